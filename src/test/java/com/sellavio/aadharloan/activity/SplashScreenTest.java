/*
 * Runs SplashScreen under Robolectric against an HttpServer from AdsConfigServer and checks where
 * it leads and what ad configuration it stores. A served configuration is saved and yields the
 * banner id and an interstitial, an unknown app code saves nothing, and an unreachable port or an
 * offline device still reaches MainActivity. The server address reaches the app through the system
 * property ApiUtils.BASE_URL_PROPERTY, which tearDown clears.
 */
package com.sellavio.aadharloan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.sellavio.aadharloan.apicall.model.ApiUtils;
import com.sellavio.aadharloan.utils.AppCommon;
import com.sellavio.aadharloan.utils.BaseApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import standin.AdsConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void setUp() {
        // BaseApp.mInterstitialAd is static, so it is cleared first to keep a value from another
        // test from passing the assertNotNull below.
        BaseApp.mInterstitialAd = null;
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        System.clearProperty(ApiUtils.BASE_URL_PROPERTY);
    }

    private void serve(Path dir) throws Exception {
        // Port 0 lets the system choose a free port, which is read back from the server's bound
        // address.
        server = AdsConfigServer.start(dir, 0);
        System.setProperty(ApiUtils.BASE_URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Launches the splash screen and returns the screen it opens. */
    private static Intent launch() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // This runs up to 200 rounds of 10 ms real sleep plus 50 ms of looper time, about 2 s of
        // wall time and 10 s of simulated time. The real sleeps give the HTTP exchange time to
        // finish, and a null result makes the caller fail on getComponent.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    @Test
    public void successIsStoredAndTheFailedInterstitialGoesHome() throws Exception {
        // The path is relative to the working directory, so this test runs from the project root,
        // and the expected banner id comes from the JSON file served from there.
        serve(Paths.get("stubs/data/ads"));
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertTrue(BaseApp.getInstance().getPref().getAdsResponse().isSuccess());
        assertEquals("standin-banner-7N1CS", AppCommon.getAdId(AppCommon.BANNER));
        assertNotNull(BaseApp.mInterstitialAd);
    }

    @Test
    public void unknownAppCodeGoesHomeWithNothingStored() throws Exception {
        // The empty temporary folder holds no CODE.json file, so AdsConfigServer answers
        // {"success":false} for every app code.
        serve(folder.getRoot().toPath());
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertNull(BaseApp.getInstance().getPref().getAdsResponse());
    }

    @Test
    public void unreachableServerGoesHome() throws Exception {
        int port;
        // Binding port 0 and closing the socket gives a port that was just free and now has no
        // listener, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(ApiUtils.BASE_URL_PROPERTY, "http://localhost:" + port + "/");
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void offlineShowsTheDialogWhoseOkGoesHomeTwoSecondsLater() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The 1900 ms and 100 ms steps bracket a 2000 ms delay: nothing has started before it, and
        // MainActivity has started once the simulated clock reaches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
