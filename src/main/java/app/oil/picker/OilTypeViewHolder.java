/*
 * Caches a type row's name label and its nested RecyclerView; OilTypeAdapter checks whether this
 * nested view has a layout manager so it sets one up only once.
 */
package app.oil.picker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;

public class OilTypeViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;
    RecyclerView recycler;

    public OilTypeViewHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.text);
        recycler = itemView.findViewById(R.id.recycler);
    }
}
