// Stand-in for Kawa's gnu.lists.PairWithPosition: a Pair made where source text named a position.
package gnu.lists;

public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String filename, int position) {
        // The filename and position are dropped here; Kawa keeps them.
        return new PairWithPosition(car, cdr);
    }
}
