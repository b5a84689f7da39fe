package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The scheduler the bus subscribers take their events on before moving to the main thread. */
public class SchedulerProvider {
    private static SchedulerProvider instance;

    public final Scheduler io = Schedulers.io();

    public static synchronized SchedulerProvider get() {
        if (instance == null) {
            instance = new SchedulerProvider();
        }
        return instance;
    }
}
