package app.chapter;

import android.widget.Toast;

import app.net.FailureListener;
import app.net.SuccessListener;

import com.mileria.artsobjective.ServerUrls;
import com.mileria.artsobjective.model.ModelPaperModel;
import com.mileria.artsobjective.sqlActivities.ModelChapActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChapterLoader implements SuccessListener, FailureListener {
    public final ModelChapActivity activity;

    public ChapterLoader(ModelChapActivity modelChapActivity) {
        this.activity = modelChapActivity;
    }

    @Override
    public void onFailure() {
        ModelChapActivity modelChapActivity = this.activity;
        Toast.makeText(modelChapActivity, "Check Internet Connection", 0).show();
        modelChapActivity.progressDialog.hide();
        modelChapActivity.actionButton.setVisibility(0);
    }

    @Override
    public void onSuccess(String str) {
        // Expects {"chapter":[{"id","chap","pdf","yID"}]}, with the base string prefixed to each
        // pdf value. A missing key throws JSONException, which is caught and handled as a failed
        // load. Chapters added before the error stay, and setupRecyclerView is not called.
        try {
            JSONArray jSONArray = new JSONObject(str).getJSONArray("chapter");
            // Appends to the activity's existing list without clearing it.
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                this.activity.chapters.add(new ModelPaperModel(jSONObject.getString("id"), jSONObject.getString("chap"), ServerUrls.PDF_BASE + jSONObject.getString("pdf"), jSONObject.getString("yID")));
            }
            this.activity.setupRecyclerView();
        } catch (JSONException e) {
            e.printStackTrace();
            onFailure();
        }
    }
}
