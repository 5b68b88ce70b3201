// Stand-in for Kawa's gnu.expr.ModuleBody: a module whose procedures are ModuleMethods that
// dispatch on their selector through applyN/matchN.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /** What matchN answers for a selector it does not know. */
    public static final int NO_MATCH = -1;

    public Object apply0(ModuleMethod method) throws Throwable {
        throw new IllegalArgumentException("no procedure " + method.getName() + " of no arguments");
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw new IllegalArgumentException("no procedure " + method.getName() + " of one argument");
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw new IllegalArgumentException("no procedure " + method.getName() + " of two arguments");
    }

    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
        throw new IllegalArgumentException("no procedure " + method.getName() + " of three arguments");
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw new IllegalArgumentException("no procedure " + method.getName() + " of four arguments");
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalArgumentException("no procedure " + method.getName() + " of " + args.length + " arguments");
    }

    public int match0(ModuleMethod proc, CallContext ctx) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        return NO_MATCH;
    }

    public int match3(ModuleMethod proc, Object arg1, Object arg2, Object arg3, CallContext ctx) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return NO_MATCH;
    }

    public void run() {
        CallContext ctx = CallContext.getInstance();
        Consumer save = ctx.consumer;
        Throwable failure = null;
        try {
            run(ctx);
        } catch (Throwable thrown) {
            failure = thrown;
        }
        runCleanup(ctx, failure, save);
    }

    public void run(CallContext ctx) throws Throwable {}

    /** Restores the consumer, then rethrows the failure, if any, unchanged. */
    public static void runCleanup(CallContext ctx, Throwable failure, Consumer save) {
        ctx.consumer = save;
        if (failure != null) {
            // Checked exceptions are thrown as they are here, while Kawa's runCleanup wraps them
            // in a WrappedException.
            ModuleBody.<RuntimeException>sneak(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneak(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
