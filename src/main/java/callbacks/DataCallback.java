/*
 * A Firebase value listener shared by two screens, with kind choosing which one. For questions it
 * appends each child as a QuestionModel, wires the four options and the next and share buttons,
 * starts the animation of the first question and closes the loader. For lists it appends each
 * child as a QListModel to ListActivity's static list and refreshes that screen's adapter. A
 * cancelled read only closes the loader.
 */
package callbacks;

import app.chapter.ClickHandler;
import app.common.ValueHolder;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.mileria.artsobjective.activity.ListActivity;
import com.mileria.artsobjective.activity.QuestionActivity;
import com.mileria.artsobjective.activity.QuestionButtonListener;
import com.mileria.artsobjective.model.QListModel;
import com.mileria.artsobjective.model.QuestionModel;

/**
 * kind 18 receives the questions of a set for a QuestionActivity target; any other kind (20)
 * receives the lists of a subject for a ListActivity target.
 */
public final class DataCallback implements ValueEventListener {
    public final int kind;
    public final Object target;

    public DataCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        switch (kind) {
            case 18: {
                QuestionActivity activity = (QuestionActivity) target;
                for (DataSnapshot child : snapshot.getChildren()) {
                    // Questions are appended, not replaced. If the snapshot is empty, there is no
                    // entry at questionIndex and the get below throws.
                    activity.filteredQuestions.add(child.getValue(QuestionModel.class));
                }
                for (int i = 0; i < 4; i++) {
                    // Only the first four children of optionsLayout are wired. Each gets its own
                    // ClickHandler of kind 8 holding the activity.
                    activity.optionsLayout.getChildAt(i).setOnClickListener(new ClickHandler(8, new ValueHolder(activity)));
                }
                // Both buttons use the same listener class, told apart by the second argument.
                // Each listener is given this callback.
                activity.nextButton.setOnClickListener(new QuestionButtonListener(this, 0));
                activity.shareButton.setOnClickListener(new QuestionButtonListener(this, 1));
                // The question fades in first; its animation starts the reveal of the options.
                QuestionActivity.animateOption(0, activity.questionView, activity, ((QuestionModel) activity.filteredQuestions.get(activity.questionIndex)).getQuestion());
                // The loader closes only after the first question has been set up.
                activity.loader.dismiss();
                break;
            }
            default: {
                ListActivity activity = (ListActivity) target;
                for (DataSnapshot child : snapshot.getChildren()) {
                    // listModels is static, so one list is shared by every ListActivity and grows
                    // with each load.
                    ListActivity.listModels.add(child.getValue(QListModel.class));
                }
                // The adapter must already exist on the activity; it is refreshed here, not
                // replaced.
                activity.adapter.notifyDataSetChanged();
                activity.loader.dismiss();
                break;
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        switch (kind) {
            case 18:
                ((QuestionActivity) target).loader.dismiss();
                break;
            default:
                ((ListActivity) target).loader.dismiss();
                break;
        }
    }
}
