package registration;

/** The registration-completed screen (DriverRegistrationCompletedActivity) as its presenter sees it. */
public interface RegistrationCompletedScreen {
}
