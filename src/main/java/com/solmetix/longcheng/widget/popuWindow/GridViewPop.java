/*
 * Shows a screen-wide popup holding a four-column grid of strings with one item highlighted. The
 * constructor stores the context, list and start position, then initView builds the RecyclerView
 * and GridViewPopAdapter. A tap on an item moves the adapter's highlight, redraws the grid and
 * calls OnItemClickListener.onItemClick. dismiss calls onDismiss, and setSelectedPosition lets
 * callers move the highlight from outside.
 */
package com.solmetix.longcheng.widget.popuWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;

import app.util.ScreenUtils;
import app.decoration.GridSpacingDecoration;

import java.util.List;

public class GridViewPop extends PopupWindow {

    public Context context;
    public GridViewPopAdapter adapter;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public List<String> items;
    /**
     * Highlighted index held by the popup. Taps inside the grid change only the adapter's own
     * copy, so this field keeps the value from the constructor or from setSelectedPosition.
     */
    public int selectedPosition;
    public OnItemClickListener listener;

    public GridViewPop(Context context, List<String> items, int selectedPosition) {
        super(context);
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        initView(items);
    }

    /**
     * Updates both copies of the index and rebinds every item, so the old highlight turns grey.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        if (adapter != null) {
            adapter.selectedPosition = selectedPosition;
            adapter.notifyDataSetChanged();
        }
    }

    public final void initView(List<String> items) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_grid_view_2, null);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        setWidth(ScreenUtils.getScreenWidth((Activity) context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        recyclerView = view.findViewById(R.id.rv_view);
        layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(12, layoutManager));
        // The adapter gets the same list object as this.items, so both read one list.
        adapter = new GridViewPopAdapter(context, this.items, selectedPosition);
        recyclerView.setAdapter(adapter);
        setContentView(view);
        setOutsideTouchable(false);
    }

    @Override
    public void dismiss() {
        // The listener is called after the window has closed; with no listener set, dismissing is
        // silent.
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onDismiss();
    }

    public class GridViewPopAdapter extends RecyclerView.Adapter<GridViewPopAdapter.GridViewPopVH> {
        public Context context;
        public List<String> items;
        public int selectedPosition;

        public GridViewPopAdapter(Context context, List<String> items, int selectedPosition) {
            this.context = context;
            this.items = items;
            this.selectedPosition = selectedPosition;
        }

        @Override
        public GridViewPopVH onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new GridViewPopVH(LayoutInflater.from(context).inflate(R.layout.popup_grid_view, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(GridViewPopVH gridViewPopVH, int i) {
            gridViewPopVH.tvName.setText(items.get(i));
            // The selected item gets the red background and its text color, and every other item
            // gets the grey one. Both are set on every bind because holders are reused.
            if (selectedPosition == i) {
                gridViewPopVH.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_red, null));
                gridViewPopVH.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text_2));
            } else {
                gridViewPopVH.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_grey_eeeeee, null));
                gridViewPopVH.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text));
            }
            gridViewPopVH.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: with the highlight on 2, a tap on 5 sets selectedPosition to 5.
                    // notifyDataSetChanged then rebinds all items, so 2 turns grey and 5 turns
                    // red, and the listener gets position 5.
                    selectedPosition = i;
                    notifyDataSetChanged();
                    if (listener!=null){
                        listener.onItemClick(view,i);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class GridViewPopVH extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_name)
            public TextView tvName;

            public GridViewPopVH(View itemView) {
                super(itemView);
                // Fills tvName from the tv_name view through the matching ViewBinding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
