// Stand-in for Firebase App Check's AppCheckTokenResult (com.google.firebase.appcheck; App Check is
// not served here), renamed app.appcheck.TokenResult by the shrinker: the token, and the error when
// a placeholder token was given instead.
package app.appcheck

class TokenResult(val token: String, val error: Exception?)
