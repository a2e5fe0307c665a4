/*
 * Stand-in for an outside consent-form library that no registry serves: a small working
 * replacement with only the members the app calls.
 */
package b.d.a;

/**
 * What the consent form shows: the privacy text and the dialog theme. Its kind is not kept, as
 * this stand-in has only the one form.
 */
public class q {
    String privacy;
    int theme;

    public q(g kind) {
    }

    public void a(String privacy) {
        this.privacy = privacy;
    }

    public void a(int theme) {
        this.theme = theme;
    }
}
