/*
 * A LinkPage for Japanese learning apps; rows come from yapon_tili_names and taps open
 * yapon_tili_links.
 */
package ru.dradefen.uzbekyaponsozlashgichi.games;

import ru.dradefen.uzbekyaponsozlashgichi.R;

/**
 * Links to apps for learning Japanese.
 */
public class YaponTiliDasturlari extends LinkPage {

    public YaponTiliDasturlari() {
        super(R.string.yap_das, R.array.yapon_tili_names, R.array.yapon_tili_links);
    }
}
