package com.telmevel.app.fantasticcaverns.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.telmevel.app.fantasticcaverns.R;

/**
 * progress dialog shown while a feed call runs
 */
public class LoadingProgressUtilities extends ProgressDialog {

	public LoadingProgressUtilities(Context context) {
		super(context, R.style.NewDialogProgress);
	}

	/**
	 * build and show the progress dialog
	 * @param context activity showing the dialog
	 * @param title String dialog title
	 * @param message String dialog message
	 * @return the dialog, to be dismissed when the call ends
	 */
	public static LoadingProgressUtilities show(Context context, String title, String message) {
		LoadingProgressUtilities dialog = new LoadingProgressUtilities(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setCancelable(false);
		dialog.show();

		return dialog;
	}
}
