package messages;

import android.content.Context;
import api.ApiError;
import strings.StringResources;

/**
 * The title and message of a dialog about a server error: the error's own text when the server
 * gave one, else the general server error text. context is the app's (for texts kept as resources).
 */
public final class ErrorTexts {
    private ErrorTexts() {
    }

    public static String title(ApiError error, StringResources texts, Context context) {
        return texts.errorTitle();
    }

    public static String message(ApiError error, StringResources texts, Context context) {
        return error != null && error.userMessage != null && !error.userMessage.isEmpty()
                ? error.userMessage : texts.serverErrorMessage();
    }
}
