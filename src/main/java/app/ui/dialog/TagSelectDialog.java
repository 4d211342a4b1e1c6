/*
 * Bottom dialog for picking tags by position from a flow layout. The constructor stores the
 * preselected positions, and setTags copies the tag strings into a new TagAdapter that starts with
 * those positions selected. Confirm reads the layout's current selection, passes it as a list to
 * OnTagsSelectedListener and dismisses. setMaxSelectCount, showTips and setTitle adjust the
 * layout, the tip line and the title.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TagSelectDialog extends BottomDialogBase {

    /**
     * 标签
     */
    public TagFlowLayout tagLayout;

    /**
     * 提示
     */
    public TextView tipView;

    /**
     * 确认按钮
     */
    public TextView confirmButton;

    /**
     * 标题
     */
    public TextView titleView;

    /**
     * 关闭图片
     */
    public ImageView closeImage;

    /**
     * 适配器
     */
    public TagAdapter tagAdapter;

    /**
     * 选中的tag
     */
    public Set<Integer> selectedTags;

    /**
     * tag数据
     */
    public List<String> tags;

    /**
     * 结果回调
     */
    public OnTagsSelectedListener listener;

    public TagSelectDialog(Context context, List<String> tags, List<Integer> selectedList,
                           OnTagsSelectedListener listener) {
        super(context);
        this.tags = tags;
        // selectedList must not be null, as HashSet's copy constructor throws on null; duplicate
        // positions collapse to one.
        selectedTags = new HashSet<>(selectedList);
        // tagLayout must already be set by initView at this point, since setTags hands the new
        // adapter to it.
        setTags(this.tags);
        this.listener = listener;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        super.initView();
        titleView = contentView.findViewById(R.id.dialog_title);
        closeImage = contentView.findViewById(R.id.close_image);
        tagLayout = contentView.findViewById(R.id.tag_layout);
        tipView = contentView.findViewById(R.id.tips);
        confirmButton = contentView.findViewById(R.id.confirm_button);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This reads the layout's own selection, not selectedTags, which this class never
                // updates after construction.
                Set<Integer> selectedList = tagLayout.getSelectedList();
                if (selectedList != null) {
                    // The list order follows the set's iteration order, not the order of taps.
                    List<Integer> selected = new ArrayList<>(selectedList);
                    listener.onTagsSelected(selected);
                }
                dismiss();
            }
        });
    }

    /**
     * 设置tag数据
     * @param tags tag数据
     */
    public final void setTags(List<String> tags) {
        // The tags are copied, so later changes to the caller's list do not reach the adapter.
        this.tags = new ArrayList<>();
        this.tags.addAll(tags);
        tagAdapter = new TagAdapter(context, this.tags, tagLayout);
        // Each call builds a new adapter preselected with selectedTags. Calling setTags again
        // therefore resets the selection to the constructor's positions.
        tagAdapter.setSelectedList(selectedTags);
        tagLayout.setAdapter(tagAdapter);
    }

    /**
     * 设置最大选择值
     * @param maxSelectCount 最大值
     */
    public void setMaxSelectCount(int maxSelectCount) {
        tagLayout.setMaxSelectCount(maxSelectCount);
    }

    /**
     * 展示提示信息
     * @param tips 提示信息
     */
    public void showTips(String tips) {
        // The tip line is shown only from here and stays visible.
        tipView.setVisibility(View.VISIBLE);
        tipView.setText(tips);
    }

    /**
     * 获取布局Id
     * @return 布局文件ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_view_tag;
    }

    /**
     * 设置标题
     * @param tag 标题
     */
    @Override
    public void setTitle(int tag) {
        // There is no null check on titleView here, so this must be called after initView.
        titleView.setText(context.getResources().getString(tag));
    }

    /**
     * 回调
     */
    public interface OnTagsSelectedListener {

        void onTagsSelected(List<Integer> selectedList);
    }
}
