/*
 * Feedback screen: the user types a message, attaches up to three images from the gallery or
 * camera, and submits both through a SuggestionPresenter. initViews builds the image grid and
 * adapter and disables submit while the text is empty. loadData then hooks up the text watcher and
 * the adapter callbacks, so it needs imageAdapter to exist already. Picked images arrive in
 * onActivityResult, are kept as LocalMedia in selectedMedia and are mirrored into the adapter as
 * file Uris. Submitting sends the text plus each selected item's available path, and the result
 * callback shows a success toast and closes the screen.
 */
package com.solmetix.logistics.common.view.activity;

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

import com.luck.picture.lib.entity.LocalMedia;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.PhotoBean;
import com.solmetix.logistics.driver.view.activity.PhotoViewActivity;
import com.solmetix.logistics.driver.view.adapter.DrComplaintImgAdapter;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.ResultListView;
import app.logistics.track.SuggestionPresenter;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageLoader;
import app.decoration.GridSpacingDecoration;
import app.decoration.PermissionDialog;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.UserRoleUtils;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.lzy.imagepicker.ImagePicker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class CommonFeedBackActivity extends BaseActivity implements ResultListView {

    @BindView(R.id.et_info)
    public EditText etInfo;
    @BindView(R.id.tv_info_count)
    public TextView tvInfoCount;
    @BindView(R.id.recycle_img)
    public RecyclerView recycleImg;
    /**
     * Created in initImageList. It shows file Uris built from selectedMedia, not the LocalMedia
     * objects themselves.
     */
    public DrComplaintImgAdapter imageAdapter;
    @BindView(R.id.btn_submit)
    public TextView btnSubmit;
    /**
     * The list the adapter is constructed with. onActivityResult pushes a fresh list through
     * replaceImages rather than editing this one.
     */
    public List<Uri> imageUris;
    public RxPermissions rxPermissions;
    //相机及存储权限
    public String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Set from the driver-role check in reloadData and used only to pick the submit button
     * background.
     */
    public boolean isNightMode;
    /**
     * Current attachments in pick order. The preview, the picker's preselection and the submit
     * step all read this list.
     */
    public ArrayList<LocalMedia> selectedMedia=new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return new SuggestionPresenter();
    }

    @Override
    public void showResultList(List<String> list) {
        showToast(getResources().getString(R.string.feed_success));
        finish();
    }

    @Override
    public int getLayoutId() {
        // Pan mode keeps the focused text field visible above the keyboard without resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_feed_back;
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // getRxPermissions returns this instance, so the picker dialog must not be used before
        // reloadData has run.
        rxPermissions = new RxPermissions(this);
        isNightMode = UserRoleUtils.isDriverRole();
        updateSubmitBackground();
    }

    @Override
    public void loadData() {
        super.loadData();
        // On every change the counter is refreshed (updateWordCount is given a limit of 100) and
        // the submit state is re-evaluated. This keeps both in step with the typed text.
        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                OrderFormatter.updateWordCount(etInfo, tvInfoCount, 100);
                refreshSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        imageAdapter.setListener(new DrComplaintImgAdapter.ImageActionListener() {
            @Override
            public void onAddClick(View view) {
                openImagePicker();
            }

            @Override
            public void onImageClick(View view, int position) {
                // Builds a fresh PhotoBean list from the paths in selectedMedia and opens the
                // viewer at the tapped position, so position must index selectedMedia.
                Intent intent = new Intent(getContextActivity(), PhotoViewActivity.class);
                ArrayList<PhotoBean> photoImgs = new ArrayList<>();
                for (int i = 0; i < getSelectedMedia().size(); i++) {
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setPath(((LocalMedia) getSelectedMedia().get(i)).getPath());
                    photoImgs.add(photoBean);
                }
                intent.putExtra("urls", photoImgs);
                intent.putExtra("position", position);
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Drops the item from selectedMedia, so it is neither submitted nor passed to the
                // picker as preselected.
                getSelectedMedia().remove(position);
            }
        });
    }

    @Override
    public void initViews() {
        setTitle(R.string.feedback);
        initImageList();
        //配置参数
        ImagePicker.getInstance().setMultiMode(true);
        ImagePicker.getInstance().setSelectLimit(3);
        ImagePicker.getInstance().setCrop(false);
        updateSubmitEnabled();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Without a presenter the tap does nothing. Each attachment is sent by the available path
        // the picker reported for it.
        if (presenter != null) {
            List<String> urls = new ArrayList<>();
            for (LocalMedia media : selectedMedia) {
                urls.add(media.getAvailablePath());
            }
            ((SuggestionPresenter) presenter).submitSuggestionImages(etInfo.getText().toString(), urls);
        }
    }

    public final void showImagePicker() {
        // Confirming the dialog asks for the permissions and opens the camera with request code
        // 101. Cancelling it opens the gallery instead, with request code 100.
        new PermissionDialog(this, new PermissionDialog.PermissionDialogListener() {
            @Override
            public void onConfirm() {
                getRxPermissions().request(permissions)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    PictureSelectionCameraModel selectionRequest = PictureSelector.create(getPermissionActivity()).openCamera(SelectMimeType.ofImage());
                                    selectionRequest.setSandboxFileEngine(new FileSaveCallback());
                                    selectionRequest.forResultActivity(101);
                                }
                            }
                        });
            }

            @Override
            public void onCancel() {
                PictureSelectionModel selectionModel = PictureSelector.create(getPickerActivity()).openGallery(SelectMimeType.ofImage());
                selectionModel.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                selectionModel.setImageEngine(ImageLoader.getInstance());
                selectionModel.setSandboxFileEngine(new FileSaveCallback());
                // The gallery is capped at three and preloaded with the current selection, so its
                // result is the complete new selection.
                selectionModel.setMaxSelectNum(3);
                selectionModel.isDisplayCamera(true);
                selectionModel.isPreviewImage(true);
                selectionModel.isGif(false);
                selectionModel.setSelectedData(getSelectedMedia());
                selectionModel.forResult(100);
            }
        }).show();

    }


    public final void initImageList() {
        imageUris = new ArrayList<Uri>();
        // Three images per row, matching the three-image limit.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycleImg.setLayoutManager(gridLayoutManager);
        // The guard keeps the spacing from being added twice if the list is set up again on the
        // same RecyclerView.
        if (recycleImg.getItemDecorationCount() == 0) {
            recycleImg.addItemDecoration(new GridSpacingDecoration(5, gridLayoutManager));
        }
        imageAdapter = new DrComplaintImgAdapter(this, imageUris, gridLayoutManager);
        recycleImg.setAdapter(imageAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            // A gallery result (100) already includes earlier picks, so the list is cleared first;
            // any other code, such as the camera's 101, appends. Example: two gallery images plus
            // one camera shot gives three items. Picking a single image in the gallery afterwards
            // leaves one.
            if (requestCode == 100) {
                selectedMedia.clear();
            }
            selectedMedia.addAll(result);

            // The adapter is rebuilt from the whole selection, turning each available path into a
            // file Uri. An empty selection leaves the grid as it was.
            if (selectedMedia != null && selectedMedia.size() > 0) {
                List<Uri> list = new ArrayList<>();
                for (int i = 0; i < selectedMedia.size(); i++) {
                    LocalMedia media = selectedMedia.get(i);
                    Uri uri = Uri.fromFile(new File(media.getAvailablePath()));
                    list.add(uri);
                }
                imageAdapter.replaceImages(list);
            }


        }
    }

    public final void updateSubmitEnabled() {
        // The button is enabled only while the field has text, as judged by StringUtils.isEmpty.
        // initViews calls this, so an empty form starts disabled.
        btnSubmit.setEnabled(!StringUtils.isEmpty(etInfo.getText().toString()));
    }

    private void refreshSubmitState() {
        updateSubmitEnabled();
    }

    public final void updateSubmitBackground() {
        // Driver-role users get the night variant of the red background.
        if (isNightMode) {
            btnSubmit.setBackground(getDrawable(R.drawable.bg_night_for_red_rec));
        } else {
            btnSubmit.setBackground(getDrawable(R.drawable.bg_for_red_rec));
        }
    }

    private void openImagePicker() {
        showImagePicker();
    }

    private Activity getContextActivity() {
        return activity;
    }

    /**
     * Returns a raw ArrayList, which is why the preview loop casts each element back to
     * LocalMedia.
     */
    private ArrayList getSelectedMedia() {
        return selectedMedia;
    }

    private Activity getPermissionActivity() {
        return activity;
    }

    private RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    private Activity getPickerActivity() {
        return activity;
    }
}
