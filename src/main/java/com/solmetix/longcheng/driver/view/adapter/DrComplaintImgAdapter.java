/*
 * Shows up to maxCount complaint photos in a grid, plus a trailing placeholder Uri that renders as
 * an add button while there is room. The constructor and updateImages append the placeholder, and
 * onBindViewHolder tells it apart from real images by its empty toString(). The delete handler
 * removes a photo and restores the placeholder when the list was full. Add, image and delete taps
 * go through OnImgActionListener, and row heights come from the width and span count of the
 * GridLayoutManager passed in.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;

import app.util2.ImageLoader;
import app.util.ScreenUtils;

import java.util.List;

public class DrComplaintImgAdapter extends RecyclerView.Adapter<DrComplaintImgAdapter.DrComplaintImgVH> {

    public Context context;
    /**
     * Shared with the caller and changed in place. Real images come first, and the placeholder,
     * when present, is the last entry.
     */
    public List<Uri> imageUris;
    public int maxCount = 3;
    public GridLayoutManager layoutManager;
    public DrComplaintImgAdapter(Context context, List<Uri> imageUris,GridLayoutManager layoutManager) {
        this.context = context;
        this.imageUris = imageUris;
        // The caller's list gets the placeholder appended, so an empty list starts out showing
        // only the add button.
        this.imageUris.add(Uri.parse(""));
        this.layoutManager = layoutManager;
    }

    /**
     * Rebuilds the list from list. An empty list yields just the add slot, and fewer than maxCount
     * images get a placeholder after them, so 2 images become 3 entries with the add slot last.
     * Exactly maxCount images fill every cell and leave no add slot.
     */
    public void updateImages(List<Uri> list) {
        imageUris.clear();
        if (list.size() > 0 && list.size() < maxCount) {
            imageUris.addAll(list);
            if (imageUris.size() < maxCount) {
                imageUris.add(Uri.parse(""));
            }
        }else if (list.size() == 0) {
            imageUris.addAll(list);
            if (imageUris.size() < maxCount) {
                imageUris.add(Uri.parse(""));
            }
        }else if(list.size() == maxCount){
            imageUris.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DrComplaintImgVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dr_complaint_img, parent, false);
        return new DrComplaintImgVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DrComplaintImgVH holder, final int position) {
        // Cell height is the column width minus a 16 dp margin. With a 1080 px wide manager and 3
        // spans that is 360 px minus dp2px(16), for example 312 px where the conversion gives 48
        // px.
        int rder_icon = layoutManager.getWidth()/layoutManager.getSpanCount()-ScreenUtils.dp2px(context, 16f);
        // Both views get the same height, so the add button and a photo take up equal cells.
        ViewGroup.LayoutParams layoutParams = holder.ivImg.getLayoutParams();
        layoutParams.height = rder_icon;
        holder.ivImg.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams params = holder.ivAdd.getLayoutParams();
        params.height = rder_icon;
        holder.ivAdd.setLayoutParams(params);
        //最后一项是空的占位图时显示添加按钮

        if (position == imageUris.size()-1 && TextUtils.isEmpty(imageUris.get(getItemCount()-1).toString())){
            holder.ivImg.setVisibility(View.GONE);
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.GONE);
        }else {
            holder.ivImg.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.VISIBLE);
            // Real images load rounded, with R.mipmap.bg_default_img passed as the default image.
            ImageLoader.loadRoundedImageFromUri(context, imageUris.get(position), holder.ivImg, R.mipmap.bg_default_img);
        }

        // Listeners go on all three views at every bind, including views that are hidden. Each one
        // reads the listener field at click time.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddClick(v);
                }
            }
        });

        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageClick(v, position);
                }
            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    //叉掉一张,执行逻辑:
                    //- 当删除时，如果已经达到最大数（maxCount）而且最后一个不是占位图则：移出列表,列表末尾添加一个占位图
                    //- 当删除时，如果没有达到最大数（maxCount）那么：直接移除position位置的Item
                    if (imageUris.size()==maxCount){//当前列表已有3项
                        if (!TextUtils.isEmpty(imageUris.get(getItemCount()-1).toString())){//且没有占位图
                            imageUris.remove(position);
                            imageUris.add(Uri.parse(""));
                            // The size stays at maxCount, so only a range change is sent, from
                            // position to the end, to rebind the shifted cells and the new add
                            // slot.
                            notifyItemRangeChanged(position, getItemCount()-position);
                        }else {//移除数据,刷新Item
                            imageUris.remove(position);
                            // Sending the removal before the range change lets RecyclerView
                            // animate the gap, and the range change then rebinds later rows so
                            // their click handlers get their new positions.
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, getItemCount()-position);
                        }
                    }else {//当前小于3项
                        imageUris.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, getItemCount()-position);
                    }
                    // The listener hears about the delete after imageUris has changed, with the
                    // index the removed image had.
                    listener.onDeleteClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder, so it is one more than the number of images until
        // maxCount is reached.
        return imageUris.size();
    }


    public class DrComplaintImgVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.iv_add)
        public ImageView ivAdd;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;

        public DrComplaintImgVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setListener is called. While it is null, delete taps change nothing, because the
     * list update sits inside the null check.
     */
    public OnImgActionListener listener;

    public void setListener(OnImgActionListener listener) {
        this.listener = listener;
    }

    public interface OnImgActionListener {
        void onAddClick(View view);

        void onImageClick(View view, int position);

        void onDeleteClick(View view, int position);
    }
}
