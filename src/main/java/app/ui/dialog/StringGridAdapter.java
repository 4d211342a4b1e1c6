/*
 * Binds a list of strings to cells inflated from item_bottom_grid, each showing its string in the
 * tv_name view. A cell whose text equals the selected string gets the red background and the
 * second text colour, and every other cell gets the grey background and the normal colour. A tap
 * stores the tapped string as the new selected value and passes the cell view and position to the
 * item click listener. The adapter does not refresh cells on a tap, so the new highlight shows
 * once the cells are bound again.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;

import java.util.List;

/**
 * Grid of strings for GridPickerDialog; the cell equal to the current value is highlighted and a
 * tap reports the cell's position.
 */
public class StringGridAdapter extends RecyclerView.Adapter<StringGridAdapter.StringGridVH> {

    public interface OnStringItemClickListener {
        void onStringItemClick(View view, int position);
    }

    public Context context;
    public List<String> items;
    /**
     * Compared with equals against each item, so a null value or one that is not in the list
     * leaves every cell unhighlighted.
     */
    public String selected;
    public OnStringItemClickListener listener;

    public StringGridAdapter(Context context, List<String> items, String selected) {
        this.context = context;
        this.items = items;
        this.selected = selected;
    }

    public void setOnItemClickListener(OnStringItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public StringGridVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the view itself while the
        // parent's layout params still apply.
        return new StringGridVH(LayoutInflater.from(context).inflate(R.layout.item_bottom_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(StringGridVH holder, final int position) {
        String item = items.get(position);
        holder.tvName.setText(item);
        // A null item never matches, even when selected is also null.
        if (item != null && item.equals(selected)) {
            // Both branches set the background and the colour because holders are recycled;
            // without either branch a cell could keep the style of the string it showed before.
            holder.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_red, null));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text_2));
        } else {
            holder.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_grey_eeeeee, null));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text));
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is used both to look up the item and as the
                // value handed to the listener.
                selected = items.get(position);
                if (listener != null) {
                    listener.onStringItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows nothing.
        return items == null ? 0 : items.size();
    }

    public static class StringGridVH extends RecyclerView.ViewHolder {
        public TextView tvName;

        public StringGridVH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
