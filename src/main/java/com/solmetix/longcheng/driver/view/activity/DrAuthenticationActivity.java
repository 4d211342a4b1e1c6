/*
 * Lets a driver enter a name and a plate number, confirm them in DrAuthCarConfirmDialog, and then
 * send them to CertificationPresenter. The intent's "from" extra is read in `onRetry` and kept in
 * `fromTag`. It chooses create mode or bind mode and also picks the success message later. In bind
 * mode the fields are filled in from the stored "user_info" object. When the presenter reports
 * back through `onStringsLoaded`, the screen shows a toast, posts an "event_authentication"
 * ContentHolder on EventBus and closes.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.bean.DrDriverVehicleInfoBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import app.util.KeyboardUtils;
import com.solmetix.longcheng.widget.dialog.DrAuthCarConfirmDialog;

import app.driver.contract2.StringListView;
import app.driver.presenter3.CertificationPresenter;
import app.event2.ContentHolder;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.dialog.CarNumberInputDialog;
import app.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DrAuthenticationActivity extends BaseActivity implements StringListView {

    @BindView(R.id.et_input_name)
    public EditText etInputName;
    /**
     * Bound as a TextView, not an EditText. The plate text is set only by the dialog that
     * `showCarNumDialog` opens when this view is clicked.
     */
    @BindView(R.id.et_input_carNum)
    public TextView etInputCarNum;
    @BindView(R.id.tv_authBtn)
    public TextView tvAuthBtn;

    public DrAuthCarConfirmDialog carConfirmDialog;
    /**
     * Only the literal "tag_auth_create" selects create mode. Any other value, including a missing
     * extra (null), gives bind mode.
     */
    public String fromTag;

    @Override
    public BasePresenter createPresenter() {
        return new CertificationPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    public void onRetry() {
        super.onRetry();

        fromTag = getIntent().getStringExtra("from");
        // Calling `equals` on the constant keeps this safe when the extra is absent and `fromTag`
        // is null.
        if ("tag_auth_create".equals(fromTag)) {
            tvAuthBtn.setText(currentActivity.getString(R.string.create_driver_auth));
        } else {
            tvAuthBtn.setText(currentActivity.getString(R.string.bind_driver_auth));
            // Each level is null-checked, so a missing user or a user with no vehicle just leaves
            // the matching fields blank.
            UserInfoBean userInfoBean = ConfigStore.getObject("user_info", UserInfoBean.class);
            if (userInfoBean != null) {
                etInputName.setText(userInfoBean.getName());
                DrDriverVehicleInfoBean drDriverVehicleInfoBean = userInfoBean.getDriver_vehicle();
                if ((drDriverVehicleInfoBean != null)) {
                    etInputCarNum.setText(drDriverVehicleInfoBean.getNumber_license());
                }
            }
        }
    }

    @Override
    public void initView4() {
        setTitleText(currentActivity.getString(R.string.driver_auth));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_authBtn, R.id.et_input_carNum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_authBtn:
                // The input is trimmed, so a name of only spaces counts as empty and stops the
                // flow with a toast.
                final String name = etInputName.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showCenterToast(currentActivity, currentActivity.getString(R.string.input_username_hint));
                    return;
                }
                final String carNum = etInputCarNum.getText().toString().trim();
                if (StringUtils.isEmpty(carNum)) {
                    ToastUtils.showCenterToast(currentActivity, currentActivity.getString(R.string.input_carNum_hint));
                    return;
                }

                if ((carConfirmDialog != null)) {
                    carConfirmDialog = null;
                }
                // `name` and `carNum` are final locals captured by the listener. The request sends
                // the values as they were when the button was pressed, not later edits.
                carConfirmDialog = new DrAuthCarConfirmDialog(currentActivity, new DrAuthCarConfirmDialog.AuthCarConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The request is sent only when `OrderFormatUtils.canTriggerClick()`
                        // returns true for this confirm.
                        if (OrderFormatUtils.canTriggerClick()) {
                            ((CertificationPresenter) presenter).createCertification(name, carNum);
                        }
                    }

                    @Override
                    public void onThinkAgain() {

                    }
                });
                carConfirmDialog.showCarInfo(name, carNum);
                carConfirmDialog.show();
                // Hides the soft keyboard, which may still be open from the name field, once the
                // confirm dialog is shown.
                KeyboardUtils.hideKeyboard(currentActivity);
                break;
            case R.id.et_input_carNum:
                showCarNumDialog();
                break;
            default:
                break;
        }
    }

    public final void showCarNumDialog() {
        // Starts as "" so the dialog never gets null. When a plate is already shown, that plate is
        // passed so the dialog opens with it filled in.
        String content="";
        if (!TextUtils.isEmpty(etInputCarNum.getText())){
            content=etInputCarNum.getText().toString();
        }
        CarNumberInputDialog dialog = new CarNumberInputDialog(currentActivity, content, new CarNumberInputDialog.CarNumberConfirmListener() {
            @Override
            public void onCarNumberConfirmed(View dialogView, String number) {
                // The confirmed number replaces the field text as given; the submit click later
                // trims it and checks that it is not empty.
                etInputCarNum.setText(number);
            }
        });
        dialog.show();
    }

    @Override
    public void onStringsLoaded(List<String> strings) {
        // The returned list is not read. Only `fromTag` decides whether the create message or the
        // bind message is shown.
        if ("tag_auth_create".equals(fromTag)) {
            ToastUtils.showTransparentToast(currentActivity, currentActivity.getString(R.string.create_auth_toast));
        } else {
            ToastUtils.showTransparentToast(currentActivity, currentActivity.getString(R.string.auth_success));
        }
        // Posted before `finish()`, so subscribers listening for "event_authentication" learn of
        // the result while this screen closes.
        EventBus.getDefault().post(new ContentHolder("event_authentication"));
        finish();
    }

    @Override
    public void onDestroy() {
        // Dismisses any dialog still open so it does not outlive the activity's window.
        if ((carConfirmDialog != null)) {
            carConfirmDialog.dismiss();
            carConfirmDialog = null;
        }
        super.onDestroy();
    }


}
