/*
 * Turns each item of a string list into a TextView tag for a TagFlowLayout, inflating one view per
 * tag from a fixed layout.
 */
package app.driver.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagTextAdapter extends TagAdapter {

    public Context context;
    public TagFlowLayout tagLayout;

    public TagTextAdapter(Context context , List<String> datas,TagFlowLayout tagLayout) {
        super(datas);
        this.context = context;
        this.tagLayout = tagLayout;
    }
    @Override
    public View getView(FlowLayout parent, int position, Object item) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated against tagLayout without attaching, so the view gets that layout's params and
        // is left for the flow layout to add; String.valueOf shows a null item as "null".
        TextView tvTag = (TextView) mInflater.inflate(R.layout.voucher_item_tag_text,tagLayout,false);
        tvTag.setText(String.valueOf(item));
        return tvTag;
    }
}
