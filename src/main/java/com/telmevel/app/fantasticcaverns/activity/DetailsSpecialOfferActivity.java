/*
 * Shows one special offer: onCreate reads the "id" extra, loads the record into a
 * ListItemSpecialOffer and keeps the company, address and phone views as fields. The order
 * matters. setHeaderAndFooterImages sets the text color, and prepItemDetailsText fills and colors
 * those views. prepOfferView then copies their text into the offer card, so running it earlier
 * would copy whatever the layout held.
 */
package com.telmevel.app.fantasticcaverns.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.app.fantasticcaverns.R;
import com.telmevel.app.fantasticcaverns.model.ListItemSpecialOffer;
import com.telmevel.app.fantasticcaverns.util.JSONFeedUtilities;

import org.json.JSONObject;

public class DetailsSpecialOfferActivity extends DetailsAbstractActivity {

	protected String listingID;
	protected ListItemSpecialOffer itemData;
	/**
	 * Fields rather than locals because prepOfferView reads their text back.
	 */
	protected TextView tCompany;
	protected TextView tAddress;
	protected TextView tPhone;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepActivity(R.layout.activity_page_special_offer);

		// Get the extra passed to this Activity upon starting it
		Bundle extras = getIntent().getExtras();
		listingID = extras.getString("id");

		JSONObject jObj = JSONFeedUtilities.loadJSONItemByID(this, listingID);
		itemData = new ListItemSpecialOffer(jObj);

		tCompany = (TextView) findViewById(R.id.item_detail_company);
		tAddress = (TextView) findViewById(R.id.item_detail_address);
		tPhone = (TextView) findViewById(R.id.item_detail_phone);

		tPhone.setOnClickListener(this);

		setHeaderAndFooterImages(-1);

		prepItemDetailsText();

		prepOfferView();

	}

	protected void prepItemDetailsText() {

		tCompany.setText(itemData.getCompany());
		tAddress.setText(itemData.getFullAddress());
		tPhone.setText(itemData.getPhone());

		tCompany.setTextColor(this.getResources().getColor(
				this.itemDetailTextColorID));
		tPhone.setTextColor(this.getResources().getColor(
				this.itemDetailTextColorID));

	}

	/**
	 * Fills the offer card; rows for an empty code or an empty date range are set to GONE, which
	 * also removes their space, and without a website the website line is hidden the same way.
	 */
	protected void prepOfferView() {

		TextView tSOOffer = (TextView) findViewById(R.id.special_offer_offer);
		TextView tSOOfferDetails = (TextView) findViewById(R.id.special_offer_details);
		TextView tSOOfferCode = (TextView) findViewById(R.id.special_offer_code);

		TextView tSOCompany = (TextView) findViewById(R.id.special_offer_company);
		TextView tSOAddress = (TextView) findViewById(R.id.special_offer_address);
		TextView tSOPhone = (TextView) findViewById(R.id.special_offer_phone);
		TextView tSOWebsite = (TextView) findViewById(R.id.special_offer_website);
		TextView tSODateRange = (TextView) findViewById(R.id.special_offer_date_range);

		tSOOffer.setText(itemData.getHeadline());
		tSOOfferDetails.setText(itemData.getCopy());

		// Compared to "" only, so a code made of spaces still shows its row.
		if (itemData.getCode().equals("")) {

			LinearLayout codeLL = (LinearLayout) findViewById(R.id.item_detail_code);
			codeLL.setVisibility(View.GONE);

		} else {
			tSOOfferCode.setText(itemData.getCode());
		}

		if (itemData.getHasWebsite()) {
			// Here the website is shown as plain text with no click handler.
			tSOWebsite.setText(itemData.getWebsite());
		} else {
			tSOWebsite.setVisibility(View.GONE);
		}

		String dr = itemData.getPrettyDateRange();

		if (dr.equals("")) {

			LinearLayout codeLL = (LinearLayout) findViewById(R.id.item_detail_offer_date);
			codeLL.setVisibility(View.GONE);

		} else {
			tSODateRange.setText(dr);
		}

		// Copied from the already filled views rather than from itemData, so the card shows the
		// same text as the top section.
		tSOCompany.setText(tCompany.getText());
		tSOAddress.setText(tAddress.getText());
		tSOPhone.setText(tPhone.getText());

	}

	@Override
	public void onClick(View v) {

		// Only the phone view is handled here; the header link and back are handled as on every
		// screen, and any other click goes back.
		switch (v.getId()) {

		case R.id.item_detail_phone:
			Intent intent = new Intent(Intent.ACTION_DIAL);
			// The URI is tel: followed by the raw phone string; the dial screen opens with it
			// filled in but does not place the call.
			intent.setData(Uri.parse("tel:" + itemData.getPhone()));
			if (intent.resolveActivity(getPackageManager()) != null) {
				startActivity(intent);
			}
			break;
		default:
			super.onClick(v);
		}
	}

}
