/*
 * Robolectric tests for the start screen, the about screen, the MainA11 menu with its ad view, and
 * the MainAcc checklist. Navigation is checked through opens(), which taps a row and reads the
 * class from the intent the tap recorded, without starting the target screen. Background images
 * are compared by the resource id they were loaded from, and checklist rows are read both from the
 * list's shown children and from views the adapter builds fresh.
 */
package com.belnodex.wmawaris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start screen, the about screen, the ad menu and the checklist. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	static int drawableOf(View view) {
		// getCreatedFromResId() gives the drawable resource that the background was loaded from,
		// so rows can be compared against R.drawable ids.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/** Taps the row and returns the class of the activity that the tap starts. */
	static Class<?> opens(Activity from, View row) throws ClassNotFoundException {
		row.performClick();
		// This takes the recorded intent off the queue, so calling opens() several times in a row
		// checks each tap on its own.
		return Class.forName(shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void startScreenRowsOpenCalculatorSettingsAndAbout() throws Exception {
		MainA1 start = (MainA1) Flow.launch();
		assertEquals(Arrays.asList(start.getString(R.string.sx10), start.getString(R.string.sx11),
				start.getString(R.string.sx12)), Flow.texts(start.findViewById(R.id.rl)));
		assertSame(MainAcco.class, opens(start, start.calculatorRow));
		assertEquals(R.drawable.na1, drawableOf(start.calculatorRow));
		assertSame(MainAset.class, opens(start, start.settingsRow));
		assertSame(MainAb.class, opens(start, start.aboutRow));
	}

	@Test
	public void aboutShowsLinkAndNameOnImageTap() {
		MainA1 start = (MainA1) Flow.launch();
		start.aboutRow.performClick();
		MainAb about = Flow.next(start);
		TextView link = (TextView) about.findViewById(R.id.textView5);
		URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
		// The link text must be its own URL: the first URLSpan's target equals the text that is
		// shown.
		assertEquals(link.getText().toString(), spans[0].getURL());
		TextView name = (TextView) about.findViewById(R.id.textView4);
		// The name field starts empty and is filled only by tapping the image.
		assertEquals("", name.getText().toString());
		about.findViewById(R.id.imageView1).performClick();
		assertTrue(name.getText().length() > 0);
	}

	@Test
	public void adMenuRowsOpenCalculatorSettingsAndAbout() throws Exception {
		// MainA11 is started by class name, as in these tests no tap leads to it.
		MainA11 menu = Flow.start(Flow.explicit(".MainA11"));
		// The ad view comes from the stub, which only needs to be inflated under id "ad".
		assertNotNull(menu.findViewById(R.id.ad));
		assertEquals(R.drawable.na1, drawableOf(menu.menuRows[0]));
		assertEquals(R.drawable.na2, drawableOf(menu.menuRows[1]));
		assertEquals(R.drawable.na3, drawableOf(menu.menuRows[2]));
		assertSame(MainAcco.class, opens(menu, menu.menuRows[0]));
		assertSame(MainAset.class, opens(menu, menu.menuRows[1]));
		assertSame(MainAb.class, opens(menu, menu.menuRows[2]));
	}

	@Test
	public void checklistMarksCheckedRowsOnScreen() {
		MainAcc checklist = Flow.start(Flow.explicit(".MainAcc"));
		ListView list = (ListView) checklist.findViewById(R.id.listView1);
		ListAdapter adapter = list.getAdapter();
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.naa)).getText().toString());
		}
		// The adapter shows the names in namesw, in the same order.
		assertEquals(Arrays.asList(checklist.namesw), names);

		((CheckBox) list.getChildAt(1).findViewById(R.id.ch1)).performClick();
		((CheckBox) list.getChildAt(4).findViewById(R.id.ch1)).performClick();
		checklist.findViewById(R.id.b_acc).performClick();
		// Pending main-looper work runs first, so any updates the button posts are applied before
		// the rows are read.
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < list.getChildCount(); i++) {
			// Checked rows 1 and 4 show "2" in their mut field, and all the others stay empty.
			assertEquals(i == 1 || i == 4 ? "2" : "", ((TextView) list.getChildAt(i).findViewById(R.id.mut)).getText().toString());
		}
		// Views built fresh with a null convertView must show the same marks, so the marks have to
		// be kept in the adapter's data, not only in the shown views.
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			assertEquals(i == 1 || i == 4 ? "2" : "", ((TextView) row.findViewById(R.id.mut)).getText().toString());
		}
	}
}
