// Stand-in for the device tools component: Copy puts a text on the clipboard.
package com.google.appinventor.components.runtime;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class DeviceTools {
    private final Form form;

    public DeviceTools(ComponentContainer container) {
        form = container.$form();
    }

    public void Copy(String text, String label) {
        ((ClipboardManager) form.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
