/*
 * Declares a generic contract whose implementers expose only whether to register idling.
 */
package orbit.container

interface IdlingSource<S : Any, E> {
    val registerIdling: Boolean
}
