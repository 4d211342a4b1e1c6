/*
 * Holds the single text cell of a fuel-number grid item, looked up once when the holder is created
 * so that every bind reuses it.
 */
package app.oil.picker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;

public class OilNumberViewHolder extends RecyclerView.ViewHolder {
    TextView textView;

    public OilNumberViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text);
    }
}
