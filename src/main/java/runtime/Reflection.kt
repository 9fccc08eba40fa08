package runtime

/**
 * Renders lambdas for their toString: the generic function interface the lambda's class implements,
 * without the `kotlin.jvm.functions.` package, e.g. "Function1<java.lang.String, kotlin.Unit>"; a
 * class that implements no interface itself gives its own name.
 */
object Reflection {
    private const val FUNCTIONS_PACKAGE = "kotlin.jvm.functions."

    @JvmStatic
    fun renderLambdaToString(lambda: FunctionWithArity<*>): String {
        val rendered = lambda.javaClass.genericInterfaces.firstOrNull()?.toString() ?: lambda.javaClass.name
        return rendered.removePrefix(FUNCTIONS_PACKAGE)
    }
}
