/*
 * Takes a free-typed bank address and returns it to the hosting activity as result way 3. A text
 * watcher keeps the confirm button enabled only while the field has text, and initData sets that
 * state once before any typing. The fragment uses no presenter.
 */
package com.solmetix.logistics.common.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.util.OrderFormatter;
import app.util.StringUtils;

@SuppressLint("NonConstantResourceId")
public class BindBankAddressWayThreeFragment extends BaseFragment {

    @BindView(R2.id.et_input_address)
    public EditText etInputAddress;
    @BindView(R2.id.ll_way_2)
    public LinearLayout llWay2;
    @BindView(R2.id.tv_address_tips_1)
    public TextView tvAddressTips1;
    @BindView(R2.id.tv_address_tips_2)
    public TextView tvAddressTips2;
    @BindView(R2.id.tv_address_tips_3)
    public TextView tvAddressTips3;
    @BindView(R2.id.ll_way_tips)
    public LinearLayout llWayTips;
    @BindView(R2.id.btn_confirm)
    public TextView btnConfirm;
    @BindView(R2.id.tv_address_tips_4)
    public TextView tvAddressTips4;

    public BindBankAddressWayThreeFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_bank_address_way_3;
    }

    @Nullable
    @Override
    public BasePresenter createPresenter() {
        // Returning null means this fragment never calls a presenter.
        return null;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Only onTextChanged acts, re-checking the button after each edit, including deletions
        // that empty the field.
        etInputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        OrderFormatter.setRedSpan(13, 15, tvAddressTips1);
        OrderFormatter.setRedSpan(15, 20, tvAddressTips2);
        OrderFormatter.setRedSpan(9, 13, tvAddressTips3);
        OrderFormatter.setTwoRedSpans(6, 12, 15, 19, tvAddressTips4);
        // Runs once at start so the button is disabled while the field is still empty, before the
        // watcher has fired.
        updateConfirmButton();
    }

    public final void updateConfirmButton() {
        // Uses StringUtils.isEmpty on the raw text, so whatever that method accepts as non-empty
        // enables confirm.
        btnConfirm.setEnabled(!StringUtils.isEmpty(etInputAddress.getText().toString()));
    }

    @OnClick({R2.id.btn_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            Intent intent = new Intent();
            // Way 3 tells the caller to read the plain string under "address" rather than a bank
            // record; the activity finishes right after.
            intent.putExtra("address_select_way", 3);
            intent.putExtra("address", etInputAddress.getText().toString());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
