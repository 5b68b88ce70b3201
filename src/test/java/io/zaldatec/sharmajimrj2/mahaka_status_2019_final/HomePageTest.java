/*
 * Robolectric tests of HomePage: open builds and sets up a fresh activity, tap presses a button by
 * its text through Views and returns the next activity the screen started, and each test checks
 * the resulting title, button labels, intents or finishing state.
 */
package io.zaldatec.sharmajimrj2.mahaka_status_2019_final;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /**
     * The shared text must contain this exact link, and the Update intent's data must equal it.
     */
    static final String STORE_LINK = "market://details?id=io.zaldatec.sharmajimrj2.mahaka_status_2019_final";

    static HomePage open() {
        return Robolectric.buildActivity(HomePage.class).setup().get();
    }

    static Intent tap(HomePage screen, String button) {
        Views.tap(screen, button);
        // Returns null when the tap started no activity; getNextStartedActivity also removes the
        // intent it returns, so two taps on one screen each see their own.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void opensWithTitleLabelAndButtons() {
        HomePage screen = open();
        assertEquals("Home", screen.getTitle());
        assertEquals(Arrays.asList("Mahakal Status", "Status", "My Bookmarks", "Share App", "Update", "Exit"), Views.texts(screen));
    }

    @Test
    public void statusAndMyBookmarksOpenTheirScreens() {
        HomePage screen = open();
        assertEquals(status_list.class.getName(), tap(screen, "Status").getComponent().getClassName());
        assertEquals(bookmarks.class.getName(), tap(screen, "My Bookmarks").getComponent().getClassName());
    }

    @Test
    public void shareAppSendsTheStoreLink() {
        Intent chooser = tap(open(), "Share App");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_LINK));
    }

    @Test
    public void updateViewsTheStorePage() {
        Intent view = tap(open(), "Update");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE_LINK, view.getDataString());
    }

    @Test
    public void exitAndBackFinishTheApp() {
        HomePage screen = open();
        Views.tap(screen, "Exit");
        assertTrue(screen.isFinishing());
        // A second screen is needed because the first is already finishing after Exit.
        HomePage other = open();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void frameDispatchesEventsAndShowsExceptions() throws Throwable {
        HomePage screen = open();
        screen.dispatchGenericEvent.apply4(screen.Button4, "Click", Boolean.TRUE, new Object[0]);
        // The test expects Button4's Click handler to report TRUE and leave the screen finishing.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Button4, "Button4", "Click", new Object[0]));
        assertTrue(screen.isFinishing());
        screen.process$Mnexception.apply1(new YailRuntimeError("boom", "Oops"));
        // The error's second constructor argument is expected as the alert dialog's title.
        assertEquals("Oops", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
