// Stand-in for the in-house auth library's context of the Google sign-in helper (Google Sign-In /
// Firebase Auth are not served here): the application context it was made with.
package auth

import android.content.Context

class AuthContext(val context: Context)
