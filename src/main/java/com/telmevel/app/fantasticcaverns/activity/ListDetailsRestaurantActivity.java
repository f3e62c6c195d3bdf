package com.telmevel.app.fantasticcaverns.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.telmevel.app.fantasticcaverns.model.ListItem;
import com.telmevel.app.fantasticcaverns.util.FileUtilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same screen as ListDetailsActivity; only the row filter differs.
 */
public class ListDetailsRestaurantActivity extends ListDetailsActivity implements View.OnClickListener {

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	/**
	 * The starting intent must carry an "fc" extra naming the cuisine to show.
	 */
	@Override
	protected void loadListData() {
		// Get the Category to Display
		String cuisineType = this.getIntent().getExtras().getString("fc");

		try {
			JSONObject jObj = FileUtilities.readJsonData("all_data.json", this);

			JSONArray data = jObj.getJSONArray("data");
			for(int i = 0; i < data.length(); i++) {
				jObj = data.getJSONObject(i);

				// Retrieve the data from the JSON
				String category = jObj.getString("category");
				// This is read for every entry, of any category. An entry without "cuisine" throws
				// JSONException and ends the load.
				String cuisine = jObj.getString("cuisine");

				// The category is fixed here rather than taken from listType.
				if (category.equals("Restaurants") && cuisine.equals(cuisineType)) {
					ListItem li = new ListItem(jObj);
					if (!rowItems.contains(li)) {
						rowItems.add(li);
						
						// if any of the items in list have a distance value of -1, because can't be found,
						// skip display of distances (can't reliably say how close two items are if one distance
						// marked as -1 because not found, or give position of that item)
						if (showDistances) {
							// running total, if item found disable showing of distance
							showDistances = li.getDistanceFromUser() != -1.0f;
						}
					}
				}

			}
		} catch (JSONException je) {
			je.printStackTrace();
		}

		// make sure display/sort buttons are showing correct states:
		// buttons removed from footer if no network connection or if no distances shown in list
		toggleSortByButton();
		sortList();
	}
}
