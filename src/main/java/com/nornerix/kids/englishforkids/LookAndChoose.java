/*
 * Runs a picture quiz in which one image is shown and the child picks its word from four buttons.
 * Views, choices, correctIndex and dataHelper are static so that the static showQuestion can
 * refill the screen, using instance for resources; onCreate has to assign all of them before it
 * calls showQuestion(0). A tap resets the other three buttons' backgrounds. checkAnswer then maps
 * the tap to an index, shows a ChoiceDialog with the result and plays a yes or no sound, and
 * onDestroy releases the player shared through SoundPlayer.
 */
package com.nornerix.kids.englishforkids;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdsUtil;
import app.dialog.ChoiceDialog;
import database.Question;
import database.QuizDatabase;
import sound.SoundPlayer;

import java.util.ArrayList;
import java.util.Random;

public class LookAndChoose extends Activity implements View.OnClickListener {

    /**
     * Zero-based; the counter shows it one higher, so 0 appears as "Question: 1".
     */
    public static int questionNumber = 0;
    public static ArrayList<Question> choices;
    /**
     * Most recent activity, set in onCreate; the static methods use it for getResources and
     * getPackageName.
     */
    public static LookAndChoose instance;
    /**
     * Bound to the view with id speaker_image; it shows the picture of the right answer.
     */
    public static ImageView questionImage;
    public static Button buttonA;
    public static Button buttonB;
    public static Button buttonC;
    public static Button buttonD;
    public static TextView questionCounter;
    /**
     * Zero-based index into choices of the right word; showQuestion replaces the initial 1 before
     * any tap.
     */
    public static int correctIndex = 1;
    public static QuizDatabase dataHelper;
    public ImageView homeButton;
    /**
     * Keeps its last value if checkAnswer gets a code other than 10 to 13.
     */
    public int selectedAnswer = 1;

    /**
     * Needs onCreate to have set instance, dataHelper and every view first, since each one is read
     * through a static field.
     */
    public static void showQuestion(int questionNumber) {
        LookAndChoose.questionNumber = questionNumber;
        questionCounter.setText("Question: " + (questionNumber + 1 + ""));
        String topic = dataHelper.getRandomTopic();
        // All choices come from one random topic, and correctIndex picks which of them is
        // pictured.
        choices = dataHelper.getRandomQuestions(topic);
        Random ran = new Random();
        // nextInt(n) returns 0 to n-1, so any of the four choices can be the right one. At least
        // one choice is needed for a valid bound, and four for the reads below.
        correctIndex = ran.nextInt(choices.size());

        // The picture comes from the right choice's imgUrl minus its last four characters, so a
        // value such as "cat.png" looks up the drawable "cat"; the buttons show the titles of
        // choices 0 to 3.
        String item = choices.get(correctIndex).imgUrl;
        int drawableId = instance.getResources().getIdentifier(item.substring(0,
                        item.length() - 4),
                "drawable", instance.getPackageName());
        questionImage.setImageResource(drawableId);
        buttonA.setText(choices.get(0).title);
        buttonB.setText(choices.get(1).title);
        buttonC.setText(choices.get(2).title);
        buttonD.setText(choices.get(3).title);
    }

    // Answer codes 10 to 13 stand for the choices A to D.
    public final void checkAnswer(int answerCode) {

        switch (answerCode) {

            case 13:
                selectedAnswer = 3;
                break;
            case 12:
                selectedAnswer = 2;
                break;
            case 11:
                selectedAnswer = 1;
                break;
            case 10:
                selectedAnswer = 0;
                break;
        }

        // Indexes 0 to 3 line up with buttons A to D as showQuestion filled them, so this
        // comparison checks the tapped button against the pictured word.
        if (selectedAnswer == correctIndex) {
            String item = choices.get(correctIndex).imgUrl;
            int drawableId = instance.getResources().getIdentifier(item.substring(0,
                            item.length() - 4),
                    "drawable", instance.getPackageName());
            questionImage.setImageResource(drawableId);
            new ChoiceDialog(this, true).show();
            SoundPlayer.play(
                    getApplicationContext(), R.raw.yes);
        } else {
            new ChoiceDialog(this, false).show();
            SoundPlayer.play(
                    getApplicationContext(), R.raw.no);
        }

    }

    @Override
    public final void onBackPressed() {
        finish();
        AdsUtil.showInterstitialIfDue(this);
    }

    @Override
    public void onClick(View v) {
        // Each answer resets the other three buttons to button_dapan before checking; the tapped
        // button's background is left as it is.
        switch (v.getId()) {

            case R.id.answerA_id:
                buttonB.setBackgroundResource(R.drawable.button_dapan);
                buttonC.setBackgroundResource(R.drawable.button_dapan);
                buttonD.setBackgroundResource(R.drawable.button_dapan);
                checkAnswer(10);
                break;
            case R.id.answerB_id:
                buttonA.setBackgroundResource(R.drawable.button_dapan);
                buttonC.setBackgroundResource(R.drawable.button_dapan);
                buttonD.setBackgroundResource(R.drawable.button_dapan);
                checkAnswer(11);
                break;
            case R.id.answerC_id:
                buttonA.setBackgroundResource(R.drawable.button_dapan);
                buttonB.setBackgroundResource(R.drawable.button_dapan);
                buttonD.setBackgroundResource(R.drawable.button_dapan);
                checkAnswer(12);
                break;
            case R.id.answerD_id:
                buttonA.setBackgroundResource(R.drawable.button_dapan);
                buttonB.setBackgroundResource(R.drawable.button_dapan);
                buttonC.setBackgroundResource(R.drawable.button_dapan);
                checkAnswer(13);
                break;

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_and_choose);
        instance = this;
        dataHelper = new QuizDatabase(this);
        QuizDatabase.prepareDatabase();
        RelativeLayout layoutQuestion = (RelativeLayout) findViewById(R.id.layout_question);
        buttonA = (Button) findViewById(R.id.answerA_id);
        buttonB = (Button) findViewById(R.id.answerB_id);
        buttonC = (Button) findViewById(R.id.answerC_id);
        buttonD = (Button) findViewById(R.id.answerD_id);

        questionImage = (ImageView) findViewById(R.id.speaker_image);

        buttonA.setOnClickListener(this);
        buttonB.setOnClickListener(this);
        buttonC.setOnClickListener(this);
        buttonD.setOnClickListener(this);

        questionCounter = (TextView) findViewById(R.id.txtNumberQuestion);
        // Placeholder text that showQuestion(0) replaces with "Question: 1" at the end of
        // onCreate.
        questionCounter.setText("Question:");

        LinearLayout adViewLayout = (LinearLayout) findViewById(R.id.adView);
        AdsUtil.addBannerAd(adViewLayout, this);

        homeButton = (ImageView) findViewById(R.id.homebar);
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                AdsUtil.showInterstitialIfDue(LookAndChoose.this);
            }
        });

        Typeface tf = Typeface.createFromAsset(getAssets(), "my_style.TTF");
        TextView txtTitle = (TextView) findViewById(R.id.textViewTitle);
        txtTitle.setTypeface(tf);
        // Runs last, after every static view and dataHelper above has been assigned.
        showQuestion(0);
    }

    /**
     * Stops and releases the static player shared by SoundPlayer and clears the field; any
     * exception on the way is ignored.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (SoundPlayer.player != null) {
                SoundPlayer.player.stop();
                SoundPlayer.player.release();
                SoundPlayer.player = null;
            }
        } catch (Exception localException) {
        }
    }
}
