/*
 * Feeds a ViewPager one zoomable PhotoView per PhotoBean and closes the hosting activity when a
 * photo is tapped. Pages are created on demand and removed when the pager drops them. Every page
 * is rebuilt on each data refresh.
 */
package app.ui.photo;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.solmetix.logistics.R;
import com.solmetix.longcheng.bean.PhotoBean;

import app.util2.ImageLoader;

import java.util.List;

/**
 * ViewPager适配器
 */
public class PhotoPagerAdapter extends PagerAdapter {

    public static final String TAG = "a";

    public List<PhotoBean> photos;
    public AppCompatActivity activity;

    public PhotoPagerAdapter(List<PhotoBean> photos, AppCompatActivity activity) {
        this.photos = photos;
        this.activity = activity;
    }

    //移除页面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    //页面数量
    @Override
    public int getCount() {
        return photos != null ? photos.size() : 0;
    }

    //创建页面
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView view = new PhotoView(activity);
        // A nonzero resource id wins, then a non-empty URL loaded through ImageLoader's rounded
        // loader, then a non-empty local path. If none is set, the page stays blank.
        if (photos.get(position).getResId() != 0) {
            view.setImageResource(photos.get(position).getResId());
        } else if (!TextUtils.isEmpty(photos.get(position).getUrl())) {//网络加载
            ImageLoader.loadRoundedImage(activity, photos.get(position).getUrl(), view,R.drawable.photo_placeholder);
        } else if (!TextUtils.isEmpty(photos.get(position).getPath())) {//本地加载
            ImageLoader.loadImageFromFile(activity, photos.get(position).getPath(), view,R.drawable.photo_placeholder);
        }
        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");
                // Tapping any page finishes the activity passed to the constructor.
                activity.finish();
            }
        });
        return view;
    }

    //页面与对象是否对应
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the same view it added.
        return view == object;
    }

    //刷新时重建所有页面
    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, which tells the pager that no existing page keeps its
        // place, so notifyDataSetChanged destroys and re-creates each page.
        return -2;
    }
}
