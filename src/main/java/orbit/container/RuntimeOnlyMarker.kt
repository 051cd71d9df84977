package orbit.container

/**
 * DSL marker annotation.
 */
@DslMarker
@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeOnlyMarker
