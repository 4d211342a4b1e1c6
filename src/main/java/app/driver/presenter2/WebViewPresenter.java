/*
 * Connects a web contract flow between a ContractPresenter and the hosting screen. The confirm
 * dialog and the two setPermissionAnd methods record whether pages may be opened, then ask the
 * presenter to fetch a view URL or to sign. The WebNavigationView methods receive URLs and step
 * indexes. openWebPage and openWebPageNoPermission always pass the URL to their listener first,
 * and open WebViewActivity only when permissionGranted is true. onStepSelected forwards step
 * indexes to the StepListener.
 */
package app.driver.presenter2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.common.view.activity.WebViewActivity;

import app.dialog.MessageDialog3;
import app.driver.contract2.WebNavigationView;
import app.driver.presenter3.ContractPresenter;
import app.mvp.BaseActivityView;
import app.mvp.BasePresenter;

public class WebViewPresenter extends BaseActivityView implements WebNavigationView {
    /**
     * Receives every URL passed to openWebPage, whether or not a page is then launched.
     */
    public TitleListener titleListener;
    /**
     * Receives every URL passed to openWebPageNoPermission.
     */
    public UrlListener urlListener;
    public StepListener stepListener;
    /**
     * Controls whether WebViewActivity is launched. It is false from construction until
     * setPermissionAndShow or setPermissionAndHide changes it.
     */
    public boolean permissionGranted;

    public WebViewPresenter(Context context) {
        super(context);
        this.permissionGranted = false;
    }

    /**
     * refreshContent and both setPermission methods cast presenter to ContractPresenter, so
     * returning another type here would make those casts throw ClassCastException.
     */
    @Override
    public BasePresenter createPresenter() {
        return new ContractPresenter();
    }

    @Override
    public void onStepSelected(int step) {
        // Step indexes are shifted: 0 calls onStepFour, 1 calls onStepOne, 2 calls onStepTwo and 3
        // calls onStepThree. Any other value, such as 4, is ignored, and so is every step when no
        // listener is set.
        switch (step) {
            case 0:
                if (stepListener != null) stepListener.onStepFour();
                break;
            case 1:
                if (stepListener != null) stepListener.onStepOne();
                break;
            case 2:
                if (stepListener != null) stepListener.onStepTwo();
                break;
            case 3:
                if (stepListener != null) stepListener.onStepThree();
                break;
        }
    }

    public void refreshContent() {
        ((ContractPresenter) presenter).fetchContracts();
    }

    public void setPermissionAndShow(boolean granted) {
        // The flag is set before the fetch so that any URL later handed to openWebPage or
        // openWebPageNoPermission is checked against the new value.
        this.permissionGranted = granted;
        ((ContractPresenter) presenter).fetchContractViewUrl();
    }

    public void setPermissionAndHide(boolean granted) {
        // Same order as setPermissionAndShow, but asks the presenter to sign instead of fetching
        // the view URL.
        this.permissionGranted = granted;
        ((ContractPresenter) presenter).signContractConveniently();
    }

    public void setTitleListener(TitleListener listener) {
        this.titleListener = listener;
    }

    public void setStepListener(StepListener listener) {
        this.stepListener = listener;
    }

    public void showConfirmDialog(int type) {
        final MessageDialog3 dialog = new MessageDialog3(context);
        // Type 2 selects one set of texts; every other value, including 0 or 1, falls to the else
        // branch.
        if (type == 2) {
            dialog.setPrimaryText(R.string.string_e1881);
            dialog.setSecondaryText(R.string.dialog_e185);
            dialog.setConfirmText(R.string.string_e1880);
        } else {
            dialog.setPrimaryText(R.string.string_e1875);
            dialog.setSecondaryText(R.string.string_e1874);
            dialog.setConfirmText(R.string.string_e1873);
        }
        // The cancel text is the same for both types.
        dialog.setCancelText(R.string.dialog_93);
        dialog.setListener(new MessageDialog3.ButtonListener() {
            @Override
            public void onConfirmClick(View view) {
                // Confirming grants permission and starts signing before the dialog closes.
                // Cancelling only closes it and leaves permissionGranted unchanged.
                setPermissionAndHide(true);
                dialog.dismiss();
            }

            @Override
            public void onCancelClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void openWebPage(String url) {
        // The listener is told first, even when permission is false and no activity starts.
        if (titleListener != null) titleListener.onTitle(url);
        if (permissionGranted) {
            Intent intent = new Intent(context, WebViewActivity.class);
            String titleContent = context.getResources().getString(R.string.launcher_banner_news);
            intent.putExtra("title", titleContent);
            intent.putExtra("url", url);
            // Only this path adds the permission extra, set to true; openWebPageNoPermission
            // leaves it out.
            intent.putExtra("permission", true);
            context.startActivity(intent);
        }
    }

    @Override
    public void openWebPageNoPermission(String url) {
        // Mirrors openWebPage, but notifies urlListener and uses a different title resource.
        if (urlListener != null) urlListener.onUrl(url);

        if (permissionGranted) {
            Intent intent = new Intent(context, WebViewActivity.class);
            String titleContent = context.getResources().getString(R.string.finance_info_header_3);
            intent.putExtra("title", titleContent);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }

    /**
     * Called from openWebPage with the URL as its title argument.
     */
    public interface TitleListener {
        void onTitle(String title);
    }

    public interface UrlListener {
        void onUrl(String url);
    }

    /**
     * Called by onStepSelected, one method for each recognised step index.
     */
    public interface StepListener {
        void onStepOne();
        void onStepTwo();
        void onStepThree();
        void onStepFour();
    }
}
