/*
 * Tag adapter for a TagFlowLayout that inflates one view per string, optionally with a delete
 * handle. Each view carries its TextView as its tag so that styling on build, select and unselect
 * can find it. The handle carries the tag text so that a click can remove that string from the
 * shared list and notify the layout. Styling is either a fixed selected/unselected pair or handed
 * to styleListener.
 */
package app.consignor.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.longcheng.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class RemovableTagAdapter extends com.zhy.view.flowlayout.TagAdapter {

    /**
     * Read only when each view is built, so a change shows only on views built afterwards, such as
     * after notifyDataChanged.
     */
    public boolean deletable;

    public TagFlowLayout tagLayout;

    public Context context;

    /**
     * Same reference passed to the base adapter; deletions edit it in place.
     */
    public List<String> tags;

    public interface TagStyleListener {

        /**
         * Receives the tag's TextView, not the whole tag view.
         */
        void applyTagStyle(int position, View tagView, boolean isDefaultSelect);

    }

    public interface TagDeleteListener {

        void onTagDelete(String tag, View tagView);

    }

    public TagDeleteListener deleteListener;

    public TagStyleListener styleListener;

    /**
     * When false, styling is left to styleListener, and with no listener set the views are not
     * restyled.
     */
    public boolean useDefaultStyle = true;

    public RemovableTagAdapter(Context context, List<String> tags, TagFlowLayout tagLayout) {
        super(tags);
        this.context = context;
        this.tagLayout = tagLayout;
        this.tags = tags;
    }


    // Removes the clicked tag from the list and refreshes the layout
    public View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Removes the first element equal to the text, so with duplicate tags it may not be
            // the one clicked; the listener is told after the layout is notified.
            if (tags != null) {
                String tag = (String) v.getTag();
                tags.remove(tag);
                RemovableTagAdapter.this.notifyDataChanged();
                if (deleteListener != null) {
                    deleteListener.onTagDelete(tag, v);
                }
            }
        }
    };




    @Override
    public View getView(FlowLayout parent, int position, Object t) {
        View tagView = LayoutInflater.from(context).inflate(R.layout.layout_selectable_tag_view, parent, false);
        TextView tagText = (TextView) tagView.findViewById(R.id.tagView);
        ImageView tagHandle = (ImageView)tagView.findViewById(R.id.tagHandle);
        String content = String.valueOf(t);
        if (deletable) {
            tagHandle.setVisibility(View.VISIBLE);
            tagHandle.setOnClickListener(deleteClickListener);
            tagHandle.setTag(content);
        } else {
            tagHandle.setVisibility(View.GONE);
        }
        tagText.setText(content);
        tagText.setTag(content);
        // updateTagStyle reads this TextView back from the view tag, so the tag must be set before
        // styling.
        tagView.setTag(tagText);
        updateTagStyle(position, tagView, false);
        return tagView;
    }

    @Override
    public void onSelected(int position, View view) {
        // Base handling runs first, then the view is restyled as selected.
        super.onSelected(position, view);
        updateTagStyle(position, view, true);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        updateTagStyle(position, view, false);
    }

    public final void updateTagStyle(int position, View tagView, boolean isDefaultSelect) {
        // Expects a view built by getView, whose tag is its TextView.
        TextView tvTag = (TextView)tagView.getTag();
        if (useDefaultStyle) {
            if (isDefaultSelect) {
                tvTag.setBackground(context.getDrawable(R.drawable.bg_selected_tag));
                tvTag.setTextColor(context.getResources().getColor(R.color.color_AA00FF));
            } else {
                tvTag.setBackground(context.getDrawable(R.drawable.bg_unselected_tag));
                tvTag.setTextColor(context.getResources().getColor(R.color.color_1D9DDA));
            }
        } else {
            if (styleListener != null) {
                styleListener.applyTagStyle(position, tvTag, isDefaultSelect);
            }
        }
    }

    public void setDeleteListener(TagDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public void setUseDefaultStyle(boolean useDefaultStyle) {
        this.useDefaultStyle = useDefaultStyle;
    }

    public void setLabelOnclickListener(TagStyleListener listener) {
        this.styleListener = listener;
    }
}
