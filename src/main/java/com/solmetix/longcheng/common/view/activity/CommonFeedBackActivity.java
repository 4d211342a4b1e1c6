/*
 * Collects a feedback text and up to three images and submits them through SuggestionPresenter.
 * initView4 builds the three-column image grid and its adapter and sets the shared ImagePicker to
 * multi-select without crop. initData calls imageAdapter.setListener, so it depends on
 * initImageGrid having run first. Adding images opens a dialog: confirm asks for storage and
 * camera permissions and opens the camera, while cancel opens the gallery with the current
 * selection. Picked images are kept in selectedImages and pushed to the adapter as uris, and a
 * successful submit shows a toast and closes the screen.
 */
package com.solmetix.longcheng.common.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.PhotoBean;
import com.solmetix.longcheng.driver.view.activity.PhotoViewActivity;
import com.solmetix.longcheng.driver.view.adapter.DrComplaintImgAdapter;

import app.net.callback3.StringListLoadCallback;
import app.presenter.SuggestionPresenter;
import app.mvp.BasePresenter;
import app.util2.FileUtils;
import app.util2.OrderFormatUtils;
import app.util2.RoleUtils;
import app.util.StringUtils;
import app.decoration.GridSpacingDecoration;
import app.decoration.PermissionDialog;

import com.lzy.imagepicker.ImagePicker;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CommonFeedBackActivity extends BaseActivity implements StringListLoadCallback {

    @BindView(R.id.et_info)
    public EditText etInfo;
    @BindView(R.id.tv_info_count)
    public TextView tvInfoCount;
    @BindView(R.id.recycleImg)
    public RecyclerView recycleImg;
    @BindView(R.id.btn_submit)
    public TextView btnSubmit;
    /**
     * All three permissions are requested together, and the camera opens only when every one of
     * them is granted.
     */
    public  String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};//先声明一个String的数组
    public RxPermissions permissionHelper;


    /**
     * Holds the picked ImageItems in pick order. This list is what gets submitted, and it is what
     * preview and delete positions index into.
     */
    public ArrayList<ImageItem> selectedImages= new ArrayList<>();
    /**
     * Passed to the adapter when it is created; later changes reach the adapter as a fresh list
     * through updateImages.
     */
    public List<Uri> imageUris ;
    public DrComplaintImgAdapter imageAdapter ;
    /**
     * Set in onRetry from RoleUtils.isIndividualRole and used only to choose the submit button
     * background.
     */
    public boolean useAltSubmitStyle;

    @Override
    public int getLayoutId() {
        // The soft input mode is set here, alongside the layout id, so the window pans instead of
        // resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_common_feedback;
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // openPhotoChooser relies on permissionHelper being non-null, so this must have run before
        // the user taps add.
        permissionHelper = new RxPermissions(this);
        useAltSubmitStyle = RoleUtils.isIndividualRole();
        updateSubmitBackground();
    }

    @Override
    public void initData() {
        super.initData();
        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On every change, passes the field, its counter and the limit 100 to
                // OrderFormatUtils.limitByteLength, then checks again whether submit should be
                // enabled.
                OrderFormatUtils.limitByteLength(etInfo, tvInfoCount, 100);
                refreshSubmitState(CommonFeedBackActivity.this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //图片上传监听
        imageAdapter.setListener(new DrComplaintImgAdapter.OnImgActionListener() {
            @Override
            public void onAddClick(View view) {
                launchPhotoChooser(CommonFeedBackActivity.this);
            }

            @Override
            public void onImageClick(View view, int position) {
                // Builds one PhotoBean per selected image, with a file path resolved from its uri,
                // and opens PhotoViewActivity at the tapped position. The position lines up with
                // selectedImages because the adapter receives those uris in the same order.
                Intent intent = new Intent(getPreviewActivity(CommonFeedBackActivity.this), PhotoViewActivity.class);
                ArrayList<PhotoBean> photos = new ArrayList<>();
                for (int i = 0; i < getSelectedImages(CommonFeedBackActivity.this).size(); i++) {
                    PhotoBean photo = new PhotoBean();
                    photo.setPath(FileUtils.getPathFromUri(((ImageItem) getSelectedImages(CommonFeedBackActivity.this).get(i)).uri));
                    photos.add(photo);
                }
                intent.putExtra("urls", photos);
                intent.putExtra("position", position);
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Removes the entry at this position from selectedImages, which is the list
                // onViewClicked submits.
                getSelectedImages(CommonFeedBackActivity.this).remove(position);
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {

        return new SuggestionPresenter();
    }

    @Override
    public void initView4() {
        setTitle(R.string.mine_feedback);
        //初始化图片选择
        initImageGrid();
        // Allows up to three images with multi-select and no crop. openPhotoChooser sets the same
        // values again before each pick, so they still hold if another screen changed the shared
        // instance in the meantime.
        ImagePicker.getInstance().setMultiMode(true);
        ImagePicker.getInstance().setSelectLimit(3);
        ImagePicker.getInstance().setCrop(false);
        // With the text still empty, this leaves the submit button disabled.
        updateSubmitEnabled();
    }

    @Override
    public void onStringListLoaded(List<String> strings) {
        showToast(getResources().getString(R.string.suggestion_feedback_success));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 (gallery) replaces the selection, because the gallery was opened with the
        // current selection preloaded, while request 101 (camera) appends to it. For example, with
        // two images selected, a camera shot makes three, and a gallery result of two items leaves
        // exactly two.
        if (resultCode == 1004) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectedImages == null) {
                    selectedImages = new ArrayList<>();
                }
                if (requestCode == 100 ||
                        requestCode == 101) {
                    if (requestCode == 100) {
                        selectedImages.clear();
                    }
                    selectedImages.addAll(images);
                    if (selectedImages != null && selectedImages.size() > 0) {
                        // The whole uri list is rebuilt from selectedImages each time so the
                        // adapter matches it. If the selection ends up empty, the adapter is left
                        // as it was.
                        List<Uri> urilist = new ArrayList<>();
                        for (int i = 0; i < selectedImages.size(); i++) {
                            urilist.add(selectedImages.get(i).uri);
                        }
                        imageAdapter.updateImages(urilist);
                    }
                }
            }
        }
    }
    @OnClick({R.id.btn_submit})
    public void onViewClicked() {
        // Sends the raw text and the current ImageItems. The button is enabled only while
        // updateSubmitEnabled finds the text non-empty.
        if (presenter != null) {
            ((SuggestionPresenter) presenter).submitSuggestion(etInfo.getText().toString(),selectedImages);
        }
    }

    //弹窗选择获取照片的方式
    public final void  openPhotoChooser() {
        ImagePicker cameraConfig = ImagePicker.getInstance();
        cameraConfig.setSelectLimit(3);
        cameraConfig.setMultiMode(true);
        cameraConfig.setCrop(false);
        // Confirm requests the three permissions and opens the image grid in camera mode with
        // request 101 only when all are granted. Cancel opens the gallery preloaded with the
        // current selection under request 100.
        final PermissionDialog dialog = new PermissionDialog(this, new PermissionDialog.PermissionDialogListener() {
            @Override
            public void onConfirm() {
                getPermissionHelper(CommonFeedBackActivity.this).request(permissions).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {

                            Intent intent = new Intent(getCameraActivity(CommonFeedBackActivity.this), ImageGridActivity.class);
                            intent.putExtra("TAKE", true);
                            startActivityForResult(intent, 101);
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
                Intent intent = new Intent(getGalleryActivity(CommonFeedBackActivity.this), ImageGridActivity.class);
                intent.putExtra("IMAGES", getSelectedImages(CommonFeedBackActivity.this));
                startActivityForResult(intent, 100);
            }
        });
        dialog.show();

    }
    public final void initImageGrid(){
        // A new empty list is made on each call. The spacing decoration is added only when the
        // grid has none, so calling this again does not stack spacing.
        imageUris =new ArrayList<>();

        GridLayoutManager mgr = new GridLayoutManager(this, 3);
        recycleImg.setLayoutManager(mgr);
        if(recycleImg.getItemDecorationCount()==0) {
            recycleImg.addItemDecoration(new GridSpacingDecoration(5, mgr));
        }
        imageAdapter = new DrComplaintImgAdapter(this, imageUris, mgr);

        recycleImg.setAdapter(imageAdapter);
    }

    public final void updateSubmitBackground() {
        // Individual roles get the basic personal button background; every other role gets the
        // main one.
        if (!useAltSubmitStyle) {
            btnSubmit.setBackground(getDrawable(R.drawable.common_drawable_btn_main_2d));
        } else {
            btnSubmit.setBackground(getDrawable(R.drawable.common_personal_bg_button_basic));
        }
    }
    
    public static Activity getPreviewActivity(CommonFeedBackActivity activity) {
        return activity.currentActivity;
    }

    /**
     * Returns the raw ArrayList, so callers cast its items to ImageItem.
     */
    public static ArrayList getSelectedImages(CommonFeedBackActivity activity) {
        return activity.selectedImages;
    }

    public static Activity getCameraActivity(CommonFeedBackActivity activity) {
        return activity.currentActivity;
    }

    public static void refreshSubmitState(CommonFeedBackActivity activity) {
        activity.updateSubmitEnabled();
    }

    public static RxPermissions getPermissionHelper(CommonFeedBackActivity activity) {
        return activity.permissionHelper;
    }

    public static Activity getGalleryActivity(CommonFeedBackActivity activity) {
        return activity.currentActivity;
    }

    public static void launchPhotoChooser(CommonFeedBackActivity activity) {
        activity.openPhotoChooser();
    }

    public final void updateSubmitEnabled() {
        // The text watcher calls this after each edit, so the button tracks whether
        // StringUtils.isEmpty reports the text as empty.
        btnSubmit.setEnabled(!StringUtils.isEmpty(etInfo.getText().toString()));
    }
}
