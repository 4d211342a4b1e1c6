/*
 * Collects a complaint about the user given by target_user_id: a chosen complaint type, a text
 * description and pictures, sent through ComplaintCreatePresenter. The type list fills from
 * onComplaintTypesLoaded, and the tapped position is kept in selectedType. Pictures come back from
 * the image picker in onActivityResult into selectedImages, and their uris are then pushed to the
 * image adapter. Submit sends the type at selectedType, targetUserId, the text and selectedImages,
 * and onComplaintSubmitted closes the screen.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CommonComplaintTypeBean;
import com.solmetix.longcheng.bean.PhotoBean;
import com.solmetix.longcheng.driver.view.activity.PhotoViewActivity;
import com.solmetix.longcheng.driver.view.adapter.DrComplaintImgAdapter;
import com.solmetix.longcheng.driver.view.adapter.DrComplaintTypeAdapter;

import app.decoration.GridSpacingDecoration;
import app.decoration.PermissionDialog;
import app.mvp.BasePresenter;
import app.net.callback3.ComplaintTypeCallback;
import app.presenter.ComplaintCreatePresenter;
import app.util2.FileUtils;
import app.util2.RoleUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonComplaintActivity extends BaseActivity implements ComplaintTypeCallback {
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.recycle_img)
    RecyclerView recycleImg;
    @BindView(R.id.tv_info_count)
    TextView tvInfoCount;
    @BindView(R.id.recycle_type)
    RecyclerView recycleType;

    private int targetUserId;

    private ArrayList<ImageItem> selectedImages = new ArrayList<>();
    private DrComplaintImgAdapter imageAdapter;
    private List<Uri> imageUris;

    private List<CommonComplaintTypeBean> typeList;
    private DrComplaintTypeAdapter typeAdapter;
    private int selectedType;

    @Override
    public int getLayoutId() {
        // Setting the soft input mode here makes the window pan instead of resize when the
        // keyboard opens over the text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.dr_activity_common_complaint;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ComplaintCreatePresenter();
    }

    @Override
    public void initView4() {
        setTitle(R.string.cm_complaint_title);
        // The right-hand title text opens WebViewActivity with the terms title and the rules page
        // address as extras.
        setRightTextResWithColor(R.string.terms_title, R.color.color_0188fb, view -> {
            Intent intent = new Intent(currentActivity, WebViewActivity.class);
            intent.putExtra("title", currentActivity.getResources().getString(R.string.terms_title));
            intent.putExtra("url", "https://static.example/common-agreement/report_rules.html");
            startActivity(intent);
        });

        // -1 is used when the target_user_id extra is missing, and it is passed on unchanged at
        // submit.
        targetUserId = getIntent().getIntExtra("target_user_id", -1);
        initTypeRecycler();
        initImageRecycler();

        // ImagePicker.getInstance() hands out one shared picker, so multi-select, the limit of
        // three and no cropping also apply to any other screen that uses it afterwards.
        com.lzy.imagepicker.ImagePicker.getInstance().setMultiMode(true);
        com.lzy.imagepicker.ImagePicker.getInstance().setSelectLimit(3);
        com.lzy.imagepicker.ImagePicker.getInstance().setCrop(false);
        // 调整按钮样式
        if (RoleUtils.getRoleType().equals("2")
                || RoleUtils.getRoleType().equals("1")
                || RoleUtils.getRoleType().equals("3")) {
            // Role types "1", "2" and "3" get the orange button. Every other role value gets the
            // blue one.
            btnSubmit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_20_gradient_orange_selector, null)
            );
        } else {
            btnSubmit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_20_gradient_blue_selector, null)
            );
        }
    }

    // 动态选择图片（拍照+相册）
    private void showImageSourceDialog() {
        // Confirm and cancel both open ImageGridActivity. Confirm sets "TAKE" and uses request
        // 101. Cancel passes the current selection under "IMAGES" and uses request 100.
        // onActivityResult tells the two apart by these codes.
        new PermissionDialog(this, new PermissionDialog.PermissionDialogListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(CommonComplaintActivity.this, ImageGridActivity.class);
                intent.putExtra("TAKE", true); // 是否是直接打开相机
                startActivityForResult(intent, 101);
            }

            @Override
            public void onCancel() {
                Intent intent = new Intent(CommonComplaintActivity.this, ImageGridActivity.class);
                intent.putExtra("IMAGES", selectedImages);
                startActivityForResult(intent, 100);
            }
        }).show();
    }

    private void initImageRecycler() {
        imageUris = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycleImg.setLayoutManager(manager);
        // The spacing decoration is added only when none is present, so running this again does
        // not stack the gaps.
        if (recycleImg.getItemDecorationCount() == 0) {
            recycleImg.addItemDecoration(new GridSpacingDecoration(5, manager));
        }

        // The adapter starts with the empty imageUris list and the grid manager; later selections
        // reach it through updateImages.
        imageAdapter = new DrComplaintImgAdapter(this, imageUris, manager);
        recycleImg.setAdapter(imageAdapter);
    }

    private void initTypeRecycler() {
        typeList = new ArrayList<>();
        typeAdapter = new DrComplaintTypeAdapter(this, typeList);
        recycleType.setLayoutManager(new LinearLayoutManager(this));
        recycleType.setAdapter(typeAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        typeAdapter.setListener(new DrComplaintTypeAdapter.OnTypeClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // selectedType starts at 0, so if the user never taps a type, the first loaded
                // type is submitted.
                selectedType = position;
                typeAdapter.setSelectedPosition(selectedType);
            }
        });

        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvInfoCount.setText(getResources().getString(R.string.complaint_content_format, s.length()));
                // Submit is enabled only while the text is non-empty, so clearing the field
                // disables it again.
                if (TextUtils.isEmpty(s)) {
                    btnSubmit.setEnabled(false);
                } else {
                    btnSubmit.setEnabled(true);
                }
            }
        });

        imageAdapter.setListener(new DrComplaintImgAdapter.OnImgActionListener() {
            @Override
            public void onAddClick(View view) {
                showImageSourceDialog();
            }

            @Override
            public void onImageClick(View view, int position) {
                Intent intent = new Intent(CommonComplaintActivity.this, PhotoViewActivity.class);
                // 传递图片路径集合
                ArrayList<PhotoBean> beans = new ArrayList<>();
                // Preview paths are built from selectedImages, so the tapped adapter position has
                // to index the same picture in that list.
                for (int i = 0; i < selectedImages.size(); i++) {
                    PhotoBean bean = new PhotoBean();
                    bean.setPath(FileUtils.getPathFromUri(selectedImages.get(i).uri));
                    beans.add(bean);
                }
                intent.putExtra("urls", beans);
                // 传递当前点击的图片的位置
                intent.putExtra("position", position);
                // 跳转到图片预览界面
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Only selectedImages is changed here. The position must match its index, and the
                // removed picture is left out of the next submit.
                selectedImages.remove(position);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1004 that comes with data is handled; the picked items are read
        // from "extra_result_items".
        if (resultCode == 1004 && null != data) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (selectedImages == null) {
                selectedImages = new ArrayList<>();
            }
            // 当为拍照或者相册处理 Request Code
            if (requestCode == 100 || requestCode == 101) {
                // An album result replaces the selection, while a camera result is added to it.
                // With two pictures chosen, a new photo makes three, but an album pick of two
                // leaves two.
                if (requestCode == 100) {
                    // 相册清除已有数据
                    selectedImages.clear();
                }
                selectedImages.addAll(images);
                // The adapter receives the uris of the whole selection, not just the new items. An
                // empty selection sends it nothing.
                if (selectedImages != null && selectedImages.size() > 0) {
                    List<Uri> uriList = new ArrayList<>();
                    for (int i = 0; i < selectedImages.size(); i++) {
                        uriList.add(selectedImages.get(i).uri);
                    }
                    imageAdapter.updateImages(uriList);
                }
            }
        }
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Nothing is sent unless typeList has an entry at selectedType. Before any types load, 0 <
        // 0 fails and the tap is ignored.
        if (typeList != null && selectedType < typeList.size()) {
            ((ComplaintCreatePresenter) presenter).submitComplaint(
                    typeList.get(selectedType),
                    targetUserId,
                    etInfo.getText().toString(),
                    selectedImages
            );
        }
    }

    @Override
    public void onComplaintTypesLoaded(List<CommonComplaintTypeBean> data) {
        typeAdapter.addItems(data);
    }

    @Override
    public void onRetry() {
        // After the base retry handling, the complaint types are requested again.
        super.onRetry();
        ((ComplaintCreatePresenter) presenter).loadComplaintTypes();
    }

    @Override
    public void onComplaintSubmitted() {
        showToast(getResources().getString(R.string.complaint_submit_success));
        finish();
    }
}
