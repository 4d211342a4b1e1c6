/*
 * Shows the app version and two rows, each of which opens WebViewActivity with a fixed title
 * string and page address. The screen has no presenter.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.mvp.BasePresenter;

/**
 * 关于我们
 */
public class CommonAboutMeActivity extends BaseActivity {
    @BindView(R.id.iv_suggestion_arrow)
    public ImageView ivSuggestionArrow;
    @BindView(R.id.ll_logistics_suggest)
    public RelativeLayout llLogisticsSuggest;
    @BindView(R.id.iv_agreement_arrow)
    public ImageView ivAgreementArrow;
    @BindView(R.id.ll_certificate_business)
    public RelativeLayout llCertificateBusiness;
    @BindView(R.id.tv_version_name)
    public TextView tvVersionName;


    /**
     * No presenter is used; the screen only displays the version and starts activities.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_about_me;
    }

    @Override
    public void initView4() {
        setTitleText(getString(R.string.about_me));
        // The version name comes from the application object, not from this screen's intent.
        tvVersionName.setText(LogisticsApplication.getVersionName());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * Both cases build the same intent and differ only in the "title" and "url" extras; the page
     * address is fixed in code.
     */
    @OnClick({R.id.ll_logistics_suggest, R.id.ll_certificate_business})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_logistics_suggest:
                intent = new Intent(currentActivity, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.logistics_suggest));
                intent.putExtra("url", "https://static.portal.example/html/app_intro.html");
                startActivity(intent);
                break;
            case R.id.ll_certificate_business:
                intent = new Intent(currentActivity, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.c_business_certification));
                intent.putExtra("url", "https://static.portal.example/html/certificate_business.html");
                startActivity(intent);
                break;
        }
    }
}
