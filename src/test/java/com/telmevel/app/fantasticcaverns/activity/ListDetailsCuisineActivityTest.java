/*
 * Checks the cuisine picker: its rows come from the synced cuisine file, a pick starts the
 * restaurants list with the category and cuisine as extras, and without a network a message
 * replaces the list.
 */
package com.telmevel.app.fantasticcaverns.activity;

import static com.telmevel.app.fantasticcaverns.AppTestSupport.nextStarted;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.networkOff;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.open;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.sync;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.app.fantasticcaverns.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cuisine picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ListDetailsCuisineActivityTest {

	@Before
	public void synced() throws Exception {
		sync();
	}

	@Test
	public void listsTheSyncedCuisinesAndAPickOpensItsRestaurants() {
		Activity picker = open(ListDetailsCuisineActivity.class);
		ListView list = (ListView) picker.findViewById(R.id.cuisine_list_view);

		// Three cuisines in the order they were saved, so position 1 is the second one, Italian.
		assertEquals(3, list.getAdapter().getCount());
		View italian = list.getAdapter().getView(1, null, list);
		assertEquals("Italian", ((TextView) italian.findViewById(R.id.list_item)).getText().toString());

		// The pick passes the category in "fd" and the cuisine name in "fc", the extras the
		// restaurants list filters on.
		list.performItemClick(italian, 1, 1);
		Intent restaurants = nextStarted();
		assertEquals(ListDetailsRestaurantActivity.class.getName(), restaurants.getComponent().getClassName());
		assertEquals("Restaurants", restaurants.getStringExtra("fd"));
		assertEquals("Italian", restaurants.getStringExtra("fc"));
	}

	@Test
	public void withoutNetworkShowsTheMessageInsteadOfTheList() {
		// With no active network the picker hides its list even though @Before saved a cuisine
		// file.
		networkOff();
		Activity picker = open(ListDetailsCuisineActivity.class);

		assertEquals(View.GONE, picker.findViewById(R.id.cuisine_list_view).getVisibility());
		assertEquals(View.VISIBLE, picker.findViewById(R.id.no_network).getVisibility());
	}
}
