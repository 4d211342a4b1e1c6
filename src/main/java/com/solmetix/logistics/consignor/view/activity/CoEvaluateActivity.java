/*
 * Lets the user rate a waybill as good, middle or bad, pick tags for that rating, mark the rating
 * anonymous, add a remark and attach photos, then submit it through the presenter. initViews
 * selects the good rating, and reloadData asks the presenter for tag lists according to the user's
 * role. evaluateLabel stores those lists, and refreshLabelTags rebuilds the tag adapter from the
 * list of whichever rating is selected. Photos from the camera or the gallery collect in
 * selectedMedia, which the image grid, the preview and the submit path all read. When the
 * presenter calls evaluateLabelList, the screen posts two EventBus events and closes.
 */
package com.solmetix.logistics.consignor.view.activity;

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

import com.luck.picture.lib.entity.LocalMedia;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoEvaluateBean;
import com.solmetix.logistics.bean.CoEvaluateLabelBean;
import com.solmetix.logistics.bean.PhotoBean;
import com.solmetix.logistics.driver.view.activity.PhotoViewActivity;
import com.solmetix.logistics.driver.view.adapter.DrComplaintImgAdapter;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.EvaluateLabelApi;
import app.consignor.presenter.EvaluatePresenter;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageLoader;
import app.decoration.GridSpacingDecoration;
import app.decoration.PermissionDialog;
import app.ui.flow.SelectableTagAdapter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UserRoleUtils;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CoEvaluateActivity extends BaseActivity implements EvaluateLabelApi, SelectableTagAdapter.OnLabelClickListener {
    /**
     * Read from the "vehicleWaybill" intent extra in reloadData and passed unchanged to the
     * presenter on submit.
     */
    public String vehicleWaybill;
    //评论类型
    public int commentType;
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
     * Stays null until the first refreshLabelTags call, which onResume checks for; each refresh
     * replaces it with a new adapter.
     */
    public SelectableTagAdapter labelAdapter;
    /**
     * These stay null until evaluateLabel delivers them; refreshLabelTags adds nothing from a list
     * that is still null.
     */
    public List<String> goodLabels, middleLabels, badLabels;
    /**
     * Created once in initViews and refilled on every submit, so each field is overwritten from
     * the current view state, including label being reset to null.
     */
    public CoEvaluateBean evaluateBean;
    public DrComplaintImgAdapter imageAdapter;
    /**
     * Only the list the adapter was constructed with; handleMediaResult sends later images through
     * replaceImages with a freshly built list instead.
     */
    public List<Uri> imageUris;
    public RxPermissions rxPermissions;
    /**
     * All three are requested together on the camera path, where RxPermissions emits true only
     * when every one of them is granted.
     */
    public String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Holds the picked photos in the order the grid shows them: the gallery result replaces its
     * contents, a camera shot is appended, delete removes by grid position, and submit and preview
     * read paths from it.
     */
    public ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    //角色
    public boolean isAltStyle;
    /**
     * Both are computed in updateCommentButtons and applied by onLabelClick to tags that become
     * selected.
     */
    public Drawable selectedBackground;
    public int selectedTextColor;
    //填充标签数据
    public List<String> labelList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks clicks to onViewClicked; every method below that
        // touches a bound view depends on this binding.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        // Must be set before updateCommentButtons and updateAnonymousIcon run, because both choose
        // drawables from it.
        isAltStyle = UserRoleUtils.isDriverRole();
        updateCommentButtons();
        setTitleText("评价");
        //默认选中好评
        tvGoodComment.setSelected(true);
        // The rating codes are 0 for good, 1 for middle and 2 for bad, matching the button that
        // onViewClicked marks as selected.
        commentType = 0;
        rxPermissions = new RxPermissions(this);
        evaluateBean = new CoEvaluateBean();
        initImageRecycler();
        updateAnonymousIcon();
    }

    @Override
    public void reloadData() {
        vehicleWaybill = getIntent().getStringExtra("vehicleWaybill");
        int roleType;
        // Role codes "1", "2" and "3" request tag set 1 and any other code requests 0; for example
        // "2" gives 1 and "5" gives 0.
        if (UserRoleUtils.getRoleTypeCode().equals("2") || UserRoleUtils.getRoleTypeCode().equals("1") || UserRoleUtils.getRoleTypeCode().equals("3")) {
            roleType = 1;
        } else {
            roleType = 0;
        }
        ((EvaluatePresenter) presenter).loadEvaluateLabels(roleType);
    }

    @Override
    public void evaluateLabel(String apiTag, CoEvaluateLabelBean evaluateLabelBean) {
        goodLabels = evaluateLabelBean.getGood();
        middleLabels = evaluateLabelBean.getMiddle();
        badLabels = evaluateLabelBean.getBad();
        // refreshLabelTags appends to labelList, so the list is cleared first to keep tags from an
        // earlier load out of it.
        labelList.clear();
        refreshLabelTags();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (labelAdapter != null) {
            // Passes the flow layout's current selection back into the adapter and redraws it.
            labelAdapter.setSelectedList(tagFlowLayout.getSelectedList());
            labelAdapter.notifyDataChanged();
        }
    }

    @OnClick({R.id.tv_good_comment, R.id.tv_mid_comment, R.id.tv_bad_comment, R.id.tv_submit_evaluate, R.id.iv_check_anonymous})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_good_comment:
                // Tapping the rating that is already selected returns early, so its tag list and
                // the adapter are not rebuilt.
                if (tvGoodComment.isSelected()) {
                    return;
                }
                // Each rating branch sets its code, leaves only its own button selected
                // (refreshLabelTags reads that state to choose a tag list), and clears labelList
                // because refresh appends.
                commentType = 0;
                tvGoodComment.setSelected(true);
                tvMidComment.setSelected(false);
                tvBadComment.setSelected(false);
                labelList.clear();
                refreshLabelTags();
                break;
            case R.id.tv_mid_comment:
                if (tvMidComment.isSelected()) {
                    return;
                }
                commentType = 1;
                tvGoodComment.setSelected(false);
                tvMidComment.setSelected(true);
                tvBadComment.setSelected(false);
                labelList.clear();
                refreshLabelTags();
                break;
            case R.id.tv_bad_comment:
                if (tvBadComment.isSelected()) {
                    return;
                }
                commentType = 2;
                tvGoodComment.setSelected(false);
                tvMidComment.setSelected(false);
                tvBadComment.setSelected(true);
                labelList.clear();
                refreshLabelTags();
                break;
            case R.id.tv_submit_evaluate:
                //选择评价标签 填充CoEvaluateBean
                evaluateBean.setType(commentType);
                //选择的所有标签
                String labels = getSelectedLabels();
                // The label is set when at least one tag is selected and cleared otherwise.
                if (!TextUtils.isEmpty(labels)) {
                    evaluateBean.setLabel(labels);
                } else {
                    evaluateBean.setLabel(null);
                }
                // The anonymous flag is sent as 1 when the toggle icon is selected and as 0
                // otherwise.
                evaluateBean.setIs_anonymous(ivCheckAnonymous.isSelected() ? 1 : 0);
                evaluateBean.setEvaluate_remark(etRemarkEvaluate.getText().toString());
                // Photo paths are taken from selectedMedia in selection order; with no photos the
                // presenter gets an empty list.
                List<String> evalImages = new ArrayList<>();
                for (LocalMedia localMedia : selectedMedia) {
                    evalImages.add(localMedia.getAvailablePath());
                }
                //提交评价
                ((EvaluatePresenter) presenter).uploadImagesThenEvaluate(vehicleWaybill, evalImages, evaluateBean);
                break;
            case R.id.iv_check_anonymous:
                // Flips the selection state first, so that updateAnonymousIcon draws the icon for
                // the new state.
                ivCheckAnonymous.setSelected(!ivCheckAnonymous.isSelected());
                updateAnonymousIcon();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_evaluate;
    }

    @Override
    public void onLabelClick(int position, View labelView, boolean isSelected) {
        // A selected tag takes the role-dependent style. An unselected one goes back to the same
        // gray background and text color that refreshLabelTags passes to the adapter.
        TextView tvLabel = (TextView) labelView;
        if (isSelected) {
            tvLabel.setBackground(selectedBackground);
            tvLabel.setTextColor(selectedTextColor);
        } else {
            tvLabel.setBackground(activity.getDrawable(R.drawable.bg_rect_waybill_bg_gray));
            tvLabel.setTextColor(activity.getResources().getColor(R.color.common_txt_gray_color));
        }
    }

    /**
     * 更新评论按钮样式
     */

    public final void updateCommentButtons() {
        // Only the good-rating button and the submit button get backgrounds here; the middle and
        // bad buttons are not restyled by this method.
        Resources resources = activity.getResources();
        int blue = resources.getColor(R.color.color_3286e0);
        int blackBg = resources.getColor(R.color.color_f6f6f6);
        Drawable blue2Bg = resources.getDrawable(R.drawable.tag_itme_bg_selected);
        Drawable blackBg2Bg = resources.getDrawable(R.drawable.tag_itme_bg_normal);
        tvGoodComment.setBackground(isAltStyle ? getDrawable(R.drawable.bg_complaint_submit_btn_driver) : getDrawable(R.drawable.bg_complaint_submit_btn));
        tvSubmitEvaluate.setBackground(getDrawable(isAltStyle ? R.drawable.bg_dr_evaluate_submit : R.drawable.bg_evaluate_submit));
        // In the alternate style a selected tag uses tag_itme_bg_selected with color_3286e0;
        // otherwise it uses tag_itme_bg_normal with color_f6f6f6.
        selectedBackground = isAltStyle ? blue2Bg : blackBg2Bg;
        selectedTextColor = isAltStyle ? blue : blackBg;
    }


    /**
     * Appends the selected rating's tags to labelList and adds nothing when that list has not
     * loaded or no rating is selected. The tag section is visible only for a good rating. A new
     * adapter over labelList is then set on the flow layout, with gray unselected styling and this
     * activity as the click listener.
     */
    public final void refreshLabelTags() {
        if (tvGoodComment.isSelected()) {
            llTagParent.setVisibility(View.VISIBLE);
            if (goodLabels != null) {
                labelList.addAll(goodLabels);
            }
        } else if (tvMidComment.isSelected()) {
            llTagParent.setVisibility(View.GONE);
            if (middleLabels != null) {
                labelList.addAll(middleLabels);
            }
        } else if (tvBadComment.isSelected()) {
            llTagParent.setVisibility(View.GONE);
            if (badLabels != null) {
                labelList.addAll(badLabels);
            }
        }
        //填充标签数据
        labelAdapter = new SelectableTagAdapter(activity, labelList, tagFlowLayout, activity.getDrawable(R.drawable.bg_rect_waybill_bg_gray), activity.getResources().getColor(R.color.common_txt_gray_color));
        labelAdapter.setSelectedStyle(false);
        labelAdapter.setLabelOnclickListener(this);
        tagFlowLayout.setAdapter(labelAdapter);
    }

    //获取选中标签
    public final String getSelectedLabels() {
        // Joins the selected tags with commas in the Set's iteration order; for example positions
        // {0, 2} over ["A", "B", "C"] give "A,C", and an empty selection gives "".
        Set<Integer> selectedList = tagFlowLayout.getSelectedList();
        StringBuffer buffer = new StringBuffer();
        for (int pos : selectedList) {
            buffer.append(labelList.get(pos));
            buffer.append(",");
        }
        if (StringUtils.isEmpty(buffer.toString())) {
            return "";
        } else {
            // Drops the trailing comma left behind by the last append.
            return buffer.substring(0, buffer.length() - 1);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // reloadData and the submit branch cast this presenter back to EvaluatePresenter.
        return new EvaluatePresenter();
    }

    @Override
    public void evaluateLabelList(String apiTag, List<String> strings) {
        // The list argument is not used; the screen shows the success string, posts the refresh
        // event and then the finish event, and closes.
        ToastUtils.showToast(activity, getString(R.string.evaluate_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_evaluate_list"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
        this.finish();
    }

    /**
     * 初始化选图
     */
    public final void initImageRecycler() {
        imageUris = new ArrayList<>();
        // The grid has three columns. Spacing is added only when no decoration exists yet, so a
        // repeat call does not stack the gaps.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycleImg.setLayoutManager(manager);
        if (recycleImg.getItemDecorationCount() == 0) {
            recycleImg.addItemDecoration(new GridSpacingDecoration(5, manager));
        }

        //设置适配器
        imageAdapter = new DrComplaintImgAdapter(CoEvaluateActivity.this, imageUris, manager);
        recycleImg.setAdapter(imageAdapter);
        //适配器事件
        imageAdapter.setListener(new DrComplaintImgAdapter.ImageActionListener() {
            @Override
            public void onAddClick(View view) {
                showPhotoChooser();
            }

            @Override
            public void onImageClick(View view, int position) {
                // Builds one PhotoBean for each selected path and opens the viewer at the tapped
                // position, which relies on the grid order matching selectedMedia.
                Intent intent1 = new Intent(activity, PhotoViewActivity.class);
                ArrayList<PhotoBean> urls = new ArrayList<>();
                for (int i = 0; i < selectedMedia.size(); i++) {
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setPath(selectedMedia.get(i).getAvailablePath());
                    urls.add(photoBean);
                }
                intent1.putExtra("urls", urls);
                intent1.putExtra("position", position);
                startActivity(intent1);
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Treats the grid position as an index into selectedMedia; handleMediaResult keeps
                // the two in the same order by rebuilding the grid from that list.
                selectedMedia.remove(position);
            }
        });
    }

    /**
     * 弹出拍照/相册选择
     */
    public final void showPhotoChooser() {
        // The dialog's positive choice opens the camera after the permission request, and its
        // negative choice opens the gallery.
        PermissionDialog dialog = new PermissionDialog(this, new PermissionDialog.PermissionCallback() {
            @Override
            public void onPositive() {
                rxPermissions.request(storagePermissions).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // When any permission is denied nothing opens; otherwise the camera opens
                        // for an image under request code 101.
                        if (aBoolean) {
                            PictureSelectionCameraModel config = PictureSelector.create(activity).openCamera(SelectMimeType.ofImage());
                            config.setSandboxFileEngine(new FileSaveCallback());
                            config.forResultActivity(101);
                        }
                    }
                });
            }

            @Override
            public void onNegative() {
                PictureSelectionModel builder = PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage());
                builder.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                builder.setImageEngine(ImageLoader.getInstance());
                builder.setSandboxFileEngine(new FileSaveCallback());
                // The gallery allows up to 3 images, without GIFs and with preview on. It starts
                // from the current selectedMedia and returns under request code 100.
                builder.setMaxSelectNum(3);
                builder.isPreviewImage(true);
                builder.isGif(false);
                builder.setSelectedData(selectedMedia);
                builder.forResult(100);
            }
        });
        dialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (data != null && resultCode == RESULT_OK) {
            //相册选择替换已选图片，拍照追加
            if (requestCode == 100) {
                // The gallery was opened with selectedMedia as its starting selection, so its
                // result is taken as the whole new selection rather than appended to it.
                selectedMedia.clear();
                handleMediaResult(data);
            } else if (requestCode == 101) {
                handleMediaResult(data);

            }
        }
    }

    /**
     * 处理选图结果并更新图片路径和适配器
     */
    public final void handleMediaResult(Intent data) {
        // Appends the returned media, then rebuilds file Uris for every selected path and hands
        // them to the adapter. For example, two earlier photos plus one camera shot give three
        // Uris. The adapter is left alone when the selection is empty.
        ArrayList<LocalMedia> media = PictureSelector.obtainSelectorList(data);
        if (selectedMedia == null) {
            selectedMedia = new ArrayList<>();
        }
        selectedMedia.addAll(media);
        if (selectedMedia != null && selectedMedia.size() > 0) {
            List<Uri> imgs = new ArrayList<>();
            for (int i = 0; i < selectedMedia.size(); i++) {
                imgs.add(Uri.fromFile(new File(selectedMedia.get(i).getAvailablePath())));
            }
            imageAdapter.replaceImages(imgs);
        }
    }

    public final void updateAnonymousIcon() {
        // The selected icon depends on isAltStyle, while the unselected icon is the same for both
        // styles.
        if (ivCheckAnonymous.isSelected()) {
            ivCheckAnonymous.setImageDrawable(getDrawable(isAltStyle ? R.mipmap.ic_dr_select : R.mipmap.ic_co_select));
        } else {
            ivCheckAnonymous.setImageDrawable(getDrawable(R.mipmap.ic_select_unable));
        }
    }
}
