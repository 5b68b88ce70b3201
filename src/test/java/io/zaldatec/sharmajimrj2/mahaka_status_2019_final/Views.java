/*
 * Test helpers that walk the activity's content view tree depth-first. The walk gathers the
 * visible TextViews with non-empty text, and the helpers then read their strings, find one by
 * exact text, or click the nearest clickable view around it. textView and tap rebuild the list on
 * every call, so they always see the screen as it is at that moment.
 */
package io.zaldatec.sharmajimrj2.mahaka_status_2019_final;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/** Reads and taps a screen's views as a person would. */
final class Views {
    private Views() {}

    /** The visible views with text in the screen's content, in layout order. */
    static List<TextView> textViews(Activity activity) {
        List<TextView> found = new ArrayList<>();
        // Starting at android.R.id.content leaves out the window decor, such as the title bar, so
        // the screen title never appears in the list.
        collect(activity.findViewById(android.R.id.content), found);
        return found;
    }

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView view : textViews(activity)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    static TextView textView(Activity activity, String text) {
        for (TextView view : textViews(activity)) {
            // Only an exact match of the whole text counts; when two views show the same text, the
            // first in layout order wins.
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Clicks the nearest clickable view around the text. */
    static void tap(Activity activity, String text) {
        View view = textView(activity, text);
        // Climbs the parents until one has a click listener, so a tap on a TextView inside a row
        // clicks the row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void collect(View view, List<TextView> found) {
        // An invisible or gone view is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
