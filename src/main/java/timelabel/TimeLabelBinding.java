package timelabel;

/** A countdown label's screen (view, holding the label) and its texts and formats (resources). */
public final class TimeLabelBinding {
    public final Object view;
    public final TimeLabelResources resources;

    public TimeLabelBinding(Object view, TimeLabelResources resources) {
        this.view = view;
        this.resources = resources;
    }
}
