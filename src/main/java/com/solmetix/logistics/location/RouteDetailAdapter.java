/*
 * Flattens a planned route into one expandable list for a RecyclerView. The constructor builds
 * lineItems as a start row, one header row per guide group and an end row. Tapping a header
 * inserts or removes that group's segment rows in the same list. View type, binding and the tap
 * handler all read lineItems by adapter position, and every change ends with a full data-set
 * refresh so positions stay consistent. guideGroups is kept only to build segment rows on demand
 * from a header's group index.
 */
package com.solmetix.logistics.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.RouteGuideGroup;
import com.solmetix.logistics.bean.RouteLineDetailBean;

import app.util.DistanceFormatter;

import java.util.ArrayList;
import java.util.List;

/*
 * 路线规划结果列表adapter
 */
public class RouteDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * lineItems is the display list and is mutated in place by header taps; guideGroups is only
     * read, indexed by a header's groupPos.
     */
    public List<RouteLineDetailBean> lineItems;
    public List<RouteGuideGroup> guideGroups;

    /**
     * guideGroups must be non-null; fromName and toName are formatted into the start and end
     * labels. Example: two groups give four rows before any expansion.
     */
    public RouteDetailAdapter(Context context, List<RouteGuideGroup> guideGroups, String fromName, String toName) {
        this.context = context;
        this.guideGroups = guideGroups;
        this.lineItems = new ArrayList<>();
        //添加起点
        RouteLineDetailBean startPoint = new RouteLineDetailBean();
        // groupPos -1 marks rows without a guide group; binding tells start and end apart by
        // position, not by this value.
        startPoint.setGroupPos(-1);
        startPoint.setParent(true);
        startPoint.setName(context.getResources().getString(R.string.route_detail_text_2, fromName));
        lineItems.add(startPoint);
        for (int i = 0; i < guideGroups.size(); i++) {
            RouteLineDetailBean line = new RouteLineDetailBean();
            line.setGroupPos(i);
            line.setParent(true);
            line.setName(guideGroups.get(i).getGroupName());
            line.setTrafficLishtCount(guideGroups.get(i).getGroupTrafficLightsCount());
            line.setLength(guideGroups.get(i).getGroupLen());
            // childCount is how many segment rows expanding this header inserts, and how many rows
            // after the header collapsing removes.
            line.setChildCount(guideGroups.get(i).getSegments().size());
            lineItems.add(line);
        }
        //添加终点
        RouteLineDetailBean end = new RouteLineDetailBean();
        end.setGroupPos(-1);
        end.setParent(true);
        end.setName(context.getResources().getString(R.string.route_detail_text, toName));
        lineItems.add(end);
    }

    @Override
    public int getItemCount() {
        return lineItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Start, end and group rows map to view type 0, segment rows to 1; onCreateViewHolder
        // depends on exactly these values.
        return lineItems.get(position).isParent() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (lineItems.get(position).isParent()) {
            // Each branch sets every view's visibility and the click listener because group
            // holders are recycled across start, end and group rows; a stale listener or hidden
            // view would otherwise carry over.
            if (position == 0) { //起点
                ParentVH vh = (ParentVH) holder;
                vh.tvDistanceAndTrafficLightCount.setVisibility(View.GONE);
                vh.ivImg.setVisibility(View.VISIBLE);
                vh.ivImg.setImageResource(R.mipmap.route_detail_start);
                vh.ivArrow.setVisibility(View.GONE);
                vh.tvName.setText(lineItems.get(position).getName());
                vh.itemView.setOnClickListener(null);
                vh.tvDivider.setVisibility(View.GONE);
            } else if (position == getItemCount() - 1) { //终点
                ParentVH vh = (ParentVH) holder;
                vh.tvDistanceAndTrafficLightCount.setVisibility(View.GONE);
                vh.ivImg.setVisibility(View.VISIBLE);
                vh.ivImg.setImageResource(R.mipmap.route_detail_end);
                vh.ivArrow.setVisibility(View.GONE);
                vh.tvName.setText(lineItems.get(position).getName());
                vh.itemView.setOnClickListener(null);
                vh.tvDivider.setVisibility(View.VISIBLE);
            } else {
                ParentVH vh = (ParentVH) holder;
                // INVISIBLE rather than GONE keeps the icon's space in the row.
                vh.ivImg.setVisibility(View.INVISIBLE);
                vh.ivArrow.setVisibility(View.VISIBLE);
                vh.tvDivider.setVisibility(View.VISIBLE);
                vh.tvDistanceAndTrafficLightCount.setVisibility(View.VISIBLE);
                if (lineItems.get(position).isOpen()) {
                    vh.ivArrow.setImageResource(R.mipmap.route_detail_arrow_up);
                } else {
                    vh.ivArrow.setImageResource(R.mipmap.route_detail_arrow_down);
                }
                vh.tvName.setText(lineItems.get(position).getName());
                //格式化里程显示
                if (lineItems.get(position).getTrafficLishtCount() > 0) {
                    // A positive traffic light count shows distance and count through a format
                    // string; zero or less shows only the formatted distance.
                    vh.tvDistanceAndTrafficLightCount.setText(context.getResources().getString(R.string.distance_and_traffic_light_count
                            , DistanceFormatter.formatDistance(lineItems.get(position).getLength())
                            , lineItems.get(position).getTrafficLishtCount()));
                } else {
                    vh.tvDistanceAndTrafficLightCount.setText(DistanceFormatter.formatDistance(lineItems.get(position).getLength()));
                }
                // The listener captures this bind-time position; it stays valid because every
                // expand or collapse calls notifyDataSetChanged, which rebinds rows with fresh
                // positions.
                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lineItems.get(position).getChildCount() > 0) {
                            RouteLineDetailBean line = lineItems.get(position);
                            if (line.isOpen()) {
                                // Collapsing takes the childCount rows directly after the header
                                // as its children, which holds because expansion always inserts
                                // them right after their own header.
                                List<RouteLineDetailBean> child = new ArrayList<>();
                                for (int i = 0; i < lineItems.get(position).getChildCount(); i++) {
                                    child.add(lineItems.get(position + i + 1));
                                }
                                lineItems.get(position).setOpen(false);
                                lineItems.removeAll(child);
                            } else {
                                // Expanding rebuilds segment rows from the group each time, naming
                                // each by its segment description; rows are not kept between
                                // collapse and expand.
                                RouteGuideGroup group = guideGroups.get(line.getGroupPos());
                                List<RouteLineDetailBean> child = new ArrayList<>();
                                for (int i = 0; i < group.getSegments().size(); i++) {
                                    RouteLineDetailBean childLine = new RouteLineDetailBean();
                                    childLine.setName(group.getSegments().get(i).getDescription());
                                    child.add(childLine);
                                }
                                lineItems.get(position).setOpen(true);
                                // Example: expanding the first group at position 1 with 3 segments
                                // fills positions 2 to 4, and the second header moves to 5.
                                lineItems.addAll(position + 1, child);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        } else {
            ChildVH vh = (ChildVH) holder;
            vh.tvChildInfo.setText(lineItems.get(position).getName());
            vh.itemView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_route_detail_2, parent, false);
            return new ParentVH(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_route_detail, parent, false);
        return new ChildVH(view);
    }

    /**
     * ButterKnife.bind fills the annotated fields through RouteDetailAdapter$ChildVH_ViewBinding,
     * so field names and ids must stay in step with that class.
     */
    public class ChildVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_child_info)
        public TextView tvChildInfo;

        public ChildVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Its fields are filled through RouteDetailAdapter$ParentVH_ViewBinding when ButterKnife.bind
     * runs.
     */
    public class ParentVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.iv_arrow)
        public ImageView ivArrow;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_distance_and_traffic_light_count)
        public TextView tvDistanceAndTrafficLightCount;
        @BindView(R.id.tv_divider)
        public TextView tvDivider;

        public ParentVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
