package canvas

/** The canvas a draw scope currently draws into; callers only hold and swap it. */
interface CanvasHandle
