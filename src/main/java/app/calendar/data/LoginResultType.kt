package app.calendar.data

/** Status of a DataResult: which of its fields carries the outcome. */
enum class LoginResultType {
    SUCCESS,
    ERROR,
    LOADING,
}
