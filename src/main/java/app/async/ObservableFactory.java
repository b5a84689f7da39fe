/*
 * Builds a y_2 from the fixed value 4, the given count wrapped in an IntHolder, the given callback
 * and one TaskScheduler of size 10 that every call shares.
 */
package app.async;

import android.support.v4.media.session.y_2;

import scheduling.TaskScheduler;
import values.IntHolder;

public abstract class ObservableFactory {

    public static final TaskScheduler scheduler =
            new TaskScheduler(10);

    public static y_2 create(final int files, final Callback fileOps) {

        return new y_2(
                4,
                new IntHolder(files),
                fileOps,
                scheduler);
    }
}
