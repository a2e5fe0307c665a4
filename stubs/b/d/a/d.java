/*
 * Stand-in for an outside consent-form library that no registry serves: a small working
 * replacement with only the members the app calls.
 */
package b.d.a;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;

import b.d.a.a.h;

/**
 * Asks the user, once, to agree to the privacy terms before ads, and remembers the answer.
 */
public class d {
    /**
     * The activity that asks: told when the form must be shown, and of the answer.
     */
    public interface b_2 {
        void a(h formNeeded);

        void a(f consentStatus, boolean userPrefersAdFree);
    }

    static final d instance = new d();
    static final String AGREED = "agreed";
    Context context;

    public static d c() {
        return instance;
    }

    public void a(Context context) {
        this.context = context.getApplicationContext();
    }

    SharedPreferences preferences() {
        return context.getSharedPreferences("b.d.a.d", Context.MODE_PRIVATE);
    }

    /**
     * Hands a stored answer to the activity, or tells it that the form must be shown.
     */
    public void a(Activity activity, q form) {
        b_2 asker = (b_2) activity;
        if (preferences().contains(AGREED)) {
            asker.a(new f(preferences().getBoolean(AGREED, false)), false);
        } else {
            asker.a(new h("Your consent is needed"));
        }
    }

    /**
     * Shows the form; the answer is stored and handed to the activity.
     */
    public void a(Activity activity, q form, String title) {
        new AlertDialog.Builder(activity, form.theme)
                .setTitle(title)
                .setMessage(form.privacy)
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> answer(activity, true))
                .setNegativeButton("Decline", (dialog, which) -> answer(activity, false))
                .show();
    }

    void answer(Activity activity, boolean agreed) {
        preferences().edit().putBoolean(AGREED, agreed).apply();
        ((b_2) activity).a(new f(agreed), true);
    }

    /**
     * Forgets the stored answer, so that the form is shown again.
     */
    public void e() {
        preferences().edit().remove(AGREED).apply();
    }
}
