package app.connect

import app.connect.d_2
import app.connect.i_2
import java.io.IOException

/**
 * [ConnectLoop] loops through the connection required by the current [routePlanner] configuration.
 */
class ConnectLoop(
    val routePlanner: RoutePlanner,
) : d_2 {

    override fun b(): RoutePlanner = routePlanner

    /**
     * Given an initial plan for the connection endpoint, switch to fallback plans until
     * one of them succeeds or all of them fail. Throws an [IOException] if all plans fail.
     */
    override fun a(): i_2 {
        // The first failure is the one finally thrown; later failures are attached to it as
        // suppressed, so no cause is lost.
        var firstConnectException: IOException? = null
        while (true) {
            // Checked before every attempt, so cancellation stops the loop between plans.
            if (routePlanner.isCanceled) throw IOException("Canceled")

            try {
                val plan = routePlanner.planNext()
                if(!plan.isReady) {
                    val nextPlan=plan.connectAttempt()
                    val connectResult:RoutePlanner.ConnectResult =
                        if(nextPlan.isFinished()){
                            plan.failedAttempt()
                        } else
                            nextPlan
                    val followUp = connectResult.nextPlan
                    // Checked before the follow-up, so a result carrying both rethrows instead of
                    // retrying.
                    connectResult.throwable?.let { throw it }
                    if (followUp != null) {
                        // At the front, the follow-up is tried before any other waiting plan.
                        routePlanner.plans.addFirst(followUp)
                        continue
                    }

                }

                return plan.connect()
            } catch (e: IOException) {
                if (firstConnectException == null) {
                    firstConnectException = e
                } else {
                    firstConnectException.addSuppressed(e)
                }
                // Called without a connection, so eligibility rests on planner state alone.
                if (!routePlanner.isEligible())  throw firstConnectException
            }
        }
    }


}
