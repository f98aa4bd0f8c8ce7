/*
 * Quiz screen for one category. onCreate loads that category's questions, wires all four buttons
 * to this listener, and shows the first question. Each click compares the button's text with the
 * stored answer, counts it if right, toasts the verdict, advances index and redraws. index and
 * right are the only progress state and are not saved, so a recreated activity starts over.
 */
package ru.dradefen.uzbekyaponsozlashgichi.grammar.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import ru.dradefen.uzbekyaponsozlashgichi.BaseActionBar;
import ru.dradefen.uzbekyaponsozlashgichi.R;
import ru.dradefen.uzbekyaponsozlashgichi.entity.TestSavollar;

/**
 * Runs the questions of one test category: the question and its four answers; a tap says whether
 * it was the stored answer and goes on to the next; after the last the score is shown. Back
 * returns to TestMain.
 */
public class TestRun extends BaseActionBar implements View.OnClickListener {

    /**
     * Key of the intent extra that carries the category id from TestMain.
     */
    public static final String TEST_CAT_ID = "test_cat_id";
    private List<TestSavollar> savollar;
    /**
     * Position of the question on screen; it equals savollar.size() once the quiz is over.
     */
    private int index = 0;
    private int right = 0;
    private TextView txtSavol;
    private Button[] javoblar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_run);
        initActionBar();
        setTitle(R.string.tests);
        // getIntExtra returns 0 when the extra is absent.
        savollar = dbHelper.getAllTestSavollar(getIntent().getIntExtra(TEST_CAT_ID, 0));
        txtSavol = (TextView) findViewById(R.id.txtSavol);
        // The order matters: buttons 0 to 3 must be A to D, because showSavol fills them in that
        // order.
        javoblar = new Button[]{(Button) findViewById(R.id.javobA), (Button) findViewById(R.id.javobB),
                (Button) findViewById(R.id.javobC), (Button) findViewById(R.id.javobD)};
        for (Button javob : javoblar) {
            javob.setOnClickListener(this);
        }
        showSavol();
    }

    private void showSavol() {
        // Reached after the last answer, or at once if the category has no questions, which shows
        // a score of 0 out of 0. Hiding the buttons stops onClick from reading past the end of the
        // list.
        if (index == savollar.size()) {
            // The score string takes right and the total; after three questions with two right, it
            // reads 2 of 3.
            txtSavol.setText(getString(R.string.score, right, savollar.size()));
            for (Button javob : javoblar) {
                javob.setVisibility(View.GONE);
            }
            return;
        }
        TestSavollar savol = savollar.get(index);
        txtSavol.setText(savol.getSAVOL());
        javoblar[0].setText(savol.getJabA());
        javoblar[1].setText(savol.getJabB());
        javoblar[2].setText(savol.getJabC());
        javoblar[3].setText(savol.getJabD());
    }

    @Override
    public void onClick(View v) {
        // Compares the displayed text, not the button's position, so two answers with the same
        // text both count as right.
        boolean isRight = ((Button) v).getText().toString().equals(savollar.get(index).getJAVOB());
        if (isRight) {
            right++;
        }
        Toast.makeText(this, isRight ? R.string.right : R.string.wrong, Toast.LENGTH_SHORT).show();
        // Incremented before showSavol, so that call draws the next question, or the score once
        // index reaches the size.
        index++;
        showSavol();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, TestMain.class));
        finish();
    }
}
