/*
 * Robolectric tests walk the app's screens: they resolve the launcher entry, step the paused main
 * looper to time the splash handoff, click buttons, and read the intent each screen records as
 * started. Ad behaviour is counted from the "Ads" log tag, which the stub ad classes write. Logs
 * build up over a whole test, so a helper called several times in one test compares against a
 * baseline.
 */
package com.telrozo.tipsurfer.subwaysurf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The jobs of shared/JOBS.md, from the launcher entry through the screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    @Test
    public void launcherOpensSplashWithBannerThenWelcomeAfterThreeSeconds() {
        // Restricting the intent to the app's own package makes resolution return this app's
        // launcher activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0);
        assertEquals(SPLASH_PRO.class.getName(), entry.activityInfo.name);

        // The time is taken before setup so that the idle below aims at an absolute moment, 2999
        // ms after start.
        long start = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(SPLASH_PRO.class,
                launcher.setClassName(entry.activityInfo.packageName, entry.activityInfo.name)).setup().get();
        // Exactly one entry is expected, so the splash loads its banner once and nothing else logs
        // to "Ads".
        assertEquals(List.of("banner loaded"), adLogs());
        // Subtracting the current time keeps the target absolute even if setup moved the clock. At
        // 2999 ms nothing has started yet.
        ShadowLooper.idleMainLooper(start + 2999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One more millisecond reaches 3000 ms. WELCOME must be started now, and the splash must
        // finish itself.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertStarted(splash, WELCOME.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftWithBackBeforeThreeSecondsOpensNothing() {
        ActivityController<SPLASH_PRO> splash = Robolectric.buildActivity(SPLASH_PRO.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Idling three seconds runs any delayed work that is still pending. Leaving the splash
        // early must keep it from starting anything.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void welcomeButtonOpensMenu() {
        Activity welcome = Robolectric.setupActivity(WELCOME.class);
        // performClick runs the listener synchronously, so the intent is already recorded when
        // assertStarted reads it.
        welcome.findViewById(R.id.button).performClick();
        assertStarted(welcome, GUIDE.class);
    }

    @Test
    public void menuShowsBannerAndOpensEachTipScreen() {
        assertJumps(GUIDE.class, new int[] {R.id.button14, R.id.button15, R.id.button16, R.id.button17},
                TIPS1.class, TIPS2.class, TIPS3.class, TIPS4.class);
        // contains, not equals, because the tip screens' interstitial entries are in the same log.
        assertTrue(adLogs().contains("banner loaded"));
    }

    @Test
    public void tipScreensLinkToTheirNeighbours() {
        assertJumps(TIPS1.class, new int[] {R.id.button4, R.id.button5}, GUIDE.class, TIPS2.class);
        assertJumps(TIPS2.class, new int[] {R.id.button6, R.id.button7}, TIPS1.class, TIPS3.class);
        assertJumps(TIPS3.class, new int[] {R.id.button8, R.id.button9}, TIPS2.class, TIPS4.class);
        assertJumps(TIPS4.class, new int[] {R.id.button10, R.id.button11}, TIPS3.class, GUIDE.class);
    }

    @Test
    public void interstitialLoadsAtCreationAndReloadsAfterEachClose() {
        Activity tips = Robolectric.setupActivity(TIPS2.class);
        assertEquals(List.of("interstitial loaded"), adLogs());

        // Each click shows the loaded interstitial, which the stub closes at once. The screen must
        // reload in onAdClosed, or the second click would find nothing loaded and log no show,
        // giving a shorter list.
        tips.findViewById(R.id.button7).performClick();
        tips.findViewById(R.id.button7).performClick();
        assertEquals(List.of("interstitial loaded", "interstitial shown and closed", "interstitial loaded",
                "interstitial shown and closed", "interstitial loaded"), adLogs());
    }

    @Test
    public void onlyTheBackKeyFinishesAScreen() {
        Activity guide = Robolectric.setupActivity(GUIDE.class);
        KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        // Only finishing is checked here, not what onKeyDown returns for a key other than Back.
        guide.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume);
        assertFalse(guide.isFinishing());
    }

    /** Each button starts its screen and tries the interstitial; Back tries it and finishes. */
    @SafeVarargs
    private static void assertJumps(Class<? extends Activity> screen, int[] buttons,
            Class<? extends Activity>... targets) {
        Activity activity = Robolectric.setupActivity(screen);
        // This baseline excludes shows from earlier assertJumps calls in the same test.
        int shown = Collections.frequency(adLogs(), "interstitial shown and closed");
        // Buttons and targets pair by index, so targets needs at least as many entries as buttons.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertStarted(activity, targets[i]);
        }
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back must be consumed, meaning onKeyDown returns true, and the screen must finish.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(activity.isFinishing());
        // One show per button plus one for Back, so two buttons expect shown + 3.
        assertEquals(shown + buttons.length + 1, Collections.frequency(adLogs(), "interstitial shown and closed"));
    }

    private static void assertStarted(Activity from, Class<? extends Activity> target) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each check sees only
        // the latest start. If nothing was started, the result is null and the next line fails
        // with a NullPointerException.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), started.getComponent().getClassName());
    }

    private static List<String> adLogs() {
        List<String> messages = new ArrayList<>();
        // Messages come back in the order they were logged, which the list comparisons above
        // depend on.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
