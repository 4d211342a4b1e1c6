/*
 * Builds plain, unstyled tags for a CoTagFlowLayout by inflating the caller's layoutId once per
 * label and setting its text.
 */
package app.ui.flow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solmetix.longcheng.widget.flowlayout.CoFlowLayout;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

import java.util.List;

/**
 * 不可选择
 */
public class TagTextAdapter extends TagFlowAdapter<String> {

    public Context context;
    public CoTagFlowLayout tagLayout;
    public int layoutId;

    /**
     * 创建标签适配器
     *
     * @param context  上下文
     * @param labels   标签集合
     * @param layoutId 标签布局
     */
    public TagTextAdapter(Context context, List<String> labels, CoTagFlowLayout tagLayout, int layoutId) {
        super(labels);
        this.context = context;
        this.tagLayout = tagLayout;
        this.layoutId = layoutId;
    }

    @Override
    public View getView(CoFlowLayout parent, int position, String label) {
        // The root of layoutId must be a TextView or the cast throws. It is inflated with
        // tagLayout's params but not attached, and a null label shows as "null".
        TextView tagText = (TextView) LayoutInflater.from(context).inflate(layoutId, tagLayout, false);
        tagText.setText(String.valueOf(label));
        return tagText;
    }
}
