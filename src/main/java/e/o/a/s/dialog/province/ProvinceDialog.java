/*
 * A bottom dialog that lists provinces in a four-column grid. initView builds the grid, adapter
 * and click handling on the contentView from BottomDialogBase. updateProvinces later pushes the
 * data and the current index into the adapter. Tapping a province reports its position to the
 * optional ProvinceListener and closes the dialog, and the close button just closes it.
 */
package e.o.a.s.dialog.province;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.ProvinceBean;
import com.solmetix.logistics.widget.dialog.ProvinceSelectorAdapter;

import app.decoration.GridSpacingDecoration;
import app.ui.dialog.BottomDialogBase;

import java.util.ArrayList;
import java.util.List;

public class ProvinceDialog extends BottomDialogBase implements View.OnClickListener {

    public RecyclerView recyclerView;
    public List<ProvinceBean> provinces;
    public GridLayoutManager layoutManager;
    public ProvinceSelectorAdapter adapter;
    public ImageView closeButton;
    public ProvinceListener listener;

    public void setListener(ProvinceListener listener) {
        this.listener = listener;
    }

    public ProvinceDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Has no effect until initView has created the adapter; the list and index are handed to the
     * adapter's setData.
     */
    public void updateProvinces(List<ProvinceBean> provinceBeanList,int currentIndex){
        if(adapter!=null){
            adapter.setData(provinceBeanList,currentIndex);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_province;
    }

    /**
     * Only the close button is registered with this listener, so every click here dismisses.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void initView() {
        super.initView();
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rcv_grid);
        closeButton.setOnClickListener(this);
        // The adapter starts with this empty list; the actual provinces arrive later through
        // updateProvinces.
        provinces = new ArrayList<>();
        layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        // 12 is the spacing passed to GridSpacingDecoration for this four-column layout.
        recyclerView.addItemDecoration(new GridSpacingDecoration(12, layoutManager));
        adapter = new ProvinceSelectorAdapter(context, provinces);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ProvinceSelectorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(listener!=null){
                    // The listener gets the adapter position before the dialog is dismissed.
                    listener.onProvinceClick(view,position);
                }
                dismiss();
            }
        });
    }


    public interface ProvinceListener {
        void onProvinceClick(View view, int position);
    }
}
