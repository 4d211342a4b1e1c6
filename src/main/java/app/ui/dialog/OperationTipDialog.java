/*
 * Builds a borderless white confirmation dialog in code, stacking a bold title, a content line, a
 * hidden tip line and a row of two equal-width buttons. The constructor lays out the views and
 * then calls setType(0), so a new dialog already shows the type 0 texts. Later setType or
 * set...Text calls overwrite those texts, and whichever call comes last wins. Both buttons go to
 * onClick, which runs the operation listener for the confirm button only and then closes the
 * dialog in every case.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Centred tip of the order-detail screen with one operation: type 0 asks the driver to check the
 * certification status, type 1 to complete verification, type 2 to ask the fleet for cooperation.
 * Confirming runs the operation listener and closes the tip; cancelling only closes it.
 */
public class OperationTipDialog extends Dialog implements View.OnClickListener {

    /**
     * Callback for the confirm button; it runs before the dialog is dismissed.
     */
    public interface OnOperateListener {
        void onOperate();
    }

    /**
     * One row per operation type, holding the title, content and confirm-button text in that
     * order; setType reads the row by index, so row order fixes the type numbers.
     */
    private static final String[][] TYPE_TEXTS = {
            {"提示", "您的认证信息未通过审核，请查看认证状态", "查看"},
            {"提示", "接单前需要完成认证，是否立即去认证？", "去认证"},
            {"提示", "您还未与车队建立合作，是否申请合作？", "申请合作"},
    };

    public final TextView titleView;
    public final TextView contentView;
    public final TextView tipView;
    public final TextView cancelView;
    public final TextView confirmView;
    public OnOperateListener listener;

    public OperationTipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp converted to pixels and truncated; at density 2.75 this gives 44.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        titleView = text(context, root, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        contentView = text(context, root, 15);
        tipView = text(context, root, 13);
        // The tip line takes no space until setTipText makes it visible.
        tipView.setVisibility(View.GONE);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelView = text(context, buttons, 15);
        confirmView = text(context, buttons, 15);
        // setType(0) at the end of the constructor replaces the confirm text set here, while
        // setType never touches the cancel text.
        cancelView.setText("取消");
        confirmView.setText("确定");
        // Zero width with weight 1 on both buttons splits the row into two equal halves, whatever
        // the lengths of their texts.
        cancelView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        confirmView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        setContentView(root);
        setType(0);
    }

    /**
     * Creates a centred text view with 8 dp padding and the given size in sp, appends it to the
     * parent and returns it, so views appear in the order of these calls. It is static and
     * package-visible so ReceiveFailDialog builds its views the same way.
     */
    static TextView text(Context context, LinearLayout parent, int sp) {
        TextView tv = new TextView(context);
        tv.setTextSize(sp);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        parent.addView(tv);
        return tv;
    }

    /** Picks the texts for operation type 0, 1 or 2. */
    public void setType(int type) {
        // With three rows, any type outside 0..2 falls back to row 0, so setType(7) or setType(-1)
        // shows the type 0 texts instead of throwing.
        String[] texts = TYPE_TEXTS[type >= 0 && type < TYPE_TEXTS.length ? type : 0];
        titleView.setText(texts[0]);
        contentView.setText(texts[1]);
        confirmView.setText(texts[2]);
    }

    public void setOnOperateListener(OnOperateListener listener) {
        this.listener = listener;
    }

    public void setTitleText(String text) { titleView.setText(text); }

    public void setContentText(String text) { contentView.setText(text); }

    /**
     * Setting the tip text also reveals the tip line, which stays visible afterwards.
     */
    public void setTipText(String text) {
        tipView.setText(text);
        tipView.setVisibility(View.VISIBLE);
    }

    public void setConfirmText(String text) { confirmView.setText(text); }

    public void setCancelText(String text) { cancelView.setText(text); }

    /** Left-aligns a long content text. */
    public void adjustContentStyle() {
        // Replaces the CENTER gravity set by text(), so the content lines up at the start edge.
        contentView.setGravity(Gravity.START);
    }

    @Override
    public void onClick(View v) {
        // Cancel skips the listener, and a confirm with no listener only closes the dialog; the
        // listener runs before dismiss.
        if (v == confirmView && listener != null) {
            listener.onOperate();
        }
        dismiss();
    }
}
