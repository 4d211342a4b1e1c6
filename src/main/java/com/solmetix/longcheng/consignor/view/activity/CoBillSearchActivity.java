package com.solmetix.longcheng.consignor.view.activity;

import b.o.a.s;

import app.mvp.BasePresenter;

import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.consignor.view.fragment.CoSearchBillFragment;

public class CoBillSearchActivity extends BaseActivity {
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 2131492918;
    }

    @Override
    public void initView() {
        // 8 is View.GONE, so the title bar is hidden and takes no layout space.
        this.titleBar.setVisibility(8);
        // The screen's content is this search fragment alone.
        CoSearchBillFragment fragment = new CoSearchBillFragment();
        s transaction = K8().l();
        transaction.b(2131296884, fragment);
        transaction.i();
    }
}
