/*
 * Shows the about page. initViews sets the title and writes the app's version name into
 * tvVersionName. Each of three clickable rows opens WebViewActivity, passing a title string and a
 * fixed page address as the "title" and "url" extras. Views are bound with ButterKnife in
 * onCreate, and the matching _ViewBinding class routes every bound click to onViewClicked.
 */
package com.solmetix.logistics.common.view.activity;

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
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;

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
    @BindView(R.id.tv_ICP)
    public TextView tvICP;

    /**
     * No presenter is used on this screen; returning null means no code here may rely on one.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_custom_about_me;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; tvVersionName is null until
        // this runs, so initViews depends on it.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.title_about_me));

        // The version text comes from LogisticsApplication at runtime, so the layout needs no
        // hard-coded version.
        tvVersionName.setText(LogisticsApplication.getVersionName());
    }

    /**
     * All three ids share one handler. The switch picks the title resource and page for
     * WebViewActivity, and any other id reaches default and does nothing.
     */
    @OnClick({R.id.ll_logistics_suggest, R.id.ll_certificate_business, R.id.tv_ICP})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_logistics_suggest:
                Intent suggestIntent = new Intent(activity, WebViewActivity.class);
                suggestIntent.putExtra("title", getResources().getString(R.string.common_about_me_title));
                suggestIntent.putExtra("url", "https://static.freight.example/html/platform.html");
                startActivity(suggestIntent);
                break;
            case R.id.ll_certificate_business:
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.tv_certificate_business));
                intent.putExtra("url", "https://static.freight.example/html/certificate_business.html");
                startActivity(intent);
                break;
            // The ICP label opens an external government filing site rather than a page on the
            // app's own static host.
            case R.id.tv_ICP:
                Intent ICPintent = new Intent(activity, WebViewActivity.class);
                ICPintent.putExtra("title", getResources().getString(R.string.tv_icp));
                ICPintent.putExtra("url", "https://beian.miit.gov.cn/");
                startActivity(ICPintent);
                break;
            default:
                break;
        }
    }
}
