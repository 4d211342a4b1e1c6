/*
 * Bottom sheet listing contact names and phone numbers for a consignor in a vertical list, with a
 * CallHelper shared with the adapter for call actions. showPhones rebuilds the whole list,
 * optionally putting the consignor's own contact first, and replaces the adapter's data.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.CallHelper;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrConsignorDetailBean;
import com.solmetix.longcheng.widget.adapter.DrConsignorPhonesAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConsignorPhonesDialog extends BottomDialog {

    private ImageView closeButton;
    private RecyclerView phoneList;

    private List<DrConsignorDetailBean.CompanyRolesBean> phoneItems;
    private DrConsignorPhonesAdapter phoneAdapter;
    private CallHelper phoneHelper;

    public ConsignorPhonesDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        super.initViews();

        closeButton = contentView.findViewById(R.id.iv_close);
        phoneList = contentView.findViewById(R.id.rcv_data_consignor_phones);

        // One CallHelper is created per dialog and handed to the adapter, which starts on an empty
        // list.
        phoneHelper = new CallHelper(context);
        phoneItems = new ArrayList<>();
        phoneAdapter = new DrConsignorPhonesAdapter(context, phoneItems, phoneHelper);
        phoneList.setLayoutManager(new LinearLayoutManager(context));
        phoneList.setAdapter(phoneAdapter);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Must run after initViews, since the adapter is created there, and result must not be null
     * because it is added with addAll. The contact row is added only when both name and phone are
     * non-empty; for example, a name with an empty phone leaves only the result rows.
     */
    public void showPhones(List<DrConsignorDetailBean.CompanyRolesBean> result, String consignorContact, String consignorContactPhone) {
        List<DrConsignorDetailBean.CompanyRolesBean> data = new ArrayList<>();
        if (!TextUtils.isEmpty(consignorContact) && !TextUtils.isEmpty(consignorContactPhone)) {
            DrConsignorDetailBean.CompanyRolesBean bean = new DrConsignorDetailBean.CompanyRolesBean();
            bean.setName(consignorContact);
            bean.setPhone(consignorContactPhone);
            // Index 0 keeps the consignor contact above the company roles appended next.
            data.add(0, bean);
        }
        data.addAll(result);
        phoneAdapter.replaceData(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_dialog_consignor_phones;
    }
}
