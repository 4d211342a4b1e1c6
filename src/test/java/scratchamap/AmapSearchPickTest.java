package scratchamap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.consignor.view.activity.CoGaodeMapSelectAddressActivity;

import app.config.AppConfig2;
import app.config.AppGlobals;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AmapSearchPickTest {
    @Before
    public void up() throws Exception {
        BackendServer.start(0);
        AppGlobals.apiBaseUrl = AppConfig2.NET_URL = BackendServer.baseUrl();
    }

    @After
    public void down() {
        BackendServer.stop();
    }

    @Test
    public void pickerShowsStoredPlaces() throws Exception {
        BackendServer.withStore(s -> s.insert(Store.ADDRESSES, new Rec().with("user_id", 1).with("address_type", 1)
                .with("province", "北京市").with("city", "北京市").with("county", "朝阳区").with("street", "建国路")
                .with("location", "星光仓储中心").with("latitude", "39.910").with("longitude", "116.460")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoGaodeMapSelectAddressActivity.class)
                .putExtra("province", "北京市").putExtra("city", "北京市").putExtra("county", "朝阳区").putExtra("location", "");
        ActivityController<CoGaodeMapSelectAddressActivity> c = Robolectric.buildActivity(CoGaodeMapSelectAddressActivity.class, intent).setup();
        CoGaodeMapSelectAddressActivity a = c.get();
        for (int t = 0; t < 100 && a.poiItems.isEmpty(); t++) wait(50);
        wait(200);
        List<String> texts = new ArrayList<>();
        collect(a.recycleView, texts);
        System.out.println("LIST: " + texts + " q=" + (a.poiQuery == null ? null : a.poiQuery.getQueryString() + "/" + a.poiQuery.getCity()) + " n=" + a.poiItems.size() + " adapter=" + a.recycleView.getAdapter().getItemCount() + " h=" + a.recycleView.getHeight() + " children=" + a.recycleView.getChildCount() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(5, a.poiItems.size());
        assertTrue(texts.contains("朝阳人民政府"));
        assertTrue(texts.contains("星光仓储中心"));
        // pick the saved address and confirm: the caller gets the PoiItem back through the intent
        a.onPoiSelected(a.poiItems.get(4));
        a.findViewById(R.id.tv_confirm).performClick();
        Intent result = shadowOf(a).getResultIntent();
        android.os.Parcel p = android.os.Parcel.obtain();
        result.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent back = Intent.CREATOR.createFromParcel(p);
        back.setExtrasClassLoader(PoiItem.class.getClassLoader());
        PoiItem picked = back.getParcelableExtra("selectPoiItem");
        System.out.println("PICKED: " + picked.getTitle() + " / " + picked.getSnippet() + " / " + picked.getAdName() + " " + picked.getLatLonPoint());
        assertEquals("星光仓储中心", picked.getTitle());

        // regeo and district search straight through the stand-ins
        final RegeocodeResult[] rr = new RegeocodeResult[1];
        final int[] code = {0};
        GeocodeSearch gs = new GeocodeSearch(a);
        gs.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            public void onRegeocodeSearched(RegeocodeResult r, int i) { rr[0] = r; code[0] = i; }
            public void onGeocodeSearched(GeocodeResult r, int i) { }
        });
        gs.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(39.908692, 116.397477), 200, GeocodeSearch.AMAP));
        for (int t = 0; t < 100 && rr[0] == null; t++) wait(50);
        System.out.println("REGEO: " + code[0] + " " + rr[0].getRegeocodeAddress().getFormatAddress() + " " + rr[0].getRegeocodeAddress().getAdCode());
        final DistrictResult[] dr = new DistrictResult[1];
        DistrictSearch ds = new DistrictSearch(a);
        DistrictSearchQuery q = new DistrictSearchQuery();
        q.setKeywords(rr[0].getRegeocodeAddress().getAdCode());
        q.setShowBoundary(true);
        ds.setQuery(q);
        ds.setOnDistrictSearchListener(r -> dr[0] = r);
        ds.searchDistrictAnsy();
        for (int t = 0; t < 100 && dr[0] == null; t++) wait(50);
        System.out.println("DISTRICT: " + dr[0].getAMapException().getErrorCode() + " " + dr[0].getDistrict().get(0).getName()
                + " " + dr[0].getDistrict().get(0).districtBoundary()[0]);
    }

    private static void wait(int ms) throws InterruptedException {
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
