/*
 * Stand-in for an outside consent-form library that no registry serves: a small working
 * replacement with only the members the app calls.
 */
package b.d.a.a;

/**
 * Tells the asking activity that no answer is stored, so the form must be shown; a() is the
 * form's title.
 */
public class h {
    final String title;

    public h(String title) {
        this.title = title;
    }

    public String a() {
        return title;
    }
}
