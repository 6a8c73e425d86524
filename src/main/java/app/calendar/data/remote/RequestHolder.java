package app.calendar.data.remote;

/**
 * Holds the one RequiredRequestBody shared by every request of the web service client.
 */
public final class RequestHolder {
    private final RequiredRequestBody requiredRequestBody = new RequiredRequestBody();

    public RequiredRequestBody getRequiredRequestBody() {
        return requiredRequestBody;
    }
}
