/*
 * A LinkPage whose title, rows and links come from the savdogar and oson_savdo resources.
 */
package ru.dradefen.uzbekyaponsozlashgichi.games;

import ru.dradefen.uzbekyaponsozlashgichi.R;

/**
 * Links to the OsonSavdo app.
 */
public class OsonSavdo extends LinkPage {

    public OsonSavdo() {
        super(R.string.savdogar, R.array.oson_savdo_names, R.array.oson_savdo_links);
    }
}
