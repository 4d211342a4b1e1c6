// Stand-in for the app's remote platform (backend stand-in, see README): paging of list answers
// in the shape the app's page beans read ({"data":[...],"total":n,"per_page":n,"current_page":n,
// "last_page":n}); "page" starts at 1, "per_page" defaults to 10.
package stand.backend;

import java.util.ArrayList;
import java.util.List;

public final class Pages {
    public static final int PER_PAGE = 10;

    private Pages() {
    }

    /** One page of items (copies) as a record; callers may add totals to it. */
    public static Rec page(List<Rec> items, Req r) {
        int per = Math.max(1, r.pi("per_page", PER_PAGE));
        int page = Math.max(1, r.pi("page", 1));
        int from = Math.min(items.size(), (page - 1) * per);
        int to = Math.min(items.size(), from + per);
        List<Rec> data = new ArrayList<>();
        for (Rec x : items.subList(from, to)) data.add(x.copy());
        return new Rec().with("data", data)
                .with("total", items.size())
                .with("per_page", per)
                .with("current_page", page)
                .with("last_page", Math.max(1, (items.size() + per - 1) / per));
    }

    /** Copies of all items, for endpoints that answer a plain list. */
    public static List<Rec> copies(List<Rec> items) {
        List<Rec> out = new ArrayList<>();
        for (Rec x : items) out.add(x.copy());
        return out;
    }
}
