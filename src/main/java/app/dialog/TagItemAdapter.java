/*
 * Adapter that turns a list of strings into tag views for a TagFlowLayout and restyles each tag as
 * it is selected or cleared. The flow layout calls getView for each item and then onSelected or
 * unSelected as the selection changes. Each of these calls only swaps the text colour and
 * background, and the selection state itself stays in the base adapter.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.solmetix.longcheng.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class TagItemAdapter extends TagAdapter {

    public Context context;
    /**
     * Used only as the inflation parent, so tags pick up its layout params without being attached
     * to it.
     */
    public TagFlowLayout tagLayout;

    @SuppressLint("UseCompatLoadingForDrawables")
    public TagItemAdapter(Context context, List<String> tags, TagFlowLayout tagLayout) {
        super(tags);
        this.context = context;
        this.tagLayout = tagLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // Passing false leaves adding the view to the FlowLayout.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag, tagLayout, false);
        // String.valueOf turns a null item into the text "null" instead of throwing.
        tv.setText(String.valueOf(o));
        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        TextView tv = (TextView) view;
        // Selected tags get brown text on a stroked background; unSelected below restores gray.
        tv.setTextColor(context.getResources().getColor(R.color.color_theme_brown));
        tv.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.tag_theme_stroke_bg, null));
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        TextView tv = (TextView) view;
        tv.setTextColor(context.getResources().getColor(R.color.color_text_3));
        tv.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.tag_gray_bg, null));
    }
}
