// Stand-in for Kawa 1.11's gnu.lists.Consumer: holds only what this app calls.
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
