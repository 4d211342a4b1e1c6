/*
 * Shows a route as an expandable list: a start row, one row per guide group and an end row, with a
 * group's segment descriptions shown as child rows below it while the group is open. The
 * constructor flattens the groups into items. getItemCount, getItemViewType and onBindViewHolder
 * all read that one list. A group row's click listener edits the list in place and refreshes the
 * whole adapter. groups must keep the same order as the group rows, because a row finds its group
 * through its stored groupPos.
 */
package com.solmetix.longcheng.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.RouteGuideGroup;
import com.solmetix.longcheng.bean.RouteLineDetailBean;

import app.util2.DistanceFormatter;

import java.util.ArrayList;
import java.util.List;

public class RouteDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    public List<RouteGuideGroup> groups;
    /**
     * Flat rows in display order; it grows and shrinks as groups open and close, so every position
     * past an open group shifts by that group's child count.
     */
    public List<RouteLineDetailBean> items;

    public RouteDetailAdapter(Context context, List<RouteGuideGroup> gro, String start, String terminalPoint){
        this.context = context;
        this.groups = gro;

        items = new ArrayList<>();

        //起点
        RouteLineDetailBean beanS = new RouteLineDetailBean();
        // The start and end rows get groupPos -1 and are told apart by position in
        // onBindViewHolder, which never gives them an expand listener.
        beanS.setGroupPos(-1);
        beanS.setParent(true);
        beanS.setName(context.getResources().getString(R.string.route_detail_text_2,start));
        items.add(beanS);

        for(int i=0;i<groups.size();i++){
            RouteLineDetailBean bean = new RouteLineDetailBean();

            bean.setGroupPos(i);
            bean.setParent(true);
            bean.setName(groups.get(i).getGroupName());
            bean.setTrafficLishtCount(groups.get(i).getGroupTrafficLightsCount());
            bean.setLength(groups.get(i).getGroupLen());
            // All groups start closed: only the count is stored here, and the child rows are
            // created on the first click.
            bean.setChildCount(groups.get(i).getSegments().size());

            items.add(bean);
        }

        //终点
        RouteLineDetailBean beanE = new RouteLineDetailBean();
        beanE.setGroupPos(-1);
        beanE.setParent(true);
        beanE.setName(context.getResources().getString(R.string.route_detail_text,terminalPoint));
        items.add(beanE);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 covers every parent row (start, group or end) and uses item_route_detail_2;
        // type 1 is a segment row using item_route_detail.
        if(items.get(position).isParent()){
            return 0;
        }else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if(i == 0){
            View v = LayoutInflater.from(context).inflate(R.layout.item_route_detail_2,viewGroup,false);
            return new ParentVH(v);
        }else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_route_detail,viewGroup,false);
            return new ChildVH(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if(items.get(i).isParent()){
            // Position 0 is always the start row and the last position always the end row, since
            // child rows are only inserted directly after a group row.
            if(i == 0){
                ((ParentVH) viewHolder).tvDistanceAndTrafficLightCount.setVisibility(View.GONE);
                ((ParentVH) viewHolder).ivImg.setVisibility(View.VISIBLE);
                ((ParentVH) viewHolder).ivImg.setImageResource(R.mipmap.route_detail_start);
                ((ParentVH) viewHolder).ivArrow.setVisibility(View.GONE);
                ((ParentVH) viewHolder).tvName.setText(items.get(i).getName());
                ((ParentVH) viewHolder).itemView.setOnClickListener(null);
                ((ParentVH) viewHolder).tvDivider.setVisibility(View.GONE);
            }else if(i == getItemCount()-1){
                ((ParentVH) viewHolder).tvDistanceAndTrafficLightCount.setVisibility(View.GONE);
                ((ParentVH) viewHolder).ivImg.setVisibility(View.VISIBLE);
                ((ParentVH) viewHolder).ivImg.setImageResource(R.mipmap.route_detail_end);
                ((ParentVH) viewHolder).ivArrow.setVisibility(View.GONE);
                ((ParentVH) viewHolder).tvName.setText(items.get(i).getName());
                ((ParentVH) viewHolder).itemView.setOnClickListener(null);
                ((ParentVH) viewHolder).tvDivider.setVisibility(View.VISIBLE);
            }else {

                ((ParentVH) viewHolder).ivImg.setVisibility(View.INVISIBLE);
                ((ParentVH) viewHolder).ivArrow.setVisibility(View.VISIBLE);
                ((ParentVH) viewHolder).tvDivider.setVisibility(View.VISIBLE);
                ((ParentVH) viewHolder).tvDistanceAndTrafficLightCount.setVisibility(View.VISIBLE);

                if(items.get(i).isOpen()){
                    ((ParentVH) viewHolder).ivArrow.setImageResource(R.mipmap.route_detail_arrow_up);
                }else {
                    ((ParentVH) viewHolder).ivArrow.setImageResource(R.mipmap.route_detail_arrow_down);
                }

                ((ParentVH) viewHolder).tvName.setText(items.get(i).getName());

                // With no traffic lights the text is only the formatted distance; otherwise both
                // values go into the distance_and_traffic_light_count string.
                if(items.get(i).getTrafficLishtCount()>0){
                    ((ParentVH) viewHolder).tvDistanceAndTrafficLightCount.setText(context.getResources().getString(R.string.distance_and_traffic_light_count,
                            DistanceFormatter.formatDistance(items.get(i).getLength()),items.get(i).getTrafficLishtCount()));
                }else {
                    ((ParentVH) viewHolder).tvDistanceAndTrafficLightCount.setText(DistanceFormatter.formatDistance(items.get(i).getLength()));
                }


                //展开或收起该分组下的路段
                ((ParentVH) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Groups without segments ignore clicks. The listener uses i as it was at
                        // bind time; that stays correct because every change ends in
                        // notifyDataSetChanged, which rebinds all rows with their new positions.
                        if(items.get(i).getChildCount()>0){
                            RouteLineDetailBean bean = items.get(i);
                            if(bean.isOpen()){


                                List<RouteLineDetailBean> removed = new ArrayList<>();
                                // The children of an open group sit at i+1 through i+childCount.
                                // Example: items [start, g0, g1, end] with g0 having 3 segments
                                // opens to [start, g0, c, c, c, g1, end], and closing g0 at
                                // position 1 removes positions 2, 3 and 4.
                                for(int j = 0;j<items.get(i).getChildCount();j++){
                                    removed.add(items.get(i+j+1));
                                }


                                items.get(i).setOpen(false);
                                items.removeAll(removed);
                            }else {
                                // groupPos is the index into groups, so the segments are read from
                                // the source data each time the group opens.
                                RouteGuideGroup gro = groups.get(bean.getGroupPos());


                                List<RouteLineDetailBean> added = new ArrayList<>();
                                for(int j=0;j<gro.getSegments().size();j++){
                                    RouteLineDetailBean b = new RouteLineDetailBean();
                                    b.setName(gro.getSegments().get(j).getDescription());
                                    added.add(b);
                                }


                                items.get(i).setOpen(true);
                                // Inserting at i+1 keeps the children between their group row and
                                // the next group, so the end row stays last.
                                items.addAll(i+1,added);
                            }

                            // A full refresh is needed because every row after i has moved and the
                            // arrow of row i must flip.
                            notifyDataSetChanged();
                        }
                    }
                });
            }

        }else {
            ((ChildVH) viewHolder).tvChildInfo.setText(items.get(i).getName());
            ((ChildVH) viewHolder).itemView.setOnClickListener(null);
        }
    }

    /**
     * Holder for the start, end and group rows; ButterKnife fills its annotated fields from the
     * row view in the constructor.
     */
    public class ParentVH extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_arrow)
        public ImageView ivArrow;
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_distance_and_traffic_light_count)
        public TextView tvDistanceAndTrafficLightCount;
        @BindView(R.id.tv_divider)
        public TextView tvDivider;

        public ParentVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    public class ChildVH extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_child_info)
        public TextView tvChildInfo;

        public ChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

}
