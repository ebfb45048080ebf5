package io.zaldatec.batuhnzkn80.geri;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The phone's part: launches geri as its launcher does, plays the gestures given in -Dgestures
 * ("tap", "hold", "wait N") and prints what the screen shows after the launch and after each one.
 * Run by the README's start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
    @Test
    public void start() throws Exception {
        Activity screen = launch();
        System.out.println(shows(screen));
        // With no -Dgestures, splitting the empty string gives one empty token, which the "" case
        // skips.
        String[] gestures = System.getProperty("gestures", "").trim().split("\\s+");
        for (int i = 0; i < gestures.length; i++) {
            switch (gestures[i]) {
                case "tap": tap(screen); break;
                case "hold": hold(screen); break;
                // "wait" takes the next token as its count. A missing count throws
                // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
                case "wait": waitSeconds(Integer.parseInt(gestures[++i])); break;
                // This continues the loop, not the switch, so blank tokens print nothing.
                case "": continue;
                default: throw new IllegalArgumentException("unknown gesture " + gestures[i] + ": use tap, hold or wait N");
            }
            System.out.println(shows(screen));
        }
    }

    /** The activity that the package's launch intent starts, created, started and shown. */
    static Activity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("io.zaldatec.batuhnzkn80.geri");
        // The launcher activity's class from the manifest. asSubclass throws if it is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() creates, starts, resumes and shows the activity, so its views are laid out
        // before they are read.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of every label on the screen, in order. */
    static String shows(Activity screen) {
        return texts(screen.findViewById(android.R.id.content));
    }

    private static String texts(View view) {
        // Hidden views and everything under them add nothing. Labels are joined with no separator,
        // so "00", ":", "00" read "00:00".
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    static void tap(Activity screen) {
        // Fifty milliseconds is well under the long-press timeout, so this is a click.
        touch(screen, 50);
    }

    static void hold(Activity screen) {
        // The finger stays down 100 ms past the long-press timeout, so the long press fires before
        // the finger lifts.
        touch(screen, ViewConfiguration.getLongPressTimeout() + 100);
    }

    /** A finger down in the middle of the screen for that long, then up. */
    private static void touch(Activity screen, long millis) {
        View window = screen.getWindow().getDecorView();
        float x = window.getWidth() / 2f;
        float y = window.getHeight() / 2f;
        // Both events carry the same down time, which ties the up to this gesture.
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        waitMillis(millis);
        screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // The click is posted on lift, so the looper has to run once before its effect shows.
        waitMillis(0);
    }

    static void waitSeconds(int seconds) {
        // This multiplies as a long, so large second counts don't overflow int.
        waitMillis(seconds * 1000L);
    }

    private static void waitMillis(long millis) {
        // This advances the looper's clock and runs every task due by then, Clock ticks included.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
