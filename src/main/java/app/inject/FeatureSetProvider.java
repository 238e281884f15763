package app.inject;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

/** The payment features on for the driver (their names), as the balance screen's module gives them. */
public final class FeatureSetProvider implements Supplier<Set> {
    public final Set<Object> features = new LinkedHashSet<>();

    @Override
    public Set get() {
        return features;
    }
}
