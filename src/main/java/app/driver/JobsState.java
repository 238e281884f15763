package app.driver;

import app.api.Identifier;
import app.trips.ActiveTrip;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * The recent jobs list's state: jobsByDay groups the jobs by the start of their day in the device's
 * time zone (newest day first, jobs of a day newest first), jobsById tells each job's day. add puts a
 * job in, replacing a job with the same id. jobs is jobsByDay under the name the list consumer reads.
 */
public final class JobsState {
    public final int kind;
    public final TreeMap jobsByDay = new TreeMap<>(Collections.reverseOrder());
    public final TreeMap jobs = jobsByDay;
    public final HashMap jobsById = new HashMap<>();

    public JobsState(int kind, byte flags) {
        this.kind = kind;
    }

    public void add(ActiveTrip job) {
        Identifier id = job.getId();
        Iterator iterator = jobsById.keySet().iterator();
        while (iterator.hasNext()) {
            ActiveTrip known = (ActiveTrip) iterator.next();
            if (known.getId().equals(id)) {
                List sameDay = (List) jobsByDay.get(jobsById.get(known));
                if (sameDay != null) {
                    sameDay.remove(known);
                }
                iterator.remove();
                break;
            }
        }
        Long day = dayStart(startOf(job));
        List dayJobs = (List) jobsByDay.computeIfAbsent(day, key -> new ArrayList<>());
        int index = 0;
        while (index < dayJobs.size() && startOf((ActiveTrip) dayJobs.get(index)) >= startOf(job)) {
            index++;
        }
        dayJobs.add(index, job);
        jobsById.put(job, day);
    }

    /** When the job started; for a job whose start is not told, when it last changed (0 if neither is). */
    private static long startOf(ActiveTrip job) {
        Long time = job.getStartTime() != null ? job.getStartTime() : job.getUpdatedAt();
        return time != null ? time : 0L;
    }

    private static Long dayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
