// Stand-in for Kawa 1.11's gnu.expr.Language: holds only what this app calls.
package gnu.expr;

public class Language {
    private static Language defaultLanguage;

    /** Makes this the language that the running code is in. */
    public static void setDefaults(Language language) {
        defaultLanguage = language;
    }
}
