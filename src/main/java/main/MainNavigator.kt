package main

/**
 * The main screen as its view models' actions reach it (the navigator they are attached to):
 * Main2Activity.
 */
interface MainNavigator
