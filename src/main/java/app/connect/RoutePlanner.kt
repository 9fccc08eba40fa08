package app.connect

import app.connect.i_2
import db.v_2
import db.a_2
import java.io.IOException
import p9.g_2

interface RoutePlanner {
    /** Plans waiting to be tried; follow-up plans are pushed to the front. */
    val plans: g_2<Plan>

    fun supportsRequest(request: v_2): Boolean

    /** Returns the next plan to attempt. */
    @Throws(IOException::class)
    fun planNext(): Plan

    /** Returns true if the connect loop may try again, optionally after [connection] failed. */
    fun isEligible(connection: i_2? = null): Boolean

    /** Returns true if this route planner has been canceled. */
    val isCanceled: Boolean

    val address: a_2

    /** A single way of obtaining a connection. */
    interface Plan {
        /**
         * When true, the connect loop skips connectAttempt and calls connect directly.
         */
        val isReady: Boolean

        fun connectAttempt(): ConnectResult

        fun failedAttempt(): ConnectResult

        /** Returns the connection this plan produced. */
        fun connect(): i_2

        fun cancel()

        fun retry(): Plan
    }

    /**
     * A result with a throwable makes the connect loop rethrow it; with only a nextPlan, that plan
     * goes to the front of plans and the loop retries.
     */
    data class ConnectResult(
        val plan: Plan,
        val nextPlan: Plan? = null,
        val throwable: Throwable? = null,
    ) {
        /** True if [nextPlan] and [throwable] are both null. */
        fun isFinished(): Boolean = nextPlan == null && throwable == null
    }
}
