package app.chapter;

import app.request.FormRequest;

import java.util.HashMap;
import java.util.Map;

public final class IdRequest extends FormRequest {
    public final String id;

    public IdRequest(String str, ChapterLoader chapterLoader, ChapterLoader chapterLoader2, String str2) {
        // Request method code 1 is passed to the base class. The same loader serves as both the
        // success and failure listener.
        super(1, str, chapterLoader, chapterLoader2);
        this.id = str2;
    }

    @Override
    public final Map getParams() {
        // The form body carries only "id". A null id is stored as a null value.
        HashMap hashMap = new HashMap();
        hashMap.put("id", this.id);
        return hashMap;
    }
}
