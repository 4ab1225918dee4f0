/*
 * Chooses how a poster card is sized; SectionAdapter's plain rows use GRID.
 */
package app.home.adapter;

/**
 * Size of a poster card in a list: BIG keeps the layout's own size, GRID_EXPANDED is a wide 8:6
 * card (screen width / 2.2), GRID a tall 5:7 card (a quarter of the screen width).
 */
public enum PosterSize {
    BIG,
    GRID_EXPANDED,
    GRID
}
