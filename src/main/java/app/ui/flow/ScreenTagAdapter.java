package app.ui.flow;

import android.content.Context;

import com.solmetix.longcheng.widget.flowlayout.DrScreenTagFlowLayout;

import java.util.Collections;
import java.util.List;

/**
 * Filter tags of the goods-source screen (position 0 is "all"), styled like SelectableTagAdapter.
 */
public class ScreenTagAdapter extends SelectableTagAdapter {

    public ScreenTagAdapter(Context context, List<String> labels, DrScreenTagFlowLayout tagLayout) {
        super(context, labels, tagLayout);
    }

    /** Selects only this position and redraws the tags. */
    public void setSelectedIndex(int position) {
        setSelectedList(Collections.singleton(position));
    }
}
