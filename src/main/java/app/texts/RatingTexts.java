package app.texts;

/** The trip rating screen's texts (English): the title, the five options from worst to best, the comment hint and the footer. */
public final class RatingTexts {
    public String title() { return "How was the trip?"; }
    public String option1() { return "Very bad"; }
    public String option2() { return "Bad"; }
    public String option3() { return "OK"; }
    public String option4() { return "Good"; }
    public String option5() { return "Excellent"; }
    public String commentHint() { return "Add a comment (optional)"; }
    public String footer() { return "The passenger does not see your rating."; }
}
