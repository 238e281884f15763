package app.serial.model;

/**
 * Builds a rollout assignment read from a report: parameter key and value, the rollout variant
 * and the template version; bit 1 of initBits records that the version was set (0 is a valid
 * version). build fails with the names of the missing parts.
 */
public final class RolloutAssignmentBuilder {
    public String parameterKey;
    public String parameterValue;
    public RolloutVariant rolloutVariant;
    public long templateVersion;
    public int initBits;

    public RolloutAssignment build() {
        if (parameterKey != null && parameterValue != null && rolloutVariant != null && (initBits & 1) != 0) {
            return new RolloutAssignment(rolloutVariant, parameterKey, parameterValue, templateVersion);
        }
        StringBuilder missing = new StringBuilder();
        if (rolloutVariant == null) {
            missing.append(" rolloutVariant");
        }
        if (parameterKey == null) {
            missing.append(" parameterKey");
        }
        if (parameterValue == null) {
            missing.append(" parameterValue");
        }
        if ((initBits & 1) == 0) {
            missing.append(" templateVersion");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    /** One rollout assignment: the variant, the parameter it sets and the template version. */
    public static final class RolloutAssignment {
        public final RolloutVariant rolloutVariant;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        public RolloutAssignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
            this.rolloutVariant = rolloutVariant;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }
    }
}
