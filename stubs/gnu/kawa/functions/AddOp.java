// Stand-in for Kawa 1.11's gnu.kawa.functions.AddOp: holds only what this app calls.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp {
    /** Scheme's +: exact while every argument is an exact integer. */
    public static final Procedure $Pl = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Number sum = IntNum.make(0);
            for (Object arg : args) {
                sum = sum instanceof IntNum && arg instanceof IntNum
                        ? IntNum.add((IntNum) sum, (IntNum) arg)
                        : (Number) (sum.doubleValue() + ((Number) arg).doubleValue());
            }
            return sum;
        }
    };
}
