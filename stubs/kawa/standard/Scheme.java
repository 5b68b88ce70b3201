// Stand-in for Kawa's kawa.standard.Scheme: the language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.math.BigDecimal;
import java.util.Arrays;

public class Scheme extends Language {
    private static final Scheme INSTANCE = new Scheme();

    /** (f a b ...): calls f with the other arguments. */
    public static final Procedure applyToArgs = new Procedure("apply-to-args") {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    /** (apply f list): calls f with the list's items. */
    public static final Procedure apply = new Procedure("apply") {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            // Only args[1] is spread here; Kawa's apply also accepts arguments before the list.
            return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
        }
    };

    public static final Procedure numLss = new Procedure("<") {
        @Override
        public Object applyN(Object[] args) {
            // Only two arguments are compared; Kawa's < and > chain over all arguments.
            return compare(args) < 0;
        }
    };

    public static final Procedure numGrt = new Procedure(">") {
        @Override
        public Object applyN(Object[] args) {
            return compare(args) > 0;
        }
    };

    private static int compare(Object[] args) {
        return new BigDecimal(args[0].toString()).compareTo(new BigDecimal(args[1].toString()));
    }

    public static Scheme getInstance() {
        return INSTANCE;
    }
}
