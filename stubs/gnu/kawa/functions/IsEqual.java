// Stand-in for Kawa 1.11's gnu.kawa.functions.IsEqual: holds only what this app calls.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
    /** Scheme's equal?: strings by their characters, anything else by equals. */
    public static boolean apply(Object x, Object y) {
        // Pairs compare by identity here, unlike Scheme's equal?, which compares lists by their
        // elements.
        if (x instanceof CharSequence && y instanceof CharSequence) {
            return x.toString().equals(y.toString());
        }
        return Objects.equals(x, y);
    }
}
