package scratchrt1;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import com.solmetix.logistics.LogisticsApplication;
import app.util.CacheUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitCheckTest {
    @Test
    public void check() throws Exception {
        for (int i = 0; i < 40; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        System.out.println("RT1 app=" + RuntimeEnvironment.getApplication().getClass());
        System.out.println("RT1 province=" + CacheUtil.getCacheValue("key_address_province", "?") + " full=" + CacheUtil.getCacheValue("key_address_full_area", "?"));
        System.out.println("RT1 loc=" + LogisticsApplication.locationClient + " opt=" + LogisticsApplication.locationOption);
        System.out.println("RT1 ver=" + LogisticsApplication.versionCode + "/" + LogisticsApplication.versionName + " net=" + LogisticsApplication.networkType + " model=" + LogisticsApplication.phoneModel);
        System.out.println("RT1 picker=" + com.lzy.imagepicker.ImagePicker.getInstance().getImageLoader());
        System.out.println("RT1 next=" + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
