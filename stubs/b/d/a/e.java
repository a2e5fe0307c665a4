/*
 * Stand-in for an outside consent-form library that no registry serves: a small working
 * replacement with only the members the app calls.
 */
package b.d.a;

/**
 * An answer to the consent form; a() is true when the user agreed.
 */
public enum e {
    AGREED, DECLINED;

    public boolean a() {
        return this == AGREED;
    }
}
