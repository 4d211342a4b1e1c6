/*
 * Builds a two-level list for picking a fuel number. The outer adapter binds one row per
 * OilTypeBean, and each row gets a fresh inner NumberAdapter over that type's OilNumberBean list.
 * The chosen type and number indexes are fixed when the adapter is built, so showing a different
 * choice needs a new adapter. The inner class reads the outer context and listener, and the
 * listener is looked up only at tap time, so it can be set after binding.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.OilNumberBean;
import com.solmetix.longcheng.bean.OilTypeBean;

import java.util.List;

import app.decoration.GridSpacingDecoration;

/**
 * Longcheng twin of app.oil.picker.OilTypeAdapter for OilTypeDialog: one row per fuel type, each
 * with a 4-column grid of that type's numbers; a tap reports (type row, number cell).
 */
public class OilTypeAdapter extends RecyclerView.Adapter<OilTypeAdapter.TypeHolder> {

    public interface OnItemClickListener {
        /**
         * Receives the tapped view, then the index of the type row, then the number's position
         * within that row. Tapping the third cell of type row 1 calls (view, 1, 2).
         */
        void onItemClick(View view, int selectedIndex, int type);
    }

    private final Context context;
    private final List<OilTypeBean> types;
    private final int selectedTypeIndex;
    private final int selectedNumberIndex;
    /**
     * Not final and may stay null; taps are then ignored.
     */
    private OnItemClickListener listener;

    public OilTypeAdapter(Context context, List<OilTypeBean> types, int selectedTypeIndex, int selectedNumberIndex) {
        this.context = context;
        this.types = types;
        this.selectedTypeIndex = selectedTypeIndex;
        this.selectedNumberIndex = selectedNumberIndex;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeHolder(LayoutInflater.from(context).inflate(R.layout.item_oil_type, parent, false));
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, final int typeIndex) {
        holder.nameText.setText(types.get(typeIndex).getTypeName());
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        holder.recycler.setLayoutManager(layoutManager);
        // Holders are recycled and bound again, so the old decorations are removed before one is
        // added. Without this, each rebind would stack another spacing decoration on the same
        // grid.
        while (holder.recycler.getItemDecorationCount() > 0) {
            holder.recycler.removeItemDecorationAt(0);
        }
        holder.recycler.addItemDecoration(new GridSpacingDecoration(12, layoutManager));
        // Only the selected type's row highlights a number.
        int selected = selectedTypeIndex == typeIndex ? selectedNumberIndex : -1;
        // A new inner adapter is made on every bind, so a recycled row never keeps the previous
        // type's numbers or highlight. With selectedTypeIndex 1 and selectedNumberIndex 2, row 1
        // gets 2 and every other row gets -1, which no position equals.
        holder.recycler.setAdapter(new NumberAdapter(types.get(typeIndex).getOilNumber(), selected, typeIndex));
    }

    @Override
    public int getItemCount() {
        // A null type list shows no rows instead of failing.
        return types == null ? 0 : types.size();
    }

    static class TypeHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        RecyclerView recycler;

        TypeHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.text);
            recycler = itemView.findViewById(R.id.recycler);
        }
    }

    static class NumberHolder extends RecyclerView.ViewHolder {
        TextView textView;

        NumberHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }

    /**
     * Non-static, so it can use the outer context and listener. typeIndex tells the listener which
     * row a cell belongs to.
     */
    class NumberAdapter extends RecyclerView.Adapter<NumberHolder> {
        private final List<OilNumberBean> numbers;
        private final int selectedIndex;
        private final int typeIndex;

        NumberAdapter(List<OilNumberBean> numbers, int selectedIndex, int typeIndex) {
            this.numbers = numbers;
            this.selectedIndex = selectedIndex;
            this.typeIndex = typeIndex;
        }

        @Override
        public NumberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NumberHolder(LayoutInflater.from(context).inflate(R.layout.popup_grid_view, parent, false));
        }

        @Override
        public void onBindViewHolder(NumberHolder holder, final int position) {
            holder.textView.setText(numbers.get(position).getFuel_short_name());
            // Only the cell at selectedIndex gets the red shape and color_name_text_2; a
            // selectedIndex of -1 leaves every cell grey.
            if (selectedIndex == position) {
                holder.textView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_red, null));
                holder.textView.setTextColor(context.getResources().getColor(R.color.color_name_text_2));
            } else {
                holder.textView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_grey_eeeeee, null));
                holder.textView.setTextColor(context.getResources().getColor(R.color.color_name_text));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the bind-time value captured by the handler, and it is passed
                    // after typeIndex.
                    if (listener != null) {
                        listener.onItemClick(v, typeIndex, position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null number list gives an empty grid.
            return numbers == null ? 0 : numbers.size();
        }
    }
}
