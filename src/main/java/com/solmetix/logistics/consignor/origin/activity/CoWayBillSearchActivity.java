/*
 * Search screen for waybills split over five status tabs, each a fragment shown by a ViewPager and
 * given the waybill id from the launching intent. Pressing the keyboard's search action, or
 * switching pages while the box holds text, posts a SearchEvent over EventBus whose type names the
 * current tab. Success events carrying a CoBillCountBean arrive on the main thread and rewrite all
 * five tab titles with counts. The tab headers and the pager stay in step through the shared
 * currentTab field: header clicks set it and move the pager, and page changes set it and restyle
 * the headers. initViews must read the waybill id before building the fragments, because each
 * fragment's argument bundle is filled at that moment.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoBillCountBean;
import app.util.KeyboardUtils;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import e.o.a.f.c.adapter.BillPagerAdapter;
import e.o.a.f.c.bill.VehicleAllBillFragment;
import e.o.a.f.c.bill.VehicleTransitingBillFragment;
import e.o.a.f.c.bill.VehicleWaitReceiveBillFragment;
import e.o.a.f.c.bill.VehicleWaitSettleBillFragment;
import e.o.a.f.c.bill.VehicleWaitSignBillFragment;
import app.event2.SearchEvent;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运单搜索页
 */

public class CoWayBillSearchActivity extends BaseActivity {
    /**
     * Tab types double as ViewPager page indices: initViewPager adds the fragments in this same
     * order, so 0 is the all-bills page and 4 the wait-receive page.
     */
    public static final int TYPE_ALL_BILL = 0;
    public static final int TYPE_TRANSPORT_BILL = 1;
    public static final int TYPE_WAIT_SIGN_BILL = 2;
    public static final int TYPE_WAIT_SETTLE_BILL = 3;
    public static final int TYPE_WAIT_RECEIVE_BILL = 4;

    @BindView(R.id.tv_cancel_search)
    public TextView tvCancelSearch;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tab_all_bill)
    public TextView tabAllBill;
    @BindView(R.id.tab_all_bill_line)
    public TextView tabAllBillLine;
    @BindView(R.id.ll_tab_all_bill)
    public LinearLayout llTabAllBill;
    @BindView(R.id.tab_transport_bill)
    public TextView tabTransportBill;
    @BindView(R.id.tab_transport_bill_line)
    public TextView tabTransportBillLine;
    @BindView(R.id.ll_tab_transport_bill)
    public LinearLayout llTabTransportBill;
    @BindView(R.id.tab_wait_sign_bill)
    public TextView tabWaitSignBill;
    @BindView(R.id.tab_wait_sign_bill_line)
    public TextView tabWaitSignBillLine;
    @BindView(R.id.ll_tab_wait_sign_bill)
    public LinearLayout llTabWaitSignBill;
    @BindView(R.id.tab_wait_settle_bill)
    public TextView tabWaitSettleBill;
    @BindView(R.id.tab_wait_settle_bill_line)
    public TextView tabWaitSettleBillLine;
    @BindView(R.id.ll_tab_wait_settle_bill)
    public LinearLayout llTabWaitSettleBill;
    @BindView(R.id.tab_wait_receive_bill)
    public TextView tabWaitReceiveBill;
    @BindView(R.id.tab_wait_receive_bill_line)
    public TextView tabWaitReceiveBillLine;
    @BindView(R.id.ll_tab_wait_receive_bill)
    public LinearLayout llTabWaitReceiveBill;
    @BindView(R.id.ll_tab)
    public LinearLayout llTab;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.ll_horizontal_scroll_view)
    public HorizontalScrollView llHorizontalScrollView;
    /**
     * Read from the launching intent under key waybill_id and sent with every SearchEvent; it is
     * null when the intent lacks that extra.
     */
    public String waybillId;
    /**
     * Index of the selected tab and page; it starts at 0, so the all-bills tab is active on first
     * display.
     */
    public int currentTab;
    public List<BaseFragment> fragments;
    public VehicleAllBillFragment allBillFragment;
    public VehicleTransitingBillFragment transportBillFragment;
    public VehicleWaitSignBillFragment waitSignBillFragment;
    public VehicleWaitSettleBillFragment waitSettleBillFragment;
    public VehicleWaitReceiveBillFragment waitReceiveBillFragment;
    /**
     * Trimmed text of the last accepted search; resetTabTitles and the clear button set it back to
     * empty.
     */
    public String searchKeyword = "";
    /**
     * Each of these five fields holds the keyword last posted to its tab by searchCurrentTab; a
     * field stays null until its tab has been searched.
     */
    public String allBillKeyword;
    public String transportBillKeyword;
    public String waitSignBillKeyword;
    public String waitSettleBillKeyword;
    public String waitReceiveBillKeyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked through the generated
        // CoWayBillSearchActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter: this screen reaches its fragments only through EventBus.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.muy_yc_vehicle_bill_search_activity;
    }

    @Override
    public void initViews() {
        // Must run before initViewPager, which puts waybillId into the fragments' argument bundle.
        readWaybillId();
        hideTitleBar();
        // Titles start without counts until a success event supplies them, and the styling that
        // follows uses currentTab, still 0 here.
        resetTabTitles();
        updateTabSelection();
        initViewPager();
        KeyboardUtils.showKeyboard(etSearch);
    }

    public final void readWaybillId() {
        Intent intent = getIntent();
        waybillId = intent.getStringExtra("waybill_id");
    }

    public final void initViewPager() {
        fragments = new ArrayList<>();
        // One bundle is shared by all five fragments, so each receives the same waybill id.
        Bundle bundle = new Bundle();
        bundle.putString("waybill_id", waybillId);

        allBillFragment = new VehicleAllBillFragment();
        allBillFragment.setArguments(bundle);
        transportBillFragment = new VehicleTransitingBillFragment();
        transportBillFragment.setArguments(bundle);
        waitSignBillFragment = new VehicleWaitSignBillFragment();
        waitSignBillFragment.setArguments(bundle);
        waitSettleBillFragment = new VehicleWaitSettleBillFragment();
        waitSettleBillFragment.setArguments(bundle);
        waitReceiveBillFragment = new VehicleWaitReceiveBillFragment();
        waitReceiveBillFragment.setArguments(bundle);

        // Insertion order must match the TYPE_ constants, because currentTab serves both as the
        // page index and as the switch key in searchCurrentTab.
        fragments.add(allBillFragment);
        fragments.add(transportBillFragment);
        fragments.add(waitSignBillFragment);
        fragments.add(waitSettleBillFragment);
        fragments.add(waitReceiveBillFragment);

        BillPagerAdapter billPagerAdapter = new BillPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(billPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and for the setCurrentItem calls in onViewClicked, so every page
                // change restyles the headers and reruns the search for the new tab; search does
                // nothing while the box is empty.
                currentTab = position;
                updateTabSelection();
                search();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void loadData() {
        super.loadData();
        // The keyboard's search action starts the search; returning false reports the action as
        // not consumed.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是搜索按钮
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the box has text; clearing it from the clear
                // button also lands here and hides the icon.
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

    public final void search() {
        // Emptiness is checked before trimming, so text of only spaces passes and posts an empty
        // keyword: "  " becomes "".
        if (TextUtils.isEmpty(etSearch.getText())) {
            return;
        }
        searchKeyword = etSearch.getText().toString().trim();
        KeyboardUtils.hideKeyboard(etSearch);
        searchCurrentTab();
    }

    public final void searchCurrentTab() {
        // Each branch posts its own type string and stores the result in that tab's keyword field;
        // a currentTab outside 0..4 posts nothing.
        if (currentTab == TYPE_ALL_BILL) {
            allBillKeyword = postSearchEvent(searchKeyword, allBillKeyword, "event_search_vehicle_bill_all");
        } else if (currentTab == TYPE_TRANSPORT_BILL) {
            transportBillKeyword = postSearchEvent(searchKeyword, transportBillKeyword, "event_search_vehicle_bill_transiting");
        } else if (currentTab == TYPE_WAIT_SIGN_BILL) {
            waitSignBillKeyword = postSearchEvent(searchKeyword, waitSignBillKeyword, "event_search_vehicle_bill_wait_sign");
        } else if (currentTab == TYPE_WAIT_SETTLE_BILL) {
            waitSettleBillKeyword = postSearchEvent(searchKeyword, waitSettleBillKeyword, "event_search_vehicle_bill_wait_settle");
        } else if (currentTab == TYPE_WAIT_RECEIVE_BILL) {
            waitReceiveBillKeyword = postSearchEvent(searchKeyword, waitReceiveBillKeyword, "event_search_vehicle_bill_wait_receive");
        }
    }

    /**
     * Posts one SearchEvent of the given type. It returns the keyword so the caller can store
     * it as that tab's last keyword.
     */
    public final String postSearchEvent(String searchKeyword, String targetFragmentSearchKey, String event) {
        // The event carries the type, the keyword and waybillId.
        EventBus.getDefault().post(new SearchEvent(event, searchKeyword, waybillId));
        return searchKeyword;
    }

    /**
     * Counts map to tabs as follows: all from getAll, transporting from status 1, wait-sign from
     * status 2, wait-settle from status 3 and wait-receive from status 0, each formatted into its
     * string resource; a null billCount throws a NullPointerException.
     */
    public final void updateTabCounts(CoBillCountBean billCount) {
        tabAllBill.setText(getString(com.solmetix.logistics.R.string.muy_bill_tab_all_size, billCount.getAll()));
        tabTransportBill.setText(getString(com.solmetix.logistics.R.string.muy_bill_tab_transport_size, billCount.getStatus_1()));
        tabWaitSignBill.setText(getString(com.solmetix.logistics.R.string.muy_bill_tab_wait_sign_size, billCount.getStatus_2()));
        tabWaitSettleBill.setText(getString(com.solmetix.logistics.R.string.muy_bill_tab_wait_settle_size, billCount.getStatus_3()));
        tabWaitReceiveBill.setText(getString(com.solmetix.logistics.R.string.muy_bill_tab_wait_receive_size, billCount.getStatus_0()));
    }

    /**
     * Inactive underlines use INVISIBLE rather than GONE, so they keep their layout space and the
     * tab row does not shift when the selection moves.
     */
    public final void styleTab(boolean isActive, TextView tab, TextView line) {
        if (isActive) {
            tab.setTextColor(getResources().getColor(R.color.text01));
            tab.getPaint().setFakeBoldText(true);
            line.setVisibility(View.VISIBLE);
        } else {
            tab.setTextColor(getResources().getColor(R.color.text13));
            tab.getPaint().setFakeBoldText(false);
            line.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Also clears searchKeyword; the titles set here carry no counts.
     */
    public final void resetTabTitles() {
        searchKeyword = "";
        tabAllBill.setText(getString(com.solmetix.logistics.R.string.muy_bill_tab_all));
        tabTransportBill.setText(getString(com.solmetix.logistics.R.string.muy_bill_tab_transport));
        tabWaitSignBill.setText(getString(com.solmetix.logistics.R.string.muy_bill_tab_wait_sign));
        tabWaitSettleBill.setText(getString(com.solmetix.logistics.R.string.muy_bill_tab_wait_settle));
        tabWaitReceiveBill.setText(getString(com.solmetix.logistics.R.string.muy_bill_tab_wait_receive));
    }

    public final void updateTabSelection() {
        // For a currentTab in 0..4, exactly one of these calls gets isActive true.
        styleTab(currentTab == TYPE_ALL_BILL, tabAllBill, tabAllBillLine);
        styleTab(currentTab == TYPE_TRANSPORT_BILL, tabTransportBill, tabTransportBillLine);
        styleTab(currentTab == TYPE_WAIT_SIGN_BILL, tabWaitSignBill, tabWaitSignBillLine);
        styleTab(currentTab == TYPE_WAIT_SETTLE_BILL, tabWaitSettleBill, tabWaitSettleBillLine);
        styleTab(currentTab == TYPE_WAIT_RECEIVE_BILL, tabWaitReceiveBill, tabWaitReceiveBillLine);
        // Tabs 3 and 4 scroll the header fully right, tab 1 scrolls it back left, and tabs 0 and 2
        // leave the scroll position as it is.
        if (currentTab > TYPE_WAIT_SIGN_BILL) {
            // 后两个页签：横向滚动到最右边
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            llTab.measure(widthMeasureSpec, heightMeasureSpec);
            int actualWidth = llTab.getMeasuredWidth();
            int[] locationOnScreen = new int[2];
            llTab.getLocationOnScreen(locationOnScreen);
            int sX = locationOnScreen[1];
            // The full measured width overshoots the scroll range, and HorizontalScrollView clamps
            // x to its maximum, landing on the right end: a 900 px row in a 600 px view ends at
            // scroll x 300, ignoring padding.
            llHorizontalScrollView.scrollTo(actualWidth, sX);
        } else if (currentTab == TYPE_TRANSPORT_BILL) {
            // 第二个页签：横向滚动回最左边
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            llTab.measure(widthMeasureSpec, heightMeasureSpec);
            int[] locationOnScreen = new int[2];
            llTab.getLocationOnScreen(locationOnScreen);
            int sY = locationOnScreen[1];
            // Scroll x 0 returns the row to its left edge.
            llHorizontalScrollView.scrollTo(0, sY);
        }
    }

    @OnClick({R.id.tv_cancel_search, R.id.iv_clear, R.id.ll_tab_all_bill, R.id.ll_tab_transport_bill,
            R.id.ll_tab_wait_sign_bill, R.id.ll_tab_wait_settle_bill, R.id.ll_tab_wait_receive_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_search:
                finish();
                break;
            case R.id.iv_clear:
                // Setting empty text fires the TextWatcher, which hides the clear icon; no new
                // search is posted.
                etSearch.setText("");
                searchKeyword = "";
                break;
            case R.id.ll_tab_all_bill:
                // Clicking the already active tab returns early, so nothing is restyled or paged.
                if (currentTab == TYPE_ALL_BILL) {
                    return;
                }
                currentTab = TYPE_ALL_BILL;
                updateTabSelection();
                // setCurrentItem fires onPageSelected, which restyles again and reruns the search
                // for the new tab.
                viewPager.setCurrentItem(currentTab);
                break;
            case R.id.ll_tab_transport_bill:
                if (currentTab == TYPE_TRANSPORT_BILL) {
                    return;
                }
                currentTab = TYPE_TRANSPORT_BILL;
                updateTabSelection();
                viewPager.setCurrentItem(currentTab);
                break;
            case R.id.ll_tab_wait_sign_bill:
                if (currentTab == TYPE_WAIT_SIGN_BILL) {
                    return;
                }
                currentTab = TYPE_WAIT_SIGN_BILL;
                updateTabSelection();
                viewPager.setCurrentItem(currentTab);
                break;
            case R.id.ll_tab_wait_settle_bill:
                if (currentTab == TYPE_WAIT_SETTLE_BILL) {
                    return;
                }
                currentTab = TYPE_WAIT_SETTLE_BILL;
                updateTabSelection();
                viewPager.setCurrentItem(currentTab);
                break;
            case R.id.ll_tab_wait_receive_bill:
                if (currentTab == TYPE_WAIT_RECEIVE_BILL) {
                    return;
                }
                currentTab = TYPE_WAIT_RECEIVE_BILL;
                updateTabSelection();
                viewPager.setCurrentItem(currentTab);
                break;
        }
    }

    /**
     * Delivered on the main thread, so the tab titles can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchDataSuccess(SearchEvent billSearchEvent) {
        // 搜索成功后更新各页签的数量
        if ("event_search_vehicle_bill_all_success".equals(billSearchEvent.getType())
                || "event_search_vehicle_bill_wait_settle_success".equals(billSearchEvent.getType())
                || "event_search_vehicle_bill_transiting_success".equals(billSearchEvent.getType())
                || "event_search_vehicle_bill_wait_sign_success".equals(billSearchEvent.getType())
                || "event_search_vehicle_bill_wait_receive_success".equals(billSearchEvent.getType())) {
            // Any of the five success types refreshes all five titles at once; other types,
            // including those sent by postSearchEvent, fall through.
            updateTabCounts(billSearchEvent.getBillCount());
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Enabled because searchDataSuccess must receive SearchEvent posts.
        return true;
    }
}
