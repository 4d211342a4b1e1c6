/*
 * Lets the consignor write the text of an appeal against a waybill, attach photos from an image
 * picker and submit both through AppealPresenter. onRetry reads the waybill from the "bill" extra,
 * initView4 builds the three-column photo grid and its adapter and sets up the shared ImagePicker,
 * and initData then hooks the text counter and the adapter's add, preview and delete actions;
 * initData dereferences imgAdapter, so initView4 must have run first. Picker results come back
 * through onActivityResult into selectedImages, which the grid, the preview and the submit call
 * all read. On success the page broadcasts refresh and close events over EventBus and finishes.
 */
package com.solmetix.longcheng.consignor.view.activity;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.PhotoBean;
import com.solmetix.longcheng.driver.view.activity.PhotoViewActivity;
import com.solmetix.longcheng.driver.view.adapter.DrComplaintImgAdapter;

import app.consignor.presenter2.AppealPresenter;
import app.ui.callback.AppealView;
import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.mvp.BasePresenter;
import app.util2.FileUtils;
import app.decoration.GridSpacingDecoration;
import app.decoration.PermissionDialog;

import com.lzy.imagepicker.ImagePicker;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:货主申诉页面
 * 存在编辑框，上传照片，提交按钮
 *
 */
public class CoAppealActivity extends BaseActivity implements AppealView {

    @BindView(R.id.et_info)
    public EditText etInfo;
    @BindView(R.id.tv_info_count)
    public TextView tvInfoCount;
    @BindView(R.id.btn_submit)
    public TextView btnSubmit;
    @BindView(R.id.recycle_img)
    public RecyclerView recycleImg;
    /**
     * The one list of picked images that the preview, the submit call and the gallery picker all
     * read; getSelectedImages hands out this same instance, not a copy.
     */
    public ArrayList<ImageItem> selectedImages = new ArrayList<>();
    public DrComplaintImgAdapter imgAdapter;
    /**
     * Handed to the adapter when it is built in initImageRecycler; later grid updates go through
     * imgAdapter.updateImages instead.
     */
    public List<Uri> selectedUris;

    /**
     * Filled from the "bill" intent extra in onRetry; its vehicle waybill id is what the submit
     * click sends.
     */
    public CoOrderBean.DataBean bill;

    @Override
    public BasePresenter createPresenter() {
        return new AppealPresenter();
    }

    @Override
    public int getLayoutId() {
        // Sets pan mode before returning the layout id, so the keyboard shifts the window up
        // rather than resizing it over the photo grid.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_co_appeal;
    }

    @Override
    public void onRetry() {
        super.onRetry();
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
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

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length through the input_info_count format, e.g. typing "ab"
                // shows 2. Submit is enabled only while the box holds text, so clearing every
                // character disables it again.
                tvInfoCount.setText(getResources().getString(R.string.input_info_count, s.length()));

                if (TextUtils.isEmpty(s)) {
                    btnSubmit.setEnabled(false);
                } else {
                    btnSubmit.setEnabled(true);
                }
            }
        });

        // imgAdapter is created in initImageRecycler, which initView4 calls, so this line needs
        // initView4 to have run before initData.
        imgAdapter.setListener(new DrComplaintImgAdapter.OnImgActionListener() {
            @Override
            public void onAddClick(View view) {
                showImageSourceDialog(CoAppealActivity.this);
            }

            @Override
            public void onImageClick(View view, int position) {
                // Builds the preview list from every selected image, not only the tapped one,
                // turning each uri into a file path, and passes the tapped index so
                // PhotoViewActivity opens on that image.
                Intent intent = new Intent(CoAppealActivity.this, PhotoViewActivity.class);
                ArrayList<PhotoBean> imgs = new ArrayList<>();
                for (int i = 0; i < selectedImages.size(); i++) {
                    PhotoBean bean = new PhotoBean();
                    bean.setPath(FileUtils.getPathFromUri(selectedImages.get(i).uri));
                    imgs.add(bean);
                }

                intent.putExtra("urls", imgs);
                intent.putExtra("position", position);
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Removes the entry at the adapter position from selectedImages, so the next
                // submit or preview no longer includes it.
                selectedImages.remove(position);
            }
        });

    }

    @Override
    public void initView4() {
        setTitle(R.string.str_bill_appeal);

        initImageRecycler();
        // These settings go on the ImagePicker singleton, so they apply to every picker screen
        // launched after this point, including the two started from showImageSourceChooser.
        ImagePicker.getInstance().setCrop(true);
        ImagePicker.getInstance().setCompressSize(3);
        ImagePicker.getInstance().setAvatarMode(false);

        btnSubmit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.guihua_small_shape_bg, null));
    }

    /**
     * Static entry point used by the adapter listener; it only forwards to the instance method.
     */
    public static void showImageSourceDialog(CoAppealActivity context) {
        context.showImageSourceChooser();
    }

    // 请求码 101：拍照，100：从相册选择
    public final void showImageSourceChooser() {
        // The confirm button opens the picker with "TAKE" set under request 101, and cancel opens
        // it under request 100 with the current selection, matching the request-code comment
        // above.
        PermissionDialog permissionDialog = new PermissionDialog(CoAppealActivity.this, new PermissionDialog.PermissionDialogListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(CoAppealActivity.this, ImageGridActivity.class);
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, 101);
            }

            @Override
            public void onCancel() {
                Intent intent = new Intent(CoAppealActivity.this, ImageGridActivity.class);
                // Passes the live selection so the picker opens with those images already chosen;
                // onActivityResult relies on this when it replaces the list for request 100.
                intent.putExtra("IMAGES", getSelectedImages(CoAppealActivity.this));
                startActivityForResult(intent, 100);
            }
        });

        permissionDialog.show();

    }

    public final void initImageRecycler() {
        selectedUris = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(CoAppealActivity.this, 3);
        recycleImg.setLayoutManager(manager);
        // Adds the spacing only when the grid has none, so running this setup again does not stack
        // gaps.
        if (recycleImg.getItemDecorationCount() == 0) {
            recycleImg.addItemDecoration(new GridSpacingDecoration(5, manager));
        }
        // The adapter lays out its tiles with the same GridLayoutManager given to the
        // RecyclerView.
        imgAdapter = new DrComplaintImgAdapter(CoAppealActivity.this, selectedUris, manager);
        recycleImg.setAdapter(imgAdapter);
    }

    /**
     * 申诉提交成功
     * @param mImages
     */
    @Override
    public void onAppealSuccess(List<String> mImages) {
        // Lists refresh on the two refresh events, and the close event also finishes any page
        // subscribed to it, such as CoAppealInfoActivity, before this page finishes.
        showToast(getResources().getString(R.string.submit_success));
        //发送消息刷新列表
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));//刷新运单列表
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_detail"));//刷新运单详情
        EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));//关闭相关页面
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {

        // Sends the waybill id, the current text and the whole selectedImages list; the presenter
        // reports back through onAppealSuccess.
        if (null != presenter) {
            ((AppealPresenter)presenter).uploadAppeal(bill.getVehicle_waybill_id(), etInfo.getText().toString(), selectedImages);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode 1004 with a non-null Intent is handled; the picked items are read from
        // the "extra_result_items" extra.
        if (resultCode == 1004 && data != null) {
            ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (selectedImages == null) {
                selectedImages = new ArrayList<>();
            }

            /**
             * 判断调用的是拍照还是相册
             */
            if (requestCode == 100 || requestCode == 101) {
                // Request 100 replaces the selection, since the picker was seeded with it, while
                // 101 appends. With 2 images selected, a 101 result of 1 gives 3, and a later 100
                // result of 4 gives exactly those 4.
                if (requestCode == 100) {
                    selectedImages.clear();
                }
                selectedImages.addAll(items);

                // Rebuilds the uri list from the whole selection, so the grid always mirrors
                // selectedImages after a pick.
                if (selectedImages != null && selectedImages.size() > 0) {
                    List<Uri> selectedUris = new ArrayList<>();

                    for (int i = 0; i < selectedImages.size(); i++) {
                        selectedUris.add(selectedImages.get(i).uri);
                    }

                    imgAdapter.updateImages(selectedUris);
                }
            }
        }
    }

    /**
     * Returns the activity's own list as a raw ArrayList; the gallery intent in
     * showImageSourceChooser uses it.
     */
    public static ArrayList getSelectedImages(CoAppealActivity context){
        return context.selectedImages;
    }
}
