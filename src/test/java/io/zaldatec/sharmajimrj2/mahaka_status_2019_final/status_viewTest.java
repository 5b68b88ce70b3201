/*
 * Robolectric tests for status_view, which pages through the Status column of the Airtable table
 * named by its start value. open writes a table named Love with three records, one, two and three,
 * then builds the screen with an intent naming the table to show. The first two texts are the
 * shown status and its position counter. Tests tap Previous, Next, Share, Copy and Bookmark as a
 * user would, then check those texts, the toasts, the clipboard, the started chooser and what the
 * bookmarks screen lists afterwards.
 */
package io.zaldatec.sharmajimrj2.mahaka_status_2019_final;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.IOException;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class status_viewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    status_view open(String table) throws IOException {
        new Airtable(folder.getRoot()).table("Love", "{\"Status\":\"one\"}", "{\"Status\":\"two\"}", "{\"Status\":\"three\"}");
        // The table name reaches the screen as the Form.START_VALUE extra, which
        // Form.getStartValue reads; asking for a table other than Love finds nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), status_view.class).putExtra(Form.START_VALUE, table);
        return Robolectric.buildActivity(status_view.class, intent).setup().get();
    }

    static java.util.List<String> shown(status_view screen) {
        // Index 0 is the status text and index 1 the counter, written as current / total.
        return Views.texts(screen).subList(0, 2);
    }

    @Test
    public void opensOnTheFirstStatusOfItsTable() throws IOException {
        status_view screen = open("Love");
        assertEquals("Status", screen.getTitle());
        // The counter counts from 1: the first of three records reads 1 / 3.
        assertEquals(Arrays.asList("one", "1 / 3"), shown(screen));
    }

    @Test
    public void nextAndPreviousStepAndStopAtTheEnds() throws IOException {
        status_view screen = open("Love");
        // Previous on the first record only shows a toast; the status stays one and the counter
        // stays 1 / 3.
        Views.tap(screen, "Previous");
        assertEquals("This is the first status", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("one", "1 / 3"), shown(screen));
        Views.tap(screen, "Next");
        Views.tap(screen, "Next");
        // Two taps on Next step from record 1 to record 3.
        assertEquals(Arrays.asList("three", "3 / 3"), shown(screen));
        Views.tap(screen, "Next");
        // Next on the last record only shows a toast and does not wrap around, so the following
        // Previous lands on two, 2 / 3.
        assertEquals("This is the last status", ShadowToast.getTextOfLatestToast());
        Views.tap(screen, "Previous");
        assertEquals(Arrays.asList("two", "2 / 3"), shown(screen));
    }

    @Test
    public void shareSendsTheShownStatus() throws IOException {
        status_view screen = open("Love");
        Views.tap(screen, "Next");
        // Share sends whatever is shown, here two after one Next, inside a chooser.
        Views.tap(screen, "Share");
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("two", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTheShownStatusOnTheClipboard() throws IOException {
        status_view screen = open("Love");
        Views.tap(screen, "Copy");
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no step taken yet, Copy takes the first status.
        assertEquals("one", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("Text Copied to clipbord", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookmarksAreListedInOrderByTheBookmarksScreen() throws IOException {
        status_view screen = open("Love");
        Views.tap(screen, "Bookmark");
        // Each Bookmark stores the shown status, and the test later reads the stored entries
        // through a separate activity.
        assertEquals("Added to bookmarks", ShadowToast.getTextOfLatestToast());
        Views.tap(screen, "Next");
        Views.tap(screen, "Bookmark");
        // Built in the same test, the bookmarks screen shares the application's stored data and
        // lists one, then two, in the order they were added.
        bookmarks list = Robolectric.buildActivity(bookmarks.class).setup().get();
        assertEquals(Arrays.asList("one", "two"), Views.texts(list));
    }

    @Test
    public void frameDispatchesEventsAndShowsExceptions() throws Throwable {
        status_view screen = open("Love");
        // If this generic Click moved the status, the named dispatch below would land on three;
        // the expected two proves that only the named dispatch stepped.
        screen.dispatchGenericEvent.apply4(screen.next, "Click", Boolean.TRUE, new Object[0]);
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.next, "next", "Click", new Object[0]));
        assertEquals(Arrays.asList("two", "2 / 3"), shown(screen));
        screen.process$Mnexception.apply1(new YailRuntimeError("boom", "Oops"));
        assertEquals("Oops", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void tableThatIsMissingShowsNoStatusFound() throws IOException {
        // A table that does not exist makes the first text No status found, in the place of the
        // status.
        assertEquals("No status found", Views.texts(open("Nothing")).get(0));
    }

    @Test
    public void backOpensStatusList() throws IOException {
        status_view screen = open("Love");
        screen.onBackPressed();
        // Back from status_view goes to status_list, not to HomePage.
        assertEquals(status_list.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
