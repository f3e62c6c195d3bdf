/*
 * Shows one listing: onCreate reads the "id" extra, loads that record through JSONFeedUtilities
 * into a ListItem, parses its coordinates, frames the map in the category's stroke and wires the
 * phone, website and offer views to onClick. It then styles the header and footer, which sets the
 * text color, before prepItemDetailsText uses that color. Finally prepMapView places one marker at
 * the stored coordinates. onClick dials, browses, or opens DetailsSpecialOfferActivity with the
 * same id and category.
 */
package com.telmevel.app.fantasticcaverns.activity;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telmevel.app.fantasticcaverns.R;
import com.telmevel.app.fantasticcaverns.model.ListItem;
import com.telmevel.app.fantasticcaverns.util.JSONFeedUtilities;

import org.json.JSONObject;

public class DetailsItemActivity extends DetailsAbstractActivity {

	protected String listingID;
	protected ListItem itemData;
	protected Fragment mapViewFragment;
	protected GoogleMap googleMap;
	/**
	 * Filled with Double.parseDouble, so a non-numeric coordinate string makes onCreate throw
	 * NumberFormatException.
	 */
	protected double mapLat;
	protected double mapLon;
	/**
	 * Kept as a field because prepItemDetailsText colors it after onCreate has decided whether it
	 * is clickable.
	 */
	protected TextView tWebsite;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prepActivity(R.layout.activity_page_item_details);

		mapViewFragment = getFragmentManager().findFragmentById(
				R.id.item_detail_map);

		// Get the extra passed to this Activity upon starting it
		Bundle extras = getIntent().getExtras();
		listingID = extras.getString("id");

		JSONObject jObj = JSONFeedUtilities.loadJSONItemByID(this, listingID);

		itemData = new ListItem(jObj);

		mapLat = Double.parseDouble(itemData.getLatitude());
		mapLon = Double.parseDouble(itemData.getLongitude());

		// Same category branches as the base class, so the map frame matches the header; unknown
		// categories get the special-offers stroke.
		int mapStrokeID = 0;
		if (listType.equals("Restaurants")) {
			mapStrokeID = R.drawable.stroke_restaurants;
		} else if (listType.equals("Attractions")) {
			mapStrokeID = R.drawable.stroke_attractions;
		} else if (listType.equals("Accommodations")) {
			mapStrokeID = R.drawable.stroke_accommodations;
		} else {
			mapStrokeID = R.drawable.stroke_special_offers;
		}

		mapViewFragment.getView().setBackgroundResource(mapStrokeID);

		TextView phoneNum = (TextView) findViewById(R.id.item_detail_phone);
		phoneNum.setOnClickListener(this);

		tWebsite = (TextView) findViewById(R.id.item_detail_website);
		if (itemData.getHasWebsite()) {
			tWebsite.setOnClickListener(this);
		} else {
			// INVISIBLE keeps the view's space, so the layout below does not shift.
			tWebsite.setVisibility(View.INVISIBLE);
		}

		Button bSpecialOffer = (Button) findViewById(R.id.btn_special_offers);
		// Without an offer the button keeps whatever visibility the layout gives it and gets no
		// listener.
		if (itemData.getHasSpecialOffer()) {
			bSpecialOffer.setVisibility(View.VISIBLE);
			bSpecialOffer.setOnClickListener(this);
		}

		// Must run before prepItemDetailsText, which reads the itemDetailTextColorID this call
		// sets.
		setHeaderAndFooterImages(-1);

		prepItemDetailsText();

		prepMapView();

	}

	/**
	 * Fills company, address and phone; the website view's text is left as the layout has it and
	 * only takes the category color.
	 */
	protected void prepItemDetailsText() {
		TextView tCompany = (TextView) findViewById(R.id.item_detail_company);
		TextView tAddress = (TextView) findViewById(R.id.item_detail_address);
		TextView tPhone = (TextView) findViewById(R.id.item_detail_phone);

		tCompany.setText(itemData.getCompany());
		tAddress.setText(itemData.getFullAddress());
		tPhone.setText(itemData.getPhone());

		tCompany.setTextColor(this.getResources().getColor(
				this.itemDetailTextColorID));
		tPhone.setTextColor(this.getResources().getColor(
				this.itemDetailTextColorID));
		tWebsite.setTextColor(this.getResources().getColor(
				this.itemDetailTextColorID));

	}

	/**
	 * The bounds hold a single point, so their center is the listing itself: for a listing at
	 * 10.0, 20.0 the camera animates to 10.0, 20.0 at zoom 12. Any exception, including the
	 * NullPointerException when initilizeMap found no map, is printed and leaves the map
	 * unconfigured.
	 */
	protected void prepMapView() {

		Integer thisMapZoom = 12;

		LatLngBounds.Builder builder = new LatLngBounds.Builder();

		try {

			initilizeMap();

			this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

			MarkerOptions marker = new MarkerOptions()
					.position(new LatLng(mapLat, mapLon));

			builder.include(marker.getPosition());

			this.googleMap.addMarker(marker);

			this.googleMap.setMyLocationEnabled(true);

			// Enabling / Disabling Map Settings
			googleMap.getUiSettings().setZoomControlsEnabled(true);
			googleMap.getUiSettings().setMyLocationButtonEnabled(true);
			googleMap.getUiSettings().setCompassEnabled(true);
			googleMap.getUiSettings().setRotateGesturesEnabled(true);
			googleMap.getUiSettings().setZoomGesturesEnabled(true);

			LatLngBounds bounds = builder.build();

			CameraPosition cameraPosition = new CameraPosition.Builder()
					.target(bounds.getCenter()).zoom(thisMapZoom).build();

			googleMap.animateCamera(CameraUpdateFactory
					.newCameraPosition(cameraPosition));

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * function to load map. If map is not created it will create it for you
	 * */
	@SuppressLint("NewApi")
	private void initilizeMap() {
		// Fetches the map only once; if getMap returns null the toast is shown and googleMap stays
		// null.
		if (googleMap == null) {
			googleMap = ((MapFragment) getFragmentManager().findFragmentById(
					R.id.item_detail_map)).getMap();

			// check if map is created successfully or not
			if (googleMap == null) {
				Toast.makeText(getApplicationContext(),
						"Sorry! unable to create maps", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.item_detail_phone:
			Intent intent = new Intent(Intent.ACTION_DIAL);
			intent.setData(Uri.parse("tel:" + itemData.getPhone()));
			// Starting only when some app handles ACTION_DIAL avoids ActivityNotFoundException on
			// devices without a dialer.
			if (intent.resolveActivity(getPackageManager()) != null) {
				startActivity(intent);
			}
			break;
		case R.id.item_detail_website:
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse(itemData.getWebsite()));
			startActivity(i);
			break;
		case R.id.btn_special_offers:
			Intent sOIntent = new Intent(this,
					DetailsSpecialOfferActivity.class);
			// These keys match what DetailsSpecialOfferActivity reads for the record and what
			// DetailsAbstractActivity reads for the category.
			sOIntent.putExtra("id", itemData.getID());
			sOIntent.putExtra("fd", listType);
			startActivity(sOIntent);
			overridePendingTransition(R.anim.slide_in,
					R.anim.no_change);
			break;
		// The header link and back are handled as on every screen; any other id goes back.
		default:
			super.onClick(v);
		}
	}

}
