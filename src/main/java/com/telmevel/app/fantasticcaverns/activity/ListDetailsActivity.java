package com.telmevel.app.fantasticcaverns.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.app.fantasticcaverns.R;
import com.telmevel.app.fantasticcaverns.adapter.ItemListAdapter;
import com.telmevel.app.fantasticcaverns.model.ListItem;
import com.telmevel.app.fantasticcaverns.util.FileUtilities;
import com.telmevel.app.fantasticcaverns.util.NetworkUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the entries of all_data.json whose "category" equals listType, sortable by company name or
 * by distance from the user.
 */
public class ListDetailsActivity extends DetailsAbstractActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	protected ListView mListMain;
	protected Button bSortButton;
	protected TextView tNoNetwork;
	protected List<ListItem> rowItems; // rows of data (cards to be displayed)
	protected int listMoreArrowID;
	protected boolean sortByDistance = false;
	protected boolean showSpecialOffersIndicator = true;
	protected boolean showDistances = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityOnCreate();
	}
	
	/**
	 * Lets subclasses turn off the special-offer marker and distances. The flags are set before
	 * activityOnCreate because the adapter and the sort button read them there.
	 */
	protected void onCreate(Bundle savedInstanceState, boolean showSpecialOffersIndicator, boolean showDistances) {
		super.onCreate(savedInstanceState);
		
		this.showSpecialOffersIndicator = showSpecialOffersIndicator;
		this.showDistances = showDistances;
		
		activityOnCreate();
	}
	
	protected void activityOnCreate() {
		// prep Activity by Loading Layout File and Setting Default Background
		prepActivity(R.layout.activity_page_detail_list);
		
		mListMain = (ListView) this.findViewById(R.id.detail_list_view);
		tNoNetwork = (TextView) this.findViewById(R.id.no_network);
		
		/*
		 * Determine if there is a Network Connection
		 * if YES:  Setup Elements and Load List Items
		 * if NO:   Setup Header/Footer and Display Text Message
		 */
		if (NetworkUtilities.haveNetworkConnection(this)) {
			// Setup Buttons & Button Text
			bSortButton = (Button) this.findViewById(R.id.btn_sort_list);
			// This runs before any data is loaded, so it uses the default showDistances.
			// loadListData calls it again once the real value is known. bSortButton must be
			// assigned first, since toggleSortByButton dereferences it.
			toggleSortByButton();
			
			// Setup other List Properties/Details
			if (listType.equals("Restaurants")) {
				listMoreArrowID = R.drawable.ic_list_arrow_restaurants_sm;
			}
			else if (listType.equals("Attractions")) {
				listMoreArrowID = R.drawable.ic_list_arrow_attractions_sm;
			}
			else if (listType.equals("Accommodations")) {
				listMoreArrowID = R.drawable.ic_list_arrow_accommodations_sm;
			}
			else {
				// default arrow for "Special Offers" List
				listMoreArrowID = R.drawable.ic_list_arrow_special_offers_sm;
			}
			
			// setup other display options
			setHeaderAndFooterImages(0);
			
			// This must come after listMoreArrowID is set, because the adapter is built with that
			// value.
			prepareList();
		}
		else {
			setHeaderAndFooterImages(0);
			
			mListMain.setVisibility(View.GONE);
			tNoNetwork.setVisibility(View.VISIBLE);
		}
	}
	
	
	/************************************************************************************
	 * prepareList() - Handles List loading and setup
	 ************************************************************************************/	
	protected void prepareList() {
		// Setup List Data
		this.rowItems = new ArrayList<ListItem>();  // maintain our list of rowItems
		// Subclasses override only loadListData to filter rows differently; the adapter setup
		// below is shared.
		loadListData();
		// /Setup List Data
		
		// Get and Setup Android List Item Adapter
		ItemListAdapter ilAdapter = new ItemListAdapter(this, 0, rowItems, itemDetailTextColorID, listMoreArrowID, showSpecialOffersIndicator, showDistances);
	
		if (ilAdapter != null) {
			mListMain.setAdapter(ilAdapter);
			mListMain.setVisibility(View.VISIBLE);
			
			// Setup OnClick Listener
			mListMain.setOnItemClickListener(this);
		}
	}
	
	/**
	 * Sorts rowItems in place. If the list is already on screen, the caller must notify the
	 * adapter afterwards.
	 */
	protected void sortList() {
		if (sortByDistance) {
			Collections.sort(rowItems, new ListItemGeolocationComparator()); 
		}
		else {
			Collections.sort(rowItems, new ListItemCompanyNameComparator());
		}
	}
	
	/**
	 * Duplicates, judged by ListItem equality, are dropped and the first is kept. Once any kept
	 * item has distance -1, showDistances stays false. If the JSON fails part way, the rows read
	 * so far stay, sorted, and the button is refreshed for them.
	 */
	protected void loadListData() {
		try {
			JSONObject jObj = FileUtilities.readJsonData("all_data.json", this);
		
			JSONArray data = jObj.getJSONArray("data");
			for(int i = 0; i < data.length(); i++) {
				jObj = data.getJSONObject(i);

				// Retrieve the data from the JSON
				String category = jObj.getString("category");

				if (category.equals(listType)) {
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
		// sortByDistance starts false, so the first order is by company name.
		sortList();
	}
	
	/************************************************************************************
	 * onClickSortList() - Performs sorting of the list (by distance or company name)
	 ************************************************************************************/	
	public void onClickSortList(View v) {
		// The background shows the sort mode that will be in effect after this click.
		if (sortByDistance) {
			bSortButton.setBackgroundResource(R.drawable.ic_btn_sort_alpha);
			sortByDistance = false;
		}
		else {
			bSortButton.setBackgroundResource(R.drawable.ic_btn_sort_distance);
			sortByDistance = true;
		}
		
		sortList();
		
		((ItemListAdapter) mListMain.getAdapter()).notifyDataSetChanged();
	}
	
	
	/************************************************************************************
	 * onItemClick() - Handles user selections for each item within the list
	 * - Opens Details Page Screen
	 ************************************************************************************/
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		Intent i = new Intent(this, DetailsItemActivity.class);
		// position is looked up in rowItems, so this relies on the adapter showing rowItems in the
		// same order.
		i.putExtra("id", rowItems.get(position).getID());
		
		i.putExtra("fd", listType);
		
		startActivity(i);
	    overridePendingTransition(R.anim.slide_in,  R.anim.no_change);
	}
	
	
	/************************************************************************************
	 * toggleSortByButton() - refresh button layout depending on if user has network
	 * connection or not
	 ************************************************************************************/	
	protected void toggleSortByButton() {
		// if user doesn't have network, remove the "Sort By" button
		if (!NetworkUtilities.haveNetworkConnection(this)) {
			// Without a network the button is hidden whatever showDistances says.
			bSortButton.setVisibility(View.GONE);
		}
		else if (showDistances) {
			bSortButton.setVisibility(View.VISIBLE);
		}
		else {
			bSortButton.setVisibility(View.GONE);
		}
	}
	
	
	/************************************************************************************
	 * Comparators for sorting list
	 ************************************************************************************/
	public class ListItemCompanyNameComparator implements Comparator<ListItem> { 
		@Override
		public int compare(ListItem o1, ListItem o2) {
			// String.compareTo compares character codes, so it is case-sensitive: "Zoo" sorts
			// before "apple".
			return o1.getCompany().compareTo(o2.getCompany()); 
		}
	}
	
	public class ListItemGeolocationComparator implements Comparator<ListItem> { 
		@Override
		public int compare(ListItem o1, ListItem o2) {
			// Sorts nearest first. An item with -1 would sort to the top, but the sort button is
			// only shown when no item has -1.
			Double d1 = o1.getDistanceFromUser();
			Double d2 = o2.getDistanceFromUser();
			
			return d1.compareTo(d2); 
		}
	}


	/**
	 * @return the showSpecialOffersIndicator
	 */
	public boolean getShowSpecialOffersIndicator() {
		return showSpecialOffersIndicator;
	}

	/**
	 * @param showSpecialOffersIndicator the showSpecialOffersIndicator to set
	 */
	public void setShowSpecialOffersIndicator(boolean showSpecialOffersIndicator) {
		this.showSpecialOffersIndicator = showSpecialOffersIndicator;
	}
}
