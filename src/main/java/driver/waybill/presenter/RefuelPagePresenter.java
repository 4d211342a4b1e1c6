/*
 * Connects a contract presenter's results to the refuel page. The class implements CommonView, so
 * the presenter's results come back through showDialog, showSignUrl and setTabIndex. The load
 * methods cast presenter to ContractPresenter, the type createPresenter returns, and start its
 * requests. Each URL result is first handed to its listener, if one is set, and webMode then
 * decides whether a WebViewActivity also opens. The setWebMode methods set the flag before they
 * send a request, so the value in force when the reply arrives picks the behaviour.
 */
package driver.waybill.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.WebViewActivity;
import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.base.Releasable;
import app.driver.contract.CommonView;
import app.driver.presenter.ContractPresenter;
import app.ui.dialog.ActionDialog;

public class RefuelPagePresenter extends Releasable implements CommonView {
    /**
     * When true, URL results from showDialog and showSignUrl also open a WebViewActivity; it
     * starts false, so by default results only reach the listeners.
     */
    public boolean webMode = false;

    public RefuelPagePresenter(Context context) {
        super(context);
    }

    @Override
    public BasePresenter createPresenter() {
        return new ContractPresenter();
    }

    @Override
    public void showDialog(String url) {
        // The listener hears of the URL even in web mode, so the page can keep it while the
        // activity opens.
        if (pageListener != null) {
            pageListener.onPageUrl(url);
        }
        if (webMode) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", context.getResources().getString(R.string.refuel_page_title_4));
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }


    /**
     * A power of 2 selects the second set of title, subtitle and positive text; any other value,
     * including 0 or a negative, gets the default set, and both sets share the negative text.
     */
    public void showConfirmDialog(int power) {
        ActionDialog actionDialog = new ActionDialog(context);
        if (power == 2) {
            actionDialog.setTitleRes(R.string.refuel_page_title_2);
            actionDialog.setSubtitle(R.string.refuel_page_subtitle_2);
            actionDialog.setPositiveText(R.string.refuel_page_positive_2);
        } else {
            actionDialog.setTitleRes(R.string.refuel_page_title);
            actionDialog.setSubtitle(R.string.refuel_page_subtitle);
            actionDialog.setPositiveText(R.string.refuel_page_positive);
        }
        actionDialog.setNegativeText(R.string.refuel_page_negative);
        actionDialog.setOnActionListener(new ActionDialog.OnActionListener() {
            @Override
            public void onPositiveClick(View view) {
                // Turning web mode on before convenientSign means the sign URL that later reaches
                // showSignUrl opens in a WebViewActivity.
                setWebModeAndRegister(true);
                actionDialog.dismiss();
            }

            @Override
            public void onNegativeClick(View view) {
                actionDialog.dismiss();
            }
        });
        actionDialog.show();
    }

    public void loadBalance() {
        ((ContractPresenter) presenter).loadMyContract();
    }

    /**
     * The flag is set before loadViewUrl is called, so the resulting showDialog call already sees
     * it.
     */
    public void setWebModeAndLoad(boolean web) {
        webMode = web;
        ((ContractPresenter) presenter).loadViewUrl();
    }

    public void setWebModeAndRegister(boolean web) {
        webMode = web;
        ((ContractPresenter) presenter).convenientSign();
    }

    public PageUrlListener pageListener;

    public interface PageUrlListener {
        void onPageUrl(String result);
    }

    public SessionUrlListener sessionListener;

    public void setSessionUrlListener(SessionUrlListener sessionListener) {
        this.sessionListener = sessionListener;
    }

    public interface SessionUrlListener {
        void onSessionUrl(String result);
    }

    public RefuelStepListener stepListener;

    /**
     * Indexes 0 to 3 map to start, next, finish and cancel on stepListener; any other index, or a
     * null listener, does nothing.
     */
    @Override
    public void setTabIndex(int index) {
        switch (index) {
            case 0:
                if (stepListener != null) {
                    stepListener.onStepStart();
                }
                break;
            case 1:
                if (stepListener != null) {
                    stepListener.onStepNext();
                }
                break;
            case 2:
                if (stepListener != null) {
                    stepListener.onStepFinish();
                }
                break;
            case 3:
                if (stepListener != null) {
                    stepListener.onStepCancel();
                }
                break;
        }
    }

    public interface RefuelStepListener {
        void onStepStart();

        void onStepNext();

        void onStepFinish();

        void onStepCancel();
    }

    public void setStepListener(RefuelStepListener stepListener) {
        this.stepListener = stepListener;
    }

    @Override
    public void showSignUrl(String result) {
        if (sessionListener != null) {
            sessionListener.onSessionUrl(result);
        }
        if (webMode) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", context.getResources().getString(R.string.refuel_page_title_3));
            intent.putExtra("url", result);
            // Only the sign page gets the permission extra; the page opened by showDialog does
            // not.
            intent.putExtra("permission", true);
            context.startActivity(intent);
        }
    }

}
