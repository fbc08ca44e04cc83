/*
 * Builds a 22-row form and divides an amount (meh) among the rows the user selects. It then sends
 * one result line per row to MainAcco_re1. onCreate reads two preferences, sizes each row from the
 * screen density and width, and wires a checkbox and a counter button per row. Those listeners
 * keep the shared per-row arrays sy (selected flag) and sn (count) current and keep rows 6/7, 2/4
 * and 3/5 mutually exclusive. AccButtonOnClickListener reads only sy and sn, so onCreate must run
 * first. It fills st with each row's amount, scales the total toward meh, and formats tsx.
 */
package com.belnodex.wmawaris;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

public class MainAcco extends Activity {

	/**
	 * Row labels loaded from string resources stx0..stx21 in onCreate; they become the text of
	 * each row's label view, indexed like every other per-row array.
	 */
	String[] namesw = new String[22];
	int[] si = new int[22];
	/**
	 * Per-row selected flag, always 0 or 1; set by the checkbox and counter listeners and read by
	 * the calculation to choose every branch and to multiply fixed fractions.
	 */
	int[] sy = new int[22];
	/**
	 * Per-row count: checking a box sets it to 1, each counter tap adds 1, and unchecking or an
	 * exclusive partner clears it to 0. It weights shared remainders and picks between
	 * single-count and multi-count output.
	 */
	int[] sn = new int[22];
	int[] sni = new int[22];
	/**
	 * Per-row computed amount, zeroed at the start of every calculation and filled by the branches
	 * of the button listener.
	 */
	double[] st = new double[22];

	LinearLayout rl2;
	RelativeLayout rl;
	EditText ed1;
	TextView tex1;

	String[] tsin = new String[22];
	/**
	 * Result text per row, rebuilt on each press and passed to the result activity as extras
	 * stt1..stt22.
	 */
	String[] tsx = new String[22];
	/**
	 * Fraction label suffix per row, set when a row's floored amount equals one of six constants,
	 * otherwise empty.
	 */
	String[] ksx = new String[22];

	/**
	 * Sum of rows 0..7 after the first stage. Later branches compare it with meh, including some
	 * that run after other rows have changed.
	 */
	double inss0;
	/**
	 * Total to divide: fixed at 100 when resultMode is 1, or parsed from ed1 when resultMode is 2;
	 * recomputed on every button press.
	 */
	double meh;

	/**
	 * One view of each kind per row, indexed 0..21 like sy, sn and st; the listeners reach partner
	 * rows through these arrays.
	 */
	final CheckBox[] newCh = new CheckBox[22];
	final Button[] newButton = new Button[22];
	final TextView[] newText = new TextView[22];
	final ImageView[] newImg = new ImageView[22];
	final ImageView[] newImg2 = new ImageView[22];

	/**
	 * Pixel sizes equal to N density units halved, filled in onCreate; for example at densityDpi
	 * 320, heibu130 = 130 * 2 / 2 = 130, and at 160 it is 65.
	 */
	int heibu5;
	int heibu15;
	int heibu30;
	int heibu35;
	int heibu100;
	int heibu120;
	int heibu130;
	String sdrr = "";
	/**
	 * Set in onCreate from grandfatherSchool to the literal "1", "2" or "3", and compared against
	 * the same literals in the row 4 branch.
	 */
	String grandfatherRule = "";
	/**
	 * From preference "updates_interval1" (default "1"); picks grandfatherRule.
	 */
	int grandfatherSchool = 1;
	/**
	 * From preference "updates_interval2" (default "1"); 1 hides the amount input and fixes meh at
	 * 100, 2 reads meh from ed1.
	 */
	int resultMode = 1;

	/**
	 * Builds the screen: loads labels, reads settings, computes pixel sizes, then creates the 22
	 * rows and their listeners in a loop.
	 */
	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before every findViewById call below, which look up views in this layout.
		setContentView(R.layout.main_accou);

		namesw[0] = getResources().getString(R.string.stx0);
		namesw[1] = getResources().getString(R.string.stx1);
		namesw[2] = getResources().getString(R.string.stx2);
		namesw[3] = getResources().getString(R.string.stx3);
		namesw[4] = getResources().getString(R.string.stx4);
		namesw[5] = getResources().getString(R.string.stx5);
		namesw[6] = getResources().getString(R.string.stx6);
		namesw[7] = getResources().getString(R.string.stx7);
		namesw[8] = getResources().getString(R.string.stx8);
		namesw[9] = getResources().getString(R.string.stx9);
		namesw[10] = getResources().getString(R.string.stx10);
		namesw[11] = getResources().getString(R.string.stx11);
		namesw[12] = getResources().getString(R.string.stx12);
		namesw[13] = getResources().getString(R.string.stx13);
		namesw[14] = getResources().getString(R.string.stx14);
		namesw[15] = getResources().getString(R.string.stx15);
		namesw[16] = getResources().getString(R.string.stx16);
		namesw[17] = getResources().getString(R.string.stx17);
		namesw[18] = getResources().getString(R.string.stx18);
		namesw[19] = getResources().getString(R.string.stx19);
		namesw[20] = getResources().getString(R.string.stx20);
		namesw[21] = getResources().getString(R.string.stx21);

		rl2 = (LinearLayout) this.findViewById(R.id.details0);
		ed1 = (EditText) findViewById(R.id.ed1);
		tex1 = (TextView) findViewById(R.id.tex1);

		// Integer.valueOf throws NumberFormatException if either stored preference string is not
		// an integer.
		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		grandfatherSchool = Integer.valueOf(sharedPrefs.getString("updates_interval1", "1"));
		resultMode = Integer.valueOf(sharedPrefs.getString("updates_interval2", "1"));
		// Mode 1 hides the input and collapses rl2 to zero height, so the hidden views take no
		// space; requestLayout applies the new height.
		if (resultMode == 1) {
			meh = 100;
			ed1.setVisibility(View.INVISIBLE);
			tex1.setVisibility(View.INVISIBLE);
			rl2.setVisibility(View.INVISIBLE);
			rl2.getLayoutParams().height = 0;
			rl2.requestLayout();
		} else if (resultMode == 2) {
			// Parsing at startup throws NumberFormatException if the field's initial text is not
			// an integer.
			meh = Integer.valueOf(ed1.getText().toString());
		}
		// Any other value leaves grandfatherRule empty, so neither of its branches in the row 4
		// calculation runs.
		if (grandfatherSchool == 1) {
			grandfatherRule = "1";
		} else if (grandfatherSchool == 2) {
			grandfatherRule = "2";
		} else if (grandfatherSchool == 3) {
			grandfatherRule = "3";
		}

		Resources r = getResources();
		DisplayMetrics metrics = r.getDisplayMetrics();
		// Each size scales N by densityDpi/160 and halves it, then truncates to int.
		this.heibu5 = (int) (5 * (metrics.densityDpi / 160f) / 2);
		this.heibu15 = (int) (15 * (metrics.densityDpi / 160f) / 2);
		this.heibu30 = (int) (30 * (metrics.densityDpi / 160f) / 2);
		this.heibu35 = (int) (35 * (metrics.densityDpi / 160f) / 2);
		this.heibu100 = (int) (100 * (metrics.densityDpi / 160f) / 2);
		this.heibu120 = (int) (120 * (metrics.densityDpi / 160f) / 2);
		this.heibu130 = (int) (130 * (metrics.densityDpi / 160f) / 2);

		Display display = getWindowManager().getDefaultDisplay();
		// Screen width in pixels; the row columns below are fixed fractions of it.
		int width = display.getWidth(); // deprecated

		// Column geometry as fractions of width; for width 720, rtl = 225 (label left), rt2 = 190
		// (counter width), rtw = 345 (label width), rtl2 = 599 (checkbox left).
		int rtl = (int) (width * 0.3125);
		int rt2 = rtl - 35;
		int rtw = (int) (width * 0.4792);
		int rtl2 = (int) (width * 0.8333);

		// The calculation runs only from this button's listener.
		Button AccButton = (Button) findViewById(R.id.b_acc);
		AccButton.setOnClickListener(AccButtonOnClickListener);

		// Vertical offset of the current row, added to every view's top margin and advanced by
		// heibu130 after each row.
		int i = 0;

		rl = (RelativeLayout) findViewById(R.id.RelativeLayout2);

		for (int x = 0; x < 22; x++) {
			// Final copy of the loop index, captured by the row's listeners so each listener acts
			// on its own row.
			final int xx = x;

			// Resets this row's state so every row starts unselected with count 0.
			si[x] = x + 1;
			sy[x] = 0;
			sn[x] = 0;
			st[x] = 0;
			tsx[x] = "";
			tsin[x] = "";
			ksx[x] = "";
			sni[x] = 0;

			newCh[x] = new CheckBox(this);
			// The row index doubles as the checkbox's view id.
			newCh[x].setId(x);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.FILL_PARENT);
			params.leftMargin = rtl2;
			params.topMargin = heibu30 + i;
			newCh[x].setLayoutParams(params);
			newCh[x].setBackgroundResource(R.drawable.ch02);
			newCh[x].setGravity(Gravity.CENTER);
			rl.addView(newCh[x]);

			// Checking sets the row's count to 1 and flag to 1, even if the counter was higher,
			// and shows the checked image. Unchecking clears both to 0. Checking one of rows 6/7,
			// 2/4 or 3/5 clears its partner's flag, count, counter text, check state and images.
			newCh[x].setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					if (newCh[xx].isChecked()) {
						newButton[xx].setText("1");
						sy[xx] = 1;
						sn[xx] = 1;
						newCh[xx].setBackgroundResource(R.drawable.ch01);
						newImg2[xx].setBackgroundResource(R.drawable.ch01);

						// Rows 6 and 7 exclude each other.
						if (newCh[xx].isChecked() && xx == 6) {
							newCh[xx + 1].setChecked(false);
							newButton[xx + 1].setText("0");
							sy[7] = 0;
							sn[7] = 0;
							newCh[xx + 1]
									.setBackgroundResource(R.drawable.ch02);
							newImg2[xx + 1]
									.setBackgroundResource(R.drawable.ch02);

						} else if (newCh[xx].isChecked() && xx == 7) {

							newCh[xx - 1].setChecked(false);
							newButton[xx - 1].setText("0");
							sy[6] = 0;
							sn[6] = 0;
							newCh[xx - 1]
									.setBackgroundResource(R.drawable.ch02);
							newImg2[xx - 1]
									.setBackgroundResource(R.drawable.ch02);
						}

						// Rows 2 and 4 exclude each other; the two directions clear the partner in
						// a different order but end in the same state.
						if (newCh[xx].isChecked() && xx == 4) {

							newCh[xx - 2].setChecked(false);
							newButton[xx - 2].setText("0");
							sy[2] = 0;
							sn[2] = 0;
							newCh[xx - 2]
									.setBackgroundResource(R.drawable.ch02);
							newImg2[xx - 2]
									.setBackgroundResource(R.drawable.ch02);

						} else if (newCh[xx].isChecked() && xx == 2) {

							newCh[xx + 2].setBackgroundResource(R.drawable.ch02);
							newImg2[xx + 2]
									.setBackgroundResource(R.drawable.ch02);
							newCh[xx + 2].setChecked(false);
							newButton[xx + 2].setText("0");
							sy[4] = 0;
							sn[4] = 0;
						}

						// Rows 3 and 5 exclude each other in the same way.
						if (newCh[xx].isChecked() && xx == 5) {

							newCh[xx - 2].setBackgroundResource(R.drawable.ch02);
							newImg2[xx - 2]
									.setBackgroundResource(R.drawable.ch02);
							newCh[xx - 2].setChecked(false);
							newButton[xx - 2].setText("0");
							sy[3] = 0;
							sn[3] = 0;

						} else if (newCh[xx].isChecked() && xx == 3) {

							newCh[xx + 2].setBackgroundResource(R.drawable.ch02);
							newImg2[xx + 2]
									.setBackgroundResource(R.drawable.ch02);
							newCh[xx + 2].setChecked(false);
							newButton[xx + 2].setText("0");
							sy[5] = 0;
							sn[5] = 0;
						}

					} else {
						// Unchecking this row resets only this row; partner rows are left as they
						// are.
						newButton[xx].setText("0");
						newCh[xx].setBackgroundResource(R.drawable.ch02);
						newImg2[xx].setBackgroundResource(R.drawable.ch02);
						sy[xx] = 0;
						sn[xx] = 0;
					}
				}
			});

			// Background image of the row, 20 px from the left and 30 px narrower than the screen,
			// drawn first so the other row views sit on top.
			newImg[x] = new ImageView(this);
			RelativeLayout.LayoutParams params22 = new RelativeLayout.LayoutParams(
					width - 30, heibu120);
			params22.leftMargin = 20;
			params22.topMargin = heibu5 + i;
			newImg[x].setBackgroundResource(R.drawable.btns);
			newImg[x].setLayoutParams(params22);
			rl.addView(newImg[x]);

			// Row label, right-aligned within the column starting at rtl.
			newText[x] = new TextView(this);
			RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
					rtw, RelativeLayout.LayoutParams.FILL_PARENT);
			params2.leftMargin = rtl;
			params2.topMargin = heibu35 + i;
			newText[x].setLayoutParams(params2);
			newText[x].setText(namesw[x]);
			newText[x].setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			newText[x].setTextSize(16);
			newText[x].setTextColor(Color.parseColor("#F5CC3C"));
			rl.addView(newText[x]);

			// Counter button showing sn for the row; starts at "0".
			newButton[x] = new Button(this);
			RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(
					rt2, heibu100);
			params5.leftMargin = 35;
			params5.topMargin = heibu15 + i;
			newButton[x].setLayoutParams(params5);
			newButton[x].setText("0");
			newButton[x].setBackgroundResource(R.drawable.bg_add);
			newButton[x].setTextColor(Color.parseColor("#F5CC3C"));
			rl.addView(newButton[x]);

			// Each tap adds 1 to the count and forces the row selected, so three taps on row 9
			// give sn[9] = 3 and sy[9] = 1. setChecked does not fire the checkbox's click
			// listener, so the count is not reset to 1. The same partner exclusions as the
			// checkbox listener follow.
			newButton[x].setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					sn[xx] = sn[xx] + 1;
					newButton[xx].setText(Integer.toString(sn[xx]));
					newCh[xx].setChecked(true);
					sy[xx] = 1;
					newCh[xx].setBackgroundResource(R.drawable.ch01);
					newImg2[xx].setBackgroundResource(R.drawable.ch01);

					if (newCh[xx].isChecked() && xx == 6) {
						newCh[xx + 1].setChecked(false);
						newButton[xx + 1].setText("0");
						sy[7] = 0;
						sn[7] = 0;
						newCh[xx + 1].setBackgroundResource(R.drawable.ch02);
						newImg2[xx + 1].setBackgroundResource(R.drawable.ch02);

					} else if (newCh[xx].isChecked() && xx == 7) {

						newCh[xx - 1].setChecked(false);
						newButton[xx - 1].setText("0");
						sy[6] = 0;
						sn[6] = 0;
						newCh[xx - 1].setBackgroundResource(R.drawable.ch02);
						newImg2[xx - 1].setBackgroundResource(R.drawable.ch02);
					}

					if (newCh[xx].isChecked() && xx == 4) {

						newCh[xx - 2].setChecked(false);
						newButton[xx - 2].setText("0");
						sy[2] = 0;
						sn[2] = 0;
						newCh[xx - 2].setBackgroundResource(R.drawable.ch02);
						newImg2[xx - 2].setBackgroundResource(R.drawable.ch02);

					} else if (newCh[xx].isChecked() && xx == 2) {

						newCh[xx + 2].setBackgroundResource(R.drawable.ch02);
						newImg2[xx + 2].setBackgroundResource(R.drawable.ch02);
						newCh[xx + 2].setChecked(false);
						newButton[xx + 2].setText("0");
						sy[4] = 0;
						sn[4] = 0;
					}

					if (newCh[xx].isChecked() && xx == 5) {

						newCh[xx - 2].setBackgroundResource(R.drawable.ch02);
						newImg2[xx - 2].setBackgroundResource(R.drawable.ch02);
						newCh[xx - 2].setChecked(false);
						newButton[xx - 2].setText("0");
						sy[3] = 0;
						sn[3] = 0;

					} else if (newCh[xx].isChecked() && xx == 3) {

						newCh[xx + 2].setBackgroundResource(R.drawable.ch02);
						newImg2[xx + 2].setBackgroundResource(R.drawable.ch02);
						newCh[xx + 2].setChecked(false);
						newButton[xx + 2].setText("0");
						sy[5] = 0;
						sn[5] = 0;

					}

				}
			});

			// Rows 2, 3 and 6 cannot be counted up, so when selected their count stays 1 from the
			// checkbox.
			if (x == 2 || x == 3 || x == 6) {
				newButton[xx].setEnabled(false);
				newButton[xx].setBackgroundColor(R.style.ButtonStyle2);
			}

			// Second image placed exactly over the checkbox and added after it, so it shows the
			// ch01/ch02 state the listeners set.
			newImg2[x] = new ImageView(this);
			RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
			params8.leftMargin = rtl2;
			params8.topMargin = heibu30 + i;
			newImg2[x].setLayoutParams(params8);
			newImg2[x].setBackgroundResource(R.drawable.ch02);
			rl.addView(newImg2[x]);

			// Moves the next row down by one row height.
			i += heibu130;
		}
	}

	/**
	 * Runs the whole calculation on each press. It resets st, computes fixed shares for rows 2..7,
	 * then fills the remaining rows through one of four mutually exclusive cases keyed on rows 0,
	 * 8, 2 and 4. It scales the total toward meh, formats tsx, and then shows either the results
	 * or a dialog.
	 */
	private View.OnClickListener AccButtonOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			// In mode 2 an empty field is filled with "100" before parsing, so the parse below
			// gets a number.
			if ("".equals(ed1.getText()) || ed1.getText().length() == 0) {
				if (resultMode == 2) {
					ed1.setText("100");
				}
			}
			if (resultMode == 1) {
				meh = 100;
			} else if (resultMode == 2) {
				meh = Integer.valueOf(ed1.getText().toString());
			}

			int y;
			// Clears results from the previous press so unreached rows stay at 0 and empty text.
			for (y = 0; y < 22; y++) {
				tsx[y] = "";
				st[y] = 0;
			}
			inss0 = 0;

			// Fixed shares of selected rows; with meh 100, rows 2..5 get 16.67, row 6 gets 25 and
			// row 7 gets 12.5. Some branches later replace them.
			st[2] = (sy[2] * (meh / 6));
			st[3] = (sy[3] * (meh / 6));
			st[4] = (sy[4] * (meh / 6));
			st[5] = (sy[5] * (meh / 6));
			st[6] = (sy[6] * (meh / 4));
			st[7] = (sy[7] * (meh / 8));

			// With row 0 selected, rows 0 and 1 split what rows 2..7 leave, each row 0 count
			// weighing 2 and each row 1 count weighing 1. Example: meh 100, row 6 at 25, sn[0] =
			// 2, sn[1] = 1 gives 75 / 5 = 15, so st[0] = 60 and st[1] = 15.
			if (sy[0] == 1) {
				if (sy[1] == 1) {
					st[0] = ((meh - (st[2] + st[3] + st[4] + st[5] + st[6] + st[7])) / ((sn[0] * 2) + sn[1]))
							* (sn[0] * 2);
					st[1] = ((meh - (st[2] + st[3] + st[4] + st[5] + st[6] + st[7])) / ((sn[0] * 2) + sn[1]))
							* (sn[1]);
				} else if (sy[1] == 0) {
					// Without row 1, row 0 takes the whole remainder after rows 2..7.
					st[0] = meh - (st[2] + st[3] + st[4] + st[5] + st[6] + st[7]);
					st[1] = 0;
				}

				inss0 = st[0] + st[1] + st[2] + st[3] + st[4] + st[5] + st[6]
						+ st[7];

				// When row 0 is selected, rows 8..21 never get a share.
				for (y = 8; y < 22; y++) {
					st[y] = 0;
				}
			} else if (sy[0] == 0) {
				// Without row 0, row 1 gets a fixed share: half for a count of 1, two thirds for
				// more (50 or 66.67 of 100).
				if (sy[1] == 1) {
					if (sn[1] == 1) {
						st[1] = meh / 2;
					} else if (sn[1] > 1) {
						st[1] = (meh / 3) * 2;
					}
				} else if (sy[1] == 0) {
					st[1] = 0;
				}

				inss0 = st[0] + st[1] + st[2] + st[3] + st[4] + st[5] + st[6]
						+ st[7];
			}

			// Row 8 takes row 0's place when row 0 is absent. Below meh, rows 8 and 9 split the
			// rest with the same 2:1 weighting. At or above meh, rows 8 and 9 get 0 and rows 1..7
			// and 9 shrink by (inss0 - meh) / inss0. For example, a total of 125 over meh 100 cuts
			// each by 20%, so 50 becomes 40.
			if (sy[0] == 0 && sy[8] == 1) {
				if (inss0 < meh) {
					if (sy[9] == 1) {
						st[8] = ((meh - (st[1] + st[2] + st[3] + st[4] + st[5]
								+ st[6] + st[7])) / ((sn[8] * 2) + sn[9]))
								* (sn[8] * 2);
						st[9] = ((meh - (st[1] + st[2] + st[3] + st[4] + st[5]
								+ st[6] + st[7])) / ((sn[8] * 2) + sn[9]))
								* (sn[9]);
					} else if (sy[9] == 0) {
						st[8] = meh
								- (st[1] + st[2] + st[3] + st[4] + st[5]
										+ st[6] + st[7]);
						st[9] = 0;
					}
				}

				else if (inss0 >= meh) {
					st[8] = 0;
					st[9] = 0;

					double insee41 = (inss0 - meh) / inss0;

					st[1] = st[1] - (st[1] * insee41);
					st[2] = st[2] - (st[2] * insee41);
					st[3] = st[3] - (st[3] * insee41);
					st[4] = st[4] - (st[4] * insee41);
					st[5] = st[5] - (st[5] * insee41);
					st[6] = st[6] - (st[6] * insee41);
					st[7] = st[7] - (st[7] * insee41);
					st[9] = st[9] - (st[9] * insee41);
				}

				// Rows 10..21 get nothing in the row 8 case.
				for (y = 10; y < 22; y++) {
					st[y] = 0;
				}
			}

			else if (sy[0] == 0 && sy[8] == 0 && (sy[2] == 1 || sy[4] == 1)) {

				if (sy[1] == 0) {
					if (sy[9] == 1) {
						if (sn[9] == 1) {
							st[9] = meh / 2;
						} else if (sn[9] > 1) {
							st[9] = (meh / 3) * 2;
						}
					} else if (sy[9] == 0) {
						st[9] = 0;
					}
				} else if (sy[1] == 1 && sn[1] == 1) {
					if (sy[9] == 1) {
						st[9] = meh / 6;
					} else if (sy[9] == 0) {
						st[9] = 0;
					}
				} else if (sy[1] == 1 && sn[1] > 1) {
					st[9] = 0;
				}

				// The first block is empty, so when row 1 or row 9 holds a share, rows 3, 6 and 7
				// keep their fixed shares from above.
				if (st[1] > 0 || st[9] > 0) {

				} else if (st[1] == 0 && st[9] == 0) {

					// With no share in rows 1 and 9, rows 6 and 7 rise to half and a quarter of
					// meh. Row 3 is then re-set by the first condition below that matches.
					st[6] = sy[6] * (meh / 2);
					st[7] = sy[7] * (meh / 4);

					// sy[2] == 0 here means row 4 is the selected one. Row 3 gets a third when
					// exactly three of rows 2..7 are selected and rows 10..13 hold fewer than two
					// counts.
					if (sy[2] == 0
							&& sy[2] + sy[3] + sy[4] + sy[5] + sy[6] + sy[7] == 3
							&& sn[10] + sn[11] + sn[12] + sn[13] < 2) {
						st[3] = sy[3] * (meh / 3);
					} else if (sy[2] == 1 && sy[2] + sy[3] + sy[4] + sy[5]
							+ sy[6] + sy[7] == 3) {
						// With row 2 and two others among rows 2..7 selected, row 3 gets a third
						// of what rows 4..7 leave.
						st[3] = ((meh - (st[4] + st[5] + st[6] + st[7])) / 3)
								* sy[3];
					} else if (sy[2] == 1
							&& sy[6] + sy[7] == 0
							&& (sy[10] + sy[11] + sy[12] + sy[13] + sy[14]
									+ sy[15] + sy[20] + sy[21] < 2 || sn[10]
									+ sn[11] + sn[12] + sn[13] + sn[14]
									+ sn[15] + sn[20] + sn[21] < 2)) {
						st[3] = sy[3] * (meh / 3);
					} else if (sy[2] == 1
							&& sy[6] + sy[7] == 0
							&& (sy[10] + sy[11] + sy[12] + sy[13] + sy[14]
									+ sy[15] + sy[20] + sy[21] > 1 || sn[10]
									+ sn[11] + sn[12] + sn[13] + sn[14]
									+ sn[15] + sn[20] + sn[21] > 1)) {
						st[3] = sy[3] * (meh / 6);
					}

				}

				// With row 2 selected, a total above meh shrinks every share by the same
				// proportion, and a total below meh is added to row 2. Example: 83.33 of 100 adds
				// 16.67 to st[2].
				if (sy[2] == 1) {
					double inss3 = st[1] + st[2] + st[3] + st[4] + st[5]
							+ st[6] + st[7] + st[9];
					if (inss3 > meh) {
						double insee1 = (inss3 - meh) / inss3;

						st[1] = st[1] - (st[1] * insee1);
						st[2] = st[2] - (st[2] * insee1);
						st[3] = st[3] - (st[3] * insee1);
						st[4] = st[4] - (st[4] * insee1);
						st[5] = st[5] - (st[5] * insee1);
						st[6] = st[6] - (st[6] * insee1);
						st[7] = st[7] - (st[7] * insee1);
						st[9] = st[9] - (st[9] * insee1);

					} else if (inss3 < meh) {

						st[2] = st[2]
								+ ((meh - (st[1] + st[2] + st[3] + st[4]
										+ st[5] + st[6] + st[7] + st[9])) * sy[2]);
					}

					// Rows 10..21 stay at 0 whenever row 2 is selected.
					for (y = 10; y < 22; y++) {
						st[y] = 0;
					}
				}

				else if (sy[4] == 1) {
					double inss32 = st[1] + st[2] + st[3] + st[4] + st[5]
							+ st[6] + st[7] + st[9];
					if (inss32 > meh) {
						double insee12 = (inss32 - meh) / inss32;

						st[1] = st[1] - (st[1] * insee12);
						st[2] = st[2] - (st[2] * insee12);
						st[3] = st[3] - (st[3] * insee12);
						st[4] = st[4] - (st[4] * insee12);
						st[5] = st[5] - (st[5] * insee12);
						st[6] = st[6] - (st[6] * insee12);
						st[7] = st[7] - (st[7] * insee12);
						st[9] = st[9] - (st[9] * insee12);

					} else if (inss32 < meh) {

						if (grandfatherRule == "1" || grandfatherRule == "2") {

							// Repeats the row 3 choice for rules 1 and 2.
							if (sy[2] == 0
									&& sy[2] + sy[3] + sy[4] + sy[5] + sy[6]
											+ sy[7] == 3
									&& sn[10] + sn[11] + sn[12] + sn[13] < 2) {
								st[3] = sy[3] * (meh / 3);
							} else if (sy[2] == 1 && sy[2] + sy[3] + sy[4]
									+ sy[5] + sy[6] + sy[7] == 3) {
								st[3] = ((meh - (st[4] + st[5] + st[6] + st[7])) / 3)
										* sy[3];
							}

							// Total of every share except row 4, used to size row 4's candidates.
							double inss320 = st[1] + st[2] + st[3] + st[5]
									+ st[6] + st[7] + st[9];

							// Weight sum with rows 4, 10 and 12 counting double and rows 11 and 13
							// single; row 4 is selected here, so its count is at least 1 and dfd
							// is at least 2.
							int dfd = (sn[4] * 2) + (sn[10] * 2) + sn[11]
									+ (sn[12] * 2) + sn[13];

							// Row 4 takes the strictly largest of three candidates: a sixth of
							// meh, a third of the rest, or its double weight's part of the rest.
							// Example: meh 100, others 50, sn[4] = 1, sn[10] = 1, so dfd = 4 and
							// 16.67, 16.67, 25 give 25. If the two largest are equal, no branch
							// runs and st[4] keeps meh/6.
							double intg1 = sy[4] * (meh / 6);
							double intg2 = sy[4] * ((meh - inss320) / 3);
							double intg3 = ((meh - inss320) / dfd) * 2;

							if (intg1 > intg2 && intg1 > intg3) {
								st[4] = intg1;
							} else if (intg2 > intg1 && intg2 > intg3) {
								st[4] = intg2;
							} else if (intg3 > intg1 && intg3 > intg2) {
								st[4] = intg3;
							}

							double inss322 = st[1] + st[2] + st[3] + st[4]
									+ st[5] + st[6] + st[7] + st[9];

							// With row 10 selected, rows 10 and 11 split what remains with the 2:1
							// weighting. When nothing remains, both stay at 0 from the reset,
							// whichever way the inss0 test goes.
							if (sy[10] == 1) {
								if (inss322 < meh) {
									if (sy[11] == 1) {
										st[10] = ((meh - inss322) / ((sn[10] * 2) + sn[11]))
												* (sn[10] * 2);
										st[11] = ((meh - inss322) / ((sn[10] * 2) + sn[11]))
												* (sn[11]);
									} else if (sy[11] == 0) {
										st[10] = meh - inss322;
										st[11] = 0;
									}
								} else if (inss0 >= meh) {
									st[10] = 0;
									st[11] = 0;
								}

								// Rows 12..21 get nothing once row 10 is selected.
								for (y = 12; y < 22; y++) {
									st[y] = 0;
								}
							} else {
								// Row 11 without row 10 gets half or two thirds when neither row 1
								// nor row 9 is selected; otherwise it gets whatever remains.
								if (sy[11] == 1) {
									if (sy[1] == 0 && sy[9] == 0) {
										if (sn[11] == 1) {
											st[11] = (meh / 2) * sy[11];
										} else if (sn[11] > 1) {
											st[11] = ((meh / 3) * 2) * sy[11];
										}
									} else {
										st[11] = (meh - inss322) * sy[11];
									}
								}
								double inss3222 = st[1] + st[2] + st[3] + st[4]
										+ st[5] + st[6] + st[7] + st[9] + st[10]
										+ st[11];
								// Rows 12 and 13 split the remainder after rows 1..11 with the
								// same 2:1 weighting.
								if (sy[12] == 1) {
									if (inss3222 < meh) {
										if (sy[13] == 1) {
											st[12] = ((meh - inss3222) / ((sn[12] * 2) + sn[13]))
													* (sn[12] * 2);
											st[13] = ((meh - inss3222) / ((sn[12] * 2) + sn[13]))
													* (sn[13]);
										} else if (sy[13] == 0) {
											st[12] = meh - inss3222;
											st[13] = 0;
										}
									} else if (inss0 >= meh) {
										st[12] = 0;
										st[13] = 0;
									}

									for (y = 14; y < 22; y++) {
										st[y] = 0;
									}
								} else {
									double inss3223 = st[1] + st[2] + st[3]
											+ st[4] + st[5] + st[6] + st[7]
											+ st[9] + st[10] + st[11];
									// Row 13 alone gets the remainder, except for two cases where
									// it gets 0: row 11 selected with a count above 1 and no row 1
									// or row 9, or row 11 selected together with row 1 or row 9.
									if (sy[13] == 1) {
										if (sy[1] == 0 && sy[9] == 0) {
											if (sy[11] == 1 && sn[11] == 1) {
												st[13] = (meh - inss3223)
														* sy[13];
											} else if (sy[11] == 1
													&& sn[11] > 1) {
												st[13] = 0;
											} else if (sy[11] == 0) {
												st[13] = (meh - inss3223)
														* sy[13];
											}
										} else if ((sy[1] != 1 && sy[9] != 1)
												|| sy[11] != 1) {
											st[13] = (meh - inss3223) * sy[13];
										} else {
											st[13] = 0;
										}
									}
								}
							}

							// Rows 14..21 get nothing on the rule 1/2 path.
							for (y = 14; y < 22; y++) {
								st[y] = 0;
							}

						} else if (grandfatherRule == "3") {
							// With rule "3", row 4 simply takes whatever remains below meh.
							st[4] = st[4]
									+ ((meh - (st[1] + st[2] + st[3] + st[4]
											+ st[5] + st[6] + st[7] + st[9])) * sy[4]);

							// Rows 10..21 get nothing on the rule 3 path.
							for (y = 10; y < 22; y++) {
								st[y] = 0;
							}
						}

					}

				}
			}

			else if (sy[2] == 0 && sy[4] == 0 && sy[0] == 0 && sy[8] == 0) {

				if (sy[1] == 0) {
					if (sy[9] == 1) {
						if (sn[9] == 1) {
							st[9] = meh / 2;
						} else if (sn[9] > 1) {
							st[9] = (meh / 3) * 2;
						}
						st[20] = 0;
						st[21] = 0;
					} else if (sy[9] == 0) {
						st[9] = 0;

						if (sy[20] == 1 || sy[21] == 1) {
							// One of rows 20/21 is selected, so ssn is at least 1. A combined
							// count above 1 splits a third of meh by count, so sn[20] = 2 and
							// sn[21] = 1 give 22.22 and 11.11. A count of 1 gives that row a
							// sixth.
							int ssn = sn[20] + sn[21];

							if (ssn > 1) {
								st[20] = (meh / 3 / ssn) * sn[20];
								st[21] = (meh / 3 / ssn) * sn[21];
							} else if (sn[20] + sn[21] < 2) {
								int ssn2 = sn[20] + sn[21];
								st[20] = (meh / 6 / ssn2) * sn[20];
								st[21] = (meh / 6 / ssn2) * sn[21];
							}
						}
					}
				} else if (sy[1] == 1 && sn[1] == 1) {
					if (sy[9] == 1) {
						st[9] = meh / 6;
					} else if (sy[9] == 0) {
						st[9] = 0;
					}

					st[20] = 0;
					st[21] = 0;
				} else if (sy[1] == 1 && sn[1] > 1) {
					st[9] = 0;
					st[20] = 0;
					st[21] = 0;
				}

				// With no share in rows 1 or 9, rows 6 and 7 rise to half and a quarter of meh.
				if (st[1] == 0 && st[9] == 0) {
					st[6] = (meh * (0.5)) * sy[6];
					st[7] = (meh * (0.25)) * sy[7];
				}

				if (st[1] == 0
						&& st[9] == 0
						&& sn[10] + sn[11] + sn[12] + sn[13] < 2) {
					st[3] = sy[3] * (meh / 3);
				}

				// Rows 2 and 4 are unselected in this case, so their shares are 0 and are left out
				// of the sum.
				double inss1 = st[1] + st[3] + st[5] + st[6] + st[7] + st[9]
						+ st[20] + st[21];

				// Same row 10/11 split as in the row 4 path. The clearing loop stops before rows
				// 20 and 21 because they may already hold shares.
				if (sy[10] == 1) {
					if (inss1 < meh) {
						if (sy[11] == 1) {
							st[10] = ((meh - inss1) / ((sn[10] * 2) + sn[11]))
									* (sn[10] * 2);
							st[11] = ((meh - inss1) / ((sn[10] * 2) + sn[11]))
									* (sn[11]);
						} else if (sy[11] == 0) {
							st[10] = meh - inss1;
							st[11] = 0;
						}
					} else if (inss0 >= meh) {
						st[10] = 0;
						st[11] = 0;
					}

					for (y = 12; y < 20; y++) {
						st[y] = 0;
					}
				} else {
					// Row 11 without row 10: half or two thirds when rows 1 and 9 are absent,
					// otherwise what remains after inss1.
					if (sy[11] == 1) {
						if (sy[1] == 0 && sy[9] == 0) {
							if (sn[11] == 1) {
								st[11] = (meh * (0.5)) * sy[11];
							} else if (sn[11] > 1) {
								st[11] = ((meh / 3) * 2) * sy[11];
							}
						} else {
							st[11] = (meh - inss1) * sy[11];
						}
					}

					double inss1112 = st[1] + st[2] + st[3] + st[4] + st[5]
							+ st[6] + st[7] + st[9] + st[10] + st[11];

					// Row 12 gets nothing when rows 1 and 11 are both selected; otherwise rows 12
					// and 13 split the remainder 2:1.
					if (sy[12] == 1) {
						if (sy[1] == 1 && sy[11] == 1) {
							st[12] = 0;
							st[13] = 0;
						} else if (inss1112 < meh) {
							if (sy[13] == 1) {
								st[12] = ((meh - inss1112) / ((sn[12] * 2) + sn[13]))
										* (sn[12] * 2);
								st[13] = ((meh - inss1112) / ((sn[12] * 2) + sn[13]))
										* (sn[13]);
							} else if (sy[13] == 0) {
								st[12] = meh - inss1112;
								st[13] = 0;
							}
						} else if (inss1112 >= meh) {
							st[12] = 0;
							st[13] = 0;
						}

						for (y = 14; y < 20; y++) {
							st[y] = 0;
						}
					}

					else {
						double inss322313 = st[1] + st[2] + st[3] + st[4]
								+ st[5] + st[6] + st[7] + st[9] + st[10]
								+ st[11];

						// Without row 1 or row 9, row 13 gets a sixth beside a single row 11
						// count, 0 beside several, and half or two thirds when row 11 is absent.
						// With row 1 or row 9 it follows the same rule as the earlier row 13
						// block.
						if (sy[13] == 1) {
							if (sy[1] == 0 && sy[9] == 0) {
								if (sy[11] == 1 && sn[11] == 1) {
									st[13] = (meh / 6) * sy[13];
								} else if (sy[11] == 1 && sn[11] > 1) {
									st[13] = 0;
								} else if (sy[11] == 0) {
									if (sn[13] == 1) {
										st[13] = (meh * 0.5) * sy[13];
									} else if (sn[13] > 1) {
										st[13] = ((meh / 3) * 2) * sy[13];
									}
								}
							} else if ((sy[1] != 1 && sy[9] != 1)
									|| sy[11] != 1) {
								st[13] = (meh - inss322313) * sy[13];
							} else {
								st[13] = 0;
							}
						}

						// Running total that rows 14 and 15 compare with meh; it includes rows 20
						// and 21.
						double inss2 = st[1] + st[3] + st[5] + st[6] + st[7]
								+ st[9] + st[11] + st[13] + st[20] + st[21];

						// Only the first selected of rows 14 and 15 gets the remainder. It gets 0
						// when row 1 or 9 is selected together with row 11 or 13. The later rows
						// are then cleared.
						if (sy[14] == 1) {
							if (inss2 < meh) {
								if ((sy[1] == 1 || sy[9] == 1)
										&& (sy[11] == 1 || sy[13] == 1)) {
									st[14] = 0;
								} else {
									st[14] = (meh - inss2) * sy[14];
								}
							} else if (inss0 >= meh) {
								st[14] = 0;
							}

							for (y = 15; y < 20; y++) {
								st[y] = 0;
							}
						}

						else if (sy[15] == 1) {
							if (inss2 < meh) {
								if ((sy[1] == 1 || sy[9] == 1)
										&& (sy[11] == 1 || sy[13] == 1)) {
									st[15] = 0;
								} else {
									st[15] = (meh - inss2) * sy[15];
								}
							} else if (inss0 >= meh) {
								st[15] = 0;
							}

							for (y = 16; y < 20; y++) {
								st[y] = 0;
							}
						}

						else {
							// Rows 16..19 follow the same pattern in priority order: the first
							// selected one takes what rows 1..15, 20 and 21 leave.
							double inss3 = st[1] + st[3] + st[5] + st[6]
									+ st[7] + st[9] + st[11] + st[13] + st[14]
									+ st[15] + st[20] + st[21];

							if (sy[16] == 1) {
								if (inss3 < meh) {
									if ((sy[1] == 1 || sy[9] == 1)
											&& (sy[11] == 1 || sy[13] == 1)) {
										st[16] = 0;
									} else {
										st[16] = (meh - inss3) * sy[16];
									}
								} else if (inss0 >= meh) {
									st[16] = 0;
								}

								for (y = 17; y < 20; y++) {
									st[y] = 0;
								}
							}

							else if (sy[17] == 1) {
								if (inss3 < meh) {
									if ((sy[1] == 1 || sy[9] == 1)
											&& (sy[11] == 1 || sy[13] == 1)) {
										st[17] = 0;
									} else {
										st[17] = (meh - inss3) * sy[17];
									}
								} else if (inss0 >= meh) {
									st[17] = 0;
								}

								for (y = 18; y < 20; y++) {
									st[y] = 0;
								}
							}

							else if (sy[18] == 1) {
								if (inss3 < meh) {
									if ((sy[1] == 1 || sy[9] == 1)
											&& (sy[11] == 1 || sy[13] == 1)) {
										st[18] = 0;
									} else {
										st[18] = (meh - inss3) * sy[18];
									}
								} else if (inss0 >= meh) {
									st[18] = 0;
								}

								st[19] = 0;
							}

							else if (sy[19] == 1) {
								if (inss3 < meh) {
									if ((sy[1] == 1 || sy[9] == 1)
											&& (sy[11] == 1 || sy[13] == 1)) {
										st[19] = 0;
									} else {
										st[19] = (meh - inss3) * sy[19];
									}
								} else if (inss0 >= meh) {
									st[19] = 0;
								}
							}

						}

					}

				}

				// Within this case, a total above meh is scaled down proportionally; for example,
				// 120 is multiplied by 5/6.
				double inss5 = 0;
				for (y = 0; y < 22; y++) {
					inss5 += st[y];

				}

				if (inss5 > meh) {
					double insee52 = (inss5 - meh) / inss5;
					for (int y5 = 0; y5 < 22; y5++) {
						st[y5] = st[y5] - (st[y5] * insee52);
					}
				}

			}

			// Whatever case ran, a total below meh is scaled up proportionally to reach it. For
			// example, 75 is multiplied by 4/3, so 50 becomes 66.67 and 25 becomes 33.33.
			double inss5 = 0;
			for (y = 0; y < 22; y++) {
				inss5 += st[y];

			}

			if (inss5 < meh) {
				double insee51 = (meh - inss5) / inss5;
				for (int y5 = 0; y5 < 22; y5++) {
					st[y5] = st[y5] + (st[y5] * insee51);
				}
			}

			// The constants are the two-decimal floors of 1/2, 1/4, 1/8, 1/3, 2/3 and 1/6 of 100.
			// roundMyData floors, so 100/3 becomes 33.33 and matches; with any other meh a label
			// appears only when an amount happens to equal one of them.
			for (int y6 = 0; y6 < 22; y6++) {
				if (roundMyData(st[y6], 2) == 50) {
					ksx[y6] = "(" + getResources().getString(R.string.k12) + ")";
				} else if (roundMyData(st[y6], 2) == 25) {
					ksx[y6] = "(" + getResources().getString(R.string.k14) + ")";
				} else if (roundMyData(st[y6], 2) == 12.5) {
					ksx[y6] = "(" + getResources().getString(R.string.k18) + ")";
				} else if (roundMyData(st[y6], 2) == 33.33) {
					ksx[y6] = "(" + getResources().getString(R.string.k13) + ")";
				} else if (roundMyData(st[y6], 2) == 66.66) {
					ksx[y6] = "(" + getResources().getString(R.string.k23) + ")";
				} else if (roundMyData(st[y6], 2) == 16.66) {
					ksx[y6] = "(" + getResources().getString(R.string.k16) + ")";
				} else {
					ksx[y6] = "";
				}
			}

			// Up to two decimals with grouping, so 1234.5 prints as "1,234.5".
			DecimalFormat twoDForm = new DecimalFormat("#,###.##");
			// Rows with several counts use the stxg resource and add a per-count amount. For
			// example, st[0] = 60 and sn[0] = 2 print 60 and then 30. A count of 1 uses stxx with
			// the total only. A share of 0 leaves the text empty.
			if (st[0] > 0) {
				if (sn[0] > 1) {
					tsx[0] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg0) + " : "
							+ twoDForm.format(st[0]) + ksx[0] + "  "
							+ getResources().getString(R.string.sx4) + " : "
							+ twoDForm.format(st[0] / sn[0]);
				} else if (sn[0] == 1) {
					tsx[0] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx0) + " : "
							+ twoDForm.format(st[0]) + ksx[0];
				}
			} else if (st[0] == 0) {
				tsx[0] = "";
			}

			if (st[1] > 0) {
				if (sn[1] > 1) {
					tsx[1] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg1) + " : "
							+ twoDForm.format(st[1]) + ksx[1] + "  "
							+ getResources().getString(R.string.sx5) + " : "
							+ twoDForm.format(st[1] / sn[1]);
				} else if (sn[1] == 1) {
					tsx[1] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx1) + " : "
							+ twoDForm.format(st[1]) + ksx[1];
				}

			} else if (st[1] == 0) {
				tsx[1] = "";
			}

			// Rows 2..6 always use the stxg resource and never print a per-count amount.
			if (st[2] > 0) {
				tsx[2] = getResources().getString(R.string.sx3)
						+ getResources().getString(R.string.stxg2) + " : "
						+ twoDForm.format(st[2]) + ksx[2];
			} else if (st[2] == 0) {
				tsx[2] = "";
			}

			if (st[3] > 0) {
				tsx[3] = getResources().getString(R.string.sx3)
						+ getResources().getString(R.string.stxg3) + " : "
						+ twoDForm.format(st[3]) + ksx[3];
			} else if (st[3] == 0) {
				tsx[3] = "";
			}

			if (st[4] > 0) {
				tsx[4] = getResources().getString(R.string.sx3)
						+ getResources().getString(R.string.stxg4) + " : "
						+ twoDForm.format(st[4]) + ksx[4];
			} else if (st[4] == 0) {
				tsx[4] = "";
			}

			if (st[5] > 0) {
				tsx[5] = getResources().getString(R.string.sx3)
						+ getResources().getString(R.string.stxg5) + " : "
						+ twoDForm.format(st[5]) + ksx[5];
			} else if (st[5] == 0) {
				tsx[5] = "";
			}

			if (st[6] > 0) {
				tsx[6] = getResources().getString(R.string.sx3)
						+ getResources().getString(R.string.stxg6) + " : "
						+ twoDForm.format(st[6]) + ksx[6];
			} else if (st[6] == 0) {
				tsx[6] = "";
			}

			if (st[7] > 0) {
				if (sn[7] > 1) {
					tsx[7] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg7) + " : "
							+ twoDForm.format(st[7]) + ksx[7] + " "
							+ getResources().getString(R.string.sx5) + " : "
							+ twoDForm.format(st[7] / sn[7]);
				} else if (sn[7] == 1) {
					tsx[7] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx7) + " : "
							+ twoDForm.format(st[7]) + ksx[7];
				}

			} else if (st[7] == 0) {
				tsx[7] = "";
			}

			if (st[8] > 0) {
				if (sn[8] > 1) {
					tsx[8] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg8) + " : "
							+ twoDForm.format(st[8]) + ksx[8] + " "
							+ getResources().getString(R.string.sx4) + " : "
							+ twoDForm.format(st[8] / sn[8]);
				} else if (sn[8] == 1) {
					tsx[8] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx8) + " : "
							+ twoDForm.format(st[8]) + ksx[8];
				}

			} else if (st[8] == 0) {
				tsx[8] = "";
			}

			if (st[9] > 0) {
				if (sn[9] > 1) {
					tsx[9] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg9) + " : "
							+ twoDForm.format(st[9]) + ksx[9] + " "
							+ getResources().getString(R.string.sx5) + " : "
							+ twoDForm.format(st[9] / sn[9]);
				} else if (sn[9] == 1) {
					tsx[9] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx9) + " : "
							+ twoDForm.format(st[9]) + ksx[9];
				}

			} else if (st[9] == 0) {
				tsx[9] = "";
			}

			if (st[10] > 0) {
				if (sn[10] > 1) {
					tsx[10] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg10) + " : "
							+ twoDForm.format(st[10]) + ksx[10] + " "
							+ getResources().getString(R.string.sx4) + " : "
							+ twoDForm.format(st[10] / sn[10]);
				} else if (sn[10] == 1) {
					tsx[10] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx10) + " : "
							+ twoDForm.format(st[10]) + ksx[10];
				}

			} else if (st[10] == 0) {
				tsx[10] = "";
			}

			if (st[11] > 0) {
				if (sn[11] > 1) {
					tsx[11] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg11) + " : "
							+ twoDForm.format(st[11]) + ksx[11] + " "
							+ getResources().getString(R.string.sx5) + " : "
							+ twoDForm.format(st[11] / sn[11]);
				} else if (sn[11] == 1) {
					tsx[11] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx11) + " : "
							+ twoDForm.format(st[11]) + ksx[11];
				}

			} else if (st[11] == 0) {
				tsx[11] = "";
			}

			if (st[12] > 0) {
				if (sn[12] > 1) {
					tsx[12] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg12) + " : "
							+ twoDForm.format(st[12]) + ksx[12] + " "
							+ getResources().getString(R.string.sx4) + " : "
							+ twoDForm.format(st[12] / sn[12]);
				} else if (sn[12] == 1) {
					tsx[12] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx12) + " : "
							+ twoDForm.format(st[12]) + ksx[12];
				}

			} else if (st[12] == 0) {
				tsx[12] = "";
			}

			if (st[13] > 0) {
				if (sn[13] > 1) {
					tsx[13] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg13) + " : "
							+ twoDForm.format(st[13]) + ksx[13] + " "
							+ getResources().getString(R.string.sx5) + " : "
							+ twoDForm.format(st[13] / sn[13]);
				} else if (sn[13] == 1) {
					tsx[13] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx13) + " : "
							+ twoDForm.format(st[13]) + ksx[13];
				}

			} else if (st[13] == 0) {
				tsx[13] = "";
			}

			if (st[14] > 0) {
				if (sn[14] > 1) {
					tsx[14] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg14) + " : "
							+ twoDForm.format(st[14]) + ksx[14] + " "
							+ getResources().getString(R.string.sx4) + " : "
							+ twoDForm.format(st[14] / sn[14]);
				} else if (sn[14] == 1) {
					tsx[14] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx14) + " : "
							+ twoDForm.format(st[14]) + ksx[14];
				}

			} else if (st[14] == 0) {
				tsx[14] = "";
			}

			if (st[15] > 0) {
				if (sn[15] > 1) {
					tsx[15] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg15) + " : "
							+ twoDForm.format(st[15]) + ksx[15] + " "
							+ getResources().getString(R.string.sx4) + " : "
							+ twoDForm.format(st[15] / sn[15]);
				} else if (sn[15] == 1) {
					tsx[15] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx15) + " : "
							+ twoDForm.format(st[15]) + ksx[15];
				}

			} else if (st[15] == 0) {
				tsx[15] = "";
			}

			if (st[16] > 0) {
				if (sn[16] > 1) {
					tsx[16] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg16) + " : "
							+ twoDForm.format(st[16]) + ksx[16] + " "
							+ getResources().getString(R.string.sx4) + " : "
							+ twoDForm.format(st[16] / sn[16]);
				} else if (sn[16] == 1) {
					tsx[16] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx16) + " : "
							+ twoDForm.format(st[16]) + ksx[16];
				}

			} else if (st[16] == 0) {
				tsx[16] = "";
			}

			if (st[17] > 0) {
				if (sn[17] > 1) {
					tsx[17] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg17) + " : "
							+ twoDForm.format(st[17]) + ksx[17] + " "
							+ getResources().getString(R.string.sx4) + " : "
							+ twoDForm.format(st[17] / sn[17]);
				} else if (sn[17] == 1) {
					tsx[17] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx17) + " : "
							+ twoDForm.format(st[17]) + ksx[17];
				}

			} else if (st[17] == 0) {
				tsx[17] = "";
			}

			if (st[18] > 0) {
				if (sn[18] > 1) {
					tsx[18] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg18) + " : "
							+ twoDForm.format(st[18]) + ksx[18] + " "
							+ getResources().getString(R.string.sx4) + " : "
							+ twoDForm.format(st[18] / sn[18]);
				} else if (sn[18] == 1) {
					tsx[18] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx18) + " : "
							+ twoDForm.format(st[18]) + ksx[18];
				}

			} else if (st[18] == 0) {
				tsx[18] = "";
			}

			if (st[19] > 0) {
				if (sn[19] > 1) {
					tsx[19] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg19) + " : "
							+ twoDForm.format(st[19]) + ksx[19] + " "
							+ getResources().getString(R.string.sx4) + " : "
							+ twoDForm.format(st[19] / sn[19]);
				} else if (sn[19] == 1) {
					tsx[19] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx19) + " : "
							+ twoDForm.format(st[19]) + ksx[19];
				}

			} else if (st[19] == 0) {
				tsx[19] = "";
			}

			if (st[20] > 0) {
				if (sn[20] > 1) {
					tsx[20] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg20) + " : "
							+ twoDForm.format(st[20]) + ksx[20] + " "
							+ getResources().getString(R.string.sx4) + " : "
							+ twoDForm.format(st[20] / sn[20]);
				} else if (sn[20] == 1) {
					tsx[20] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx20) + " : "
							+ twoDForm.format(st[20]) + ksx[20];
				}

			} else if (st[20] == 0) {
				tsx[20] = "";
			}

			if (st[21] > 0) {
				if (sn[21] > 1) {
					tsx[21] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxg21) + " : "
							+ twoDForm.format(st[21]) + ksx[21] + " "
							+ getResources().getString(R.string.sx4) + " : "
							+ twoDForm.format(st[21] / sn[21]);
				} else if (sn[21] == 1) {
					tsx[21] = getResources().getString(R.string.sx3)
							+ getResources().getString(R.string.stxx21) + " : "
							+ twoDForm.format(st[21]) + ksx[21];
				}

			} else if (st[21] == 0) {
				tsx[21] = "";
			}

			// Number of selected rows; unselected rows lose their text even if a branch gave them
			// an amount.
			int selectedRows = 0;

			for (y = 0; y < 22; y++) {
				selectedRows += sy[y];
				if (sy[y] == 0) {
					tsx[y] = "";
				}
			}

			// When exactly one row is selected, its text becomes its label plus sx21 (count 1) or
			// sx22 (count above 1), replacing the amount line.
			for (int y2 = 0; y2 < 22; y2++) {
				if (sy[y2] == 1 && selectedRows == 1 && sn[y2] == 1) {
					tsx[y2] = newText[y2].getText() + " :"
							+ getResources().getString(R.string.sx21);
				} else if (sy[y2] == 1 && selectedRows == 1 && sn[y2] > 1) {
					tsx[y2] = newText[y2].getText() + " :"
							+ getResources().getString(R.string.sx22);
				}
			}

			// No selection shows the dialog instead of opening the result screen.
			if (selectedRows == 0) {
				showNoHeirDialog();
			} else if (selectedRows > 0) {
				showResults();
			}

		}
	};

	/**
	 * Passes every row's text, including empty ones, under keys stt1..stt22, which map one-based
	 * to tsx[0]..tsx[21].
	 */
	private void showResults() {
		Intent main_accou_re1 = new Intent(this, MainAcco_re1.class);
		main_accou_re1.putExtra("stt1", tsx[0]);
		main_accou_re1.putExtra("stt2", tsx[1]);
		main_accou_re1.putExtra("stt3", tsx[2]);
		main_accou_re1.putExtra("stt4", tsx[3]);
		main_accou_re1.putExtra("stt5", tsx[4]);
		main_accou_re1.putExtra("stt6", tsx[5]);
		main_accou_re1.putExtra("stt7", tsx[6]);
		main_accou_re1.putExtra("stt8", tsx[7]);
		main_accou_re1.putExtra("stt9", tsx[8]);
		main_accou_re1.putExtra("stt10", tsx[9]);
		main_accou_re1.putExtra("stt11", tsx[10]);
		main_accou_re1.putExtra("stt12", tsx[11]);
		main_accou_re1.putExtra("stt13", tsx[12]);
		main_accou_re1.putExtra("stt14", tsx[13]);
		main_accou_re1.putExtra("stt15", tsx[14]);
		main_accou_re1.putExtra("stt16", tsx[15]);
		main_accou_re1.putExtra("stt17", tsx[16]);
		main_accou_re1.putExtra("stt18", tsx[17]);
		main_accou_re1.putExtra("stt19", tsx[18]);
		main_accou_re1.putExtra("stt20", tsx[19]);
		main_accou_re1.putExtra("stt21", tsx[20]);
		main_accou_re1.putExtra("stt22", tsx[21]);

		startActivity(main_accou_re1);
	}

	/**
	 * Clears the check mark of every row whose flag is 0; counts, counter text and images stay as
	 * they are.
	 */
	private void uncheckUnselectedRows() {

		for (int y = 0; y < 22; y++) {
			if (sy[y] == 0) {
				newCh[y].setChecked(false);
			}
		}

	}

	/**
	 * Formats with the same pattern as the result text and parses the string back into a double.
	 */
	public static double roundTwoDecimals(double d) {
		DecimalFormat twoDForm = new DecimalFormat("#,###.##");
		return Double.valueOf(twoDForm.format(d));

	}

	/**
	 * Truncates toward negative infinity rather than rounding; for example, 16.666 with 2 digits
	 * gives floor(1666.6) / 100 = 16.66. Each call prints the intermediate value to standard
	 * output.
	 */
	public static double roundMyData(double value, int numberOfDigitsAfterDecimal) {
		double p = Math.pow(10, numberOfDigitsAfterDecimal);
		double tmp = Math.floor(value * p);
		System.out.println("~~~~~~tmp~~~~~" + tmp);
		return tmp / p;
	}

	/**
	 * Ignores places and always rounds to the nearest multiple of 1/400; for example, 0.1234
	 * becomes 49.36, rounds to 49, and returns 0.1225.
	 */
	public static double round0(double value, int places) {
		double p = Math.pow(20, 2);
		long tmp = Math.round(value * p);
		return (double) tmp / p;
	}

	/**
	 * Dialog with the app name as title, message sx19 and one button labelled sx20 that only
	 * closes it.
	 */
	private void showNoHeirDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.err);
		builder.setTitle(R.string.app_name);
		builder.setMessage(R.string.sx19);
		builder.setPositiveButton(R.string.sx20,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.cancel();

					}
				});
		builder.show();
	}

}
