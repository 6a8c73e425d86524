/*
 * Wraps an outcome as a status plus either data or an exception. success and error build the two
 * forms, and failure is another name for error. equals, hashCode and toString read only status,
 * data and exception. The constructor sets error to the same exception, so error never differs
 * from exception.
 */
package app.calendar.data;

public final class DataResult<T> {
    public static final DataResultFactory Companion = new DataResultFactory();
    public final T data;
    public final Exception exception;
    public final LoginResultType status;
    /** The exception, under the name the month loaders read it by. */
    public final Exception error;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataResult)) {
            return false;
        }
        DataResult dataResult = (DataResult) other;
        if (this.status != dataResult.status || !kotlin.jvm.internal.Intrinsics.areEqual(this.data, dataResult.data) || !kotlin.jvm.internal.Intrinsics.areEqual(this.exception, dataResult.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme over status, data and exception, with a null part
        // counting as 0, so it matches what equals compares.
        int result = this.status.hashCode();
        int result2 = 0;
        int result3 = (result * 31) + (this.data == null ? 0 : this.data.hashCode());
        Exception exc = this.exception;
        if (exc != null) {
            result2 = exc.hashCode();
        }
        return (result3 * 31) + result2;
    }

    @Override
    public final String toString() {
        return "DataResult(status=" + this.status + ", data=" + this.data + ", exception=" + this.exception + ")";
    }

    public DataResult(LoginResultType status, T data, Exception exception) {
        this.status = status;
        this.data = data;
        this.exception = exception;
        this.error = exception;
    }

    public static <T> DataResult<T> success(T data) {
        return new DataResult<>(LoginResultType.SUCCESS, data, null);
    }

    public static <T> DataResult<T> error(Exception exception) {
        return new DataResult<>(LoginResultType.ERROR, null, exception);
    }

    public static <T> DataResult<T> failure(Exception exception) {
        return error(exception);
    }
}
