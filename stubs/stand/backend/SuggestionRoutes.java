// Stand-in for the app's remote platform (backend stand-in, see README): the users' suggestions
// (help and feedback: common/suggestion/create, content and the uploaded image_url), kept for
// the platform's staff, who read them with GET stand/suggestions.
package stand.backend;

import java.util.List;

public final class SuggestionRoutes {
    public static final String SUGGESTIONS = "suggestions";

    private SuggestionRoutes() {
    }

    static void register(Router rt) {
        rt.post("api/v1/common/suggestion/create", r -> {
            Rec u = r.user();
            String content = r.need("content", "反馈内容");
            r.store.insert(SUGGESTIONS, new Rec().with("user_id", u.i("id")).with("phone", u.s("phone"))
                    .with("user_type", u.i("type")).with("content", content)
                    .with("image_url", r.p("image_url") == null ? "" : r.p("image_url")));
            return AuthRoutes.none();
        });
        // The staff's view: every suggestion, newest first (user_id narrows to one user).
        rt.get("stand/suggestions", r -> {
            int user = r.pi("user_id", 0);
            List<Rec> list = r.store.list(SUGGESTIONS, x -> user == 0 || x.i("user_id") == user);
            list.sort((a, b) -> b.i("id") - a.i("id"));
            return Pages.copies(list);
        });
    }
}
