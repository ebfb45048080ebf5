// Stand-in for Kawa 1.11's kawa.standard.require: holds only what this app calls.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The module instance of that class, made the first time it is asked for. */
    public static Object find(String className) throws ReflectiveOperationException {
        return ModuleInfo.find(className);
    }
}
