package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** An {@link Executor} that submits tasks to a {@link Handler}. */
public final class HandlerExecutor implements Executor {

  public final Handler handler;

  public HandlerExecutor(TimeProvider defaultClock, Handler handler) {
    this.handler = handler;
  }

  @Override
  public void execute(Runnable runnable) {
    // execute never runs the task itself; it queues it on the handler.
    handler.post(runnable);
  }
}
