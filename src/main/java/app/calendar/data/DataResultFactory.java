/*
 * Static helpers that build untyped DataResult values: error carries only the exception with ERROR
 * status, and success carries only the data with SUCCESS status.
 */
package app.calendar.data;

public final class DataResultFactory {
    public static DataResult error(Exception exception) {
        return new DataResult(LoginResultType.ERROR, null, exception);
    }

    public static DataResult success(Object data) {
        return new DataResult(LoginResultType.SUCCESS, data, null);
    }
}
