package app.ledger2

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * The stream that LedgerRepository returns: on each subscription its database work runs once on
 * RxJava's io scheduler, and the result (one value, then completion) or the error comes back on
 * the main thread. subscribe takes none, one, two or three callbacks, as Kotlin function types, as
 * callers pass objects that implement them. A failure without an error callback goes to
 * RxJavaPlugins, as Observable.subscribe does.
 */
class LedgerCall<T : Any>(private val source: Observable<T>) {

    fun subscribe(): Disposable = source.subscribe()

    fun subscribe(onNext: (T) -> Unit): Disposable = source.subscribe(Consumer { onNext(it) })

    fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
        source.subscribe(Consumer { onNext(it) }, Consumer { onError(it) })

    fun subscribe(onNext: Consumer<in T>, onError: (Throwable) -> Unit): Disposable =
        source.subscribe(onNext, Consumer { onError(it) })

    fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
        source.subscribe(Consumer { onNext(it) }, Consumer { onError(it) }, { onComplete() })

    companion object {
        /** A call whose work runs on the io scheduler and reports on the main thread. */
        @JvmStatic
        fun <T : Any> of(work: () -> T): LedgerCall<T> = LedgerCall(
            Observable.fromCallable { work() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        )
    }
}

/** getDateRange's result: the earliest and the latest bill date of a book. */
class BillDateRange(val begin: Date, val end: Date)

/** loadSummary's result: income and expense totals of a range, and income less expense. */
class BillSummary(val income: Float, val expense: Float, val balance: Float)
