/*
 * Lets the user type a free-form bank address and hands it back to the host activity as the way 3
 * choice. The confirm button is enabled only while the field holds text. initView5 sets that first
 * state and a watcher added in afterViewCreated keeps it current. Confirming puts the text into
 * the result intent and finishes the activity. No presenter or network request is involved.
 */
package com.solmetix.longcheng.common.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;

public class BindBankAddressWayThreeFragment extends BaseFragment {

    @BindView(R.id.et_input_address)
    public EditText etInputAddress;
    @BindView(R.id.ll_way2)
    public LinearLayout llWay2;
    @BindView(R.id.tv_address_tips1)
    public TextView tvAddressTips1;
    @BindView(R.id.tv_address_tips2)
    public TextView tvAddressTips2;
    @BindView(R.id.tv_address_tips3)
    public TextView tvAddressTips3;
    @BindView(R.id.ll_way_tips)
    public LinearLayout llWayTips;
    @BindView(R.id.btn_confirm)
    public TextView btnConfirm;
    @BindView(R.id.tv_address_tips4)
    public TextView tvAddressTips4;


    @Override
    public int getLayoutId2() {
        return R.layout.fragment_bind_bank_address3;
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter; this fragment only collects input locally.
        return null;
    }

    @Override
    public void initView5() {

        OrderFormatUtils.highlightRangeDefault(13,15,tvAddressTips1);
        OrderFormatUtils.highlightRangeDefault(15,20,tvAddressTips2);
        OrderFormatUtils.highlightRangeDefault(9,13,tvAddressTips3);
        OrderFormatUtils.highlightTwoRanges(6,12,15,19,tvAddressTips4);
        // Sets the button state before any typing, so an initially empty field starts with confirm
        // disabled.
        updateConfirmEnabled();
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // Recomputes the button state on each text change, so clearing the field disables confirm
        // again.
        etInputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void loadData4() {

    }
    /**
     * Empty text, as StringUtils.isEmpty judges it, disables confirm, so the empty-input case
     * never reaches the click handler.
     */
    public final void updateConfirmEnabled() {
        boolean addressEmpty = StringUtils.isEmpty(etInputAddress.getText().toString());
        btnConfirm.setEnabled(!addressEmpty);
    }
    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                Intent intent=new Intent();
                intent.putExtra("address_select_way",3);
                // The typed text goes back unchanged under the "address" key, next to way 3, so
                // the caller can tell this result from the way 1 record result.
                intent.putExtra("address",etInputAddress.getText().toString());
                activity.setResult(Activity.RESULT_OK,intent);
                activity.finish();
                break;
            default:
                break;
        }
    }
}
