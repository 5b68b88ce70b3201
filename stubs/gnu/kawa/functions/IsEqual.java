// Stand-in for Kawa's gnu.kawa.functions.IsEqual: Scheme's equal? on the values this app compares.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
    public static boolean apply(Object arg1, Object arg2) {
        // Lists compare by identity here, not element by element as in Kawa.
        return Objects.equals(arg1, arg2);
    }
}
