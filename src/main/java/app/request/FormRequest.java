/*
 * Adapts Volley's pair of listeners to SuccessListener and FailureListener.
 */
package app.request;

import app.net.FailureListener;
import app.net.SuccessListener;

import com.android.volley.toolbox.StringRequest;

/**
 * A string request whose outcome goes to the app's own listeners. Subclasses add a form body by
 * overriding getParams.
 */
public class FormRequest extends StringRequest {

    public FormRequest(int method, String url, SuccessListener successListener, FailureListener failureListener) {
        // The VolleyError is dropped, so a failure handler cannot tell a timeout from a server
        // error.
        super(method, url, successListener::onSuccess, error -> failureListener.onFailure());
    }
}
