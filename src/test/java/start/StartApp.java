package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as its host: the backend replacement runs, the Application from the
 * manifest starts, then the launcher activity; each screen the app moves on to is started as Android would,
 * named, and saved as a PNG under target/start/. Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = com.ralvivex.MyBaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final String LAUNCHER = "com.ralvivex.main.mvp.activity.SplashActivity";
    private static final int MAX_SCREENS = 6;

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void start() throws Exception {
        File out = new File("target/start");
        out.mkdirs();
        Intent next = new Intent().setClassName("com.ralvivex.main", LAUNCHER);
        for (int screen = 1; screen <= MAX_SCREENS && next != null; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // the device plays the screen's videos to their end (Robolectric's VideoView shows no frames)
            playVideosToTheEnd(activity.getWindow().getDecorView());
            // let the screen's own timers, animations and backend calls run for a while
            for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                Thread.sleep(20);
            }
            String name = type.getSimpleName();
            File png = new File(out, String.format("%02d-%s.png", screen, name));
            save(activity.getWindow().getDecorView(), png);
            System.out.println("screen " + screen + ": " + name + " -> " + png.getPath());
            next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                next = null;
            }
        }
    }

    private static void playVideosToTheEnd(View view) {
        if (view instanceof android.widget.VideoView) {
            android.media.MediaPlayer.OnCompletionListener done =
                    shadowOf((android.widget.VideoView) view).getOnCompletionListener();
            if (done != null) {
                done.onCompletion(null);
            }
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                playVideosToTheEnd(group.getChildAt(i));
            }
        }
    }

    private static void save(View view, File png) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
