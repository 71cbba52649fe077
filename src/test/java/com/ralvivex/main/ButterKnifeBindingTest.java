/*
 * Walks src/main/java for every _ViewBinding source and pulls out the R.id names it mentions. It
 * looks for layouts that declare all of those ids, first among the layouts named in the bound
 * class's own source and then among all layouts. For each candidate in turn it inflates the layout
 * under the app theme, allocates the target without running its constructor, and calls the
 * binding's (target, View) constructor; the first candidate that binds clears the failure. A
 * binding with no candidate layout is checked by starting its screen as an activity instead, and
 * all failures are gathered and asserted empty at the end.
 */
package com.ralvivex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every ButterKnife _ViewBinding in the tree finds each view it binds, of the class it casts to, in the
 * layout that holds its ids, and hangs its click listeners on them (what the screens' ButterKnife.bind
 * does when they start).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ButterKnifeBindingTest {

    /**
     * Captures the bare name from each R.id.x reference in a binding's source; together these are
     * the ids the binding needs.
     */
    private static final Pattern BOUND_ID = Pattern.compile("R\\.id\\.(\\w+)");

    @Test
    public void everyBindingFindsItsViewsInItsLayout() throws Exception {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        // the app's start (routes included: a screen that binds itself reads its ARouter parameters)
        Reader.appStart();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<File> layouts = new ArrayList<>();
        // Paths are relative to the working directory; if the folder is missing, listFiles returns
        // null and iterating it throws a NullPointerException.
        for (File f : new File("src/main/res/layout").listFiles()) {
            layouts.add(f);
        }
        List<File> bindings = new ArrayList<>();
        collect(new File("src/main/java"), bindings);
        // sun.misc.Unsafe.allocateInstance makes an object without calling any constructor. The
        // class has no public accessor for its instance, so the instance is read reflectively from
        // its theUnsafe field.
        Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
        Field unsafeField = unsafeType.getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        java.lang.reflect.Method allocate = unsafeType.getMethod("allocateInstance", Class.class);

        List<String> failures = new ArrayList<>();
        for (File file : bindings) {
            String source = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            // LinkedHashSet drops repeated ids and keeps their source order, so failure messages
            // list them as they appear in the binding.
            Set<String> ids = new LinkedHashSet<>();
            Matcher m = BOUND_ID.matcher(source);
            while (m.find()) {
                ids.add(m.group(1));
            }
            // Turns the relative path into a class name: the folder separators become dots and the
            // .java suffix is removed.
            String name = file.getPath().substring("src/main/java/".length()).replace(".java", "")
                    .replace('/', '.');
            // The target's own layouts come first and are tried first. Duplicates are not removed,
            // but the loop below stops at the first layout that binds.
            List<File> candidates = layoutsHolding(layoutsOfTarget(file, layouts), ids);
            candidates.addAll(layoutsHolding(layouts, ids));
            if (candidates.isEmpty()) {
                // a screen that builds its views in code binds them itself when it starts
                try {
                    // Removing the suffix gives the screen's class name, including any $ that the
                    // file name carries for a nested class.
                    Class<?> target = Class.forName(name.replace("_ViewBinding", ""));
                    // asSubclass throws ClassCastException for a target that is not an Activity,
                    // and that is reported as a failure like any error in setup.
                    org.robolectric.Robolectric.buildActivity(target.asSubclass(android.app.Activity.class)).setup();
                } catch (Exception | LinkageError e) {
                    failures.add(name + ": no layout holds " + ids + " and the screen fails: " + e);
                }
                continue;
            }
            // Null means the last candidate tried bound. Each failing candidate overwrites the
            // value, so only the last layout's error is reported.
            String failure = null;
            for (File layout : candidates) {
                try {
                    Class<?> binding = Class.forName(name);
                    Constructor<?> constructor = null;
                    // Keeps the (target, View source) constructor that ButterKnife bindings have;
                    // if none matches, constructor stays null and the getParameterTypes call below
                    // throws, which is caught and recorded.
                    for (Constructor<?> c : binding.getConstructors()) {
                        if (c.getParameterCount() == 2 && c.getParameterTypes()[1] == View.class) {
                            constructor = c;
                        }
                    }
                    // Resource id from the file name, e.g. item_book.xml gives R.layout.item_book;
                    // the result is 0 when no such resource exists, and inflate then throws.
                    int layoutId = context.getResources().getIdentifier(
                            layout.getName().replace(".xml", ""), "layout", context.getPackageName());
                    // The parent is passed only so that the root gets layout params; false keeps
                    // the view detached from it.
                    View root = inflater.inflate(layoutId, new FrameLayout(context), false);
                    // the screen itself, without its constructor: binding only fills its fields
                    Object target = allocate.invoke(unsafe, constructor.getParameterTypes()[0]);
                    constructor.newInstance(target, root);
                    failure = null;
                    break;
                } catch (Exception | LinkageError e) {
                    // Reflective constructor calls wrap the real error in an
                    // InvocationTargetException, so its cause is reported when there is one.
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    failure = name + " with " + layout.getName() + ": " + cause;
                }
            }
            if (failure != null) {
                failures.add(failure);
            }
        }
        // Comparing with an empty list prints every failure in the assertion message, not just the
        // first one.
        assertEquals(new ArrayList<String>(), failures);
        // The floor keeps a wrong working directory, which finds few or no bindings, from passing
        // with nothing checked.
        assertTrue("bindings checked: " + bindings.size(), bindings.size() > 50);
    }

    /**
     * Depth-first collection of binding sources; the order follows listFiles, which is not sorted.
     */
    private static void collect(File dir, List<File> out) {
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                collect(f, out);
            } else if (f.getName().endsWith("_ViewBinding.java")) {
                out.add(f);
            }
        }
    }

    /** the layouts that the bound class's own file names, as R.layout.x */
    private static List<File> layoutsOfTarget(File binding, List<File> layouts) throws Exception {
        // Outer class name from the binding file, e.g. Home$Holder_ViewBinding.java gives Home,
        // whose .java or .kt source is looked for in the same folder.
        String outer = binding.getName().replace("_ViewBinding.java", "").split("\\$")[0];
        List<File> named = new ArrayList<>();
        for (String ext : new String[] {".java", ".kt"}) {
            File target = new File(binding.getParentFile(), outer + ext);
            if (!target.exists()) {
                continue;
            }
            // Every R.layout reference in the source counts, so a class that uses several layouts
            // yields several candidates.
            Matcher m = Pattern.compile("R\\.layout\\.(\\w+)").matcher(
                    new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
            while (m.find()) {
                for (File layout : layouts) {
                    if (layout.getName().equals(m.group(1) + ".xml")) {
                        named.add(layout);
                    }
                }
            }
        }
        return named;
    }

    /**
     * Keeps the layouts whose text holds @+id/<id> followed by a quote for every id, so that foo
     * does not match foo_bar. An empty id set matches every layout.
     */
    private static List<File> layoutsHolding(List<File> layouts, Set<String> ids) throws Exception {
        List<File> holding = new ArrayList<>();
        for (File layout : layouts) {
            String xml = new String(Files.readAllBytes(layout.toPath()), StandardCharsets.UTF_8);
            boolean all = true;
            for (String id : ids) {
                if (!xml.contains("@+id/" + id + "\"")) {
                    all = false;
                    break;
                }
            }
            if (all) {
                holding.add(layout);
            }
        }
        return holding;
    }
}
