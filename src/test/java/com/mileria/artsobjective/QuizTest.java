/*
 * Walks the quiz path from subjects to lists, sets, questions, score and bookmarks, checking the
 * text, intents and drawn colours each screen produces. The static helpers here are shared with
 * PapersTest. open builds an activity from key and value extras, row lays out a RecyclerView so
 * its rows exist, and text reads a TextView. answer waits until a question is fully shown before
 * tapping. drawn and colourOf render the real window and decode drawables under native graphics,
 * so an option's or bookmark's look is checked by pixel colour, not by which drawable was set.
 */
package com.mileria.artsobjective;

import static com.mileria.artsobjective.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mileria.artsobjective.activity.BookmarkActivity;
import com.mileria.artsobjective.activity.CategoryActivity;
import com.mileria.artsobjective.activity.ListActivity;
import com.mileria.artsobjective.activity.QuestionActivity;
import com.mileria.artsobjective.activity.ScoreActivity;
import com.mileria.artsobjective.activity.SetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Native graphics mode is needed so that drawing the window into a bitmap gives real pixels for
 * drawn and colourOf to compare.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuizTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Extras come in key and value pairs, so the array needs an even length. An Integer value is
     * stored as an int extra and any other value is cast to String, so a value of any other type
     * fails that cast. setup() runs the activity through create, start and resume before it is
     * returned.
     */
    static <T extends android.app.Activity> ActivityController<T> open(Class<T> type, Object... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView has no view holders until it has been measured and laid out, so it is
        // given a fixed 480 by 800 frame first. Without that, findViewHolderForAdapterPosition
        // returns null and itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void answer(QuestionActivity activity, int option) throws InterruptedException {
        // Waits until the fourth option is enabled and the progress text starts with the current
        // question's number followed by "/". Both must hold, so a tap can't land on the previous
        // question while the next one is still being shown.
        await(() -> activity.optionsLayout.getChildAt(3).isEnabled() && activity.progressText.getText().toString().startsWith((activity.questionIndex + 1) + "/"));
        activity.optionsLayout.getChildAt(option).performClick();
    }

    /** The colour the window draws at dx into the view, halfway down it. */
    static int drawn(View view, int dx) {
        // Draws the whole window, not just the view, so backgrounds and overlays from parent views
        // count in the colour read back.
        View root = view.getRootView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // getLocationInWindow turns the view's position into bitmap coordinates, and dx is added
        // to the left edge at half the view's height.
        return screen.getPixel(at[0] + dx, at[1] + view.getHeight() / 2);
    }

    static int colourOf(int drawable) {
        // Reads the top-left pixel of the decoded drawable, so comparisons with it hold only for
        // drawables drawn in one flat colour.
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(0, 0);
    }

    static int option(QuestionActivity quiz, int option) {
        // Samples 4 pixels inside the option's left edge, where its background shows and not its
        // text.
        return drawn(quiz.optionsLayout.getChildAt(option), 4);
    }

    /** Subjects come from "QCat"; a tap opens the subject's lists, whose tap opens its sets. */
    @Test
    public void subjectsOpenListsAndListsOpenSets() throws Exception {
        CategoryActivity subjects = open(CategoryActivity.class).get();
        await(() -> subjects.adapter != null);
        // The stub's "QCat" data holds two subjects, and History comes first.
        assertEquals(2, subjects.adapter.getCount());
        View history = subjects.adapter.getView(0, null, subjects.categoriesGrid);
        assertEquals("History", text(history, R.id.category_title));
        history.performClick();
        Intent toList = shadowOf(subjects).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), toList.getComponent().getClassName());
        assertEquals("History", toList.getStringExtra("qCat"));
        assertTrue(toList.getStringExtra("icon").endsWith("icons/history.png"));

        // Starts the list screen from the exact intent the subject tap produced, so its extras are
        // the ones the app sends.
        ListActivity lists = Robolectric.buildActivity(ListActivity.class, toList).setup().get();
        // listModels is static and shared; the test also waits for the loader to close so the
        // adapter is filled before it is read.
        await(() -> ListActivity.listModels.size() == 2 && !lists.loader.isShowing());
        assertEquals("History", lists.getSupportActionBar().getTitle());
        assertEquals(2, lists.adapter.getItemCount());
        View modern = row(lists.listView, 1);
        assertEquals("Modern History", text(modern, R.id.item_title));
        modern.performClick();
        Intent toSets = shadowOf(lists).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), toSets.getComponent().getClassName());
        assertEquals("Modern History", toSets.getStringExtra("title"));
        // The tapped row's adapter position, 1, is what the sets screen receives.
        assertEquals(1, toSets.getIntExtra("position", -1));
    }

    /** A set cell, labelled from 1, opens its questions once the interstitial is dismissed. */
    @Test
    public void setsOpenQuestionsThroughTheInterstitial() throws Exception {
        // The list screen is opened first so the static listModels is filled before the sets
        // screen, given position 0, is opened.
        ListActivity lists = open(ListActivity.class, "qCat", "History", "icon", "x").get();
        await(() -> ListActivity.listModels.size() == 2);
        SetActivity sets = open(SetActivity.class, "title", "Ancient History", "position", 0).get();
        android.widget.ListAdapter adapter = sets.setsGrid.getAdapter();
        assertEquals(2, adapter.getCount());
        View second = adapter.getView(1, null, sets.setsGrid);
        // Cells are labelled from 1, so adapter position 1 shows "2".
        assertEquals("2", text(second, R.id.set_number));
        // The set's click goes through the adapter's interstitial, so the test waits for the ad
        // before tapping.
        await(() -> ((app.ui2.SetAdapter) adapter).interstitialAd != null);
        second.performClick();
        Intent toQuestions = shadowOf(sets).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), toQuestions.getComponent().getClassName());
        // Second set of the first list leads to set id "h2".
        assertEquals("h2", toQuestions.getStringExtra("setId"));
        assertEquals("Ancient History", toQuestions.getStringExtra("chName"));
    }

    /** Right and wrong answers are marked and scored; after the last question the score opens. */
    @Test
    public void quizGradesEachAnswerAndEndsOnTheScore() throws Exception {
        ActivityController<QuestionActivity> controller = open(QuestionActivity.class, "setId", "h1", "chName", "Ancient History");
        QuestionActivity quiz = controller.get();
        // Set "h1" holds three questions in the stub data; the loader must close before the first
        // question is on screen.
        await(() -> quiz.filteredQuestions.size() == 3 && !quiz.loader.isShowing());
        // Next stays disabled until an answer is chosen.
        assertFalse(quiz.nextButton.isEnabled());
        await(() -> quiz.optionsLayout.getChildAt(3).isEnabled());
        assertEquals(colourOf(R.drawable.option_normal), option(quiz, 0));

        // Option 1 is the right answer to the first question, so the score becomes 1 and only that
        // option turns to the right colour.
        answer(quiz, 1);
        assertEquals("Who founded the Maurya Empire?", quiz.questionView.getText().toString());
        assertEquals("1/3", quiz.progressText.getText().toString());
        assertEquals(1, quiz.score);
        assertEquals(colourOf(R.drawable.option_right), option(quiz, 1));
        assertEquals(colourOf(R.drawable.option_normal), option(quiz, 2));
        // Once an answer is given all options are disabled, so a second tap can't change the
        // score.
        assertFalse(quiz.optionsLayout.getChildAt(0).isEnabled());
        assertTrue(quiz.nextButton.isEnabled());

        quiz.nextButton.performClick();
        // Option 1 is wrong here, so the score stays 1, the chosen option is marked wrong and the
        // right one, option 0, is shown too.
        answer(quiz, 1);
        assertEquals("Bihar", ((Button) quiz.optionsLayout.getChildAt(1)).getText().toString());
        assertEquals(1, quiz.score);
        assertEquals(colourOf(R.drawable.option_wrong), option(quiz, 1));
        assertEquals(colourOf(R.drawable.option_right), option(quiz, 0));

        quiz.nextButton.performClick();
        // A right answer on the last question brings the score to 2 of 3. The next tap opens the
        // score screen in place of a fourth question and finishes the quiz.
        answer(quiz, 2);
        quiz.nextButton.performClick();
        Intent toScore = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), toScore.getComponent().getClassName());
        assertEquals(2, toScore.getIntExtra("score", -1));
        assertEquals(3, toScore.getIntExtra("total", -1));
        assertTrue(quiz.isFinishing());
    }

    /** Share sends the question and its four options through a chooser. */
    @Test
    public void shareSendsTheQuestionAndItsOptions() throws Exception {
        QuestionActivity quiz = open(QuestionActivity.class, "setId", "h3", "chName", "Modern History").get();
        await(() -> quiz.filteredQuestions.size() == 2);
        quiz.shareButton.performClick();
        Intent chooser = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Options are lettered A to D on their own lines after the question; only the start of the
        // text is checked, so anything after it may vary.
        assertTrue(text, text.startsWith("In which year did India become independent?\nA. 1945\nB. 1947\nC. 1950\nD. 1952\n"));
    }

    /** A bookmark toggles on and off, is kept when the quiz is left, and a removal in Bookmarks stays. */
    @Test
    public void bookmarksAreKeptAndRemovalsStay() throws Exception {
        ActivityController<QuestionActivity> controller = open(QuestionActivity.class, "setId", "g1", "chName", "Rivers");
        QuestionActivity quiz = controller.get();
        await(() -> quiz.filteredQuestions.size() == 2);
        // Two taps turn the bookmark on and off again, so the question ends unsaved and that look
        // can be sampled as the off colour.
        quiz.bookmarkButton.performClick();
        quiz.bookmarkButton.performClick();
        assertFalse(QuestionActivity.isCurrentSaved(quiz));
        int unsaved = drawn(quiz.bookmarkButton, quiz.bookmarkButton.getWidth() / 2);
        quiz.bookmarkButton.performClick();
        assertTrue(QuestionActivity.isCurrentSaved(quiz));
        assertEquals(colourOf(R.drawable.ic_bookmarked), drawn(quiz.bookmarkButton, quiz.bookmarkButton.getWidth() / 2));
        assertEquals(colourOf(R.drawable.ic_bookmark), unsaved);
        // Destroying the quiz is what keeps the bookmark for the Bookmarks screen opened next.
        controller.pause().stop().destroy();

        ActivityController<BookmarkActivity> saved = open(BookmarkActivity.class);
        RecyclerView list = saved.get().findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        View first = row(list, 0);
        // Bookmarks are numbered from 1 and the answer is prefixed "Ans. ".
        assertEquals("1. Which is the longest river of India?", text(first, R.id.bookmark_question));
        assertEquals("Ans. Ganga", text(first, R.id.bookmark_answer));
        first.findViewById(R.id.bookmark_remove).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        // Destroying this screen too lets the removal be checked in a fresh Bookmarks screen.
        saved.pause().stop().destroy();

        RecyclerView reopened = open(BookmarkActivity.class).get().findViewById(R.id.recycler_view);
        assertEquals(0, reopened.getAdapter().getItemCount());
    }

    /** The low-score image and message show only when wrong answers outnumber right ones. */
    @Test
    public void scoreMarksOnlyALowScoreAndItsButtonsRetryOrClose() {
        // 2 right of 4 gives 2 wrong; a tie is not a low score, so the well-done message shows.
        ScoreActivity tie = open(ScoreActivity.class, "score", 2, "total", 4).get();
        assertEquals("2", tie.wrongText.getText().toString());
        assertEquals(tie.getString(R.string.well_done), tie.messageText.getText().toString());

        // 1 right of 3 gives 2 wrong, which outnumbers the right answers and brings up the
        // low-score message and image.
        ScoreActivity low = open(ScoreActivity.class, "score", 1, "total", 3).get();
        assertEquals("3", low.totalText.getText().toString());
        assertEquals("1", low.correctText.getText().toString());
        assertEquals("2", low.wrongText.getText().toString());
        assertEquals(low.getString(R.string.low_score_message), low.messageText.getText().toString());
        assertEquals(R.drawable.low_score, shadowOf(low.resultImage.getDrawable()).getCreatedFromResId());

        // Retry reads the static setId, so it is set here to give the retried quiz a known set.
        QuestionActivity.setId = "h1";
        low.retryButton.performClick();
        assertEquals("h1", shadowOf(low).getNextStartedActivity().getStringExtra("setId"));
        assertTrue(low.isFinishing());
        tie.homeButton.performClick();
        assertTrue(tie.isFinishing());
    }
}
