/*
 * Turns two string-array resources into a clickable list. onCreate shows the names array as rows.
 * onItemClick reads the links array again and starts an ACTION_VIEW intent for the entry at the
 * tapped position. The two arrays are matched only by index, so they must have the same length and
 * order.
 */
package ru.dradefen.uzbekyaponsozlashgichi.games;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.Arrays;

import ru.dradefen.uzbekyaponsozlashgichi.ListScreen;

/**
 * A page of links: the rows come from a string array, and tapping one opens the link at the same
 * position of a matching array. Each page names its title and its two arrays.
 */
public abstract class LinkPage extends ListScreen {

    private final int names;
    private final int links;

    protected LinkPage(int title, int names, int links) {
        super(title);
        this.names = names;
        this.links = links;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRows(Arrays.asList(getResources().getStringArray(names)));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For position 1 this reads the second link. A links array shorter than names throws
        // ArrayIndexOutOfBoundsException for the rows past its end.
        String link = getResources().getStringArray(links)[position];
        // Whatever app handles the URI opens it; if no app handles it, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
