/*
 * Checks the special offers list built from freshly synced data: which offers appear and in what
 * order, that their rows show no distance or offer marker, and that a row click starts the offer
 * details screen.
 */
package com.telmevel.app.fantasticcaverns.activity;

import static com.telmevel.app.fantasticcaverns.AppTestSupport.nextStarted;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.open;
import static com.telmevel.app.fantasticcaverns.AppTestSupport.sync;
import static com.telmevel.app.fantasticcaverns.activity.ListDetailsActivityTest.companies;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.telmevel.app.fantasticcaverns.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The special offers list.
 */
@RunWith(RobolectricTestRunner.class)
public class ListDetailsSpecialOfferActivityTest {

	@Test
	public void listsOnlyOffersStillRunningWithoutDistancesOrMarker() throws Exception {
		// This class has no @Before, so the test syncs for itself.
		sync();
		Activity offers = open(ListDetailsSpecialOfferActivity.class, "fd", "Special Offers");
		ListView list = (ListView) offers.findViewById(R.id.detail_list_view);

		// the cave tour's offer has ended; the others have no headline
		assertEquals("[Casa Azul, Cavern Inn, Luigi's Trattoria]", companies(offers));
		View inn = list.getAdapter().getView(1, null, list);
		// Offer rows carry neither a distance nor the offer marker, and the sort button is
		// INVISIBLE rather than GONE.
		assertEquals(View.GONE, inn.findViewById(R.id.list_item_detail_distance).getVisibility());
		assertEquals(View.GONE, inn.findViewById(R.id.img_special_offers).getVisibility());
		assertEquals(View.INVISIBLE, offers.findViewById(R.id.btn_sort_list).getVisibility());

		// The click passes the row's id, 301, and the "Special Offers" category to the offer
		// details screen.
		list.performItemClick(inn, 1, 1);
		Intent details = nextStarted();
		assertEquals(DetailsSpecialOfferActivity.class.getName(), details.getComponent().getClassName());
		assertEquals("301", details.getStringExtra("id"));
		assertEquals("Special Offers", details.getStringExtra("fd"));
	}
}
