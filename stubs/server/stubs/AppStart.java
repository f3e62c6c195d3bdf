/*
 * The start, with Robolectric standing in for the device: starts the feed and share stand-in,
 * launches the manifest's launcher activity and does the host's part and no more. It runs the
 * main loop, lets the background tasks finish and opens each activity that the app starts,
 * printing each screen as it is reached.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import com.telmevel.app.fantasticcaverns.util.FileUtilities;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

	// background tasks handed to the device and not yet finished
	private static final AtomicInteger RUNNING = new AtomicInteger();

	@Test
	public void start() throws Exception {
		startServers();
		Application app = RuntimeEnvironment.getApplication();
		for (Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()); next != null; next = settle()) {
			launch(next);
		}
		for (String name : new String[] { "all_data.json", "cuisine.json", "special_offers.json" }) {
			File file = new File(FileUtilities.buildStoragePath(name, app.getPackageName()));
			System.out.println("saved: " + file + " (" + file.length() + " bytes)");
		}
	}

	/** starts the feed and share stand-in outside the device, once for this machine's JVM */
	public static void startServers() throws Exception {
		ClassLoader.getSystemClassLoader().loadClass(FeedServer.class.getName()).getMethod("start").invoke(null);
	}

	/** opens the activity that the intent names, as the device would */
	public static Activity launch(Intent intent) throws ClassNotFoundException {
		countBackgroundTasks();
		System.out.println("screen: " + intent.getComponent().getShortClassName());
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * runs the main loop until the background tasks are done; returns the next activity that the
	 * app started, or null when it started none
	 */
	public static Intent settle() throws InterruptedException {
		countBackgroundTasks();
		Application app = RuntimeEnvironment.getApplication();
		while (true) {
			boolean quiet = RUNNING.get() == 0;
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null || (quiet && RUNNING.get() == 0)) {
				return next;
			}
			Thread.sleep(20);
		}
	}

	private static void countBackgroundTasks() {
		ShadowPausedAsyncTask.overrideExecutor(task -> {
			RUNNING.incrementAndGet();
			AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
				try {
					task.run();
				} finally {
					RUNNING.decrementAndGet();
				}
			});
		});
	}
}
