/*
 * Base for screens that show one list. onCreate inflates plain_list, sets up the toolbar, applies
 * the title that the subclass's constructor passed in, and makes this activity the list's click
 * listener. Subclasses must call super.onCreate first, because list is null until then. After that
 * they fill the list with setRows or with their own adapter. Taps do nothing unless a subclass
 * overrides onItemClick.
 */
package ru.dradefen.uzbekyaponsozlashgichi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * A screen of one list under the toolbar (layout plain_list), with the title its subclass gives.
 * Back opens MainActivity again and finishes this screen, as on FavoruiteWords.
 */
public abstract class ListScreen extends BaseActionBar implements AdapterView.OnItemClickListener {

    protected ListView list;
    /**
     * A string resource id. It comes from each subclass's no-argument constructor, because the
     * system creates the activity and cannot pass it arguments.
     */
    private final int title;

    protected ListScreen(int title) {
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_list);
        initActionBar();
        setTitle(title);
        list = (ListView) findViewById(R.id.list);
        list.setOnItemClickListener(this);
    }

    /**
     * Shows each text as a plain row.
     */
    protected void setRows(List<String> rows) {
        // Each row is a plain TextView, which is why the tests read a row's text by casting the
        // whole row view.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
