package app.commands;

/** Commands from the jobs list presenter to its view. */
public enum JobsCommand {
    SHOW_PROGRESS, SHOW_JOBS, SHOW_NO_ORDERS
}
