/*
 * Supplies a TagFlowLayout with one TextView per item, inflated from tag_text_item and showing the
 * item as text.
 */
package app.driver.waybill.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solmetix.longcheng.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagTextAdapter extends TagAdapter {

    public Context context;
    public TagFlowLayout tagLayout;

    public TagTextAdapter(Context context, List<String> datas, TagFlowLayout tagLayout) {
        super(datas);
        this.context = context;
        this.tagLayout = tagLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object item) {

        // Inflated against the stored tagLayout, not the parent argument, and not attached, so the
        // flow layout adds it.
        TextView tv = (TextView) LayoutInflater.from(this.context).inflate(R.layout.tag_text_item, this.tagLayout, false);

        // String.valueOf shows a null item as "null".
        tv.setText(String.valueOf(item));

        return tv;
    }
}
