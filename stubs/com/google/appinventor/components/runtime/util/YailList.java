// Stand-in for App Inventor's YailList: a list as the blocks see it.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An ArrayList here; App Inventor's YailList is a Kawa Pair list.
 */
public class YailList extends ArrayList<Object> {
    public YailList() {}

    public YailList(Collection<?> items) {
        super(items);
    }
}
