/*
 * Shows a fixed block of text on one screen. onCreate loads 38 string resources, in order, into an
 * array and joins them with newlines into one TextView. The view's width is set from the display
 * width, and it is centred, styled and added to the RelativeLayout from the layout file.
 */
package com.belnodex.wmawaris;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MainEd extends Activity {
	/**
	 * One slot per entry in lines. onCreate fills only the slot at index count.
	 */
	final TextView newText[] = new TextView[38];

	RelativeLayout rl;

	/**
	 * Filled from sxx1 to sxx38 in order, so lines[i] holds resource sxx(i+1). The text built
	 * below depends on that order.
	 */
	String[] lines = new String[38];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before findViewById below, which looks up RelativeLayout2 in this layout.
		setContentView(R.layout.main_ed);
		
		Display display = getWindowManager().getDefaultDisplay();
		// Display width in pixels, read once when the activity is created.
		int width = display.getWidth();
		
		// Reserves 40 pixels for side margins. On a 480-pixel display the text is 440 wide, and
		// the 20-pixel left margin leaves 20 pixels on the right.
		int rtw = width - 40;

		lines[0] = getResources().getString(R.string.sxx1);
		lines[1] = getResources().getString(R.string.sxx2);
		lines[2] = getResources().getString(R.string.sxx3);
		lines[3] = getResources().getString(R.string.sxx4);
		lines[4] = getResources().getString(R.string.sxx5);
		lines[5] = getResources().getString(R.string.sxx6);
		lines[6] = getResources().getString(R.string.sxx7);
		lines[7] = getResources().getString(R.string.sxx8);
		lines[8] = getResources().getString(R.string.sxx9);
		lines[9] = getResources().getString(R.string.sxx10);
		lines[10] = getResources().getString(R.string.sxx11);
		lines[11] = getResources().getString(R.string.sxx12);
		lines[12] = getResources().getString(R.string.sxx13);
		lines[13] = getResources().getString(R.string.sxx14);
		lines[14] = getResources().getString(R.string.sxx15);
		lines[15] = getResources().getString(R.string.sxx16);
		lines[16] = getResources().getString(R.string.sxx17);
		lines[17] = getResources().getString(R.string.sxx18);
		lines[18] = getResources().getString(R.string.sxx19);
		lines[19] = getResources().getString(R.string.sxx20);
		lines[20] = getResources().getString(R.string.sxx21);
		lines[21] = getResources().getString(R.string.sxx22);
		lines[22] = getResources().getString(R.string.sxx23);
		lines[23] = getResources().getString(R.string.sxx24);
		lines[24] = getResources().getString(R.string.sxx25);
		lines[25] = getResources().getString(R.string.sxx26);
		lines[26] = getResources().getString(R.string.sxx27);
		lines[27] = getResources().getString(R.string.sxx28);
		lines[28] = getResources().getString(R.string.sxx29);
		lines[29] = getResources().getString(R.string.sxx30);
		lines[30] = getResources().getString(R.string.sxx31);
		lines[31] = getResources().getString(R.string.sxx32);
		lines[32] = getResources().getString(R.string.sxx33);
		lines[33] = getResources().getString(R.string.sxx34);
		lines[34] = getResources().getString(R.string.sxx35);
		lines[35] = getResources().getString(R.string.sxx36);
		lines[36] = getResources().getString(R.string.sxx37);
		lines[37] = getResources().getString(R.string.sxx38);
		// count stays 0, so the view goes into newText[0] and lines[count] supplies the first line
		// of text.
		int count=0;

		rl = (RelativeLayout) findViewById(R.id.RelativeLayout2);
		rl.setBackgroundResource(R.drawable.btn_black_matte);

				newText[count] = new TextView(this);

				// MATCH_PARENT height makes the view fill the layout's height below the top
				// margin. The centre gravity set later then places the text block in the middle of
				// that space.
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
						rtw, RelativeLayout.LayoutParams.MATCH_PARENT);
				lp.leftMargin = 20;
				
				lp.topMargin = 30;
				newText[count].setLayoutParams(lp);

				// All 38 lines are shown in a single TextView, one per line
				newText[count].setText(lines[count] + '\n' + lines[1] + '\n'
						+ lines[2] + '\n' + lines[3] + '\n' + lines[4] + '\n'
						+ lines[5] + '\n' + lines[6] + '\n' + lines[7] + '\n'
						+ lines[8] + '\n' + lines[9] + '\n' + lines[10] + '\n'
						+ lines[11] + '\n' + lines[12] + '\n' + lines[13]
						+ '\n' + lines[14] + '\n' + lines[15] + '\n'
						+ lines[16] + '\n' + lines[17] + '\n' + lines[18]
						+ '\n' + lines[19] + '\n' + lines[20] + '\n'
						+ lines[21] + '\n' + lines[22] + '\n' + lines[23]
						+ '\n' + lines[24] + '\n' + lines[25] + '\n'
						+ lines[26] + '\n' + lines[27] + '\n' + lines[28]
						+ '\n' + lines[29] + '\n' + lines[30] + '\n'
						+ lines[31] + '\n' + lines[32] + '\n' + lines[33]
						+ '\n' + lines[34] + '\n' + lines[35] + '\n'
						+ lines[36] + '\n' + lines[37]);

				newText[count].setGravity(Gravity.CENTER);
				// setTextSize(float) reads 18 as scaled pixels, so the size follows the user's
				// font-scale setting.
				newText[count].setTextSize(18);
				// parseColor reads the hex string as opaque RGB with no alpha part.
				newText[count].setTextColor(Color.parseColor("#F5CC3C"));
				// The view is added only after its layout params and styling are set, so it is
				// first laid out with all of them.
				rl.addView(newText[count]);

		
	}
}
