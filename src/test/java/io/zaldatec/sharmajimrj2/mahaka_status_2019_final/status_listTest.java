/*
 * Robolectric tests for status_list, whose category rows and side menu come from Airtable. open
 * writes two tables, Categories and MereMahakal, into a temporary folder through the Airtable test
 * helper, then builds the screen. Tests check the visible texts by position, tap rows or menu
 * items, and check the intent that opens status_view and its start value.
 */
package io.zaldatec.sharmajimrj2.mahaka_status_2019_final;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class status_listTest {
    /**
     * A new folder for each test, so tables written in one test never reach the next; its root is
     * handed to the Airtable helper.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    status_list open() throws IOException {
        // Each table call takes a table name and one JSON fields object per record, in record
        // order. A Categories record carries the Name to show and the Table to open.
        new Airtable(folder.getRoot())
                .table("Categories", "{\"Name\":\"Love\",\"Table\":\"LoveTable\"}", "{\"Name\":\"Sad\",\"Table\":\"SadTable\"}")
                .table("MereMahakal", "{\"Name\":\"Mahakal\"}", "{\"Name\":\"Shiva\"}");
        return Robolectric.buildActivity(status_list.class).setup().get();
    }

    static Intent tap(status_list screen, String text) {
        Views.tap(screen, text);
        // getNextStartedActivity pops the oldest recorded start, so each call returns a later one.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void opensListingEachCategoryWithTheFavicon() throws IOException {
        status_list screen = open();
        assertEquals("Status", screen.getTitle());
        // The first three texts are the Categories heading and the category names in table order;
        // the side menu's texts follow them.
        assertEquals(Arrays.asList("Categories", "Love", "Sad"), Views.texts(screen).subList(0, 3));
        ViewGroup row = (ViewGroup) Views.textView(screen, "Sad").getParent();
        // A row's first child is its image, and a non-null drawable means the favicon asset was
        // loaded into it.
        assertNotNull(((ImageView) row.getChildAt(0)).getDrawable());
    }

    @Test
    public void sideMenuListsEachMereMahakalName() throws IOException {
        // Indices 3 to 5 are the menu heading and each MereMahakal Name, after the three category
        // texts.
        assertEquals(Arrays.asList("Mere Mahakal", "Mahakal", "Shiva"), Views.texts(open()).subList(3, 6));
    }

    @Test
    public void tappingCategoryOpensStatusViewOnItsTable() throws IOException {
        Intent intent = tap(open(), "Sad");
        assertEquals(status_view.class.getName(), intent.getComponent().getClassName());
        // A category passes its Table value, not its Name, as the start value: Sad opens SadTable.
        assertEquals("SadTable", intent.getStringExtra(Form.START_VALUE));
    }

    @Test
    public void tappingMenuItemOpensStatusViewOnThatTable() throws IOException {
        Intent intent = tap(open(), "Shiva");
        assertEquals(status_view.class.getName(), intent.getComponent().getClassName());
        // A menu item passes its own text, so Shiva opens a table named Shiva.
        assertEquals("Shiva", intent.getStringExtra(Form.START_VALUE));
    }

    @Test
    public void frameDispatchesEventsAndShowsExceptions() throws Throwable {
        status_list screen = open();
        // A generic OnMenuItemClick with no arguments only has to run without throwing.
        screen.dispatchGenericEvent.apply4(screen.Sidebar, "OnMenuItemClick", Boolean.TRUE, new Object[0]);
        // Dispatching the event by name with the item text opens status_view, just as a real menu
        // tap does.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Sidebar, "Sidebar", "OnMenuItemClick", new Object[] { "Shiva" }));
        assertEquals("Shiva", shadowOf(screen).getNextStartedActivity().getStringExtra(Form.START_VALUE));
        screen.process$Mnexception.apply1(new YailRuntimeError("boom", "Oops"));
        assertEquals("Oops", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void backOpensHomePage() throws IOException {
        status_list screen = open();
        screen.onBackPressed();
        assertEquals(HomePage.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void baseWithoutCategoriesGivesAnEmptyListAndNoError() throws IOException {
        // Only MereMahakal is written, so the Categories read finds no table. The screen must then
        // show only the two headings' worth of text and open no error dialog.
        new Airtable(folder.getRoot()).table("MereMahakal", "{\"Name\":\"Mahakal\"}");
        // Built directly, because open would also write a Categories table.
        status_list screen = Robolectric.buildActivity(status_list.class).setup().get();
        assertEquals(Arrays.asList("Categories", "Mere Mahakal", "Mahakal"), Views.texts(screen));
        assertNull(ShadowAlertDialog.getLatestDialog());
    }
}
