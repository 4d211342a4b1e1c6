/*
 * Shows one fragment chosen by the int extra "billStatus". The first setup and each new intent
 * both re-read the extra and then rebuild the fragment, removing the previous one in the same
 * transaction.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import bill.fragment.OriginBillTitleFragment;
import bill.fragment.OtherBillFragment;

import app.mvp.BasePresenter;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

/**
 * @function: 异常账单界面，按账单状态显示异常单或原始账单
 */
public class CoExceptionBillActivityNew extends BaseActivity{

    /**
     * 5 is also the fallback when the intent has no "billStatus" extra.
     */
    public int billStatus = 5;
    /**
     * Remembered so the next showFragmentForStatus call can remove it before adding a replacement.
     */
    public Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.act_co_exception_bill_new;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView4() {

        readBillStatus();
        showFragmentForStatus();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Must precede readBillStatus, which reads getIntent(); otherwise the old extra would be
        // read again.
        setIntent(intent);
        readBillStatus();
        showFragmentForStatus();
    }

    /**
     * 读取账单状态，通过状态来显示对应界面
     * 异常账单 = 5
     */
    public final void readBillStatus() {
        billStatus = getIntent().getIntExtra("billStatus",5);
    }

    /**
     * 根据状态显示对应的fragment
     */
    public final void showFragmentForStatus() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Null only on the first call, when there is nothing to remove.
        if (null != currentFragment){
            ft.remove(currentFragment);
        }
        // For example, status 5 shows OtherBillFragment, while 3 or any other value shows
        // OriginBillTitleFragment.
        if (5 == billStatus) {//异常账单
            setTitleText("异常单");
            currentFragment = new OtherBillFragment();
        }else {
            setTitleText(currentActivity.getString(R.string.tv_origin_bill_title));
            currentFragment = new OriginBillTitleFragment();
        }
        ft.add(R.id.fragment_vg,currentFragment);
        ft.commit();
    }
}
