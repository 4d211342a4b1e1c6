/*
 * Shows the outcome of a batch sign operation, with success and failure counts read from the
 * "bean" extra, and closes the flow when the user confirms or goes back. It has no presenter.
 * ButterKnife binds the views in onCreate, and reloadData reads the extra and fills the counts.
 * Both exits post the "event_receive_finish_activity" event, which the summary screen in this
 * document handles by finishing itself.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoBatchSignBean;

import com.solmetix.logistics.base.BasePresenter;
import app.event.ValueHolder;
import org.greenrobot.eventbus.EventBus;

public class CoBatchSignSuccessActivity extends BaseActivity {


  @BindView(R.id.ll_success_icon)
  public LinearLayout llSuccessIcon;
  @BindView(R.id.tv_sign_failed)
  public TextView tvSignFailed;
  @BindView(R.id.tv_sign_complete_ok)
  public TextView tvSignCompleteOk;
  @BindView(R.id.tv_sign_success)
  public TextView tvSignSuccess;


  public CoBatchSignBean signBean;

  @Override
  public BasePresenter createPresenter() {

    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.cs_activity_cs_batch_sign_success;
  }

 /**
  * Both count lines start hidden, and each is shown only when its count is above zero. A missing
  * bean leaves both hidden, and so does a result of zero successes and zero failures.
  */
 public final void showSignCounts(){
    tvSignFailed.setVisibility(View.GONE);
    tvSignSuccess.setVisibility(View.GONE);
   if(signBean==null){
     return;
   }
    if (signBean.getFailed_num() > 0) {
      tvSignFailed.setVisibility(View.VISIBLE);
      tvSignFailed.setText(activity.getString(R.string.batch_settle_failed_num, signBean.getFailed_num()));
    }
   if (signBean.getSuccess_num() > 0) {
     tvSignSuccess.setVisibility(View.VISIBLE);
     tvSignSuccess.setText(activity.getString(R.string.batch_settle_success_num, signBean.getSuccess_num()));
   }

 }
  @Override
  public void reloadData() {
    super.reloadData();
    // The extra must hold a CoBatchSignBean, or the cast throws. A missing extra gives null, which
    // showSignCounts handles by showing no counts.
    signBean = (CoBatchSignBean) getIntent().getSerializableExtra("bean");
    showSignCounts();
  }

  @Override
  public void initViews() {
    hideTitleBar();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // The event is posted after super.onBackPressed, so the screens listening for it close along
    // with this one.
    EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({R.id.tv_sign_complete_ok})
  public void onViewClicked(View view) {
    if (view.getId()== R.id.tv_sign_complete_ok) {
      // Confirming closes the summary screen through the event as well as this one, the same as
      // pressing back.
      EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
      finish();

    }
  }
}
