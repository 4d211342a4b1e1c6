/*
 * Lets the user edit a driving route's start, end and up to three intermediate stops, searching
 * map points of interest by keyword and posting the finished route on the default EventBus.
 * initView5 copies the incoming points from the arguments Bundle and builds the text watcher and
 * focus listener, and afterViewCreated then attaches them and the result-list click handler.
 * Whichever EditText is held in focusedEditText decides which point a typed edit clears and which
 * point a tapped search result fills in. Code that rewrites field text sets skipTextWatch first so
 * the watcher ignores the next change event. The host activity must be a RoutePlanActivity, since
 * it is cast to one for closing, location and the select type.
 */
package com.solmetix.longcheng.location;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solmetix.longcheng.R;
import app.util.KeyboardUtils;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.event2.NaviRouteHolder;
import app.util2.OrderFormatUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NaviAddressSelectFragment extends BaseFragment implements
        PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {
    @BindView(R.id.iv_page_back)
    public ImageView ivPageBack;
    @BindView(R.id.et_load_address)
    public EditText etLoadAddress;
    @BindView(R.id.iv_exchange_address)
    public ImageView ivExchangeAddress;
    @BindView(R.id.iv_delete1)
    public ImageView ivDelete1;
    @BindView(R.id.et_passing_point1)
    public EditText etPassingPoint1;
    @BindView(R.id.ll_way1)
    public LinearLayout llWay1;
    @BindView(R.id.iv_delete2)
    public ImageView ivDelete2;
    @BindView(R.id.et_passing_point2)
    public EditText etPassingPoint2;
    @BindView(R.id.ll_way2)
    public LinearLayout llWay2;
    @BindView(R.id.iv_delete3)
    public ImageView ivDelete3;
    @BindView(R.id.et_passing_point3)
    public EditText etPassingPoint3;
    @BindView(R.id.ll_way3)
    public LinearLayout llWay3;
    @BindView(R.id.iv_add_passing_point)
    public ImageView ivAddPassingPoint;
    @BindView(R.id.et_unload_address)
    public EditText etUnloadAddress;
    @BindView(R.id.tv_my_location)
    public TextView tvMyLocation;
    @BindView(R.id.tv_xuxian)
    public TextView tvXuxian;
    @BindView(R.id.recycle_result)
    public RecyclerView recycleResult;
    /**
     * After initView5 neither point is null; a point whose name is empty counts as not yet chosen.
     */
    public NaviPoi startPoi,endPoi;
    /**
     * Index i of this list is shown in etPassingPoint(i+1); any entry with an empty name is an
     * unfilled stop and keeps notifyRouteChanged from posting.
     */
    public ArrayList<NaviPoi> wayPoints;
    public String myLocationText;

    @Override
    public void initView5() {
        myLocationText = getResources().getString(R.string.tv_my_location);
        Bundle bundle = getArguments();
        // Each of the three Bundle keys may be absent, in which case a blank point or an empty
        // stop list is used.
        NaviPoi oldStartPoi = bundle.getParcelable("start_poi");
        NaviPoi oldEndPoi = bundle.getParcelable("end_poi");
        List<NaviPoi> oldWayPoiList = bundle.getParcelableArrayList("way_poi_list");
        if (oldStartPoi != null) {
            // A new NaviPoi is built so the setters used later change this copy rather than the
            // object passed in the Bundle.
            startPoi = new NaviPoi(oldStartPoi.getName(), oldStartPoi.getCoordinate(), oldStartPoi.getPoiId());
        } else {
            startPoi = new NaviPoi(null, null, null);
        }
        if (oldEndPoi != null) {
            endPoi = new NaviPoi(oldEndPoi.getName(), oldEndPoi.getCoordinate(), oldEndPoi.getPoiId());
        } else {
            endPoi = new NaviPoi(null, null, null);
        }

        wayPoints = new ArrayList<>();
        if (oldWayPoiList != null) {
            for (NaviPoi oldWayPoint : oldWayPoiList) {
                NaviPoi newWayPoint = new NaviPoi(oldWayPoint.getName(), oldWayPoint.getCoordinate(), oldWayPoint.getPoiId());
                wayPoints.add(newWayPoint);
            }
        }
        // Select type 1 appends a blank stop so a waypoint row is already open; with two incoming
        // stops the list grows to three.
        if (((RoutePlanActivity)activity).getAddressSelectType() == 1) {
            NaviPoi firstWayPoint = new NaviPoi(null, null, null);
            wayPoints.add(firstWayPoint);
        }

        //初始获得焦点的是et_load_address
        focusedEditText = etLoadAddress;
        // focusedEditText must be set before afterViewCreated, which attaches the watcher to it.
        etLoadAddress.requestFocus();

        refreshAddressViews();

        KeyboardUtils.showKeyboard(activity);
        addressTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Any edit the user makes discards the point bound to the focused field, so typed text
            // never keeps an old coordinate; if etPassingPoint2 is focused but only one stop
            // exists, nothing is cleared.
            @Override
            public void afterTextChanged(Editable editable) {
                //程序刷新地址文本时触发的文本变化事件，需拦截一次
                if (skipTextWatch) {
                    // Only the focused field carries the watcher, so a refresh that sets every
                    // field fires it at most once and one skip is enough.
                    skipTextWatch = false;
                    return;
                }
                if (focusedEditText == etLoadAddress) {
                    resetNaviPoi(startPoi);
                } else if (focusedEditText == etUnloadAddress) {
                    resetNaviPoi(endPoi);
                } else if (focusedEditText == etPassingPoint1) {
                    if (wayPoints.size() >= 1) {
                        resetNaviPoi(wayPoints.get(0));
                    }
                } else if (focusedEditText == etPassingPoint2) {
                    if (wayPoints.size() >= 2) {
                        resetNaviPoi(wayPoints.get(1));
                    }
                } else if (focusedEditText == etPassingPoint3) {
                    if (wayPoints.size() >= 3) {
                        resetNaviPoi(wayPoints.get(2));
                    }
                }
                // The my-location label is excluded so showing it in the start field does not
                // start a keyword search.
                if (!TextUtils.isEmpty(editable.toString()) && !myLocationText.equals(editable.toString())) {
                    searchPoi(editable.toString().trim());
                }
            }
        };

        focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus moves the single watcher from the old field to the new one and drops any
                // skip left pending for the old field.
                if (hasFocus) {
                    skipTextWatch = false;
                    // Removing the watcher first keeps the setText calls below from firing it and
                    // resetting points.
                    focusedEditText.removeTextChangedListener(addressTextWatcher);
                    //清空搜索列表
                    resultAdapter.clearItems();

                    //重新获得焦点时，把之前没有搜索完成的地址删除
                    if (TextUtils.isEmpty(startPoi.getName())) {
                        // A field whose point has no name still shows half-typed text; it is
                        // emptied so only chosen addresses stay visible.
                        etLoadAddress.setText("");
                    }
                    if (TextUtils.isEmpty(endPoi.getName())) {
                        etUnloadAddress.setText("");
                    }
                    if (wayPoints.size() > 0 && TextUtils.isEmpty(wayPoints.get(0).getName())) {
                        etPassingPoint1.setText("");
                    }
                    if (wayPoints.size() > 1 && TextUtils.isEmpty(wayPoints.get(1).getName())) {
                        etPassingPoint2.setText("");
                    }
                    if (wayPoints.size() > 2 && TextUtils.isEmpty(wayPoints.get(2).getName())) {
                        etPassingPoint3.setText("");
                    }


                    // From here on, typing and result taps apply to this field's point.
                    focusedEditText = (EditText) v;
                    focusedEditText.addTextChangedListener(addressTextWatcher);
                }
            }
        };

        poiItems = new ArrayList<>();
        // The click handler reads results by position from poiItems, so it relies on this being
        // the list the adapter displays.
        resultAdapter = new PoiSearchResultAdapter(activity, (ArrayList<PoiItem>) poiItems);
        recycleResult.setLayoutManager(new LinearLayoutManager(activity));
        recycleResult.setAdapter(resultAdapter);
    }

    /**
     * Rewrites every field from the model; a stop row is shown only when its index exists, and the
     * dashed line only when there are no stops. With two stops, rows one and two are visible, row
     * three is hidden and adding stays enabled.
     */
    public final void refreshAddressViews() {
        etLoadAddress.setText(startPoi.getName());
        etUnloadAddress.setText(endPoi.getName());

        llWay1.setVisibility(View.GONE);
        llWay2.setVisibility(View.GONE);
        llWay3.setVisibility(View.GONE);
        tvXuxian.setVisibility(View.VISIBLE);
        int size = wayPoints.size();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                llWay1.setVisibility(View.VISIBLE);
                // The dashed line is hidden once at least one waypoint exists.
                tvXuxian.setVisibility(View.GONE);
                etPassingPoint1.setText(wayPoints.get(i).getName());
            } else if (i == 1) {
                llWay2.setVisibility(View.VISIBLE);
                etPassingPoint2.setText(wayPoints.get(i).getName());
            } else if (i == 2) {
                llWay3.setVisibility(View.VISIBLE);
                etPassingPoint3.setText(wayPoints.get(i).getName());
            }
        }

        //稍经停点数量达到3个不再可添加
        if (size >= 3) {
            // Disabling the button is what stops addPassingPoint from adding a fourth stop that no
            // row could show.
            ivAddPassingPoint.setEnabled(false);
            ivAddPassingPoint.setImageResource(R.drawable.icon_jia_gray2);
        } else {
            ivAddPassingPoint.setEnabled(true);
            ivAddPassingPoint.setImageResource(R.drawable.icon_jia);
        }
    }

    public PoiSearchResultAdapter resultAdapter;

    public List<PoiItem> poiItems;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void afterViewCreated() {
        // Depends on initView5 having already built focusChangeListener and addressTextWatcher.
        super.afterViewCreated();
        etLoadAddress.setOnFocusChangeListener(focusChangeListener);
        etUnloadAddress.setOnFocusChangeListener(focusChangeListener);
        etPassingPoint1.setOnFocusChangeListener(focusChangeListener);
        etPassingPoint2.setOnFocusChangeListener(focusChangeListener);
        etPassingPoint3.setOnFocusChangeListener(focusChangeListener);

        // Only the initially focused field gets the watcher here; the focus listener moves it
        // afterwards.
        focusedEditText.addTextChangedListener(addressTextWatcher);

        resultAdapter.setItemClickListener(new PoiSearchResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                KeyboardUtils.hideKeyboard(activity);
                // Set because refreshAddressViews below rewrites the focused field's text.
                skipTextWatch = true;
                // The start point prefers the exit location, the end point prefers the entrance,
                // and stops always use the main location.
                PoiItem poiItem = poiItems.get(pos);
                if (focusedEditText == etLoadAddress) {
                    //尝试获取出入口经纬度
                    LatLng startLatLng = poiItem.getExit() != null
                            ? new LatLng(poiItem.getExit().getLatitude(), poiItem.getExit().getLongitude())
                            : new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                    startPoi.setName(poiItems.get(pos).getTitle());
                    startPoi.setCoordinate(startLatLng);
                    startPoi.setPoiId(poiItem.getPoiId());
                } else if (focusedEditText == etUnloadAddress) {
                    //尝试获取出入口经纬度
                    LatLng endLatLng = poiItem.getEnter() != null
                            ? new LatLng(poiItem.getEnter().getLatitude(), poiItem.getEnter().getLongitude())
                            : new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                    endPoi.setName(poiItems.get(pos).getTitle());
                    endPoi.setCoordinate(endLatLng);
                    endPoi.setPoiId(poiItem.getPoiId());
                } else if (focusedEditText == etPassingPoint1) {
                    // Guards against a stop field that is focused while its list index no longer
                    // exists.
                    if (wayPoints.size() >= 1) {
                        wayPoints.get(0).setName(poiItems.get(pos).getTitle());
                        wayPoints.get(0).setCoordinate(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
                        wayPoints.get(0).setPoiId(poiItem.getPoiId());
                    }
                } else if (focusedEditText == etPassingPoint2) {
                    if (wayPoints.size() >= 2) {
                        wayPoints.get(1).setName(poiItems.get(pos).getTitle());
                        wayPoints.get(1).setCoordinate(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
                        wayPoints.get(1).setPoiId(poiItem.getPoiId());
                    }
                } else if (focusedEditText == etPassingPoint3) {
                    if (wayPoints.size() >= 3) {
                        wayPoints.get(2).setName(poiItems.get(pos).getTitle());
                        wayPoints.get(2).setCoordinate(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
                        wayPoints.get(2).setPoiId(poiItem.getPoiId());
                    }
                }

                // The fields are refreshed before the route is posted, and posting happens only
                // once every point has a name.
                refreshAddressViews();
                notifyRouteChanged();
            }
        });

        // Touching the result list hides the keyboard; returning false lets scrolling and item
        // clicks go on as usual.
        recycleResult.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboard(activity);
                return false;
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_navi_address_select;
    }

    @Override
    public void loadData4() {
    }

    public boolean skipTextWatch = false;

    public TextWatcher addressTextWatcher;
    public View.OnFocusChangeListener focusChangeListener;


    /**
     * 驾车路线规划获得焦点的editText
     */
    public EditText focusedEditText;
    public PoiSearch poiSearch;
    public PoiSearch.Query query;

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // The toast is shown when nothing is found, yet the results are still replaced so an empty
        // search clears the old list.
        if (poiResult == null || poiResult.getPois().size() == 0) {
            showToast(getResources().getString(R.string.toast_be_sure_first_full_address));
        }
        if (poiResult != null) {
            resultAdapter.replaceItems(poiResult.getPois());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Asks for the first page of up to ten results, with no category, in the city held by
     * OrderFormatUtils.city; results arrive asynchronously in onPoiSearched.
     */
    public final void searchPoi(String keywords) {
        query = new PoiSearch.Query(keywords, "", OrderFormatUtils.city);
        query.setPageSize(10);
        query.setPageNum(1);
        poiSearch = new PoiSearch(activity, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {

    }

    @OnClick({R.id.iv_page_back, R.id.iv_exchange_address, R.id.iv_add_passing_point,
            R.id.iv_delete1, R.id.iv_delete2, R.id.iv_delete3, R.id.tv_my_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //关闭
            case R.id.iv_page_back:
                ((RoutePlanActivity) activity).hideAddressSelectFragment();
                break;
            //交换
            case R.id.iv_exchange_address:
                // Swapping requires both ends to be chosen; otherwise the click does nothing.
                if (TextUtils.isEmpty(startPoi.getName()) || TextUtils.isEmpty(endPoi.getName())) {
                    return;
                }
                skipTextWatch = true;
                // The point objects themselves are swapped and the stops are reversed: with three
                // stops [A,B,C] becomes [C,B,A], and with zero or one stop the list is left as is.
                NaviPoi temp = startPoi;
                startPoi = endPoi;
                endPoi = temp;
                if (wayPoints.size() == 2) {
                    Collections.swap(wayPoints, 0, 1);
                } else if (wayPoints.size() == 3) {
                    Collections.swap(wayPoints, 0, 2);
                }
                refreshAddressViews();
                // May move focus, which lets the focus listener move the watcher to the new field.
                focusFirstEmptyField();
                notifyRouteChanged();
                break;
            //添加稍经停点
            case R.id.iv_add_passing_point:
                addPassingPoint();
                break;
            //删除稍经停点
            case R.id.iv_delete1:
                // Removing index 0 shifts later stops up, so [A,B,C] becomes [B,C] and rows one
                // and two are refilled.
                skipTextWatch = true;
                if (wayPoints.size() >= 1) {
                    wayPoints.remove(0);
                }
                refreshAddressViews();
                focusFirstEmptyField();
                notifyRouteChanged();
                break;
            case R.id.iv_delete2:
                skipTextWatch = true;
                if (wayPoints.size() >= 2) {
                    wayPoints.remove(1);
                }
                refreshAddressViews();
                focusFirstEmptyField();
                notifyRouteChanged();
                break;
            case R.id.iv_delete3:
                skipTextWatch = true;
                if (wayPoints.size() >= 3) {
                    // With three stops this removes index 2, the stop shown in row three.
                    wayPoints.remove(wayPoints.size() - 1);
                }
                refreshAddressViews();
                focusFirstEmptyField();
                notifyRouteChanged();
                break;
            //我的位置
            case R.id.tv_my_location:
                skipTextWatch = true;
                // The name equals myLocationText, so the watcher will not search for it, and the
                // coordinate comes from the activity's current position with no POI id.
                startPoi.setName(getResources().getString(R.string.tv_my_location));
                startPoi.setCoordinate(new LatLng(((RoutePlanActivity) activity).getCurrentLatitude(), ((RoutePlanActivity) activity).getCurrentLongitude()));
                startPoi.setPoiId(null);
                refreshAddressViews();
                focusFirstEmptyField();
                notifyRouteChanged();
                break;
        }
    }

    /**
     * 重置NaviPoi
     */
    public final void resetNaviPoi(NaviPoi naviPoi) {
        naviPoi.setName(null);
        naviPoi.setCoordinate(null);
        naviPoi.setPoiId(null);
    }

    /**
     * 在第一个空的EditText获得焦点
     */
    public final void focusFirstEmptyField() {
        if (TextUtils.isEmpty(etLoadAddress.getText())) {
            etLoadAddress.requestFocus();
        } else if (llWay1.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etPassingPoint1.getText())) {
            etPassingPoint1.requestFocus();
        } else if (llWay2.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etPassingPoint2.getText())) {
            etPassingPoint2.requestFocus();
        } else if (llWay3.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etPassingPoint3.getText())) {
            etPassingPoint3.requestFocus();
        } else if (TextUtils.isEmpty(etUnloadAddress.getText())) {
            etUnloadAddress.requestFocus();
        } else {
            etLoadAddress.requestFocus();
        }
    }

    /**
     * 通知路线有改变，需重新规划路线
     */
    public final void notifyRouteChanged() {
        if (TextUtils.isEmpty(startPoi.getName()) || TextUtils.isEmpty(endPoi.getName())
                ) {
            return;
        }
        for (int i = 0; i < wayPoints.size(); i++) {
            if (TextUtils.isEmpty(wayPoints.get(i).getName())) {
                return;
            }
        }
        EventBus.getDefault().post(new NaviRouteHolder(startPoi, endPoi, wayPoints));
    }

    /**
     * 添加一个稍经停点,
     */
    public final void addPassingPoint() {
        skipTextWatch = true;

        NaviPoi wayPoiHolder = new NaviPoi(null, null, null);
        wayPoints.add(wayPoiHolder);

        refreshAddressViews();

        if (llWay3.getVisibility() == View.VISIBLE) {
            etPassingPoint3.requestFocus();
        } else if (llWay2.getVisibility() == View.VISIBLE) {
            etPassingPoint2.requestFocus();
        } else if (llWay1.getVisibility() == View.VISIBLE) {
            etPassingPoint1.requestFocus();
        }
    }
}
