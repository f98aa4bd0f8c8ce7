/*
 * Lists the test categories with TestCatListAdapter instead of setRows, so each list item is a
 * TestsCats. A tap reads the tapped category back from the adapter, passes its id to TestRun as
 * TEST_CAT_ID, and finishes this screen. Back from TestRun opens a new TestMain.
 */
package ru.dradefen.uzbekyaponsozlashgichi.grammar.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import ru.dradefen.uzbekyaponsozlashgichi.ListScreen;
import ru.dradefen.uzbekyaponsozlashgichi.R;
import ru.dradefen.uzbekyaponsozlashgichi.adapter.TestCatListAdapter;
import ru.dradefen.uzbekyaponsozlashgichi.entity.TestsCats;

/**
 * The test categories; tapping one runs its questions in TestRun.
 */
public class TestMain extends ListScreen {

    public TestMain() {
        super(R.string.tests);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list.setAdapter(new TestCatListAdapter(this, dbHelper.allTestCats(this)));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This cast holds only because every item the adapter returns is a TestsCats.
        TestsCats cats = (TestsCats) parent.getItemAtPosition(position);
        Intent intent = new Intent(this, TestRun.class);
        intent.putExtra(TestRun.TEST_CAT_ID, cats.getId());
        startActivity(intent);
        finish();
    }
}
