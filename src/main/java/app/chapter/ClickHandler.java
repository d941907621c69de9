/*
 * Dispatches view clicks using an int kind fixed at construction, and casts the stored target to
 * whatever type that kind expects. Kinds 0, 1, 2 and 7 retry a network load on an activity, but
 * only when Connectivity reports a connection; otherwise they show a toast. Kinds 3 to 5 act on
 * text-field icons, and kind 8 grades a quiz answer. Kinds outside 0 to 8 treat the target as an
 * activity Class and start it. If the kind and the target's type do not match, the click fails
 * with ClassCastException.
 */
package app.chapter;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.common.ValueHolder;
import app.field.ClearTextIcon;
import app.field.IconToggle;
import app.field.PasswordToggleIcon;
import app.util.Connectivity;

import com.google.android.material.datepicker.l_2;
import com.mileria.artsobjective.R;
import com.mileria.artsobjective.activity.AppsActivity;
import com.mileria.artsobjective.activity.QuestionActivity;
import com.mileria.artsobjective.model.QuestionModel;
import com.mileria.artsobjective.sqlActivities.ModelChapActivity;
import com.mileria.artsobjective.sqlActivities.PdfActivity;
import com.mileria.artsobjective.sqlActivities.YearActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and it must agree with the runtime type of target.
     */
    public final int kind;
    /**
     * Holds an activity, an icon helper, a ValueHolder or a Class, depending on kind, and is kept
     * for as long as the listener lives.
     */
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ModelChapActivity modelChapActivity = (ModelChapActivity) obj;
                if (Connectivity.isOnline(modelChapActivity)) {
                    // 8 is View.GONE, so the retry button is hidden before the reload starts;
                    // ChapterLoader.onFailure shows it again with 0, which is VISIBLE.
                    modelChapActivity.actionButton.setVisibility(8);
                    modelChapActivity.loadChapters(ModelChapActivity.yearId);
                    break;
                } else {
                    // 0 is Toast.LENGTH_SHORT, and nothing else changes, so the retry button stays
                    // visible for another try.
                    Toast.makeText(modelChapActivity, "कृपया Internet चालू रखें!", 0).show();
                    break;
                }
            case 1:
                PdfActivity pdfActivity = (PdfActivity) obj;
                if (Connectivity.isOnline(pdfActivity)) {
                    // Here the download starts before the retry button is hidden, which is the
                    // reverse of the chapter and year cases.
                    pdfActivity.downloadPdf();
                    pdfActivity.retryButton.setVisibility(8);
                    break;
                } else {
                    Toast.makeText(pdfActivity, R.string.no_internet_connection, 0).show();
                    break;
                }
            case 2:
                YearActivity yearActivity = (YearActivity) obj;
                if (Connectivity.isOnline(yearActivity)) {
                    yearActivity.retryButton.setVisibility(8);
                    yearActivity.loadYears();
                    break;
                } else {
                    Toast.makeText(yearActivity, "No Internet Connection", 0).show();
                    break;
                }
            case 3:
                ClearTextIcon clearTextIcon = (ClearTextIcon) obj;
                EditText editText = clearTextIcon.editText;
                // A null field makes the click do nothing; otherwise the text is emptied in place
                // and the icon is refreshed to match the now empty field.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextIcon.refreshIconState();
                    break;
                }
                break;
            case 4:
                ((IconToggle) obj).toggle();
                break;
            case 5:
                PasswordToggleIcon passwordToggleIcon = (PasswordToggleIcon) obj;
                TextView textView = passwordToggleIcon.textView;
                if (textView != null) {
                    // The cursor position is read before the transformation is switched so it can
                    // be put back afterwards; getSelectionEnd gives -1 when there is no cursor,
                    // and that case is skipped below.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleIcon.textView;
                    // Masked text is unmasked by removing the transformation; any other method,
                    // including none, is replaced by password masking.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleIcon.textView.setTransformationMethod(null);
                    } else {
                        passwordToggleIcon.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleIcon.textView.setSelection(selectionEnd);
                    }
                    passwordToggleIcon.refreshIconState();
                    break;
                }
                break;
            case 6:
                ((l_2) obj).G();
                throw null;
            case 7:
                AppsActivity appsActivity = (AppsActivity) obj;
                if (Connectivity.isOnline(appsActivity)) {
                    appsActivity.retryButton.setVisibility(8);
                    appsActivity.loadApps();
                    break;
                } else {
                    Toast.makeText(appsActivity, "Check Your Internet Connection!", 0).show();
                    break;
                }
            case 8:
                // The ValueHolder wraps the quiz activity, and v is the option button that was
                // tapped.
                QuestionActivity questionActivity = (QuestionActivity) ((ValueHolder) obj).value;
                Button button = (Button) v;
                questionActivity.setOptionsEnabled(false);
                // Next becomes usable only once an option has been picked, and alpha 1.0 makes it
                // fully opaque.
                questionActivity.nextButton.setEnabled(true);
                questionActivity.nextButton.setAlpha(1.0f);
                // The correct button is found by its view tag, which must equal the answer string
                // of the question at questionIndex in filteredQuestions.
                Button button2 = (Button) questionActivity.optionsLayout.findViewWithTag(((QuestionModel) questionActivity.filteredQuestions.get(questionActivity.questionIndex)).getAnswer());
                if (button != null && button2 != null) {
                    // If the tapped label equals the answer, the score goes up by one and only
                    // that button is marked right; otherwise the tapped button is marked wrong and
                    // the correct one is marked right, so the answer is shown.
                    if (button.getText().toString().equals(((QuestionModel) questionActivity.filteredQuestions.get(questionActivity.questionIndex)).getAnswer())) {
                        questionActivity.score++;
                        button.setBackgroundResource(R.drawable.option_right);
                        break;
                    } else {
                        button.setBackgroundResource(R.drawable.option_wrong);
                        button2.setBackgroundResource(R.drawable.option_right);
                        break;
                    }
                } else {
                    // If either button is missing, nothing is scored or marked, yet the options
                    // stay disabled and Next stays enabled.
                    Log.e("ButtonBackground", "selectedOption or correctOption is null");
                    break;
                }
            default:
                // The target must be a Class of an Activity; it is started from the clicked view's
                // context.
                Class cls = (Class) obj;
                Intent intent = new Intent(v.getContext(), cls);
                v.getContext().startActivity(intent);
                break;
        }
    }
}
