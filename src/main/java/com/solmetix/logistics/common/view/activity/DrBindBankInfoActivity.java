/*
 * Lets a driver enter or scan a bank card number, look up its bank, choose an opening-bank address
 * and submit the card binding. A number typed into the account field, or read by card recognition
 * from a gallery image or a KeyHolder event, goes to queryBankCardInfo. The lookup answer arrives
 * in showBankCardInfo, which fills the bank name. The address comes back from a picker screen
 * through onActivityResult, and every input change re-runs isFormValid to enable the confirm
 * button. Confirming calls submitBinding; showCardList handles success, and onFail routes errors
 * by endpoint path.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.BankCardBean;
import com.solmetix.longcheng.bean.BankCardInfoBean;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.DrBankCardRecordBean;
import com.solmetix.logistics.bean.MessageBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.hwocr.ScanIDActivity;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import app.contract.CardListView;
import app.logistics.track.BankCardPresenter;
import app.event.CodeHolder;
import app.event.KeyHolder;
import app.ocr.CardRecognizer;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageLoader;
import app.util.CacheUtil;
import app.util.PhoneFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.ui.dialog.PermissionDialog2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机端绑定银行卡信息页面
 */
public class DrBindBankInfoActivity extends BaseActivity implements CardRecognizer.Listener, CardListView, CoConfirmDialog.DialogCallback {
    /**
     * These view fields are assigned by DrBindBankInfoActivity_ViewBinding and set to null again
     * by its unbind.
     */
    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;//银行名字
    @BindView(R.id.tv_card_type)
    public TextView tvCardType;//卡类型
    @BindView(R.id.ll_scan_card)
    public LinearLayout llScanCard;
    /**
     * Holds the card number as typed; its text watcher copies a four-digit-grouped form into
     * tvBankCardNumber.
     */
    @BindView(R.id.tv_bank_account)
    public EditText tvBankAccount;
    /**
     * Filled only from a lookup answer. It is cleared when the number drops below 7 characters or
     * the card is rejected, and it must be non-empty before an address can be picked or the form
     * counts as valid.
     */
    @BindView(R.id.tv_opening_bank)
    public TextView tvOpeningBank;//开户银行
    @BindView(R.id.tv_opening_bank_address)
    public TextView tvOpeningBankAddress;
    @BindView(R.id.tv_phone)
    public EditText tvPhone;//手机号码
    @BindView(R.id.btn_confirm)
    public TextView btnConfirm;
    @BindView(R.id.ll_bank)
    public RelativeLayout llBank;
    @BindView(R.id.tv_get_bind_card)
    public TextView tvGetBindCard;

    @BindView(R.id.iv_bank_type)
    public ImageView ivBankType;
    @BindView(R.id.tv_bindding)
    public TextView tvBindding;
    @BindView(R.id.iv_edit)
    public ImageView ivEdit;
    @BindView(R.id.tv_bank_card_number)
    public TextView tvBankCardNumber;
    @BindView(R.id.tv_bank_card_person)
    public TextView tvBankCardPerson;

    //扫描
    public CardRecognizer presenter3;
    /**
     * Read from cache in initViews; only its name is used, to fill the cardholder label.
     */
    public UserInfoBean userInfo;
    /**
     * Comes from the "wallet_info" intent extra and may be null; showCardList checks it to choose
     * where to go after success.
     */
    public CommonWalletInfoBean walletInfo;//钱包信息
    /**
     * Request code for the address picker; it must differ from 188, which onActivityResult uses
     * for the gallery result.
     */
    public int addressRequestCode = 10002;
    /**
     * Last accepted lookup result, passed to the address picker; a rejected card or a changed
     * number does not clear it.
     */
    public BankCardInfoBean bankCardInfo;//银行卡信息

    /**
     * The casts in submitBinding, requestVerifyCode and queryBankCardInfo rely on this returning a
     * BankCardPresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return new BankCardPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_bank_card_new;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void loadData() {
        super.loadData();
        tvBankAccount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, Done and Next on the keyboard start a lookup when the field is not
                // empty; returning false leaves the event unconsumed, so the keyboard's default
                // action still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (!TextUtils.isEmpty(tvBankAccount.getText().toString())) {
                        queryBankCardInfo();
                    }
                }
                return false;
            }
        });

        tvBankAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String bankAccount = tvBankAccount.getText().toString();
                // Under 7 characters the earlier bank name is cleared, so a stale bank cannot keep
                // the form valid, e.g. trimming the number to "123456" empties it.
                if (bankAccount.length() < 7) {
                    tvOpeningBank.setText("");
                }
                tvBankCardNumber.setText(formatCardNumber(tvBankAccount.getText().toString()));
                updateConfirmButtonState();

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The phone number is one of the four inputs isFormValid checks, so each edit re-evaluates
        // the button.
        tvPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateConfirmButtonState();

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @Override
    public void initViews() {
        setTitle(R.string.addAddressTv17);

        presenter3 = new CardRecognizer(this, this);
        String userId = (String) CacheUtil.getCacheValue("user_id", "");
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        // The cardholder label is formatted from a string resource with the cached user's name.
        tvBankCardPerson.setText(String.format(getString(R.string.bank_card_person1), userInfo.getName()));
        tvBankCardPerson.setVisibility(View.VISIBLE);
        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
    }

    /**
     * Handles two results: the gallery pick under code 188, which does not check resultCode, and
     * the address picker under addressRequestCode, which needs RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                // Only the first selected image is used; its path becomes a file Uri for card
                // recognition.
                Uri uri = Uri.fromFile(new File(selectList.get(0).getAvailablePath()));
                uploadIDCardImage(uri);

            }
        } else if (data != null && resultCode == RESULT_OK && requestCode == addressRequestCode) {
            // "address_select_way" picks the source: 1 a saved record, 2 a map point, 3 a plain
            // string; the default -1 matches none, so the address stays unchanged.
            int addressWay = data.getIntExtra("address_select_way", -1);
            if (addressWay == 1) {
                //系统地址绑定
                DrBankCardRecordBean bankCardRecordBean = (DrBankCardRecordBean) data.getSerializableExtra("system_bank_info");
                if (bankCardRecordBean != null) {
                    String province = bankCardRecordBean.getProvince();
                    String city = bankCardRecordBean.getCity();
                    String district = bankCardRecordBean.getDistrict();
                    String address = bankCardRecordBean.getLname();
                    // The parts are joined with no separators, province then city then district
                    // then the record's lname.
                    tvOpeningBankAddress.setText(province + city + district + address);
                    updateConfirmButtonState();
                }
            } else if (addressWay == 2) {
                //选取当前位置
                PoiItem currentPoiItem = data.getParcelableExtra("selectPoiItem");
                if (currentPoiItem != null) {
                    String provinceName = currentPoiItem.getProvinceName();
                    String cityName = currentPoiItem.getCityName();
                    String adName = currentPoiItem.getAdName();
                    currentPoiItem.getSnippet();
                    String title = currentPoiItem.getTitle();
                    tvOpeningBankAddress.setText(provinceName + cityName + adName + title);
                    updateConfirmButtonState();
                }
            } else if (addressWay == 3) {
                String address = data.getStringExtra("address");
                tvOpeningBankAddress.setText(address);
                updateConfirmButtonState();
            }
        }

    }

    /**
     * ButterKnife routes clicks on these four views here through the generated binding.
     */
    @OnClick({R.id.ll_scan_card, R.id.tv_opening_bank_address, R.id.btn_confirm, R.id.tv_get_bind_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_scan_card:
                showScanOptions();
                break;
            case R.id.tv_get_bind_card:
                // A lookup needs a non-blank number; otherwise a toast is shown and no request is
                // sent.
                if (StringUtils.isEmpty(tvBankAccount.getText().toString().trim())) {
                    ToastUtils.showToast(activity, getString(R.string.band_info_et2));
                    return;
                }
                queryBankCardInfo();
                break;
            case R.id.tv_opening_bank_address:
                // The picker receives bankCardInfo and the number, so both a number and a
                // looked-up bank name are required first.
                if (StringUtils.isEmpty(tvBankAccount.getText().toString())) {
                    ToastUtils.showToast(activity, activity.getString(R.string.band_info_et5));
                    return;
                }
                if (StringUtils.isEmpty(tvOpeningBank.getText().toString())) {
                    ToastUtils.showToast(activity, activity.getString(R.string.band_info_et6));
                    return;
                }
                Intent intent = new Intent(activity, CommonSelectOpenBankAddressNewActivity.class);
                intent.putExtra("bankCardInfoBean", bankCardInfo);
                intent.putExtra("bank_card_num", tvBankAccount.getText().toString());
                startActivityForResult(intent, addressRequestCode);
                break;
            case R.id.btn_confirm:
                // No validation runs here; the button's enabled state, kept by
                // updateConfirmButtonState, is the only gate.
                submitBinding();
                break;

        }
    }

    /**
     * Sends the number as it stands in the field (spaces are not stripped here, unlike the
     * lookup), with the bank name, address and phone; failures come back to onFail under the
     * bind_bank_card path.
     */
    public final void submitBinding() {
        if (presenter != null) {
            BankCardPresenter bankCardPresenter = (BankCardPresenter) presenter;
            bankCardPresenter.bindBankCard(tvBankAccount.getText().toString(), tvOpeningBank.getText().toString(), tvOpeningBankAddress.getText().toString()
                    , tvPhone.getText().toString());
        }
    }

    /**
     * Strips spaces from the number and sends it with the phone for checking; onDialogConfirm
     * calls it, and a check_bank_card failure is shown in an error dialog.
     */
    public final void requestVerifyCode() {
        if (presenter != null) {
            BankCardPresenter bankCardPresenter = (BankCardPresenter) presenter;
            String bankCard = tvBankAccount.getText().toString().replaceAll(" ", "");
            bankCardPresenter.checkBankCard(bankCard, tvPhone.getText().toString());
        }
    }

    /**
     * Strips spaces before the lookup, e.g. "1234 5678" is sent as "12345678"; the answer reaches
     * showBankCardInfo, and a failure reaches onFail, which shows the not-found tip.
     */
    public final void queryBankCardInfo() {
        if (presenter != null) {
            BankCardPresenter bankCardPresenter = (BankCardPresenter) presenter;
            String bankCard = tvBankAccount.getText().toString().replaceAll(" ", "");
            bankCardPresenter.queryBankCard(bankCard);
        }
    }

    /**
     * Appends a space after every fourth character, except the last. Example:
     * "1234567890123456" gives "1234 5678 9012 3456". Empty input returns "".
     */
    public final String formatCardNumber(String cardNumber) {
        if (!StringUtils.isEmpty(cardNumber)) {
            StringBuffer sf = new StringBuffer();
            for (int i = 0; i < cardNumber.length(); i++) {
                sf.append(cardNumber.substring(i, i + 1));
                // The second test stops a trailing space when the length is a multiple of 4; for
                // "123456", a space follows index 3 only, giving "1234 56".
                if ((i + 1) % 4 == 0 && i != cardNumber.length() - 1) {
                    sf.append(" ");
                }
            }
            return sf.toString();
        }
        return "";
    }

    /**
     * True only when the number, bank name and address are non-empty and PhoneFormatter accepts
     * the phone; the bank name and address can only be filled by the lookup and the picker.
     */
    public final boolean isFormValid() {
        String cardNumber = tvBankAccount.getText().toString();
        if (StringUtils.isEmpty(cardNumber)) {
            return false;
        }
        String account = tvOpeningBank.getText().toString();
        if (StringUtils.isEmpty(account)) {
            return false;
        }
        String bank = tvOpeningBankAddress.getText().toString();
        if (StringUtils.isEmpty(bank)) {
            return false;
        }
        String tvPhone1 = tvPhone.getText().toString();
        if (!PhoneFormatter.isValidPhone(tvPhone1)) {
            return false;
        }
        return true;
    }

    /**
     * Shows the loading state before recognition starts; showResult or showFailure dismisses it.
     * The tag matches the one passed to ScanIDActivity.
     */
    public final void uploadIDCardImage(Uri photoUri) {
        showLoading();
        presenter3.recognizeUri("tag_bank_card", photoUri, true, false);
    }

    /**
     * Runs on the main thread for KeyHolder events, which isEventBusEnabled turns on. Any such
     * event while this screen is registered is treated as recognition JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanResult(KeyHolder msg) {
        applyOcrBankCardResult(msg.getKey());
    }

    /**
     * Called after every change to the four inputs that isFormValid reads.
     */
    public final void updateConfirmButtonState() {
        btnConfirm.setEnabled(isFormValid());
    }

    @Override
    public void showResult(String json) {//识别成功
        applyOcrBankCardResult(json);
        dismissLoading();
    }

    /**
     * A recognition failure shows the same not-found tip as a failed lookup.
     */
    @Override
    public void showFailure(String error) {//识别失败
        dismissLoading();
        showBankCardTipDialog();
    }

    /**
     * Posts the bind-success event so other screens can refresh. With wallet info present and
     * getIs_set_pay_password() equal to 0 it opens the success screen; otherwise, including when
     * wallet info is null, it shows a toast. Either way the screen closes.
     */
    @Override
    public void showCardList(List<String> beans) {
        // 绑定成功刷新页面
        EventBus.getDefault().post(new CodeHolder("event_bind_bank_success"));

        //进入司机端绑定成功的页面
        if (walletInfo != null && walletInfo.getIs_set_pay_password() == 0) {
            Intent intent = new Intent(activity, CommonBindBankSuccessActivity.class);
            startActivity(intent);
        } else {
            ToastUtils.showShortToast(activity, getString(R.string.dr_bind_bind_success));
        }

        finish();

    }


    @Override
    public void showError(String error) {
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * Server messages are shown in the error dialog; a null bean is ignored.
     */
    @Override
    public void showMessage(MessageBean messageBean) {
        if (messageBean != null) {
            showErrorDialog(messageBean.getMessage());
        }
    }

    /**
     * Opens ScanIDActivity from onGranted and the gallery picker from onDenied. The camera scan is
     * started without a result code, while the gallery result returns through onActivityResult
     * under code 188.
     */
    public final void showScanOptions() {


        PermissionDialog2 dialog = new PermissionDialog2(this, new PermissionDialog2.PermissionCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(activity, ScanIDActivity.class);
                intent.putExtra("tag", "tag_bank_card");
                startActivity(intent);
            }

            @Override
            public void onDenied() {
                PictureSelectionModel builder = PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage());
                builder.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                builder.setImageEngine(ImageLoader.getInstance());
                builder.setSandboxFileEngine(new FileSaveCallback());
                // Single selection with direct return hands back the one picked image at once.
                builder.setSelectionMode(1);
                builder.isDirectReturnSingle(true);
                builder.isPreviewImage(true);
                builder.isGif(false);
                // This code must match the 188 check in onActivityResult.
                builder.forResult(188);

            }
        });
        dialog.setContent(
                getResources().getString(R.string.msg_permission_storage),
                getResources().getString(R.string.get_permission_for_camera),
                getResources().getString(R.string.get_permission_for_storage), R.mipmap.ic_photo_storage);
        dialog.setButtonStyle(0);
        dialog.show();

    }

    /**
     * Shows msg with one confirm button whose listener does nothing.
     */
    public final void showErrorDialog(String msg) {
        CoConfirmDialog dialog1 = new CoConfirmDialog(this, new CoConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
            }
        });
        dialog1.setContent(msg);
        dialog1.setConfirmText(getString(R.string.confirm));
        dialog1.setConfirmBackground(R.drawable.background_ripple_corner_theme_bg);
        dialog1.show();
    }

    /**
     * requestCode is ignored; any confirm through this callback runs the card and phone check.
     */
    @Override
    public void onDialogConfirm(int requestCode) {
        requestVerifyCode();
    }

    @Override
    public void onDialogCancel(int requestCode) {

    }

    /**
     * toastEnabled is set true, then false for each of the three paths handled here, before
     * super.onFail runs; the base handler therefore always sees a flag that says whether this
     * screen handled the error.
     */
    @Override
    public void onFail(String url, ApiError error) {
        toastEnabled = true;
        if (url.equals("/api/v1/pay/bank_card_info")) {//查询银行卡号
            toastEnabled = false;
            showBankCardTipDialog();
        } else if (url.equals("/api/v1/pay/bind_bank_card")) {//绑定银行卡号
            toastEnabled = false;
            showToast(error.getMsg());
        } else if (url.equals("/api/v1/pay/driver/check_bank_card")) {
            toastEnabled = false;
            showErrorDialog(error.getMsg());
        }
        super.onFail(url, error);
    }

    //显示卡号查不到信息
    public final void showBankCardTipDialog() {
        // Used both for a lookup that finds no card and for failed recognition; it passes a null
        // listener.
        CoConfirmDialog dialog = new CoConfirmDialog(activity, null);
        dialog.setContent(getString(R.string.bank_card_num_not_found));
        dialog.setConfirmBackground(R.drawable.background_ripple_corner_theme_disable_bg);
        dialog.setConfirmText(getString(R.string.i_see));
        dialog.show();
    }

    /**
     * Cards whose type contains the localized credit or quasi-credit wording are rejected.
     * Clearing the number fires its text watcher, which clears the bank name again and disables
     * the button.
     */
    @Override
    public void showBankCardInfo(BankCardInfoBean cardInfoBean) {
        if (cardInfoBean != null) {
            String type = cardInfoBean.getType();
            if (type.contains(getString(R.string.credit_card)) || type.contains(getString(R.string.quasi_a_card))) {
                ToastUtils.showToast(activity, getString(R.string.not_credit_card));
                tvBankAccount.setText("");
                tvBankCardNumber.setText("");
                tvBankName.setText("");
                tvCardType.setText("");
                tvOpeningBank.setText("");
            } else {
                tvOpeningBank.setText(cardInfoBean.getBank_card_name());
                tvBankName.setText(cardInfoBean.getBank_card_name());
                // The number may have changed since the request, so the display is reformatted
                // from the current field.
                tvBankCardNumber.setText(formatCardNumber(tvBankAccount.getText().toString()));
                tvCardType.setText(type);
                bankCardInfo = cardInfoBean;
                updateConfirmButtonState();
            }
        }
    }

    /**
     * Parses the recognition JSON with Gson; a null bean or result leaves the form unchanged.
     */
    public final void applyOcrBankCardResult(String json) {
        BankCardBean response = new Gson().fromJson(json, BankCardBean.class);
        if (response != null && response.getResult() != null) {
            tvBankAccount.setText(response.getResult().getCard_number());//这里需要去掉空格
            String bankNo = tvBankAccount.getText().toString().replaceAll(" ", "");
            // The card number is set again without spaces, e.g. "1234 5678 9012 3456" becomes
            // "1234567890123456". Each setText fires the text watcher.
            tvBankAccount.setText(bankNo);
            // This overwrites the grouped display the watcher just wrote with the card number
            // exactly as recognized; then the lookup starts.
            tvBankCardNumber.setText(response.getResult().getCard_number());
            queryBankCardInfo();
        }

    }

}
