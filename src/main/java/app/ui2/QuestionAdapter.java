/*
 * Lists question-and-answer pairs in a recycler view, numbering each question from 1 and putting
 * "Ans. " before each answer. Each row's button gets a SwitchClickListener built from 6 and the
 * row's holder. questions must be set before layout, because getItemCount reads it without a null
 * check.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mileria.artsobjective.R;
import com.mileria.artsobjective.model.QuestionModel;

import java.util.List;

import app.recycler.BaseRecyclerAdapter;
import app.recycler.BaseViewHolder;

import common.SwitchClickListener;

public class QuestionAdapter extends BaseRecyclerAdapter {
    public List<QuestionModel> questions;

    @Override
    public int getItemCount() {
        return questions.size();
    }


    @Override
    public void onBindViewHolder(BaseViewHolder davHolder, int position) {

        QuestionViewHolder holder = (QuestionViewHolder) davHolder;
        // Both strings come from the same entry; for example, position 0 with question "X" is
        // shown as "1. X".
        String question = questions.get(position).getQuestion();
        String answer = questions.get(position).getAnswer();

        // Show the question
        holder.questionText.setText((position + 1) + ". " + question);

        // Show the answer
        holder.answerText.setText("Ans. " + answer);

        // Set the button click listener
        holder.actionButton.setOnClickListener(new SwitchClickListener(6,holder));

    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_question, parent, false);
        // The holder keeps a reference back to this adapter.
        return new QuestionViewHolder(this, view);
    }

}
