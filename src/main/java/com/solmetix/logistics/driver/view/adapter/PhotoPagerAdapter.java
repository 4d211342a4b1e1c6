package com.solmetix.logistics.driver.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.PhotoBean;

import app.util.GlideUtils;

import java.util.List;

/**
 * Pages of PhotoViewActivity (logistics beans; app.ui.photo.PhotoPagerAdapter is the longcheng
 * twin). Each page is a zoomable PhotoView showing, in this order of preference, the bean's
 * resource id, its server url (joined to the cached image base url) or its local path. Tapping a
 * photo closes the activity.
 */
public class PhotoPagerAdapter extends PagerAdapter {

    public List<PhotoBean> photos;
    public AppCompatActivity activity;

    public PhotoPagerAdapter(List<PhotoBean> photos, AppCompatActivity activity) {
        this.photos = photos;
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return photos != null ? photos.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView view = new PhotoView(activity);
        PhotoBean photo = photos.get(position);
        if (photo.getResId() != 0) {
            view.setImageResource(photo.getResId());
        } else if (!TextUtils.isEmpty(photo.getUrl())) {
            GlideUtils.loadBaseUrlImage(activity, photo.getUrl(), view, R.drawable.photo_placeholder);
        } else if (!TextUtils.isEmpty(photo.getPath())) {
            GlideUtils.loadFileImage(activity, photo.getPath(), view, R.drawable.photo_placeholder);
        }
        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
