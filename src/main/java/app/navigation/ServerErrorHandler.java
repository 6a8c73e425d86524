/*
 * Converts a server error response exception into a plain Exception, or into a
 * MyClientRequestException when a JSON error body parses, and hands it to the callback. The
 * message text picks the path. A 500 message with a quoted body is parsed as ApiError JSON, and
 * another message containing ". Text: " is reshaped into "status: body" text.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.velrobex.yunocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException;
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.ApiError;

import json.JsonDecoder;

import io.ktor.client.plugins.ServerResponseException;

import java.util.List;

import util.LogUtils;

import errors.ErrorLogger;

/**
 * Turns a Ktor server error response into an exception handed to the callback.
 */
public final class ServerErrorHandler {
    /**
     * Every path ends in exactly one dismissCallback call and nothing is rethrown. A message that
     * contains "500 Internal Server Error" never reaches the ". Text: " branch below. If neither split
     * succeeds, it falls through to the raw-message exception at the end.
     */
    public static void handleServerException(Context context, ServerResponseException serverResponseException, Function1 dismissCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serverResponseException, "throwable");
        // Logged before any parsing, so the original exception is reported even when the callback
        // later receives a rewritten one.
        ErrorLogger.log(serverResponseException);
        String responseMessage = serverResponseException.getMessage();
        if (responseMessage != null && !TextUtils.isEmpty(responseMessage) && StringsKt.contains(responseMessage, "500 Internal Server Error", false)) {
            if (StringsKt.contains(responseMessage, "500 Internal Server Error. Text: \"", false)) {
                // Splitting on the marker from "Internal" onward leaves the body plus its closing
                // quote in bodyParts[1]: a tail of Text: "{}" gives {}", and the substring below
                // turns that into {}.
                String[] bodyParts = (String[]) StringsKt.split(responseMessage, new String[]{"Internal Server Error. Text: \""}, false, 0).toArray(new String[0]);
                if (bodyParts.length > 1 && bodyParts[1].length() > 0) {
                    MyClientRequestException parsedError = null;
                    try {
                        String body = bodyParts[1];
                        // Drop the closing quote that follows the response body
                        String substring = body.substring(0, body.length() - 1);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        // The first component becomes the error code and the third the message. A
                        // failed parse or read is printed and leaves parsedError null.
                        ApiError apiError = (ApiError) new JsonDecoder().parse(ApiError.class, substring);
                        int code = apiError.component1();
                        String errorMessage = apiError.component3();
                        parsedError = new MyClientRequestException(code, 4, errorMessage, null);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (parsedError != null) {
                        dismissCallback.invoke(parsedError);
                        return;
                    }
                }
                // Fallback for a missing or unparsable body. codeParts[1] is the text between the
                // first "500" and any later one, and the callback gets "500" followed by that
                // text.
                String[] codeParts = (String[]) StringsKt.split(responseMessage, new String[]{"500"}, false, 0).toArray(new String[0]);
                if (codeParts.length > 1) {
                    dismissCallback.invoke(new Exception(LogUtils.concat("500", codeParts[1])));
                    return;
                }
            }
        } else if (responseMessage != null && !TextUtils.isEmpty(responseMessage) && StringsKt.contains(responseMessage, ". Text: ", false)) {
            String[] textParts = (String[]) StringsKt.split(StringsKt.replace(StringsKt.replace(responseMessage, "https://", "", false), "http://", "", false), new String[]{". Text: "}, false, 0).toArray(new String[0]);
            String exceptionMessage;
            if (textParts.length > 1 && textParts[1].length() > 0) {
                // Only the piece after the first ": " in the status part is kept. For example, "A:
                // B. Text: C" gives "B: C", and "B. Text: C" gives just "C".
                List split = StringsKt.split(textParts[0], new String[]{": "}, false, 0);
                if (split.size() > 1) {
                    exceptionMessage = split.get(1) + ": " + textParts[1];
                } else {
                    exceptionMessage = textParts[1];
                }
            } else {
                // An empty text part falls back to the localized generic server-error string.
                exceptionMessage = context.getString(R.string.error_something_went_wrong_with_server);
                Intrinsics.checkNotNull(exceptionMessage);
            }
            dismissCallback.invoke(new Exception(exceptionMessage));
            return;
        }
        // Also reached with a null or empty message, which the new exception carries unchanged.
        dismissCallback.invoke(new Exception(responseMessage));
    }
}
