/*
 * Lets the user write an appeal for a waybill, attach images from the gallery or the camera, and
 * submit both through AppealPresenter. The bill arrives as the serializable "bill" extra in
 * reloadData. initViews builds the image grid, and loadData wires up the text watcher and the
 * grid's add, preview and delete callbacks. selectedMedia is the shared state: picker results, the
 * preview list, deletion and the submitted paths all read or change it, and the adapter is
 * refilled from it after each pick. On success onIdsLoaded broadcasts refresh and finish events
 * and closes the screen.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.PhotoBean;
import com.solmetix.logistics.driver.view.activity.PhotoViewActivity;
import com.solmetix.logistics.driver.view.adapter.DrComplaintImgAdapter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.IdListView;
import app.consignor.presenter.AppealPresenter;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageLoader;
import app.decoration.GridSpacingDecoration;
import app.decoration.PermissionDialog;
import androidx.core.content.res.ResourcesCompat;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 申诉
 */

public class CoAppealActivity extends BaseActivity implements IdListView {


    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.tv_info_count)
    TextView tvInfoCount;
    @BindView(R.id.recycle_img)
    RecyclerView recycleImg;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    /**
     * Waybill being appealed; only its vehicle waybill id is used, and it is sent with the
     * submission.
     */
    private CoOrderBean.DataBean bill;

    /**
     * Images picked so far, in the order they appear in the grid. Positions reported by the
     * adapter index into this list, and it is handed back to the gallery so earlier choices stay
     * ticked.
     */
    public ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private DrComplaintImgAdapter imgAdapter;
    /**
     * Backing list given to the adapter when it is built; later updates go through replaceImages
     * rather than through this list.
     */
    private List<Uri> imageUris;

    @Override
    public BasePresenter createPresenter() {
        return new AppealPresenter();
    }


    @Override
    public int getLayoutId() {
        // Pans the window instead of resizing it when the keyboard opens, so the input area keeps
        // its place.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_co_appeal;
    }

    @Override
    public void reloadData() {
        super.reloadData();
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");

    }

    @Override
    public void initViews() {
        setTitle(R.string.job_complaint);
        initImageList();
        btnSubmit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_common_button, null));
    }
    @Override
    public void loadData() {
        super.loadData();
        // 申诉内容输入事件监听
        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter fills the format string with the current length, so 42 typed
                // characters show 42. Submit is enabled only while the text is non-empty.
                tvInfoCount.setText(getResources().getString(R.string.input_info_count, s.length()));
                if (TextUtils.isEmpty(s)) {
                    btnSubmit.setEnabled(false);
                } else {
                    btnSubmit.setEnabled(true);
                }
            }
        });

        imgAdapter.setListener(new DrComplaintImgAdapter.ImageActionListener() {

            @Override
            public void onAddClick(View v) {
                //添加图片
                showPhotoSelectDialog();
            }

            @Override
            public void onImageClick(View v, int position) {
                //点击跳转图片浏览
                Intent intent = new Intent(CoAppealActivity.this, PhotoViewActivity.class);
                // The preview gets every selected image, not just the tapped one, plus the tapped
                // index as the start position, so the viewer can page through all of them.
                List<PhotoBean> images = new ArrayList<>();
                for (int i = 0; i < selectedMedia.size(); i++) {
                    PhotoBean image = new PhotoBean();
                    String path = selectedMedia.get(i).getAvailablePath();
                    image.setPath(path);
                    images.add(image);
                }
                intent.putExtra("urls", (Serializable) images);
                intent.putExtra("position", position);
                CoAppealActivity.this.startActivity(intent);
            }

            // Only selectedMedia is trimmed here. The position matches it because onActivityResult
            // fills the adapter from this list in the same order.
            @Override
            public void onDeleteClick(View v, int position) {
                //删除选择的图片
                selectedMedia.remove(position);
            }
        });

    }

    /**
     * 展示图片的适配器
     */
    private void initImageList() {
        imageUris = new ArrayList<>();
        // Three columns. The spacing decoration is added only when none exists, so a repeated call
        // does not stack the gaps.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recycleImg.setLayoutManager(layoutManager);
        if (recycleImg.getItemDecorationCount() == 0) {
            recycleImg.addItemDecoration(new GridSpacingDecoration(5, layoutManager));
        }
        imgAdapter = new DrComplaintImgAdapter(this, imageUris, layoutManager);
        recycleImg.setAdapter(imgAdapter);
    }


    /**
     * 显示图片选择界面
     */
    private void showPhotoSelectDialog() {
        // A positive answer opens the camera with request 101 and a negative one opens the gallery
        // with request 100; onActivityResult tells the two apart by these codes.
        PermissionDialog permissionDialog = new PermissionDialog(this, new PermissionDialog.PermissionCallback() {
            @Override
            public void onPositive() {
                // 单独拍照
                PictureSelectionCameraModel selectionRequest = PictureSelector.create(activity)
                        .openCamera(SelectMimeType.ofImage());
                selectionRequest.setSandboxFileEngine(new FileSaveCallback());
                selectionRequest.forResultActivity(101);
            }

            @Override
            public void onNegative() {
                // 从相册选择
                PictureSelectionModel selectionRequest = PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage());
                selectionRequest.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                selectionRequest.setImageEngine(ImageLoader.getInstance());
                selectionRequest.setSandboxFileEngine(new FileSaveCallback());
                // The gallery allows at most three picks and is pre-seeded with selectedMedia, so
                // its result is the complete new selection rather than an addition.
                selectionRequest.setMaxSelectNum(3);
                selectionRequest.isDisplayCamera(true);
                selectionRequest.isPreviewImage(true);
                selectionRequest.isGif(false);
                selectionRequest.setSelectedData(selectedMedia);
                selectionRequest.forResult(100);
            }
        });
        permissionDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            //从图库选择图片
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Gallery results (100) replace the whole selection because they already include the
            // pre-seeded items, while camera results (101) are appended. For example, two gallery
            // picks followed by one photo give three entries.
            if (requestCode == 100) {
                //重新选择
                selectedMedia.clear();
            }
            selectedMedia.addAll(selectList);
            if (selectedMedia.size() > 0) {
                // Paths become file URIs in selection order, which keeps adapter positions aligned
                // with selectedMedia.
                List<Uri> uris = new ArrayList<>();
                for (int i = 0; i < selectedMedia.size(); i++) {
                    uris.add(Uri.fromFile(new File(selectedMedia.get(i).getAvailablePath())));
                }
                imgAdapter.replaceImages(uris);
            }
        }
    }

    /**
     * Runs after a successful submit. It asks bill lists and details to refresh, tells listening
     * pages to close, and then closes this one.
     */
    @Override
    public void onIdsLoaded(List<String> list) {
        showToast(getResources().getString(R.string.toast_appeal_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_detail"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
        finish();
    }


    @OnClick({R.id.btn_submit})
    public void onViewClicked() {
        // Sends the waybill id, the raw text and each image's available path in selection order.
        // Nothing is sent when there is no presenter.
        if (presenter != null) {
            List<String> imagePaths = new ArrayList<>();
            for (LocalMedia image : selectedMedia) {
                String path = image.getAvailablePath();
                imagePaths.add(path);
            }
            ((AppealPresenter) presenter).submitAppeal(bill.getVehicle_waybill_id(), etInfo.getText().toString(), imagePaths);
        }
    }
}
