// Stand-in for Firebase Realtime Database's DatabaseException (Realtime Database is not served here).
package com.google.firebase.database

class DatabaseException(message: String) : RuntimeException(message)
