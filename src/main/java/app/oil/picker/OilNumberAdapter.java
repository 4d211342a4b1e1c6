/*
 * Binds a list of fuel numbers into grid cells that show each item's short name. The cell at
 * selectedIndex gets the red background and every other cell gets grey. The selection is fixed at
 * construction, so a value such as -1 matches no position and leaves every cell grey. Taps are
 * passed on as (view, position) to an optional listener.
 */
package app.oil.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.OilNumberBean;

import java.util.List;

public class OilNumberAdapter extends RecyclerView.Adapter<OilNumberViewHolder> {
    private Context context;
    private List<OilNumberBean> numbers;
    /**
     * Set only in the constructor; taps do not change it, so a new highlight needs a new adapter.
     */
    private int selectedIndex;
    private OnNumberClickListener listener;

    public OilNumberAdapter(Context context, List<OilNumberBean> numbers, int selectedIndex) {
        this.context = context;
        this.numbers = numbers;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onBindViewHolder(OilNumberViewHolder holder, int i) {
        holder.textView.setText(numbers.get(i).getFuel_short_name());
        if (selectedIndex == i) {
            holder.textView.setBackground(ResourcesCompat.getDrawable(context.getResources(),
                    R.drawable.shape_solid_4_red, null));
            holder.textView.setTextColor(context.getResources().getColor(R.color.color_name_text_2));
        } else {
            holder.textView.setBackground(ResourcesCompat.getDrawable(context.getResources(),
                    R.drawable.shape_solid_4_grey_eeeeee, null));
            holder.textView.setTextColor(context.getResources().getColor(R.color.color_name_text));
        }
        // A new click listener is attached on every bind, so a recycled holder reports the
        // position it was last bound with. The listener field is read at tap time, so it may be
        // set after binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, i);
                }
            }
        });
    }

    @Override
    public OilNumberViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OilNumberViewHolder(LayoutInflater.from(context).inflate(R.layout.popup_grid_view, viewGroup, false));
    }

    public void setListener(OnNumberClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    public interface OnNumberClickListener {
        void onItemClick(View v, int position);
    }
}
