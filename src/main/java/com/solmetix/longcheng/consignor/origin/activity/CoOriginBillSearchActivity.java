/*
 * Runs a search screen whose text is trimmed, stored in a newest-first history, and sent over
 * EventBus with a request key that depends on the selected page. Result counts come back as
 * SearchEvents on the main thread and are written into the tab titles. currentTab is the shared
 * state: the tab click handler and the pager's page-change listener write it, and styleTabs and
 * searchCurrentTab read it. A tab click calls setCurrentItem, which fires onPageSelected, so
 * switching pages by swipe or by click re-runs the search for the new page with whatever text is
 * in the box.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import app.util.KeyboardUtils;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.event2.SearchEvent;
import app.util.StringUtils;
import app.util2.ConfigStore;
import app.ui.flow.SelectableTagAdapter;
import bill.fragment.AllVehicleBillFragment;
import bill.fragment.OriginSearchBillFragment;
import ui.adapter.BillPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Search screen with two pages, all vehicle bills (tab 0) and origin bills (tab 1). It keeps up to
 * 10 past keywords in ConfigStore. A search is posted to the fragments as a SearchEvent, and the
 * result counts come back as SearchEvents.
 */
public class CoOriginBillSearchActivity extends BaseActivity implements SelectableTagAdapter.OnLabelClickListener {

    @BindView(R.id.tvCancelSearch)
    public TextView tvCancelSearch;
    @BindView(R.id.ivClear)
    public ImageView ivClear;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.tabTransportBill)
    public TextView tabTransportBill;
    @BindView(R.id.tabTransportBillLine)
    public TextView tabTransportBillLine;
    @BindView(R.id.llTabTransportBill)
    public LinearLayout llTabTransportBill;
    @BindView(R.id.tabOriginBill)
    public TextView tabOriginBill;
    @BindView(R.id.tabOriginBillLine)
    public TextView tabOriginBillLine;
    @BindView(R.id.llTabOriginBill)
    public LinearLayout llTabOriginBill;
    @BindView(R.id.llTab)
    public LinearLayout llTab;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tvHistoryTitle)
    public LinearLayout tvHistoryTitle;
    @BindView(R.id.ivDeleteHistory)
    public ImageView ivDeleteHistory;
    @BindView(R.id.tagHistoryList)
    public CoTagFlowLayout tagHistoryList;
    @BindView(R.id.llHistory)
    public LinearLayout llHistory;
    @BindView(R.id.llHistoryParent)
    public LinearLayout llHistoryParent;

    /**
     * Newest-first history; index 0 is the most recent term. The adapter is given this same list,
     * so it is always edited in place and then followed by notifyDataChanged.
     */
    public List<String> searchHistory = new ArrayList<String>();
    public SelectableTagAdapter historyAdapter;
    /**
     * 0 or 1; it matches the pager index and the order in which createViewPagerItem adds the
     * fragments.
     */
    public int currentTab = 0;
    public List<BaseFragment> fragments;
    /**
     * Last trimmed search text; it is set by search and reset to "" by resetTabTitles and by the
     * clear button.
     */
    public String keyword = "";

    /**
     * Record the keyword last posted to each page; searchCurrentTab assigns whichever one belongs
     * to currentTab.
     */
    public String lastVehicleKeyword;
    public String lastOriginKeyword;

    @Override
    public BasePresenter createPresenter() {
        // No presenter; the screen reaches its fragments through EventBus posts instead.
        return null;
    }

    @Override
    public void initView4() {
        // Tabs are styled before the pager exists, so tab 0 is highlighted from the start. History
        // is loaded before updateHistoryListView so that the panel shows stored entries.
        hideTitleBar();
        resetTabTitles();
        styleTabs();
        createViewPagerItem();

        initHistory();
        updateHistoryListView();
        KeyboardUtils.showSoftInput(etSearch);
    }

    public final void resetTabTitles() {
        // Titles are reset to their plain form without counts, so the keyword is cleared with them
        // to match.
        keyword = "";
        tabTransportBill.setText(getString(R.string.text_all_vehicle_bills));
        tabOriginBill.setText(getString(R.string.text_origin_bills));
    }

    public final void initHistory() {
        // getList can return null when nothing is stored. The entries are added into the existing
        // list so that the adapter built below shares the same reference.
        List<String> objects = ConfigStore.getList("cache_co_origin_main_search_history", String.class);
        if (objects != null) {
            searchHistory.addAll(objects);
        }
        historyAdapter = new SelectableTagAdapter(currentActivity, searchHistory, tagHistoryList, currentActivity.getDrawable(R.drawable.ic_cancel_tag), currentActivity.getResources().getColor(R.color.text_gray));
        historyAdapter.setSelected(false);
        historyAdapter.setLabelOnclickListener(this);
        tagHistoryList.setAdapter(historyAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_origin_bill_co;
    }

    public final void createViewPagerItem() {
        fragments = new ArrayList<>();
        fragments.add(new AllVehicleBillFragment());
        fragments.add(new OriginSearchBillFragment());
        // Fragment order here defines page indices: 0 is vehicle bills, 1 is origin bills.
        viewPager.setAdapter(new BillPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This fires for swipes and for setCurrentItem from tab clicks. search returns
                // early on empty text, so switching pages with an empty box only restyles the
                // tabs.
                currentTab = position;
                styleTabs();
                search();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        super.initListener();
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action triggers a search. Returning false leaves the editor's
            // default action handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            return false;
        });
        etSearch.setOnTouchListener((v, event) -> {
            // On finger release the history panel is shown again if it has entries, since search
            // hides it. Returning false keeps the normal focus and cursor behaviour.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                updateHistoryListView();
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text, including after
                // setText("") from the clear button.
                if (StringUtils.isEmpty(etSearch.getText().toString())) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @OnClick({R.id.tvCancelSearch, R.id.ivClear, R.id.ivDeleteHistory, R.id.llTabTransportBill, R.id.llTabOriginBill
            , R.id.tvHistoryTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancelSearch:
                finish();
                break;
            case R.id.ivClear:
                // setText("") triggers onTextChanged, which hides ivClear. The fragments are not
                // notified, so their last results stay on screen.
                etSearch.setText("");
                keyword = "";
                break;
            case R.id.ivDeleteHistory:
                // The list is cleared in place to keep the adapter's reference, and the stored
                // copy is removed as well.
                searchHistory.clear();
                historyAdapter.notifyDataChanged();
                ConfigStore.remove("cache_co_origin_main_search_history");
                break;
            case R.id.llTabTransportBill:
                // Returning early avoids a redundant search. Otherwise setCurrentItem fires
                // onPageSelected, which restyles the tabs and searches.
                if (currentTab == 0)
                    return;
                currentTab = 0;
                styleTabs();
                viewPager.setCurrentItem(currentTab);
                break;
            case R.id.llTabOriginBill:
                if (currentTab == 1)
                    return;
                currentTab = 1;
                styleTabs();
                viewPager.setCurrentItem(currentTab);
                break;
        }
    }

    public final void search() {
        // The check is on the trimmed text, which is also the saved keyword.
        if (TextUtils.isEmpty(etSearch.getText().toString().trim()))
            return;
        keyword = etSearch.getText().toString().trim();
        // The history is saved before the panel is hidden, so the term is already at the front the
        // next time the panel shows.
        saveHistory(keyword);
        // Hiding the history panel uncovers the pager with the results.
        llHistoryParent.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(etSearch);

        searchCurrentTab();
    }

    public final void searchCurrentTab() {
        // Any value other than 0 is treated as the origin page.
        if (currentTab == 0) {
            lastVehicleKeyword = searchOrderEvent(keyword, lastVehicleKeyword, "event_search_vehicle_bill_all");
        } else {
            lastOriginKeyword = searchOrderEvent(keyword, lastOriginKeyword, "event_search_origin_bill_all");
        }
    }

    /**
     * The parameter lastOriginKeyword shadows the field, so the assignment is local; the caller
     * stores the returned keyword. For example, "A1" on tab 0 posts
     * SearchEvent("event_search_vehicle_bill_all", "A1") and sets lastVehicleKeyword to "A1".
     */
    public final String searchOrderEvent(String keyword, String lastOriginKeyword, String eventKey) {
        EventBus.getDefault().post(new SearchEvent(eventKey, keyword));
        lastOriginKeyword = keyword;
        return lastOriginKeyword;
    }

    public final void updateHistoryListView() {
        if (searchHistory.size() > 0) {
            llHistoryParent.setVisibility(View.VISIBLE);
        } else {
            llHistoryParent.setVisibility(View.GONE);
        }
    }

    /**
     * Works in three steps: remove any duplicate, cap the list, then insert at the front by
     * reversing, appending and reversing back. For [b, c] and "c": remove gives [b], reverse gives
     * [b], add gives [b, c], and reverse gives [c, b]. A new term on a full 10-entry list drops
     * the oldest (last) entry first. A repeated term is removed before the size check, so nothing
     * else is dropped.
     */
    public final void saveHistory(String search) {
        if (searchHistory.contains(search)) {
            searchHistory.remove(search);
        }
        if (searchHistory.size() >= 10) {
            searchHistory.remove(searchHistory.size() - 1);
        }
        Collections.reverse(searchHistory);
        searchHistory.add(search);
        Collections.reverse(searchHistory);
        // The whole list is rewritten to the store on every search.
        ConfigStore.putObject("cache_co_origin_main_search_history", searchHistory);
        historyAdapter.notifyDataChanged();
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onLabelClick(int position, View child, boolean selected) {
        TextView view = (TextView) child;
        // Only a selected label starts a search. Its text fills the box, the cursor moves to the
        // end, and search moves that term to the front of the history.
        if (selected) {
            etSearch.setText(view.getText().toString());
            etSearch.setSelection(etSearch.getText().toString().length());
            search();
        }
    }

    public final void styleTabs() {
        styleTab(currentTab == 0, tabTransportBill, tabTransportBillLine);
        styleTab(currentTab == 1, tabOriginBill, tabOriginBillLine);
    }


    /**
     * An unselected underline is set to INVISIBLE rather than GONE, so it keeps its space and the
     * tab text does not shift.
     */
    public final void styleTab(boolean selected, TextView tv, TextView line) {
        if (selected) {
            tv.setTextColor(getResources().getColor(R.color.text_blue_deep));
            tv.getPaint().setFakeBoldText(true);
            line.setVisibility(View.VISIBLE);
        } else {
            tv.setTextColor(getResources().getColor(R.color.text_gray));
            tv.getPaint().setFakeBoldText(false);
            line.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler through
        // CoOriginBillSearchActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchDataSuccess(SearchEvent statusEvent) {
        if ("event_search_vehicle_bill_all_success".equals(statusEvent.getKey())) {
            tabTransportBill.setText(getString(R.string.text_all_vehicle_bills_count, statusEvent.getCount()));
        } else if ("event_search_origin_bill_all_success".equals(statusEvent.getKey())) {
            tabOriginBill.setText(getString(R.string.text_origin_bills_count, statusEvent.getCount()));
        }
    }
}
