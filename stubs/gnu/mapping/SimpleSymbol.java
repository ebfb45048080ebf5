// Stand-in for Kawa 1.11's gnu.mapping.SimpleSymbol: holds only what this app calls.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
    private static final ConcurrentHashMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /** The one symbol of this name: the first made wins. */
    public Object readResolve() {
        return table.computeIfAbsent(name, key -> this);
    }
}
