/*
 * Bottom sheet listing contact phones for a consignor. initView wires a vertical RecyclerView to
 * an adapter that shares one PhoneCaller, and updatePhones later replaces its rows. The close icon
 * only dismisses.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrConsignorDetailBean;
import com.solmetix.logistics.widget.adapter.DrConsignorPhonesAdapter;

import app.util.PhoneCaller;

import java.util.ArrayList;
import java.util.List;

public class ConsignorPhonesDialog extends BottomDialogBase  {

    public ImageView closeButton;
    public RecyclerView phoneList;
    public List<DrConsignorDetailBean.CompanyRolesBean> roles;
    public DrConsignorPhonesAdapter phonesAdapter;
    public PhoneCaller phoneCaller;

    public ConsignorPhonesDialog(Context context) {
        super(context);
    }

    /**
     * Must be called after initView, which creates phonesAdapter, and roleList must be non-null.
     * When both name and phone are non-empty they form an extra entry placed first, so two roles
     * give the adapter three rows; if either is empty, only the roles are shown.
     */
    public void updatePhones(List<DrConsignorDetailBean.CompanyRolesBean> roleList, String name, String phone) {
        List<DrConsignorDetailBean.CompanyRolesBean> result = new ArrayList<>();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
            DrConsignorDetailBean.CompanyRolesBean company = new DrConsignorDetailBean.CompanyRolesBean();
            company.setName(name);
            company.setPhone(phone);
            result.add(0, company);
        }
        result.addAll(roleList);
        phonesAdapter.updateRoles(result);
    }

    @Override
    public void initView() {
        super.initView();
        closeButton = contentView.findViewById(R.id.dialog_close);
        phoneList = contentView.findViewById(R.id.rv_phones);
        phoneCaller = new PhoneCaller(context);

        // The adapter starts on an empty list; rows appear only through updatePhones.
        roles = new ArrayList<>();
        phonesAdapter = new DrConsignorPhonesAdapter(context, roles, phoneCaller);
        phoneList.setLayoutManager(new LinearLayoutManager(context));
        phoneList.setAdapter(phonesAdapter);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_consignor_phones;
    }
}
