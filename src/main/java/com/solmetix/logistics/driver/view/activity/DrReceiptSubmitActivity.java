/*
 * Lets a driver attach receipt photos to a waybill and submit them. The waybill comes from the
 * 'bean' intent extra, and its existing receipt_image URLs are loaded as remote entries. New
 * entries come from the camera, whose file ReceiptPhotoPresenter compresses and uploads, or from
 * the gallery picker, which adds them as local entries. Every change to photoList goes through the
 * adapter, and after each change the submit button is enabled only if the first entry has a
 * non-empty path. Submitting hands the whole list and the waybill id to the presenter, which
 * reports back through showReceiptPhotos and showUploadedPhotoUrl; the latter closes the screen.
 */
package com.solmetix.logistics.driver.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrReceiptPhotoBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.PhotoBean;
import com.solmetix.logistics.driver.view.adapter.DrReceiptSubmitPhotoAdapter;

import com.solmetix.logistics.base.BasePresenter;
import app.config.AppGlobals;
import app.driver.contract.ReceiptPhotoView;
import app.driver.presenter.ReceiptPhotoPresenter;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageLoader;
import app.decoration.GridSpacingDecoration;
import app.ui.dialog.PermissionDialog2;
import app.util.FileUtils;
import app.util.ImageUtil;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 回单上传页面
 */
public class DrReceiptSubmitActivity extends BaseActivity implements ReceiptPhotoView {
    /**
     * Upper bound used to size the gallery selection in showPhotoPickDialog.
     */
    public static int maxPhotoCount = 6;
    @BindView(R2.id.photo_recycle)
    public RecyclerView photoRecycle;
    @BindView(R2.id.ivReceiptExamplePhoto)
    public ImageView ivReceiptExamplePhoto;
    @BindView(R2.id.btnTakePic)
    public TextView btnTakePic;
    /**
     * The same list object is given to the adapter in initPhotoRecycle, and this class reads it
     * after each adapter addPhotos or removePhoto call to decide the button state.
     */
    public List<DrReceiptPhotoBean> photoList;
    public DrWayBillBean wayBill;
    public DrReceiptSubmitPhotoAdapter photoAdapter;
    public RxPermissions rxPermissions;
    public String receiptTag;
    /**
     * Set just before the camera is launched and read back when request 101 returns; while it is
     * null, a camera result is ignored.
     */
    public Uri photoUri;

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_warehoust_receive;
    }

    @Override
    public BasePresenter createPresenter() {
        // Without a waybill the screen finishes and no presenter is created; btnTakePic is already
        // used below, so views must be bound before this method runs.
        wayBill = (DrWayBillBean) getIntent().getSerializableExtra("bean");
        if (wayBill == null) {
            finish();
            return null;
        }

        receiptTag = getIntent().getStringExtra("tag");
        // The tag picks the button label and is also passed to the presenter; any value other than
        // 'change_receipt', including null, gets the upload label.
        if ("change_receipt".equals(receiptTag)) {
            btnTakePic.setText(getResources().getString(R.string.re_scan));
        } else btnTakePic.setText(getResources().getString(R.string.scan_to_update));

        return new ReceiptPhotoPresenter(this, receiptTag);
    }

    @Override
    public void reloadData() {
        super.reloadData();
        if (wayBill != null && !TextUtils.isEmpty(wayBill.getReceipt_image())) {
            // receipt_image is a comma-separated list; for example, 'a.jpg,b.jpg' gives two
            // entries marked non-native, which the viewer later opens by URL.
            String[] imgUrls = wayBill.getReceipt_image().split(",");
            List<DrReceiptPhotoBean> photos = new ArrayList<>();
            for (String imgUrl : imgUrls) {
                DrReceiptPhotoBean photo = new DrReceiptPhotoBean();
                photo.setPath(imgUrl);
                photo.setNative(false);
                photos.add(photo);
            }

            photoAdapter.addPhotos(photos);
            // The button is enabled only when the first entry has a non-empty path; the same check
            // follows every add or delete below.
            if (photoList.size() > 0 && !TextUtils.isEmpty(photoList.get(0).getPath())) {
                btnTakePic.setEnabled(true);
            } else {
                btnTakePic.setEnabled(false);
            }
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        photoAdapter.setListener(new DrReceiptSubmitPhotoAdapter.PhotoActionListener() {
            @Override
            public void onAddClick(View view) {
                showPhotoPickDialog();
            }

            @Override
            public void onImageClick(View view, int position) {
                ArrayList<PhotoBean> photos = new ArrayList<>();
                // The loop stops one short of the list size; for example, with 4 entries, entries
                // 0 to 2 go to the viewer and the tapped position is passed unchanged.
                for (int i = 0; i < photoList.size() - 1; i++) {
                    PhotoBean photo = new PhotoBean();
                    // Local files are passed as a path and server images as a URL, so the viewer
                    // gets each in the field that matches its source.
                    if (photoList.get(i).isNative())
                        photo.setPath(photoList.get(i).getPath());
                    else
                        photo.setUrl(photoList.get(i).getPath());
                    photos.add(photo);
                }
                startPhotoViewer(photos, position);
            }

            @Override
            public void onDeleteClick(View view, int position) {
                photoAdapter.removePhoto(position);
                if (photoList.size() > 0 && !TextUtils.isEmpty(photoList.get(0).getPath())) {
                    btnTakePic.setEnabled(true);
                } else {
                    btnTakePic.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initViews() {
        setTitleText(getResources().getString(R.string.upload_image));
        rxPermissions = new RxPermissions(this);
        initPhotoRecycle();
    }


    public final void initPhotoRecycle() {
        photoList = new ArrayList<>();
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        photoRecycle.setLayoutManager(layoutManager);
        // Checking the count keeps a repeated call from stacking a second spacing decoration.
        if (photoRecycle.getItemDecorationCount() == 0) {
            int margin = 5;
            photoRecycle.addItemDecoration(new GridSpacingDecoration(margin, layoutManager));
        }
        // Two-column grid; the adapter gets the layout manager along with the shared list.
        photoAdapter = new DrReceiptSubmitPhotoAdapter(this, photoList, layoutManager);
        photoRecycle.setAdapter(photoAdapter);
    }

    public final void startPhotoViewer(ArrayList<PhotoBean> urls, int defaultIndex) {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("urls", urls);
        intent.putExtra("position", defaultIndex);
        startActivity(intent);
    }

    public final void showPhotoPickDialog() {
        PermissionDialog2 dialog2 = new PermissionDialog2(this, new PermissionDialog2.PermissionCallback() {
            @Override
            @SuppressLint("CheckResult")
            public void onGranted() {
                // Storage permissions are requested before the camera is started; if they are
                // refused, nothing is launched.
                rxPermissions
                        .request(AppGlobals.storagePermissions)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // If no app can handle the capture intent, the tap has no
                                    // effect.
                                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                        // Create the File where the photo should go
                                        File photoFile = ImageUtil.createImageFile();
                                        // The output file is exposed as a URI and kept in
                                        // photoUri, because the camera writes the image there
                                        // instead of returning it in the result data.
                                        photoUri = FileUtils.getUriForFile(DrReceiptSubmitActivity.this, photoFile);
                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                        startActivityForResult(takePictureIntent, 101);
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onDenied() {
                // This callback opens the gallery picker instead of the camera; its results come
                // back with request code 100.
                PictureSelectionModel pictureSelectionModel = PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage());
                pictureSelectionModel.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                pictureSelectionModel.setImageEngine(ImageLoader.getInstance());
                pictureSelectionModel.setSandboxFileEngine(new FileSaveCallback());
                // For example, with 3 entries in photoList, up to 6 - 3 + 1 = 4 images may be
                // picked.
                pictureSelectionModel.setMaxSelectNum(maxPhotoCount - photoList.size() + 1);
                pictureSelectionModel.isDisplayCamera(true);
                pictureSelectionModel.isPreviewImage(true);
                pictureSelectionModel.isGif(false);
                pictureSelectionModel.forResult(100);
            }
        });
        dialog2.setContent(getResources().getString(R.string.upload_image),
                getResources().getString(R.string.camera),
                getResources().getString(R.string.photoalbum),
                R.drawable.pet_location_right);
        dialog2.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera case is tested before the null-data check because a capture that writes to
        // EXTRA_OUTPUT may return no data. It needs only a saved URI and RESULT_OK, and the
        // presenter then compresses and uploads the file at that URI's path.
        if (requestCode == 101) {
            if (photoUri == null || resultCode != Activity.RESULT_OK)
                return;
            ((ReceiptPhotoPresenter) presenter).compressAndUpload(FileUtils.getPath2(photoUri));
        } else if (data != null) {
            if (requestCode == 100) {
                // Each picked item becomes a native entry holding its getAvailablePath() value.
                ArrayList<LocalMedia> picList = PictureSelector.obtainSelectorList(data);
                List<DrReceiptPhotoBean> photos = new ArrayList<>();
                for (LocalMedia item : picList) {
                    DrReceiptPhotoBean photo = new DrReceiptPhotoBean();
                    photo.setNative(true);
                    photo.setPath(item.getAvailablePath());
                    photos.add(photo);
                }
                photoAdapter.addPhotos(photos);
                if (photoList.size() > 0 && !TextUtils.isEmpty(photoList.get(0).getPath())) {
                    btnTakePic.setEnabled(true);
                } else {
                    btnTakePic.setEnabled(false);
                }
            }
        }
    }

    @OnClick({R2.id.ivReceiptExamplePhoto, R2.id.btnTakePic})
    public void onViewClicked(View view) {
        // Tapping the example image shows a bundled drawable in the viewer; tapping the submit
        // button sends photoList and the waybill id to the presenter. R.id is compared here while
        // the annotation uses R2.id, so both must name the same views.
        int id = view.getId();
        if (id == R.id.ivReceiptExamplePhoto) {
            ArrayList<PhotoBean> photos = new ArrayList<>();
            PhotoBean photo = new PhotoBean();
            photo.setResId(R.drawable.pet_location_right);
            photos.add(photo);
            startPhotoViewer(photos, 0);
        } else if (id == R.id.btnTakePic) {
            ((ReceiptPhotoPresenter) presenter).uploadPhotos(photoList, wayBill.getId());
        }
    }

    @Override
    public void showReceiptPhotos(List<DrReceiptPhotoBean> photos) {
        // Photos from the presenter are appended through the adapter, and then the submit button
        // state is recomputed the same way as after local changes.
        photoAdapter.addPhotos(photos);
        if (photoList.size() > 0 && !TextUtils.isEmpty(photoList.get(0).getPath())) {
            btnTakePic.setEnabled(true);
        } else {
            btnTakePic.setEnabled(false);
        }
    }

    @Override
    public void showUploadedPhotoUrl(String action) {
        // The action path decides the toast, one for uploading a receipt and one for editing it.
        // Any other action shows no toast, and the screen closes in every case.
        if ("api/v1/driver/order/receipt_goods".equals(action)) {
            showToast(getResources().getString(R.string.uploaded_successfully));
        } else if ("api/v1/driver/order/edit".equals(action)) {
            showToast(getResources().getString(R.string.edit_successfully));
        }
        finish();
    }
}
