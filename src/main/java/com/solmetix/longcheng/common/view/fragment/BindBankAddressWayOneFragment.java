/*
 * Lets the user narrow a bank-branch search to a province and city, then pages through matching
 * branch records and returns the one they tap to the host activity. The bank name and code
 * filters, and any starting province and city, are copied in initView5 from static fields of
 * CommonSelectOpenBankAddressNewActivity. The region comes from an AddressPickerDialog built on
 * address lists cached in ConfigStore. Searches go through the presenter, which answers through
 * onBankCardRecordsLoaded or onFail. Both callbacks write into bankList, the list the adapter
 * shows, and switch between the results and the tips panel. initRecycleView must have run before
 * any search or callback, because each of them notifies bankAddressAdapter.
 */
package com.solmetix.longcheng.common.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CommonAddressBean;
import com.solmetix.longcheng.bean.CommonAreaBean;
import com.solmetix.longcheng.bean.DrBankCardRecordBean;
import com.solmetix.longcheng.common.view.activity.CommonSelectOpenBankAddressNewActivity;
import com.solmetix.longcheng.common.view.adapter.CommonSystemBankAddressInfoAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialog.AddressPickerDialog;
import app.mvp.BaseFragment;
import app.net.callback3.BankCardRecordsCallback;
import app.presenter.BankSubCardPresenter;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.net.error.ApiError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BindBankAddressWayOneFragment extends BaseFragment<BankSubCardPresenter> implements AddressPickerDialog.OnAddressSelectedListener, BankCardRecordsCallback , CommonSystemBankAddressInfoAdapter.OnAddressSelectListener {

    @BindView(R.id.tv_select_area)
    public TextView tvSelectArea;
    @BindView(R.id.et_input_keywords)
    public EditText etInputKeywords;
    @BindView(R.id.btn_search)
    public TextView btnSearch;
    @BindView(R.id.tv_address_tips1)
    public TextView tvAddressTips1;
    @BindView(R.id.tv_address_tips2)
    public TextView tvAddressTips2;
    @BindView(R.id.tv_address_tips3)
    public TextView tvAddressTips3;
    @BindView(R.id.ll_way_tips)
    public LinearLayout llWayTips;
    @BindView(R.id.recycleView)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_address_tips4)
    public TextView tvAddressTips4;


    /**
     * Set only from the dialog's district argument and handed back to the dialog to preselect it;
     * the query never sends it.
     */
    public String area = "";
    public String city;
    public String province;
    public CommonAddressBean addressBean;
    public String bankNameFilter;//选择的银行
    public String bankCodeFilter;//选择的银行代码
    public CommonSystemBankAddressInfoAdapter bankAddressAdapter;
    /**
     * The one instance handed to the adapter in initRecycleView; the code only clears it or
     * appends to it and then calls notifyDataSetChanged, so the adapter and this field always see
     * the same rows.
     */
    public List<DrBankCardRecordBean> bankList = new ArrayList<>();
    /**
     * One-based page number. A search resets it to 1, each load-more adds 1, and a failure takes 1
     * back while it is above 1. Example: page 2 has loaded, load-more moves it to 3, that request
     * fails, and it returns to 2, so the next load-more asks for page 3 again.
     */
    public int pageIndex = 1;
    public int pageSize = 20;


    @Override
    public int getLayoutId2() {
        return R.layout.fragment_bind_bank_address1;
    }

    @Override
    public BankSubCardPresenter createPresenter() {
        return new BankSubCardPresenter();
    }

    /**
     * Highlights fixed character ranges in the four tip texts. It then copies the filters and
     * preselected region from the activity's static fields, so the values are whatever that
     * activity held when this view was set up.
     */
    @Override
    public void initView5() {

        OrderFormatUtils.highlightRangeDefault(13,15,tvAddressTips1);
        OrderFormatUtils.highlightRangeDefault(15,20,tvAddressTips2);
        OrderFormatUtils.highlightRangeDefault(9,13,tvAddressTips3);
        OrderFormatUtils.highlightTwoRanges(6,12,15,19,tvAddressTips4);
        bankNameFilter = CommonSelectOpenBankAddressNewActivity.bankCardName;
        bankCodeFilter = CommonSelectOpenBankAddressNewActivity.bankCardNum;
        city  = CommonSelectOpenBankAddressNewActivity.bankCity;
        province = CommonSelectOpenBankAddressNewActivity.bankProvince;
        // The area label is filled only when both parts are present; otherwise it stays empty and
        // the search button refuses to run.
        if (!StringUtils.isEmpty(province) && !StringUtils.isEmpty(city)){
            tvSelectArea.setText(province+city);
        }
        // Must come before any search, because btn_search and both callbacks dereference
        // bankAddressAdapter.
        initRecycleView();
    }

    @Override
    public void loadData4() {


    }

    /**
     * Dialog callback. An empty province clears the label, which blocks searching. Otherwise the
     * label shows province and city joined with no separator, the same form initView5 uses.
     */
    @Override
    public void onAddressSelected(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.area = district;

        if (StringUtils.isEmpty(province)){
            tvSelectArea.setText("");
        }else {
            tvSelectArea.setText(province + city);
        }

    }

    /**
     * Rebuilds the picker's data from four cached lists stored under fixed keys. The result is
     * both stored in addressBean and returned.
     */
    public final CommonAddressBean loadCachedAddress() {
        List<CommonChildAddressBean> provinceList = ConfigStore.getList("key_address_province", CommonChildAddressBean.class);
        List<CommonChildAddressBean> cityList = ConfigStore.getList("key_address_city", CommonChildAddressBean.class);
        List<CommonChildAddressBean> areaList = ConfigStore.getList("key_address_area", CommonChildAddressBean.class);
        List<CommonAreaBean> fullNameList = ConfigStore.getList("key_address_full_area", CommonAreaBean.class);
        addressBean = new CommonAddressBean();
        addressBean.setProvince(provinceList);
        addressBean.setCity(cityList);
        addressBean.setArea(areaList);
        addressBean.setFullName(fullNameList);
        return addressBean;
    }

    @OnClick({R.id.tv_select_area, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_area:
                // Loaded lazily on the first open and reused on later opens.
                if (addressBean == null) {
                    addressBean = loadCachedAddress();
                }
                // The current province, city and area are passed in so the dialog can reopen on
                // the previous choice. Results come back through onAddressSelected(String, String,
                // String).
                AddressPickerDialog addressPickerDialog = new AddressPickerDialog(activity, addressBean, province, city, this.area, this);
                addressPickerDialog.hideDistrictList();
                addressPickerDialog.hideHeaderLayout();
                addressPickerDialog.show();
                break;
            case R.id.btn_search:
                // Checks the shown label rather than the province field, so a region must be
                // visible before a search can start.
                if (StringUtils.isEmpty(tvSelectArea.getText().toString())){
                    ToastUtils.showCenterToast(activity,getString(R.string.please_select_area_code));
                    break;
                }
                // A new search restarts at page 1. It re-enables load-more after an earlier
                // finishLoadMoreWithNoMoreData, and it clears and redraws the list before the
                // request so old rows vanish at once.
                pageIndex = 1;
                refreshLayout.setNoMoreData(false);
                bankList.clear();
                bankAddressAdapter.notifyDataSetChanged();
                requestBankList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(String errorCode, ApiError error) {
        // Clears the inherited toastOnFail flag before delegating; this method shows its own
        // no-data toast below when nothing is listed.
        toastOnFail = false;
        super.onFail(errorCode, error);
        if (pageIndex>1)pageIndex--;
        commonExceptionTv.setText(getString(R.string.pull_to_refresh));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        bankAddressAdapter.notifyDataSetChanged();
        // After a failed load-more the rows already loaded stay visible. Only an empty list
        // switches to the tips panel.
        if (bankList.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            llWayTips.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            llWayTips.setVisibility(View.VISIBLE);
            ToastUtils.showCenterToast(activity,getString(R.string.no_data_hint) );
        }
    }

    /**
     * Adapter row callback. It returns the tapped record with way 1 and closes the host activity,
     * so this fragment ends with the choice.
     */
    @Override
    public void onAddressSelected(DrBankCardRecordBean addressBean) {
        Intent intent = new Intent();
        intent.putExtra("address_select_way", 1);
        intent.putExtra("system_bank_info", addressBean);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
    /**
     * A non-empty page is appended. An empty page marks the end, e.g. when page 3 returns 0 rows
     * no further load-more runs until the next search calls setNoMoreData(false). A short page
     * such as 7 of 20 does not mark the end by itself. A null list skips the finish calls but
     * still updates visibility.
     */
    @Override
    public void onBankCardRecordsLoaded(List<DrBankCardRecordBean> list) {
        if (list != null) {

            commonExceptionTv.setText(getString(R.string.pull_to_load_more));

            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (list.size() > 0) {
                bankList.addAll(list);
            }else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        bankAddressAdapter.notifyDataSetChanged();
        if (bankList.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            llWayTips.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            llWayTips.setVisibility(View.VISIBLE);
            ToastUtils.showCenterToast(activity,getString(R.string.no_data_hint) );
        }

    }

    /**
     * Sends the keyword text, the two bank filters, city, province and the paging values. Nothing
     * is sent while the presenter is null.
     */
    public final void requestBankList(){
        if (presenter!=null)presenter.queryBankSubCards(etInputKeywords.getText().toString(),bankNameFilter,bankCodeFilter,city,province,pageIndex,pageSize);
    }

    public final void initRecycleView() {
        bankAddressAdapter = new CommonSystemBankAddressInfoAdapter(bankList, activity);
        bankAddressAdapter.setOnAddressSelectListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setAdapter(bankAddressAdapter);
        commonExceptionTv.setText(getString(R.string.pull_to_refresh));
        recycleView.setNestedScrollingEnabled(false);

        // Pull-to-refresh is turned off, so only load-more drives paging; new first pages come
        // from the search button.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {//刷新加载
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                requestBankList();
            }
        });
    }

}
