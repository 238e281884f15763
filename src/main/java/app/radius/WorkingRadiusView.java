package app.radius;

/** The working radius screen (DriverWorkingRadiusActivity) as its field extractors see it. */
public interface WorkingRadiusView {
}
