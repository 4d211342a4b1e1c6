/*
 * Lets a driver attach receipt photos to a waybill and submit them through ReceiptPresenter.
 * createPresenter reads the waybill and a mode tag from the launching intent, and initView4
 * configures the shared ImagePicker and builds a three-column photo grid. initData hooks up the
 * adapter's add, preview and delete actions. Photos come from the camera (request 101, uploaded at
 * once from the capture file) or from the gallery picker (request 100, appended as local entries);
 * existing remote images are loaded in onRetry from a comma-separated string. After each change
 * the submit button is enabled only if the first list entry has a non-empty path, and pressing it
 * hands the whole list and the waybill id to splitAndUploadPhotos.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrReceiptPhotoBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.bean.PhotoBean;
import com.solmetix.longcheng.driver.view.adapter.DrReceiptPhotoAdapter;

import app.config.AppConfig2;
import app.driver.contract2.ReceiptPhotoView;
import app.driver.presenter3.ReceiptPresenter;
import app.mvp.BasePresenter;
import app.util2.FileUtils;
import app.util2.ImageUtil;
import app.decoration.GridSpacingDecoration;
import app.dialog.PermissionDialog2;
import com.lzy.imagepicker.ImagePicker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DrReceiptSubmitActivity extends BaseActivity implements ReceiptPhotoView {
    @BindView(R.id.photo_recycle)
    RecyclerView photoRecycle;

    @BindView(R.id.btn_take_pic)
    TextView btnTakePic;
    /**
     * Mode string from the intent. "change_receipt" selects the alternate button label, and the
     * tag is also passed on to ReceiptPresenter.
     */
    private String tag;


    /**
     * Upper bound used to work out the picker's selection limit.
     */
    private static int maxPhotoCount = 6;
    private DrReceiptPhotoAdapter photoAdapter;
    private List<DrReceiptPhotoBean> photoList;//回单照片列表
    /**
     * Holds the RxPermissions instance that requests the camera permissions before a capture.
     */
    private RxPermissions imagePicker;

    /**
     * Set just before the camera is launched and read in onActivityResult; it stays null if no
     * capture was started.
     */
    private Uri cameraUri;//相机拍摄的图片uri

    private DrWayBillBean wayBill;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_receipt_submit;
    }

    @Override
    public BasePresenter createPresenter() {
        // Without a waybill the screen finishes and no presenter is created.
        wayBill = (DrWayBillBean) getIntent().getSerializableExtra("bean");
        if (wayBill == null) {
            finish();
            return null;
        }
        tag = getIntent().getStringExtra("tag");
        if ("change_receipt".equals(tag)) {
            btnTakePic.setText(getResources().getString(R.string.take_pic_2));
        } else {
            btnTakePic.setText(getResources().getString(R.string.take_pic));
        }
        return new ReceiptPresenter(this, tag);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        if (wayBill != null && !TextUtils.isEmpty(wayBill.getReceipt_image())) {
            // Each comma-separated entry becomes a remote (non-native) photo; for example,
            // "a.jpg,b.jpg" yields two entries. The local list shadows the field, and the field is
            // read only for the button check afterwards.
            String[] paths = wayBill.getReceipt_image().split(",");
            List<DrReceiptPhotoBean> photoList = new ArrayList<>();
            for (String path : paths) {
                DrReceiptPhotoBean photoBean = new DrReceiptPhotoBean();
                photoBean.setPath(path);
                photoBean.setNative(false);
                photoList.add(photoBean);
            }
            photoAdapter.appendPhotos(photoList);
            if (this.photoList.size() > 0 && !TextUtils.isEmpty(this.photoList.get(0).getPath())) {
                btnTakePic.setEnabled(true);
            } else {
                btnTakePic.setEnabled(false);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        photoAdapter.setListener(new DrReceiptPhotoAdapter.PhotoActionListener() {
            @Override
            public void onAddClick(View view) {
                ImagePicker.getInstance().setMultiMode(true);
                // The picker limit depends on the current list size. With maxPhotoCount 6 and 2
                // entries, the limit is 6 - 2 + 1 = 5.
                ImagePicker.getInstance().setSelectLimit(maxPhotoCount - photoList.size() + 1);
                ImagePicker.getInstance().setCrop(false);
                showPickerDialog();
            }

            @Override
            public void onPhotoClick(View view, int position) {
                //点击item的时候，把整个数放入list中进行跳转
                ArrayList<PhotoBean> photoDataList = new ArrayList<>();
                // Builds preview items from every entry except the last. Local files go in as
                // paths, remote images as URLs, and position is passed on unchanged.
                for (int i = 0; i < photoList.size() - 1; i++) {
                    PhotoBean photoBean = new PhotoBean();
                    if (photoList.get(i).isNative()) {
                        photoBean.setPath(photoList.get(i).getPath());
                    } else {
                        photoBean.setUrl(photoList.get(i).getPath());
                    }
                    photoDataList.add(photoBean);
                }
                openPhotoPreview(photoDataList, position);
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // After the removal, the submit button state is recomputed with the same
                // first-entry rule used elsewhere.
                photoAdapter.removeAt(position);
                if (photoList.size() > 0 && !TextUtils.isEmpty(photoList.get(0).getPath())) {
                    btnTakePic.setEnabled(true);
                } else {
                    btnTakePic.setEnabled(false);
                }
            }
        });
    }

    /**
     * 打开图片预览界面
     */
    private void openPhotoPreview(ArrayList<PhotoBean> dataList, int position) {
        Intent intent2 = new Intent(this, PhotoViewActivity.class);
        intent2.putExtra("urls", dataList);
        intent2.putExtra("position", position);
        startActivity(intent2);
    }

    @Override
    public void initView4() {
        //图片选择器配置
        ImagePicker.getInstance().setMultiMode(true);
        // Default picker settings; the limit is recalculated from the current list each time the
        // add action opens the picker.
        ImagePicker.getInstance().setSelectLimit(maxPhotoCount);
        ImagePicker.getInstance().setCrop(false);
        setTitleText(getResources().getString(R.string.dr_receipt_submit_text));
        imagePicker = new RxPermissions(this);
        initPhotoRecycle();
    }

    /**
     * 初始化图片展示recycle
     */
    private void initPhotoRecycle() {
        photoList = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        photoRecycle.setLayoutManager(layoutManager);
        // Adds the spacing decoration only once, so calling initPhotoRecycle again does not stack
        // extra gaps.
        if (photoRecycle.getItemDecorationCount() == 0) {
            photoRecycle.addItemDecoration(new GridSpacingDecoration(8, layoutManager));
        }
        // The adapter receives photoList itself, and the activity later reads the same field to
        // decide the button state.
        photoAdapter = new DrReceiptPhotoAdapter(this, photoList, layoutManager);
        photoRecycle.setAdapter(photoAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101) {//相机
            // No capture was started from this instance, or it was cancelled, so there is nothing
            // to upload.
            if (cameraUri == null || resultCode != RESULT_OK) {
                return;
            }
            // The camera wrote its image to the file behind cameraUri via EXTRA_OUTPUT, so the
            // upload uses that path rather than anything in data.
            String realPath = FileUtils.getPathFromUri(cameraUri);
            ((ReceiptPresenter) presenter).uploadPhoto(realPath);
        } else if (data != null && requestCode == 100) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            List<DrReceiptPhotoBean> photoDataList = new ArrayList<>();
            for (ImageItem image : images) {
                DrReceiptPhotoBean dataItem = new DrReceiptPhotoBean();
                dataItem.setNative(true);
                dataItem.setPath(FileUtils.getPathFromUri(image.uri));
                photoDataList.add(dataItem);
            }
            photoAdapter.appendPhotos(photoDataList);
            if (photoList.size() > 0 && !TextUtils.isEmpty(photoList.get(0).getPath())) {
                btnTakePic.setEnabled(true);
            } else {
                btnTakePic.setEnabled(false);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_take_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_take_pic:
                ((ReceiptPresenter) presenter).splitAndUploadPhotos(photoList, wayBill.getId());
                break;
        }
    }

    /**
     * 图片上传控制流程入口，调用图片选择器
     */
    private void showPickerDialog() {
        // Repeats the limit setup so the picker matches the list at the moment the dialog opens.
        ImagePicker.getInstance().setSelectLimit(maxPhotoCount - photoList.size() + 1);
        ImagePicker.getInstance().setMultiMode(true);
        PermissionDialog2 pickerDialog = new PermissionDialog2(this, new PermissionDialog2.PermissionListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onAllowed() {
                // Camera path: the permissions are requested, and only if they are granted and a
                // capture app exists is the target file created and request 101 started. A denial
                // launches nothing.
                imagePicker.request(AppConfig2.CAMERA_PERMISSIONS)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // 是否有可处理拍照的应用
                                    if (intent.resolveActivity(getPackageManager()) != null) {
                                        File imageFile = ImageUtil.createImageFile();
                                        cameraUri = FileUtils.getFileUri(DrReceiptSubmitActivity.this, imageFile);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                                        startActivityForResult(intent, 101);
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onDenied() {
                // The other choice in the dialog opens the gallery grid with request 100 instead
                // of the camera.
                Intent intent1 = new Intent(DrReceiptSubmitActivity.this, ImageGridActivity.class);
                startActivityForResult(intent1, 100);
            }
        });
        pickerDialog.bindContent(getResources().getString(R.string.dr_receipt_submit_text_3), getResources().getString(R.string.dr_auth_vehicle_lisence_text_17), getResources().getString(R.string.dr_receipt_submit_text_2), R.mipmap.longcheng_receipt_example);
        pickerDialog.show();
    }

    @Override
    public void showReceiptPhotos(List<DrReceiptPhotoBean> photoList) {
        // Photos delivered by the presenter are appended, and the button rule is applied again.
        photoAdapter.appendPhotos(photoList);
        if (this.photoList.size() > 0 && !TextUtils.isEmpty(this.photoList.get(0).getPath())) {
            btnTakePic.setEnabled(true);
        } else {
            btnTakePic.setEnabled(false);
        }
    }

    @Override
    public void showUploadError(String api) {
        // The toast is picked by endpoint, and other endpoints get no toast; the screen closes in
        // every case.
        if ("api/v1/driver/order/unload_goods".equals(api)) {
            showToast(getResources().getString(R.string.order_action_data_toast_3));
        } else if ("api/v1/driver/order/edit".equals(api)) {
            showToast(getResources().getString(R.string.order_action_data_toast));
        }
        finish();
    }
}
