/*
 * Handles clicks on the score screen: action 0 reopens the quiz for the current question set, and
 * any other action just closes the score screen.
 */
package com.mileria.artsobjective.activity;

import android.content.Intent;
import android.view.View;

public final class ScoreClickListener implements View.OnClickListener {
    public final int action;
    public final ScoreActivity activity;

    public ScoreClickListener(ScoreActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        ScoreActivity activity = this.activity;
        switch (i) {
            case 0:
                // Restart the same question set
                Intent intent = new Intent(activity, QuestionActivity.class);
                // Both extras come from QuestionActivity's static fields, so they carry whatever
                // values those fields hold at click time.
                intent.putExtra("setId", QuestionActivity.setId);
                intent.putExtra("chName", QuestionActivity.chapterName);
                activity.startActivity(intent);
                // Finishing after the start drops the score screen from the back stack.
                activity.finish();
                break;
            default:
                activity.finish();
                break;

        }
    }
}
