package com.ixdetix.mechanical.calculator.Activity;

import b.b.a.i;

/**
 * Passes the rating dialog's text straight to sendFeedbackEmail.
 */
class FeedbackListener implements i.a_2.a_3 {
    final ActivityCalculator activity;

    FeedbackListener(ActivityCalculator activityCalculator) {
        this.activity = activityCalculator;
    }

    @Override
    public void a(String rating) {
        activity.sendFeedbackEmail(rating);
    }
}
