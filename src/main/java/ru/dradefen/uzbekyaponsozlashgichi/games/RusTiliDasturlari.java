/*
 * A LinkPage for Russian learning apps; tapping row n opens entry n of rus_tili_links.
 */
package ru.dradefen.uzbekyaponsozlashgichi.games;

import ru.dradefen.uzbekyaponsozlashgichi.R;

/**
 * Links to apps for learning Russian.
 */
public class RusTiliDasturlari extends LinkPage {

    public RusTiliDasturlari() {
        super(R.string.rus_das, R.array.rus_tili_names, R.array.rus_tili_links);
    }
}
