/*
 * Robolectric tests that drive the inheritance calculator the way a user would. calculator()
 * reaches it from the launcher's calculator row, pick() checks heir rows and raises their counts,
 * and accept() presses the accept button and reads the visible lines of the result screen.
 * settings() writes the two preferences that the calculator reads when it starts, so it must run
 * before calculator(). Each test compares the exact lines shown, built from the app's own string
 * resources, so wording changes in the resources do not break the tests.
 */
package com.belnodex.wmawaris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The calculator opened from the start screen, and its result screen. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

	/**
	 * Indices into the calculator's newCh and newButton arrays. In the expected lines the same
	 * number is the suffix of the heir's stxx or stxg name string, so SON 0 goes with stxx0 and
	 * WIFE 7 with stxx7.
	 */
	static final int SON = 0, DAUGHTER = 1, FATHER = 2, MOTHER = 3, GRANDFATHER = 4, GRANDMOTHER = 5,
			HUSBAND = 6, WIFE = 7, BROTHER = 10, SISTER = 11, UNCLES_SON = 18;

	static String s(int id) {
		return Flow.app().getString(id);
	}

	static void settings(String grandfather, String display) {
		// commit() writes before it returns, so a calculator started right after this call already
		// sees both values.
		PreferenceManager.getDefaultSharedPreferences(Flow.app()).edit()
				.putString("updates_interval1", grandfather).putString("updates_interval2", display).commit();
	}

	static MainAcco calculator() {
		// This goes through the start screen's calculator row rather than starting MainAcco
		// directly, so the tests also cover that intent.
		MainA1 start = (MainA1) Flow.launch();
		start.calculatorRow.performClick();
		return Flow.next(start);
	}

	/** Checks the row, then presses its count button until the count is reached. */
	static void pick(MainAcco calc, int row, int count) {
		// The checkbox click gives a count of one, and each further button press adds one, so
		// pick(row, 2) means one check and one press.
		calc.newCh[row].performClick();
		for (int i = 1; i < count; i++) {
			calc.newButton[row].performClick();
		}
	}

	/** Presses accept and returns the lines that the result screen shows. */
	static List<String> accept(MainAcco calc) {
		calc.findViewById(R.id.b_acc).performClick();
		MainAcco_re1 result = Flow.next(calc);
		// Only visible, non-empty views are read, so the hidden parts of the result screen add no
		// lines.
		return Flow.texts(result.findViewById(R.id.RelativeLayout2));
	}

	static String footer(boolean percent) {
		// In amount mode the percent note sx24 is left out, but the second "\n\n" stays, so the
		// last line ends with it.
		return s(R.string.sx23) + "\n\n" + s(R.string.sx25) + "\n\n" + (percent ? s(R.string.sx24) : "");
	}

	@Test
	public void sonDaughterAndWifeInPercent() {
		MainAcco calc = calculator();
		assertEquals(View.INVISIBLE, calc.findViewById(R.id.details0).getVisibility());
		pick(calc, SON, 1);
		pick(calc, DAUGHTER, 1);
		pick(calc, WIFE, 1);
		// The wife takes 12.5, which leaves 87.5. Son and daughter share that 2:1, giving 58.33
		// and 29.17.
		assertEquals(Arrays.asList(
				s(R.string.sx3) + s(R.string.stxx0) + " : 58.33",
				s(R.string.sx3) + s(R.string.stxx1) + " : 29.17",
				s(R.string.sx3) + s(R.string.stxx7) + " : 12.5(" + s(R.string.k18) + ")",
				footer(true)), accept(calc));
	}

	@Test
	public void fatherTakesTheRestBesideHusbandAndMother() {
		MainAcco calc = calculator();
		pick(calc, HUSBAND, 1);
		pick(calc, FATHER, 1);
		pick(calc, MOTHER, 1);
		// The husband takes 50. The mother gets a third of the remaining 50, which is 16.67, and
		// the father keeps the rest, 33.33.
		assertEquals(Arrays.asList(
				s(R.string.sx3) + s(R.string.stxg2) + " : 33.33(" + s(R.string.k13) + ")",
				s(R.string.sx3) + s(R.string.stxg3) + " : 16.67(" + s(R.string.k16) + ")",
				s(R.string.sx3) + s(R.string.stxg6) + " : 50(" + s(R.string.k12) + ")",
				footer(true)), accept(calc));
	}

	@Test
	public void exclusivePairsClearEachOther() {
		MainAcco calc = calculator();
		pick(calc, HUSBAND, 1);
		pick(calc, WIFE, 1);
		// Checking the wife unchecks the husband and resets his count to "0". Pressing the
		// grandfather's button alone checks him and unchecks the father, and checking the mother
		// clears the grandmothers.
		assertFalse(calc.newCh[HUSBAND].isChecked());
		assertEquals("0", calc.newButton[HUSBAND].getText().toString());
		pick(calc, FATHER, 1);
		calc.newButton[GRANDFATHER].performClick();
		assertFalse(calc.newCh[FATHER].isChecked());
		assertTrue(calc.newCh[GRANDFATHER].isChecked());
		pick(calc, GRANDMOTHER, 2);
		pick(calc, MOTHER, 1);
		assertFalse(calc.newCh[GRANDMOTHER].isChecked());
		// Only the last member of each pair remains. The mother takes 33.33 and the wife 25, and
		// the grandfather gets what is left: 100 - 33.33 - 25 = 41.67.
		assertEquals(Arrays.asList(
				s(R.string.sx3) + s(R.string.stxg3) + " : 33.33(" + s(R.string.k13) + ")",
				s(R.string.sx3) + s(R.string.stxg4) + " : 41.67",
				s(R.string.sx3) + s(R.string.stxx7) + " : 25(" + s(R.string.k14) + ")",
				footer(true)), accept(calc));
	}

	@Test
	public void noHeirShowsDialogAndNoResult() {
		MainAcco calc = calculator();
		calc.findViewById(R.id.b_acc).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(s(R.string.sx19), shadowOf(dialog).getMessage().toString());
		assertEquals(s(R.string.sx20), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// No result screen is started when no heir is checked.
		assertNull(shadowOf(calc).getNextStartedActivity());
	}

	@Test
	public void amountModeDividesTheTypedAmount() {
		settings("1", "2");
		MainAcco calc = calculator();
		// With display "2" the amount field details0 is shown, while in the first test, with no
		// settings written, it stays invisible.
		assertEquals(View.VISIBLE, calc.findViewById(R.id.details0).getVisibility());
		((TextView) calc.findViewById(R.id.ed1)).setText("1200");
		pick(calc, SON, 2);
		pick(calc, DAUGHTER, 1);
		// With two sons and a daughter the shares are 2:2:1 of 1200, so each son gets 480, the
		// sons together 960, and the daughter 240. The sons' line shows the total first and then
		// the share per person after sx4.
		assertEquals(Arrays.asList(
				s(R.string.sx3) + s(R.string.stxg0) + " : 960  " + s(R.string.sx4) + " : 480",
				s(R.string.sx3) + s(R.string.stxx1) + " : 240",
				footer(false)), accept(calc));
	}

	@Test
	public void emptyAmountBecomesHundred() {
		settings("1", "2");
		MainAcco calc = calculator();
		TextView amount = (TextView) calc.findViewById(R.id.ed1);
		amount.setText("");
		pick(calc, SON, 1);
		pick(calc, DAUGHTER, 1);
		assertEquals(s(R.string.sx3) + s(R.string.stxx0) + " : 66.67(" + s(R.string.k23) + ")", accept(calc).get(0));
		// The empty field is filled with "100" and the division runs on that amount.
		assertEquals("100", amount.getText().toString());
	}

	@Test
	public void oneKindOfHeirInheritsAll() {
		MainAcco calc = calculator();
		pick(calc, SON, 1);
		assertEquals(s(R.string.stx0) + " :" + s(R.string.sx21), accept(calc).get(0));
		calc.newButton[SON].performClick();
		// Pressing the son's button again makes two sons, and the single line changes from sx21 to
		// sx22. Here accept() is called a second time on the same calculator.
		assertEquals(s(R.string.stx0) + " :" + s(R.string.sx22), accept(calc).get(0));
	}

	@Test
	public void unclesSonTakesWhatTheSisterLeaves() {
		MainAcco calc = calculator();
		pick(calc, WIFE, 1);
		pick(calc, SISTER, 1);
		pick(calc, UNCLES_SON, 1);
		// The wife takes 25 and the sister 50, and the uncle's son gets the remaining 25.
		assertEquals(Arrays.asList(
				s(R.string.sx3) + s(R.string.stxx7) + " : 25(" + s(R.string.k14) + ")",
				s(R.string.sx3) + s(R.string.stxx11) + " : 50(" + s(R.string.k12) + ")",
				s(R.string.sx3) + s(R.string.stxx18) + " : 25(" + s(R.string.k14) + ")",
				footer(true)), accept(calc));
	}

	@Test
	public void grandfatherWithFullBrotherFollowsTheChosenSchool() {
		MainAcco calc = calculator();
		pick(calc, GRANDFATHER, 1);
		pick(calc, BROTHER, 1);
		assertEquals(Arrays.asList(
				s(R.string.sx3) + s(R.string.stxg4) + " : 50(" + s(R.string.k12) + ")",
				s(R.string.sx3) + s(R.string.stxx10) + " : 50(" + s(R.string.k12) + ")",
				footer(true)), accept(calc));

		// With the default settings the grandfather and the full brother split 50/50. With
		// grandfather setting "3" the grandfather takes all 100, and display "1" still ends with
		// the percent footer.
		settings("3", "1");
		calc = calculator();
		pick(calc, GRANDFATHER, 1);
		pick(calc, BROTHER, 1);
		assertEquals(Arrays.asList(s(R.string.sx3) + s(R.string.stxg4) + " : 100", footer(true)), accept(calc));
	}
}
