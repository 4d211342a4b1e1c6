/*
 * Turns a list of strings into TextView tags for a CoTagFlowLayout and restyles them when they are
 * selected. The selected flag sets the mode. When it is true, tags start with the
 * label_cannot_shape look and switch to label_can_selecte with white text when picked. When it is
 * false, tags use the background and text color given to the second constructor, and selection
 * changes go to the OnLabelClickListener instead of restyling. getView reads the flag as each tag
 * is built, so set it before the layout creates its views.
 */
package app.ui.flow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.flowlayout.CoFlowLayout;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

import java.util.List;

/**
 * 标签选择
 */
public class SelectableTagAdapter extends TagFlowAdapter<String> {


    public Context context;
    public CoTagFlowLayout tagLayout;
    public int defaultTextColor;

    //是否可以选择
    public boolean selected = true;

    //不可选择情况下的文字颜色和未选择标签颜色
    public Drawable background;
    public int unselectedTextColor;

    /**
     * 创建标签适配器
     *
     * @param context   上下文
     * @param labels    标签集合
     * @param tagLayout 标签布局
     */
    public SelectableTagAdapter(Context context, List<String> labels, CoTagFlowLayout tagLayout) {
        super(labels);
        this.context = context;
        this.tagLayout = tagLayout;
        // The first constructor leaves background null and unselectedTextColor 0; getView uses
        // those two only when selected is false.
        defaultTextColor = context.getResources().getColor(R.color.dr_main_black);
    }

    /**
     * @param context             上下文
     * @param labels              标签集合
     * @param tagLayout           标签布局
     * @param background          标签背景
     * @param unselectedTextColor 标签颜色
     */
    public SelectableTagAdapter(Context context, List<String> labels, CoTagFlowLayout tagLayout,
                                Drawable background, int unselectedTextColor) {
        super(labels);
        this.context = context;
        this.tagLayout = tagLayout;
        this.background = background;
        this.unselectedTextColor = unselectedTextColor;
        defaultTextColor = context.getResources().getColor(R.color.dr_main_black);
    }

    @Override
    public View getView(CoFlowLayout parent, int position, String label) {
        // The tag is inflated against tagLayout without being attached, so the item layout's
        // params apply. Its root must be a TextView or the cast throws.
        TextView tagText = (TextView) LayoutInflater.from(context).inflate(R.layout.item_shop_label, tagLayout, false);
        if (selected) {
            tagText.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.label_cannot_shape, null));
            tagText.setTextColor(defaultTextColor);
        } else {
            tagText.setBackground(background);
            tagText.setTextColor(unselectedTextColor);
        }
        // String.valueOf turns a null label into the text "null"; the same string is stored as the
        // tag.
        String text = String.valueOf(label);
        tagText.setText(text);
        tagText.setTag(text);
        return tagText;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        // Restyling runs after the base adapter has handled the event.
        updateTagView(position, view, true);
    }

    @Override
    public void onUnselected(int position, View view) {
        super.onUnselected(position, view);
        updateTagView(position, view, false);
    }


    //设置标签颜色
    public final void updateTagView(int position, View view, boolean selected) {
        TextView tagText = (TextView) view;
        // this.selected is the mode flag, while the selected parameter says whether this tag was
        // just picked or unpicked.
        if (this.selected) {
            if (selected) {
                tagText.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.label_can_selecte, null));
                tagText.setTextColor(context.getResources().getColor(R.color.dr_white));
            } else {
                tagText.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.label_cannot_shape, null));
                tagText.setTextColor(context.getResources().getColor(R.color.dr_main_black));
            }
        } else if (listener != null) {
            listener.onLabelClick(position, tagText, selected);
        }
    }

    /**
     * 是否支持标签被选中
     *
     * @param selected true 选中标签的颜色和背景会发生变化
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public void setSelectedStyle(boolean selected) {
        setSelected(selected);
    }

    public interface OnLabelClickListener {
        //标签点击事件
        public void onLabelClick(int position, View tv, boolean currentSelected);
    }

    public OnLabelClickListener listener;

    public void setLabelOnclickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }
}
