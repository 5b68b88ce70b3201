package io.zaldatec.sharmajimrj2.mahaka_status_2019_final;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launches HomePage on the Android host and prints what it shows. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Runs under JUnit only to get the Android host; it asserts nothing and passes unless building
     * the screen throws.
     */
    @Test
    public void start() {
        HomePage screen = Robolectric.buildActivity(HomePage.class).setup().get();
        System.out.println(screen.getTitle());
        for (String text : Views.texts(screen)) {
            System.out.println(text);
        }
    }
}
