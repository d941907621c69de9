/*
 * Runs a request's work unless the request was released; releasing only sets the flag.
 */
package app.dispatch;

/**
 * Runs the requests handed to it. Releasing goes through delegate, the dispatcher that owns the
 * requests; one built without a delegate owns its own.
 */
public final class RequestDispatcher {
    public final RequestDispatcher delegate;

    public RequestDispatcher(RequestDispatcher delegate) {
        // A null argument makes the dispatcher its own delegate, so delegate is never null.
        this.delegate = delegate == null ? this : delegate;
    }

    public void process(DispatchRequest request) {
        // A released request is skipped silently. An unreleased one runs again on every call.
        if (!request.released) {
            request.work.run();
        }
    }

    public void release(DispatchRequest request) {
        request.released = true;
    }
}
