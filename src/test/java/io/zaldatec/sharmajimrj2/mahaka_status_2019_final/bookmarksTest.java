/*
 * Robolectric tests for the bookmarks screen. Each test either seeds the TinyDB1 shared
 * preferences with a JSON list under the key Book or leaves them empty, then builds the activity
 * through its lifecycle. The tests then read texts, tap rows, press dialog buttons or call the
 * screen's generated procedure objects directly. Results are read from the screen's texts, the
 * latest dialog or toast, the clipboard and the next started intent, all as Robolectric records
 * them.
 */
package io.zaldatec.sharmajimrj2.mahaka_status_2019_final;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.WrongType;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class bookmarksTest {
    static bookmarks open(String storedJson) {
        if (storedJson != null) {
            // commit writes synchronously, so the value is already stored when the screen reads it
            // during creation. A null argument leaves the store empty, because Robolectric gives
            // each test a fresh application.
            RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE).edit()
                    .putString("Book", storedJson).commit();
        }
        // setup runs create, start, postCreate, resume and visible, so $define and the Initialize
        // event have both run before get returns.
        return Robolectric.buildActivity(bookmarks.class).setup().get();
    }

    static AlertDialog dialogOfRow(bookmarks screen, String row) {
        Views.tap(screen, row);
        // getLatestDialog is the newest dialog shown in this test, so it is the one the row tap
        // opened.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Presses a dialog button; the dialog hands the press on through the main looper. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Without idle, the copy, share or cancel action would not yet have run when the next
        // assertion reads the clipboard or the started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithOneRowPerStoredBookmark() {
        // The stored value is one list inside another; its inner items become the screen's only
        // texts, in stored order.
        bookmarks screen = open("[[\"first\",\"second\"]]");
        assertEquals("My BookMarks", screen.getTitle());
        assertEquals(Arrays.asList("first", "second"), Views.texts(screen));
    }

    @Test
    public void opensWithNoBookmarkYetWhenNothingIsStored() {
        // With nothing stored, the placeholder is the only visible text on the whole screen.
        assertEquals(Collections.singletonList("No bookmark yet"), Views.texts(open(null)));
    }

    @Test
    public void rowOpensDialogWhoseButtonsCopyShareAndCancel() {
        bookmarks screen = open("[[\"first\",\"second\"]]");
        AlertDialog dialog = dialogOfRow(screen, "second");
        assertEquals("second", shadowOf(dialog).getMessage());
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        // Cancel must leave no side effect: no activity is started and no toast is shown.
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        // Each row tap opens a fresh dialog; the positive button copies that row's text and shows
        // a toast.
        press(dialogOfRow(screen, "second"), AlertDialog.BUTTON_POSITIVE);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("second", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("Text Copied to clipbord", ShadowToast.getTextOfLatestToast());

        // Using the other row here also checks that the new dialog holds the tapped row and not
        // the previous one. The neutral button starts a chooser that wraps an ACTION_SEND intent
        // carrying the row's text.
        press(dialogOfRow(screen, "first"), AlertDialog.BUTTON_NEUTRAL);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("first", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backOpensHomePage() {
        bookmarks screen = open(null);
        screen.onBackPressed();
        assertEquals(HomePage.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The screen handles BackPressed, so Form.onBackPressed skips super: HomePage starts while
        // this activity stays open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void designerPropertiesReachTheComponents() {
        bookmarks screen = open(null);
        // The placeholder's parent is its row, and the row's parent is the list component's own
        // view, whose ColorDrawable must hold the exact ARGB value set on the list.
        View list = (View) Views.textView(screen, "No bookmark yet").getParent().getParent();
        assertEquals(0xFF9E9E9E, ((ColorDrawable) list.getBackground()).getColor());
    }

    @Test
    public void eventsFromAnotherComponentOrAnUnboundNameAreNotHandled() {
        bookmarks screen = open(null);
        // Four Click arguments; the second, the row text, is non-null here.
        Object[] click = { 1, "x", "", "" };
        Button stranger = new Button(screen);
        // The name is right, but the component is a new Button and not the screen's own list, so
        // the screen refuses the event.
        assertFalse(screen.dispatchEvent(stranger, "List_View_Image_and_Text1", "Click", click));
        // A name registered for Click that the screen has no handler for must also give false.
        EventDispatcher.registerEventForDelegation(screen, "Nothing1", "Click");
        assertFalse(screen.dispatchEvent(stranger, "Nothing1", "Click", click));
        // Neither of the refused dispatches may open a row dialog.
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void handlerErrorIsShownAndNotHandled() {
        bookmarks screen = open(null);
        // With a null text, the Click handler fails in its CustomChooseDialog call. The screen
        // shows that failure as an alert and returns false, not true.
        Object[] badClick = { 1, null, "", "" };
        assertFalse(screen.dispatchEvent(screen.List_View_Image_and_Text1, "List_View_Image_and_Text1", "Click", badClick));
        assertEquals("Bad arguments to CustomChooseDialog", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void frameRefusesWrongArgumentsBeforeCalling() {
        bookmarks screen = open(null);
        // lookup$Mnin$Mnform$Mnenvironment refuses a plain string, and the Click procedure refuses
        // a three-argument call; both throw WrongType before any handler code runs.
        assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("not a symbol"));
        assertThrows(WrongType.class, () -> screen.List_View_Image_and_Text1$Click.apply3(1, "x", ""));
    }

    @Test
    public void frameDispatchesEventsAndShowsExceptions() throws Throwable {
        bookmarks screen = open(null);
        // A generic Click with no arguments only has to run without throwing.
        screen.dispatchGenericEvent.apply4(screen.List_View_Image_and_Text1, "Click", Boolean.TRUE, new Object[0]);
        Object[] click = { 1, "x", "", "" };
        // Through the frame, a proper four-argument Click is handled and opens the dialog whose
        // message is the given text.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.List_View_Image_and_Text1, "List_View_Image_and_Text1", "Click", click));
        assertEquals("x", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage());
        // The alert is titled with the YailRuntimeError's error type, its second constructor
        // argument.
        screen.process$Mnexception.apply1(new YailRuntimeError("boom", "Oops"));
        assertEquals("Oops", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
