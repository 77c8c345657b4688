/*
 * Runs a listening quiz in which a word's sound plays and the child picks the matching picture
 * among four. showQuestion draws a random topic and its questions from QuizDatabase, picks a
 * random correct index, and turns each choice's imgUrl and the answer's name into drawable and raw
 * resource ids by name. checkAnswer compares the tapped choice with that index, shows a
 * ListenDialog with the result and plays a yes or no sound. onCreate must bind every view before
 * calling showQuestion, and onDestroy releases the player shared through SoundPlayer.
 */
package com.nornerix.kids.englishforkids;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdsUtil;
import app.dialog.ListenDialog;
import database.Question;
import database.QuizDatabase;
import sound.SoundPlayer;

import java.util.ArrayList;
import java.util.Random;

public class ListenAndGuess extends Activity implements View.OnClickListener {

    /**
     * Static copy of the current question number, written by showQuestion; onCreate starts it at
     * 0.
     */
    public static int questionIndex = 0;
    /**
     * Static reference to the most recently created screen, set in onCreate.
     */
    public static ListenAndGuess instance;
    public ImageView answerViewA;
    public ImageView answerViewB;
    public ImageView answerViewC;
    public ImageView answerViewD;
    public ImageView speakerButton;
    public ImageView homeButton;
    public String answerName;
    public ArrayList<Question> choices;
    /**
     * Zero-based index into choices of the right answer; showQuestion replaces the initial 1
     * before any tap can arrive.
     */
    public int correctIndex = 1;
    public QuizDatabase dataHelper;
    /**
     * Keeps its last value when checkAnswer gets a code other than 10 to 13.
     */
    public int selectedAnswer = 1;
    /**
     * Raw resource id of the answer's sound; getIdentifier returns 0 when no resource has that
     * name.
     */
    public int audioResId;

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

        if (selectedAnswer == correctIndex) {
            // On a right answer the speaker button shows the answer's picture until the next
            // showQuestion puts the voice icon back.
            String item = choices.get(correctIndex).imgUrl;
            int drawableId = getResources().getIdentifier(item.substring(0,
                            item.length() - 4),
                    "drawable", getPackageName());
            speakerButton.setImageResource(drawableId);
            new ListenDialog(this, true).show();
            SoundPlayer.play(
                    getApplicationContext(), R.raw.yes);
        } else {
            new ListenDialog(this, false).show();
            SoundPlayer.play(
                    getApplicationContext(), R.raw.no);
        }

    }

    public final void showQuestion(int questionIndex) {
        ListenAndGuess.questionIndex = questionIndex;
        answerViewA.setVisibility(View.VISIBLE);
        answerViewB.setVisibility(View.VISIBLE);
        answerViewC.setVisibility(View.VISIBLE);
        answerViewD.setVisibility(View.VISIBLE);
        speakerButton.setImageResource(R.drawable.game_voice);
        String topic = dataHelper.getRandomTopic();

        choices = dataHelper.getRandomQuestions(topic);
        Random generator = new Random();
        // nextInt(n) returns 0 to n-1, so any of the four choices can be the right one. The reads
        // below need at least four choices.
        correctIndex = generator.nextInt(choices.size());
        // The sound comes from the name field and the pictures from imgUrl, and each drops its
        // last four characters, so a name such as "dog.mp3" looks up the raw resource "dog".
        answerName = choices.get(correctIndex).name;
        audioResId = getResources().getIdentifier(answerName.substring(0,
                answerName.length() - 4), "raw", getPackageName());
        // Choices 0 to 3 fill answers A to D in order, matching the indexes 0 to 3 that
        // checkAnswer compares with correctIndex.
        String itemA = choices.get(0).imgUrl;
        String itemB = choices.get(1).imgUrl;
        String itemC = choices.get(2).imgUrl;
        String itemD = choices.get(3).imgUrl;
        int drawableIdA = getResources().getIdentifier(itemA.substring(0,
                        itemA.length() - 4),
                "drawable", getPackageName());
        int drawableIdB = getResources().getIdentifier(itemB.substring(0,
                        itemB.length() - 4),
                "drawable", getPackageName());
        int drawableIdC = getResources().getIdentifier(itemC.substring(0,
                        itemC.length() - 4),
                "drawable", getPackageName());
        int drawableIdD = getResources().getIdentifier(itemD.substring(0,
                        itemD.length() - 4),
                "drawable", getPackageName());
        answerViewA.setImageResource(drawableIdA);
        answerViewB.setImageResource(drawableIdB);
        answerViewC.setImageResource(drawableIdC);
        answerViewD.setImageResource(drawableIdD);
        // The sound plays as soon as the question is shown, and the speaker button replays the
        // same audioResId.
        SoundPlayer.play(
                getApplicationContext(), audioResId);
    }

    @Override
    public final void onBackPressed() {
        finish();
        AdsUtil.showInterstitialIfDue(this);
    }

    @Override
    public void onClick(View v) {
        // Answer views send codes 10 to 13 and the speaker replays the current sound; any other id
        // is ignored.
        switch (v.getId()) {

            case R.id.answerA_id:
                checkAnswer(10);
                break;
            case R.id.answerB_id:
                checkAnswer(11);
                break;
            case R.id.answerC_id:
                checkAnswer(12);
                break;
            case R.id.answerD_id:
                checkAnswer(13);
                break;
            case R.id.speaker_image:
                SoundPlayer.play(
                        getApplicationContext(), audioResId);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listen_and_guess);
        instance = this;
        dataHelper = new QuizDatabase(this);
        QuizDatabase.prepareDatabase();
        RelativeLayout layoutQuestion = (RelativeLayout) findViewById(R.id.layout_question);
        answerViewA = (ImageView) findViewById(R.id.answerA_id);
        answerViewB = (ImageView) findViewById(R.id.answerB_id);
        answerViewC = (ImageView) findViewById(R.id.answerC_id);
        answerViewD = (ImageView) findViewById(R.id.answerD_id);
        speakerButton = (ImageView) findViewById(R.id.speaker_image);
        answerViewA.setOnClickListener(this);
        answerViewB.setOnClickListener(this);
        answerViewC.setOnClickListener(this);
        answerViewD.setOnClickListener(this);
        speakerButton.setOnClickListener(this);

        LinearLayout adViewLayout = (LinearLayout) findViewById(R.id.adView);
        AdsUtil.addBannerAd(adViewLayout, this);

        homeButton = (ImageView) findViewById(R.id.homebar);
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                AdsUtil.showInterstitialIfDue(ListenAndGuess.this);
            }
        });

        Typeface tf = Typeface.createFromAsset(getAssets(), "my_style.TTF");
        TextView txtTitle = (TextView) findViewById(R.id.textViewTitle);
        txtTitle.setTypeface(tf);

        LinearLayout ll = (LinearLayout) findViewById(R.id.main_answer);
        // Called last, because showQuestion writes to the views and to dataHelper assigned above.
        showQuestion(0);
    }

    /**
     * Stops and releases the static player shared by SoundPlayer, then clears the field so no
     * later call reaches the released object; any exception here is ignored.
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
