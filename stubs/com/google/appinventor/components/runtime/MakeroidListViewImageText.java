// Stand-in for the list view of rows with an image, a title and a subtitle. A tap on a row fires
// Click(position from 1, title, subtitle, image).
package com.google.appinventor.components.runtime;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MakeroidListViewImageText implements Component {
    private final Form form;
    private final LinearLayout view;

    public MakeroidListViewImageText(ComponentContainer container) {
        form = container.$form();
        view = new LinearLayout(form);
        view.setOrientation(LinearLayout.VERTICAL);
        container.$add(view);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    public void ClearList() {
        view.removeAllViews();
    }

    public void AddItem(String image, String title, String subtitle) {
        int position = view.getChildCount() + 1;
        LinearLayout row = new LinearLayout(form);
        ImageView icon = new ImageView(form);
        icon.setImageDrawable(form.asset(image));
        row.addView(icon);
        for (String text : new String[] { title, subtitle }) {
            TextView textView = new TextView(form);
            textView.setText(text);
            row.addView(textView);
        }
        row.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click", position, title, subtitle, image));
        view.addView(row);
    }
}
