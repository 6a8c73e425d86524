package state

/** A value a flow emitted, as [StateHolder] keeps it. */
class StateSnapshot
