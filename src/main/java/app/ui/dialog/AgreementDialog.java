/*
 * Centered consent dialog whose body text turns two bracketed titles into tappable links, routing
 * them and the agree and disagree buttons to one AgreementListener. Link clicks leave the dialog
 * open, while either button reports its choice and then dismisses.
 */
package app.ui.dialog;

import com.solmetix.logistics.R;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class AgreementDialog extends CenterDialogBase implements View.OnClickListener {
        public TextView tvContent;
        public TextView tvAgree;
        public TextView tvDisagree;
        public AgreementListener listener;

        public AgreementDialog(Context context) {
            super(context);
        }

        public void setListener(AgreementListener listener) {
            this.listener = listener;
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_agreement;
        }

        @Override
        public void initView() {
            super.initView();
            tvContent = contentView.findViewById(R.id.tv_content);
            tvAgree = contentView.findViewById(R.id.tv_agree);
            // The disagree button carries the tv_ok id, which onClick matches to report
            // onDisagreeClick.
            tvDisagree = contentView.findViewById(R.id.tv_ok);

            tvAgree.setOnClickListener(this);
            tvDisagree.setOnClickListener(this);

            String text = context.getResources().getString(R.string.agreement_report);
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(text);

            // The first link spans from the first 《 to the first 》, and the second from the last 《
            // to the last 》; for "Read 《A》 and 《B》" the first pair gives indexes 5 to 8, covering
            // "《A》" including both brackets. With only one bracketed title, both spans cover the
            // same range.
            int starIndex_a = text.indexOf("《");
            int endIndex_a = text.indexOf("》") + 1;
            int starIndex_b = text.lastIndexOf("《");
            int endIndex_b = text.lastIndexOf("》") + 1;

            ClickableSpan clickSpan_a = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onUserAgreementClick();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Drops the default underline and recolors the link after the superclass has
                    // applied its link styling.
                    ds.setUnderlineText(false);
                    ds.setColor(context.getResources().getColor(R.color.color007AFF));
                }
            };
            ClickableSpan clickSpan_b = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onPrivacyPolicyClick();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(context.getResources().getColor(R.color.color007AFF));
                }
            };
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end join the link, while
            // text inserted at its start does not.
            spannableString.setSpan(clickSpan_a, starIndex_a, endIndex_a, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(clickSpan_b, starIndex_b, endIndex_b, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvContent.setText(spannableString);
            tvContent.setHighlightColor(context.getResources().getColor(R.color.colorPrimary));
            // LinkMovementMethod routes touches on the text to the ClickableSpans; without it the
            // titles would be colored but not clickable.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_agree:
                    if (listener != null) {
                        listener.onAgreeClick(v);
                    }
                    // Dismisses even when no listener is set, so both buttons always close the
                    // dialog.
                    dismiss();
                    break;
                case R.id.tv_ok:
                    if (listener != null) {
                        listener.onDisagreeClick(v);
                    }
                    dismiss();
                    break;
            }
        }

        public interface AgreementListener {
            void onAgreeClick(View v);

            void onDisagreeClick(View v);

            void onUserAgreementClick();

            void onPrivacyPolicyClick();
        }
    }
