/*
 * Serializable base for lambdas that carry their arity and render through Reflection.
 */
package runtime

import java.io.Serializable

abstract class AbstractLambda<R>(override val arity: Int) : FunctionWithArity<R>, Serializable {
    override fun toString(): String = Reflection.renderLambdaToString(this)
}
