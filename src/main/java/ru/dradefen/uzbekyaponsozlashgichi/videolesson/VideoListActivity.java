/*
 * A LinkPage for video lessons, reached from the sixth row of the main category list rather than
 * from the drawer.
 */
package ru.dradefen.uzbekyaponsozlashgichi.videolesson;

import ru.dradefen.uzbekyaponsozlashgichi.R;
import ru.dradefen.uzbekyaponsozlashgichi.games.LinkPage;

/**
 * Links to the video lessons.
 */
public class VideoListActivity extends LinkPage {

    public VideoListActivity() {
        super(R.string.video_dars, R.array.video_names, R.array.video_links);
    }
}
