/*
 * Forwards the text submitted in the rating dialog's feedback form to the activity's
 * sendFeedbackEmail, which builds and sends the mail.
 */
package com.ixdetix.mechanical.calculator.Activity;

import com.codemybrainsout.ratingdialog.RatingDialog;

class FeedbackListener implements RatingDialog.Builder.RatingDialogFormListener {
    final ActivityCalculator activity;

    FeedbackListener(ActivityCalculator activityCalculator) {
        this.activity = activityCalculator;
    }

    @Override
    public void onFormSubmitted(String feedback) {
        activity.sendFeedbackEmail(feedback);
    }
}
