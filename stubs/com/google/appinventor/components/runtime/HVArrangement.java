// Stand-in for App Inventor's arrangements: a LinearLayout that holds other components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class HVArrangement implements ComponentContainer {
    private final ComponentContainer container;
    final LinearLayout view;

    HVArrangement(ComponentContainer container, int orientation) {
        this.container = container;
        view = new LinearLayout(container.$form());
        view.setOrientation(orientation);
        container.$add(view);
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public void $add(View child) {
        view.addView(child);
    }

    public void Height(int height) {
        view.getLayoutParams().height = length(height);
        view.requestLayout();
    }

    public void Width(int width) {
        view.getLayoutParams().width = length(width);
        view.requestLayout();
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    /** -2 fills the parent, -1 fits the content, anything else is pixels. */
    private static int length(int length) {
        // App Inventor encodes percent lengths at -1000 and below; this stub does not treat them
        // as percents and passes them on as raw sizes.
        return length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
    }
}
