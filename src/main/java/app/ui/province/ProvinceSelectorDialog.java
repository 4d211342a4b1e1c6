/*
 * Shows provinces in a four-column grid inside a BottomDialog, reports the tapped position to an
 * OnProvinceClickListener, then closes. initViews builds the grid on an empty list, and the rows
 * come later through updateProvinces. The close button and each item tap both dismiss the dialog.
 */
package app.ui.province;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.ProvinceBean;
import com.solmetix.longcheng.widget.dialog.ProvinceSelectorAdapter;

import app.decoration.GridSpacingDecoration;
import app.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份选择器
 */
public class ProvinceSelectorDialog extends BottomDialog implements View.OnClickListener {

    public ImageView closeView;
    public RecyclerView provinceList;
    public GridLayoutManager layoutManager;
    public ProvinceSelectorAdapter adapter;

    public List<ProvinceBean> provinces;

    public ProvinceSelectorDialog(Context context) {
        super(context);
    }

    /**
     * item点击
     */
    public interface OnProvinceClickListener {
        void onProvinceClick(View view, int position);
    }

    public OnProvinceClickListener listener;

    public void setListener(OnProvinceClickListener listener) {
        this.listener = listener;
    }

    /**
     * 根据省份集合更新省份显示
     */
    public void updateProvinces(List<ProvinceBean> list, int firstPosition) {
        // adapter is created in initViews, so calls made before that are ignored, not queued.
        if (adapter != null) {
            adapter.setData(list, firstPosition);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_province_selector;
    }

    @Override
    public void initViews() {
        super.initViews();
        closeView = contentView.findViewById(R.id.close);
        provinceList = contentView.findViewById(R.id.provinces);
        closeView.setOnClickListener(this);

        provinces = new ArrayList<>();
        // Four columns per row; the same layout manager is also passed to the spacing decoration.
        layoutManager = new GridLayoutManager(context, 4);
        provinceList.setLayoutManager(layoutManager);
        provinceList.addItemDecoration(new GridSpacingDecoration(12, layoutManager));
        // The adapter starts from an empty list, and its content comes only through
        // updateProvinces.
        adapter = new ProvinceSelectorAdapter(context, provinces);
        provinceList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ProvinceSelectorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //地址选中
                if (listener != null) {
                    listener.onProvinceClick(view, position);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only closeView registers this handler, so any click here comes from the close button.
        dismiss();
    }

}
