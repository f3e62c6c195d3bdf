/*
 * Builds the rows of a ListItem list: getView inflates list_row_item for a position and fills in
 * the company, full address, phone and, when enabled, the distance in miles. The constructor fixes
 * styling shared by every row: a color resource for the company and phone text, and a drawable for
 * the arrow. It also sets two switches that apply to all rows: whether distances show and whether
 * the special offer badge may appear.
 */
package com.telmevel.app.fantasticcaverns.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.app.fantasticcaverns.R;
import com.telmevel.app.fantasticcaverns.model.ListItem;

import java.text.DecimalFormat;
import java.util.List;

/**
 * ItemListAdapter controls the ListItem item population
 */
public class ItemListAdapter extends ArrayAdapter<ListItem>{

	// View Holder Pattern for increased list performance
	public static class ViewHolder{
        TextView mTxtCompany,
        		mTxtAddress,
        		mTxtPhone,
        		mTxtDistance;
    }
	
	protected Context context;
	protected LayoutInflater mInflater;
	/**
	 * These are resource ids, not values: textColor is resolved through getResources().getColor
	 * and arrowResource is set as the arrow's image resource.
	 */
	protected int textColor, arrowResource;
	protected boolean showSpecialOfferIndicator = true;
	protected boolean showDistances = true;
	
	public ItemListAdapter(Context context, int resourceId,
			List<ListItem> rowItems, int textColor, int arrowResource, 
			boolean showSpecialOfferIndicator, boolean showDistances) {
		super(context, resourceId, rowItems);
		this.context = context;
		mInflater = LayoutInflater.from(context); 
		this.textColor = textColor;
		this.arrowResource = arrowResource;
		this.showSpecialOfferIndicator = showSpecialOfferIndicator;
		this.showDistances = showDistances;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    
	    ListItem rowItem = getItem(position);		
		View view = mInflater.inflate(R.layout.list_row_item, null);
	    
		// View Holder pattern increases list populating performance		
		final ViewHolder viewHolder = new ViewHolder();

		ImageView iDetailsArrow = (ImageView) view.findViewById(R.id.list_item_more);
		TextView tCompany = (TextView) view.findViewById(R.id.list_item_detail_company);
		TextView tPhone = (TextView) view.findViewById(R.id.list_item_detail_phone);
		ImageView iSpecialOffers = (ImageView) view.findViewById(R.id.img_special_offers);
		
		// set UI elements dynamically per feed
		iDetailsArrow.setImageResource(this.arrowResource);
		tCompany.setTextColor(context.getResources().getColor(this.textColor));
		tPhone.setTextColor(context.getResources().getColor(this.textColor));
		
		viewHolder.mTxtCompany = tCompany;
        viewHolder.mTxtCompany.setText(rowItem.getCompany());
        
        viewHolder.mTxtAddress = (TextView) view.findViewById(R.id.list_item_detail_address);
        // getFullAddress joins address, city and state into one line, e.g. "A • C, S".
        viewHolder.mTxtAddress.setText(rowItem.getFullAddress());
        
        viewHolder.mTxtPhone = tPhone;
        viewHolder.mTxtPhone.setText(rowItem.getPhone());
        
        // distance only shown when current GPS location is defined/known
		viewHolder.mTxtDistance = (TextView) view.findViewById(R.id.list_item_detail_distance);
		// With showDistances false the distance view is set to GONE, so it takes no space in the
		// row.
		if(!this.showDistances){
			viewHolder.mTxtDistance.setVisibility(View.GONE);
		} else {
			// Groups thousands and keeps at most two decimals: 1234.567 becomes "1,234.57" and 3.5
			// becomes "3.5". A listing with empty coordinates keeps distance 0 and shows "0". One
			// parsed before location discovery holds -1 and shows "-1".
			DecimalFormat mFormat = new DecimalFormat("#,###.##");
			String fMiles = mFormat.format(rowItem.getDistanceFromUser());
			viewHolder.mTxtDistance.setText(fMiles + " " + context.getResources().getString(R.string.LBL_LIST_ITEM_MILES));
		}
		
		// special offers indicator shown
		if(showSpecialOfferIndicator && rowItem.getHasSpecialOffer()){
			 // The badge needs both the adapter flag and the row's own flag, which ListItem sets
			 // when offer_headline is non-empty. This code only ever makes the badge VISIBLE.
			 iSpecialOffers.setVisibility(View.VISIBLE);
		 }
	    
	    return view;
	}

}
