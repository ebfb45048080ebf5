/*
 * Drives Screen1 through Phone's helpers under Robolectric and checks what it shows and its state
 * after launch, taps, long presses, simulated seconds and errors. Each test gets a new Screen1
 * from the launch intent. Waits advance the main looper's clock so the Clock stub's one-second
 * Timer ticks run. Block variables are read straight from the form's global variable environment.
 */
package io.zaldatec.batuhnzkn80.geri;

import static io.zaldatec.batuhnzkn80.geri.Phone.hold;
import static io.zaldatec.batuhnzkn80.geri.Phone.shows;
import static io.zaldatec.batuhnzkn80.geri.Phone.tap;
import static io.zaldatec.batuhnzkn80.geri.Phone.waitSeconds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import gnu.math.IntNum;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;

/** geri's jobs, played on Screen1 as its launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private Screen1 screen;

    @Before
    public void launch() throws Exception {
        screen = (Screen1) Phone.launch();
    }

    /**
     * Block globals sit under the symbol "g$" plus the name, so global("Store") reads g$Store.
     */
    private Object global(String name) {
        return screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$" + name));
    }

    /**
     * The reset state: the labels show 00:00, the timer is stopped, and Second, Minute and Store
     * are each IntNum 0, which assertEquals compares with equals.
     */
    private void assertCleared() {
        assertEquals("00:00", shows(screen));
        assertFalse(screen.Time.TimerEnabled());
        for (String name : new String[] {"Second", "Minute", "Store"}) {
            assertEquals(name, IntNum.make(0), global(name));
        }
    }

    @Test
    public void launchShowsAZeroedClockFullScreenInLandscape() {
        assertCleared();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        // The Form stub's ShowStatusBar(false) adds FLAG_FULLSCREEN, and TitleVisible(false)
        // requests FEATURE_NO_TITLE before the content is set.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(screen.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // The content view's first child is the Form stub's root layout, whose background
        // BackgroundColor set.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Color.BLACK, ((ColorDrawable) root.getBackground()).getColor());
        LinearLayout bg = (LinearLayout) root.getChildAt(0);
        assertEquals(Gravity.CENTER, bg.getGravity());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bg.getLayoutParams().height);
        for (int i = 0; i < 3; i++) {
            TextView label = (TextView) bg.getChildAt(i);
            assertEquals(Typeface.BOLD, label.getTypeface().getStyle());
            assertEquals(Color.WHITE, label.getCurrentTextColor());
            assertEquals(200f, label.getTextSize(), 0f);
        }
    }

    @Test
    public void tapStartsAndPausesTheClock() {
        tap(screen);
        assertTrue(screen.Time.TimerEnabled());
        assertEquals(IntNum.make(1), global("Store"));
        // Each simulated second lets the Clock tick once, so two seconds give 00:02.
        waitSeconds(2);
        assertEquals("00:02", shows(screen));
        tap(screen);
        assertFalse(screen.Time.TimerEnabled());
        assertEquals(IntNum.make(0), global("Store"));
        waitSeconds(2);
        // While paused no tick runs, so the time stays where it stopped.
        assertEquals("00:02", shows(screen));
    }

    @Test
    public void countsSecondsWithALeadingZeroAndCarriesToMinutes() {
        tap(screen);
        // 65 ticks are one minute and 5 seconds, giving 01:05; ten more give 01:15.
        waitSeconds(65);
        assertEquals("01:05", shows(screen));
        waitSeconds(10);
        assertEquals("01:15", shows(screen));
    }

    @Test
    public void aMinutePastFiftyNineGoesToZeroOnTheNextTickThatCarriesNoMinute() {
        tap(screen);
        waitSeconds(3600);
        // 3600 ticks reach 60:00 with no wrap at 59; the next tick is expected to show 00:01.
        assertEquals("60:00", shows(screen));
        waitSeconds(1);
        assertEquals("00:01", shows(screen));
    }

    @Test
    public void longPressResetsWhileCountingAndWhilePaused() {
        tap(screen);
        waitSeconds(3);
        hold(screen);
        assertCleared();
        // The long press also stopped the timer, so two more seconds leave 00:00.
        waitSeconds(2);
        assertEquals("00:00", shows(screen));

        tap(screen);
        waitSeconds(2);
        tap(screen);
        hold(screen);
        assertCleared();
        tap(screen);
        waitSeconds(1);
        assertEquals("00:01", shows(screen));
    }

    @Test
    public void aRuntimeErrorShowsAnAlertWhoseButtonEndsTheApplication() {
        screen.processException(new IllegalStateException("broken"));
        assertAlert("Runtime Error", "broken");

        // With the text "x" in Second, the next tick's + block cannot coerce it to a number, so
        // the alert names the operation and both arguments, [x, 1].
        screen.global$Mnvar$Mnenvironment.put(misc.string$To$Symbol("g$Second"), "x");
        tap(screen);
        waitSeconds(1);
        AlertDialog alert = assertAlert("Bad arguments to +", "The operation + cannot accept the arguments: [x, 1]");
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Idles the main looper so anything the click posted runs before isFinishing is read.
        waitSeconds(0);
        assertTrue(screen.isFinishing());
    }

    private AlertDialog assertAlert(String title, String message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shadow = Shadow.extract(alert);
        assertEquals(title, shadow.getTitle().toString());
        assertEquals(message, shadow.getMessage().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        return alert;
    }

    @Test
    public void anEventIsHandledOnlyForTheComponentBoundUnderItsName() {
        // An unregistered name is not handled, and neither is a component dispatched under the
        // name of another; Store stays 0 until the real BG's Click runs.
        assertFalse(screen.dispatchEvent(screen.BG, "Nobody", "Click", new Object[0]));
        assertFalse(screen.dispatchEvent(screen.min, "BG", "Click", new Object[0]));
        assertEquals(IntNum.make(0), global("Store"));
        assertTrue(screen.dispatchEvent(screen.BG, "BG", "Click", new Object[0]));
        assertEquals(IntNum.make(1), global("Store"));
    }
}
