/*
 * Click handler for the quiz's next and share buttons, which reaches QuestionActivity through the
 * DataCallback's target field. kind 0 advances to the next question or, after the last one, opens
 * ScoreActivity and closes the quiz. Any other kind shares the current question as plain text
 * through a chooser.
 */
package com.mileria.artsobjective.activity;

import android.content.Intent;
import android.view.View;

import callbacks.DataCallback;

import com.mileria.artsobjective.model.QuestionModel;

public final class QuestionButtonListener implements View.OnClickListener {
    /**
     * 0 selects the next action; any other value selects share.
     */
    public final int kind;
    public final DataCallback holder;

    public QuestionButtonListener(DataCallback holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override

    public final void onClick(View v) {
        QuestionActivity activity;
        switch (this.kind) {
            case 0:
                activity = (QuestionActivity) this.holder.target;
                // Next is disabled and dimmed here and stays that way until other code re-enables
                // it for the new question.
                activity.nextButton.setEnabled(false);
                activity.nextButton.setAlpha(0.5f);
                activity.setOptionsEnabled(true);
                // Pre-increment: with 10 questions, pressing next on index 9 makes it 10, equal to
                // the size, so the score screen opens. Otherwise the question at the new index is
                // shown.
                if (++activity.questionIndex == activity.filteredQuestions.size()) {
                    Intent intent = new Intent(activity, ScoreActivity.class);
                    intent.putExtra("score", activity.score);
                    intent.putExtra("total", activity.filteredQuestions.size());
                    activity.startActivity(intent);
                    // finish removes the quiz from the back stack, so pressing back on the score
                    // screen does not return here.
                    activity.finish();
                    return;
                }
                // Must be reset before the chain starts, since OptionAnimationListener uses it to
                // pick which option to reveal next.
                activity.revealIndex = 0;
                // Starting on the question view triggers the chained reveal of options A to D.
                QuestionActivity.animateOption(0, activity.questionView, activity, ((QuestionModel)activity.filteredQuestions.get(activity.questionIndex)).getQuestion());
                return;

            default:
                activity = (QuestionActivity) this.holder.target;
                // The message lists the question, then the four options on lines prefixed A. to
                // D., then a store page address built from this app's package name.
                String shareMessage = ((QuestionModel) activity.filteredQuestions.get(activity.questionIndex)).getQuestion() + "\nA. " +
                        ((QuestionModel) activity.filteredQuestions.get(activity.questionIndex)).getA() + "\nB. " +
                        ((QuestionModel) activity.filteredQuestions.get(activity.questionIndex)).getB() + "\nC. " +
                        ((QuestionModel) activity.filteredQuestions.get(activity.questionIndex)).getC() + "\nD. " +
                        ((QuestionModel) activity.filteredQuestions.get(activity.questionIndex)).getD() + "\n https://play.google.com/store/apps/details?id=" +
                        activity.getPackageName();


                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Quiz Challenge");
                intent.putExtra("android.intent.extra.TEXT", shareMessage);

                // The chooser lets the user pick the target app each time.
                activity.startActivity(Intent.createChooser(intent, "Share Via"));
        }
    }
}
