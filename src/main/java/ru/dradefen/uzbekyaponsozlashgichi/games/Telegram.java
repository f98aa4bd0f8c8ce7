/*
 * A LinkPage reached from the main category list, where it is the fifth row.
 */
package ru.dradefen.uzbekyaponsozlashgichi.games;

import ru.dradefen.uzbekyaponsozlashgichi.R;

/**
 * Links to the Telegram channel.
 */
public class Telegram extends LinkPage {

    public Telegram() {
        super(R.string.telegram, R.array.telegram_names, R.array.telegram_links);
    }
}
