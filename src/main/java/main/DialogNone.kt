package main

/** The main screen's dialog state when no dialog shows. */
object DialogNone
