package questions;

/**
 * A question of a DNS response. The wire parser only skips questions and keeps no field of them,
 * so nothing but the kind it passes (3) is held.
 */
public final class QuestionEntry {
    public final int kind;

    public QuestionEntry(int kind) {
        this.kind = kind;
    }
}
