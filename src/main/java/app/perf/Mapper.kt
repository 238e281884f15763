package app.perf

/** Takes the output of an analyzer loop's frames (the loop's resultHandler). */
interface Mapper
