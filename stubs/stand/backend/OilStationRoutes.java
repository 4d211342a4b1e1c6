// Stand-in for the app's remote platform (backend stand-in, see README): an oil station's fuels
// (the refuel pay screen loads them when it opens). Fuels are records of table FUELS, each with
// the oil_station_id of its station.
package stand.backend;

import java.util.ArrayList;
import java.util.List;

public final class OilStationRoutes {
    public static final String FUELS = "oil_station_fuels";

    private OilStationRoutes() {
    }

    static void register(Router rt) {
        // OSOilsBean list of a station the caller owns or works for; oil_station_fuel_id is the
        // fuel record's id.
        rt.get("api/v1/oil_station/fuel", r -> {
            Rec me = r.user();
            Rec st = r.store.need(Store.OIL_STATIONS, r.pi("oil_station_id", 0), "油站");
            if (st.i("user_id") != me.i("id") && !String.valueOf(st.get("staff_user_ids")).contains("," + me.i("id") + ",")) {
                throw new ApiException(Envelope.NOT_FOUND, "油站不存在");
            }
            List<Rec> out = new ArrayList<>();
            for (Rec f : r.store.list(FUELS, f -> f.i("oil_station_id") == st.i("id"))) {
                out.add(f.copy().with("oil_station_fuel_id", f.i("id")));
            }
            return out;
        });
    }
}
