/*
 * A LinkPage that fixes its title and its two parallel arrays for the developer-order links.
 */
package ru.dradefen.uzbekyaponsozlashgichi.games;

import ru.dradefen.uzbekyaponsozlashgichi.R;

/**
 * Links for ordering an app from the developers.
 */
public class Dasturchilar extends LinkPage {

    public Dasturchilar() {
        super(R.string.dastur_yaratish, R.array.dasturchilar_names, R.array.dasturchilar_links);
    }
}
