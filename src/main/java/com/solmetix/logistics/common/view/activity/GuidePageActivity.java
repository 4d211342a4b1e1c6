/*
 * Shows a three-page swipeable intro whose last page has an enter button that starts the one-key
 * login token request. initViews inflates the same page layout three times, sets a different image
 * in each, and builds the page list the adapter reads from. The adapter gives the ViewPager the
 * prebuilt views themselves, adding and removing them as pages come and go, so pages are reused
 * rather than inflated again.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.login.onekey.OneKeyLoginPresenter;
import app.util.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity extends BaseActivity {

    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;

    /**
     * Created directly in initViews, since createPresenter returns null for this screen.
     */
    public OneKeyLoginPresenter presenter4;

    public View firstPageView, secondPageView, thirdPageView;
    public ImageView firstPageImage, secondPageImage, thirdPageImage;
    public TextView enterButton;
    public List<View> pageViews = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_page;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        presenter4 = new OneKeyLoginPresenter(activity, this, null);
        hideTitleBar();
        // Applies a fully transparent color (alpha 00) to the status bar, so the guide images show
        // behind it.
        StatusBarHelper.applyStatusBar(activity,"#00000000",true, false);
        firstPageView = View.inflate(this, R.layout.activity_guide_page_2,null);
        secondPageView = View.inflate(this, R.layout.activity_guide_page_2,null);
        thirdPageView = View.inflate(this, R.layout.activity_guide_page_2,null);

        firstPageImage = firstPageView.findViewById(R.id.first_page_image);
        firstPageImage.setImageResource(R.mipmap.guide_page_1);

        secondPageImage = secondPageView.findViewById(R.id.first_page_image);
        secondPageImage.setImageResource(R.mipmap.guide_page_2);

        thirdPageImage = thirdPageView.findViewById(R.id.first_page_image);
        thirdPageImage.setImageResource(R.mipmap.guide_page_3);

        // 只有最后一页显示进入按钮
        enterButton = thirdPageView.findViewById(R.id.enter_button);
        enterButton.setVisibility(View.VISIBLE);
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter4.requestLoginToken();
            }
        });

        // The order of adding sets the page order, and getCount follows the list size.
        pageViews.add(firstPageView);
        pageViews.add(secondPageView);
        pageViews.add(thirdPageView);
        mViewPager.setAdapter(new GuidePagerAdapter());
    }

    public class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(pageViews.get(position));
            return pageViews.get(position);
        }
    }

}
