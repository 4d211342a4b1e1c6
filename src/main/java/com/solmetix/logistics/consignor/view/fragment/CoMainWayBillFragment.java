/*
 * Shows the consignor's bills as five swipeable tabs. initData reads the starting tab from the
 * arguments and builds the title list plus a matching list of child fragments. It hands the
 * fragments to a ViewPager through TabPagerAdapter, then builds a MagicIndicator tab strip over
 * the titles and binds it to the pager. The add icon opens a CountMenuPopup whose three items come
 * back through the Listener methods, each starting an activity; an EventBus event can open the
 * same popup. loadData and fetchById both skip their work while a VersionUpdateDialog is the top
 * dialog.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import api.callback.StringOnlyApi;
import app.consignor.presenter.BannerPresenter;
import app.ui.bill.AbnormalBillFragment;
import app.ui.bill.BatchSettleFragment;
import app.ui.bill.BatchSignFragment;
import app.ui.bill.CompletedBillFragment;
import app.ui.bill.ToDoNoticeBillFragment;
import app.event.CodeHolder;
import app.util.ActivityStack;
import app.dialog.MessageDialog;
import app.ui.dialog.VersionUpdateDialog;
import app.ui.popup.CountMenuPopup;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.view.activity.CoBillSearchActivity;
import com.solmetix.logistics.consignor.view.activity.CoExceptionBillActivity;
import com.solmetix.logistics.consignor.view.activity.CoWaitPublishActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主  运单
 */
public class CoMainWayBillFragment extends BaseFragment implements CountMenuPopup.Listener, StringOnlyApi {
    @BindView(R.id.iv_white_back)
    public ImageView ivWhiteBack;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Tab labels; index i labels page i of fragments, so both lists must keep the same length and
     * order. The indicator takes its count from this list and the pager from fragments.
     */
    public List<String> titles;
    public List<BaseFragment> fragments;
    /**
     * Tab selected on creation, read from the "position" argument; defaults to 0 when there are no
     * arguments or no such key.
     */
    public int initialPosition = 0;
    /**
     * At most one popup is kept. showAddPopup dismisses the previous one before replacing it, and
     * onDestroy dismisses the last.
     */
    public PopupWindow popupWindow;

    public final void showMessageDialog(String message) {
        MessageDialog dialog = new MessageDialog(activity, message);
        dialog.show();
    }

    /** Registers with EventBus so the @Subscribe handlers below receive their events. */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BannerPresenter();
    }

    /**
     * Receives a message string and shows it in a MessageDialog, unless the top dialog's name is
     * VersionUpdateDialog's class name. In that case the message is dropped, not queued.
     */
    @Override
    public void fetchById(String message) {
        if (!ActivityStack.getTopDialogName().equals(VersionUpdateDialog.class.getName())) {
            showMessageDialog(message);
        }
    }

    /**
     * 初始化magic_indicator
     */
    public final void initMagicIndicator() {
        // Must run after titles is filled and viewPager has its adapter, since the count, the
        // title text and the final bind all read them.
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.5f);
        // Adjust mode spreads the titles across the full width instead of letting them scroll. The
        // 0.5 pivot would keep the selected title centred whenever scrolling applies.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set next, 24dp, rather than the
                // title's width; the Y offset lifts it 5dp from the bottom.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 24));
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 5));
                linePagerIndicator.setRoundRadius(50);
                linePagerIndicator.setColors(Color.parseColor("#ffffff"));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                // #60ffffff is white with partial alpha, so unselected titles look dimmed next to
                // the selected pure white.
                simplePagerTitleView.setNormalColor(Color.parseColor("#60ffffff"));
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the pager is moved; the indicator follows through the
                        // ViewPagerHelper binding made below.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The pager was already set to initialPosition, so the indicator is told directly to match
        // it. The bind below only forwards later page changes.
        magicIndicator.onPageSelected(initialPosition);
        commonNavigator.getAdapter().notifyDataSetChanged();
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick({R.id.iv_white_back, R.id.iv_add, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                activity.finish();
                break;
            case R.id.iv_add:
                showAddPopup();
                break;
            case R.id.iv_search:
                startActivity(new Intent(getActivity(), CoBillSearchActivity.class));
                break;
        }
    }

    /**
     * Replaces any open popup rather than stacking a second one. The new one is anchored just
     * below the add icon with no offset, with this fragment as its Listener.
     */
    public final void showAddPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = new CountMenuPopup(getActivity(), this);
        popupWindow.showAsDropDown(ivAdd, 0, 0);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Values outside 0–4 are clamped by ViewPager's setCurrentItem but reach the indicator
            // unchanged.
            initialPosition = arguments.getInt("position", 0);
        }
        titles = new ArrayList<>();
        titles.add("待接单");
        titles.add("待装货");
        titles.add("待卸货");
        titles.add("待签收");
        titles.add("待结算");

        fragments = new ArrayList<>();
        // Order matters: the fragment at index i is shown under titles.get(i).
        fragments.add(new ToDoNoticeBillFragment());
        fragments.add(new AbnormalBillFragment());
        fragments.add(new CompletedBillFragment());
        fragments.add(new BatchSignFragment());
        fragments.add(new BatchSettleFragment());
        // Uses the child fragment manager, so the pages are owned by this fragment.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments));
        viewPager.setCurrentItem(initialPosition);

        initMagicIndicator();//初始化magic_indicator
    }

    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void loadData() {
        // Same top-dialog check as fetchById. The cast holds because createPresenter returns a
        // BannerPresenter.
        if (!ActivityStack.getTopDialogName().equals(VersionUpdateDialog.class.getName())) {
            ((BannerPresenter) presenter).loadBanner();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.co_main_way_bill_fragment;
    }

    @Override
    public void onDestroy() {
        // Dismissed before super so the popup window is not left showing once the fragment is
        // destroyed.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The first and second menu items both open CoExceptionBillActivity and differ only in the
     * billStatus extra: 5 here, 6 in onSecondItem.
     */
    @Override
    public void onFirstItem() {
        Intent intent = new Intent(getActivity(), CoExceptionBillActivity.class);
        intent.putExtra("billStatus", 5);
        startActivity(intent);
    }

    @Override
    public void onSecondItem() {
        Intent intent = new Intent(getActivity(), CoExceptionBillActivity.class);
        intent.putExtra("billStatus", 6);
        startActivity(intent);
    }

    @Override
    public void onThirdItem() {
        startActivity(new Intent(activity, CoWaitPublishActivity.class));
    }


    /**
     * Receives every CodeHolder posted on the bus while registered, but only this code opens the
     * popup. The constant-first equals keeps a null code from throwing. MAIN mode is needed
     * because the handler creates and shows a window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder codeHolder) {
        if ("event_show_add_exception_dialog".equals(codeHolder.getCode())) {//显示新增异常弹窗
            showAddPopup();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    //订单tab适配器
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public List<BaseFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            // 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible page is resumed and the others stay started.
            super(fm, 1);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance. The adapter calls this only when its manager holds no
            // fragment for the position yet; otherwise it reuses the one already there.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
