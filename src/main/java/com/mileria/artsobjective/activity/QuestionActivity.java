/*
 * Runs a quiz over one question set, read once from SETS/<setId> in the Firebase Realtime
 * Database, with a bookmark list kept in SharedPreferences. onCreate reads setId and chName from
 * the intent, loads bookmarked questions from JSON, shows a loader and hands the read to a
 * DataCallback holding this activity. QuestionButtonListener and OptionAnimationListener then move
 * through filteredQuestions using questionIndex and revealIndex. Bookmarks are written back as
 * JSON in every onPause. The options layout must hold at least four children, since animateOption
 * and setOptionsEnabled address children 0 to 3 directly.
 */
package com.mileria.artsobjective.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import app.chapter.ProviderFactory;

import callbacks.DataCallback;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mileria.artsobjective.R;
import com.mileria.artsobjective.model.QuestionModel;

import common.LoadingDialog;
import common.SwitchClickListener;

import java.util.ArrayList;
import java.util.List;

import screen.ScreenSetup;

public class QuestionActivity extends AppCompatActivity {

    public final DatabaseReference database = FirebaseDatabase.getInstance().getReference();

    /**
     * Counts the option reveals launched for the current question, from 0 to 4, and is reset to 0
     * before each new question.
     */
    public int revealIndex = 0;

    /**
     * Position in filteredQuestions. QuestionButtonListener advances it and opens the score screen
     * when it reaches the list size.
     */
    public int questionIndex = 0;
    /**
     * Sent to ScoreActivity as the score extra.
     */
    public int score = 0;
    /**
     * Static, so they hold the values of the most recently created QuestionActivity.
     */
    public static String setId, chapterName;

    /**
     * Holds the bookmarked questions, not the current set; it is loaded from and saved to the
     * QUESTIONS preference.
     */
    public List questions;

    public LinearLayout optionsLayout;
    public TextView questionView, progressText;
    public FloatingActionButton bookmarkButton;
    public Button shareButton;
    public Button nextButton;
    public LoadingDialog loader;

    /**
     * Questions of the current set in play order, indexed by questionIndex.
     */
    public ArrayList filteredQuestions;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Gson gson;


    /**
     * Compares the current question with every bookmark by question text, answer and set. The loop
     * does not break, so when there are duplicates savedIndex ends at the last match. When nothing
     * matches, savedIndex keeps its previous value.
     */
    public static boolean isCurrentSaved(QuestionActivity activity){
        boolean value = false;
        int i = 0;

        for(Object obj : activity.questions){
            QuestionModel question = (QuestionModel) obj;

            if(question.getQuestion().equals(((QuestionModel)activity.filteredQuestions.get(activity.questionIndex)).getQuestion())
                && question.getAnswer().equals(((QuestionModel)activity.filteredQuestions.get(activity.questionIndex)).getAnswer())
                && question.getSet().equals(((QuestionModel)activity.filteredQuestions.get(activity.questionIndex)).getSet())){
                activity.savedIndex = i;
                value = true;
            }
            i++;
        }
        return value;
    }

    /**
     * Index in questions of the latest match found by isCurrentSaved.
     */
    public int savedIndex;


    /**
     * i is both the phase and the target: 0 shrinks the view to nothing and fades it out, and 1
     * restores full size and opacity. Every call first resets all four option backgrounds.
     */
    public static void animateOption(int i, View v, QuestionActivity activity, String str) {
        int i3 = 0;
        while (i3 < 4) {
            activity.optionsLayout.getChildAt(i3).setBackgroundResource(R.drawable.option_normal);
            i3++;
        }

        // Each call installs a fresh listener carrying the phase and text, replacing any earlier
        // listener on this view's animator. Timing is a 100 ms delay followed by 500 ms with
        // deceleration.
        v.animate()
                .alpha((float) i)
                .scaleX((float) i)
                .scaleY((float) i)
                .setDuration(500)
                .setStartDelay(100)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new OptionAnimationListener(i, v, activity, str));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_question);

        View v = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(v, new ProviderFactory(20));

        ScreenSetup.apply(this);

        Bundle extras = getIntent().getExtras();
        setId = extras.getString("setId");
        chapterName = extras.getString("chName");
        database.keepSynced(true);

        Toolbar toolbar = findViewById(R.id.second_toolbar);
        setSupportActionBar(toolbar);

        questionView = findViewById(R.id.question_text);
        progressText = findViewById(R.id.progress_text);
        optionsLayout = findViewById(R.id.options_layout);
        bookmarkButton = findViewById(R.id.button_bookmark);
        shareButton = findViewById(R.id.button_share);
        nextButton = findViewById(R.id.button_next);


        ((TextView)findViewById(R.id.chapter_name)).setText(chapterName);

        // Mode 0 is Context.MODE_PRIVATE.
        prefs = getSharedPreferences("GK_QUIZ_IN_HINDI", 0);
        prefsEditor = prefs.edit();

        gson = new Gson();

        String json2 = prefs.getString("QUESTIONS", "");
        // When nothing has been saved yet, the parse can yield null, which the next check replaces
        // with an empty list.
        questions = (List) gson.fromJson(json2, new TypeToken<List<QuestionModel>>() {}.getType());

        if (questions == null) {
            questions = new ArrayList();
        }

        bookmarkButton.setOnClickListener(new SwitchClickListener(2, this));


        loader = new LoadingDialog(this);
        // Created before the read is registered so that the callback has a list to fill.
        filteredQuestions = new ArrayList();
        loader.show();

        database.child("SETS").child(setId).addListenerForSingleValueEvent(new DataCallback(18, this));


    }

    @Override
    public final void onPause() {
        super.onPause();
        // Saving on every pause keeps bookmark changes even if the activity is later destroyed;
        // apply writes asynchronously.
        String json = gson.toJson(questions);
        prefsEditor.putString("QUESTIONS", json);
        prefsEditor.apply();
    }

    /**
     * Disabling leaves the current backgrounds in place; only enabling resets them to
     * option_normal.
     */
    public final void setOptionsEnabled(boolean tf) {
        for (int i = 0; i < 4; i++) {
            optionsLayout.getChildAt(i).setEnabled(tf);
            if (tf) {
                optionsLayout.getChildAt(i).setBackgroundResource(R.drawable.option_normal);
            }
        }
    }

}
