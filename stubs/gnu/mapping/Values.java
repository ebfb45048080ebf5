// Stand-in for Kawa 1.11's gnu.mapping.Values: holds only what this app calls.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
    /** No value at all: what a void procedure answers. */
    public static final Values empty = new Values();

    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
