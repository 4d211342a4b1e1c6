/*
 * Binds the driver-assignment layout into CoAppointDriverBaseActivity's fields and sends clicks on
 * the cancel-search, clear and confirm views to the activity's onViewClicked. The constructor
 * resolves each id under the source root, failing at once if one is absent or of the wrong type.
 * It keeps the three clickable views in its own fields for later cleanup. unbind nulls the
 * activity's fields, detaches the three listeners, and throws if it is called a second time.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoAppointDriverBaseActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    public CoAppointDriverBaseActivity target;

    /**
     * This field and the next two exist only so that unbind can remove the click listeners it
     * attached.
     */
    public View clearView;

    public View cancelSearchView;

    public View confirmBtnView;

    /**
     * The parameter type is the base activity, so the same binding fills the inherited fields of
     * subclasses such as the search screen.
     */
    public CoAppointDriverBaseActivity_ViewBinding(final CoAppointDriverBaseActivity target, View source) {
        this.target = target;

        View view;
        // Looked up untyped, then cast, so the same reference can be kept as a plain View for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'tvCancelSearch' and method 'onViewClicked'");
        target.tvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
        cancelSearchView = view;
        // The three listeners all forward to one onViewClicked, which switches on the view id. The
        // debouncing base class suppresses rapid double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvCoAllBill = Utils.findRequiredViewAsType(source, R.id.tv_co_all_bill, "field 'tvCoAllBill'", TextView.class);
        target.tvCoAppointed = Utils.findRequiredViewAsType(source, R.id.tv_co_appointed, "field 'tvCoAppointed'", TextView.class);
        target.tvCoRemainderBill = Utils.findRequiredViewAsType(source, R.id.tv_co_remainder_bill, "field 'tvCoRemainderBill'", TextView.class);
        target.llBillCountNum = Utils.findRequiredViewAsType(source, R.id.ll_bill_count_num, "field 'llBillCountNum'", LinearLayout.class);
        target.recycleWaitAppoint = Utils.findRequiredViewAsType(source, R.id.recycle_wait_appoint, "field 'recycleWaitAppoint'", RecyclerViewEmptySupport.class);
        // Bound as a plain View without a cast; the activity hands it to the list as its
        // empty-state view.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The confirm button gets a listener here, and the activity enables or disables it from
        // the adapter's count callback.
        view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
        target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Also left as a plain View, since only View methods are needed on it.
        target.llSearchParent = Utils.findRequiredView(source, R.id.ll_search_parent, "field 'llSearchParent'");
        target.llJoinMyDriver = Utils.findRequiredViewAsType(source, R.id.ll_join_my_driver, "field 'llJoinMyDriver'", LinearLayout.class);
        // Only bound here; the activity attaches its checked-change listener later, in initViews.
        target.sbJoinMyDriver = Utils.findRequiredViewAsType(source, R.id.sb_join_my_driver, "field 'sbJoinMyDriver'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before the field is nulled, so the activity can still be reached for
        // clearing.
        CoAppointDriverBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from retaining the view hierarchy after
        // unbinding.
        target.tvCancelSearch = null;
        target.ivClear = null;
        target.etSearch = null;
        target.tvCoAllBill = null;
        target.tvCoAppointed = null;
        target.tvCoRemainderBill = null;
        target.llBillCountNum = null;
        target.recycleWaitAppoint = null;
        target.emptyView = null;
        target.commonExceptionImg = null;
        target.commonExceptionTv = null;
        target.commonExceptionView = null;
        target.refreshLayout = null;
        target.tvConfirmBtn = null;
        target.llSearchParent = null;
        target.llJoinMyDriver = null;
        target.sbJoinMyDriver = null;

        // The listener fields are used without null checks, because the constructor either set all
        // three or threw.
        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
