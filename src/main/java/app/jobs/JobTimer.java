package app.jobs;

/** Job timer a service graph's timer binding yields (SwitchingProvider id 16); no caller reads its members. */
public interface JobTimer {
}
