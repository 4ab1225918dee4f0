/*
 * Carries an anime's detail together with the episode now playing, so the episode list gets both
 * in one value that cannot change after construction.
 */
package app.stream;

import ixrerio.app.ixrerio.model.anime.AnimeDetail;
import ixrerio.app.ixrerio.model.anime.Episode;

/**
 * The player's active stream as the episode list reads it: the anime's detail (its episodes and
 * watch history) and the episode now playing.
 */
public final class StreamSession {
    public final AnimeDetail animeDetail;
    public final Episode currentEpisode;

    public StreamSession(AnimeDetail animeDetail, Episode currentEpisode) {
        this.animeDetail = animeDetail;
        this.currentEpisode = currentEpisode;
    }
}
