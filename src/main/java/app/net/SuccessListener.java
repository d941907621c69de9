/*
 * FormRequest passes Volley's response string to this method unchanged.
 */
package app.net;

/**
 * Receives the body of a successful response.
 */
public interface SuccessListener {
    void onSuccess(String response);
}
