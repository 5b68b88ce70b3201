// Stand-in for App Inventor's Notifier: alerts as Toasts, and a choice dialog whose buttons fire
// AfterChoosing with their text.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;

public class Notifier implements Component {
    private final Form form;
    private int backgroundColor;
    private boolean lightTheme;

    public Notifier(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
    }

    public void LightTheme(boolean light) {
        lightTheme = light;
    }

    public void ShowAlert(String notice) {
        // The toast is drawn without backgroundColor here, unlike App Inventor's Notifier, which
        // paints its alert toasts in that color.
        Toast.makeText(form, notice, Toast.LENGTH_SHORT).show();
    }

    /** style and option pick looks that this stand-in does not draw. */
    public void CustomChooseDialog(int style, String message, String title, String button1Text, String button2Text,
            String button3Text, String icon, boolean cancelable, boolean option) {
        new AlertDialog.Builder(form, lightTheme ? android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Dialog_Alert)
                .setMessage(message).setTitle(title).setIcon(form.asset(icon)).setCancelable(cancelable)
                .setPositiveButton(button1Text, choice(button1Text)).setNeutralButton(button2Text, choice(button2Text))
                .setNegativeButton(button3Text, choice(button3Text)).show()
                .getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
    }

    private DialogInterface.OnClickListener choice(String text) {
        return (dialog, which) -> EventDispatcher.dispatchEvent(this, "AfterChoosing", text);
    }
}
