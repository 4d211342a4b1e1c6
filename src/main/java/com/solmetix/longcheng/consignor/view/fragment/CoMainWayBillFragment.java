/*
 * Hosts the consignor waybill screen: a ViewPager of four child list fragments under a
 * MagicIndicator tab strip, plus back, add and search buttons in the header. initView5 builds the
 * paired titles and pages lists, sets the pager's start page from the "position" argument, and
 * then builds the tab strip, which reads titles for its count and labels. The add button, and a
 * ContentHolder event carrying event_show_add_exception_dialog, open an ActionMenuPopup whose
 * three options start other activities through the callback methods. A BannerPresenter is asked
 * for banners on load, and its string results appear in a message dialog unless a
 * VersionUpdateDialog is on top.
 */
package com.solmetix.longcheng.consignor.view.fragment;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.consignor.view.activity.CoBillSearchActivity;
import com.solmetix.longcheng.consignor.view.activity.CoExceptionBillActivity;
import com.solmetix.longcheng.consignor.view.activity.CoWaitPublishActivity;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.ui.callback.StringResultView;
import app.consignor.presenter2.BannerPresenter;
import app.consignor.bill.BatchSettleBillFragment;
import app.consignor.bill.BatchSignBillFragment;
import app.consignor.bill.NoticeBillFragment;
import app.consignor.bill.ToSignBillFragment;
import app.event2.ContentHolder;
import app.dialog.MessageDialog;
import app.dialog.VersionUpdateDialog;
import app.popup.ActionMenuPopup;
import app.util2.ActivityStack;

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

public class CoMainWayBillFragment extends BaseFragment implements ActionMenuPopup.ActionMenuCallback, StringResultView {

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
     * The tab index to open first, taken from the "position" argument. It stays 0 when there are
     * no arguments or the key is absent.
     */
    public int initialPosition;
    /**
     * titles and pages are paired by index, so tab i shows page i. Adding to one list without the
     * other breaks the match.
     */
    public List<String> titles;
    public List<BaseFragment> pages;
    @Override
    public int getLayoutId2() {
        return R.layout.fragment_co_main_way_bill;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BannerPresenter();
    }

    @Override
    public void initView5() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            initialPosition = arguments.getInt("position", 0);
        }
        titles = new ArrayList<>();
        titles.add("待接单");
        titles.add("运输中");
        titles.add("待签收");
        titles.add("待结算");
        pages = new ArrayList<>();
        pages.add(new NoticeBillFragment());
        pages.add(new ToSignBillFragment());
        pages.add(new BatchSignBillFragment());
        pages.add(new BatchSettleBillFragment());
        // getChildFragmentManager ties the pages to this fragment rather than to the activity.
        viewPager.setAdapter(new WayBillPagerAdapter(getChildFragmentManager(), pages));
        // Set before the indicator is built. ViewPager clamps a value outside 0..3 to the nearest
        // existing page.
        viewPager.setCurrentItem(initialPosition);
        // Must come after titles is filled, because the navigator adapter reads titles for its
        // count and labels.
        initMagicIndicator();
    }

    public final void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // A pivot of 0.5 keeps the selected title centred. Adjust mode spreads the titles evenly
        // across the width instead of letting the strip scroll.
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives an empty strip instead of a crash.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 24dp width rather than at the
                // title's width. dip2px converts by screen density, so 24dp becomes 72px at
                // density 3.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setRoundRadius(50);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles.get(position));
                // The colour #60ffffff is white with alpha 0x60 (96 of 255), so unselected titles
                // show dimmed.
                titleView.setNormalColor(Color.parseColor("#60ffffff"));
                titleView.setSelectedColor(Color.WHITE);
                titleView.setTextSize(16);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching the pager is enough; the ViewPagerHelper.bind link carries the
                        // page change back to the indicator.
                        viewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Marks the start tab as selected. The bind below only forwards later page changes, not
        // the page that is already set.
        magicIndicator.onPageSelected(initialPosition);
        commonNavigator.getAdapter().notifyDataSetChanged();
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void loadData4() {
        // Compares class names, so only a top dialog of exactly VersionUpdateDialog's class blocks
        // the banner request.
        if (!ActivityStack.getTopDialogName().equals(VersionUpdateDialog.class.getName()))
            ((BannerPresenter) presenter).requestBanner();
    }

    public PopupWindow popupWindow;

    @OnClick({R.id.iv_white_back, R.id.iv_add, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                // Finishes the whole host activity, not just this fragment.
                activity.finish();
                break;
            case R.id.iv_add:
                showPopupMenu();
                break;
            case R.id.iv_search:
                startActivity(new Intent(getActivity(), CoBillSearchActivity.class));
                break;
            default:
                break;
        }
    }

    // Pages the child fragments; getCount() gives the page count, getItem() the page at a position
    public class WayBillPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public List<BaseFragment> fragments;

        public WayBillPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
            // The 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible page is resumed and the others stay started.
            super(fm, 1);
            fragments = fragmentList;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in initView5, because the adapter holds the caller's
            // list itself. FragmentPagerAdapter asks for an item only when the manager has no
            // fragment for that position yet.
            return fragments.get(position);
        }
    }

    public final void showPopupMenu() {
        // Dismisses a menu that is still open first, so repeated taps or events never leave two
        // popups showing.
        if (popupWindow != null) popupWindow.dismiss();
        popupWindow = new ActionMenuPopup(getActivity(), this);
        // Drops down directly below the add button, with no offset.
        popupWindow.showAsDropDown(ivAdd, 0, 0);
    }

    @Override
    public void onFirstOption() {
        Intent intent = new Intent(getActivity(), CoExceptionBillActivity.class);
        // Both exception options open CoExceptionBillActivity and differ only in the billStatus
        // extra: 5 here and 6 in the next method.
        intent.putExtra("billStatus", 5);
        startActivity(intent);
    }

    @Override
    public void onSecondOption() {
        Intent intent = new Intent(getActivity(), CoExceptionBillActivity.class);
        intent.putExtra("billStatus", 6);
        startActivity(intent);
    }

    @Override
    public void onThirdOption() {
        startActivity(new Intent(activity, CoWaitPublishActivity.class));
    }

    @Override
    public void onStringResult(String message) {
        // As in loadData4, no message dialog is shown while the version update dialog is on top.
        if (!ActivityStack.getTopDialogName().equals(VersionUpdateDialog.class.getName()))
            showTipDialog(message);
    }

    @Override
    public void onDestroy() {
        // Dismissed before destruction, so the popup does not outlive the fragment.
        if (popupWindow != null) popupWindow.dismiss();
        super.onDestroy();
    }

    public final void showTipDialog(String message) {
        new MessageDialog(activity, message).show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts in to EventBus. refreshData only receives events while this fragment is registered.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder contentHolder) {
        // The constant comes first, so null content simply does not match.
        if ("event_show_add_exception_dialog".equals(contentHolder.getContent())){
            showPopupMenu();
        }
    }
}
