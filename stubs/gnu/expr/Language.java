// Stand-in for Kawa's gnu.expr.Language. Scheme is the only language here, so setting the
// default changes nothing.
package gnu.expr;

public abstract class Language {
    public static void setDefaults(Language language) {}
}
