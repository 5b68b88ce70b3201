// Stand-in for the side menu: shown here as a plain list of items under a header. A tap on an
// item fires OnMenuItemClick(title).
package com.google.appinventor.components.runtime;

import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MakeroidSideMenuLayout implements Component {
    private final Form form;
    private final LinearLayout view;
    private final TextView header;

    public MakeroidSideMenuLayout(ComponentContainer container) {
        form = container.$form();
        view = new LinearLayout(form);
        view.setOrientation(LinearLayout.VERTICAL);
        header = new TextView(form);
        view.addView(header);
        container.$add(view);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void HeaderTitle(String title) {
        header.setText(title);
    }

    /** group only orders items in a real drawer; this list keeps them in the order added. */
    public void AddItem(String title, String icon, boolean enabled, boolean checked, int group) {
        CheckedTextView item = new CheckedTextView(form);
        item.setText(title);
        item.setCompoundDrawablesWithIntrinsicBounds(form.asset(icon), null, null, null);
        item.setEnabled(enabled);
        item.setChecked(checked);
        item.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "OnMenuItemClick", title));
        view.addView(item);
    }
}
