package T2;

/**
 * STAND-IN for the Firebase Realtime Database (not served to this build). The data lives on the
 * stub server (stubs/server) under database/, read over HTTP as JSON. The server's address is the
 * system property "server.url", as for the app's own requests.
 */
public final class e_2 {
    private static e_2 instance;

    public final String url;

    private e_2(String url) {
        this.url = url;
    }

    /** The database. */
    public static synchronized e_2 a() {
        if (instance == null) {
            instance = new e_2(System.getProperty("server.url", "http://localhost:8080/") + "database/");
        }
        return instance;
    }

    /** The root reference. */
    public c b() {
        return new c(this, "");
    }
}
