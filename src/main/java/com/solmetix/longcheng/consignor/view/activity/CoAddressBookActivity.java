/*
 * Shows the consignor's saved addresses as a list filtered by type (all, loading, unloading), and
 * lets the user add, edit, search or pick one. initView4 reads the launch extras, builds the list
 * and highlights a tab. queryAddresses asks AddressSearchPresenter for data, which comes back
 * through onAddressListLoaded into the adapter. The integer extra "from", kept in sourceFrom,
 * steers the behaviour: 0 and 2 allow editing, while 1 and 3 make a tap hand the address back over
 * EventBus and close. A ContentHolder refresh flag reloads the list, and a RemarkHolder finish
 * flag closes the screen.
 */
package com.solmetix.longcheng.consignor.view.activity;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CoAddressBookBean;
import com.solmetix.longcheng.consignor.view.adapter.CoAddressBookAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import app.mvp.BasePresenter;
import app.consignor.presenter2.AddressSearchPresenter;
import app.ui.callback.AddressSearchView;
import app.event2.AddressBookHolder;
import app.event2.RemarkHolder;
import app.event2.ContentHolder;
import app.util.StringUtils;
import app.decoration.LinearSpacingDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>Title:CoAddressBookActivity</p>
 * <p>Description:货主通讯录</p>
 */
public class CoAddressBookActivity extends BaseActivity implements AddressSearchView, CoAddressBookAdapter.OnAddressActionListener {

    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R.id.recycler_view)
    public RecyclerViewEmptySupport recyclerView;

    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;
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
    /**
     * Initial backing list handed to the adapter; loaded results reach the adapter through
     * setAddresses, not through this field.
     */
    public List<CoAddressBookBean> addressList;
    public CoAddressBookAdapter addressAdapter;
    public int addressType = 0;// 0 全部地址, 1 装货地址, 2 卸货地址
    /**
     * Launch mode from the "from" extra, default 1. Modes 0 and 2 make rows editable, 1 and 3 make
     * a tap return the address, and 2 and 3 are the values this screen passes to its search
     * screen.
     */
    public int sourceFrom;
    /**
     * Set in readIntentExtras; updateTypeTabs dereferences it, so that method must not run before
     * it.
     */
    public Resources resources;
    /**
     * Shows the clear button only while the search box holds text; only the search subclass
     * attaches this watcher, in initSearchMode.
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
        public void afterTextChanged(Editable s) {
        }
    };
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_address_book;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up the _ViewBinding class for the runtime class and walks up to
        // superclasses, so CoAddressBookSearchActivity is bound by
        // CoAddressBookActivity_ViewBinding too.
        ButterKnife.bind(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
    /**
     * Order matters: readIntentExtras sets sourceFrom, which setupRecyclerView needs to decide
     * modifiability, and resources, which updateTypeTabs needs.
     */
    @Override
    public void initView4() {
        readIntentExtras();
        setupRecyclerView();
        updateTypeTabs();
    }

    public final void readIntentExtras() {
        // Missing extras fall back to from=1 (pick mode) and addressType=0 (all).
        sourceFrom = getIntent().getIntExtra("from", 1);
        addressType = getIntent().getIntExtra("addressType", 0);
        resources = currentActivity.getResources();
    }

    public final void setupRecyclerView() {
        addressList = new ArrayList<>();
        addressAdapter = new CoAddressBookAdapter(currentActivity, addressList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(this, 12, layoutManager));
        commonExceptionTv.setText(getString(R.string.address_is_null_tip));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(addressAdapter);
        // Only modes 0 and 2 get editable rows; any other value makes them read-only, e.g. from=1
        // gives setModifiable(false).
        if (sourceFrom == 0 || sourceFrom == 2) {
            addressAdapter.setModifiable(true);
        } else {
            addressAdapter.setModifiable(false);
        }
    }

    /**
     * Does nothing here; onRetry calls it for modes 2 and 3, and CoAddressBookSearchActivity
     * overrides it to switch the layout into search mode.
     */
    public void initSearchMode() {
    }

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
     * Resets all three tabs to the unselected icon and text_4 colour, then highlights exactly one;
     * any addressType other than 1 or 2 highlights All. Example: addressType=2 puts the unload _oc
     * icon and text_1 on the Upload tab, and the other two stay plain.
     */
    public final void updateTypeTabs() {
        ivTypeAll.setImageDrawable(resources.getDrawable(R.mipmap.address_all_icon_blue));
        ivTypeLoad.setImageDrawable(resources.getDrawable(R.mipmap.address_load_icon_blue));
        ivTypeUpload.setImageDrawable(resources.getDrawable(R.mipmap.address_unload_icon_blue));
        tvTypeAll.setTextColor(resources.getColor(R.color.text_4));
        tvTypeLoad.setTextColor(resources.getColor(R.color.text_4));
        tvTypeUpload.setTextColor(resources.getColor(R.color.text_4));

        if (addressType == 1) {
            ivTypeLoad.setImageDrawable(resources.getDrawable(R.mipmap.address_load_icon_blue_oc));
            tvTypeLoad.setTextColor(resources.getColor(R.color.text_1));
        } else if (addressType == 2) {
            ivTypeUpload.setImageDrawable(resources.getDrawable(R.mipmap.address_unload_icon_blue_oc));
            tvTypeUpload.setTextColor(resources.getColor(R.color.text_1));
        } else {
            ivTypeAll.setImageDrawable(resources.getDrawable(R.mipmap.address_all_icon_blue_oc));
            tvTypeAll.setTextColor(resources.getColor(R.color.text_1));
        }

    }

    /**
     * Presenter callback: the keyword is ignored and dataList is handed straight to the adapter.
     */
    @Override
    public void onAddressListLoaded(String keyword, List<CoAddressBookBean> dataList) {
        addressAdapter.setAddresses(dataList);
    }

    /**
     * Both add buttons open the editor, each type tab stores its type, re-highlights and reloads,
     * and the search row opens the search screen.
     */
    @OnClick({R.id.ll_search, R.id.ll_add_address, R.id.iv_co_back, R.id.iv_delete,R.id.ll_address_type_all,R.id.ll_address_type_load,R.id.ll_address_type_upload,R.id.ll_address_type_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_add_address://添加常用地址入口
            case R.id.ll_address_type_add:
                Intent intent = new Intent(currentActivity, CoAddressAddEditActivity.class);
                // Mode 0 opens the editor with operateType 0 and mode 1 with 2; any other mode
                // sends no operateType at all.
                if (sourceFrom == 0) {
                    intent.putExtra("operateType", 0);
                } else if (sourceFrom == 1) {
                    intent.putExtra("operateType", 2);
                }
                startActivity(intent);
                break;
            case R.id.iv_co_back:
                finish();
                break;
            case R.id.iv_delete:
                // Clearing the text fires searchWatcher where it is attached, which hides this
                // button again.
                etSearch.setText("");
                break;
            // Tab clicks reload with an empty keyword, so switching type drops any typed search.
            case R.id.ll_address_type_all:
                addressType=0;
                updateTypeTabs();
                queryAddresses("");
                break;
            case R.id.ll_address_type_load:
                addressType=1;
                updateTypeTabs();
                queryAddresses("");
                break;
            case R.id.ll_address_type_upload:
                addressType=2;
                updateTypeTabs();
                queryAddresses("");
                break;
            case R.id.ll_search://搜索
                Intent searchIntent = new Intent(currentActivity, CoAddressBookSearchActivity.class);
                // Maps list modes to search modes, 0 to 2 (editable) and 1 to 3 (pick); other
                // modes send no extra, so the search screen falls back to from=1.
                if (sourceFrom == 0) {
                    searchIntent.putExtra("from", 2);
                } else if (sourceFrom == 1) {
                    searchIntent.putExtra("from", 3);
                }
                startActivity(searchIntent);
                break;
            default:
                break;

        }
    }


    @Override
    public BasePresenter createPresenter() {
        return new AddressSearchPresenter();
    }

    /**
     * Requests results for keyword with the current addressType and a fixed second argument of 1;
     * with no presenter the call is skipped and the list keeps its rows.
     */
    public void queryAddresses(String keyword) {
        if (presenter != null)
            ((AddressSearchPresenter) presenter).requestAddressSearch(keyword, 1, addressType);
    }


    /**
     * Modes 0 and 1 set their title and load every address of the current type. Modes 2 and 3 only
     * switch into search mode and load nothing until the user searches. Other values do nothing.
     */
    @Override
    public void onRetry() {
        if (sourceFrom == 1) {
            setTitle(R.string.receive_modification_title);
            queryAddresses("");
        } else if (sourceFrom == 0) {
            setTitle(R.string.address_title);
            queryAddresses("");
        } else if (sourceFrom == 2 || sourceFrom == 3) {
            initSearchMode();
        }
    }




    /**
     * Modes 1 and 3 return the tapped address as an AddressBookHolder and close. In mode 3 the
     * extra finish flag also reaches finishActivity(RemarkHolder) in any other registered
     * instance, such as the list screen that opened this search, so both close. Modes 0 and 2
     * ignore taps.
     */
    @Override
    public void onAddressClick(CoAddressBookBean address) {
        if (sourceFrom == 1) {
            EventBus.getDefault().post(new AddressBookHolder(address));
            this.finish();
        } else if (sourceFrom == 3) {
            EventBus.getDefault().post(new AddressBookHolder(address));
            EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
            this.finish();
        }
    }

    /**
     * Opens the editor with operateType 1 and the row's bean under "bookBean"; the bean must be
     * Serializable or Parcelable for this putExtra call.
     */
    @Override
    public void onModifyClick(CoAddressBookBean address) {
        Intent intent = new Intent(currentActivity, CoAddressAddEditActivity.class);
        intent.putExtra("bookBean", address);
        intent.putExtra("operateType", 1);
        startActivity(intent);
    }


    /**
     * Reloads with the current search text and addressType when the refresh flag arrives, and
     * ignores other ContentHolder flags. It runs on the main thread because it reads and updates
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ContentHolder event) {
        String flag = event.getContent();
        if ("event_receive_refresh_address_list".equals(flag)) {
            queryAddresses(etSearch.getText().toString());
        }
    }

    /**
     * Closes on the finish flag, including the flag this class itself posts from onAddressClick in
     * mode 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RemarkHolder event) {
        String flag = event.getRemark();
        if ("event_receive_finish_activity".equals(flag)) {
            this.finish();
        }
    }

}
