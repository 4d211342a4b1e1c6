/*
 * Shows the photos passed in the launching intent as a swipeable pager, opening on the requested
 * position. A counter of the form current/total follows every page change. When the intent flag is
 * set, a save button loads the current photo as a bitmap through Glide, with the stored image base
 * URL prefixed, and writes it to the gallery. The outcome is reported with a toast. The page
 * listener and the save click share currentPosition, so a click always saves whatever page is
 * selected at that moment.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.PhotoBean;
import com.solmetix.longcheng.widget.photoview.PhotoViewPager;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.mvp.BasePresenter;
import app.ui.photo.PhotoPagerAdapter;
import app.util2.ImageUtil;
import app.util2.ConfigStore;
import app.util2.StatusBarUtil;
import app.util.StringUtils;

import java.util.ArrayList;

/**
 * 图片预览
 */
public class PhotoViewActivity extends BaseActivity {
    @BindView(R.id.view_pager_photo)
    PhotoViewPager viewPagerPhoto;
    @BindView(R.id.tv_image_count)
    TextView tvImageCount;
    /**
     * Read from the intent as given; the adapter, the counter and the save click all index into
     * this same list.
     */
    private ArrayList<PhotoBean> urls;
    private PhotoPagerAdapter adapter;
    /**
     * Zero-based index of the visible page. It starts at the intent's "position" (default 0), is
     * updated by onPageSelected and is read by the save click.
     */
    private int currentPosition;

    @BindView(R.id.tv_save_photo_btn)
    TextView tvSavePhotoBtn;
    /**
     * Only a true flag makes the save button visible and attaches its click handler; otherwise the
     * button keeps its layout visibility and has no listener.
     */
    private boolean showSaveBtn = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_browse;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView4() {
        showSaveBtn = getIntent().getBooleanExtra("isShowSaveBtn",false);

        hideTitleBar();

        StatusBarUtil.initStatusBar(this,"#000000",false,true);
        urls = (ArrayList<PhotoBean>) getIntent().getSerializableExtra("urls");
        currentPosition = getIntent().getIntExtra("position", 0);

        adapter = new PhotoPagerAdapter(urls, this);
        viewPagerPhoto.setAdapter(adapter);
        // Passing false jumps straight to the requested photo instead of animating through the
        // earlier pages.
        viewPagerPhoto.setCurrentItem(currentPosition, false);
        // The counter is one-based: position 2 in a list of 5 gives the arguments 3 and 5.
        tvImageCount.setText(getResources().getString(R.string.text_photo_count, currentPosition + 1, urls.size()));
        viewPagerPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                // Refreshed on each selection, so the counter always matches the page that the
                // save click will use.
                tvImageCount.setText(getResources().getString(R.string.text_photo_count, currentPosition + 1, urls.size()));
            }
        });

        if(showSaveBtn){
            tvSavePhotoBtn.setVisibility(View.VISIBLE);
            tvSavePhotoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(PhotoViewActivity.this).asBitmap();
                    // The address is the configured base prefix joined directly with the bean's
                    // url, with no separator added between them.
                    requestBuilder.load( (String) ConfigStore.getValue("image_base_url","")  +urls.get(currentPosition).getUrl());
                    requestBuilder.into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(Drawable error) {
                            // Any load failure only shows the failure toast; nothing is retried.
                            Toast.makeText(PhotoViewActivity.this.currentActivity, PhotoViewActivity.this.currentActivity.getString(R.string.save_photo_fail), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // saveToGallery returns the saved path, and a non-empty path is
                            // treated as success. The bitmap is used only inside this callback.
                            String savedPath = ImageUtil.saveToGallery(PhotoViewActivity.this.currentActivity, resource);
                            if (!StringUtils.isEmpty(savedPath))
                                Toast.makeText(PhotoViewActivity.this.currentActivity, PhotoViewActivity.this.currentActivity.getString(R.string.save_photo_success_fail), Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(PhotoViewActivity.this.currentActivity, PhotoViewActivity.this.currentActivity.getString(R.string.save_photo_fail), Toast.LENGTH_SHORT).show();

                        }

                        // No bitmap is held outside onResourceReady, so there is nothing to
                        // release when the target is cleared.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });

                }
            });

        }

    }
}
