/*
 * One click listener class serving two buttons, chosen by kind. On the quiz screen it adds or
 * removes the current question in the bookmarks list and swaps the bookmark icon to match. On a
 * bookmark row it deletes that row's question and rebinds the list.
 */
package common;

import android.view.View;

import app.ui2.QuestionViewHolder;

import com.mileria.artsobjective.R;
import com.mileria.artsobjective.activity.QuestionActivity;

/**
 * kind 2 toggles the shown question in a QuestionActivity's saved list; any other kind (6) removes
 * a QuestionViewHolder's question from its adapter.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2: {
                QuestionActivity activity = (QuestionActivity) target;
                if (QuestionActivity.isCurrentSaved(activity)) {
                    // The removal uses savedIndex, so savedIndex must point at the current
                    // question whenever isCurrentSaved returns true.
                    activity.questions.remove(activity.savedIndex);
                    activity.bookmarkButton.setImageDrawable(activity.getDrawable(R.drawable.ic_bookmark));
                } else {
                    // The same QuestionModel object from filteredQuestions is added, not a copy.
                    activity.questions.add(activity.filteredQuestions.get(activity.questionIndex));
                    activity.bookmarkButton.setImageDrawable(activity.getDrawable(R.drawable.ic_bookmarked));
                }
                break;
            }
            default: {
                QuestionViewHolder holder = (QuestionViewHolder) target;
                // The row's position is read at click time, so it reflects rows removed earlier.
                holder.adapter.questions.remove(holder.getAdapterPosition());
                // Every row is bound again, so the numbers shown stay in order.
                holder.adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
