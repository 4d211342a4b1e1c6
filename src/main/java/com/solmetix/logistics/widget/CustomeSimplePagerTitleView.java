/*
 * Tab title view for the MagicIndicator library that switches between two colors and reports the
 * bounds of its visible text. onSelected and onDeselected apply selectedColor and normalColor.
 * onEnter and onLeave do nothing, so the color changes only on selection, not gradually during a
 * swipe. The getContent methods give the indicator a box centered in the view, as wide as the
 * longest line of text and as tall as the font's full metrics.
 */
package com.solmetix.logistics.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class CustomeSimplePagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {

    public int selectedColor;
    public int normalColor;

    public CustomeSimplePagerTitleView(Context context) {
        super(context);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        //计算文本字数最多的那一行
        Rect bounds = new Rect();
        String text = "";
        // For multi-line titles the line with the most characters is measured; a tie keeps the
        // first such line, and character count may not match pixel width.
        if (getText().toString().contains("\n")) {
            String[] lines = getText().toString().split("\\n");
            for (String string1 : lines) {
                if (string1.length() > text.length()) {
                    text = string1;
                }
            }
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bounds);
        int textWidth = bounds.width();
        // Centers the text width in the view: left 50, width 200 and text width 80 give 50 + 100 -
        // 40 = 110, and getContentRight gives 190.
        return getLeft() + getWidth() / 2 - textWidth / 2;
    }

    @Override
    public int getContentRight() {
        //计算文本字数最多的那一行
        Rect bounds = new Rect();
        String text = "";
        if (getText().toString().contains("\n")) {
            String[] lines = getText().toString().split("\\n");
            for (String string1 : lines) {
                if (string1.length() > text.length()) {
                    text = string1;
                }
            }
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bounds);
        int textWidth = bounds.width();
        return getLeft() + getWidth() / 2 + textWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Holds the font height from the top to the bottom metric, used as one line whatever the
        // line count; a height of 100 and a span of 30 give 35 here and 65 in getContentBottom.
        float contentWidth = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentWidth / 2);
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentWidth = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentWidth / 2);
    }
}
