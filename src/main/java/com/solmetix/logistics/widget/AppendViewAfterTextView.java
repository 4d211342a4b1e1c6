/*
 * Shows a block of text with a small single-line label placed right after the text's last
 * character, inside one FrameLayout. The text goes in a MediumTextView and the label in a
 * TextView, both created in initViews after the constructors have filled the size, color and
 * background fields. setText stores the text and registers this view as a global-layout listener.
 * On the next layout pass onGlobalLayout calls updateSpecialViewPosition, which either moves the
 * label by its margins to the end of the last line or, when it would not fit, appends a newline so
 * the label gets a line of its own.
 */
package com.solmetix.logistics.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmetix.logistics.R;

import app.util.ScreenUtils;

/**
 * 给文本后面衔接一个版块的自定义view
 */
public class AppendViewAfterTextView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    public MediumTextView contentView;
    public TextView specialView;

    /**
     * Kept so updateSpecialViewPosition can set the content again with a trailing newline.
     */
    public String text;

    /**
     * Shared with specialView; its left and top margins place the label relative to the frame's
     * top-left corner.
     */
    public FrameLayout.LayoutParams specialLayoutParams;

    /**
     * 特殊view距离文案的间距
     */
    public int spacing;

    public float contentTextSize;
    public float specialTextSize;
    public int contentTextColor;
    public int specialTextColor;
    public Drawable specialBackground;

    public AppendViewAfterTextView(@NonNull Context context) {
        super(context);
        // A throwaway TextView supplies the platform's default size and color for both views;
        // specialBackground stays null in this constructor.
        TextView defaults = new TextView(context);
        contentTextSize = defaults.getTextSize();
        specialTextSize = defaults.getTextSize();
        contentTextColor = defaults.getCurrentTextColor();
        specialTextColor = defaults.getCurrentTextColor();
        initViews();
    }

    public AppendViewAfterTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by index into the styleable array; dimensions come back in pixels,
        // and the fallback 14 is also taken as pixels, not sp.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.AppendViewAfterTextView);

        try {
            contentTextSize = t.getDimension(4, 14);
            specialTextSize = t.getDimension(2, 14);

            contentTextColor = t.getColor(3, 0);
            specialTextColor = t.getColor(1, 0);

            specialBackground = t.getDrawable(0);

        } finally {
            t.recycle();
        }

        initViews();
    }

    /**
     * Must run after the size, color and background fields are set, because it copies them into
     * the new child views; calling it again would add a second pair of children.
     */
    public final void initViews() {

        spacing = ScreenUtils.dpToPx(2);

        contentView = new MediumTextView(getContext());
        // Applied as raw pixels to match the pixel values read in the constructors.
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        contentView.setLineSpacing(1, 1.2f);
        contentView.setIncludeFontPadding(false);
        setTextColor(contentTextColor);

        specialView = new TextView(getContext());
        specialView.setBackground(specialBackground);
        specialView.setTextSize(TypedValue.COMPLEX_UNIT_PX, specialTextSize);
        specialView.setSingleLine();
        specialView.setTextColor(specialTextColor);
        specialView.setPadding(ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(2), ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(2));
        specialLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        specialView.setLayoutParams(specialLayoutParams);

        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(specialView);
    }

    /**
     * 将特殊view摆放到文案末尾
     */
    public final void updateSpecialViewPosition() {
        Layout layout = contentView.getLayout();

        if (null == layout) {
            return;
        }

        int lastLineNumber = layout.getLineCount() - 1;

        float textLastLineWidth = layout.getLineWidth(lastLineNumber);
        int lastLineEndIndex = layout.getLineEnd(lastLineNumber);

        // Example: with a 300px content area, a 250px last line, a 60px label and 4px spacing,
        // needWidth is 314, which exceeds 300, so the newline branch is taken.
        float needWidth = textLastLineWidth + specialView.getMeasuredWidth() + spacing;

        if (needWidth - (getWidth() - getPaddingRight() - getPaddingLeft()) > 0) {
            // Calls setText, which registers this listener again so a later layout pass can place
            // the label on the new empty last line.
            setText(text + "\n");
        } else {
            // Average line height, used to center the label on the last line: a height of 60 over
            // 2 lines gives 30, and with no bottom padding and a 20px label topMargin is 60 - 15 -
            // 10 = 35.
            int lineHeight = layout.getHeight() / layout.getLineCount();
            // Horizontal pixel position of the cursor just after the last character.
            int currLocationX = (int) layout.getSecondaryHorizontal(lastLineEndIndex);

            specialLayoutParams.leftMargin = currLocationX + spacing;
            specialLayoutParams.topMargin = layout.getHeight() - contentView.getPaddingBottom() - lineHeight / 2 - specialView.getHeight() / 2;

            specialView.setLayoutParams(specialLayoutParams);
        }

    }

    @Override
    public void onGlobalLayout() {
        updateSpecialViewPosition();

        // Unregistered after each pass, so the label is repositioned only after a setText call.
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public void setSpecialViewText(String text) {
        // Null or empty text hides the label with GONE, so it takes no space.
        if (null == text || text.length() == 0) {
            specialView.setVisibility(GONE);
        } else {
            specialView.setVisibility(VISIBLE);
        }
        specialView.setText(text);
    }

    public void setText(String text) {
        this.text = text;
        contentView.setText(text);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setTextColor(int color) {
        contentView.setTextColor(color);
    }
}
