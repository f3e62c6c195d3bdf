/*
 * Checks the category list screens against freshly synced data and a position set on the device.
 * Rows are built one by one through the adapter's getView, and companies turns them into a list of
 * names for order checks. The tests cover attraction rows with distances and offer markers, the
 * cuisine filter on restaurants, the sort toggle, location off, network off and a missing listings
 * file. A position must be set before a screen opens, since GPSTrackerUtil reads the last known
 * position only when it is constructed.
 */
package com.telmevel.app.fantasticcaverns.activity;

import static com.telmevel.app.fantasticcaverns.AppTestSupport.location;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.networkOff;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.nextStarted;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.open;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.resourceOf;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.saved;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.sync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.app.fantasticcaverns.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Category lists, their sort, and the user's location.
 */
@RunWith(RobolectricTestRunner.class)
public class ListDetailsActivityTest {

	// downtown, 6.71 miles from the cave tour and 39.27 from the lake
	private static final double[] USER = { 37.2090, -93.2923 };

	@Before
	public void synced() throws Exception {
		sync();
	}

	@Test
	public void attractionsListsItsRowsInNameOrderWithDistancesAndMarkers() {
		// Enables the GPS provider with this position as its last known location.
		location(USER);
		Activity attractions = open(ListDetailsActivity.class, "fd", "Attractions");
		ListView list = (ListView) attractions.findViewById(R.id.detail_list_view);

		// The lake comes first although it is farther than the cave tour, 39.27 against 6.71
		// miles, because before any sort click the list is in name order.
		assertEquals(2, list.getAdapter().getCount());
		View lake = list.getAdapter().getView(0, null, list);
		assertEquals("Bass Lake Park", text(lake, R.id.list_item_detail_company));
		assertEquals("1 Lakeshore Dr \u2022 Branson, MO", text(lake, R.id.list_item_detail_address));
		assertEquals("417-555-0202", text(lake, R.id.list_item_detail_phone));
		// Distances are printed with two decimals followed by " miles".
		assertEquals("39.27 miles", text(lake, R.id.list_item_detail_distance));
		// Only rows with a special offer show the offer marker: the lake has none, the cave tour
		// has one.
		assertEquals(View.GONE, lake.findViewById(R.id.img_special_offers).getVisibility());
		assertEquals(attractions.getResources().getColor(R.color.color_list_text_attractions),
				((TextView) lake.findViewById(R.id.list_item_detail_company)).getCurrentTextColor());
		// The row's arrow image and its company color both follow the attractions category.
		assertEquals(R.drawable.ic_list_arrow_attractions_sm, resourceOf(((ImageView) lake.findViewById(R.id.list_item_more)).getDrawable()));

		View cave = list.getAdapter().getView(1, null, list);
		assertEquals("Underground Cave Tour", text(cave, R.id.list_item_detail_company));
		assertEquals("6.71 miles", text(cave, R.id.list_item_detail_distance));
		assertEquals(View.VISIBLE, cave.findViewById(R.id.img_special_offers).getVisibility());

		assertEquals(R.drawable.ic_header_attractions, resourceOf(((ImageView) attractions.findViewById(R.id.hdr_img)).getDrawable()));
		// The footer button of the current category shows its "on" image.
		assertEquals(R.drawable.ic_btn_menu_attractions_on, resourceOf(attractions.findViewById(R.id.btn_menu_attractions).getBackground()));

		// A row click starts the details screen with that row's listing id and the list's
		// category.
		list.performItemClick(cave, 1, 1);
		Intent details = nextStarted();
		assertEquals(DetailsItemActivity.class.getName(), details.getComponent().getClassName());
		assertEquals("201", details.getStringExtra("id"));
		assertEquals("Attractions", details.getStringExtra("fd"));
	}

	@Test
	public void restaurantsListsOnlyTheChosenCuisine() {
		// The "fc" extra limits the restaurants to a single cuisine.
		Activity italian = open(ListDetailsRestaurantActivity.class, "fd", "Restaurants", "fc", "Italian");

		assertEquals("[Bella Pizza, Luigi's Trattoria]", companies(italian));
		assertEquals(R.drawable.ic_header_restaurants, resourceOf(((ImageView) italian.findViewById(R.id.hdr_img)).getDrawable()));
	}

	@Test
	public void sortTogglesNearestFirstAndNameOrder() {
		// beside the lodge, so that nearest first is not name order
		location(new double[] { 36.65, -93.23 });
		// With a known position the sort button is shown, and the list starts in name order.
		Activity lodging = open(ListDetailsActivity.class, "fd", "Accommodations");
		View sort = lodging.findViewById(R.id.btn_sort_list);
		assertEquals(View.VISIBLE, sort.getVisibility());
		assertEquals("[Cavern Inn, Ozark Lodge]", companies(lodging));

		// The first click sorts nearest first and switches the button to the distance image; the
		// second click restores name order and the alphabet image.
		sort.performClick();
		assertEquals("[Ozark Lodge, Cavern Inn]", companies(lodging));
		assertEquals(R.drawable.ic_btn_sort_distance, resourceOf(sort.getBackground()));

		sort.performClick();
		assertEquals("[Cavern Inn, Ozark Lodge]", companies(lodging));
		assertEquals(R.drawable.ic_btn_sort_alpha, resourceOf(sort.getBackground()));
	}

	@Test
	public void locationOffHidesDistancesAndOffersTheSettings() {
		// Disables the GPS provider, so no position is read from it.
		location(null);
		Activity attractions = open(ListDetailsActivity.class, "fd", "Attractions");
		ListView list = (ListView) attractions.findViewById(R.id.detail_list_view);

		// With no position, the sort button and each row's distance are GONE.
		assertEquals(View.GONE, attractions.findViewById(R.id.btn_sort_list).getVisibility());
		assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.list_item_detail_distance).getVisibility());

		// Opening the screen without location shows the dialog built by showSettingsAlert.
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(attractions.getString(R.string.GPS_ALERT_TITLE), shadowOf(alert).getTitle().toString());
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs pending main-looper work, so the button's click has been handled before the started
		// intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().getAction());
	}

	@Test
	public void withoutNetworkShowsTheMessageInsteadOfTheList() {
		networkOff();
		Activity attractions = open(ListDetailsActivity.class, "fd", "Attractions");

		assertEquals(View.GONE, attractions.findViewById(R.id.detail_list_view).getVisibility());
		assertEquals(View.VISIBLE, attractions.findViewById(R.id.no_network).getVisibility());
		// Either GONE or INVISIBLE is accepted for the sort button here.
		assertTrue(attractions.findViewById(R.id.btn_sort_list).getVisibility() != View.VISIBLE);
	}

	@Test
	public void withNoSavedDataShowsAnEmptyList() {
		// as after a first start whose sync failed
		saved("all_data.json").delete();
		// The screen must cope with the missing file and show an empty list rather than fail.
		Activity attractions = open(ListDetailsActivity.class, "fd", "Attractions");

		assertEquals("[]", companies(attractions));
	}

	/**
	 * Reads the text of the TextView with the given id under a row or a whole page.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Builds each row anew through getView and returns the company names in adapter order,
	 * formatted by List.toString as "[a, b]"; no rows give "[]".
	 */
	static String companies(Activity screen) {
		ListView list = (ListView) screen.findViewById(R.id.detail_list_view);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			names.add(text(list.getAdapter().getView(i, null, list), R.id.list_item_detail_company));
		}
		return names.toString();
	}
}
