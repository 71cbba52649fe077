/*
 * Checks the resource layouts in two tests. The first reads each XML file under
 * src/main/res/layout, skips any whose tags name a class that cannot be loaded, and inflates the
 * rest under the app theme. For every tag whose first attribute is android:id, it checks that
 * findViewById returns an instance of that tag's class; failures are collected, and the count of
 * inflated layouts must pass a floor. The second puts PracticeLeaveDialog in a parent and clicks
 * each of its two buttons: the leave button fires the callback, and either click takes the prompt
 * out of its parent.
 */
package com.ralvivex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.jalmetro.common.BuglyAppLike;
import com.ralvivex.main.view.PracticeLeaveDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every layout whose view classes are built inflates from the resource APK, under the app theme,
 * and holds each id it declares as a view of the declared class (what the code's casts and the
 * kotlinx.android.synthetic properties rely on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    /**
     * Matches opening tags only, because a name must start with a letter. Tags such as include or
     * merge resolve to no class, so layouts that use them are skipped.
     */
    private static final Pattern TAG = Pattern.compile("<([A-Za-z][\\w.]*)\\b");
    /**
     * Only an android:id written directly after the tag name, across any whitespace, is matched;
     * an id placed after other attributes is not checked.
     */
    private static final Pattern VIEW_WITH_ID =
            Pattern.compile("<([A-Za-z][\\w.]*)\\s+android:id=\"@\\+id/(\\w+)\"");

    @Test
    public void layoutsInflateWithTheirIdsAsTheirClasses() throws Exception {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Fresco's views need Fresco started, as the app starts it
        Fresco.initialize(context);
        // and the app's start hands its context to BuglyAppLike, which DisplayUtils reads
        BuglyAppLike.sContext = context;
        File[] files = new File("src/main/res/layout").listFiles();
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (File file : files) {
            String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            // A layout naming any class that cannot be loaded is skipped entirely and does not
            // count toward the floor.
            if (!allClassesBuilt(xml)) {
                continue;
            }
            String name = file.getName().replace(".xml", "");
            try {
                int layout = context.getResources().getIdentifier(name, "layout", context.getPackageName());
                View root = inflater.inflate(layout, new FrameLayout(context), false);
                Matcher m = VIEW_WITH_ID.matcher(xml);
                while (m.find()) {
                    int id = context.getResources().getIdentifier(m.group(2), "id", context.getPackageName());
                    View view = root.findViewById(id);
                    // A missing view fails the check, and isInstance also accepts subclasses of
                    // the declared class. With repeated ids, findViewById returns the first match.
                    if (view == null || !viewClass(m.group(1)).isInstance(view)) {
                        failures.add(name + ": " + m.group(2) + " is " + view);
                    }
                }
                checked++;
            } catch (Exception | LinkageError e) {
                failures.add(name + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failures);
        // The floor keeps a missing layout folder, or one where nearly every layout is skipped,
        // from passing with nothing checked.
        assertTrue("layouts checked: " + checked, checked > 100);
    }

    @Test
    public void leavePromptFindsItsButtonsThroughTheSyntheticViewsAndClosesFromEither() {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        FrameLayout screen = new FrameLayout(context);
        PracticeLeaveDialog prompt = new PracticeLeaveDialog(context);
        screen.addView(prompt);
        boolean[] left = {false};
        prompt.setLeaveCallback(v -> left[0] = true);

        // One click on the leave button must both fire the callback and detach the prompt.
        prompt.findViewById(R.id.tuichu199).performClick();

        assertTrue(left[0]);
        assertNull(prompt.getParent());

        // Reattached so that the continue button's own click can be seen detaching it.
        screen.addView(prompt);
        prompt.findViewById(R.id.jixu199).performClick();
        assertNull(prompt.getParent());
    }

    private static boolean allClassesBuilt(String xml) {
        Matcher m = TAG.matcher(xml);
        while (m.find()) {
            if (m.group(1).startsWith("?") || m.group(1).equals("xml")) {
                continue;
            }
            try {
                viewClass(m.group(1));
            } catch (ClassNotFoundException | LinkageError e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Dotted tags are loaded as written without being initialised. A bare tag is tried under
     * android.widget, android.view and android.webkit in that order, e.g. WebView resolves to
     * android.webkit.WebView; if none of them has it, ClassNotFoundException is thrown.
     */
    private static Class<?> viewClass(String tag) throws ClassNotFoundException {
        if (tag.contains(".")) {
            return Class.forName(tag, false, LayoutsInflateTest.class.getClassLoader());
        }
        for (String prefix : new String[] {"android.widget.", "android.view.", "android.webkit."}) {
            try {
                return Class.forName(prefix + tag);
            } catch (ClassNotFoundException ignored) {
                // next prefix
            }
        }
        throw new ClassNotFoundException(tag);
    }
}
