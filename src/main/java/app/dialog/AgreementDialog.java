/*
 * Shows the agreement prompt in a CenterDialog and turns two bracketed titles in its text into
 * tappable links. initViews wires the two buttons and builds the spanned text. Taps on the links
 * and on the buttons go to the AgreementListener set through setListener. Every call first checks
 * that a listener is set, and either button also dismisses the dialog.
 */
package app.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solmetix.longcheng.R;

/**
 * 用户协议和隐私政策弹窗
 */
public class AgreementDialog extends CenterDialog implements View.OnClickListener {

    public TextView contentText, agreeButton, disagreeButton;

    public AgreementListener listener;

    public interface AgreementListener {
        void onPrivacyClick();
        void onAgree(View view);
        void onUserAgreementClick();
        void onDisagree(View view);
    }

    public AgreementDialog(Context context) {
        super(context);
    }

    /**
     * The link spans call this at tap time and read the field then, so a listener set after
     * initViews still gets link clicks.
     */
    public static AgreementListener getListener(AgreementDialog dialog) {
        return dialog.listener;
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    public void initViews() {
        super.initViews();
        contentText = contentView.findViewById(R.id.tv_content);
        // The tv_negative view triggers onAgree and the tv_positive view triggers onDisagree, and
        // onClick switches on these ids.
        agreeButton = contentView.findViewById(R.id.tv_negative);
        disagreeButton = contentView.findViewById(R.id.tv_positive);
        agreeButton.setOnClickListener(this);
        disagreeButton.setOnClickListener(this);

        //设置内容
        String message = context.getResources().getString(R.string.agreement_tip);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(message);

        // The first 《…》 pair becomes the user-agreement link and the last pair the privacy link,
        // with the +1 putting 》 inside the span. With a single pair in the text, both spans cover
        // the same range. The string must contain both brackets, since indexOf returns -1
        // otherwise.
        int agreementStart = message.indexOf("《");
        int agreementEnd = message.indexOf("》") + 1;
        int privacyStart = message.lastIndexOf("《");
        int privacyEnd = message.lastIndexOf("》") + 1;

        ClickableSpan span1 = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                if (getListener(AgreementDialog.this) != null) {
                    getListener(AgreementDialog.this).onUserAgreementClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Links are drawn in the main red color with no underline instead of the default
                // link style.
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.main_red));
            }
        };
        ClickableSpan span2 = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                if (getListener(AgreementDialog.this) != null) {
                    getListener(AgreementDialog.this).onPrivacyClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.main_red));
            }
        };
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right after 》 joins the link but text
        // inserted before 《 does not.
        builder.setSpan(span1, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(span2, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        contentText.setText(builder);
        // LinkMovementMethod routes touches to the ClickableSpans, and the transparent highlight
        // hides the tint it paints over a pressed link.
        contentText.setHighlightColor(context.getResources().getColor(R.color.transparent));
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        // Each button calls the listener if one is set and then dismisses, so the dialog closes
        // even without a listener.
        switch (v.getId()) {
            case R.id.tv_positive:
                if (listener != null) {
                    listener.onDisagree(v);
                }
                dismiss();
                break;
            case R.id.tv_negative:
                if (listener != null) {
                    listener.onAgree(v);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agreement_tip;
    }
}
