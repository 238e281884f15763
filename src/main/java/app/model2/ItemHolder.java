package app.model2;

/** A list row that an Operation binds a Value into (Operation.bind); the rows cast it to their own holder. */
public interface ItemHolder extends Environment {
}
