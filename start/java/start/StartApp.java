/*
 * Polls the splash until it starts an activity, builds a HomeActivity from that intent, waits out
 * its progress dialog before and after the location fix, runs the looper 500 ms more, then draws
 * the decor view to a PNG and prints the visible texts depth-first. Its run and waitForProgress
 * keep time as TestSupport's helpers do but never fail, so a slow or stuck screen is still
 * captured.
 */
package start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.at.winefinder.activity.HomeActivity;
import com.at.winefinder.activity.SplashActivity;
import com.at.winefinder.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user here runs it; not a test (it is outside the test run). The stub server
 * stands in for the web APIs; Robolectric, the app's host here, creates MyApplication from the
 * manifest and launches the launcher activity; the location permission is granted and the fix given
 * as -Dfix=latitude,longitude is fed to the device. Ends with a PNG of the screen reached
 * (-Dpng, default target/home.png) and the texts visible on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and the properties are set before any activity
        // is built so the app's requests go to this server.
        StubServer.pointAppAt(StubServer.start(0));
        // A value without a comma makes fix[1] throw when the longitude is parsed.
        String[] fix = System.getProperty("fix", "48.8566,2.3522").split(",");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Up to 500 rounds, each sleeping 10 ms and advancing the looper 20 ms, so about 5 s of
        // real time; getNextStartedActivity consumes the intent it returns.
        for (int i = 0; i < 500 && next == null; i++) {
            run(20);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Nothing started, or an activity other than home, leaves the splash as the screen to
        // capture.
        if (next == null || !HomeActivity.class.getName().equals(next.getComponent().getClassName())) {
            System.out.println("The app stayed on the splash screen.");
            screen(splash);
            return;
        }
        // Robolectric does not launch started activities on its own, so home is built here from
        // the splash's intent, extras included.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // The first wait covers home's request made before any fix exists.
        waitForProgress(home);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(fix[0].trim()));
        location.setLongitude(Double.parseDouble(fix[1].trim()));
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        waitForProgress(home);
        run(500);
        screen(home);
    }

    private static void run(long millis) throws InterruptedException {
        Thread.sleep(millis / 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Never fails: after the first 100 ms and up to 500 polls it returns even if the dialog is
     * still showing; the first run gives a just-sent request time to raise its dialog so the loop
     * does not end before it appears.
     */
    private static void waitForProgress(BaseActivity activity) throws InterruptedException {
        run(100);
        for (int i = 0; i < 500 && activity.isShowingProgressDialog(); i++) {
            run(20);
        }
    }

    private static void screen(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels are drawn only because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + ", written to " + png);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
