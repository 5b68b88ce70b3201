// Stand-in for App Inventor's Label: a TextView.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label {
    private final TextView view;

    public Label(ComponentContainer container) {
        view = new TextView(container.$form());
        container.$add(view);
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }
}
