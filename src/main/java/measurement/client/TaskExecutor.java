/*
 * Runs tasks inline on the calling thread when kind is 0; any other kind forwards them to the
 * executor reached through q.a_2.o().
 */
package measurement.client;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                runnable.run();
                break;

            default:
                q.a_2.o().c.d.execute(runnable);

        }
    }
}
