/*
 * Static helpers for waybill screens. They assemble address text from DrWayBillBean fields and
 * read the stored user name and install data through ConfigStore. They also map authorization
 * status, level and status codes onto small integer codes: getOrderStatusCode and
 * getStatusCodeForType pick a per-level mapper, and each mapper translates that level's status
 * codes.
 */
package app.util2;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.bean.CustomerAddressBean;
import com.solmetix.longcheng.bean.DrWayBillBean;

import java.util.List;

public class WaybillUtils {
    public static void clearInstallData() {
        // The stored value is itself used as a second key; both the pointer and the entry it names
        // are cleared, and nothing happens when it is empty.
        String openInstallData = (String) ConfigStore.getValue("open_install_data", "");
        if (!StringUtils.isEmpty(openInstallData)) {
            ConfigStore.putValue("open_install_data", "");
            ConfigStore.putValue(openInstallData, "");
        }
    }

    public static String getCustomerFullAddress(DrWayBillBean drWayBillBean) {
        String customerAddresssCountry = "";
        CustomerAddressBean addressBean = getLastCustomerAddress(drWayBillBean);
        if (addressBean != null) {
            // Fields are joined with no separator, and only the last entry of the waybill's
            // address list is used; an empty or missing list gives "".
            customerAddresssCountry = addressBean.getProvince() + addressBean.getCity() + addressBean.getCounty() + addressBean.getAddress();
        }
        return customerAddresssCountry;
    }

    public static CustomerAddressBean getLastCustomerAddress(DrWayBillBean drWayBillBean) {
        List<CustomerAddressBean> customerAddresssCountryList = drWayBillBean.getCustomer_address();
        if(customerAddresssCountryList != null && customerAddresssCountryList.size()>0){
            return customerAddresssCountryList.get(customerAddresssCountryList.size() - 1);
        }
        return null;
    }

    public static String getLoadAddress(DrWayBillBean drWayBillBean){
        if(drWayBillBean != null){
            return drWayBillBean.getLoad_goods_city()+drWayBillBean.getLoad_goods_county()+drWayBillBean.getLoad_goods_location();
        }else{
            return "";
        }
    }

    public static String formatDistanceText(String startTime, String endTime){
        // Fills the string resource with the time range built by OrderFormatUtils, using the
        // application context so no activity is needed.
        return LogisticsApplication.getContext().getString(R.string.tip_driver_arrival_distance_text_format, OrderFormatUtils.formatTimeRange(startTime,endTime));
    }

    /**
     * Level-two status 21 maps to 7 and 22 maps to 8; anything else gives -1.
     */
    public static int mapLevelTwoCode(int statusCode) {
        switch (statusCode) {
            case 21:
                return 7;
            case 22:
                return 8;
            default:
                return -1;
        }
    }

    public static int mapLevelThreeCode(int statusCode) {
        switch (statusCode) {
            case 32:
                return 10;
            case 31:
                return 9;
            default:
                return -1;
        }
    }

    public static String getUserName() {
        String userName = "";
        UserInfoBean userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        if (userInfo != null) {
            userName = userInfo.getName();
        }
        return userName;
    }

    /**
     * Only authStatus 0 reaches the level mapping, and any other value returns 1. For example, (0,
     * 1, 13) goes to mapLevelOneCode and returns 5, while level 0 always gives 2.
     */
    public static int getOrderStatusCode(int authStatus, int level, int statusCode) {
        if (authStatus == 0) {
            switch (level) {
                case 0:
                    return 2;
                case 1:
                    return mapLevelOneCode(statusCode);
                case 2:
                    return mapLevelTwoCode(statusCode);
                case 3:
                    return mapLevelThreeCode(statusCode);
                default:
                    return -1;
            }
        }
        return 1;
    }

    /**
     * Same level mapping as getOrderStatusCode, but authStatus is not consulted.
     */
    public static int getStatusCodeForType(int authStatus, int level, int statusCode) {
        switch (level) {
            case 0:
                return 2;
            case 1:
                return mapLevelOneCode(statusCode);
            case 2:
                return mapLevelTwoCode(statusCode);
            case 3:
                return mapLevelThreeCode(statusCode);
            default:
                return -1;
        }
    }


    /**
     * authStatus 1 returns 0 at once. Otherwise level 0 gives 1, level 2 gives 3 and any other
     * level gives 4. Level 1 gives 2, except 1 for role type "3" with levelType 11.
     */
    public static int getRoleStatusCode(int authStatus, int level, int levelType) {
        if (authStatus == 1) {
            return 0;
        }
        switch (level) {
            case 0:
                return 1;
            case 1:
                if(RoleUtils.getRoleType().equals("3") && levelType == 11){
                    return 1;
                }
                return 2;
            case 2:
                return 3;
            default:
                return 4;
        }
    }

    /**
     * Unlike the other two mappers, an unknown status returns 0 here rather than -1.
     */
    public static int mapLevelOneCode(int statusCode) {
        switch (statusCode) {
            case 11:
                return 3;
            case 12:
                return 4;
            case 13:
                return 5;
            case 14:
                return 6;
            default:
                return 0;
        }
    }
}
