package app.ui2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

/**
 * Views are looked up once at construction. The holder also keeps the adapter that created it.
 */
public class QuestionViewHolder extends BaseViewHolder {
        public final TextView questionText;
        public final TextView answerText;
        public final ImageButton actionButton;
public final QuestionAdapter adapter;

    public QuestionViewHolder(QuestionAdapter quizAdapter, View itemView) {
        super(itemView);
        this.adapter = quizAdapter;
        questionText = itemView.findViewById(2131362230);
        answerText = itemView.findViewById(2131361877);
        actionButton = itemView.findViewById(2131361973);
    }

}
