/*
 * Handles the result of the years request for YearActivity. On success it parses the body into
 * YearModel entries, appends them to the activity's years list, and puts a grid adapter over that
 * list. On failure, which includes malformed JSON, it shows a toast, closes the progress dialog
 * and reveals the retry button so the user can ask again.
 */
package app.chapter;

import android.widget.Toast;

import app.net.FailureListener;
import app.net.SuccessListener;
import app.ui2.MenuAdapter;

import com.mileria.artsobjective.model.YearModel;
import com.mileria.artsobjective.sqlActivities.YearActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class YearLoader implements SuccessListener, FailureListener {
    public final YearActivity activity;

    public YearLoader(YearActivity yearActivity) {
        this.activity = yearActivity;
    }

    @Override
    public void onFailure() {
        YearActivity yearActivity = this.activity;
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(yearActivity, "Check Internet Connection", 0).show();
        yearActivity.progressDialog.dismiss();
        // 0 is View.VISIBLE, which brings the retry button back.
        yearActivity.retryButton.setVisibility(0);
    }

    @Override
    public void onSuccess(String str) {
        // Expects {"years":[{"id","subName","subIcon"}]}. A missing key throws JSONException,
        // which is caught and handled as a failed load, and the grid is not filled.
        try {
            JSONArray jSONArray = new JSONObject(str).getJSONArray("years");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // Entries are appended to the activity's own list. Any entries added before a JSON
                // error stay in that list.
                this.activity.years.add(new YearModel(jSONObject.getString("id"), jSONObject.getString("subName"), jSONObject.getString("subIcon")));
            }
            // The adapter gets the list itself, not a copy, and uses mode 1, while CategoryLoader
            // uses mode 0.
            MenuAdapter menuAdapter = new MenuAdapter(1);
            menuAdapter.context = this.activity;
            menuAdapter.items = this.activity.years;
            this.activity.adapter = menuAdapter;
            this.activity.gridView.setAdapter(menuAdapter);
            // The dialog closes only after the adapter is set, so the grid is already filled when
            // the dialog goes.
            this.activity.progressDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            onFailure();
        }
    }
}
