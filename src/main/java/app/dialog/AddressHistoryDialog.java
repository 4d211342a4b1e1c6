/*
 * Bottom sheet for picking a province, city and area, either through an embedded selector view or
 * by tapping a previously used address in a four-column grid. The selector's two listeners and the
 * history adapter all write into the same five selection fields. The confirm button reads those
 * fields when it calls OnAddressConfirmListener. A confirmed choice from either path is first
 * handed to the history adapter as a new cache bean. History is read from ConfigStore while the
 * views are built, and selectAddressIds and setTitleText do nothing until initViews has assigned
 * their views.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridSpacingDecoration;
import app.util2.ConfigStore;

import com.solmetix.logistics.bean.DrAddressCacheBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.driver.view.adapter.DrAddressHistoryAdapter;
import com.solmetix.longcheng.widget.DrAddressSelectorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址
 */
public class AddressHistoryDialog extends BottomDialog implements View.OnClickListener {

    private ImageView closeButton;
    private TextView titleText;
    private TextView confirmButton;
    private RecyclerView historyList;
    private DrAddressSelectorView addressSelector;
    private DrAddressHistoryAdapter historyAdapter;
    private OnAddressConfirmListener listener;
    private GridLayoutManager gridLayoutManager;

    /**
     * Holds the current selection, overwritten by whichever source reported last: a selector item
     * click, a selector top-bar click or a history tap. The ids stay -1 and the names stay null
     * until one of those fires, so confirming right away passes exactly those values to the
     * listener.
     */
    private String province;
    private String city;
    private int provinceId = -1;
    private int cityId = -1;
    private int areaId = -1;
    private ArrayList<DrAddressCacheBean> historyItems;
    private LinearLayout historyContainer;


    public AddressHistoryDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_address_history;
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimStyle);
        // The window fills the screen and is anchored to the bottom with the shared slide
        // animation; the layout decides how much of it is visibly covered.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        closeButton = contentView.findViewById(R.id.iv_close);
        titleText = contentView.findViewById(R.id.tv_title_dialog_address_history);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        historyList = contentView.findViewById(R.id.rcv_data_dialog_address_history);
        historyContainer = contentView.findViewById(R.id.ll_history_container);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        addressSelector = contentView.findViewById(R.id.ds_address_selector_address_history);
        // Both selector callbacks only record the choice. Nothing is confirmed, saved or dismissed
        // until the user taps confirm.
        addressSelector.setOnItemClickListener(new DrAddressSelectorView.ItemClickListener() {
            @Override
            public void onItemClick(String province, String city, int provinceId, int cityId, int areaId) {
                AddressHistoryDialog.this.province = province;
                AddressHistoryDialog.this.city = city;
                AddressHistoryDialog.this.provinceId = provinceId;
                AddressHistoryDialog.this.cityId = cityId;
                AddressHistoryDialog.this.areaId = areaId;
            }
        });
        addressSelector.setOnTopProvinceCityAreaClick(new DrAddressSelectorView.TopProvinceCityAreaClickListener() {
            @Override
            public void onTopProvinceCityAreaClick(String province, String city, int provinceId, int cityId, int areaId) {
                AddressHistoryDialog.this.province = province;
                AddressHistoryDialog.this.city = city;
                AddressHistoryDialog.this.provinceId = provinceId;
                AddressHistoryDialog.this.cityId = cityId;
                AddressHistoryDialog.this.areaId = areaId;
            }
        });

        historyItems = new ArrayList<>();
        // The history section is shown whenever a list comes back, even an empty one; only a null
        // result hides it. The adapter is built on historyItems, which receives a copy of the
        // cached entries.
        List<DrAddressCacheBean> cacheBeans = ConfigStore.getList("cache_address_history", DrAddressCacheBean.class);
        if (cacheBeans != null) {
            historyItems.addAll(cacheBeans);
            historyContainer.setVisibility(View.VISIBLE);
        } else {
            historyContainer.setVisibility(View.GONE);
        }

        historyAdapter = new DrAddressHistoryAdapter(context, historyItems);
        // Four columns per row. The spacing decoration receives the same layout manager instance
        // that is then installed on the list.
        gridLayoutManager = new GridLayoutManager(context, 4);
        historyList.addItemDecoration(new GridSpacingDecoration(12, gridLayoutManager));
        historyList.setLayoutManager(gridLayoutManager);
        historyList.setAdapter(historyAdapter);
        historyAdapter.setOnAddressClickListener(new DrAddressHistoryAdapter.OnAddressClickListener() {
            @Override
            public void onAddressClick(View view, String province, String city, int provinceId, int cityId, int areaId) {
                // A history tap confirms at once, in this order: the fields are replaced, the
                // choice is saved back into history, then the listener is called. With no listener
                // set, nothing is saved or reported, but the dialog still closes.
                if (listener != null) {
                    AddressHistoryDialog.this.province = province;
                    AddressHistoryDialog.this.city = city;
                    AddressHistoryDialog.this.provinceId = provinceId;
                    AddressHistoryDialog.this.cityId = cityId;
                    AddressHistoryDialog.this.areaId = areaId;
                    saveToHistory();
                    listener.onAddressConfirmed(view, province, city, provinceId, cityId, areaId);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // Confirm sends whatever the selection fields currently hold. With no listener set,
            // the choice is neither saved nor reported, yet the dialog still dismisses.
            case R.id.tv_confirm:
                if (listener != null) {
                    saveToHistory();
                    listener.onAddressConfirmed(v, province, city, provinceId, cityId, areaId);
                }
                dismiss();
                break;
        }
    }

    /**
     * Wraps the five current selection fields in a new cache bean and passes it to the adapter, so
     * callers must set the fields before calling this.
     */
    private void saveToHistory() {
        DrAddressCacheBean cacheBean = new DrAddressCacheBean(province, city, provinceId, cityId, areaId);
        historyAdapter.addHistory(cacheBean);
    }

    public void setOnAddressConfirmListener(OnAddressConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * 接口 - 地址确认监听
     */
    public interface OnAddressConfirmListener {
        /**
         * The address and address1 parameters receive the province and city names respectively.
         */
        void onAddressConfirmed(View view, String address, String address1, int provinceId, int cityId, int areaId);
    }


    /**
     * Forwards preset ids to the selector so it opens on an existing choice. Before initViews the
     * selector is null and the call is ignored, and the dialog's own selection fields are not
     * updated here.
     */
    public void selectAddressIds(int provinceId, int cityId, int areaId) {
        if (addressSelector != null) {
            addressSelector.selectPosition(provinceId, cityId, areaId);
        }
    }

    /**
     * Takes a string resource id, not text. The call is ignored until the title view exists.
     */
    public void setTitleText(int titleRes) {
        if (titleText != null) {
            titleText.setText(context.getResources().getString(titleRes));
        }
    }
}
