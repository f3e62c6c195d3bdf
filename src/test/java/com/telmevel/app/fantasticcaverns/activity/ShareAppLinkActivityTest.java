package com.telmevel.app.fantasticcaverns.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.telmevel.app.fantasticcaverns.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.AppStart;

/**
 * Sharing the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAppLinkActivityTest {

	private Activity share;
	private TextView email;
	private TextView name;

	@Before
	public void openForm() throws Exception {
		AppStart.startServers();
		share = AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), ShareAppLinkActivity.class));
		email = (TextView) share.findViewById(R.id.edit_email);
		name = (TextView) share.findViewById(R.id.edit_from);
	}

	@Test
	public void aValidFormIsSentAndTheAcceptedAnswerShowsSuccess() throws Exception {
		assertEquals(R.string.MSG_RETURN_ALERT_GOOD_TITLE, submit("friend@example.com", "Pat"));
	}

	@Test
	public void aRefusedAnswerShowsFailure() throws Exception {
		// the form's pattern lets a doubled dot through; the share service refuses it
		assertEquals(R.string.MSG_RETURN_ALERT_BAD_TITLE, submit("pat..lee@example.com", "Pat"));
	}

	@Test
	public void eachFieldErrorStopsTheSend() throws Exception {
		String[][] forms = { { " ", "Pat", "email", "ERROR_SHARE_APP_TO" },
				{ "friend@example", "Pat", "email", "ERROR_SHARE_APP_TO_FORMAT" },
				{ "friend@example.com", " ", "name", "ERROR_SHARE_APP_FROM" } };

		for (String[] form : forms) {
			// Clear errors left by the previous form so that a stale message can't pass the
			// assertion.
			email.setError(null);
			name.setError(null);
			submit(form[0], form[1]);

			TextView field = form[2].equals("email") ? email : name;
			// Looks up the resource id by the field's name, so "ERROR_SHARE_APP_TO" gives
			// R.string.ERROR_SHARE_APP_TO. The field is static, hence the null instance.
			int error = R.string.class.getField(form[3]).getInt(null);
			assertEquals(share.getString(error), field.getError().toString());
			assertNull(ShadowDialog.getLatestDialog());
		}
	}

	/** fills in and submits the form; returns the title resource of the alert shown, or 0 */
	private int submit(String to, String from) throws Exception {
		email.setText(to);
		name.setText(from);
		share.findViewById(R.id.btn_share_submit).performClick();
		// Waits for the background send and lets the main loop run its result, so that any alert
		// exists before it is read.
		AppStart.settle();

		if (ShadowAlertDialog.getLatestAlertDialog() == null) {
			return 0;
		}
		String title = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
		// Maps the shown title text back to its resource id; a title matching neither string gives
		// 0, the same as no alert.
		return title.equals(share.getString(R.string.MSG_RETURN_ALERT_GOOD_TITLE)) ? R.string.MSG_RETURN_ALERT_GOOD_TITLE
				: title.equals(share.getString(R.string.MSG_RETURN_ALERT_BAD_TITLE)) ? R.string.MSG_RETURN_ALERT_BAD_TITLE : 0;
	}
}
