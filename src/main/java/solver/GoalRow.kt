package solver

/** The solver's goal row. */
interface GoalRow
