package app.calendar.data.remote;

/**
 * The fields the web service client adds to every request body: the installation id and the
 * session token.
 */
public final class RequiredRequestBody {
    private String uuid = "";
    private String token = "";

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
