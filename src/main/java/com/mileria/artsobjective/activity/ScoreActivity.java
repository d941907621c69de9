/*
 * Result screen showing the total, correct and wrong counts passed from QuestionActivity as the
 * score and total extras. When fewer answers were right than wrong, it swaps in a low-score image
 * and message. Retry and home clicks go to ScoreClickListener instances that hold this activity
 * and the codes 0 and 1.
 */
package com.mileria.artsobjective.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.mileria.artsobjective.R;

import app.chapter.ProviderFactory;

import screen.ScreenSetup;

public class ScoreActivity extends AppCompatActivity {


    public TextView totalText, correctText, wrongText, messageText;
    public ImageView resultImage;
    public Button retryButton, homeButton;
    public int score, wrong, total;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_score);

        View v = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(v, new ProviderFactory(21));

        ScreenSetup.apply(this);

        Bundle extras = getIntent().getExtras();
        score = extras.getInt("score", 0);
        total = extras.getInt("total", 0);
        // Derived rather than passed in: total 10 and score 4 give 6 wrong. A missing extra counts
        // as 0.
        wrong = total - score;

        resultImage = findViewById(R.id.image);
        totalText = findViewById(R.id.total_questions);
        correctText = findViewById(R.id.correct_answers);
        wrongText = findViewById(R.id.wrong_answers);
        messageText = findViewById(R.id.message);
        retryButton = findViewById(R.id.button_retry);
        homeButton = findViewById(R.id.button_home);


        totalText.setText(String.valueOf(total));
        correctText.setText(String.valueOf(score));
        wrongText.setText(String.valueOf(wrong));


        // Strictly less than: 4 right out of 10 (4 < 6) gets the low-score image and message,
        // while 5 out of 10 keeps whatever the layout defines.
        if (score < wrong) {
            resultImage.setImageResource(R.drawable.low_score);
            messageText.setText(this.getString(R.string.low_score_message));
        }


        // Code 0 goes to the retry button and code 1 to the home button.
        retryButton.setOnClickListener(new ScoreClickListener(this, 0));
        homeButton.setOnClickListener(new ScoreClickListener(this, 1));


    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes the screen and is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
