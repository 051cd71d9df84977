package orbit.extensions

/**
 * Markup annotation intended to prevent external use of an Orbit API
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@RequiresOptIn(message = "This is an internal API designed for Orbit extensions.")
annotation class OrbitInternalApi
