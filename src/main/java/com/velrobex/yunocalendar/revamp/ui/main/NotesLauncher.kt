package com.velrobex.yunocalendar.revamp.ui.main

import app.navigation.AppNavigator

/** Opens the notes screen through the main screen's navigator. */
class NotesLauncher(private val navigator: AppNavigator) {

    /** The notes of [year], or of the current year when null. */
    fun open(year: Int?) = navigator.navigateToNotes(year)
}
