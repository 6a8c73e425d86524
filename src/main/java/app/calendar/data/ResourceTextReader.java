/*
 * Reads a stream's whole text as UTF-8, passes it with a request id to Ta.a_2.a, and returns that
 * call's string.
 */
package app.calendar.data;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class ResourceTextReader {
    // Reads the stream line by line (line breaks dropped) and hands the text on with the given key
    public static final String readAssetContent(ResourceTextReader reader, String requestId, InputStream is) throws Exception {
        StringBuilder builder = new StringBuilder();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
        try {
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // Lines "a" and "b" become "ab".
                builder.append(line);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(bufferedReader, e);
            }
        }
        // On the normal path the reader is closed with no cause, so an error from close propagates
        // on its own.
        kotlin.io.CloseableKt.closeFinally(bufferedReader, null);
        String str = builder.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        return Ta.a_2.a(requestId, str);
    }
}
