/*
 * Drives the staggered reveal of a question and its four options in QuestionActivity.
 * animateOption hides a view in phase 0, and when that hide starts, this listener launches the
 * hide of the next option. One call on the question view therefore chains through options A to D,
 * counted by revealIndex. When a phase 0 hide ends, the new text goes onto the still-hidden view
 * and a phase 1 animation grows it back; when a phase 1 animation ends, the options are
 * re-enabled.
 */
package com.mileria.artsobjective.activity;

import android.animation.Animator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mileria.artsobjective.R;
import com.mileria.artsobjective.model.QuestionModel;

public final class OptionAnimationListener implements Animator.AnimatorListener {
    /**
     * 0 for the shrink-and-fade-out step and 1 for the grow-back step; it matches the target alpha
     * and scale given to animateOption.
     */
    public final int phase;

    public final View view;

    public final String text;
    public final QuestionActivity activity;


    public OptionAnimationListener(int phase, View view, QuestionActivity activity, String text) {
        this.activity = activity;
        this.phase = phase;
        this.view = view;
        this.text = text;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // revealIndex steps from 0 to 4, once per started hide, and the check stops the chain
        // after option D. Example: the question's hide starts with revealIndex 0, launches option
        // A with getA(), and revealIndex becomes 1; A's start then launches B.
        if (this.phase == 0 && this.activity.revealIndex < 4) {
            String string = "";
            if (this.activity.revealIndex == 0) {
                string = ((QuestionModel) this.activity.filteredQuestions.get(this.activity.questionIndex)).getA();
            } else if (this.activity.revealIndex == 1) {
                string = ((QuestionModel) this.activity.filteredQuestions.get(this.activity.questionIndex)).getB();
            } else if (this.activity.revealIndex == 2) {
                string = ((QuestionModel) this.activity.filteredQuestions.get(this.activity.questionIndex)).getC();
            } else if (this.activity.revealIndex == 3) {
                string = ((QuestionModel) this.activity.filteredQuestions.get(this.activity.questionIndex)).getD();
            }
            QuestionActivity.animateOption(0, this.activity.optionsLayout.getChildAt(this.activity.revealIndex), this.activity, string);
            this.activity.revealIndex++;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {

        if (this.phase == 0) {
            try {
                ((TextView) this.view).setText(this.text);
                // Shows a one-based position; for example, questionIndex 2 of 10 filtered
                // questions shows 3/10. This runs at the end of every phase 0 animation, once for
                // each revealed view.
                this.activity.progressText.setText((this.activity.questionIndex + 1) + "/" + this.activity.filteredQuestions.size());
                // The bookmark icon is refreshed from the saved list for the current question.
                if (QuestionActivity.isCurrentSaved(activity)) {
                    activity.bookmarkButton.setImageDrawable(activity.getDrawable(R.drawable.ic_bookmarked));
                } else {
                    activity.bookmarkButton.setImageDrawable(activity.getDrawable(R.drawable.ic_bookmark));
                }
            } catch (ClassCastException e) {
                ((Button) this.view).setText(this.text);
            }

            // The tag mirrors the text just placed on the view.
            this.view.setTag(this.text);

            QuestionActivity.animateOption(1, this.view, this.activity, this.text);
        } else {
            // setOptionsEnabled(true) also resets the option backgrounds.
            this.activity.setOptionsEnabled(true);
        }
    }
}
