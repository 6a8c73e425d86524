package app.components

/** An update of the app that is available, as AppUiHelpers.onUpdate is told of it. */
class UpdateInfo
