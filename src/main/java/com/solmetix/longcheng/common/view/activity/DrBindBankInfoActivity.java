/*
 * Collects a bank account number and account holder name, either typed in or filled from a card
 * scan, and submits them through BankCardPresenter. Two text watchers copy the inputs into a
 * preview card, with the name and the number split into groups of four, and re-enable the confirm
 * button only when both inputs are non-empty. Scanning starts either a camera screen with the
 * "tag_bank_card" extra or a gallery picker whose first image goes to OcrRecognizer. Both
 * scanResult (TagHolder posts on EventBus) and onResponseSuccess feed parseBankCardResult. A
 * successful bind posts "event_bind_bank" and closes the screen.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.BankCardBean;
import com.solmetix.longcheng.bean.BankCardInfoBean;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.MessageBean;
import com.solmetix.longcheng.hwocr.ScanIDActivity;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;

import app.net.callback3.BankCardCallback;
import app.presenter.BankCardPresenter;
import app.event2.ContentHolder;
import app.event2.TagHolder;
import app.ocr2.OcrRecognizer;
import app.util.StringUtils;
import app.util2.ToastUtils;
import app.dialog.PermissionDialog2;
import app.mvp.BasePresenter;
import app.net.error.ApiError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 承运司机绑定个人银行卡
 */

public class DrBindBankInfoActivity extends BaseActivity implements BankCardCallback, OcrRecognizer.OcrListener, CoConfirmDialog.ConfirmListener {


    @BindView(R.id.tv_bank_account)
    public EditText tvBankAccount; //银行账号
    @BindView(R.id.tv_bank_user_name)
    public EditText tvBankUserName;//银行用户名称
    @BindView(R.id.tv_bank_card_person)
    public TextView tvBankCardPerson;//银行卡姓名
    @BindView(R.id.tv_bank_card_number)
    public TextView tvBankCardNumber;//银行卡号

    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;//银行卡名称
    @BindView(R.id.tv_bindding)
    public TextView tvBindding;//绑定中
    @BindView(R.id.btn_confirm)
    public TextView btnConfirm;//确认按钮

    @BindView(R.id.iv_bank_type)
    public ImageView ivBankType;//银行卡类型
    @BindView(R.id.iv_edit)
    public ImageView ivEdit;//银行卡输入
    @BindView(R.id.ll_bank)
    public RelativeLayout llBank;
    @BindView(R.id.ll_scan_card)
    public LinearLayout llScanCard;//扫描银行卡
    @BindView(R.id.tv_card_type)
    public TextView tvCardType;//银行卡类型


    /**
     * Filled from the "wallet_info" extra; when it is absent, the form starts empty and the
     * confirm button stays disabled.
     */
    public CommonWalletInfoBean walletInfo;

    //OCR识别
    public OcrRecognizer presenter20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_bind_bank_info_activity;
    }

    @Override
    public BasePresenter createPresenter() {
        // bindBankCard casts presenter to BankCardPresenter, so this return type must stay in step
        // with that cast.
        return new BankCardPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        tvBankUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The name preview mirrors the input on every keystroke, and the button state is
                // then recomputed.
                tvBankName.setText(s);
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvBankAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is reformatted, not just the change in s; for example,
                // typing "1234567890" gives the preview "1234 5678 90".
                tvBankCardNumber.setText(formatCardNumber(tvBankAccount.getText().toString()));
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * When the card type contains either resource string, the card is rejected: a hint is shown
     * and all fields are cleared. Otherwise the bank name, the formatted number and the type are
     * filled in. A null bean is ignored.
     */
    @Override
    public void onBankCardLoaded(BankCardInfoBean bankCardInfoBean) {
        if (null != bankCardInfoBean) {
            String bankType = bankCardInfoBean.getType();
            if(bankType.contains(getString(R.string.string_bank_card_type_cre))
                    || bankType.contains(getString(R.string.string_bank_card_type_deb))){
                ToastUtils.showCenterToast(currentActivity, getString(R.string.function_hint));
                // Clearing the account also fires its watcher, which formats "" to "" and disables
                // the confirm button.
                tvBankAccount.setText("");
                tvBankCardNumber.setText("");
                tvBankName.setText("");
                tvCardType.setText("");
            }
            else{
                tvBankName.setText(bankCardInfoBean.getBank_card_name());
                tvBankCardNumber.setText(formatCardNumber(tvBankAccount.getText().toString()));
                tvCardType.setText(bankType);
            }
        }
    }

    /**
     * The list is ignored; reaching this callback is taken as a successful bind. The event post
     * lets other screens refresh before this one finishes.
     */
    @Override
    public void onBankCardListLoaded(List<String> list) {

        //更新UI
        EventBus.getDefault().post(new ContentHolder("event_bind_bank"));
        ToastUtils.showTransparentToast(currentActivity, getString(R.string.bind_card_success));
        finish();
    }

    @Override
    public void initView4() {
        setTitle(R.string.string_bind_bank_account);

        // The picker allows only one selection and no cropping; onActivityResult reads only the
        // first item in any case.
        com.lzy.imagepicker.ImagePicker.getInstance().setMultiMode(true);
        com.lzy.imagepicker.ImagePicker.getInstance().setSelectLimit(1);
        com.lzy.imagepicker.ImagePicker.getInstance().setCrop(false);

        //OCR识别
        presenter20 = new OcrRecognizer(this, this);

        tvBankCardPerson.setVisibility(View.GONE);
        tvCardType.setVisibility(View.GONE);

        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        if(null != walletInfo){
            tvBankUserName.setText(walletInfo.getBank_name());
            tvBankAccount.setText(walletInfo.getBank_account());
            // The previews are set directly here instead of relying on the watchers to fill them.
            tvBankName.setText(tvBankUserName.getText().toString());
            tvBankCardNumber.setText(formatCardNumber(tvBankAccount.getText().toString()));
        }
        // This syncs the button with the prefilled values, so an empty or missing walletInfo
        // leaves it disabled.
        updateConfirmButton();
    }

    /**
     * 格式化银行卡号
     */
    public final String formatCardNumber(String num) {
        // Null or empty input returns "". Otherwise a space follows every fourth character except
        // the last, so there is never a trailing space; 8 digits give "1234 5678".
        if (!StringUtils.isEmpty(num)) {
            StringBuffer
                    numBuffer = new StringBuffer();
            for (int i = 0; i < num.length(); i++) {
                numBuffer.append(num.substring(i, i + 1));
                if ((i + 1) % 4 == 0 && i != num.length() - 1) {
                    numBuffer.append(" ");
                }
            }
            return numBuffer.toString();
        }
        return "";
    }

    /**
     * 绑定银行卡
     */
    public final void bindBankCard() {
        // The raw account text is sent, so any spaces from a scan must already have been stripped
        // by parseBankCardResult.
        if (null != presenter) {
            ((BankCardPresenter) presenter).bindDriverBankCard(tvBankAccount.getText().toString(), tvBankUserName.getText().toString()
            );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with at least one item is handled; the requestCode is not checked.
        if (resultCode == 1004) {
            if (data != null) {
                ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (imageItems != null && imageItems.size() > 0)
                    uploadBankCardImage(imageItems.get(0).uri);
            }
        }
    }

    /**
     * 识别图片文字
     */
    public final void uploadBankCardImage(Uri uri) {
        // The loading indicator shown here is dismissed in onRecognizeFailed or in
        // onResponseSuccess.
        showLoading();
        presenter20.recognizeFromUri("tag_bank_card", uri, true, false);
    }

    public final boolean isInputValid() {
        if (StringUtils.isEmpty(tvBankAccount.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(tvBankUserName.getText().toString())) {
            return false;
        }
        return true;
    }

    public final void updateConfirmButton() {
        btnConfirm.setEnabled(isInputValid());
    }

    /**
     * A result without getResult() leaves the form unchanged; malformed JSON makes Gson throw, and
     * this method does not catch it.
     */
    public final void parseBankCardResult(String data) {
        BankCardBean bankCardInfo = new Gson().fromJson(data, BankCardBean.class);
        if (null != bankCardInfo
                && null != bankCardInfo.getResult()) {
            tvBankAccount.setText(bankCardInfo.getResult().getCard_number());
            // Each setText on the account fires its watcher, so the input ends up holding digits
            // only.
            String cardNumber = tvBankAccount.getText().toString().replaceAll(" ", "");
            tvBankAccount.setText(cardNumber);

            // This runs after the watcher, so the preview shows the unformatted recognized number
            // rather than the grouped form.
            tvBankCardNumber.setText(bankCardInfo.getResult().getCard_number());
        }
    }

    @OnClick({R.id.ll_scan_card, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_scan_card:
                showSelectImageDialog();
                break;
            case R.id.btn_confirm:
                bindBankCard();
                break;
        }
    }

    public final void showSelectImageDialog() {
        // 自定义权限提示dialog
        PermissionDialog2 dialog = new PermissionDialog2(this, new PermissionDialog2.PermissionListener() {
            @Override
            public void onAllowed() {
                // 授权拍照, 启动拍照页面
                Intent intent = new Intent(currentActivity, ScanIDActivity.class);
                // startActivity has no request code here, so onActivityResult never sees this
                // screen's result.
                intent.putExtra("tag", "tag_bank_card");
                startActivity(intent);
            }

            @Override
            public void onDenied() {
                // 拒绝后，启动相册
                Intent intent = new Intent(currentActivity, ImageGridActivity.class);
                // The gallery result comes back through onActivityResult, which gates on the
                // result code rather than this 100.
                startActivityForResult(intent, 100);
            }
        });

        // 设置说明文字和背景
        dialog.bindContent(
                getResources().getString(R.string.ocr_need_permission_title),  // 设置说明标题
                getResources().getString(R.string.dr_auth_vehicle_lisence_text_17),
                getResources().getString(R.string.ocr_permission_ok),  // 设置确认按钮的文字
                R.mipmap.example_bank_card);   // 设置说明的背景图片
        // 设置左右按钮是否为平均分布
        dialog.setButtonStyle(0);
        // 显示开启权限的应用
        dialog.show();
    }

    /**
     * 显示绑定失败
     */
    public final void showBindFailedDialog() {
        // With a null listener, the dialog's buttons only close it; this activity's own
        // onDialogConfirm and onDialogCancel are not involved.
        CoConfirmDialog confirmDialog = new CoConfirmDialog(currentActivity, null);
        confirmDialog.setContent(getString(R.string.string_input_error));
        confirmDialog.setConfirmBackground(R.drawable.btn_style_green_normal);
        confirmDialog.setConfirmText(getString(R.string.button_know));
        confirmDialog.show();

    }

    /**
     * The tag of each TagHolder posted to EventBus is parsed as card JSON on the main thread,
     * whichever screen posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanResult(TagHolder holder) {

        parseBankCardResult(holder.getTag());
    }

    @Override
    public void onOcrSuccess(String data) {

    }

    @Override
    public void onOcrFailure(String message) {

    }

    @Override
    public void onRecognizeFailed(String msg) {
        // Loading is dismissed first so the error dialog is not hidden behind the indicator.
        dismissLoading();
        showBindFailedDialog();
    }

    @Override
    public void onDialogCancel(int dialogId) {

    }

    @Override
    public void onDialogConfirm(int dialogId) {

    }

    @Override
    public boolean isEventBusEnabled() {
        // This returns true because scanResult depends on EventBus delivery while this screen is
        // open.
        return true;
    }

    @Override
    public void onMessageReceived(MessageBean message) {

    }

    @Override
    public void onResponseSuccess(String data) {
        // The result is applied before the loading indicator is dismissed, so the form is already
        // filled when it disappears.
        parseBankCardResult(data);
        dismissLoading();
    }

    @Override
    public void onFail(String url, ApiError body) {
        // The flag is reset on every failure and cleared only for the bank-card-info request,
        // which shows the input-error dialog instead. It is set before super.onFail runs.
        toastEnabled = true;
        if (url.equals("/api/v1/pay/bank_card_info")) {
            toastEnabled = false;
            showBindFailedDialog();
        }
        super.onFail(url, body);
    }

}
