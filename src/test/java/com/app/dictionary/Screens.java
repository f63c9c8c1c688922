/*
 * Drives MainActivity under Robolectric's paused main looper the way a user would reach a screen.
 * main builds the activity with an openFragment extra. Every UI helper ends by advancing the
 * looper, so posted work has run before the caller asserts. settle and settleUntil alternate real
 * sleeps with looper advances, so background threads and the results they post to the main thread
 * both make progress. drawer and settings tap expandable-list rows by their flat position, and row
 * lays out a ListView before returning one of its children.
 */
package com.app.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Opens MainActivity as the home tiles do and finds the rows a list shows. */
public final class Screens {

	private Screens() {
	}

	public static MainActivity main(String openFragment) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("openFragment", openFragment);
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		// idle(0) runs tasks already due on the main looper without moving its clock, so work
		// posted during setup has run before tests look at the screen.
		idle(0);
		return main;
	}

	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Lets work on real threads (downloads, AsyncTasks) run while the main looper advances. */
	public static void settle(long millis) throws InterruptedException {
		// Advances in 50 ms steps so the looper clock roughly tracks the real time slept:
		// settle(2000) makes 40 rounds, and a value that is not a multiple of 50 rounds up, so 120
		// gives three rounds.
		for (long waited = 0; waited < millis; waited += 50) {
			Thread.sleep(50);
			idle(50);
		}
	}

	/** Lets work on real threads run until the condition holds, or five seconds pass. */
	public static void settleUntil(BooleanSupplier done) throws InterruptedException {
		// At most 100 rounds of 50 ms, about five seconds. The condition is checked before each
		// round, so a condition that already holds skips the loop. A timeout gives no signal, so
		// callers must assert afterwards.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle(50);
		}
		idle(50);
	}

	/** Opens the left drawer and taps a group, then, when child is not negative, one of its entries. */
	public static void drawer(MainActivity main, int group, int child) {
		main.findViewById(R.id.mLinearMenu).performClick();
		ExpandableListView left = (ExpandableListView) main.findViewById(R.id.drawer_list_left);
		// getFlatListPosition turns the packed group position into the index the list shows, which
		// also counts the children of expanded groups above it; a raw group index would hit the
		// wrong row once a group is open.
		left.performItemClick(null, left.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), 0);
		if (child >= 0) {
			// The child's flat position is looked up only after the group tap, because that tap
			// can expand the group and shift positions.
			left.performItemClick(null,
					left.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
		}
		idle(400);
	}

	/** Opens the settings drawer, taps one of its entries and lets its dialog open. */
	public static void settings(MainActivity main, int entry) {
		main.findViewById(R.id.mLinearSettings).performClick();
		ExpandableListView right = (ExpandableListView) main.findViewById(R.id.drawer_list_right);
		right.performItemClick(null, right.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(entry)), 0);
		idle(250);
	}

	/** The row the list shows at that position. */
	public static View row(ListView list, int position) {
		// populateItems creates the adapter's rows as children. getChildAt counts from the first
		// visible row, so position 5 with first visible position 3 gives child 2.
		shadowOf(list).populateItems();
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}
}
