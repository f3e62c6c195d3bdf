/*
 * Starts the app from its launcher and checks the start-up sync: which saved JSON files it
 * fetches, when it skips fetching, and that each case ends on the home screen. The age of the
 * saved listings is set through lastModified, with 19 hours old expected to count as fresh and 21
 * hours as stale. Switching the network off, or pointing the listings reply at an empty file
 * through the "feed.listings" system property, checks the paths that keep the old data.
 */
package com.telmevel.app.fantasticcaverns.activity;

import static com.telmevel.app.fantasticcaverns.AppTestSupport.networkOff;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.saved;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.start;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.sync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.telmevel.app.fantasticcaverns.util.FileUtilities;
import com.telmevel.app.fantasticcaverns.util.LoadingProgressUtilities;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sync on start.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

	/**
	 * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
	 */
	private static final long HOUR = 60 * 60 * 1000;

	@After
	public void defaultListings() {
		// Cleared after each test so that a listings reply redirected by one test does not reach
		// the next.
		System.clearProperty("feed.listings");
	}

	@Test
	public void withoutDataFetchesAllDataCuisinesAndOffersThenOpensHome() throws Exception {
		Intent home = sync();

		// The latest dialog is the sync's progress dialog, which must already be dismissed when
		// the app settles.
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof LoadingProgressUtilities);
		assertFalse(progress.isShowing());
		assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());

		assertEquals(8, read("all_data.json").getJSONArray("data").length());
		// The cuisines are saved in name order, each as an object with a single "cuisine" key.
		assertEquals("[{\"cuisine\":\"Barbecue\"},{\"cuisine\":\"Italian\"},{\"cuisine\":\"Mexican\"}]",
				read("cuisine.json").getJSONArray("data").toString());
		assertEquals(4, read("special_offers.json").getJSONArray("data").length());
	}

	@Test
	public void freshDataOrNoNetworkGoesStraightHome() throws Exception {
		sync();

		// nineteen hours old is fresh: no progress dialog, nothing fetched
		saved("all_data.json").setLastModified(System.currentTimeMillis() - 19 * HOUR);
		long kept = saved("all_data.json").lastModified();
		// Forgets the dialog shown by the earlier sync, so the null check below sees only this
		// start.
		ShadowDialog.reset();
		assertEquals(HomePageActivity.class.getName(), start().getComponent().getClassName());
		assertNull(ShadowDialog.getLatestDialog());
		// An unchanged modification time shows that the file was not rewritten.
		assertEquals(kept, saved("all_data.json").lastModified());

		// stale data with no network is kept too
		saved("all_data.json").setLastModified(System.currentTimeMillis() - 21 * HOUR);
		kept = saved("all_data.json").lastModified();
		// With no active network, haveNetworkConnection returns false, so the stale file cannot be
		// refreshed.
		networkOff();
		assertEquals(HomePageActivity.class.getName(), start().getComponent().getClassName());
		assertEquals(kept, saved("all_data.json").lastModified());
	}

	@Test
	public void staleDataIsFetchedAgain() throws Exception {
		sync();
		saved("all_data.json").setLastModified(System.currentTimeMillis() - 21 * HOUR);
		// A missing cuisine file must be fetched again along with the stale listings.
		saved("cuisine.json").delete();

		start();

		// A file rewritten within the last hour was fetched by this start.
		assertTrue(System.currentTimeMillis() - saved("all_data.json").lastModified() < HOUR);
		assertTrue(saved("cuisine.json").exists());
	}

	@Test
	public void emptyReplyKeepsTheOldFileAndGoesHome() throws Exception {
		sync();
		File empty = File.createTempFile("listings", ".json");
		empty.deleteOnExit();
		// From here on the listings reply comes from the empty temp file.
		System.setProperty("feed.listings", empty.getPath());
		FileUtilities.saveJsonData("all_data.json", "{\"data\":[]}", RuntimeEnvironment.getApplication());
		saved("all_data.json").setLastModified(System.currentTimeMillis() - 21 * HOUR);
		saved("cuisine.json").delete();

		Intent home = start();

		assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
		assertEquals("{\"data\":[]}", new String(Files.readAllBytes(saved("all_data.json").toPath())));
		// The test expects the empty reply to leave the saved listings untouched and to end the
		// sync before the cuisines are fetched.
		assertFalse(saved("cuisine.json").exists());
	}

	private static JSONObject read(String name) throws Exception {
		return FileUtilities.readJsonData(name, RuntimeEnvironment.getApplication());
	}
}
