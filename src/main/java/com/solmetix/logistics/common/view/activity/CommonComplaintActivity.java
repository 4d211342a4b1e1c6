/*
 * Screen for filing a complaint. The user picks a complaint type from a list loaded by
 * ComplaintPresenter, writes a description, attaches up to three images from the camera or
 * gallery, and submits. selectedType indexes into typeList. selectedMedia holds the chosen images
 * and feeds the preview screen, the gallery's preselection, the thumbnails rebuilt in
 * onActivityResult and the file paths sent on submit. After the presenter reports success through
 * onRefreshComplete, a toast is shown and the screen closes.
 */
package com.solmetix.logistics.common.view.activity;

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

import com.luck.picture.lib.entity.LocalMedia;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonComplaintTypeBean;
import com.solmetix.logistics.bean.PhotoBean;
import com.solmetix.logistics.driver.view.activity.PhotoViewActivity;
import com.solmetix.logistics.driver.view.adapter.DrComplaintImgAdapter;
import com.solmetix.logistics.driver.view.adapter.DrComplaintTypeAdapter;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.ComplaintTypeView;
import app.logistics.track.ComplaintPresenter;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageLoader;
import app.decoration.GridSpacingDecoration;
import app.decoration.PermissionDialog;
import app.util.UserRoleUtils;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommonComplaintActivity extends BaseActivity implements ComplaintTypeView {

    @BindView(R.id.recycle_type)
    public RecyclerView recycleType;
    @BindView(R.id.et_info)
    public EditText etInfo;
    @BindView(R.id.tv_info_count)
    public TextView tvInfoCount;
    @BindView(R.id.recycle_img)
    public RecyclerView recycleImg;
    @BindView(R.id.btn_submit)
    public TextView btnSubmit;

    public List<CommonComplaintTypeBean> typeList;
    public DrComplaintTypeAdapter typeAdapter;
    public List<Uri> imageUris;
    public DrComplaintImgAdapter imageAdapter;
    /**
     * Index into typeList. It starts at 0, so the first type counts as chosen until the user taps
     * another.
     */
    public int selectedType;
    /**
     * Read from the launching intent and passed unchanged to the presenter. It is -1 when the
     * extra is absent.
     */
    public int targetUserId;
    public ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return new ComplaintPresenter();
    }

    @Override
    public int getLayoutId() {

        // Adjust-pan moves the window up to keep the focused field visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_dr_complaint;
    }

    @Override
    public void showComplaintTypes(List<CommonComplaintTypeBean> data) {
        typeAdapter.addItems(data);
    }

    @Override
    public void reloadData() {
        super.reloadData();
        ((ComplaintPresenter) presenter).queryComplaintTypes();
    }

    @Override
    public void loadData() {
        super.loadData();
        typeAdapter.setOnItemClickListener(new DrComplaintTypeAdapter.ComplaintTypeClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Stores the position for submission and also tells the adapter which row to
                // highlight.
                selectedType = pos;
                typeAdapter.setSelectedPosition(selectedType);
            }
        });

        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length in the counter string. Submit stays enabled only while
                // the description is non-empty.
                tvInfoCount.setText(getResources().getString(R.string.dr_complaint_info_count, editable.length()));
                if (TextUtils.isEmpty(editable)) {
                    btnSubmit.setEnabled(false);
                } else {
                    btnSubmit.setEnabled(true);
                
                }
            }
        });

        imageAdapter.setListener(new DrComplaintImgAdapter.ImageActionListener() {
            @Override
            public void onAddClick(View view) {
                showPickerDialog();
            }

            @Override
            public void onDeleteClick(View view, int pos) {
                // Removes the image at the same position from the selection, so the paths sent on
                // submit and the gallery preselection no longer include it.
                selectedMedia.remove(pos);
            }

            @Override
            public void onImageClick(View view, int pos) {
                //查看图片
                Intent viewIntent = new Intent(CommonComplaintActivity.this, PhotoViewActivity.class);
                // Builds the preview list from every selected image, so the viewer can page
                // through all of them while opening at the tapped position.
                ArrayList<PhotoBean> previews = new ArrayList<>();
                for (int i=0; i<selectedMedia.size(); i++){
                    PhotoBean b = new PhotoBean();
                    b.setPath(selectedMedia.get(i).getAvailablePath());
                    previews.add(b);
                }
                viewIntent.putExtra("urls", previews);
                viewIntent.putExtra("position", pos);
                startActivity(viewIntent);
            }
        });
    }

    //拍照、相册
    public final void showPickerDialog() {
        // The dialog's confirm action opens the camera and its cancel action opens the gallery.
        new PermissionDialog(this, new PermissionDialog.PermissionDialogListener() {
            @Override
            public void onConfirm() {
                //拍照
                PictureSelectionCameraModel req = PictureSelector.create(activity).openCamera(SelectMimeType.ofImage());
                req.setSandboxFileEngine(new FileSaveCallback());
                // Request code 101 marks a camera result, which onActivityResult appends to the
                // current selection.
                req.forResultActivity(101);
            }

            @Override
            public void onCancel() {
                //相册
                PictureSelectionModel builder = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage());
                builder.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                builder.setImageEngine(ImageLoader.getInstance());
                builder.setSandboxFileEngine(new FileSaveCallback());
                // The gallery allows three images in total. With setSelectedData it starts from
                // the current selection and returns the whole new selection under request code
                // 100.
                builder.setMaxSelectNum(3);
                builder.isDisplayCamera(true);
                builder.isPreviewImage(true);
                builder.isGif(false);
                builder.setSelectedData(selectedMedia);
                builder.forResult(100);
            }
        }).show();
    }

    @Override
    public void initViews() {

        setTitle(R.string.dr_complain_title);
        setRightTextResWithColor(R.string.dr_complaint_rule, R.color.primaryColor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, WebViewActivity.class);
                i.putExtra("title", activity.getResources().getString(R.string.dr_complaint_rule));
                i.putExtra("url", "https://static.freight-platform.example/common-agreement/report_rules.html");
                startActivity(i);
            }
        });

        // Only these role codes get the alternative button background. Every other code, including
        // an empty one, gets the default drawable.
        targetUserId = getIntent().getIntExtra("target_user_id", -1);
        initTypeRecycler();
        initImageRecycler();

        if (UserRoleUtils.getRoleTypeCode().equals("2")||
                UserRoleUtils.getRoleTypeCode().equals("1")||
                UserRoleUtils.getRoleTypeCode().equals("3")){
            btnSubmit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.drawable_common_driver_button, null));
        }else {
            btnSubmit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.drawable_common_button, null));
        }
    }

    public final void initImageRecycler() {
        imageUris = new ArrayList();
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycleImg.setLayoutManager(manager);
        // The check keeps a repeated call from stacking a second spacing decoration on the same
        // grid.
        if (recycleImg.getItemDecorationCount() == 0) {
            recycleImg.addItemDecoration(new GridSpacingDecoration(5, manager));
        }
        imageAdapter = new DrComplaintImgAdapter(this, imageUris, manager);
        recycleImg.setAdapter(imageAdapter);
    }

    public final void initTypeRecycler() {
        typeList = new ArrayList();
        typeAdapter = new DrComplaintTypeAdapter(this, typeList);
        recycleType.setLayoutManager(new LinearLayoutManager(this));
        recycleType.setAdapter(typeAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers and results without data leave the selection unchanged.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> imgs = PictureSelector.obtainSelectorList(data);
            if (selectedMedia == null) {
                selectedMedia = new ArrayList<>();
            }
            // A gallery result already holds the full selection, so the old list is cleared first.
            // With 2 images selected and 1 added in the gallery, 3 arrive and the list becomes 3,
            // not 5. A camera result is appended, so 2 plus 1 new photo also gives 3.
            if (requestCode == 100){
                selectedMedia.clear();
            }
            selectedMedia.addAll(imgs);
            // Thumbnails are rebuilt as file URIs from every selected image. If the selection ends
            // up empty, the adapter is not updated.
            if (selectedMedia.size() > 0) {
                List<Uri> showUris = new ArrayList<>();
                for (int i = 0; i < selectedMedia.size(); i++) {
                    showUris.add(Uri.fromFile(new File(selectedMedia.get(i).getAvailablePath())));
                }
                imageAdapter.replaceImages(showUris);
            }
        }
    }

    @Override
    public void onRefreshComplete() {
        showToast(getResources().getString(R.string.com_complaint_success));
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Returns without any message when the types have not loaded yet. For example, with an
        // empty list and selectedType 0, the check 0 >= 0 holds.
        if (typeList == null || selectedType >= typeList.size()){
            return;
        }

        // Only local file paths are passed, and the presenter receives them together with the
        // chosen type, the target user id and the description.
        List<String> paths = new ArrayList<>();
        for (LocalMedia med : selectedMedia) {
            paths.add(med.getAvailablePath());
        }

        ((ComplaintPresenter) presenter).submitComplaintImages(typeList.get(selectedType),
                targetUserId,
                etInfo.getText().toString(),
                paths);
    }
}
