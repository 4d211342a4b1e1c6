/*
 * Bottom sheet for choosing a single push scope from a list built from a string-array resource.
 * initView wires the views and the adapter, and loadScopes then fills the list and pre-checks the
 * entry whose display range matches. Row taps keep exactly one entry checked while recording its
 * range and name. Confirm reports the recorded pair to an OnScopeSelectListener and closes; the
 * close icon only closes the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoPushScopeBean;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.adapter.CoChoosePushScopeAdapter;

import app.decoration.LinearSpacingDecoration;
import app.util.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PushScopeDialog extends BottomDialogBase implements View.OnClickListener, CoChoosePushScopeAdapter.OnScopeClickListener {
    private PushScopeDialog.OnScopeSelectListener listener;
    private TextView titleView;
    private ImageView closeView;
    private TextView confirmView;
    private RecyclerViewEmptySupport recyclerView;
    private View emptyView;
    private List<CoPushScopeBean> scopeList;
    private CoChoosePushScopeAdapter adapter;
    /**
     * selectedRange and selectedName always change together; both loadScopes and row clicks write
     * them.
     */
    private int selectedRange;
    private String selectedName;

    public PushScopeDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_push_scope;
    }

    private void initRecyclerView() {
        scopeList = new ArrayList<>();
        // scopeList is the list handed to the adapter here; the row click handler indexes it by
        // the adapter position.
        adapter = new CoChoosePushScopeAdapter(context, scopeList);
        adapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(context, 12, layoutManager));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    public void setListener(PushScopeDialog.OnScopeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        switch (resId) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    // Until an item is clicked, this reports the item pre-checked by loadScopes,
                    // or range 0 and a null name when none was.
                    listener.onScopeSelect(selectedRange, selectedName);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView = contentView.findViewById(R.id.recycler_view);
        emptyView = contentView.findViewById(R.id.empty_layout);
        titleView = contentView.findViewById(R.id.tv_dialog_title);
        confirmView = contentView.findViewById(R.id.tv_confirm);
        closeView = contentView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        initRecyclerView();
        // Set after initRecyclerView, this listener takes over row clicks from the one registered
        // there.
        adapter.setListener(new CoChoosePushScopeAdapter.OnScopeClickListener() {
            @Override
            public void onScopeClick(View view, int position) {
                //单选：记录点击项，其余项取消选中
                for (int i = 0; i < scopeList.size(); i++) {
                    // Example with three rows and a tap on row 1: row 1 is checked and its range
                    // and name recorded, rows 0 and 2 are unchecked, and then the whole list is
                    // redrawn.
                    if (position == i) {
                        selectedRange = scopeList.get(position).getDisplay_range();
                        selectedName = scopeList.get(position).getScope_name();
                        if (!scopeList.get(i).isChecked()) {
                            scopeList.get(i).setChecked(true);
                        }
                    } else {
                        scopeList.get(i).setChecked(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setTitle(int resId) {
        // titleView exists only after initView, so a title set before that is ignored rather than
        // failing.
        if (titleView != null) {
            titleView.setText(context.getResources().getString(resId));
        }
    }

    /**
     * Needs initView to have run, since it uses the adapter created there.
     */
    public void loadScopes(int range) {
        //数组中每一项是CoPushScopeBean的json
        String[] scopes = context.getResources().getStringArray(R.array.dev_push_scope);
        List<String> list = Arrays.asList(scopes);
        List<CoPushScopeBean> scopeBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CoPushScopeBean scopeBean = GsonUtils.fromJson(list.get(i), CoPushScopeBean.class);
            // Every entry whose display range equals range is checked; if several match, the last
            // one's range and name are kept. When none matches, the recorded selection stays as it
            // was.
            if (range == scopeBean.getDisplay_range()) {
                scopeBean.setChecked(true);
                selectedRange = scopeBean.getDisplay_range();
                selectedName = scopeBean.getScope_name();
            }
            scopeBeanList.add(scopeBean);
        }
        adapter.updateScopes(scopeBeanList);
    }

    @Override
    public void onScopeClick(View view, int position) {

    }

    public interface OnScopeSelectListener {
        void onScopeSelect(int range, String name);
    }
}
