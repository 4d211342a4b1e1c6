/*
 * Shows the signed-in user's name from the "user_info" object stored in ConfigStore, and lets the
 * user change their avatar or open the authentication screen to change the name. initView4 loads
 * that object and sets the shared ImagePicker to pick a single cropped image. The crop is circular
 * for role types "1", "2" and "3" and rectangular for every other role. A tap on the head row
 * opens a dialog that starts the image grid in camera or gallery mode, and the first picked
 * image's uri is passed to UserInfoPresenter.uploadHeadImage. EventBus events reload "user_info"
 * and refresh the name or the avatar.
 */
package com.solmetix.longcheng.common.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrMyFleetBean;
import com.solmetix.longcheng.driver.view.activity.DrAuthenticationActivity;

import app.event2.ContentHolder;
import app.net.callback3.MyFleetCallback;
import app.presenter.UserInfoPresenter;
import app.mvp.BasePresenter;
import app.util2.ImageLoader;
import app.util2.ConfigStore;
import app.util2.RoleUtils;
import app.dialog.PermissionNoticeDialog;

import com.lzy.imagepicker.ImagePicker;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

//修改头像和司机名称
public class CommonEditPersonalInfoActivity extends BaseActivity implements MyFleetCallback {

    @BindView(R.id.imgHead)
    public ImageView ivHead;
    @BindView(R.id.rl_head)
    public RelativeLayout rlHead;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.rl_driver_name)
    public RelativeLayout rlDriverName;

    @BindView(R.id.tv_driver_name_title)
    public TextView tvDriverNameTitle;

    @BindView(R.id.img_driver_name)
    public ImageView imgDriverName;
    @BindView(R.id.img_head_arrow)
    public ImageView imgHeadArrow;
    @BindView(R.id.textHead)
    public TextView textHead;

    //定义一个用户的信息对象
    public UserInfoBean userInfo;

    /**
     * An empty fleet result only shows a toast on this screen.
     */
    @Override
    public void onMyFleetEmpty() {
        showToast(getResources().getString(R.string.driver_add_driver_other_empty));
    }

    /**
     * Loaded fleet data is not used by this screen.
     */
    @Override
    public void onMyFleetLoaded(DrMyFleetBean drMyFleetBean) {

    }

    @Override
    public BasePresenter createPresenter() {

        return new UserInfoPresenter(this);
    }

    @Override
    public int getLayoutId() {

        return R.layout.common_activity_edit_personal_info;
    }

    @Override
    public void initView4() {
        setTitle(R.string.mine_edit_personal_info);
        // This is null if nothing is stored under "user_info"; showDriverName checks for that.
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        // These calls change the app-wide ImagePicker instance: single select, at most one image,
        // with cropping. The settings stay in force until another screen sets its own.
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setSelectLimit(1);
        ImagePicker.getInstance().setCrop(true);
        // The roles that get a circular crop here are the same ones refreshAuthStatus shows with
        // the rounded image loader.
        if (RoleUtils.getRoleType().equals("2") || RoleUtils.getRoleType().equals("1") || RoleUtils.getRoleType().equals("3")) {
            ImagePicker.getInstance().setStyle(CropImageView.Style.CIRCLE);
        } else {
            ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE);
        }
        showDriverName();
    }

    public final void showDriverName() {

        // With no stored user the name view keeps whatever text the layout gave it.
        if (userInfo == null) {
            return;
        }
        tvDriverName.setText(userInfo.getName());
    }



    public final void showAvatarPicker(){
        // The confirm button means camera capture (request 101 with the "TAKE" extra) and the
        // cancel button means gallery pick (request 100). Both results come back through
        // onActivityResult.
        final PermissionNoticeDialog dialog = new PermissionNoticeDialog(this);
        dialog.setContentText(getResources().getString(R.string.dr_insurance_photo_hint_title));
        dialog.setListener(new PermissionNoticeDialog.DialogActionListener() {

            @Override
            public void onConfirmClick() {
                Intent intent = new Intent(getTakePhotoActivity(CommonEditPersonalInfoActivity.this), ImageGridActivity.class);
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, 101);
            }

            @Override
            public void onCancelClick() {
                Intent intent = new Intent(getPickImageActivity(CommonEditPersonalInfoActivity.this), ImageGridActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled, and the request code is not checked, so camera and
        // gallery results take the same path. Only the first item of the list is uploaded, even if
        // the list holds more.
        if (resultCode == 1004) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    ((UserInfoPresenter) presenter).uploadHeadImage(images.get(0).uri);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_head, R.id.rl_driver_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head:
                showAvatarPicker();
                break;

            case R.id.rl_driver_name:
                // The name is not edited here. DrAuthenticationActivity is opened with "from" set
                // to "tag_auth_modify", and this screen shows a new name only when an
                // "event_authentication_success" event arrives.
                Intent intent = new Intent(currentActivity, DrAuthenticationActivity.class);
                intent.putExtra("from", "tag_auth_modify");
                startActivity(intent);
                break;
        }
    }

    /**
     * Runs on the main thread because it updates views. Both handled events re-read "user_info"
     * from ConfigStore instead of taking data from the event, and any other content is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAuthStatus(ContentHolder contentHolder) {
        if ("event_authentication_success".equals(contentHolder.getContent())
        ) {
            userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
            showDriverName();
        }else if ("event_change_user_info_success".equals(contentHolder.getContent())) {
            userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
            if (RoleUtils.getRoleType().equals("2") || RoleUtils.getRoleType().equals("1") || RoleUtils.getRoleType().equals("3")) {
                ImageLoader.loadRoundedImageDefault(this, userInfo.getHeadimg_url(), ivHead);
            }else {
                ImageLoader.loadImageDefault(this, userInfo.getHeadimg_url(), ivHead);
            }
        }
    }

    /**
     * Both accessors return the same currentActivity, which serves as the Intent context for the
     * image grid.
     */
    public static Activity getTakePhotoActivity(CommonEditPersonalInfoActivity activity) {
        return activity.currentActivity;
    }
    public static Activity getPickImageActivity(CommonEditPersonalInfoActivity activity) {
        return activity.currentActivity;
    }
    @Override
    public boolean isEventBusEnabled() {
        // Registers this activity with EventBus so that refreshAuthStatus receives events.
        return true;
    }


}
