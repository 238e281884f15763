package units

/** Pixel density a draw scope converts with; callers only hold and swap it. */
interface Density
