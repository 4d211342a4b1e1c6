/*
 * Shows home-screen function tiles, each with a title and an icon chosen by the bean's type, and
 * reports taps by position only. replaceItems drops types 1 and 3 from the incoming list before
 * copying it into the shared items list. onBindViewHolder maps the remaining types to icons. The
 * GridLayoutManager passed to the constructor is not stored.
 */
package com.solmetix.logistics.ralsara.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.ralsara.bean.OSHomeFunctionBean;

import java.util.Iterator;
import java.util.List;

public class OSMainHomeFunctionAdapter extends RecyclerView.Adapter<OSMainHomeFunctionAdapter.OSHomeFunctionVH> {

    public Context context;
    public List<OSHomeFunctionBean> items;

    public OSMainHomeFunctionAdapter(Context context, List<OSHomeFunctionBean> items, GridLayoutManager gridLayoutManager) {
        this.context = context;
        // Kept by reference, so replaceItems clears and refills the caller's list. Beans passed
        // here directly are not filtered by type.
        this.items = items;
    }

    public void replaceItems(List<OSHomeFunctionBean> dataList) {
        items.clear();
        // types 1 and 3 are not shown on the home grid
        for (Iterator<OSHomeFunctionBean> it = dataList.iterator(); it.hasNext(); ) {
            OSHomeFunctionBean item = it.next();
            if (1 == item.getType() || 3 == item.getType()) {
                it.remove();
            }
        }
        // Only the filtered beans are copied, so getItemCount counts tiles without types 1 and 3.
        items.addAll(dataList);
        // A full redraw rebinds every tile after the list changes.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OSHomeFunctionVH holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvName.setText(items.get(position).getTitle());
        // Type 4 and type 5 each get their own icon. Type 2 and any other type fall through to the
        // add-record icon, so a type 1 or 3 bean in items would show it too.
        if (items.get(position).getType() == 2) {
            holder.ivImg.setImageResource(R.mipmap.img_os_home_add_record);
        } else if (items.get(position).getType() == 4) {
            holder.ivImg.setImageResource(R.mipmap.img_os_home_oil_manage);
        } else if (items.get(position).getType() == 5) {
            holder.ivImg.setImageResource(R.mipmap.img_os_home_wallet);
        } else {
            holder.ivImg.setImageResource(R.mipmap.img_os_home_add_record);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // Only the position is reported, not the view. The listener has to read items
                    // to learn which function was tapped.
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public OSHomeFunctionVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching; RecyclerView adds the view to the grid.
        View view = LayoutInflater.from(context).inflate(R.layout.item_os_main_home_function, parent, false);
        return new OSHomeFunctionVH(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnHomeFunctionClickListener {
        void onItemClick(int pos);
    }

    public void setListener(OnHomeFunctionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setListener is called, and taps are dropped while it is null.
     */
    public OnHomeFunctionClickListener listener;

    public class OSHomeFunctionVH extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.tv_name)
        public TextView tvName;

        public OSHomeFunctionVH(View itemView) {
            super(itemView);
            // Runs the matching _ViewBinding constructor, which fills ivImg and tvName.
            ButterKnife.bind(this, itemView);
        }
    }
}
