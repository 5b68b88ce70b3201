// Stand-in for Kawa's kawa.lib.lists: the list procedures this app calls.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

public class lists extends ModuleBody {
    public static final lists $instance = new lists();
    public static final ModuleMethod car = new ModuleMethod($instance, 1, "car", 4097);
    public static final ModuleMethod cdr = new ModuleMethod($instance, 2, "cdr", 4097);
    public static final ModuleMethod cadr = new ModuleMethod($instance, 3, "cadr", 4097);
    public static final ModuleMethod caddr = new ModuleMethod($instance, 4, "caddr", 4097);
    public static final ModuleMethod cadddr = new ModuleMethod($instance, 5, "cadddr", 4097);

    public static Pair cons(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = new Pair(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }

    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        if (!(arg1 instanceof Pair)) {
            return -786431;
        }
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
    }

    /** Selector 1 is car, 2 cdr; n > 2 is the car after n - 2 cdrs. */
    @Override
    public Object apply1(ModuleMethod method, Object arg1) {
        // A non-Pair or a too-short list throws a bare ClassCastException here, where Kawa's
        // module wraps it in WrongType.
        Pair pair = (Pair) arg1;
        if (method.selector == 2) {
            return pair.getCdr();
        }
        for (int i = 2; i < method.selector; i++) {
            pair = (Pair) pair.getCdr();
        }
        return pair.getCar();
    }
}
