/*
 * Quiz screen that shows 12 random questions from the DBQuiz table in a grid, with a banner ad and
 * a custom title font. One button toggles between two states: FINISH reveals the answers through
 * the current adapter, and NEW GAME reloads a fresh random set through loadQuiz. The static
 * newGameActive flag and UiState's answer arrays are shared state that loadQuiz resets each round.
 * Leaving by home or back finishes the activity and then offers an interstitial.
 */
package com.nornerix.kids.englishforkids;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.ads.AdsUtil;
import app.ads.UiState;

import app.gallery.QuizAdapter;

import database.Question;
import database.QuizDatabase;

public class QuizGame extends Activity{    
    /**
     * Being static, the flag outlives this activity and is shared by all instances. True means a
     * round is in progress and the button reads FINISH.
     */
    public static boolean newGameActive = true;
    public Button newGameButton;
    public QuizAdapter adapter;
    public ArrayList<Question> questions;
    public GridView gridView;

    public ImageView homeButton;
    public QuizDatabase dbHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        newGameButton = (Button) findViewById(R.id.btnNewGame);
        newGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View arg0) {
                // During a round in progress, the answers are revealed on the existing list rather
                // than by reloading it.
                if(newGameActive){
                    adapter.items = questions;
                    adapter.showAnswers = true;
                    adapter.notifyDataSetChanged();
                    newGameActive = false ;
                    newGameButton.setText("NEW GAME");
                }else{
                    // loadQuiz already sets FINISH and newGameActive, so the setText here repeats
                    // it.
                    loadQuiz();
                    newGameButton.setText("FINISH");
                }

            }
        });

        gridView = (GridView)findViewById(R.id.grid_view);
        
        dbHelper = new QuizDatabase(this);
        // Runs before the first loadQuiz queries the DBQuiz table.
        QuizDatabase.prepareDatabase();

        LinearLayout adContainer = (LinearLayout)this.findViewById(R.id.adView);
        AdsUtil.addBannerAd(adContainer, this);

        homeButton = (ImageView)this.findViewById(R.id.homebar);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
                AdsUtil.showInterstitialIfDue(QuizGame.this);
            }
        });
        
        Typeface mytype = Typeface.createFromAsset(this.getAssets(), "my_style.TTF");
        TextView textView = (TextView)this.findViewById(R.id.textViewTitle);
        textView.setTypeface(mytype);
        
        loadQuiz();                
    }

    public final void loadQuiz() {
        newGameButton.setText("FINISH");
        newGameActive = true;
        // The bound matches LIMIT 12 below, so the UiState arrays need at least 12 slots.
        for (int i = 0; i < 12; i++) {
            UiState.answeredFlags[i] = false;
            UiState.answerKeys[i] = "answer";
        }
        // Read the stored ids, then append the ids of 12 randomly chosen questions.
        dbHelper.ids = QuizDatabase.readStoredIds();
        // The database is opened for each load and closed once the cursor has been read.
        dbHelper.database = dbHelper.getReadableDatabase();
        ArrayList<Question> randomQuestions = new ArrayList<>();
        // If the table holds fewer than 12 rows, the list is shorter, while UiState still resets
        // all 12 slots.
        Cursor questionCursor = dbHelper.database.rawQuery("select  * from DBQuiz ORDER BY RANDOM() LIMIT 12", null);
        questionCursor.moveToFirst();
        while (!questionCursor.isAfterLast()) {
            // Column 0 is the integer id, and columns 1 to 4 go to the Question constructor in
            // order.
            Question question = new Question(questionCursor.getString(1), questionCursor.getString(2),
                    questionCursor.getString(3), questionCursor.getString(4));
            dbHelper.ids.add(questionCursor.getInt(0));
            randomQuestions.add(question);
            questionCursor.moveToNext();
        }
        questionCursor.close();
        dbHelper.database.close();
        questions = randomQuestions;
        // Each round gets a new adapter. The button's reveal branch later changes this adapter's
        // items and showAnswers.
        adapter = new QuizAdapter(this,questions);
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
    	// The activity is finished first, then the interstitial is offered with this activity as
    	// context.
    	finish();
        AdsUtil.showInterstitialIfDue(this);
    }
}
