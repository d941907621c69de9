/*
 * Volley POST request whose form body carries a single field, id, set to the given value;
 * responses and errors go to the ChapterLoader listeners passed in.
 */
package app.chapter;

import app.request.FormRequest;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public final class IdRequest extends FormRequest {
    public final String id;

    public IdRequest(String str, ChapterLoader chapterLoader, ChapterLoader chapterLoader2, String str2) {
        // The same loader class serves as both the success and failure listener.
        super(Request.Method.POST, str, chapterLoader, chapterLoader2);
        this.id = str2;
    }

    /**
     * Volley calls this to build the form-encoded body.
     */
    @Override
    public final Map getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("id", this.id);
        return hashMap;
    }
}
