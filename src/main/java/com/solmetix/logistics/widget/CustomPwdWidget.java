/*
 * A six-digit password box built on an EditText whose own text is hidden. init limits input to six
 * numeric password characters and makes the text, cursor and background transparent. A text
 * watcher redraws on every change and calls the full-password listener when the length reaches
 * six. onDraw paints six bordered cells across the width and one filled dot per typed character.
 * The three listener interfaces share one callback, so any of them can be passed to
 * setPasswordFullListener.
 */
package com.solmetix.logistics.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-box payment password input: draws one box per digit and a dot for each digit typed, and
 * reports the password once all six are entered.
 */
public class CustomPwdWidget extends AppCompatEditText {

    /** Called with the full password once the last box is filled. */
    public interface PasswordFullListener {
        void onPasswordFull(String password);
    }

    public interface OnPasswordFullListener extends PasswordFullListener {
    }

    public interface OnPwdFullListener extends PasswordFullListener {
    }

    public static final int PASSWORD_LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Held as the base interface so either sub-interface can be stored here; null means no
     * callback is made.
     */
    private PasswordFullListener passwordFullListener;

    public CustomPwdWidget(Context context) {
        super(context);
        init();
    }

    public CustomPwdWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomPwdWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter caps the text at six characters, so the full check fires only on
        // reaching exactly six. Deleting the last digit and typing it again fires it again.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        // Transparent text and background leave only the cells and dots from onDraw visible.
        setTextColor(Color.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);
        setLongClickable(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#DDDDDD"));
        borderPaint.setStrokeWidth(2f);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The redraw is requested first, so the dot count follows the text whether or not
                // the listener runs.
                invalidate();
                if (s.length() == PASSWORD_LENGTH && passwordFullListener != null) {
                    passwordFullListener.onPasswordFull(s.toString());
                }
            }
        });
    }

    public void setPasswordFullListener(PasswordFullListener listener) {
        this.passwordFullListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only these cells and dots are painted. Example: width 600
        // gives 100-pixel cells, and a stroke of 2 insets each rectangle by 1 on every side, so
        // cell 1 spans 101 to 199.
        float width = getWidth();
        float height = getHeight();
        float cell = width / PASSWORD_LENGTH;
        float stroke = borderPaint.getStrokeWidth();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            rect.set(i * cell + stroke / 2, stroke / 2, (i + 1) * cell - stroke / 2, height - stroke / 2);
            canvas.drawRect(rect, borderPaint);
        }
        // A null text counts as zero dots. Each dot sits at its cell's centre with a radius of one
        // eighth of the smaller of cell width and height, so 100 by 100 gives 12.5.
        int length = getText() == null ? 0 : getText().length();
        float radius = Math.min(cell, height) / 8;
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(i * cell + cell / 2, height / 2, radius, dotPaint);
        }
    }
}
