package app.signin;

/** A contact change screen as its callbacks see it: commands (commands.ChangeStateCommands). */
public final class ChangeStateHost {
    public final Object commands;

    public ChangeStateHost(Object commands) {
        this.commands = commands;
    }
}
