package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellavio.aadharloan.activity.MainActivity;
import com.sellavio.aadharloan.activity.SplashScreen;
import com.sellavio.aadharloan.apicall.model.ApiUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.time.Duration;

/**
 * Start command, under Robolectric as the app's host: does what the launcher does (the manifest's
 * application, then SplashScreen), follows the screens that it opens until the home screen is up
 * and prints which activity shows and the texts on its screen. Unless -Dads.api.url names a
 * server, it runs the ads-configuration stand-in; -Dfirebase.database.file names the data file.
 * Run: mvn test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        HttpServer server = null;
        if (System.getProperty(ApiUtils.BASE_URL_PROPERTY) == null) {
            server = AdsConfigServer.start(Paths.get("stubs/data/ads"), 0);
            System.setProperty(ApiUtils.BASE_URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
        }
        try {
            Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
            print(activity);
            long deadline = System.currentTimeMillis() + 30_000;
            while (!(activity instanceof MainActivity) && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    // Unlike Android, which pauses and stops the activity being left, this loop
                    // leaves each earlier activity resumed and builds the next one itself from the
                    // intent it polls.
                    activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            print(activity);
        } finally {
            if (server != null) {
                server.stop(0);
            }
        }
    }

    private static void print(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        System.out.println("Showing: " + activity.getClass().getSimpleName());
        printTexts(decor);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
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
