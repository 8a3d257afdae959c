/*
 * Robolectric tests drive SplashActivity through its lifecycle against the vivo SDK stubs and
 * check every ad outcome through three signals: log lines under SplashActivity.TAG, the children
 * of the splash ad container, and the next activity started. Each outcome should end with
 * UnityPlayerActivity started and the splash finishing. The ad callbacks are expected to have run
 * by the time launch returns. runClock idles the main looper past the stub's five-second
 * time-over.
 */
package com.bradetra.attack;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.hn.fzhz.vivo.R;
import com.umeng.commonsdk.UMConfigure;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own activity, and the
     * helpers reach that same activity through this field.
     */
    private final ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);

    private ViewGroup launch() {
        return controller.setup().get().findViewById(R.id.container_splash_ad_view);
    }

    /**
     * Matches by prefix, so a callback may log extra detail after its name; for example, two lines
     * starting "onAdReady" count as 2.
     */
    private static long logged(String msg) {
        return ShadowLog.getLogsForTag(SplashActivity.TAG).stream().filter(log -> log.msg.startsWith(msg)).count();
    }

    private static void runClock() {
        // One minute is far past the stub's 5000 ms delay, so any pending onAdTimeOver runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
    }

    private void assertGameOpened() {
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    private void assertAdGoneAndGameOpened(ViewGroup container) {
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        assertGameOpened();
    }

    @Test
    public void launchStartsSdksAndLoadsOneAd() {
        launch();
        // "suceess" follows the spelling of the SDK callback; this line must be the first one
        // logged under "SDKInit".
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);
        assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.sAppkey);
        // Exactly one onAdReady means launch loads a single ad.
        assertEquals(1, logged("onAdReady"));
    }

    @Test
    public void readyAdIsShown() {
        ViewGroup container = launch();
        // The one child is the ad view passed to onAdReady.
        assertEquals(1, container.getChildCount());
        assertEquals(1, logged("onAdShow"));
    }

    @Test
    public void returnAfterAdClickOpensGame() {
        launch().getChildAt(0).performClick();
        assertEquals(1, logged("onAdClick"));
        // Pausing and then resuming stands for coming back from the click target, and the game
        // must open on that resume.
        controller.pause().resume();
        assertGameOpened();
    }

    @Test
    public void skipOpensGame() {
        // Child 0 of the ad layout is its Skip button, which clears the stub's handler and calls
        // onAdSkip.
        ViewGroup container = launch();
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        assertAdGoneAndGameOpened(container);
    }

    @Test
    public void timeOverOpensGame() {
        ViewGroup container = launch();
        runClock();
        assertAdGoneAndGameOpened(container);
    }

    @Test
    public void failedAdOpensGameWithoutRetry() {
        // This must be set before launch, because the stub checks the network inside the load that
        // launch triggers and then reports onAdFailed with code 402.
        shadowOf(controller.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launch();
        assertGameOpened();
        // A count of 1 proves the activity did not load again after the failure.
        assertEquals(1, logged("onAdFailed"));
    }

    @Test
    public void backKeyDoesNothing() {
        SplashActivity splash = controller.setup().get();
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // A full down-and-up back press must leave the splash open.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void destroyReleasesAd() {
        launch();
        // If onDestroy destroys the ad, the stub cancels its pending time-over, so running the
        // clock afterwards logs none.
        controller.pause().stop().destroy();
        runClock();
        assertEquals(0, logged("onAdTimeOver"));
    }

    @Test
    public void skipAfterAdIsGoneStillOpensGame() {
        ViewGroup container = launch();
        View skip = ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        skip.performClick();
        // The second click reaches the button after the ad is gone, and the end state must stay
        // the same.
        skip.performClick();
        assertAdGoneAndGameOpened(container);
    }

    @Test
    public void secondLoadReleasesFirstAd() {
        launch();
        controller.get().loadAd();
        runClock();
        assertEquals(2, logged("onAdReady"));
        // Two loads give two onAdReady lines but only one time-over, because destroying the first
        // ad cancels its timer; if that ad were kept, the count would be 2.
        assertEquals(1, logged("onAdTimeOver"));
    }
}
