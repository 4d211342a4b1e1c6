/*
 * Runs the screen where the user rates a waybill: they pick a good, middle or bad tab, tick tags
 * from a label set fetched through the presenter, toggle anonymity, write a remark and attach
 * images, then submit. onRetry reads the waybill and asks the presenter for labels, and
 * onEvaluateLabelLoaded stores the three label lists and rebuilds the tag flow for the selected
 * tab. The shared labels list backs the tag adapter, so the indexes that tagFlowLayout reports as
 * selected point into it. Picked images arrive in onActivityResult, are kept in selectedImages and
 * are pushed to the grid as URIs. Submit fills evaluateBean and passes it with the images to the
 * presenter; onEvaluateLabelsListed then posts two EventBus events and closes the screen.
 */
package com.solmetix.longcheng.consignor.view.activity;

import org.greenrobot.eventbus.EventBus;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CoEvaluateBean;
import com.solmetix.logistics.bean.CoEvaluateLabelBean;
import com.solmetix.longcheng.bean.PhotoBean;
import com.solmetix.longcheng.driver.view.activity.PhotoViewActivity;
import com.solmetix.longcheng.driver.view.adapter.DrComplaintImgAdapter;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

import app.mvp.BasePresenter;
import app.ui.callback.EvaluateLabelView;
import app.consignor.presenter2.EvaluateSubmitPresenter;
import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.util.StringUtils;
import app.util2.ToastUtils;
import app.util2.FileUtils;
import app.util2.RoleUtils;
import app.decoration.GridSpacingDecoration;
import app.decoration.PermissionDialog;
import app.ui.flow.SelectableTagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CoEvaluateActivity extends BaseActivity
        implements EvaluateLabelView, SelectableTagAdapter.OnLabelClickListener {

    @BindView(R.id.tag_flow_layout)
    public CoTagFlowLayout tagFlowLayout;
    @BindView(R.id.tv_good_comment)
    public TextView tvGoodComment;
    @BindView(R.id.tv_mid_comment)
    public TextView tvMidComment;
    @BindView(R.id.tv_bad_comment)
    public TextView tvBadComment;
    @BindView(R.id.tv_submit_evaluate)
    public TextView tvSubmitEvaluate;
    @BindView(R.id.recycle_img)
    public RecyclerView recycleImg;
    @BindView(R.id.iv_check_anonymous)
    public ImageView ivCheckAnonymous;
    @BindView(R.id.et_remark_evaluate)
    public EditText etRemarkEvaluate;
    @BindView(R.id.ll_tag_parent)
    public LinearLayout llTagParent;
    @BindView(R.id.ll_car_goods_info)
    public LinearLayout llCarGoodsInfo;

    /**
     * Set from RoleUtils.isIndividualRole in initView4; it chooses the dark variants of the tab,
     * submit button, anonymity icon and selected-tag styling.
     */
    public boolean isDarkTheme;
    public SelectableTagAdapter labelAdapter;

    /**
     * 0 = good, 1 = middle, 2 = bad; the tab clicks set it and submit copies it into evaluateBean.
     */
    public int evaluateType;
    /**
     * This colour and selectedBackground are computed in updateCommentTabStyles and applied to a
     * tag only when onLabelClick reports it selected.
     */
    public int selectedTextColor;

    public Drawable selectedBackground;

    public CoEvaluateBean evaluateBean;

    public List<String> goodLabels;
    public List<String> middleLabels;
    public List<String> badLabels;
    /**
     * The tags shown for the current tab. refreshLabelTags only appends to it, so every caller
     * clears it first, otherwise tags would appear twice; getSelectedLabels maps selected indexes
     * back through it.
     */
    public List<String> labels = new ArrayList<>();

    public String vehicleWaybill; //运单号,提交时需带上


    public DrComplaintImgAdapter imageAdapter;
    public String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * onDeleteClick removes entries by grid position, so this list must stay in the same order as
     * the grid for previews and uploads to match what is shown.
     */
    public ArrayList<ImageItem> selectedImages = new ArrayList<>();
    public com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    /**
     * The grid adapter starts from this empty list; later changes reach it through updateImages
     * with a freshly built URI list.
     */
    public List<Uri> imageUris;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new EvaluateSubmitPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_evaluate;
    }

    @Override
    public void onRetry() {
        // Read here so the waybill is set before a submit uses it.
        vehicleWaybill = getIntent().getStringExtra("vehicleWaybill");
        // Becomes 1 when the role type is "1", "2" or "3" and stays 0 otherwise; for example, role
        // "4" sends 0 to loadEvaluateLabels.
        int isFreightDriver = 0;
        if (RoleUtils.getRoleType().equals("2") || RoleUtils.getRoleType().equals("1")
                || RoleUtils.getRoleType().equals("3")) {
            isFreightDriver = 1;
        }
        ((EvaluateSubmitPresenter) presenter).loadEvaluateLabels(isFreightDriver);
    }

    @Override
    public void initView4() {
        // Must be set before updateCommentTabStyles and updateAnonymousIcon, which both read it.
        isDarkTheme = RoleUtils.isIndividualRole();
        updateCommentTabStyles();

        setTitleText("评价");

        // The good tab starts selected, with evaluateType 0 to match; refreshLabelTags picks its
        // list from these selected flags.
        tvGoodComment.setSelected(true);
        evaluateType = 0;

        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);

        // Created once and reused; each submit overwrites type, label, anonymity and remark on the
        // same object.
        evaluateBean = new CoEvaluateBean();

        initImageGrid();

        updateAnonymousIcon();
    }

    /**
     * The checked icon has a dark and a light variant chosen by isDarkTheme; the unchecked icon is
     * the same in both themes.
     */
    public final void updateAnonymousIcon() {
        if (ivCheckAnonymous.isSelected()) {
            ivCheckAnonymous.setImageDrawable(getDrawable(isDarkTheme ? R.mipmap.dr_ic_evaluate_check_anonymous_d :
                    R.mipmap.dr_ic_evaluate_check_anonymous));
        } else {
            ivCheckAnonymous.setImageDrawable(getDrawable(R.mipmap.dr_ic_evaluate_uncheck_anonymous));
        }
    }

    /**
     * Sets up a three-column image grid whose adapter callbacks handle add, delete and preview
     * against selectedImages.
     */
    public final void initImageGrid() {
        imageUris = new ArrayList<>();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recycleImg.setLayoutManager(layoutManager);

        // The spacing is added only when none exists, so a repeated call does not stack a second
        // gap.
        if (recycleImg.getItemDecorationCount() == 0) {
            recycleImg.addItemDecoration(new GridSpacingDecoration(5, layoutManager));
        }

        imageAdapter = new DrComplaintImgAdapter(this, imageUris, layoutManager);
        recycleImg.setAdapter(imageAdapter);

        imageAdapter.setListener(new DrComplaintImgAdapter.OnImgActionListener() {

            @Override
            public void onAddClick(View v) {
                showPhotoSourceDialog();
            }

            @Override
            public void onDeleteClick(View v, int position) {
                // Keeps selectedImages in step with the grid so that later previews and uploads
                // leave out the deleted image.
                selectedImages.remove(position);
            }

            @Override
            public void onImageClick(View v, int position) {
                Intent intent = new Intent(currentActivity, PhotoViewActivity.class);
                // The preview is built from selectedImages, with each URI turned into a file path,
                // and opens at the tapped position.
                ArrayList<PhotoBean> urls = new ArrayList<>();
                for (int i = 0; i < selectedImages.size(); i++) {
                    PhotoBean bean = new PhotoBean();
                    bean.setPath(FileUtils.getPathFromUri(selectedImages.get(i).uri));
                    urls.add(bean);
                }
                intent.putExtra("urls", urls);
                intent.putExtra("position", position);
                startActivity(intent);
            }

        });
    }

    /**
     * Configures the shared ImagePicker instance (up to 3 images, multi-select, no crop) and then
     * offers gallery or camera. The gallery uses request code 100. The camera uses 101 and opens
     * only when RxPermissions reports that all three permissions were granted; on denial nothing
     * happens.
     */
    public final void showPhotoSourceDialog() {
        com.lzy.imagepicker.ImagePicker cameraConfig = com.lzy.imagepicker.ImagePicker.getInstance();
        cameraConfig.setSelectLimit(3);
        cameraConfig.setMultiMode(true);
        cameraConfig.setCrop(false);
        new PermissionDialog(this, new PermissionDialog.PermissionDialogListener() {
            @Override
            public void onCancel() { //打开相册
                Intent intent = new Intent(currentActivity, ImageGridActivity.class);
                // The current selection is passed in, which is why a gallery result replaces
                // selectedImages instead of appending to it.
                intent.putExtra("IMAGES", selectedImages);
                startActivityForResult(intent, 100);
            }

            @Override
            public void onConfirm() { //打开相机
                rxPermissions.request(permissions)
                        .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    Intent intent1 = new Intent(currentActivity, ImageGridActivity.class);
                                    intent1.putExtra("TAKE", true);
                                    startActivityForResult(intent1, 101);
                                }
                            }
                        });
            }
        }).show();
    }

    /**
     * Only the good tab gets a theme background here. Dark theme gives a selected tag the blue
     * background with txt_white_80 text; light theme gives the darkblue background with black
     * text.
     */
    public final void updateCommentTabStyles() {
        tvGoodComment.setBackground(isDarkTheme ? getDrawable(R.drawable.shape_round_45_15_solid_20252b) :
                getDrawable(R.drawable.shape_round_45_15_white));

        tvSubmitEvaluate.setBackground(getDrawable(isDarkTheme ? R.drawable.btn_blue_45_d :
                R.drawable.btn_blue_45));

        Resources resources = currentActivity.getResources();
        int textWhiteColor = resources.getColor(R.color.txt_white_80);
        int textBlackColor = resources.getColor(R.color.txt_black);
        Drawable blueBg = resources.getDrawable(R.drawable.dr_bg_evaluate_label_blue);
        Drawable darkBlueBg = resources.getDrawable(R.drawable.dr_bg_evaluate_label_darkblue);
        selectedBackground = isDarkTheme ? blueBg :
                darkBlueBg;
        selectedTextColor = isDarkTheme ? textWhiteColor : textBlackColor;
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_good_comment, R.id.tv_mid_comment, R.id.tv_bad_comment, R.id.tv_submit_evaluate,
            R.id.iv_check_anonymous})
    public void onViewClicked(View view) {
        // Each tab case returns early when that tab is already selected, so a second tap does not
        // clear the chosen tags. Otherwise it sets evaluateType, makes the selection exclusive,
        // clears labels and rebuilds the tags.
        switch (view.getId()) {
            case R.id.tv_good_comment:

                if (tvGoodComment.isSelected()) return;
                evaluateType = 0;
                tvGoodComment.setSelected(true);
                tvMidComment.setSelected(false);
                tvBadComment.setSelected(false);
                labels.clear();
                refreshLabelTags();
                break;
            case R.id.tv_mid_comment:

                if (tvMidComment.isSelected()) return;
                evaluateType = 1;
                tvGoodComment.setSelected(false);
                tvMidComment.setSelected(true);
                tvBadComment.setSelected(false);
                labels.clear();
                refreshLabelTags();
                break;
            case R.id.tv_bad_comment:

                if (tvBadComment.isSelected()) return;
                evaluateType = 2;
                tvGoodComment.setSelected(false);
                tvMidComment.setSelected(false);
                tvBadComment.setSelected(true);
                labels.clear();
                refreshLabelTags();
                break;
            case R.id.tv_submit_evaluate:
                evaluateBean.setType(evaluateType);
                // This local shadows the labels field and holds the comma-joined selected tags.
                String labels = getSelectedLabels();
                if (!TextUtils.isEmpty(labels)) {
                    // The label is set when at least one tag is selected and cleared otherwise.
                    evaluateBean.setLabel(labels);
                } else {
                    evaluateBean.setLabel(null);
                }
                // Anonymity is sent as 1 when the icon is selected and 0 otherwise.
                evaluateBean.setIs_anonymous(ivCheckAnonymous.isSelected() ? 1 : 0);
                // The remark is sent as typed and may be an empty string.
                evaluateBean.setEvaluate_remark(etRemarkEvaluate.getText().toString());

                //提交图片
                ((EvaluateSubmitPresenter) presenter).uploadEvaluateImages(vehicleWaybill, selectedImages, evaluateBean);
                break;
            case R.id.iv_check_anonymous:
                ivCheckAnonymous.setSelected(!ivCheckAnonymous.isSelected());
                updateAnonymousIcon();
                break;
            default:
                break;
        }
    }

    /**
     * Appends the selected tab's labels to the caller-cleared list and skips a null list. The tag
     * section is visible only for the good tab; middle and bad still load their labels but hide
     * it. A new adapter is built each time with the white, black-text unselected style, and this
     * activity restyles tags on click.
     */
    public final void refreshLabelTags() {
        if (tvGoodComment.isSelected()) {
            llTagParent.setVisibility(View.VISIBLE);
            if (goodLabels != null) {
                labels.addAll(goodLabels);
            }
        } else if (tvMidComment.isSelected()) {
            llTagParent.setVisibility(View.GONE);
            if (middleLabels != null) {
                labels.addAll(middleLabels);
            }
        } else if (tvBadComment.isSelected()) {
            llTagParent.setVisibility(View.GONE);
            if (badLabels != null) {
                labels.addAll(badLabels);
            }
        }

        labelAdapter = new SelectableTagAdapter(currentActivity, labels, tagFlowLayout,
                currentActivity.getDrawable(R.drawable.bg_tag_white_round), currentActivity.getResources().getColor(R.color.black));
        labelAdapter.setSelected(false);
        labelAdapter.setLabelOnclickListener(this);

        tagFlowLayout.setAdapter(labelAdapter);
    }

    /**
     * Joins the selected tags' text with commas and drops the trailing comma. For example, labels
     * [A, B, C] with {0, 2} selected gives "A,C", and no selection gives "". The output follows
     * the set's iteration order.
     */
    public final String getSelectedLabels() {
        //处理数据
        Set<Integer> set = tagFlowLayout.getSelectedList();
        StringBuffer sb = new StringBuffer();
        for (int index : set) {
            sb.append(labels.get(index));
            sb.append(",");
        }
        String str = sb.toString();
        if (StringUtils.isEmpty(str))
            str = "";
        else
            str = sb.substring(0, sb.length() - 1);
        return str;
    }

    /**
     * Any of the three lists may be null, since refreshLabelTags skips null lists; clearing labels
     * first keeps a repeated load from duplicating tags.
     */
    @Override
    public void onEvaluateLabelLoaded(String source, CoEvaluateLabelBean labelBean) {
        goodLabels = labelBean.getGood();
        middleLabels = labelBean.getMiddle();
        badLabels = labelBean.getBad();
        labels.clear();

        refreshLabelTags();
    }

    /**
     * Shows the submit-success message, posts a refresh event and a finish event on EventBus, then
     * closes this screen.
     */
    @Override
    public void onEvaluateLabelsListed(String source, List<String> list) {
        ToastUtils.showCenterToast(currentActivity, getString(R.string.lc_evaluate_submit_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_evaluate_list"));
        EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
        finish();
    }

    /**
     * On return to the screen, for example from the picker, it copies the flow layout's current
     * selection back into the adapter and redraws, so the tag views are rebuilt with that
     * selection.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (labelAdapter != null) {
            labelAdapter.setSelectedList(tagFlowLayout.getSelectedList());
            labelAdapter.notifyDataChanged();
        }
    }

    /**
     * The unselected style here must match the default given to the adapter in refreshLabelTags,
     * so that a deselected tag looks like one never picked.
     */
    @Override
    public void onLabelClick(int position, View view, boolean isSelected) {
        TextView tv = (TextView) view;
        if (isSelected) {
            tv.setBackground(selectedBackground);
            tv.setTextColor(selectedTextColor);
        } else {
            tv.setBackground(currentActivity.getDrawable(R.drawable.bg_tag_white_round));
            tv.setTextColor(currentActivity.getResources().getColor(R.color.black));
        }
    }

    /**
     * Only results with data and resultCode 1004 are used. A gallery result (100) replaces the
     * list because the picker was given the current selection; a camera result (101) appends, so
     * two images plus one photo gives three.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == 1004) {
            if (requestCode == 100) {
                selectedImages.clear();
                addPickedImages(data);
            } else if (requestCode == 101) {
                addPickedImages(data);
            }
        }
    }

    /**
     * Reads the picked items from "extra_result_items", appends them and rebuilds the whole URI
     * list for the grid. The grid is updated only when at least one image is held afterwards.
     */
    public final void addPickedImages(Intent data) {
        ArrayList<ImageItem> selected = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        if (selectedImages == null) {
            selectedImages = new ArrayList<>();
        }
        selectedImages.addAll(selected);

        if (selectedImages != null && selectedImages.size() > 0) {
            List<Uri> uris = new ArrayList<>();
            for (int i = 0; i < selectedImages.size(); i++) {
                uris.add(selectedImages.get(i).uri);
            }
            imageAdapter.updateImages(uris);
        }
    }

}
