/*
 * Drives the main screen and its two list screens under Robolectric and checks what each one
 * leaves in mydata's static fields. Each test builds MainActivity with main(), clicks its views,
 * and uses next() to launch whatever screen the last one started. A pick made in a list reaches
 * the next main screen only through mydata. The vibrator and the exit dialog are read through
 * Robolectric shadows.
 */
package com.zaldevia.ninegame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * mydata's fields are static and outlive every activity, so a toggle, pick or Vibrator left by
	 * one test would otherwise carry into the next.
	 */
	@Before
	public void resetSharedState() {
		mydata.animVibrate = null;
		mydata.vib = null;
		mydata.pattern = new long[] {0, 100, 200, 300};
		mydata.sound = 0;
		mydata.img = 0;
		mydata.shake = false;
		mydata.gen = null;
		mydata.name = null;
	}

	private static MainActivity main() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Launches the activity that the given one started last, as the system would. */
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity removes the intent it returns, so two calls in a row give
		// successive launches; building with that intent hands its extras on.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Reports the resource id the drawable was created from, such as R.drawable.t1 when no toy has
	 * been picked.
	 */
	private static int shownToy(Activity main) {
		ImageView toy = main.findViewById(R.id.button1);
		return shadowOf(toy.getDrawable()).getCreatedFromResId();
	}

	private static ShadowVibrator vibrator() {
		return shadowOf(mydata.vib);
	}

	@Test
	public void mainScreenShowsToyAndRestoresToggle() {
		mydata.shake = true;
		MainActivity activity = main();

		assertEquals(R.drawable.t1, shownToy(activity));
		assertTrue(((ToggleButton) activity.findViewById(R.id.toggle)).isChecked());
	}

	@Test
	public void toggleStartsAndStopsPatternAndShake() {
		MainActivity activity = main();
		ToggleButton toggle = activity.findViewById(R.id.toggle);
		ImageView toy = activity.findViewById(R.id.button1);

		// Turning it on loops the pattern from index 0 and starts the shake animation with a
		// 100000 ms duration.
		toggle.performClick();
		assertTrue(mydata.shake);
		assertTrue(vibrator().isVibrating());
		assertArrayEquals(mydata.pattern, vibrator().getPattern());
		assertEquals(0, vibrator().getRepeat());
		assertSame(mydata.animVibrate, toy.getAnimation());
		assertEquals(100000L, mydata.animVibrate.getDuration());

		toggle.performClick();
		assertFalse(mydata.shake);
		assertTrue(vibrator().isCancelled());
		// Long.MIN_VALUE is the start time Animation.cancel leaves behind, so this shows the
		// animation was cancelled and did not just run out.
		assertEquals(Long.MIN_VALUE, mydata.animVibrate.getStartTime());
	}

	@Test
	public void patternListStoresPickAndMainPlaysIt() {
		mydata.shake = true;
		MainActivity activity = main();
		activity.findViewById(R.id.gen).performClick();
		Gen gen = next(activity, Gen.class);
		ListView list = gen.findViewById(R.id.list);
		assertEquals(11, list.getAdapter().getCount());
		assertEquals("Vibration Style 5", list.getAdapter().getItem(4));

		// Picks position 4, the fifth style, with no row view; its numbers land straight in
		// mydata.pattern before the next main screen is built.
		list.performItemClick(null, 4, 4);
		long[] style5 = {0, 100, 1000, 300, 200, 100, 500, 200, 100};
		assertArrayEquals(style5, mydata.pattern);
		next(gen, MainActivity.class);
		assertArrayEquals(style5, vibrator().getPattern());
		assertEquals(0, vibrator().getRepeat());
	}

	@Test
	public void toyListPicksToyThatMainShows() {
		MainActivity activity = main();
		activity.findViewById(R.id.sound).performClick();
		ListSound sounds = next(activity, ListSound.class);
		ListView list = sounds.findViewById(R.id.list);
		// Positions count from 0 but the drawables from 1, so position 6 shows t7.
		assertEquals(10, list.getAdapter().getCount());

		list.performItemClick(null, 6, 6);
		assertEquals(R.drawable.t7, shownToy(next(sounds, MainActivity.class)));
	}

	private static AlertDialog exitDialog(MainActivity activity) {
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	/**
	 * An AlertDialog button reaches its listener and dismisses through a main-looper message, so
	 * the looper is idled before the result is checked.
	 */
	private static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backAsksBeforeExiting() {
		MainActivity activity = main();
		AlertDialog dialog = exitDialog(activity);
		assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());

		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// From here startActivity throws when no activity can handle the intent, so the neutral
		// button falls back to its toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		press(exitDialog(activity), AlertDialog.BUTTON_NEUTRAL);
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());

		((ToggleButton) activity.findViewById(R.id.toggle)).performClick();
		// The toggle was turned on just before, so exiting has a running vibration to cancel.
		press(exitDialog(activity), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertTrue(vibrator().isCancelled());
	}
}
