/*
 * Hosts a search screen over five waybill lists, each shown as a fragment page in a ViewPager with
 * its own tab in a horizontally scrolling strip. A keyword typed in the search box is posted on
 * the default EventBus together with the waybill id from the launching intent. Each post is tagged
 * with the event name tied to the selected tab. Switching tabs, by tapping a tab or by swiping,
 * updates tabIndex, restyles the tabs and posts the current box text again for the newly shown
 * page. Incoming events with one of five success names carry a count bean, whose counts are
 * written into all five tab labels.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import android.annotation.SuppressLint;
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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoBillCountBean;
import app.util.KeyboardUtils;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.event2.SearchEvent;
import app.util.StringUtils;
import bill.fragment.AllVehicleBillFragment;
import bill.fragment.TransitingBillFragment;
import bill.fragment.WaitReceiveBillFragment;
import bill.fragment.WaitSettleBillFragment;
import bill.fragment.WaitSignBillFragment;
import ui.adapter.BillPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoWayBillSearchActivity extends BaseActivity {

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
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.ll_horizontalScrollView)
    public HorizontalScrollView llHorizontalScrollView;

    /**
     * Waybill id read from the launch intent; it is put into every page's arguments and sent with
     * every search event.
     */
    public String waybillId;
    public AllVehicleBillFragment allBillFragment;
    public TransitingBillFragment transitBillFragment;
    public WaitSignBillFragment waitSignBillFragment;
    public WaitSettleBillFragment waitSettleBillFragment;
    public WaitReceiveBillFragment waitReceiveBillFragment;
    /**
     * Pages in tab order: 0 all, 1 transiting, 2 wait sign, 3 wait settle, 4 wait receive.
     * tabIndex, the tab views and the event names in dispatchSearchEvent all use this same
     * numbering.
     */
    public List<BaseFragment> tabFragments;
    /**
     * Selected tab, from 0 to 4; it starts at 0, matching the ViewPager's first page.
     */
    public int tabIndex;
    /**
     * Trimmed search text from the latest search; it is set in searchKeyword just before dispatch
     * and emptied by the clear button and resetTabTexts.
     */
    public String keyword = "";
    /**
     * Keyword last posted for each tab, stored by dispatchSearchEvent from the return value of
     * postSearchEvent.
     */
    public String lastAllBillKeyword;
    public String lastTransitBillKeyword;
    public String lastWaitSignBillKeyword;
    public String lastWaitSettleBillKeyword;
    public String lastWaitReceiveBillKeyword;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_waybill_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields and click handlers; every method below that touches a
        // view depends on this having run.
        ButterKnife.bind(this);
    }

    @Override
    public void initView4() {
        // getStringExtra gives null when the intent has no such extra, and that null is then
        // passed on unchanged to the pages and events.
        waybillId = getIntent().getStringExtra("waybill_id");
        hideTitleBar();


        // Labels start without counts; counts appear only after a success event arrives.
        resetTabTexts();
        // With tabIndex still 0, this styles the first tab as selected and does no scrolling.
        refreshTabViews();
        tabFragments = new ArrayList<>();
        // A single Bundle instance is shared by all five pages, so each one reads the same
        // waybill_id.
        Bundle args = new Bundle();
        args.putString("waybill_id", waybillId);
        allBillFragment = new AllVehicleBillFragment();
        allBillFragment.setArguments(args);
        transitBillFragment = new TransitingBillFragment();
        transitBillFragment.setArguments(args);
        waitSignBillFragment = new WaitSignBillFragment();
        waitSignBillFragment.setArguments(args);
        waitSettleBillFragment = new WaitSettleBillFragment();
        waitSettleBillFragment.setArguments(args);
        waitReceiveBillFragment = new WaitReceiveBillFragment();
        waitReceiveBillFragment.setArguments(args);
        // The order of insertion fixes each list's page index and must match the tab numbering
        // used in onViewClicked, refreshTabViews and dispatchSearchEvent.
        tabFragments.add(allBillFragment);
        tabFragments.add(transitBillFragment);
        tabFragments.add(waitSignBillFragment);
        tabFragments.add(waitSettleBillFragment);
        tabFragments.add(waitReceiveBillFragment);
        BillPagerAdapter billPagerAdapter = new BillPagerAdapter(getSupportFragmentManager(), tabFragments);
        viewPager.setAdapter(billPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                tabIndex = position;
                refreshTabViews();
                searchKeyword();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        KeyboardUtils.showKeyboard(etSearch);
    }

    @OnClick({R.id.tv_cancel_search, R.id.iv_clear, R.id.ll_tab_all_bill, R.id.ll_tab_transport_bill,
            R.id.ll_tab_wait_sign_bill, R.id.ll_tab_wait_settle_bill, R.id.ll_tab_wait_receive_bill})
    public void onViewClicked(View view) {
        // Tapping the tab that is already selected returns early, so no refresh or page change
        // happens.
        switch (view.getId()) {
            case R.id.tv_cancel_search:
                finish();
                break;
            case R.id.iv_clear:
                // Emptying the text also fires onTextChanged, which hides this button; no search
                // event is posted.
                etSearch.setText("");
                keyword = "";
                break;
            case R.id.ll_tab_all_bill:
                if (tabIndex == 0) {
                    return;
                }
                // Setting tabIndex and refreshing before setCurrentItem styles the tab at once;
                // the ViewPager then fires onPageSelected, which refreshes again and posts the
                // search for the new page.
                tabIndex = 0;
                refreshTabViews();
                viewPager.setCurrentItem(tabIndex);
                break;
            case R.id.ll_tab_transport_bill:
                if (tabIndex == 1) {
                    return;
                }
                tabIndex = 1;
                refreshTabViews();
                viewPager.setCurrentItem(tabIndex);
                break;
            case R.id.ll_tab_wait_sign_bill:
                if (tabIndex == 2) {
                    return;
                }
                tabIndex = 2;
                refreshTabViews();
                viewPager.setCurrentItem(tabIndex);
                break;
            case R.id.ll_tab_wait_settle_bill:
                if (tabIndex == 3) {
                    return;
                }
                tabIndex = 3;
                refreshTabViews();
                viewPager.setCurrentItem(tabIndex);
                break;
            case R.id.ll_tab_wait_receive_bill:
                if (tabIndex == 4) {
                    return;
                }
                tabIndex = 4;
                refreshTabViews();
                viewPager.setCurrentItem(tabIndex);
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();

        // Only the keyboard's search action starts a search; returning false lets the editor's
        // default handling still run.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword();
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
                // The clear button shows only while the box holds text, so it appears with the
                // first typed character and goes away once the text is emptied.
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

    /**
     * Does nothing while the box is empty. Otherwise it trims the text, hides the keyboard and
     * posts the text for the current tab; text of only spaces, such as "  ", passes the check and
     * is sent as the empty keyword.
     */
    public final void searchKeyword() {
        if (!TextUtils.isEmpty(etSearch.getText())) {
            keyword = etSearch.getText().toString().trim();
            KeyboardUtils.hideKeyboard(etSearch);
            dispatchSearchEvent();
        }
    }

    // Sends the keyword to the page of the selected tab and remembers it for that tab.
    public final void dispatchSearchEvent() {
        // A tabIndex outside 0 to 4 posts nothing.
        if (tabIndex == 0) {
            lastAllBillKeyword = postSearchEvent(keyword, lastAllBillKeyword, "event_search_vehicle_bill_all");
        } else if (tabIndex == 1) {
            lastTransitBillKeyword = postSearchEvent(keyword, lastTransitBillKeyword, "event_search_vehicle_bill_transiting");
        } else if (tabIndex == 2) {
            lastWaitSignBillKeyword = postSearchEvent(keyword, lastWaitSignBillKeyword, "event_search_vehicle_bill_wait_sign");
        } else if (tabIndex == 3) {
            lastWaitSettleBillKeyword = postSearchEvent(keyword, lastWaitSettleBillKeyword, "event_search_vehicle_bill_wait_settle");
        } else if (tabIndex == 4) {
            lastWaitReceiveBillKeyword = postSearchEvent(keyword, lastWaitReceiveBillKeyword, "event_search_vehicle_bill_wait_receive");
        }
    }

    /**
     * Posts a SearchEvent with the given event name, keyword and waybillId, then returns the
     * keyword for the caller to store. This activity also subscribes to SearchEvent, so while
     * registered it receives its own posts in searchDataSuccess, where the request names match no
     * success name and are ignored.
     */
    public final String postSearchEvent(String keyword, String lastBill, String event) {
        EventBus.getDefault().post(new SearchEvent(event, keyword, waybillId));
        return keyword;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchDataSuccess(SearchEvent message) {
        // Any one of the five success names refreshes all five tab labels, not only the label of
        // the selected tab; every other event name is ignored.
        if ("event_search_vehicle_bill_all_success".equals(message.getEvent()) ||
                ("event_search_vehicle_bill_wait_settle_success".equals(message.getEvent())) ||
                ("event_search_vehicle_bill_transiting_success".equals(message.getEvent())) ||
                ("event_search_vehicle_bill_wait_sign_success".equals(message.getEvent())) ||
                ("event_search_vehicle_bill_wait_receive_success".equals(message.getEvent()))) {
            showBillCounts(message.getCountBean());
        }
    }

    /**
     * Counts map to tabs as follows: all to getAll, transiting to status_1, wait sign to status_2,
     * wait settle to status_3, and wait receive to status_0. The bean is used without a check, so
     * it must not be null.
     */
    public final void showBillCounts(CoBillCountBean countBean) {
        tabAllBill.setText(getString(R.string.co_all_bill_count, countBean.getAll()));
        tabTransportBill.setText(getString(R.string.co_sending_bill_count, countBean.getStatus_1()));
        tabWaitSignBill.setText(getString(R.string.wait_sign_bill_count, countBean.getStatus_2()));
        tabWaitSettleBill.setText(getString(R.string.wait_settle_bill_count, countBean.getStatus_3()));
        tabWaitReceiveBill.setText(getString(R.string.co_wait_car_owner_update_bill_count, countBean.getStatus_0()));
    }

    /**
     * A selected tab gets the dark colour, bold text and a visible underline. Other tabs get grey,
     * normal-weight text and an underline set to INVISIBLE, which keeps its layout space.
     */
    public final void updateTabStyle(boolean selected, TextView textView, TextView line) {
        if (selected) {
            textView.setTextColor(getResources().getColor(R.color.blue_282848));
            textView.getPaint().setFakeBoldText(true);
            line.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(getResources().getColor(R.color.gray_999999));
            textView.getPaint().setFakeBoldText(false);
            line.setVisibility(View.INVISIBLE);
        }
    }

    // Highlights the selected tab and scrolls the tab strip so that it stays visible.
    public final void refreshTabViews() {
        // Exactly one of these calls gets selected = true while tabIndex is between 0 and 4.
        updateTabStyle(tabIndex == 0, tabAllBill, tabAllBillLine);
        updateTabStyle(tabIndex == 1, tabTransportBill, tabTransportBillLine);
        updateTabStyle(tabIndex == 2, tabWaitSignBill, tabWaitSignBillLine);
        updateTabStyle(tabIndex == 3, tabWaitSettleBill, tabWaitSettleBillLine);
        updateTabStyle(tabIndex == 4, tabWaitReceiveBill, tabWaitReceiveBillLine);
        // Tabs 3 and 4 lie at the far end of the strip, so the row is measured with no width limit
        // and the scroll goes to its full width, which the scroll view clamps to its rightmost
        // position. Tab 1 scrolls back to the start, while tabs 0 and 2 leave the scroll position
        // unchanged.
        if (tabIndex > 2) {
            // (1 << 30) - 1 = 1073741823 is the largest size a MeasureSpec can hold, so AT_MOST
            // with it lets the row take its natural size.
            int width = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            int hight = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            llTab.measure(width, hight);
            width = llTab.getMeasuredWidth();
            int[] location = new int[2];
            llTab.getLocationOnScreen(location);
            llHorizontalScrollView.scrollTo(width, location[1]);
        } else if (tabIndex == 1) {
            int width = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            int hight = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            llTab.measure(width, hight);
            int[] location = new int[2];
            llTab.getLocationOnScreen(location);
            llHorizontalScrollView.scrollTo(0, location[1]);
        }
    }

    /**
     * This also empties keyword, so calling it drops the last search text as well as the counts
     * shown in the labels.
     */
    public final void resetTabTexts() {
        keyword = "";
        tabAllBill.setText(getString(R.string.all_bill));
        tabTransportBill.setText(getString(R.string.str_in_transport));
        tabWaitSignBill.setText(getString(R.string.str_wati_sign));
        tabWaitSettleBill.setText(getString(R.string.str_wait_estimate));
        tabWaitReceiveBill.setText(getString(R.string.str_wait_confirm_supply));
    }
}
