/*
 * Shows a list of images from URL strings and opens a full-screen viewer when one is tapped. Each
 * bind loads one URL into its row. The tap handler wraps every URL in a PhotoBean and passes the
 * whole list, plus the tapped index, to PhotoViewActivity, so the viewer can page through all the
 * images.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.PhotoBean;
import com.solmetix.longcheng.driver.view.activity.PhotoViewActivity;

import app.util2.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CoImageShowAdapter extends RecyclerView.Adapter<CoImageShowAdapter.ViewHolder> {

    public Context context;
    public List<String> imageUrls;

    public CoImageShowAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_co_image_show, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Called only for positions below getItemCount, which is 0 for a null list, so get is
        // never reached with a null list.
        String imgUrl = imageUrls.get(position);
        ImageLoader.loadImageWithBaseUrl(context, imgUrl, holder.ivImgShow, R.mipmap.default_banner);
        holder.ivImgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PhotoViewActivity.class);
                ArrayList<PhotoBean> photoList = new ArrayList<>();
                PhotoBean photoBean;
                // The bean list is rebuilt from imageUrls at tap time, so it reflects the list's
                // contents at that moment. With three URLs and a tap on the second row, three
                // beans are sent and position is 1.
                for (int i = 0; i < imageUrls.size(); i++) {
                    photoBean = new PhotoBean();
                    photoBean.setUrl(imageUrls.get(i));
                    photoList.add(photoBean);
                }

                intent.putExtra("urls", photoList);
                // position is the value captured when this row was bound.
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImgShow)
        public ImageView ivImgShow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
