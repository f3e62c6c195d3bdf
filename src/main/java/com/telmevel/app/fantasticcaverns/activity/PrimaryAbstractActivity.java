/*
 * Base activity that gives screens a shared header and footer. A subclass calls onCreate and then
 * prepActivity with a layout that holds the header and footer views. prepActivity stores those
 * views in the protected fields and sends taps on the back button and the header link to onClick,
 * which opens the web link or goes back with a slide-out animation. After that, setHeaderImage and
 * setFooterMenuImage can restyle the header and footer. onClickBottomMenu maps a footer button's
 * id to the screen it opens with a slide-in animation, and onStart and onStop bracket each
 * screen's analytics session.
 */
package com.telmevel.app.fantasticcaverns.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.google.analytics.tracking.android.EasyTracker;
import com.telmevel.app.fantasticcaverns.R;

public abstract class PrimaryAbstractActivity extends Activity implements View.OnClickListener {
	protected ImageView iHeaderWebLink;
	protected ImageView iHeaderImage;
	protected Button bBackButton;
	protected Button bHomeButton;
	protected Button bRestaurantsButton;
	protected Button bAttractionsButton;
	protected Button bAccommodationsButton;
	protected Button bSpecialOffersButton;
	protected Button bShareButton;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    // The framework requires requestWindowFeature to be called before setContentView, and this
	    // holds here because prepActivity sets the layout afterwards.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	/*
	 * For all other screens: prep, set the layout and set the background image
	 */
	protected void prepActivity(int activityLayoutID) {
		// The layout must contain every id looked up below, because bBackButton and iHeaderWebLink
		// get listeners with no null check and a layout lacking either one throws
		// NullPointerException there.
		this.setContentView(activityLayoutID);
		
		// Setup Header
		iHeaderWebLink = (ImageView) this.findViewById(R.id.hdr_website_link);
		iHeaderImage = (ImageView) this.findViewById(R.id.hdr_img);
		
		// setup Footer
		bBackButton = (Button) this.findViewById(R.id.btn_back);
		bHomeButton = (Button) this.findViewById(R.id.btn_menu_home);
		bRestaurantsButton = (Button) this.findViewById(R.id.btn_menu_restaurants);
		bAttractionsButton = (Button) this.findViewById(R.id.btn_menu_attractions);
		bAccommodationsButton = (Button) this.findViewById(R.id.btn_menu_accommodations);
		bSpecialOffersButton = (Button) this.findViewById(R.id.btn_menu_special_offers);
		bShareButton = (Button) this.findViewById(R.id.btn_menu_share);
		
		// Setup Header & Footer Button OnClick Attributes
		bBackButton.setOnClickListener(this);
		iHeaderWebLink.setOnClickListener(this);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Pairs with activityStop in onStop, so the analytics session covers the time the screen
		// is visible.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	
	/************************************************************************************
	 * setHeaderImage() - Sets the Header Image for the Screen
	 ************************************************************************************/	
	protected void setHeaderImage(int headerImageID) {
		iHeaderImage.setImageResource(headerImageID);
	}
	
	/************************************************************************************
	 * setFooterMenuImage() - Sets the Footer Menu & the icon for "You Are Here" 
	 ************************************************************************************/	
	protected void setFooterMenuImage(int menuButtonID, int youAreHereButtonID) {
		// The lookup is by id in the current layout, and a missing button is skipped, so a screen
		// whose footer lacks that menu button is left unchanged.
		Button youAreHereButton = (Button) findViewById(menuButtonID);
		
		if (youAreHereButton != null) {
			youAreHereButton.setBackgroundResource(youAreHereButtonID);
		}
	}
	
	
	/************************************************************************************
	 * onClick() - For Setting Separate Page Header and Footer
	 * Separate Page = several screens (Cuisine to Restaurant, Restaurant Landing Page, etc)
	 ************************************************************************************/
	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	    // Runs after the back navigation, so the leaving screen slides out while the screen being
	    // returned to stays still.
	    overridePendingTransition(R.anim.no_change,  R.anim.slide_out);
	}
	
	@Override
	public void onClick(View v) {
		Intent i;
		
		// Any other view that reaches this handler goes back, the same as the back button.
		switch(v.getId()) {
		case R.id.hdr_website_link:
			i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://attraction-home.example"));
			startActivity(i);
			break;
		case R.id.btn_back: 
			onBackPressed();
			break;
		default: 
			onBackPressed();
			break;
		}
		
	}
	
	
	/************************************************************************************
	 * onClickBottomMenu() - Handles "Bottom" Menu Buttons (similar to tabs)
	 * Menu items include:  Home, Restaurants, Attractions, Accommodations, 
	 * 						Special Offers + Share App
	 ************************************************************************************/	
	public void onClickBottomMenu(View v) {
		Intent i = null;
		
		// Each case builds the Intent for one footer button. Attractions and Accommodations both
		// open ListDetailsActivity and differ only by the value of the "fd" extra.
		switch(v.getId()) {
		case R.id.btn_menu_home: 
			i = new Intent(this, HomePageActivity.class);
			break;
		case R.id.btn_menu_restaurants:
			i = new Intent(this, ListDetailsCuisineActivity.class);
			break;
		case R.id.btn_menu_attractions: 
			i = new Intent(this, ListDetailsActivity.class);
			i.putExtra("fd", "Attractions");
			break;
		case R.id.btn_menu_accommodations:
			i = new Intent(this, ListDetailsActivity.class);
			i.putExtra("fd", "Accommodations");
			break;
		case R.id.btn_menu_special_offers:
			i = new Intent(this, ListDetailsSpecialOfferActivity.class);
			i.putExtra("fd", "Special Offers");
			break;
		case R.id.btn_menu_share:
			i = new Intent(this, ShareAppLinkActivity.class);
			break;
		}
		
		// An id not matched above leaves i null, so nothing is started.
		if (i != null) {
			startActivity(i);
		    overridePendingTransition(R.anim.slide_in,  R.anim.no_change);			
		}
	}
}
