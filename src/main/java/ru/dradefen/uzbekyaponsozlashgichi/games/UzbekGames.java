/*
 * A LinkPage for games; its rows and links come from the uzbek_games arrays, paired by position.
 */
package ru.dradefen.uzbekyaponsozlashgichi.games;

import ru.dradefen.uzbekyaponsozlashgichi.R;

/**
 * Links to Uzbek games.
 */
public class UzbekGames extends LinkPage {

    public UzbekGames() {
        super(R.string.games, R.array.uzbek_games_names, R.array.uzbek_games_links);
    }
}
