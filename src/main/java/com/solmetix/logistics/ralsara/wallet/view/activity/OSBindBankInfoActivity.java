/*
 * Collects a personal bank card for binding. The card number is typed, read by the camera scan
 * screen, or recognized from a gallery image, then sent without spaces to
 * BankCardPresenter.queryBankCardInfo, whose answer arrives in showBankCard and fills the opening
 * bank and card type. The opening-bank address comes back from a picker screen through
 * onActivityResult. Each edit, lookup result and address choice calls refreshConfirmState, and
 * confirm hands the field texts to bindBankCard. Presenter callbacks then either finish the screen
 * through showStringList or show dialogs, with onFail choosing a dialog or a toast by request URL.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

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
import com.solmetix.logistics.common.view.activity.CommonBindBankSuccessActivity;
import com.solmetix.logistics.common.view.activity.CommonSelectOpenBankAddressNewActivity;
import com.solmetix.logistics.hwocr.ScanIDActivity;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import app.event.CodeHolder;
import app.event.KeyHolder;
import app.ocr.CardRecognizer;
import app.ralsara.wallet.contract.WalletMessageView;
import app.wallet.presenter.BankCardPresenter;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.CacheUtil;
import app.util.PhoneFormatter;
import app.ui.dialog.PermissionDialog2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Bind form for a personal bank card. The confirm button is enabled only while card number,
 * opening bank, opening-bank address and a mobile number that passes
 * PhoneFormatter.isMobileNumber are all present. Card details arrive by typing, camera scan or
 * gallery image recognition.
 */
public class OSBindBankInfoActivity extends BaseActivity implements CardRecognizer.Listener, WalletMessageView, CoConfirmDialog.DialogCallback {
    @BindView(R.id.iv_bank_type)
    public ImageView ivBankType;
    @BindView(R.id.tv_card_type)
    public TextView tvCardType;
    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;
    @BindView(R.id.tv_opening_bank)
    public TextView tvOpeningBank;
    @BindView(R.id.tv_opening_bank_address)
    public TextView tvOpeningBankAddress;
    @BindView(R.id.ll_scan_card)
    public LinearLayout llScanCard;
    @BindView(R.id.ll_bank)
    public RelativeLayout llBank;
    @BindView(R.id.ed_bank_account)
    public EditText tvBankAccount;
    @BindView(R.id.tv_get_bind_card)
    public TextView tvGetBindCard;
    @BindView(R.id.tv_bank_card_number)
    public TextView tvBankCardNumber;
    //账户正面户名
    @BindView(R.id.tv_bank_card_person)
    public TextView tvBankCardPerson;
    //预留手机号
    @BindView(R.id.tv_phone)
    public EditText tvPhone;
    @BindView(R.id.tv_bindding)
    public TextView tvBindding;
    @BindView(R.id.btn_confirm)
    public TextView btnConfirm;
    @BindView(R.id.iv_edit)
    public ImageView ivEdit;
    /**
     * Read from the cache under "user_info". It is used only to fill the account-holder line,
     * which is made visible only when this is non-null.
     */
    public UserInfoBean userInfo;
    /**
     * Created in initViews with this activity as its listener, so recognition results return to
     * showResult or showFailure.
     */
    public CardRecognizer cardRecognizer;
    /**
     * Comes from the "wallet_info" extra. After a successful bind, an is_set_pay_password value of
     * 0 sends the user to the success screen, while null or any other value only shows a toast.
     */
    public CommonWalletInfoBean walletInfo;
    /**
     * Holds the last lookup accepted by showBankCard and is forwarded to the address picker. It
     * stays null until a lookup passes the card-type check in showBankCard.
     */
    public BankCardInfoBean bankCardInfo;
    /**
     * Request code for the opening-bank address picker, matched in onActivityResult. It must
     * differ from 188, which the gallery picker uses.
     */
    public int addressRequestCode = 10002;
    /**
     * Taken from the "intent_oil_station_id" extra, or -1 when that extra is absent, and passed
     * unchanged to bindBankCard.
     */
    public long ralsaRaId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_os_bind_bankinfo;
    }

    @Override
    public void initViews() {
        setTitle(R.string.bind_bank);
        cardRecognizer = new CardRecognizer(this, this);
        Intent intent = getIntent();
        ralsaRaId = intent.getLongExtra("intent_oil_station_id", -1);
        String userId = (String) CacheUtil.getCacheValue("user_id", "");
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        // Without cached user info, the account-holder line keeps the visibility set in the
        // layout.
        if (userInfo != null) {
            tvBankCardPerson.setText(String.format(getString(R.string.bank_card_person), userInfo.getName()));
            tvBankCardPerson.setVisibility(View.VISIBLE);
        }
        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
    }

    @Override
    public void loadData() {
        super.loadData();
        // The search, next and done keyboard actions start a lookup when the card field has text.
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs.
        tvBankAccount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                    case EditorInfo.IME_ACTION_NEXT:
                    case EditorInfo.IME_ACTION_DONE:
                        if (!TextUtils.isEmpty(tvBankAccount.getText().toString())) {
                            queryBankCardInfo();
                        }
                        break;
                }
                return false;
            }
        });
        tvBankAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fewer than 7 characters clears the opening bank, so a bank found for an earlier,
                // longer number is not kept, and the empty opening bank then leaves confirm
                // disabled. Longer edits keep the previous bank until a new lookup replaces it.
                if (tvBankAccount.getText().toString().length() < 7) {
                    tvOpeningBank.setText("");
                }
                // The display copy is re-formatted into groups of four on every change, so a
                // setText from scanning or clearing updates it too.
                tvBankCardNumber.setText(formatCardNumber(tvBankAccount.getText().toString()));
                refreshConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 手机号变化提交按钮状态改变
        tvPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Runs on the main thread because it writes to views. Each KeyHolder key is parsed as
     * bank-card JSON, the same path that gallery recognition takes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanResult(KeyHolder holder) {
        String result = holder.getKey();
        parseScannedBankCard(result);
    }

    @OnClick({R.id.ll_scan_card, R.id.tv_opening_bank_address, R.id.btn_confirm, R.id.tv_get_bind_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_scan_card:
                showScanOptions();
                break;
            case R.id.btn_confirm:
                submitBankBind();
                break;
            case R.id.tv_get_bind_card:
                // The text is trimmed here only to test for emptiness; queryBankCardInfo reads the
                // field again and removes every space itself.
                String bankCardNumeber = tvBankAccount.getText().toString().trim();
                if (StringUtils.isEmpty(bankCardNumeber)) {
                    ToastUtils.showToast(activity, getString(R.string.common_msg_input_correct_bank_card_number));
                    return;
                }
                queryBankCardInfo();
                break;
            case R.id.tv_opening_bank_address:
                // The address picker opens only after a card number and an opening bank exist,
                // because it receives the looked-up bankCardInfo and the raw card number.
                if (StringUtils.isEmpty(tvBankAccount.getText().toString())) {
                    ToastUtils.showToast(activity, activity.getString(R.string.tv_bank_card_hit));
                    return;
                }
                if (StringUtils.isEmpty(tvOpeningBank.getText().toString())) {
                    ToastUtils.showToast(activity, activity.getString(R.string.os_tv_bank_card_opening_bank_hit));
                    return;
                }
                startActivityForResult(new Intent(activity, CommonSelectOpenBankAddressNewActivity.class).putExtra("bankCardInfoBean", bankCardInfo).putExtra("bank_card_num", tvBankAccount.getText().toString()), addressRequestCode);
                break;
        }
    }

    /**
     * Skips the call when no presenter exists. Spaces are stripped, so "1234 5678" is sent as
     * "12345678".
     */
    public final void queryBankCardInfo() {
        if (presenter != null) {
            String replace = tvBankAccount.getText().toString().replaceAll(" ", "");
            ((BankCardPresenter) presenter).queryBankCardInfo(replace);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new BankCardPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code given to forResult in showScanOptions. This branch does not
        // check resultCode, so only a null data or an empty selection list stops it.
        if (data != null && requestCode == 188) {
            // 图片选择结果回调
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Only the first selected item is used; its available path becomes a file Uri and goes
            // to the recognizer.
            if (selectList != null && selectList.size() > 0) {
                Uri uri = Uri.fromFile(new File(selectList.get(0).getAvailablePath()));
                uploadBankCardImage(uri);
            }
        } else if (data != null && resultCode == RESULT_OK && requestCode == addressRequestCode) {
            // The picker reports how the address was chosen. Way 1 carries a DrBankCardRecordBean,
            // way 2 a PoiItem, and way 3 a plain "address" string. A missing extra (-1) or any
            // other value leaves the address unchanged.
            int addressWay = data.getIntExtra("address_select_way", -1);
            if (addressWay == 1) {
                DrBankCardRecordBean systemBankInfo = (DrBankCardRecordBean) data.getSerializableExtra("system_bank_info");
                if (systemBankInfo != null) {
                    // Province, city, district and lname are joined with no separator.
                    String province = systemBankInfo.getProvince();
                    String city = systemBankInfo.getCity();
                    String district = systemBankInfo.getDistrict();
                    String lname = systemBankInfo.getLname();
                    tvOpeningBankAddress.setText(province + city + district + lname);
                    refreshConfirmState();
                }
            } else if (addressWay == 2) {
                PoiItem selectPoiItem = data.getParcelableExtra("selectPoiItem");
                if (selectPoiItem != null) {
                    // The text joins getProvinceName, getCityName, getAdName and the POI title, in
                    // that order, with no separator.
                    String adName = selectPoiItem.getProvinceName();
                    String cityName = selectPoiItem.getCityName();
                    String provinName = selectPoiItem.getAdName();
                    String snippet = selectPoiItem.getSnippet();
                    String title = selectPoiItem.getTitle();
                    tvOpeningBankAddress.setText(adName + cityName + provinName + title);
                    refreshConfirmState();
                }
            } else if (addressWay == 3) {
                // The returned string is shown as is, even when null or empty; refreshConfirmState
                // then disables confirm if the text is empty.
                String address = data.getStringExtra("address");
                tvOpeningBankAddress.setText(address);
                refreshConfirmState();
            }
        }
    }

    /**
     * Sends the field texts as displayed, without removing spaces, together with the phone text
     * and ralsaRaId. The outcome returns through showStringList on success or onFail on error.
     */
    public final void submitBankBind() {
        if (presenter != null) {
            ((BankCardPresenter) presenter).bindBankCard(tvBankAccount.getText().toString(), tvOpeningBank.getText().toString(), tvOpeningBankAddress.getText().toString(), tvPhone.getText().toString(), ralsaRaId);
        }
    }

    /**
     * Strips spaces from the card number before the check. It is reached from onDialogConfirm, and
     * a failed check returns through onFail as a warning dialog.
     */
    public final void submitVerification() {
        if (presenter != null) {
            String replace = tvBankAccount.getText().toString().replaceAll(" ", "");
            ((BankCardPresenter) presenter).checkBankCard(replace, tvPhone.getText().toString());
        }
    }

    /**
     * 银行卡号输入框显示内容添加格式
     */
    public final String formatCardNumber(String bankCard) {
        // A space is appended after every fourth character, except the last. Example:
        // "1234567890" becomes "1234 5678 90", and "12345" becomes "1234 5". Null or empty input
        // returns "".
        if (!StringUtils.isEmpty(bankCard)) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < bankCard.length(); i++) {
                stringBuffer.append(bankCard.substring(i, i + 1));
                // A space follows indices 3, 7, 11 and so on. The last-index test stops a trailing
                // space, so "12345678" becomes "1234 5678" and not "1234 5678 ".
                if ((i + 1) % 4 == 0 && i != bankCard.length() - 1) {
                    stringBuffer.append(" ");
                }
            }
            return stringBuffer.toString();
        }
        return "";
    }

    /**
     * Checks the card number, the opening bank and the address in that order, returning false at
     * the first empty one, and checks the phone last. The opening bank is filled only by
     * showBankCard, so typing a number alone never enables confirm.
     */
    public final boolean isFormValid() {
        if (StringUtils.isEmpty(tvBankAccount.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(tvOpeningBank.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(tvOpeningBankAddress.getText().toString())) {
            return false;
        }
        return PhoneFormatter.isMobileNumber(tvPhone.getText().toString());
    }

    public final void uploadBankCardImage(Uri imageUri) {
        // The loading state is cleared in showResult or showFailure, whichever the recognizer
        // calls.
        showLoading();
        cardRecognizer.recognizeUri("tag_bank_card", imageUri, true, false);
    }

    public final void refreshConfirmState() {
        btnConfirm.setEnabled(isFormValid());
    }

    /**
     * On recognizer success, the text is parsed as bank-card JSON before the loading state is
     * cleared.
     */
    @Override
    public void showResult(String result) {
        parseScannedBankCard(result);
        dismissLoading();
    }

    /**
     * A recognizer failure shows the same wrong-card dialog as a failed bank_card_info request.
     */
    @Override
    public void showFailure(String error) {
        dismissLoading();
        showBankCardErrorDialog();
    }

    /**
     * A null parse result or a missing result object leaves the form untouched.
     */
    public final void parseScannedBankCard(String result) {
        BankCardBean bankCardBean = new Gson().fromJson(result, BankCardBean.class);
        if (bankCardBean != null && bankCardBean.getResult() != null) {
            // The scanned number is written, then read back with spaces removed and written again.
            // Each setText fires the text watcher, which re-formats the display copy and refreshes
            // confirm.
            tvBankAccount.setText((bankCardBean.getResult().getCard_number()));
            String bankCardNumeber = tvBankAccount.getText().toString().replaceAll(" ", "");
            tvBankAccount.setText(bankCardNumeber);
            // The display copy is then overwritten with the number exactly as recognized, until
            // showBankCard re-formats it after the lookup.
            tvBankCardNumber.setText((bankCardBean.getResult().getCard_number()));
            queryBankCardInfo();
        }
    }

    /**
     * Shows a choice dialog. The granted path opens the camera scan screen tagged "tag_bank_card".
     * The denied path opens a single-image gallery picker whose result returns to onActivityResult
     * under request code 188.
     */
    public final void showScanOptions() {
        PermissionDialog2 permissionDialog = new PermissionDialog2(this, new PermissionDialog2.PermissionCallback() {
            @Override
            public void onGranted() {
                // Started with startActivity, so this path returns nothing through
                // onActivityResult.
                Intent intent = new Intent(activity, ScanIDActivity.class);
                intent.putExtra("tag", "tag_bank_card");
                startActivity(intent);
            }

            @Override
            public void onDenied() {
                // Images only, without GIFs; the camera tile is shown, previews are allowed, and a
                // single pick returns at once.
                PictureSelectionModel pictureSelectionModel = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage());
                pictureSelectionModel.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                pictureSelectionModel.setImageEngine(ImageLoader.getInstance());
                pictureSelectionModel.setSandboxFileEngine(new FileSaveCallback());
                pictureSelectionModel.setSelectionMode(1);
                pictureSelectionModel.isDisplayCamera(true);
                pictureSelectionModel.isDirectReturnSingle(true);
                pictureSelectionModel.isPreviewImage(true);
                pictureSelectionModel.isGif(false);
                pictureSelectionModel.forResult(188);
            }
        });
        permissionDialog.setContent(getResources().getString(R.string.select_photo), getResources().getString(R.string.camera_permission), getResources().getString(R.string.select_gallery_permission), R.drawable.icon_pic);
        permissionDialog.setButtonStyle(0);
        permissionDialog.show();
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Posts the "event_bind_bank_success" code, then opens the success screen only when walletInfo
     * exists and its is_set_pay_password is 0; otherwise it shows a short toast. The screen
     * finishes in both cases, and the list argument is not read.
     */
    @Override
    public void showStringList(List<String> list) {
        EventBus.getDefault().post(new CodeHolder("event_bind_bank_success"));
        if (walletInfo != null && walletInfo.getIs_set_pay_password() == 0) {
            Intent intent = new Intent(activity, CommonBindBankSuccessActivity.class);
            startActivity(intent);
        } else {
            ToastUtils.showShortToast(activity, getString(R.string.msg_bindBank_success));
        }
        finish();
    }

    /**
     * A null message shows nothing; otherwise its text goes into a warning dialog.
     */
    @Override
    public void showMessage(MessageBean message) {
        if (message != null) {
            showConfirmDialog(message.getMessage());
        }
    }

    public final void showConfirmDialog(String message) {
        CoConfirmDialog confirmDialog = new CoConfirmDialog(this, new CoConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {

            }
        });
        confirmDialog.setContent(message);
        confirmDialog.setConfirmText(getString(R.string.common_i_know));
        confirmDialog.setTopImage(R.drawable.dialog_icon_warn);
        confirmDialog.show();
    }

    /**
     * A null result changes nothing. A type text that contains either the credit or the debit
     * resource string is rejected: a tip is shown, then card number, display copy, bank name, card
     * type and opening bank are cleared, and bankCardInfo keeps its previous value.
     */
    @Override
    public void showBankCard(BankCardInfoBean bankCardBean) {
        if (bankCardBean != null) {
            String type = bankCardBean.getType();
            if (type.contains(getString(R.string.credit_card_poundage)) || type.contains(getString(R.string.debit_card_poundage))) {
                ToastUtils.showToast(activity, getString(R.string.bank_card_credit_tips));
                tvBankAccount.setText("");
                tvBankCardNumber.setText("");
                tvBankName.setText("");
                tvCardType.setText("");
                tvOpeningBank.setText("");
                return;
            }
            // For an accepted card, the bank name fills both the opening bank and bank name fields
            // and the display copy is re-formatted. The bean is kept for the address picker before
            // confirm is checked again.
            tvOpeningBank.setText(bankCardBean.getBank_card_name());
            tvBankName.setText(bankCardBean.getBank_card_name());
            tvBankCardNumber.setText(formatCardNumber(tvBankAccount.getText().toString()));
            tvCardType.setText(type);
            bankCardInfo = bankCardBean;
            refreshConfirmState();
        }
    }

    /**
     * Any tag starts the card-and-phone verification.
     */
    @Override
    public void onDialogConfirm(int tag) {
        submitVerification();
    }

    @Override
    public void onDialogCancel(int tag) {

    }

    /**
     * toastEnabled is set true first, so a false left by an earlier failure does not carry over.
     * It is then set false for the three handled endpoints, which show their own feedback:
     * bank_card_info gets the wrong-card dialog, bind_bank_card a toast of the error message, and
     * check_bank_card a warning dialog. super.onFail runs in every case, after the flag is set.
     */
    @Override
    public void onFail(String requestUrl, ApiError error) {
        toastEnabled = true;
        if (requestUrl.equals("/api/v1/pay/bank_card_info")) {
            toastEnabled = false;
            showBankCardErrorDialog();
        } else if (requestUrl.equals("/api/v1/pay/bind_bank_card")) {
            toastEnabled = false;
            showToast(error.getMsg());
        } else if (requestUrl.equals("/api/v1/pay/driver/check_bank_card")) {
            toastEnabled = false;
            showConfirmDialog(error.getMsg());
        }
        super.onFail(requestUrl, error);
    }

    /**
     * Passes a null listener. It is used when a lookup fails or an image cannot be recognized.
     */
    public final void showBankCardErrorDialog() {
        CoConfirmDialog confirmDialog = new CoConfirmDialog(activity, null);
        confirmDialog.setContent(getString(R.string.bank_card_type_error));
        confirmDialog.setTopImage(R.drawable.dialog_icon_error);
        confirmDialog.setConfirmText(getString(R.string.re_enter));
        confirmDialog.show();
    }

}
