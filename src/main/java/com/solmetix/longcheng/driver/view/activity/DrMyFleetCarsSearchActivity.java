package com.solmetix.longcheng.driver.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.driver.view.fragment.DrMyFleetCarsFragment;
import com.solmetix.longcheng.driver.view.fragment.DrMyFleetMemberListFragment;

import app.mvp.BasePresenter;

/**
 * Search screen of the fleet lists (longcheng). The "tag" extra names the screen that opened it:
 * from DrMyFleetCarsActivity it searches the fleet's vehicles (DrMyFleetCarsFragment), from
 * DrMyFleetMemberActivity the fleet's members (DrMyFleetMemberListFragment, all members). The
 * hosted list stays empty until a keyword is searched, since both fragments load on their own only
 * under their own screens. It shares the order search layout (search box, cancel, list holder
 * fl_container; its history views stay empty here).
 */
public class DrMyFleetCarsSearchActivity extends BaseActivity {
    public EditText etSearch;
    public ImageView ivDelete;
    public TextView tvCancel;

    /** Name of the screen that opened this one (the "tag" extra). */
    public String fromTag;
    public DrMyFleetCarsFragment carsFragment;
    public DrMyFleetMemberListFragment memberFragment;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_order_search;
    }

    @Override
    public void initView4() {
        hideTitleBar();
        etSearch = findViewById(R.id.et_search);
        ivDelete = findViewById(R.id.iv_delete);
        tvCancel = findViewById(R.id.tv_cancel);

        fromTag = getIntent().getStringExtra("tag");
        if (DrMyFleetMemberActivity.class.getName().equals(fromTag)) {
            memberFragment = DrMyFleetMemberListFragment.newInstance(0);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, memberFragment).commit();
        } else {
            carsFragment = DrMyFleetCarsFragment.newInstance(0);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, carsFragment).commit();
        }
    }

    @Override
    public void initListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSearch.getText().toString().trim());
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ivDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** Hands the keyword to the hosted list; an empty keyword keeps the current results. */
    public final void search(String keyword) {
        if (memberFragment != null) {
            memberFragment.searchMembers(keyword);
        } else if (carsFragment != null) {
            carsFragment.search(keyword);
        }
    }
}
