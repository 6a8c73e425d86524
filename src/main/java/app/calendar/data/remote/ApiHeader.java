package app.calendar.data.remote;

/**
 * The session token the web service client sends in the Authorization header; empty when signed
 * out.
 */
public final class ApiHeader {
    private String apiToken = "";

    public String getApiToken() {
        return apiToken;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }
}
