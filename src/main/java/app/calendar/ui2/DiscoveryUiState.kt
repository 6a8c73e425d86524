package app.calendar.ui2

/** Base of the discover page's states; [DiscoverySuccess] carries the loaded page. */
abstract class DiscoveryUiState
