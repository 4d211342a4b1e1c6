/*
 * Bottom sheet for picking a province, city and area, either from the embedded
 * DrAddressSelectorView or from a grid of previously used addresses. The selector's item clicks
 * and its top tab clicks both copy the current choice into the public province, city and index
 * fields, which act as the dialog's shared selection state. Confirming, or tapping a history
 * entry, saves that state as a history item through the adapter, reports it to
 * OnAddressSelectedListener and dismisses. setTitleText and setSelectedIndex do nothing until
 * initView has assigned their views.
 */
package app.ui.dialog;

import com.solmetix.logistics.R;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.bean.DrAddressCacheBean;
import com.solmetix.logistics.driver.view.adapter.DrAddressHistoryAdapter;
import com.solmetix.logistics.widget.DrAddressSelectorView;

import app.decoration.GridSpacingDecoration;
import app.util.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectorDialog extends BottomDialogBase implements View.OnClickListener {
        public ImageView ivClose;
        public TextView tvTitle;
        public TextView tvConfirm;
        public DrAddressSelectorView addressSelector;

        //历史地址参数
        public String province;
        public String city;
        /**
         * The three indexes start at -1 and the names at null, so confirming before any pick
         * reports -1 for each index and null names.
         */
        public int provinceIndex = -1;
        public int cityIndex = -1;
        public int areaIndex = -1;
        /**
         * List handed to historyAdapter and filled from the address cache in initView.
         */
        public ArrayList<DrAddressCacheBean> historyList;
        public RecyclerView rvHistory;
        public LinearLayout layoutHistory;
        public DrAddressHistoryAdapter historyAdapter;
        public GridLayoutManager layoutManager;

        public OnAddressSelectedListener listener;

        public AddressSelectorDialog(Context context) {
            super(context);
        }

        @Override
        public void initView() {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setWindowAnimations(R.style.AppBottomSheetDialogThemeAllSlide);
            // The window is anchored to the bottom and sized to match the parent in both
            // directions, so the slide animation runs from the screen edge.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            ivClose = contentView.findViewById(R.id.iv_close);
            tvTitle = contentView.findViewById(R.id.tv_title);
            tvConfirm = contentView.findViewById(R.id.tv_ok);
            rvHistory = contentView.findViewById(R.id.rv_history);
            layoutHistory = contentView.findViewById(R.id.layout_history);
            ivClose.setOnClickListener(this);
            tvConfirm.setOnClickListener(this);

            addressSelector = contentView.findViewById(R.id.addressSelector);
            // Each tap overwrites all five selection fields at once, so they always describe the
            // same pick.
            addressSelector.setOnItemClickListener(new DrAddressSelectorView.OnItemClickListener() {
                @Override
                public void onItemClick(String province, String city, int provinceIndex, int cityIndex, int areaIndex) {
                    AddressSelectorDialog.this.province = province;
                    AddressSelectorDialog.this.city = city;
                    AddressSelectorDialog.this.provinceIndex = provinceIndex;
                    AddressSelectorDialog.this.cityIndex = cityIndex;
                    AddressSelectorDialog.this.areaIndex = areaIndex;
                }
            });
            // Top tab taps report through a separate listener but update the same fields, so
            // confirming after moving back up a level sends what the selector last reported.
            addressSelector.setOnTopProvinceCityAreaClick(new DrAddressSelectorView.OnTopProvinceCityAreaClickListener() {
                @Override
                public void onTopProvinceCityAreaClick(String province, String city, int provinceIndex, int cityIndex, int areaIndex) {
                    AddressSelectorDialog.this.province = province;
                    AddressSelectorDialog.this.city = city;
                    AddressSelectorDialog.this.provinceIndex = provinceIndex;
                    AddressSelectorDialog.this.cityIndex = cityIndex;
                    AddressSelectorDialog.this.areaIndex = areaIndex;
                }
            });


            // 历史记录
            historyList = new ArrayList<>();
            // A null result from the cache hides the whole history section; a non-null but empty
            // list still shows the section, with no items.
            List<DrAddressCacheBean> localCache = CacheUtil.getCacheList("cache_address_history", DrAddressCacheBean.class);
            if (localCache != null) {
                historyList.addAll(localCache);
                layoutHistory.setVisibility(View.VISIBLE);
            } else {
                layoutHistory.setVisibility(View.GONE);
            }
            historyAdapter = new DrAddressHistoryAdapter(context, historyList);
            // Four columns, with 12 passed to GridSpacingDecoration as the spacing.
            layoutManager = new GridLayoutManager(context, 4);
            //网格列数，这里设为4
            rvHistory.addItemDecoration(new GridSpacingDecoration(12, layoutManager));
            rvHistory.setLayoutManager(layoutManager);
            rvHistory.setAdapter(historyAdapter);

            // The selection fields are overwritten and the entry is saved again only when a
            // listener is set; the dialog dismisses either way.
            historyAdapter.setOnItemClickListener(new DrAddressHistoryAdapter.AddressHistoryClickListener() {
                @Override
                public void onAddressHistoryClick(View view, String province, String city, int provinceIndex, int cityIndex, int areaIndex) {
                    if (listener != null) {
                        AddressSelectorDialog.this.province = province;
                        AddressSelectorDialog.this.city = city;
                        AddressSelectorDialog.this.provinceIndex = provinceIndex;
                        AddressSelectorDialog.this.cityIndex = cityIndex;
                        AddressSelectorDialog.this.areaIndex = areaIndex;
                        // The fields are assigned first because saveAddressToHistory builds its
                        // item from them, not from the callback arguments.
                        saveAddressToHistory();
                        listener.onAddressSelected(view, province, city, provinceIndex, cityIndex, areaIndex);
                    }
                    dismiss();
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_address_selector;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close:
                    dismiss();
                    break;
                case R.id.tv_ok:
                    if (listener != null) {
                        // Saves the current fields into history before the listener runs, and only
                        // when a listener is set; the close icon dismisses without saving.
                        saveAddressToHistory();
                        listener.onAddressSelected(v, province, city, provinceIndex, cityIndex, areaIndex);
                    }
                    dismiss();
                    break;
            }
        }

        public final void saveAddressToHistory() {
            // Builds the history item from the current field values, so callers must update the
            // fields first, as the history click handler does.
            DrAddressCacheBean historyBean = new DrAddressCacheBean(province, city, provinceIndex, cityIndex, areaIndex);
            historyAdapter.addHistory(historyBean);
        }

        public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
            this.listener = listener;
        }

        public interface OnAddressSelectedListener {
            // 省市区
            void onAddressSelected(View v, String province, String city, int provinceId, int cityId, int areaId);
        }

        /**
         * Takes a string resource id and does nothing while tvTitle is still null, that is before
         * initView has run.
         */
        public void setTitleText(int titleId) {
            if (tvTitle != null) {
                tvTitle.setText(context.getResources().getString(titleId));
            }
        }

        /**
         * Forwards the indexes to the selector to preselect them; like setTitleText, it does
         * nothing before initView has assigned addressSelector.
         */
        public void setSelectedIndex(int provinceId, int cityId, int areaId) {
            if (addressSelector != null) {
                addressSelector.selectAddress(provinceId, cityId, areaId);
            }
        }
    }
