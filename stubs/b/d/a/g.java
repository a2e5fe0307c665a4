/*
 * Stand-in for an outside consent-form library that no registry serves: a small working
 * replacement with only the members the app calls.
 */
package b.d.a;

/**
 * The kinds of consent form; the app asks for i, agreement to its privacy terms.
 */
public enum g {
    i
}
