/*
 * Handles the read of the subjects node for CategoryActivity. Each child is appended to
 * categories, then a new mode-0 MenuAdapter over that same list is attached to the grid, and the
 * loader closes.
 */
package categories;

import app.ui2.MenuAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.mileria.artsobjective.activity.CategoryActivity;
import com.mileria.artsobjective.model.CategoryModel;

/**
 * Fills the subjects grid from the "QCat" node, one CategoryModel per child.
 */
public final class CategoryLoader implements ValueEventListener {
    public final CategoryActivity activity;

    public CategoryLoader(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            // Entries are appended to whatever categories already holds, and the adapter shows
            // that list directly.
            activity.categories.add(child.getValue(CategoryModel.class));
        }
        MenuAdapter menuAdapter = new MenuAdapter(0);
        menuAdapter.context = activity;
        menuAdapter.items = activity.categories;
        activity.adapter = menuAdapter;
        activity.categoriesGrid.setAdapter(menuAdapter);
        activity.loader.dismiss();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A cancelled read only closes the loader, so the grid gets no adapter from here.
        activity.loader.dismiss();
    }
}
