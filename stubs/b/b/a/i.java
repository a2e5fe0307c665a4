/*
 * Stand-in for an outside rating-dialog library that no registry serves: a small working
 * replacement with only the members the app calls.
 */
package b.b.a;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * A dialog that asks for a rating once the app has been started a given number of times. A rating
 * below the threshold asks for written feedback and hands it to the listener; any other rating
 * just closes the dialog.
 */
public class i extends Dialog implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {
    static final String PREFERENCES = "b.b.a.i";
    static final String STARTS = "starts";
    final a_2 builder;
    final EditText feedback;
    final Button submit;

    i(a_2 builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView question = new TextView(context);
        question.setText("How would you rate this app?");
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setOnRatingBarChangeListener(this);
        feedback = new EditText(context);
        feedback.setHint("Tell us what went wrong");
        feedback.setVisibility(View.GONE);
        submit = new Button(context);
        submit.setText("Submit");
        submit.setVisibility(View.GONE);
        submit.setOnClickListener(this);
        content.addView(question);
        content.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        content.addView(feedback);
        content.addView(submit);
        setContentView(content);
    }

    /**
     * Counts this start of the app, and shows the dialog when the count reaches the builder's.
     */
    @Override
    public void show() {
        SharedPreferences preferences = getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        int starts = preferences.getInt(STARTS, 0) + 1;
        preferences.edit().putInt(STARTS, starts).apply();
        if (starts == builder.starts) {
            super.show();
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (rating >= builder.threshold) {
            dismiss();
            return;
        }
        feedback.setVisibility(View.VISIBLE);
        submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (builder.listener != null) {
            builder.listener.a(feedback.getText().toString());
        }
        dismiss();
    }

    /**
     * Builds the dialog.
     */
    public static class a_2 {
        /**
         * Gets the written feedback given with a low rating.
         */
        public interface a_3 {
            void a(String feedback);
        }

        final Context context;
        float threshold;
        int starts;
        a_3 listener;

        public a_2(Context context) {
            this.context = context;
        }

        /** The lowest rating that needs no feedback. */
        public a_2 a(float threshold) {
            this.threshold = threshold;
            return this;
        }

        /** On which start of the app the dialog asks. */
        public a_2 a(int starts) {
            this.starts = starts;
            return this;
        }

        public a_2 a(a_3 listener) {
            this.listener = listener;
            return this;
        }

        public i a() {
            return new i(this);
        }
    }
}
