package com.alrelio.lyracss.sqlite.database

import android.os.Looper
import app.ledger2.LedgerCall
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * For tests: fresh() has the app open its database anew, in the test's own new data dir, so seeded as
 * on a first start (call it in @Before), and routes RxJava's io work through a counted pool so that
 * drain() can run the main looper until every repository call and the callbacks it posted have finished.
 */
object TestDatabase {
    private val pending = AtomicInteger()
    private val pool = Executors.newCachedThreadPool()
    private val counted = Executor { task ->
        pending.incrementAndGet()
        pool.execute { try { task.run() } finally { pending.decrementAndGet() } }
    }

    @JvmStatic
    fun fresh(): AppDatabase {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(counted) }
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        // The app keeps its database open for the life of the process, which here spans the tests.
        val instance = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (instance.get(null) as AppDatabase?)?.close()
        instance.set(null, null)
        return AppDatabase.getInstance()
    }

    /** Runs the main looper until no io work is left and nothing is due on it (5 s at most). */
    @JvmStatic
    fun drain() {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            looper.idle()
            if (pending.get() == 0 && looper.isIdle) {
                looper.idle()
                if (pending.get() == 0) return
            }
            check(System.currentTimeMillis() < deadline) { "database work did not finish" }
            Thread.sleep(1)
        }
    }

    /** Subscribes, drains, and gives the call's value, or throws its error. */
    @JvmStatic
    fun <T : Any> await(call: LedgerCall<T>): T {
        var value: T? = null
        var error: Throwable? = null
        call.subscribe({ value = it }, { error = it })
        drain()
        error?.let { throw it }
        return value ?: error("no value")
    }

    /** Runs DAO work off the main thread (Room refuses it there) and gives its result. */
    @JvmStatic
    fun <T : Any> io(work: () -> T): T = await(LedgerCall.of(work))

    /** The error the call ends in (null when it succeeds). */
    @JvmStatic
    fun <T : Any> failure(call: LedgerCall<T>): Throwable? {
        var error: Throwable? = null
        call.subscribe({}, { error = it })
        drain()
        return error
    }
}
