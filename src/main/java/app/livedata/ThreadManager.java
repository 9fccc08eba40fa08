/*
 * Owns the app's background executors and a main-thread Handler behind one shared instance. init
 * must run before any work is queued. Until then, and after release, runOnSingle, runOnPool,
 * postMain and postMainDelayed drop the task without error and return null. release shuts
 * everything down and clears the fields, and a later init rebuilds them.
 */
package app.livedata;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public  class ThreadManager {

    public static ThreadManager instance = null;
    public ExecutorService singleExecutor;
    public ExecutorService ioExecutor;
    public ExecutorService poolExecutor;
    public Handler mainHandler;

    public static ThreadManager getInstance() {
        if (instance == null) {
            instance = new ThreadManager();
        }
        return instance;
    }


    public void init() {
        // Recreates an executor only if it is missing or shut down, so calling init again keeps
        // live executors and their queued tasks.
        if (this.singleExecutor == null || singleExecutor.isShutdown() || singleExecutor.isTerminated()) {
            this.singleExecutor = Executors.newSingleThreadExecutor();
        }

        if (this.ioExecutor == null || ioExecutor.isShutdown() || ioExecutor.isTerminated()) {
            this.ioExecutor = Executors.newSingleThreadExecutor();
        }

        if (this.poolExecutor == null || poolExecutor.isShutdown() || poolExecutor.isTerminated()) {
            // At most ten tasks run at once; further tasks wait in the pool's queue.
            this.poolExecutor = Executors.newFixedThreadPool(10);
        }

        if (mainHandler == null) {
            this.mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public ExecutorService runOnSingle(Runnable runnable) {
        try {
            if (this.singleExecutor != null && !singleExecutor.isShutdown() && !singleExecutor.isTerminated()) {
                // Tasks submitted here run one at a time, in submission order, on a single thread.
                this.singleExecutor.execute(runnable);
            }
        } catch (Exception e) {
            // A task rejected by the executor, such as one submitted while it shuts down, lands
            // here and is reported instead of thrown.
            Analytics.getInstance().reportException(e);
        }
        return this.singleExecutor;
    }

    public ExecutorService runOnPool(Runnable runnable) {
        try {
            if (this.poolExecutor != null && !poolExecutor.isShutdown() && !poolExecutor.isTerminated()) {
                this.poolExecutor.execute(runnable);
            }
        } catch (Exception e) {
            Analytics.getInstance().reportException(e);
        }
        return this.poolExecutor;
    }

    public Handler postMainDelayedNew(Runnable runnable, long delayMillis) {
        // Uses a fresh Handler on each call, so the post still runs after release clears
        // mainHandler; it can only be cancelled through the returned Handler.
        Handler mainHandlerNew = new Handler(Looper.getMainLooper());
        mainHandlerNew.postDelayed(runnable, delayMillis);
        return mainHandlerNew;
    }

    public Handler postMain(Runnable runnable) {
        if (this.mainHandler != null) {
            this.mainHandler.post(runnable);
        }
        return this.mainHandler;
    }

    public Handler postMainDelayed(Runnable runnable, long delayMillis) {
        if (this.mainHandler != null) {
            this.mainHandler.postDelayed(runnable, delayMillis);
        }
        return this.mainHandler;
    }

    public void release() {
        if (this.singleExecutor != null) {
            // shutdownNow interrupts running tasks and discards queued ones.
            this.singleExecutor.shutdownNow();
            this.singleExecutor  = null;
        }
        if (this.ioExecutor != null) {
            this.ioExecutor.shutdownNow();
            this.ioExecutor  = null;
        }
        if (this.poolExecutor != null) {
            this.poolExecutor.shutdownNow();
            this.poolExecutor  = null;
        }
        if (this.mainHandler != null) {
            // A null token removes every pending callback and message posted through this handler.
            this.mainHandler.removeCallbacksAndMessages(null);
            this.mainHandler = null;
        }
    }

}
