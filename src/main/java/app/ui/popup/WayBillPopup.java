/*
 * Shows a waybill's unit price and, for bills that are not original, a proxy bill number that
 * opens the proxy statement in a web view. initView fills the views from the bean, hides the proxy
 * row for original bills, then measures so the stored height reflects that choice. showAtAnchor
 * places the popup above an anchor through the handler, while showProxyState swaps the icons and
 * drops it below a view directly.
 */
package app.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.common.view.activity.WebViewActivity;

import app.config.AppConfig;
import app.util.AppHelper;
import app.util.StringUtils;
import app.util.ToastUtils;

public class WayBillPopup extends PopupWindow {

    public Context context;
    public ImageView originBillIcon;
    public ImageView proxyBillIcon;
    public int popupHeight;
    public Handler handler;

    public WayBillPopup(Context context, DrWayBillBean bill) {
        super(context);
        this.context = context;
        handler = new Handler();
        initView(bill);
    }

    public final void initView(final DrWayBillBean bill) {
        View popup = LayoutInflater.from(context).inflate(R.layout.pop_percent, null);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvBillNumber = popup.findViewById(R.id.tv_bill_number);
        TextView tvProxyBillNumber = popup.findViewById(R.id.tv_proxy_bill_number);
        LinearLayout llProxyBillNumber = popup.findViewById(R.id.ll_proxy_bill_number);
        if (bill.isOriginBill()) {
            // Hiding happens before the measure below, so popupHeight excludes this row for
            // original bills.
            llProxyBillNumber.setVisibility(View.GONE);
        }
        originBillIcon = popup.findViewById(R.id.iv_arrow);
        proxyBillIcon = popup.findViewById(R.id.iconfont_proxyBillIcon);
        // Text for the first number view is set by AppHelper.setUnitPriceText from the whole bean.
        AppHelper.setUnitPriceText(bill, tvBillNumber);
        tvProxyBillNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty statement URL shows a toast and stops; otherwise the URL becomes a
                // preview URL and goes with a title to WebViewActivity under the keys "title" and
                // "url".
                if (StringUtils.isEmpty(bill.getProxy_statement_url())) {
                    ToastUtils.showToast(context, context.getString(R.string.no_more_bills));
                    return;
                }
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", context.getResources().getString(R.string.title_web_pay_bill));
                intent.putExtra("url", AppConfig.getPdfPreviewUrl(bill.getProxy_statement_url()));
                context.startActivity(intent);
            }
        });
        setContentView(popup);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        popup.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupHeight = popup.getMeasuredHeight();
        popup.getMeasuredWidth();
    }

    public void showAtAnchor(final View anchor) {

        final int[] location = new int[2];
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                anchor.getLocationInWindow(location);
                // The extra 20 is raw pixels, not dp. Example: anchor y 600 and popupHeight 150
                // give y = 430, leaving a 20 px gap above the anchor.
                showAtLocation(anchor, Gravity.TOP | Gravity.START, location[0],
                        location[1] - popupHeight - 20);
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (handler != null) {
            handler = null;
        }
    }

    /**
     * Bypasses the handler and the stored height, so it works even after dismiss, and shows the
     * popup below parent with the proxy icon in place of the arrow.
     */
    public void showProxyState(View parent) {
        proxyBillIcon.setVisibility(View.VISIBLE);
        originBillIcon.setVisibility(View.GONE);
        showAsDropDown(parent);
    }
}
