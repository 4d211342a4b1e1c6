/*
 * Bottom sheet with five tappable option rows whose visibility callers can toggle. initView finds
 * the rows and gives each one a click handler. The handler first dismisses the dialog and then
 * calls the matching OptionClickListener method.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solmetix.logistics.R;

public class MultiOptionDialog extends BottomDialogBase {
    public TextView firstOptionView;
    public TextView secondOptionView;
    public TextView thirdOptionView;
    public TextView fourthOptionView;
    public TextView fifthOptionView;
    public OptionClickListener optionListener;

    public MultiOptionDialog(Context context) {
        // Passes the action-sheet theme explicitly, the same one BottomDialogBase uses by default.
        super(context, R.style.ActionSheetDialogStyle);
    }

    /**
     * Optional; with no listener a tap only closes the sheet.
     */
    public void setOptionListener(OptionClickListener optionListener) {
        this.optionListener = optionListener;
    }

    /**
     * All five visibility setters need initView to have run, since the row views are null before
     * it. Hidden rows use GONE, so the sheet shrinks rather than leaving a gap.
     */
    public void setFifthOptionVisible(boolean visible) {
        if (visible) {
            fifthOptionView.setVisibility(View.VISIBLE);
        } else {
            fifthOptionView.setVisibility(View.GONE);
        }
    }

    public void setThirdOptionVisible(boolean visible) {
        if (visible) {
            thirdOptionView.setVisibility(View.VISIBLE);
        } else {
            thirdOptionView.setVisibility(View.GONE);
        }
    }

    public void setFourthOptionVisible(boolean visible) {
        if (visible) {
            fourthOptionView.setVisibility(View.VISIBLE);
        } else {
            fourthOptionView.setVisibility(View.GONE);
        }
    }

    public void setFirstOptionVisible(boolean visible) {
        if (visible) {
            firstOptionView.setVisibility(View.VISIBLE);
        } else {
            firstOptionView.setVisibility(View.GONE);
        }
    }

    public void setSecondOptionVisible(boolean visible) {
        if (visible) {
            secondOptionView.setVisibility(View.VISIBLE);
        } else {
            secondOptionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Rows map to tv_optionone through tv_optionfive; the layout must contain all five ids or
        // the listener setup below fails.
        firstOptionView = contentView.findViewById(R.id.tv_optionone);
        secondOptionView = contentView.findViewById(R.id.tv_optiontwo);
        thirdOptionView = contentView.findViewById(R.id.tv_optionthree);
        fourthOptionView = contentView.findViewById(R.id.tv_optionfour);
        fifthOptionView = contentView.findViewById(R.id.tv_optionfive);


        firstOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes before the callback in every handler, so the callback runs with
                // the sheet already closing.
                dismiss();
                if (optionListener != null) {
                    optionListener.onFirstOption();
                }
            }
        });

        secondOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (optionListener != null) {
                    optionListener.onSecondOption();
                }
            }
        });

        thirdOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (optionListener != null) {
                    optionListener.onThirdOption();
                }
            }
        });

        fourthOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (optionListener != null) {
                    optionListener.onFourthOption();
                }
            }
        });

        // A row hidden with GONE receives no taps, so its callback cannot fire while hidden.
        fifthOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (optionListener != null) {
                    optionListener.onFifthOption();
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_multi_option;
    }


    /**
     * One method per row in top-to-bottom order; implementers must provide all five even when rows
     * are hidden.
     */
    public interface OptionClickListener {
        public void onFirstOption();

        public void onSecondOption();

        public void onThirdOption();

        public void onFourthOption();

        void onFifthOption();

    }
}
