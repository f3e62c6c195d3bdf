package com.telmevel.app.fantasticcaverns.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * helper class for user interaction
 */
public class InteractionUtilities {
	
	/**
	 * show alert message
	 * @param context activity showing the alert
	 * @param titleResId string resource of the title
	 * @param messageResId string resource of the message
	 */
	public static void alert(final Activity context, final int titleResId, final int messageResId){

		// Can be called from any thread, because the dialog is built and shown on the UI thread.
		context.runOnUiThread(new Runnable() {
			
			// These strings are resolved when the Runnable is created, on the calling thread, so
			// an unknown id throws there.
			String title = context.getResources().getString(titleResId),
				   message = context.getResources().getString(messageResId);  
			
		    public void run() {
		    	
		    	// display alert dialog with correct ok button functionality
 			 	AlertDialog.Builder builder = new AlertDialog.Builder(context);
 			 	if(title != null){
	 			 	builder.setTitle(title);
				}
				
				builder.setMessage(message);
				
				builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				
				// The dialog is not cancelable, so it can only be closed with the ok button.
				builder.setCancelable(false);
						
				AlertDialog myAlertDialog = builder.create();
				myAlertDialog.show();
		        
		    }
		});
		
	}
}
