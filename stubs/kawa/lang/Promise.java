// Stand-in for Kawa 1.11's kawa.lang.Promise: holds only what this app calls.
package kawa.lang;

import gnu.mapping.Procedure;

/** A value put off until it is forced: the thunk runs once, at the first force. */
public class Promise {
    private Procedure thunk;
    private Object value;

    public Promise(Procedure thunk) {
        this.thunk = thunk;
    }

    public Object force() throws Throwable {
        if (thunk != null) {
            value = thunk.apply0();
            thunk = null;
        }
        return value;
    }
}
