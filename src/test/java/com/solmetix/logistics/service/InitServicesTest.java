/*
 * Checks that, after sign-in, each app variant's init service fills its cache with values the
 * backend serves: the customer service phone set through stand/config, an image base URL under the
 * backend's files/ path, and the full area list. The logistics variant is read back through
 * CacheUtil. The longcheng variant is read through ConfigStore with its own CommonAreaBean.
 */
package com.solmetix.logistics.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.solmetix.logistics.bean.CommonAreaBean;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.runtime.RuntimeJobTest;
import com.solmetix.longcheng.service.LongChengInitCommonInfoService;

import app.util.CacheUtil;
import app.util2.ConfigStore;
import stand.backend.BackendServer;
import stand.backend.Store;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The caches each variant's init service fills after login. */
@RunWith(RobolectricTestRunner.class)
public class InitServicesTest extends RuntimeJobTest {

    /** InitCommonInfoService: platform settings, the picture address and the area lists. */
    @Test
    public void logisticsLoginCachesCommonInfo() throws Exception {
        // The config is posted before sign-in so that the service run afterwards reads this phone
        // number. Each test posts a different number, which keeps the two assertions apart.
        call(null, "POST", "stand/config", "cs_telephone", "400-000-1234");
        signIn("13800000051", Store.APP_LOGISTICS, 2, null);
        // Every cache read below happens only after the service has run.
        startedService(InitCommonInfoService.class);

        assertEquals("400-000-1234", CacheUtil.getCacheObject("common_config", CommonConfigBean.class).getCs_telephone().getValue());
        assertEquals(BackendServer.baseUrl() + "files/", CacheUtil.getCacheValue("image_base_url", ""));
        List<CommonAreaBean> areas = CacheUtil.getCacheList("key_address_full_area", CommonAreaBean.class);
        assertFalse(areas.isEmpty());
        CommonAreaBean first = areas.get(0);
        // The full name must be province, city and area joined in that order with no separator.
        assertEquals(first.getProvince() + first.getCity() + first.getArea(), first.getFullName());
    }

    /** LongChengInitCommonInfoService: the same for a longcheng user, in the longcheng store. */
    @Test
    public void longchengLoginCachesCommonInfo() throws Exception {
        call(null, "POST", "stand/config", "cs_telephone", "400-000-5678");
        signIn("13800000052", Store.APP_LONGCHENG, 2, null);
        startedService(LongChengInitCommonInfoService.class);

        // This variant's values come from ConfigStore, not CacheUtil, and its area list uses the
        // longcheng package's own bean class.
        assertEquals("400-000-5678", ConfigStore.getObject("common_config", CommonConfigBean.class).getCs_telephone().getValue());
        assertEquals(BackendServer.baseUrl() + "files/", ConfigStore.getValue("image_base_url", ""));
        assertFalse(ConfigStore.getList("key_address_full_area", com.solmetix.longcheng.bean.CommonAreaBean.class).isEmpty());
    }
}
