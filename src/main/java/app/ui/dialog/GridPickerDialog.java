/*
 * Bottom sheet that shows a list of strings in a four-column grid and reports the tapped cell's
 * position to an OnGridItemClickListener, then closes; the close icon only dismisses it.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;

import java.util.List;

import app.decoration.GridSpacingDecoration;

public class GridPickerDialog extends BottomDialogBase implements View.OnClickListener  {
    private TextView titleView;
    private ImageView closeView;
    private RecyclerView recyclerView;
    private StringGridAdapter adapter;
    private GridLayoutManager layoutManager;
    private GridPickerDialog.OnGridItemClickListener listener;
    private List<String> items;

    public GridPickerDialog(Context context, List<String> items, String score) {
        super(context);
        this.items = items;
        // Reads contentView straight after super returns, so it relies on the base constructor
        // having inflated the getLayoutId layout.
        closeView = contentView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(this);
        titleView = contentView.findViewById(R.id.tv_title);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        layoutManager = new GridLayoutManager(this.context, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(12, layoutManager));
        // score is passed to StringGridAdapter unchanged; the dialog itself never reads it.
        adapter = new StringGridAdapter(this.context, this.items, score);
        recyclerView.setAdapter(adapter);
        // Html.fromHtml parses the choose_score text, so markup inside that resource is rendered
        // rather than shown literally.
        titleView.setText(Html.fromHtml(context.getResources().getString(R.string.choose_score)));
        adapter.setOnItemClickListener(new StringGridAdapter.OnStringItemClickListener() {
            @Override
            public void onStringItemClick(View v, int position) {
                if (listener != null) {
                    // Only the position is reported, not the string, so the listener maps it back
                    // through its own copy of the items list.
                    listener.onGridItemSelect(v, position );
                }
                dismiss();
            }
        });
    }


    public void setListener(GridPickerDialog.OnGridItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_score_pick;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public interface OnGridItemClickListener {
        void onGridItemSelect(View view, int position);
    }
}
