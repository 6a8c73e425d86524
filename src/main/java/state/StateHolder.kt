package state

import java.util.concurrent.atomic.AtomicReference

/** Keeps the latest snapshot a flow emitted, readable from any thread. */
class StateHolder {
    val latest = AtomicReference<StateSnapshot?>(null)
}
