// Stand-in for Kawa's gnu.kawa.functions.AddOp: + and - on two numbers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.math.BigDecimal;

public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp("+", 1);
    public static final AddOp $Mn = new AddOp("-", -1);
    private final int sign;

    private AddOp(String name, int sign) {
        super(name);
        this.sign = sign;
    }

    @Override
    public Object applyN(Object[] args) {
        BigDecimal second = new BigDecimal(args[1].toString());
        return new BigDecimal(args[0].toString()).add(sign > 0 ? second : second.negate());
    }
}
