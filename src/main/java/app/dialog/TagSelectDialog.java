/*
 * Bottom dialog that lets the user pick tags from a list and returns the chosen positions. The
 * constructor relies on initViews having already found the views, then builds the adapter with the
 * preselected positions. Confirm reads the flow layout's current selection and passes it to the
 * listener as a list; both confirm and close dismiss the dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.longcheng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TagSelectDialog extends BottomDialog {
    public TextView titleText;
    public ImageView closeButton;
    public TagFlowLayout tagLayout;
    public TextView hintText;
    public TextView confirmButton;
    public TagSelectListener listener;
    public List<String> tags;
    /**
     * Positions, not tag strings; kept as a set so duplicate positions collapse.
     */
    public Set<Integer> preselected;
    public TagItemAdapter tagAdapter;

    public interface TagSelectListener {
        void onTagsSelected(List<Integer> selectedPositions);
    }

    public TagSelectDialog(Context context, List<String> tags, List<Integer> preselectedPositions, TagSelectListener listener) {
        super(context);
        this.tags = tags;
        // The preselected list must not be null, since HashSet cannot be built from null.
        this.preselected = new HashSet<>(preselectedPositions);
        // Runs before the listener is assigned; no callback is possible yet because nothing has
        // been shown.
        setupTags(this.tags);
        this.listener = listener;
    }

    public final void setupTags(List<String> tags) {
        // Copies the caller's tags into a new list, so later changes to their list do not reach
        // the adapter.
        this.tags = new ArrayList<>();
        this.tags.addAll(tags);
        tagAdapter = new TagItemAdapter(context, this.tags, tagLayout);
        // The selection is set before setAdapter so the layout draws preselected tags as selected
        // from the start.
        tagAdapter.setSelectedList(preselected);
        tagLayout.setAdapter(tagAdapter);
    }

    public void setMaxSelectCount(int maxSelectCount) {
        tagLayout.setMaxSelectCount(maxSelectCount);
    }

    public void showHint(String hint) {
        hintText.setVisibility(View.VISIBLE);
        hintText.setText(hint);
    }

    @Override
    public void initViews() {
        super.initViews();
        titleText = contentView.findViewById(R.id.title_text);
        closeButton = contentView.findViewById(R.id.close_button);
        tagLayout = contentView.findViewById(R.id.tag_layout);
        hintText = contentView.findViewById(R.id.hint_text);
        confirmButton = contentView.findViewById(R.id.confirm_button);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Set<Integer> selectedSet = tagLayout.getSelectedList();
                if (selectedSet != null) {
                    // The list follows the set's iteration order, so positions are not necessarily
                    // in ascending order.
                    ArrayList list = new ArrayList<>(selectedSet);
                    listener.onTagsSelected(list);
                }
                // Dismisses whether or not a selection set was returned.
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tag_select;
    }

    @Override
    public void setTitle(int resId) {
        // Writes into the dialog's own title view instead of the window title.
        titleText.setText(context.getResources().getString(resId));
    }
}
