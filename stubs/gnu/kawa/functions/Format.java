// Stand-in for Kawa 1.11's gnu.kawa.functions.Format: holds only what this app calls.
package gnu.kawa.functions;

import java.util.Arrays;

public class Format {
    /** args[offset] is the format, whose each ~A shows the next argument. */
    public static String formatToString(int offset, Object... args) {
        // Only ~A is understood here; Kawa's format also takes other directives such as ~S.
        String format = args[offset].toString().replace("%", "%%").replace("~A", "%s");
        return String.format(format, Arrays.copyOfRange(args, offset + 1, args.length));
    }
}
