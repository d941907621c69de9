/*
 * Handler.Callback that serves two message sources, chosen by kind. Kind 0 handles snackbar
 * timeout messages under the manager's lock, and any other kind forwards request messages to a
 * RequestDispatcher. Returning false lets the Handler fall through to its own handleMessage.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import app.dispatch.DispatchRequest;
import app.dispatch.RequestDispatcher;

public final class MessageHandler implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0: {
                if (message.what != 0) {
                    return false;
                }
                SnackbarManager manager = (SnackbarManager) this.target;
                WeakTarget record = (WeakTarget) message.obj;
                synchronized (manager.lock) {
                    // Only act on a record that is still the current or the queued one
                    if (manager.current == record || manager.next == record) {
                        manager.cancel(record, 2);
                    }
                }
                // A record that is neither current nor next is ignored, but the message still
                // counts as handled.
                return true;
            }
            default: {
                RequestDispatcher dispatcher = (RequestDispatcher) this.target;
                int i = message.what;
                if (i != 1) {
                    if (i == 2) {
                        DispatchRequest request = (DispatchRequest) message.obj;
                        // what 2 releases the request through the delegate yet still returns
                        // false, so the Handler's own handling runs as well.
                        dispatcher.delegate.release(request);
                    }
                    return false;
                }
                dispatcher.process((DispatchRequest) message.obj);
                return true;
            }
        }
    }
}
