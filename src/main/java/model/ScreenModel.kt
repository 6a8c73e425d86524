package model

/**
 * A screen's state as its rows get it (ScreenContentBuilder kind 3 provides [value] to them through
 * screenlocals.ScreenLocals.local; the main activity's content takes it as it is).
 */
class ScreenModel(val value: Any?)
