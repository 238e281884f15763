package recentjobs;

/** The recent jobs screen (DriverRecentJobsActivity) as its presenter sees it. */
public interface RecentJobsScreen {
}
