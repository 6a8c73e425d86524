package ui

/**
 * R8-merged callback lambda group: the home screen's start-up effect builds kind 1 around its
 * action callback and uses nothing else of it.
 */
class DispatchedCallback(@JvmField val kind: Int, @JvmField val callback: Function1<*, *>)
