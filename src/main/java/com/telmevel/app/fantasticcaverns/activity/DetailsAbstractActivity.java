/*
 * Base for the listing detail screens: onCreate stores the category from the launching Intent's
 * "fd" extra, and setHeaderAndFooterImages turns that category into header art, the highlighted
 * footer button and a text color. Subclasses must set their content view before calling
 * setHeaderAndFooterImages, since it looks up views. They must also call it before reading
 * itemDetailTextColorID, which only it assigns.
 */
package com.telmevel.app.fantasticcaverns.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.telmevel.app.fantasticcaverns.R;
import com.telmevel.app.fantasticcaverns.util.GeolocationUtilities;

public abstract class DetailsAbstractActivity extends PrimaryAbstractActivity {

	/**
	 * Compared against "Restaurants", "Attractions" and "Accommodations"; any other value,
	 * "Special Offers" included, is treated as special offers.
	 */
	protected String listType;
	/**
	 * Color resource id chosen with the category; it stays 0 until setHeaderAndFooterImages runs.
	 */
	protected int itemDetailTextColorID;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Get the extra passed to this Activity upon starting it
        Bundle extras = getIntent().getExtras();
        listType = extras.getString("fd");
        
	} 
	
	protected void setHeaderAndFooterImages(int headerBGColor) {
    	
    	int headerImage = 0;
		int footerMenuImage = 0;
		int footerMenuID = 0;
		
    	if (listType.equals("Restaurants")) {
			headerImage = R.drawable.ic_header_restaurants;
			footerMenuImage = R.drawable.ic_btn_menu_restaurants_on;
			footerMenuID = R.id.btn_menu_restaurants;
			itemDetailTextColorID = R.color.color_list_text_restaurants;
		} else if (listType.equals("Attractions")) {
			headerImage = R.drawable.ic_header_attractions;
			footerMenuImage = R.drawable.ic_btn_menu_attractions_on;
			footerMenuID = R.id.btn_menu_attractions;
			itemDetailTextColorID = R.color.color_list_text_attractions;
		} else if (listType.equals("Accommodations")) {
			headerImage = R.drawable.ic_header_accommodations;
			footerMenuImage = R.drawable.ic_btn_menu_accommodations_on;
			footerMenuID = R.id.btn_menu_accommodations;
			itemDetailTextColorID = R.color.color_list_text_accommodations;
		} else {
			headerImage = R.drawable.ic_header_special_offers;
			footerMenuImage = R.drawable.ic_btn_menu_special_offers_on;
			footerMenuID = R.id.btn_menu_special_offers;
			itemDetailTextColorID = R.color.color_list_text_special_offers;
		} 
		
		setHeaderImage(headerImage);
		setFooterMenuImage(footerMenuID, footerMenuImage);
		
    	// 0 keeps the layout's background; any other value is an ARGB color int, so the -1 both
    	// subclasses pass is 0xFFFFFFFF, opaque white.
    	if (headerBGColor != 0) {
	        RelativeLayout rl = (RelativeLayout) findViewById(R.id.top_bar);
	        rl.setBackgroundColor(headerBGColor);
	    }
    	
    	// hide the sort button
        Button sortButton = (Button) findViewById(R.id.btn_sort_list);
        sortButton.setVisibility(View.INVISIBLE);
        
        GeolocationUtilities.discoverLocation(this, true);
	}
	
}
