/*
 * Bottom dialog that shows licence-plate colour swatches in a two-column grid and reports the
 * chosen colour's name and value drawable. initViews builds the grid and adapter with an empty
 * list. setType then fills the adapter with one of three swatch sets. The click handler uses the
 * same type to pick from parallel name and value arrays. setType needs the adapter, so it must be
 * called after initViews has run. Any swatch tap closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridSpacingDecoration;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.driver.view.adapter.LicensePlateColorAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColorPickerDialog extends BottomDialog implements View.OnClickListener {
    public ImageView closeButton;
    public LicensePlateColorAdapter adapter;
    public RecyclerView colorList;
    public GridLayoutManager layoutManager;
    /**
     * 所有颜色
     */
    public List<Integer> colorItems;
    public ColorSelectListener listener;
    /**
     * The swatch, value and name arrays for each type are parallel: the same index means the same
     * colour across all three.
     */
    public Integer[] allColorResIds = {R.drawable.shape_car_color_1, R.drawable.shape_car_color_2, R.drawable.shape_car_color_3,R.drawable.shape_car_color_4,};
    public Integer[] typeOneColorResIds = {R.drawable.shape_car_color_2,R.drawable.shape_car_color_3};
    public Integer[] typeTwoColorResIds = {R.drawable.shape_car_color_1};
    public Integer[] allColorValueResIds = {R.drawable.car_color_value_1, R.drawable.car_color_value_2, R.drawable.car_color_value_3, R.drawable.car_color_value_4};
    public Integer[] typeOneColorValueResIds = {R.drawable.car_color_value_2,R.drawable.car_color_value_3};
    public Integer[] typeTwoColorValueResIds = {R.drawable.car_color_value_1};
    public String[] allColorNames = {"黄色", "蓝色", "绿色", "黄绿色"};
    public String[] typeOneColorNames = {"蓝色", "绿色"};
    public String[] typeTwoColorNames = {"黄色"};
    //1：蓝色、绿色   2：黄色   其他：所有颜色
    public int type;

    public ColorPickerDialog(Context context) {
        super(context);
    }

    public void setListener(ColorSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Example: type 1 shows two swatches, type 2 shows one, and 0 or any other value shows all
     * four.
     */
    public void setType(int type) {
        this.type = type;
        switch (type) {
            case 1:
                //除了黄色之外的颜色
                adapter.setColors(Arrays.asList(typeOneColorResIds));
                break;
            case 2:
                //只能是黄色
                adapter.setColors(Arrays.asList(typeTwoColorResIds));
                break;
            default:
                adapter.setColors(Arrays.asList(allColorResIds));
                break;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        closeButton = contentView.findViewById(R.id.close_button);
        closeButton.setOnClickListener(this);
        colorList = contentView.findViewById(R.id.color_drawer);
        colorItems = new ArrayList<>();
        // Two columns; the decoration adds 16 units of spacing based on that grid.
        layoutManager = new GridLayoutManager(context, 2);
        colorList.setLayoutManager(layoutManager);
        // colorItems is empty, so the grid shows nothing until setType supplies a list.
        adapter = new LicensePlateColorAdapter(context, colorItems);
        colorList.addItemDecoration(new GridSpacingDecoration(16, layoutManager));
        colorList.setAdapter(adapter);
        adapter.setOnItemClickListener(new LicensePlateColorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null) {
                    switch (type) {
                        case 1:
                            // Example: with type 1, position 1 reports "绿色" together with
                            // R.drawable.car_color_value_3.
                            listener.onColorSelected(typeOneColorNames[position], typeOneColorValueResIds[position]);
                            break;
                        case 2:
                            listener.onColorSelected(typeTwoColorNames[position], typeTwoColorValueResIds[position]);
                            break;
                        default:
                            listener.onColorSelected(allColorNames[position], allColorValueResIds[position]);
                            break;
                    }
                }
                // Runs even when no listener is set, so a tap always closes the dialog.
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_car_color;
    }

    public interface ColorSelectListener {
        /**
         * colorValue carries a drawable resource id, not a colour integer.
         */
        void onColorSelected(String colorKey, int colorValue);
    }
}
