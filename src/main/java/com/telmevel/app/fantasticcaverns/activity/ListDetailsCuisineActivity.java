package com.telmevel.app.fantasticcaverns.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.app.fantasticcaverns.R;
import com.telmevel.app.fantasticcaverns.adapter.CuisineListAdapter;
import com.telmevel.app.fantasticcaverns.model.ListItemCuisine;
import com.telmevel.app.fantasticcaverns.util.FileUtilities;
import com.telmevel.app.fantasticcaverns.util.NetworkUtilities;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry screen for restaurants: lists cuisine types from cuisine.json, and picking one opens the
 * restaurants of that cuisine.
 */
public class ListDetailsCuisineActivity extends PrimaryAbstractActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	protected ListView mListMain;
	protected TextView tNoNetwork;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// prep Activity by Loading Layout File and Setting Default Background
		prepActivity(R.layout.activity_page_cuisine_list);

		mListMain = (ListView) this.findViewById(R.id.cuisine_list_view);
		tNoNetwork = (TextView) this.findViewById(R.id.no_network);

		setHeaderImage(R.drawable.ic_header_cuisines);

		// set correct background image and text for footer
		setFooterMenuImage(R.id.btn_menu_restaurants, R.drawable.ic_btn_menu_restaurants_on);

		/*
		 * Determine if there is a Network Connection
		 * if YES:  Setup Elements and Load List Items
		 * if NO:   Setup Header/Footer and Display Text Message
		 */
		if (NetworkUtilities.haveNetworkConnection(this)) {
			mListMain.setVisibility(View.VISIBLE);
			tNoNetwork.setVisibility(View.GONE);

			// On a JSON error this is the partial or empty list read so far, and it is still
			// shown.
			List<ListItemCuisine> rowItems = prepList();

			CuisineListAdapter clAdapter = new CuisineListAdapter(this, 0, rowItems);

			if (clAdapter != null) {
				mListMain.setAdapter(clAdapter);
				mListMain.setVisibility(View.VISIBLE);

				// Setup OnClick Listener
				mListMain.setOnItemClickListener(this);
			}
		}
		else {
			mListMain.setVisibility(View.GONE);
			tNoNetwork.setVisibility(View.VISIBLE);
		}
	}


	/************************************************************************************
	 * prepList() - Prep the List of Cuisine Types (formatted and ready for displaying)
	 ************************************************************************************/
	protected List<ListItemCuisine> prepList() {
		// Setup List Data
		List<ListItemCuisine> rowItems = new ArrayList<ListItemCuisine>();  // maintain our list of rowItems

		try {
			JSONObject jObj = FileUtilities.readJsonData("cuisine.json", this);

			JSONArray data = jObj.getJSONArray("data");

			for (int i = 0; i < data.length(); i++) {
				jObj = data.getJSONObject(i);

				ListItemCuisine lic = new ListItemCuisine(jObj);

				// Duplicates, judged by ListItemCuisine equality, are dropped and the first is
				// kept.
				if (!rowItems.contains(lic)) {
					rowItems.add(lic);
				}
			}
		}
		catch (JSONException je) {
			je.printStackTrace();
		}

		return rowItems;
	}


	/************************************************************************************
	 * onItemClick() - Handles user selections for each item within the Cuisine List
	 * - Opens the List of Restaurants of that Cuisine Type
	 ************************************************************************************/
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The item comes from the adapter, because rowItems is local to onCreate and not kept.
		ListItemCuisine lic = (ListItemCuisine) parent.getItemAtPosition(position);

		if (lic != null) {
			Intent i = new Intent(this, ListDetailsRestaurantActivity.class);
			
			// The category is fixed to "Restaurants". "fc" carries the cuisine, and
			// ListDetailsRestaurantActivity matches it exactly against each entry's "cuisine".
			i.putExtra("fd", "Restaurants");
			i.putExtra("fc", lic.getCuisine());
	
			startActivity(i);
			overridePendingTransition(R.anim.slide_in, R.anim.no_change);
		}
		else {
			System.out.println("ERROR: MISSING CUISINE: " + position);
		}
	}
}
