/*
 * A LinkPage for the translator, opened from the main category list rather than the drawer.
 */
package ru.dradefen.uzbekyaponsozlashgichi.games;

import ru.dradefen.uzbekyaponsozlashgichi.R;

/**
 * Links to a translator.
 */
public class Tarjimon extends LinkPage {

    public Tarjimon() {
        super(R.string.tarjimon, R.array.tarjimon_names, R.array.tarjimon_links);
    }
}
