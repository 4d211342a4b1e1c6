/*
 * Lets the user fill in a route's start, end and waypoints by typing in text fields and picking
 * POI search results, then posts a RoutePlan on the EventBus once every shown point has a name.
 * initData copies the incoming points into this fragment's own NaviPoi objects and builds one
 * TextWatcher and one focus listener; initListener attaches them, so it depends on fields that
 * initData has to set first. The watcher moves with focus, so typing in a field clears only that
 * field's point and starts a search, and picking a result fills that point back in. refreshViews
 * redraws every field from startPoi, endPoi and wayPois, and the suppressTextWatch flag lets a
 * programmatic text change skip one watcher run.
 */
package com.solmetix.logistics.location;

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
import com.solmetix.logistics.R;
import app.util.KeyboardUtils;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.event.RoutePlan;
import app.util.OrderFormatter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements both search listener interfaces, but only onPoiSearched does any work; the suggestion
 * and single-item callbacks are empty.
 */
public class NaviAddressSelectFragment extends BaseFragment implements PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {

    @BindView(R.id.iv_page_back)
    ImageView ivPageBack;
    @BindView(R.id.iv_exchange_address)
    ImageView ivExchangeAddress;
    @BindView(R.id.iv_add_passing_point)
    ImageView ivAddPassingPoint;

    @BindView(R.id.ll_way1)
    LinearLayout llWay1;
    @BindView(R.id.iv_delete1)
    ImageView ivDelete1;
    @BindView(R.id.ll_way2)
    LinearLayout llWay2;
    @BindView(R.id.iv_delete2)
    ImageView ivDelete2;
    @BindView(R.id.ll_way3)
    LinearLayout llWay3;
    @BindView(R.id.iv_delete3)
    ImageView ivDelete3;
    @BindView(R.id.et_load_address)
    EditText etLoadAddress;
    @BindView(R.id.et_passingPoint1)
    EditText etPassingPoint1;
    @BindView(R.id.et_passingPoint2)
    EditText etPassingPoint2;
    @BindView(R.id.et_passingPoint3)
    EditText etPassingPoint3;
    @BindView(R.id.et_unload_address)
    EditText etUnloadAddress;
    @BindView(R.id.recycle_result)
    RecyclerView recycleResult;

    //当前获得焦点的输入框
    private EditText currentEditText;

    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索

    /**
     * Handed to the adapter when it is created; a click on a result looks up its position in this
     * list, so the list has to hold the entries the adapter shows.
     */
    private List<PoiItem> poiItems;// poi数据
    private PoiSearchResultAdapter resultAdapter;

    /**
     * Never null once initData has run; an empty name marks a point as not chosen yet, and the
     * code changes these objects in place rather than replacing them.
     */
    private NaviPoi startPoi;
    private NaviPoi endPoi;
    /**
     * Entry i is shown in waypoint field i + 1, so the first three entries map to etPassingPoint1
     * to etPassingPoint3.
     */
    private ArrayList<NaviPoi> wayPois; // 途经点的集合

    @BindView(R.id.tv_my_location)
    TextView tvMyLocation;
    /**
     * Shown only while there are no waypoints; refreshViews hides it as soon as the first waypoint
     * row appears.
     */
    @BindView(R.id.tv_xuxian)
    TextView tvXuxian;

    //我的位置
    private String myLocationName;

    /**
     * 设置true后，文本框文本发生改变时，不触发文本变化监听器
     */
    private boolean suppressTextWatch = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_navi_address_select;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // Kept so that the watcher does not run a search when a field holds this label.
        myLocationName = getResources().getString(R.string.my_location);

        //得到传过来的起点、终点和途经点列表信息
        Bundle bundle = getArguments();
        // Each point is read from the fragment arguments and may be absent, in which case it
        // becomes an empty placeholder.
        NaviPoi startPoi = bundle.getParcelable("start_poi");
        NaviPoi endPoi = bundle.getParcelable("end_poi");
        List<NaviPoi> poiList = bundle.getParcelableArrayList("way_poi_list");

        //设置起点
        if (startPoi != null) {
            // The fields are copied into a new NaviPoi, so later setName and setCoordinate calls
            // change this fragment's copy and not the object that was passed in.
            this.startPoi = new NaviPoi(startPoi.getName(), startPoi.getCoordinate(), startPoi.getPoiId());
        } else {
            // Placeholder with all fields null, so that later calls such as startPoi.getName()
            // never need a null check.
            this.startPoi = new NaviPoi(null, null, null);
        }

        //设置终点
        if (endPoi != null) {
            this.endPoi = new NaviPoi(endPoi.getName(), endPoi.getCoordinate(), endPoi.getPoiId());
        } else {
            this.endPoi = new NaviPoi(null, null, null);
        }

        //设置途经点
        wayPois = new ArrayList<>();
        if (poiList != null && poiList.size() > 0) {
            for (NaviPoi naviPoi : poiList) {
                NaviPoi poi = new NaviPoi(naviPoi.getName(), naviPoi.getCoordinate(), naviPoi.getPoiId());
                wayPois.add(poi);
            }
        }
        //判断类型，1为添加途经点
        int select_type = ((RoutePlanActivity) activity).getAddressSelectType();
        // Type 1 means the user asked to add a waypoint, so an empty entry is appended and an
        // empty waypoint row appears for it.
        if (select_type == 1) {
            NaviPoi naviPoi = new NaviPoi(null, null, null);
            wayPois.add(naviPoi);
        }

        currentEditText = etLoadAddress;
        currentEditText.requestFocus();
        // No watcher is attached at this point, so the setText calls made by refreshViews do not
        // clear any point or start a search.
        refreshViews();

        KeyboardUtils.showKeyboard(activity);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag covers exactly one run. A result click sets it and then refreshViews
                // sets text on several fields, but only the focused field carries the watcher, so
                // a single run uses up the flag and resets it.
                if (suppressTextWatch) {
                    suppressTextWatch = false;
                    return;
                }

                // Any edit to a field's text makes its stored point invalid, so the name,
                // coordinate and id are cleared. This keeps submitIfComplete from sending a point
                // whose name no longer matches the text.
                if (currentEditText == etLoadAddress) { //起点
                    resetPoi(NaviAddressSelectFragment.this.startPoi);
                } else if (currentEditText == etUnloadAddress) { //终点
                    resetPoi(NaviAddressSelectFragment.this.endPoi);
                } else if (currentEditText == etPassingPoint1) { //途经点1
                    // The waypoint field may have no entry behind it, so the index is checked
                    // against the list size first.
                    if (NaviAddressSelectFragment.this.wayPois.size() >= 1) {
                        resetPoi(NaviAddressSelectFragment.this.wayPois.get(0));
                    }
                } else if (currentEditText == etPassingPoint2) {//途经点2
                    if (NaviAddressSelectFragment.this.wayPois.size() >= 2) {
                        resetPoi(NaviAddressSelectFragment.this.wayPois.get(1));
                    }
                } else if (currentEditText == etPassingPoint3) {//途经点3
                    if (NaviAddressSelectFragment.this.wayPois.size() >= 3) {
                        resetPoi(NaviAddressSelectFragment.this.wayPois.get(2));
                    }
                }
                //搜索poi
                if (!TextUtils.isEmpty(s.toString()) && !myLocationName.equals(s.toString())) {
                    searchPoi(s.toString().trim());
                }
            }
        };
        focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus needs no action, because the newly focused field will receive its
                // own event.
                if (hasFocus) {
                    //当获取到焦点时，需要重置suppressTextWatch为默认值，false。
                    //这么做是因为：可能处于上一步suppressTextWatch=true状态，然后继续编辑文本时不会触发文本变化监听器。
                    suppressTextWatch = false;
                    //先移除原先editText的文本变化监听器，再添加现在editText的监听器「必须」，不然会文本交叉乱
                    currentEditText.removeTextChangedListener(NaviAddressSelectFragment.this.textWatcher);
                    //清除数据
                    resultAdapter.clearItems();
                    //地址名称为空时，清空对应输入框的文本
                    if (TextUtils.isEmpty(startPoi.getName())) {
                        // A field whose point has no name still holds only typed text that never
                        // matched a result, so it is emptied. The watcher has already been taken
                        // off the old field at this point, so these setText calls do not start a
                        // search.
                        etLoadAddress.setText("");
                    }
                    if (TextUtils.isEmpty(endPoi.getName())) {
                        etUnloadAddress.setText("");
                    }
                    if (wayPois.size() > 0 && TextUtils.isEmpty(wayPois.get(0).getName())) {
                        etPassingPoint1.setText("");
                    }
                    if (wayPois.size() > 1 && TextUtils.isEmpty(wayPois.get(1).getName())) {
                        etPassingPoint2.setText("");
                    }
                    if (wayPois.size() > 2 && TextUtils.isEmpty(wayPois.get(2).getName())) {
                        etPassingPoint3.setText("");
                    }
                    //当前的editText变化，才能获取到正确的输入文本
                    currentEditText = (EditText) v;
                    // The watcher is re-attached to the field that now has focus, so later typing
                    // updates that field's point.
                    currentEditText.addTextChangedListener(NaviAddressSelectFragment.this.textWatcher);
                }
            }
        };

        poiItems = new ArrayList<>();
        // The focus listener calls resultAdapter.clearItems, so the adapter must exist before any
        // field can gain focus through that listener.
        resultAdapter = new PoiSearchResultAdapter(activity, poiItems);
        recycleResult.setLayoutManager(new LinearLayoutManager(activity));
        recycleResult.setAdapter(resultAdapter);
    }

    /**
     * Sets the flag before refreshViews, because redrawing rewrites the focused field's text.
     * Focus then moves to the last visible waypoint row; for example, with one waypoint a second
     * is added, row 2 becomes visible, and etPassingPoint2 gets focus. The focus listener then
     * resets the flag.
     */
    private void addPassingPoint() {
        //添加途经点后，光标停留在最后一个显示的途经点输入框上
        suppressTextWatch = true;
        NaviPoi naviPoi = new NaviPoi(null, null, null);
        wayPois.add(naviPoi);
        refreshViews();
        if (llWay3.getVisibility() == View.VISIBLE) {
            etPassingPoint3.requestFocus();
        } else if (llWay2.getVisibility() == View.VISIBLE) {
            etPassingPoint2.requestFocus();
        } else if (llWay1.getVisibility() == View.VISIBLE) {
            etPassingPoint1.requestFocus();
        }
    }

    /**
     * Clears the object in place, so whichever of startPoi, endPoi or wayPois holds it sees the
     * empty point.
     */
    private void resetPoi(NaviPoi poi) {
        // 清空poi的名称、坐标和id
        poi.setName(null);
        poi.setCoordinate(null);
        poi.setPoiId(null);
    }

    /**
     * Posts only when the start, the end and every waypoint have a name. For example, with a named
     * start and end and wayPois holding [named, empty], it returns without posting.
     */
    private void submitIfComplete() {
        //判断起点终点任一名称为空，则不发送
        if (TextUtils.isEmpty(startPoi.getName()) || TextUtils.isEmpty(endPoi.getName())) {
            return;
        }
        //判断途经点，任一名称为空，则不发送
        for (int i = 0; i < wayPois.size(); i++) {
            //地址名称为空
            if (TextUtils.isEmpty(wayPois.get(i).getName())) {
                return;
            }
        }
        //通过
        EventBus.getDefault().post(new RoutePlan(startPoi, endPoi, wayPois));
    }

    /**
     * Checks the fields in on-screen order (start, waypoints 1 to 3, end) and skips hidden
     * waypoint rows. If every field has text, focus goes back to the start.
     */
    private void focusFirstEmptyField() {
        //起点为空时，聚焦起点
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
     * Builds a new query and PoiSearch for each call and asks for the first page of up to ten
     * items in the default city, with no type filter. Results come back in onPoiSearched.
     */
    private void searchPoi(String keyString) {
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        query = new PoiSearch.Query(keyString, "", OrderFormatter.defaultCity);
        // 设置每页最多返回多少条poi item
        query.setPageSize(10);
        query.setPageNum(1);// 设置查第一页

        poiSearch = new PoiSearch(activity, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Callers that run this while a field has the watcher attached set suppressTextWatch first, so
     * that the setText on the focused field does not clear the point that was just set.
     */
    private void refreshViews() {
        etLoadAddress.setText(startPoi.getName());
        etUnloadAddress.setText(endPoi.getName());

        llWay1.setVisibility(View.GONE);
        llWay2.setVisibility(View.GONE);
        llWay3.setVisibility(View.GONE);
        tvXuxian.setVisibility(View.VISIBLE);

        // Only the first three entries get a visible row; the loop ignores any index past 2.
        int wayPoiCount = wayPois.size();
        for (int i = 0; i < wayPoiCount; i++) {
            if (i == 0) {
                llWay1.setVisibility(View.VISIBLE);
                tvXuxian.setVisibility(View.GONE);
                etPassingPoint1.setText(wayPois.get(i).getName());
            } else if (i == 1) {
                llWay2.setVisibility(View.VISIBLE);
                etPassingPoint2.setText(wayPois.get(i).getName());
            } else if (i == 2) {
                llWay3.setVisibility(View.VISIBLE);
                etPassingPoint3.setText(wayPois.get(i).getName());
            }
        }
        //途经点数量达到3个时，不能再添加途经点
        if (wayPoiCount >= 3) {
            ivAddPassingPoint.setEnabled(false);
            ivAddPassingPoint.setImageResource(R.mipmap.add_waypoint_gray);
        } else {
            ivAddPassingPoint.setEnabled(true);
            ivAddPassingPoint.setImageResource(R.mipmap.add_waypoint_blue);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        super.initListener();

        // All five fields share one listener, which is what lets the single TextWatcher follow
        // focus from field to field.
        etLoadAddress.setOnFocusChangeListener(focusListener);
        etUnloadAddress.setOnFocusChangeListener(focusListener);
        etPassingPoint1.setOnFocusChangeListener(focusListener);
        etPassingPoint2.setOnFocusChangeListener(focusListener);
        etPassingPoint3.setOnFocusChangeListener(focusListener);

        // The watcher starts on the field that initData focused, and the focus listener moves it
        // after that.
        currentEditText.addTextChangedListener(textWatcher);

        //搜索结果条目点击事件
        resultAdapter.setListener(new PoiSearchResultAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                KeyboardUtils.hideKeyboard(activity);
                //选中后设置输入框文本时，不触发文本变化监听器
                suppressTextWatch = true;
                PoiItem poiItem = poiItems.get(position);
                if (currentEditText == etLoadAddress) { //起点
                    LatLng location;
                    // For the start, the POI's exit point is used when it has one and its main
                    // coordinate otherwise; the end uses the entrance point in the same way, and
                    // waypoints always use the main coordinate.
                    if (poiItem.getExit() != null) {
                        location = new LatLng(poiItem.getExit().getLatitude(), poiItem.getExit().getLongitude());
                    } else {
                        location = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                    }
                    startPoi.setName(poiItems.get(position).getTitle());
                    startPoi.setCoordinate(location);
                    startPoi.setPoiId(poiItem.getPoiId());
                } else if (currentEditText == etUnloadAddress) { //终点
                    LatLng location;
                    if (poiItem.getEnter() != null) {
                        location = new LatLng(poiItem.getEnter().getLatitude(), poiItem.getEnter().getLongitude());
                    } else {
                        location = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                    }
                    endPoi.setName(poiItems.get(position).getTitle());
                    endPoi.setCoordinate(location);
                    endPoi.setPoiId(poiItem.getPoiId());
                } else if (currentEditText == etPassingPoint1) { //途经点1
                    if (wayPois.size() >= 1) {
                        LatLng location = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                        wayPois.get(0).setName(poiItems.get(position).getTitle());
                        wayPois.get(0).setCoordinate(location);
                        wayPois.get(0).setPoiId(poiItem.getPoiId());
                    }
                } else if (currentEditText == etPassingPoint2) {//途经点2
                    if (wayPois.size() >= 2) {
                        LatLng location = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                        wayPois.get(1).setName(poiItems.get(position).getTitle());
                        wayPois.get(1).setCoordinate(location);
                        wayPois.get(1).setPoiId(poiItem.getPoiId());
                    }
                } else if (currentEditText == etPassingPoint3) {//途经点3
                    if (wayPois.size() >= 3) {
                        LatLng location = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                        wayPois.get(2).setName(poiItems.get(position).getTitle());
                        wayPois.get(2).setCoordinate(location);
                        wayPois.get(2).setPoiId(poiItem.getPoiId());
                    }
                }
                // Redraws the fields first and then checks whether the route is complete, so a
                // route is posted as soon as the last missing point is chosen.
                refreshViews();
                submitIfComplete();
            }
        });

        //列表触摸时，收起键盘
        recycleResult.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboard(activity);
                // Returns false so that the list still handles the touch for scrolling and item
                // clicks after the keyboard is hidden.
                return false;
            }
        });
    }

    /**
     * 文本框文本变化监听器
     */
    private TextWatcher textWatcher;
    /**
     * 编辑框获得失去焦点事件监听器
     */
    private View.OnFocusChangeListener focusListener;

    @Override
    public void lazyLoad() {

    }

    @OnClick({R.id.iv_page_back, R.id.iv_exchange_address, R.id.iv_add_passing_point, R.id.iv_delete1, R.id.iv_delete2, R.id.iv_delete3, R.id.tv_my_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_page_back:
                ((RoutePlanActivity) activity).hideAddressFragment();
                break;
            case R.id.iv_exchange_address:
                //起点或终点地址不存在时，不交换
                if (TextUtils.isEmpty(startPoi.getName()) || TextUtils.isEmpty(endPoi.getName())) {
                    return;
                }
                suppressTextWatch = true;
                //先交换起点终点，再交换途经点顺序
                NaviPoi tempPoi = startPoi;
                startPoi = endPoi;
                endPoi = tempPoi;
                // Reverses the waypoint order to match the swapped ends. With three entries [a, b,
                // c], swapping 0 and 2 gives [c, b, a]; with two, [a, b] becomes [b, a]; one or
                // none stays as it is.
                if (wayPois.size() == 2) {
                    Collections.swap(wayPois, 0, 1);
                } else if (wayPois.size() == 3) {
                    Collections.swap(wayPois, 0, 2);
                }
                refreshViews();
                focusFirstEmptyField();
                submitIfComplete();
                break;
            case R.id.iv_add_passing_point:
                addPassingPoint();
                break;
            case R.id.iv_delete1:
                suppressTextWatch = true;
                if (wayPois.size() >= 1) {
                    // Removing index 0 shifts the later entries up, so after refreshViews the
                    // point from field 2 appears in field 1 and the last row is hidden.
                    wayPois.remove(0);
                }
                //刷新页面
                refreshViews();
                //光标停留
                focusFirstEmptyField();
                submitIfComplete();
                break;
            case R.id.iv_delete2:
                suppressTextWatch = true;
                if (wayPois.size() >= 2) {
                    wayPois.remove(1);
                }
                //刷新页面
                refreshViews();
                //光标停留
                focusFirstEmptyField();
                submitIfComplete();
                break;
            case R.id.iv_delete3:
                suppressTextWatch = true;
                if (wayPois.size() >= 3) {
                    // With exactly three waypoints the last entry is index 2, the one shown in the
                    // third row.
                    wayPois.remove(wayPois.size() - 1);
                }
                //刷新页面
                refreshViews();
                //光标停留
                focusFirstEmptyField();
                submitIfComplete();
                break;
            case R.id.tv_my_location:
                suppressTextWatch = true;
                // The start becomes the "my location" label with the current coordinates taken
                // from the activity. The id is cleared because the point does not come from a
                // search result.
                startPoi.setName(getResources().getString(R.string.my_location));
                startPoi.setCoordinate(new LatLng(((RoutePlanActivity) activity).getCurrentLatitude(), ((RoutePlanActivity) activity).getCurrentLongitude()));
                startPoi.setPoiId(null);
                refreshViews();
                focusFirstEmptyField();
                submitIfComplete();
                break;
        }
    }

    /**
     * poi搜索回调
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        //获取poi信息
        if (result == null || result.getPois().size() == 0) {
            showToast(getResources().getString(R.string.search_result_not_found));
        }
        if (result != null) {
            resultAdapter.replaceItems(result.getPois());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
    }

}
