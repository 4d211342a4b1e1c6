/*
 * Shows up to maxCount picked images in a grid, using a Uri parsed from an empty string as a
 * trailing placeholder cell that draws the add button instead of an image. The images list is
 * shared with the caller and edited in place by the constructor, the delete handler and
 * replaceImages. Each of these keeps the placeholder last while there is room for another image.
 * Cell height comes from the grid manager's width, and add, image and delete taps go to the
 * listener set by setListener.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;

import app.util.GlideUtils;
import app.util.ScreenUtils;

import java.util.List;

public class DrComplaintImgAdapter extends RecyclerView.Adapter<DrComplaintImgAdapter.DrComplaintImgVH> {

    public Context context;
    public List<Uri> images;
    public GridLayoutManager layoutManager;
    public ImageActionListener listener;

    public void setListener(ImageActionListener listener) {
        this.listener = listener;
    }

    public interface ImageActionListener {
        public void onImageClick(View view, int position);

        public void onAddClick(View view);

        public void onDeleteClick(View view, int position);
    }

    /**
     * Compared against images.size(), which counts the placeholder, so both three real images and
     * two real images plus the placeholder reach this limit.
     */
    public int maxCount = 3;

    public DrComplaintImgAdapter(Context context, List<Uri> images, GridLayoutManager layoutManager) {
        this.context = context;
        this.images = images;
        // The placeholder is appended to the caller's own list, so that list holds one extra entry
        // after construction.
        images.add(Uri.parse(""));
        this.layoutManager = layoutManager;
    }

    @Override
    public DrComplaintImgVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dr_appendix_img, parent, false);
        return new DrComplaintImgVH(view);
    }

    @Override
    public void onBindViewHolder(DrComplaintImgVH holder, final int position) {
//        设置图片h
        int h = layoutManager.getWidth() / layoutManager.getSpanCount() - ScreenUtils.dpToPx(context, 16);
        // h is one span's width minus 16 dp; for example, a 900 px grid with 3 spans at 2x density
        // gives 300 - 32 = 268 px, applied to both the image view and the add view.
        ViewGroup.LayoutParams lpImg = holder.ivImg.getLayoutParams();
        lpImg.height = h;
        holder.ivImg.setLayoutParams(lpImg);

        ViewGroup.LayoutParams lpAdd = holder.ivAdd.getLayoutParams();
        lpAdd.height = h;
        holder.ivAdd.setLayoutParams(lpAdd);

//        图片集合最后一张为line
        if (position == images.size() - 1 && TextUtils.isEmpty(images.get(getItemCount() - 1).toString())) {
            // Only the last position, and only when it holds an empty Uri string, is drawn as the
            // add cell; every other entry is loaded as an image.
            holder.ivImg.setVisibility(View.GONE);
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            holder.ivImg.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.VISIBLE);
            GlideUtils.loadUriImageRounded4dp(context, images.get(position), holder.ivImg, R.mipmap.default_img_error);
        }
//        加号
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onAddClick(v);
            }
        });

//        图片
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onImageClick(v, position);
            }
        });
//        删除
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is edited only when a listener is set, so without one a delete tap
                // changes nothing.
                if (listener != null) {
//                    达到图片数量上限时，若line不在集合里，删除后要再添加line
                    if(images.size()==maxCount){
//                        line不在集合里
                        if(!TextUtils.isEmpty(images.get(getItemCount() - 1).toString())){
                            // At the limit with no placeholder, deleting index 1 from [a, b, c]
                            // gives [a, c] and then [a, c, placeholder]; the size stays at three,
                            // so rows are refreshed rather than removed.
                            images.remove(position);
                            images.add(Uri.parse(""));
                            notifyItemRangeChanged(position, getItemCount() - position);
                        }else{
//                            line在集合里
                            images.remove(position);
                            // At the limit with the placeholder present, for example [a, b,
                            // placeholder], the row is removed outright, leaving [a, placeholder].
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, getItemCount() - position);
                        }
                    }else{
                        images.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, getItemCount() - position);
                    }

                    // The listener is called after the list has changed, so the position it
                    // receives no longer refers to the deleted image.
                    listener.onDeleteClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class DrComplaintImgVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.iv_add)
        public ImageView ivAdd;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;

        public DrComplaintImgVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void replaceImages(List<Uri> uris) {
        images.clear();
        // A list with fewer than maxCount uris gets the placeholder appended, while exactly
        // maxCount fills the grid with no add cell.
        if (uris.size() > 0 && uris.size() < maxCount) {
            images.addAll(uris);
            if (images.size() < maxCount)
                images.add(Uri.parse(""));
        } else if (uris.size() == 0) {
            images.addAll(uris);
            if (images.size() < maxCount)
                images.add(Uri.parse(""));
        } else if (uris.size() == maxCount) {
            images.addAll(uris);
        }
        notifyDataSetChanged();
    }
}
