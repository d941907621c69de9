/*
 * Holds one question row's question text, answer text and action button, all looked up once in the
 * constructor, and keeps the QuestionAdapter that created it.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

import com.mileria.artsobjective.R;

public class QuestionViewHolder extends BaseViewHolder {
        public final TextView questionText;
        public final TextView answerText;
        public final ImageButton actionButton;
/**
 * Final and set in the constructor, so it always points to the creating adapter.
 */
public final QuestionAdapter adapter;

    public QuestionViewHolder(QuestionAdapter quizAdapter, View itemView) {
        super(itemView);
        this.adapter = quizAdapter;
        questionText = itemView.findViewById(R.id.bookmark_question);
        answerText = itemView.findViewById(R.id.bookmark_answer);
        actionButton = itemView.findViewById(R.id.bookmark_remove);
    }

}
