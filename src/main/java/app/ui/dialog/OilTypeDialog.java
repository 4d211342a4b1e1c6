/*
 * Bottom sheet that lists oil types in a vertical RecyclerView. When the adapter reports a chosen
 * type and number, the dialog passes both to an OnOilTypeSelectListener and closes; the close icon
 * only closes it.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.OilTypeBean;

import java.util.List;

import app.oil.picker.OilTypeAdapter;

public class OilTypeDialog extends BottomDialogBase implements View.OnClickListener {
    private ImageView closeView;
    private RecyclerView recyclerView;
    private OilTypeAdapter adapter;
    private LinearLayoutManager layoutManager;
    private OilTypeDialog.OnOilTypeSelectListener listener;
    private List<OilTypeBean> oilTypes;

    public OilTypeDialog(Context context, List<OilTypeBean> types, int rawType, int rawNumber) {
        super(context);
        this.oilTypes = types;
        // Uses contentView right after super, so the base constructor must already have inflated
        // the dialog_oil_type layout.
        closeView = contentView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(this);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(this.context);
        recyclerView.setLayoutManager(layoutManager);
        // rawType and rawNumber go to OilTypeAdapter unchanged; the dialog never reads them.
        adapter = new OilTypeAdapter(this.context, this.oilTypes, rawType, rawNumber);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new OilTypeAdapter.OnTypeClickListener() {
            @Override
            public void onNumberClick(View v, int type, int number) {
                if (listener != null) {
                    // Passes on the type and number values the adapter supplies rather than a list
                    // position; with no listener, the tap only closes the dialog.
                    listener.onOilTypeSelect(v, type, number);
                }
                dismiss();
            }
        });
    }


    public void setListener(OilTypeDialog.OnOilTypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_oil_type;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public interface OnOilTypeSelectListener {
        void onOilTypeSelect(View v, int type, int number);
    }
}
