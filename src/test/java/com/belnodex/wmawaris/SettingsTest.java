/*
 * Robolectric tests for the settings screen, reached from the start screen's settings row. tap()
 * clicks a row of the preference list by position, as a user would, and then runs pending looper
 * work. One test picks the second of the two choices in row 1's dialog and checks that the
 * calculator then shows its amount field. The other opens row 2's help screen and compares its
 * text with the resources sxx1 to sxx38.
 */
package com.belnodex.wmawaris;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings screen from the start screen's second row, and its help entry. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	static MainAset settings() {
		MainA1 start = (MainA1) Flow.launch();
		start.settingsRow.performClick();
		return Flow.next(start);
	}

	/** Taps the settings list's row at the given position. */
	static void tap(MainAset settings, int position) {
		ListView list = settings.getListView();
		ListAdapter adapter = list.getAdapter();
		// performItemClick needs the row's view, its position and its id, and all three come from
		// the adapter, as on a real tap.
		list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void amountChosenInSettingsShowsTheCalculatorsField() {
		MainAset settings = settings();
		tap(settings, 1);
		AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(2, choices.getListView().getAdapter().getCount());
		// Picking the second choice is enough to make the calculator's details0 field visible.
		shadowOf(choices).clickOnItem(1);
		shadowOf(Looper.getMainLooper()).idle();

		View field = CalculatorTest.calculator().findViewById(R.id.details0);
		assertEquals(View.VISIBLE, field.getVisibility());
	}

	@Test
	public void helpEntryShowsTheHelpLinesInOrder() {
		MainAset settings = settings();
		tap(settings, 2);
		MainEd help = Flow.next(settings);

		List<String> lines = new ArrayList<String>();
		// The resource ids are found by name, so all 38 strings must exist; getIdentifier returns
		// 0 for a missing name and getString then throws.
		for (int i = 1; i <= 38; i++) {
			lines.add(Flow.app().getResources().getString(
					Flow.app().getResources().getIdentifier("sxx" + i, "string", Flow.app().getPackageName())));
		}
		TextView block = (TextView) ((ViewGroup) help.findViewById(R.id.RelativeLayout2)).getChildAt(0);
		// The lines are joined with single newlines and no trailing newline, and all of them sit
		// in the first child of RelativeLayout2.
		assertEquals(String.join("\n", lines), block.getText().toString());
	}
}
