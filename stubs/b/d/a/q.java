/*
 * Stand-in for an outside consent-form library that no registry serves: a small working
 * replacement with only the members the app calls.
 */
package b.d.a;

/**
 * What the consent form shows: its kind, the privacy text and the dialog theme.
 */
public class q {
    final g kind;
    String privacy;
    int theme;

    public q(g kind) {
        this.kind = kind;
    }

    public void a(String privacy) {
        this.privacy = privacy;
    }

    public void a(int theme) {
        this.theme = theme;
    }
}
