/*
 * Exposes a container's settings, side-effect posting and reducer, and reads state through
 * getState so each access returns the current value.
 */
package orbit.container

import orbit.core.Container
import org.orbitmvi.orbit.internal.repeatonsubscription.f_2
import orbit.extensions.OrbitInternalApi

@OrbitInternalApi
class StateContainer<S : Any, SE : Any>(
    val settings: Container.ContainerSettings,
    val postSideEffect: suspend (SE) -> Unit,
    private val getState: () -> S,
    val reduce: suspend ((S) -> S) -> Unit,
    val subscribedCounter: f_2
) {
    val state: S
        get() = getState()
}
