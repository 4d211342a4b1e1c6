/*
 * Adapter for a TagFlowLayout that renders string labels, each with an optional delete icon, and
 * styles them by selection state. getView stores each label's TextView as the row view's tag, so
 * updateItemStyle can find it on later onSelected and unSelected calls. Styling uses two fixed
 * looks unless useDefaultStyle is off, in which case labelStyleListener decides. A deletion edits
 * items, refreshes the layout and then notifies deleteListener.
 */
package app.ui.label;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import com.zhy.view.flowlayout.TagAdapter;

public class TagLabelAdapter extends TagAdapter {

    public Context context;
    public TagFlowLayout flowLayout;
    public List<String> items;
    public LabelDeleteListener deleteListener;
    // 默认采用标签的背景和字体样式
    public boolean useDefaultStyle = true;
    /**
     * Read only in getView, so set it before the layout renders; changing it later does not redraw
     * labels already built.
     */
    public boolean editable;

    public TagLabelAdapter(Context context, List<String> items, TagFlowLayout flowLayout) {
        super(items);
        this.context = context;
        this.flowLayout = flowLayout;
        this.items = items;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object item) {
        View labelView = LayoutInflater.from(context).inflate(R.layout.item_label_tag, parent, false);
        TextView tv_item = labelView.findViewById(R.id.tv_item);
        ImageView ivDelete = labelView.findViewById(R.id.ivDelete);
        // The delete icon carries the label text as its tag, which the delete listener reads back
        // to know what to remove.
        String txt = String.valueOf(item);
        if (editable) {
            ivDelete.setVisibility(View.VISIBLE);
            ivDelete.setOnClickListener(deleteClickListener);
            ivDelete.setTag(txt);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
        tv_item.setText(txt);
        tv_item.setTag(txt);
        labelView.setTag(tv_item);
        // Every new label starts in the unselected look.
        updateItemStyle(position, labelView, false);
        return labelView;
    }

    public View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // List.remove(Object) drops only the first equal entry, so with duplicate labels one
            // copy goes per click; deleteListener runs after the list has already changed.
            if (items != null) {
                String tag = (String) v.getTag();
                items.remove(tag);
                notifyDataChanged();
                if (deleteListener != null) {
                    deleteListener.onDelete(tag, v);
                }
            }
        }
    };

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        updateItemStyle(position, view, true);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        updateItemStyle(position, view, false);
    }

    /**
     * view must be one built by getView, since its tag is cast to the TextView; with
     * useDefaultStyle off and no style listener, the label keeps its current look.
     */
    public final void updateItemStyle(int position, View view, boolean isSelect) {
        TextView tvItem = (TextView) view.getTag();
        if (useDefaultStyle) {
            if (isSelect) {
                tvItem.setBackground(context.getDrawable(R.drawable.base_pink_r8));
                tvItem.setTextColor(context.getResources().getColor(R.color.base_white));
            } else {
                tvItem.setBackground(context.getDrawable(R.drawable.label_bg_white));
                tvItem.setTextColor(context.getResources().getColor(R.color.base_text_main));
            }
        } else {
            if (labelStyleListener != null) {
                labelStyleListener.onStyleChanged(position, tvItem, isSelect);
            }
        }
    }

    public interface LabelDeleteListener {
        void onDelete(String deleteText, View deleteView);
    }

    public void setDeleteListener(LabelDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setUseDefaultStyle(boolean useDefaultStyle) {
        this.useDefaultStyle = useDefaultStyle;
    }

    public interface LabelStyleListener {
        void onStyleChanged(int position, View tvItem, boolean isSelect);
    }

    public LabelStyleListener labelStyleListener;

    /**
     * Sets the style listener that updateItemStyle uses when useDefaultStyle is false.
     */
    public void setLabelOnclickListener(LabelStyleListener labelStyleListener) {
        this.labelStyleListener = labelStyleListener;
    }
}
