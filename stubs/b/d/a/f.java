/*
 * Stand-in for an outside consent-form library that no registry serves: a small working
 * replacement with only the members the app calls.
 */
package b.d.a;

/**
 * The user's answer to the consent form.
 */
public class f {
    final e answer;

    f(boolean agreed) {
        answer = agreed ? e.AGREED : e.DECLINED;
    }

    public e a() {
        return answer;
    }
}
