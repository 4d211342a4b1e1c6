/*
 * Pager title text view for a MagicIndicator navigator that switches between a fixed selected and
 * normal text color and reports the box of its drawn text. The navigator calls onSelected and
 * onDeselected to swap colors. It reads the four getContent values to fit an indicator around the
 * text rather than the whole view. Left and right come from the widest line of a multi-line title,
 * and top and bottom from one line's font height centered in the view.
 */
package com.solmetix.longcheng.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 带自定义颜色的标题
 */
public class CustomeSimplePagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    /**
     * Both colors stay 0 until set. onSelected and onDeselected switch between them with no blending, because onEnter and onLeave
     * do nothing.
     */
    public int selectedColor;
    public int normalColor;

    public CustomeSimplePagerTitleView(Context context) {
        super(context);
    }

    // 选中时使用选中颜色
    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    // 未选中时使用普通颜色
    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);

    }

    @Override
    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {

    }

    /**
     * Centers the measured text width on the view's horizontal middle, offset by getLeft() so the
     * result is in parent coordinates. For multi-line text the line with the most characters is
     * measured, and the first one wins a tie. Example: lines AB and CDEF measure CDEF; with left
     * 10, width 100 and text width 40 the result is 10 + 50 - 20 = 40.
     */
    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String text="";
        if (getText().toString().contains("\n")){
            String[] str=getText().toString().split("\\n");
            for (String s:str){
                if (s.length()>text.length()){
                    text=s;
                }
            }
        }else {
            text=getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    /**
     * Bottom minus top of the font metrics is the height of one line, so a two-line title still
     * gets a one-line box; unlike left and right, this value is not offset by getTop().
     */
    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    /**
     * Same widest-line measurement as getContentLeft, with the half width added, so left and right
     * sit symmetrically about the view's center.
     */
    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String text="";
        if (getText().toString().contains("\n")){
            String[] str=getText().toString().split("\\n");
            for (String s:str){
                if (s.length()>text.length()){
                    text=s;
                }
            }
        }else {
            text=getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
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
}
