/*
 * Adapter for a TagFlowLayout that renders each list item as a TextView inflated from
 * flowlayout_tv. It restyles a tag's text colour and background whenever the layout selects or
 * deselects it.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import com.solmetix.logistics.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 标签流布局adapter
 */
public class TagAdapter extends com.zhy.view.flowlayout.TagAdapter {

    public TagFlowLayout tagLayout;
    public Context context;

    @SuppressLint({"UseCompatLoadingForDrawables"})
    public TagAdapter(Context context, List<String> datas, TagFlowLayout tagFlowLayout) {
        super(datas);
        this.context = context;
        tagLayout = tagFlowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object item) {
        // tagLayout only supplies layout parameters; with attachToRoot false, the view is returned
        // unattached.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.flowlayout_tv, tagLayout, false);
        // String.valueOf turns a null item into the text "null".
        tv.setText(String.valueOf(item));
        return tv;
    }

    /**
     * flowLayout的 展示效果修改,选择和未选择
     * @param position position
     * @param view view
     */
    @Override
    public void onSelected(int position, View view) {
        // Applied after the base call, so this color and bg_tag_selected are what the tag ends
        // with. unSelected() sets color_606377 and bg_tag back.
        super.onSelected(position, view);
        ((TextView)view).setTextColor(context.getResources().getColor(R.color.color_ff6e6e6e));
        ((TextView)view).setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_tag_selected, null));
    }

    @Override
    public void unSelected(int position, View view) {
        // The cast to TextView holds because getView only ever creates TextViews.
        super.unSelected(position, view);
        ((TextView)view).setTextColor(context.getResources().getColor(R.color.color_606377));
        ((TextView)view).setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_tag, null));
    }
}
