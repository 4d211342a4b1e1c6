/*
 * Shows a three-page swipeable introduction. initView4 inflates the same item layout three times
 * and gives each page its own background image. Only the third page shows an enter button, which
 * hands control to OneKeyLoginPresenter.checkPermissionAndLogin. The pages are kept in pageViews,
 * and the inner GuidePagerAdapter reads that list by position, adding and removing the same view
 * objects as the ViewPager pages them in and out, so the list must be filled before the adapter is
 * set.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.login.auth.OneKeyLoginPresenter;
import app.mvp.BasePresenter;
import app.util2.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity extends BaseActivity {

    public OneKeyLoginPresenter presenter21;

    @BindView(R.id.viewpager)
    public ViewPager mViewPager;//导航页

    public List<View> pageViews = new ArrayList<>();//导航page视图集合

    public View pageOne, pageTwo, pageThree;
    public ImageView imageOne, imageTwo, imageThree;
    public TextView enterButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_page;
    }

    @Override
    public void initView4() {
        presenter21 = new OneKeyLoginPresenter(currentActivity, this, null);
        hideTitleBar();
        // The ARGB value has zero alpha, so the status bar colour is fully transparent.
        StatusBarUtil.initStatusBar(currentActivity, "#00000000", true, false);

        //导航页3个page视图添加到页面
        pageOne = View.inflate(this, R.layout.guide_page_item, null);
        pageTwo = View.inflate(this, R.layout.guide_page_item, null);
        pageThree = View.inflate(this, R.layout.guide_page_item, null);

        imageOne = pageOne.findViewById(R.id.image_bg);
        imageOne.setImageResource(R.mipmap.bg_guide_page_1);
        imageTwo = pageTwo.findViewById(R.id.image_bg);
        imageTwo.setImageResource(R.mipmap.bg_guide_page_2);
        imageThree = pageThree.findViewById(R.id.image_bg);
        imageThree.setImageResource(R.mipmap.bg_guide_page_3);
        enterButton = pageThree.findViewById(R.id.btn_enter);
        // All three pages share one item layout, so the enter button is made visible only here, on
        // the third page.
        enterButton.setVisibility(View.VISIBLE);
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter21.checkPermissionAndLogin();
            }
        });

        pageViews.add(pageOne);
        pageViews.add(pageTwo);
        pageViews.add(pageThree);
        // Set last because getCount reads pageViews.size(), so all three pages must already be in
        // the list when the adapter is attached.
        mViewPager.setAdapter(new GuidePagerAdapter());
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    /**
     * Uses the stored page views themselves as the page keys, which lets isViewFromObject match by
     * identity; no views are created or recycled here.
     */
    public class GuidePagerAdapter extends PagerAdapter {

        /**
         * Detaches the page at position from the pager; the view stays in pageViews and
         * instantiateItem re-adds it when it comes back into range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(pageViews.get(position));
            return pageViews.get(position);
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
