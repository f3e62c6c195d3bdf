/*
 * Turns a list of ListItemCuisine rows into list views. ArrayAdapter holds the rows passed to the
 * constructor, and getView inflates list_row_cuisine for each position and writes that row's
 * cuisine text into its list_item TextView.
 */
package com.telmevel.app.fantasticcaverns.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telmevel.app.fantasticcaverns.R;
import com.telmevel.app.fantasticcaverns.model.ListItemCuisine;

import java.util.List;

/**
 * CuisineListAdapter controls Cuisine list item population
 */
public class CuisineListAdapter extends ArrayAdapter<ListItemCuisine> {

	// View Holder Pattern for increased list performance
	public static class ViewHolder{
        TextView mTxtCuisine;
    }

	protected Context context;
	protected LayoutInflater mInflater;
			
	public CuisineListAdapter(Context context, int resourceId,
			List<ListItemCuisine> rowItems) {
		super(context, resourceId, rowItems);
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    
	    ListItemCuisine rowItem = getItem(position);
        View view = mInflater.inflate(R.layout.list_row_cuisine, null);
	    
        // View Holder pattern increases list populating performance		
        final ViewHolder viewHolder = new ViewHolder();		
        viewHolder.mTxtCuisine = (TextView) view.findViewById(R.id.list_item);		

        // A row whose JSON lacked "cuisine" has a null cuisine, which the TextView shows as empty
        // text.
        viewHolder.mTxtCuisine.setText(rowItem.getCuisine());
		
		// store the viewholder with the view
		view.setTag(viewHolder);
	 
	    return view;
	}
	
}
