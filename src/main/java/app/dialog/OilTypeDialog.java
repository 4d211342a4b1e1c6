/*
 * Bottom dialog that lists oil types vertically with one entry preselected. The base constructor
 * provides the layout; this constructor then binds the close icon and the list, builds the adapter
 * from the given list, selected index and type, and passes an item pick to the optional listener
 * before closing.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.OilTypeBean;

import java.util.List;


/**
 * 油品选择Dialog(列表)
 */
public class OilTypeDialog extends BottomDialog implements View.OnClickListener {

    public ImageView closeButton;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public OilTypeAdapter adapter;

    public List<OilTypeBean> oilTypes;
    public OilTypeSelectListener selectListener;

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_with_recyclerview;
    }

    public OilTypeDialog(Context context, List<OilTypeBean> oilTypeBeans, int selectedIndex, int type) {
        super(context);
        // Stored as given; the adapter receives this same list reference.
        this.oilTypes = oilTypeBeans;
        closeButton = contentView.findViewById(R.id.icon_close);
        closeButton.setOnClickListener(this);
        recyclerView = contentView.findViewById(R.id.id_multi_recyclerview);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OilTypeAdapter(context, oilTypes, selectedIndex, type);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OilTypeAdapter.OnItemClickListener() {
            // The adapter's two values go to the listener in the order received, and the dialog
            // then closes even without a listener.
            @Override
            public void onItemClick(View view, int selectedIndex, int type) {
                if (selectListener != null) {
                    selectListener.onItemSelected(view, selectedIndex, type);
                }
                dismiss();
            }
        });
    }

    public void setSelectListener(OilTypeSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Only the close icon registers this handler, so any call here means close.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

    public interface OilTypeSelectListener {
        /**
         * 选中某个油品条目
         */
        void onItemSelected(View view, int selectTypeIndex, int selectOilIndex);
    }
}
