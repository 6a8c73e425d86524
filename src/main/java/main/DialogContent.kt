package main

/** The main screen's dialog state while a dialog with content shows. */
open class DialogContent
