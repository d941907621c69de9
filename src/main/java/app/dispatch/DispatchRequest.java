/*
 * Pairs a Runnable with a released flag that RequestDispatcher checks before running it.
 */
package app.dispatch;

/**
 * Work handed to a RequestDispatcher; once released it is never run.
 */
public final class DispatchRequest {
    public final Runnable work;
    public boolean released;

    public DispatchRequest(Runnable work) {
        this.work = work;
    }
}
