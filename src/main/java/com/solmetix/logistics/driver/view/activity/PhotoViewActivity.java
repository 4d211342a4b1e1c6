/*
 * Shows a swipeable full-screen gallery of the photos passed in the launching intent, with a
 * one-based "n of total" counter and an optional button that downloads the photo on screen into
 * the device gallery. initViews reads the intent extras, fills the pager, jumps to the start page
 * and registers a listener that keeps currentPosition in step with swipes. The save button reads
 * currentPosition when it is clicked, so it saves whichever photo is showing at that moment. The
 * annotated view fields are filled only by the ButterKnife.bind call in onCreate.
 */
package com.solmetix.logistics.driver.view.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.PhotoBean;
import com.solmetix.longcheng.widget.photoview.PhotoViewPager;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmetix.logistics.base.BasePresenter;
import app.util.CacheUtil;
import app.util.ImageUtil;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import com.solmetix.logistics.driver.view.adapter.PhotoPagerAdapter;

import java.util.ArrayList;

public class PhotoViewActivity extends BaseActivity {

    /**
     * Non-private so that PhotoViewActivity_ViewBinding, in the same package, can assign it
     * directly; the same holds for the other bound views.
     */
    @BindView(R.id.view_pager_photo)
    public PhotoViewPager viewPagerPhoto;
    @BindView(R.id.tv_image_count)
    public TextView tvImageCount;
    @BindView(R.id.tv_save_photo_btn)
    public TextView tvSavePhotoBtn;
    public PhotoPagerAdapter photoAdapter;
    /**
     * Comes from the "isShowSaveBtn" extra; when false, the button keeps its layout visibility and
     * gets no click listener.
     */
    public boolean showSaveButton = false;
    /**
     * Zero-based index of the page on screen, read by both the counter text and the save button.
     */
    public int currentPosition;
    /**
     * Must not be null once initViews has run, because the counter calls size() on it without a
     * check.
     */
    public ArrayList<PhotoBean> photoBeans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public void initViews() {
        showSaveButton = getIntent().getBooleanExtra("isShowSaveBtn", false);
        hideTitleBar();
        StatusBarHelper.applyStatusBar(this, "#000000", false, true);
        // Unchecked cast, so the "urls" extra must be an ArrayList of PhotoBean; if it is absent,
        // the size() call below throws.
        photoBeans = (ArrayList<PhotoBean>) getIntent().getSerializableExtra("urls");
        // Defaults to the first photo when no "position" extra is given.
        currentPosition = getIntent().getIntExtra("position", 0);
        photoAdapter = new PhotoPagerAdapter(photoBeans, this);
        viewPagerPhoto.setAdapter(photoAdapter);
        // Passing false skips the scroll animation, so the pager opens directly on the requested
        // photo.
        viewPagerPhoto.setCurrentItem(currentPosition, false);
        // Converts to a one-based index: position 2 in a list of 5 photos formats the string with
        // 3 and 5.
        tvImageCount.setText(getResources().getString(R.string.tv_photo_index, currentPosition + 1, photoBeans.size()));
        // Without this listener, currentPosition would stay at the starting page, and the counter
        // and save button would both point at the wrong photo after a swipe.
        viewPagerPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                tvImageCount.setText(
                        getResources().getString(R.string.tv_photo_index, currentPosition + 1, photoBeans.size()));
            }
        });
        if (showSaveButton) {
            tvSavePhotoBtn.setVisibility(View.VISIBLE);
            tvSavePhotoBtn.setOnClickListener(v -> {
                // Glide.with on the activity ties the request to this screen's lifecycle, so the
                // load is dropped if the activity is destroyed first.
                RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(PhotoViewActivity.this).asBitmap();
                // Photo URLs are stored relative to the cached "image_base_url" prefix; the second
                // argument is the value returned when nothing is cached.
                String imageBaseUrl = (String) CacheUtil.getCacheValue("image_base_url", "");
                String url = imageBaseUrl + photoBeans.get(currentPosition).getUrl();
                requestBuilder.load(url);
                // Load the current photo as a bitmap and save it to the gallery
                requestBuilder.into(new CustomTarget<Bitmap>() {
                    // Nothing from the bitmap is kept beyond onResourceReady, so there is nothing
                    // to release here.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A failed download is reported with the same message as a failed save.
                        Toast.makeText(activity, activity.getString(R.string.save_fail), Toast.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Only a non-empty returned string counts as a successful save; any other
                        // result shows the failure message.
                        String saveBitmapToGallery = ImageUtil.saveBitmapToGallery(activity, resource);
                        if (!StringUtils.isEmpty(saveBitmapToGallery)) {
                            Toast.makeText(activity, activity.getString(R.string.save_succes), Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.save_fail), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
            });
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter because this screen makes no requests of its own apart from the
        // Glide image load.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and the bound view fields stay null until it does.
        ButterKnife.bind(this);
    }
}
