package com.telmevel.app.fantasticcaverns.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telmevel.app.fantasticcaverns.R;
import com.telmevel.app.fantasticcaverns.model.ListItemSpecialOffer;
import com.telmevel.app.fantasticcaverns.util.FileUtilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListDetailsSpecialOfferActivity extends ListDetailsActivity implements View.OnClickListener {

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// No special-offer marker and no distances. Since showDistances is false and never changes
		// here, the sort button stays hidden.
		super.onCreate(savedInstanceState, false, false);
	}

	@Override
	protected void loadListData() {
		try {
			JSONObject jObj = FileUtilities.readJsonData("all_data.json", this);

			JSONArray data = jObj.getJSONArray("data");
			for (int i = 0; i < data.length(); i++) {
				jObj = data.getJSONObject(i);

				// The end date must match this pattern exactly and is read in the device's default
				// time zone.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

				String offerHeadline = jObj.getString("offer_headline");						
				String offerEndDate = jObj.getString("offer_end_date");

				Date now = new Date();
				Date ed = now;

				try {
					ed = sdf.parse(offerEndDate);
				} catch (ParseException pe) {
					pe.printStackTrace();
				}

				// An offer is kept only if its headline is non-empty and its end date is strictly
				// after now. An end date that can't be parsed stays now, so that offer is left out.
				if (!offerHeadline.equals("") && (ed.compareTo(now) > 0)) {
					ListItemSpecialOffer li = new ListItemSpecialOffer(jObj);

					if (!rowItems.contains(li)) {
						rowItems.add(li);
					}
				}
			}
		} catch (JSONException je) {
			je.printStackTrace();
		}

		// toggleSortByButton is not called here; the button keeps the state set in
		// activityOnCreate.
		sortList();
	}

	/************************************************************************************
	 * onItemClick() - Handles user selections for each item within the list
	 * - Opens Details Page Screen
	 ************************************************************************************/
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Offers open their own detail screen, not DetailsItemActivity.
		Intent i = new Intent(this, DetailsSpecialOfferActivity.class);
		i.putExtra("id", rowItems.get(position).getID());

		i.putExtra("fd", listType);

		startActivity(i);
		overridePendingTransition(R.anim.slide_in,  R.anim.no_change);
	}

}
