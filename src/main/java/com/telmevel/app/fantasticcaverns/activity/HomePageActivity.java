/*
 * Main menu: onCreate wires five buttons to onClick, which maps the clicked id to the next screen.
 * For the list screens, it puts the category name in the "fd" extra that the detail screens later
 * read. Analytics tracking is started and stopped with the screen's visible lifetime.
 */
package com.telmevel.app.fantasticcaverns.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.analytics.tracking.android.EasyTracker;
import com.telmevel.app.fantasticcaverns.R;

public class HomePageActivity extends Activity implements
		android.view.View.OnClickListener {

	protected Button btnRestaurants;
	protected Button btnAttractions;
	protected Button btnAccommodations;
	protected Button btnSpecialOffers;
	protected Button btnShare;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_page_home);

		btnRestaurants = (Button) findViewById(R.id.btn_home_restaurants);
		btnAttractions = (Button) findViewById(R.id.btn_home_attractions);
		btnAccommodations = (Button) findViewById(R.id.btn_home_accommodations);
		btnSpecialOffers = (Button) findViewById(R.id.btn_home_special_offers);
		btnShare = (Button) findViewById(R.id.btn_home_share);

		btnRestaurants.setOnClickListener(this);
		btnAttractions.setOnClickListener(this);
		btnAccommodations.setOnClickListener(this);
		btnSpecialOffers.setOnClickListener(this);
		btnShare.setOnClickListener(this);

	}

	/**
	 * activityStart here and activityStop in onStop bracket the time the screen is visible, so the
	 * two must stay paired.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Google Analytics
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Google Analytics
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {

		Intent i = null;

		switch (v.getId()) {

		// Restaurants opens the cuisine list with no "fd" extra, and uses the application context
		// rather than the activity.
		case R.id.btn_home_restaurants:
			i = new Intent(getApplicationContext(),
					ListDetailsCuisineActivity.class);
			break;
		case R.id.btn_home_attractions:
			i = new Intent(this, ListDetailsActivity.class);
			i.putExtra("fd", "Attractions");
			break;
		case R.id.btn_home_accommodations:
			i = new Intent(this, ListDetailsActivity.class);
			i.putExtra("fd", "Accommodations");
			break;
		case R.id.btn_home_special_offers:
			i = new Intent(this, ListDetailsSpecialOfferActivity.class);
			// "Special Offers" matches none of the named categories in DetailsAbstractActivity, so
			// it takes that class's special-offers else branch.
			i.putExtra("fd", "Special Offers");
			break;
		case R.id.btn_home_share:
			i = new Intent(getApplicationContext(), ShareAppLinkActivity.class);
			break;
		}

		// An unmatched id leaves i null, so nothing starts and no transition plays.
		if (i != null) {
			startActivity(i);
			overridePendingTransition(R.anim.slide_in, R.anim.no_change);
		}

	}

}
