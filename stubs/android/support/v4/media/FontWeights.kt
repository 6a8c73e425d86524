// Stand-in for the Compose FontWeight constant that android.support.v4.media.a_2 reads as
// Weight.subNoteTitle (a shrunk static of FontWeight's companion): FontWeight.SemiBold.
package android.support.v4.media

import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.subNoteTitle: FontWeight
    get() = FontWeight.SemiBold
