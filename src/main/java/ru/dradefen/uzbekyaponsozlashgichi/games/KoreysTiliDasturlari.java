/*
 * A LinkPage for Korean learning apps; its names and links arrays must hold the same entries in
 * the same order.
 */
package ru.dradefen.uzbekyaponsozlashgichi.games;

import ru.dradefen.uzbekyaponsozlashgichi.R;

/**
 * Links to apps for learning Korean.
 */
public class KoreysTiliDasturlari extends LinkPage {

    public KoreysTiliDasturlari() {
        super(R.string.kor_das, R.array.koreys_tili_names, R.array.koreys_tili_links);
    }
}
