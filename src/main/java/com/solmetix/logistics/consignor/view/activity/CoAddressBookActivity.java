/*
 * Shows the consignor's saved addresses as a list filtered by address type, and lets the user
 * pick, add or edit one. initViews reads the "from" and "addressType" extras, builds the list and
 * adapter, and paints the type filter. reloadData then either sets a title and asks the presenter
 * for addresses, or switches to search mode through setupModeViews; results come back in
 * onAddressesFound and replace the adapter's list. The value of from decides the title, whether
 * rows are editable, what the add and search screens are told, and what selecting an address does.
 * EventBus messages carry a picked address out and trigger a reload or a close.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoAddressBookBean;
import com.solmetix.logistics.consignor.view.adapter.CoAddressBookAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.AddressSearchView;
import app.consignor.presenter.CommonAddressSearchPresenter;
import app.event.AddressBookHolder;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.decoration.LinearSpacingDecoration;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoAddressBookActivity extends BaseActivity implements AddressSearchView, CoAddressBookAdapter.OnAddressActionListener {
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R.id.recyclerView)
    public RecyclerViewEmptySupport recyclerView;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.ll_add_address)
    public LinearLayout llAddAddress;
    @BindView(R.id.iv_co_back)
    public ImageView ivCoBack;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.ll_search_edit)
    public RelativeLayout llSearchEdit;
    @BindView(R.id.ll_search_parent)
    public RelativeLayout llSearchParent;
    @BindView(R.id.ll_address_type_all)
    public LinearLayout llAddressTypeAll;
    @BindView(R.id.ll_address_type_load)
    public LinearLayout llAddressTypeLoad;
    @BindView(R.id.ll_address_type_upload)
    public LinearLayout llAddressTypeUpload;
    @BindView(R.id.ll_address_type_add)
    public LinearLayout llAddressTypeAdd;
    @BindView(R.id.ll_address_type)
    public LinearLayout llAddressType;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;
    @BindView(R.id.iv_type_all)
    public ImageView ivTypeAll;
    @BindView(R.id.iv_type_load)
    public ImageView ivTypeLoad;
    @BindView(R.id.iv_type_upload)
    public ImageView ivTypeUpload;
    @BindView(R.id.ll_recycle)
    public LinearLayout llRecycle;
    @BindView(R.id.tv_type_all)
    public TextView tvTypeAll;
    @BindView(R.id.tv_type_load)
    public TextView tvTypeLoad;
    @BindView(R.id.tv_type_upload)
    public TextView tvTypeUpload;
    /**
     * Backing list handed to the adapter; created in initRecyclerView.
     */
    public List<CoAddressBookBean> addressBeans;
    /**
     * Mode read from the intent, default 1: 0 and 1 list addresses, 2 and 3 are search modes, and
     * 0 and 2 make rows editable.
     */
    public int from;
    /**
     * Type filter: 1 highlights load, 2 highlights upload, and any other value highlights all; it
     * is also sent to the presenter on every load.
     */
    public int addressType = 0;
    public CoAddressBookAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.consignor_address_book_list;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // loadAddresses casts the presenter to CommonAddressSearchPresenter, so this method must
        // keep returning that type.
        return new CommonAddressSearchPresenter();
    }
    /**
     * Filled in readIntentExtras and read by updateTypeFilterViews, so it must be set before the
     * filter is painted.
     */
    public Resources resources;

    /**
     * Modes 1 and 0 differ only in title and load with an empty name and the current addressType;
     * modes 2 and 3 load nothing until the user searches; any other value does nothing.
     */
    @Override
    public void reloadData() {
        if (from == 1) {
            setTitle(R.string.meun_title_addr);
            loadAddresses("");
        } else if (from == 0) {
            setTitle(R.string.free_trans_step_one);
            loadAddresses("");
        } else if (from == 2 || from == 3) {
            setupModeViews();
        }
    }

    /**
     * Empty in the list screen; CoAddressBookSearchActivity overrides it to switch the layout into
     * search mode.
     */
    public void setupModeViews() {
    }

    @Override
    public void initViews() {
        // Order matters: initRecyclerView reads from, and updateTypeFilterViews needs resources
        // and addressType, which readIntentExtras sets first.
        readIntentExtras();
        initRecyclerView();
        updateTypeFilterViews();
    }

    private void readIntentExtras() {
        from = getIntent().getIntExtra("from", 1);
        addressType = getIntent().getIntExtra("addressType", 0);
        resources = activity.getResources();
    }

    private void initRecyclerView() {
        addressBeans = new ArrayList<>();
        adapter = new CoAddressBookAdapter(activity, addressBeans, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(this, 12, linearLayoutManager));
        commonExceptionTv.setText(getString(R.string.no_address_info));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        // Rows are editable only for from 0 or 2; for example from 1 or 3 gives read-only rows.
        if (from == 0 || from == 2) {
            adapter.setEditable(true);
        } else {
            adapter.setEditable(false);
        }
    }

    @OnClick({R.id.ll_search, R.id.ll_add_address, R.id.iv_co_back, R.id.iv_delete, R.id.ll_address_type_all, R.id.ll_address_type_load, R.id.ll_address_type_upload, R.id.ll_address_type_add})
    public void onViewClicked(View view) {
        // Receives both the @OnClick binding and the listeners set up in the binding class, and
        // branches on the tapped view's id.
        switch (view.getId()) {
            // Each filter tap stores its type, repaints the filter and reloads with an empty name,
            // so text in the search box is not used here.
            case R.id.ll_address_type_all:
                addressType = 0;
                updateTypeFilterViews();
                loadAddresses("");
                break;
            case R.id.ll_address_type_load:
                addressType = 1;
                updateTypeFilterViews();
                loadAddresses("");
                break;
            case R.id.ll_address_type_upload:
                addressType = 2;
                updateTypeFilterViews();
                loadAddresses("");
                break;
            //添加地址点击事件
            case R.id.ll_add_address:
            // Both add buttons open the editor, with operateType 0 for from 0 and 2 for from 1;
            // other modes put no operateType, while onAddressModify uses 1 for editing.
            case R.id.ll_address_type_add:
                Intent intent = new Intent(activity, CoAddressAddEditActivity.class);
                if (from == 0) {
                    intent.putExtra("operateType", 0);
                } else if (from == 1) {
                    intent.putExtra("operateType", 2);
                }
                startActivity(intent);
                break;
            case R.id.iv_co_back:
                finish();
                break;
            case R.id.iv_delete:
                // Clearing the text also hides the delete icon when searchWatcher is attached,
                // since its onTextChanged sees empty text.
                etSearch.setText("");
                break;
            // The search screen gets from 2 when this screen has from 0, and 3 when it has 1; for
            // any other mode no extra is put and the search screen falls back to the default 1.
            case R.id.ll_search:
                Intent intent1 = new Intent(activity, CoAddressBookSearchActivity.class);
                if (from == 0) {
                    intent1.putExtra("from", 2);
                } else if (from == 1) {
                    intent1.putExtra("from", 3);
                }
                startActivity(intent1);
                break;
            default:
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler of this activity to its content
        // view.
        ButterKnife.bind(this);
    }

    /**
     * The chosen bean travels to the editor as an intent extra, so its class must be accepted by
     * putExtra.
     */
    @Override
    public void onAddressModify(CoAddressBookBean bookBean) {
        Intent intent = new Intent(activity, CoAddressAddEditActivity.class);
        intent.putExtra("bookBean", bookBean);
        intent.putExtra("operateType", 1);
        startActivity(intent);
    }

    /**
     * Reloads using the current search text rather than an empty name, so a search screen keeps
     * showing results for its query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(CodeHolder codeHolder) {
        if ("event_receive_refresh_address_list".equals(codeHolder.getCode())) {
            loadAddresses(etSearch.getText().toString());
        }
    }

    /**
     * Every open address book screen receives this, so one posted close value finishes each of
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder valueHolder) {
        if ("event_receive_finish_activity".equals(valueHolder.getValue())) {
            finish();
        }
    }

    /**
     * Only shows the delete icon while the box has text; the search subclass attaches it in
     * setupModeViews.
     */
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!StringUtils.isEmpty(etSearch.getText().toString())) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    @Override
    public void onAddressSelected(CoAddressBookBean addressBean) {
        // From 1 the picked address is posted and this screen closes; from 0 or 2 a tap on a row
        // does nothing here.
        if (from == 1) {
            EventBus.getDefault().post(new AddressBookHolder(addressBean));
            finish();
        } else if (from == 3) {
            EventBus.getDefault().post(new AddressBookHolder(addressBean));
            // also closes the address book that opened this search
            EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
            finish();
        }
    }

    @Override
    public void onAddressesFound(String str, List<CoAddressBookBean> addressList) {
        // The whole list is replaced, not appended, so each search or filter change shows only its
        // own results.
        adapter.replaceAddresses(addressList);
    }

    public void loadAddresses(String addressName) {
        // With no presenter the request is silently skipped and the list stays as it was.
        if (presenter != null) {
            ((CommonAddressSearchPresenter) presenter).searchAddress(addressName, 1, addressType);
        }
    }

    private void updateTypeFilterViews() {
        // All three icons and labels are reset to normal first, so exactly one filter is
        // highlighted after each call; for example addressType 2 highlights only the upload pair.
        ivTypeAll.setImageDrawable(resources.getDrawable(R.drawable.ic_co_all_normal));
        ivTypeLoad.setImageDrawable(resources.getDrawable(R.drawable.ic_co_load_address_normal));
        ivTypeUpload.setImageDrawable(resources.getDrawable(R.drawable.ic_co_upload_address_normal));
        tvTypeAll.setTextColor(resources.getColor(R.color.text_regular));
        tvTypeLoad.setTextColor(resources.getColor(R.color.text_regular));
        tvTypeUpload.setTextColor(resources.getColor(R.color.text_regular));
        if (addressType == 1) {
            ivTypeLoad.setImageDrawable(resources.getDrawable(R.drawable.ic_co_load_address_selected));
            tvTypeLoad.setTextColor(resources.getColor(R.color.primary));
        } else if (addressType == 2) {
            ivTypeUpload.setImageDrawable(resources.getDrawable(R.drawable.ic_co_upload_address_selected));
            tvTypeUpload.setTextColor(resources.getColor(R.color.primary));
        } else {
            ivTypeAll.setImageDrawable(resources.getDrawable(R.drawable.ic_co_all_selected));
            tvTypeAll.setTextColor(resources.getColor(R.color.primary));
        }
    }
}
