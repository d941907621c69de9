/*
 * Called with no arguments, so a handler can react to a failure but not inspect it.
 */
package app.net;

/**
 * Told that a request failed; the cause is not passed on.
 */
public interface FailureListener {
    void onFailure();
}
