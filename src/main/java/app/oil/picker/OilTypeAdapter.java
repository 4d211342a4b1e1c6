/*
 * Binds a vertical list of oil types, where each row shows the type name and a nested four-column
 * grid of that type's fuel numbers. Every bind builds a fresh OilNumberAdapter for the row. Only
 * the row at selectedTypeIndex receives selectedNumberIndex, so a single number is highlighted
 * across the whole list. A tap inside a nested grid is reported upward as (view, type index,
 * number index).
 */
package app.oil.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.OilTypeBean;

import app.decoration.GridSpacingDecoration;

import java.util.List;

public class OilTypeAdapter extends RecyclerView.Adapter<OilTypeViewHolder> {

    private Context context;
    private List<OilTypeBean> types;
    private int selectedTypeIndex;
    private int selectedNumberIndex;
    private OnTypeClickListener listener;
    private OilNumberAdapter numberAdapter;
    private GridLayoutManager layoutManager;

    public OilTypeAdapter(Context context, List<OilTypeBean> types, int selectedTypeIndex, int selectedNumberIndex) {
        this.context = context;
        this.types = types;
        this.selectedTypeIndex = selectedTypeIndex;
        this.selectedNumberIndex = selectedNumberIndex;
    }

    @Override
    public void onBindViewHolder(OilTypeViewHolder holder, final int typeIndex) {
        holder.nameText.setText(types.get(typeIndex).getTypeName());
        // Holders are recycled, so the manager and decoration are added only the first time;
        // without this check each rebind would stack another spacing decoration. The layoutManager
        // field keeps only the last manager created.
        if (holder.recycler.getLayoutManager() == null) {
            layoutManager = new GridLayoutManager(context, 4);
            holder.recycler.setLayoutManager(layoutManager);
            // The 12 is a spacing value interpreted by GridSpacingDecoration.
            holder.recycler.addItemDecoration(new GridSpacingDecoration(12, layoutManager));
        }
        // Example: with selectedTypeIndex 1 and selectedNumberIndex 2, row 1 highlights its third
        // number, and every other row gets -1, which matches no cell.
        if (selectedTypeIndex == typeIndex) {
            numberAdapter = new OilNumberAdapter(context, types.get(typeIndex).getOilNumber(), selectedNumberIndex);
        } else {
            numberAdapter = new OilNumberAdapter(context, types.get(typeIndex).getOilNumber(), -1);
        }
        holder.recycler.setAdapter(numberAdapter);
        numberAdapter.setListener(new OilNumberAdapter.OnNumberClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (listener != null) {
                    listener.onNumberClick(v, typeIndex, position);
                }
            }
        });
    }

    @Override
    public OilTypeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OilTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_oil_type, viewGroup, false));
    }

    public void setListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public interface OnTypeClickListener {
        void onNumberClick(View v, int type, int number);
    }
}
