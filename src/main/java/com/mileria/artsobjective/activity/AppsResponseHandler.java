/*
 * Turns the server's answer to the apps request into AppModel entries on AppsActivity, or resets
 * that screen so the user can retry. Every step reads or writes the activity's public fields
 * (apps, loader, retryButton) through the held reference.
 */
package com.mileria.artsobjective.activity;

import android.view.View;
import android.widget.Toast;

import app.net.FailureListener;
import app.net.SuccessListener;

import com.mileria.artsobjective.ServerUrls;
import com.mileria.artsobjective.model.AppModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single instance type handles both outcomes. onFailure() is the error path, and onSuccess()
 * parses a successful response.
 */
public final class AppsResponseHandler implements SuccessListener, FailureListener {
    public final AppsActivity activity;

    public AppsResponseHandler(AppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public  void onFailure() {
        // Shows a toast, closes the loading dialog and reveals the retry button; apps is left as
        // it was.
        AppsActivity appsActivity = this.activity;

        Toast.makeText(appsActivity, "Check Your Internet Connection!", 0).show();

        appsActivity.loader.dismiss();

        appsActivity.retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String response) {
        AppsActivity appsActivity = this.activity;


        try {
            // Expects a JSON object with an apps array whose elements each carry string id, name,
            // icon and link. A missing key makes getString throw, which ends the loop at that
            // element.
            JSONArray jsonArray = new JSONObject(response).getJSONArray("apps");


            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String id = jsonObject.getString("id");
                String name = jsonObject.getString("name");
                // The icon value is a path appended to ServerUrls.ICON_BASE; for example, an icon
                // of a.png becomes ICON_BASE followed by a.png.
                String iconUrl = ServerUrls.ICON_BASE + jsonObject.getString("icon");

                String link = jsonObject.getString("link");

                AppModel model = new AppModel(id, name, iconUrl, link);

                // Entries are added to the activity's existing list rather than to a new one.
                appsActivity.apps.add(model);
            }

            appsActivity.showApps(appsActivity.apps);

        } catch (JSONException e){
            e.printStackTrace();

        } finally {
            // Runs after both success and JSONException, so the loading dialog closes even when
            // the body cannot be parsed.
            appsActivity.loader.dismiss();
            appsActivity.retryButton.setVisibility(View.GONE);
        }
    }
}
