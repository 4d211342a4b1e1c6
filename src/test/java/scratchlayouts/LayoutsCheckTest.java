package scratchlayouts;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.util2.ConfigStore;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Scratch (not committed): inflates every layout and checks every numeric id of the code. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsCheckTest {
    @Test
    public void all() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        String pkg = app.getPackageName();
        StringBuilder out = new StringBuilder();
        int bad = 0;
        for (String l : Files.readAllLines(Paths.get("/tmp/layouts-ids.txt"))) {
            String[] p = l.split(" ");
            int v = Integer.parseInt(p[0]);
            String t;
            try {
                t = res.getResourceTypeName(v) + "/" + res.getResourceEntryName(v);
            } catch (Resources.NotFoundException e) {
                t = null;
            }
            if (t == null || !t.startsWith(p[1] + "/")) {
                bad++;
                out.append("ID ").append(Integer.toHexString(v)).append(' ').append(p[1]).append(' ').append(p[2]).append(" -> ").append(t).append('\n');
            }
        }
        int styleId = res.getIdentifier("AppTheme", "style", pkg);
        List<String[]> views = new ArrayList<>();
        for (String l : Files.readAllLines(Paths.get("/tmp/layouts-views.txt"))) {
            views.add(l.split(" "));
        }
        String only = System.getProperty("layouts.only", "");
        String[] names = new File("src/main/res/layout").list();
        Arrays.sort(names);
        int n = 0;
        for (String f : names) {
            String name = f.replace(".xml", "");
            if (!only.isEmpty() && !name.contains(only)) continue;
            n++;
            int id = res.getIdentifier(name, "layout", pkg);
            for (String k : new String[]{"key_address_province", "key_address_city", "key_address_area"}) {
                ConfigStore.putObject(k, new ArrayList<>());
            }
            org.robolectric.android.controller.ActivityController<android.app.Activity> ac = org.robolectric.Robolectric.buildActivity(android.app.Activity.class);
            ac.get().setTheme(styleId);
            ac.create();
            Context ctx = ac.get();
            try {
                FrameLayout parent = new FrameLayout(ctx);
                boolean merge = new String(Files.readAllBytes(Paths.get("src/main/res/layout/" + f))).contains("<merge");
                android.view.View root = LayoutInflater.from(ctx).inflate(id, parent, merge);
                for (String[] e : views) {
                    if (!e[0].equals(name)) continue;
                    int vid = res.getIdentifier(e[1], "id", pkg);
                    android.view.View v = vid == 0 ? null : root.findViewById(vid);
                    if (v == null) {
                        bad++;
                        out.append("VIEW ").append(name).append(' ').append(e[1]).append(" missing (").append(e[2]).append(")\n");
                        continue;
                    }
                    if (!isA(v.getClass(), e[2])) {
                        bad++;
                        out.append("VIEW ").append(name).append(' ').append(e[1]).append(" is ").append(v.getClass().getName()).append(", bound as ").append(e[2]).append('\n');
                    }
                }
            } catch (Throwable e) {
                bad++;
                Throwable c = e;
                List<String> msgs = new ArrayList<>();
                while (c != null) {
                    msgs.add(c.getClass().getSimpleName() + ": " + c.getMessage());
                    c = c.getCause();
                }
                out.append("LAYOUT ").append(name).append(" :: ").append(String.join(" <- ", msgs)).append('\n');
                StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));
                Files.write(Paths.get("/tmp/layouts-trace-" + name + ".txt"), sw.toString().getBytes());
            }
        }
        out.append("layouts ").append(n).append(" bad ").append(bad).append('\n');
        Files.write(Paths.get("/tmp/layouts-result.txt"), out.toString().getBytes());
        System.out.println(out);
    }

    private static boolean isA(Class<?> c, String type) {
        if (c == null) return false;
        if (c.getName().equals(type) || c.getSimpleName().equals(type)) return true;
        for (Class<?> i : c.getInterfaces()) {
            if (isA(i, type)) return true;
        }
        return isA(c.getSuperclass(), type);
    }
}
