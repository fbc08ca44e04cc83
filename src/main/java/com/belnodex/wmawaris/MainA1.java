/*
 * Shows a full-screen menu of three tappable text rows and starts a different activity for each
 * row. onCreate inflates main1 without a title bar, reads the display height and places every row
 * in the RelativeLayout rl by its top margin alone, so row size and spacing both scale with the
 * screen. A tap on the first row clears its background and then calls openCalculator, which starts
 * MainAcco and sets the background back. The second and third rows start MainAset and MainAb.
 */
package com.belnodex.wmawaris;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

public class MainA1 extends Activity {


	RelativeLayout rl;
	
	List<String> list;
	int i = 0;
	
	Spinner sp;
	EditText ex;
	
	TextView calculatorRow;
	TextView settingsRow;
	TextView aboutRow;
	
	private int numindex = 1;
	
	@SuppressLint("NewApi")
	@Override
	 public void onCreate(Bundle savedInstanceState) {
	        
	  	super.onCreate(savedInstanceState);
	  	// Must run before setContentView, because Android rejects a window feature requested after
	  	// content has been added.
	  	requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main1);
		
		// The rows are created in code and added here, so main1 has to provide a RelativeLayout
		// with id rl.
		rl = (RelativeLayout) findViewById(R.id.rl);	 
		
		Display display = getWindowManager().getDefaultDisplay();
		
		int height=display.getHeight();
		
		// Worked example for a 1000 px tall display: firstRowTop = 374, secondRowOffset = 160,
		// thirdRowOffset = 321, rowHeight = 107.
		// The rows then start at 374, 534 and 695, leaving gaps of about 53 px between them.
		final int firstRowTop=(int)(height*0.374);
		
		final int secondRowOffset=(int)(height*0.107*1.5);
		
		final int thirdRowOffset=(int)(height*0.107*3);
		
		final int rowHeight=(int)(height*0.107);
		
		
		calculatorRow = new TextView(this);
    	// No RelativeLayout rules are set, so each full-width row is placed only by its top
    	// margin, measured from the top of rl.
    	RelativeLayout.LayoutParams p5 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight);
    	p5.leftMargin = 0;
    	p5.topMargin=firstRowTop;
    	calculatorRow.setLayoutParams(p5);
    	calculatorRow.setBackgroundResource(R.drawable.na1);
    	calculatorRow.setText(R.string.sx10);
    	calculatorRow.setGravity(Gravity.CENTER);
    	calculatorRow.setTextSize(22);
    	calculatorRow.setTextColor(Color.parseColor("#FF0000"));
    	calculatorRow.setShadowLayer(1, 2, 2, Color.parseColor("#660000"));
    	rl.addView(calculatorRow);
    	calculatorRow.setOnClickListener(new OnClickListener() {		
    		@Override
    		public void onClick(View v) {
    			// The background is cleared on tap and put back by openCalculator after the next
    			// activity is started.
    			calculatorRow.setBackgroundResource(0);
    			openCalculator();
    		}
    	});


    	settingsRow = new TextView(this);
    	RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight);
    	p2.leftMargin = 0;
    	// Second row sits firstRowTop + secondRowOffset from the top, so its spacing depends on
    	// secondRowOffset staying larger than rowHeight.
    	p2.topMargin=firstRowTop+secondRowOffset;
    	settingsRow.setLayoutParams(p2);
    	settingsRow.setBackgroundResource(R.drawable.na2);
    	settingsRow.setText(R.string.sx11);
    	settingsRow.setGravity(Gravity.CENTER);
    	settingsRow.setTextSize(22);
    	settingsRow.setTextColor(Color.parseColor("#FF0000"));
    	settingsRow.setShadowLayer(1, 2, 2, Color.parseColor("#660000"));
    	rl.addView(settingsRow);
    	settingsRow.setOnClickListener(new OnClickListener() {		
    		@Override
    		public void onClick(View v) {
    			openSettings();
    		}
    	});

    	aboutRow = new TextView(this);
    	RelativeLayout.LayoutParams p3 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight);
    	p3.leftMargin = 0;
    	// thirdRowOffset is computed from height directly, not as twice secondRowOffset, so
    	// truncation can differ by a pixel: for 1000 px, twice 160 is 320 but thirdRowOffset is
    	// 321.
    	p3.topMargin=firstRowTop+thirdRowOffset;
    	aboutRow.setLayoutParams(p3);
    	aboutRow.setBackgroundResource(R.drawable.na3);
    	aboutRow.setText(R.string.sx12);
    	aboutRow.setGravity(Gravity.CENTER);
    	aboutRow.setTextSize(22);
    	aboutRow.setTextColor(Color.parseColor("#FF0000"));
    	aboutRow.setShadowLayer(1, 2, 2, Color.parseColor("#660000"));
    	rl.addView(aboutRow);
    	aboutRow.setOnClickListener(new OnClickListener() {		
    		@Override
    		public void onClick(View v) {
    			openAbout();
    		}
    	});
		
	}


 	private void openCalculator(){
		Intent main_acco = new Intent(this, MainAcco.class);
		startActivity(main_acco);
		// startActivity only queues the launch and returns, so this restore runs in the same tap
		// handling as the clear made by the caller.
		calculatorRow.setBackgroundResource(R.drawable.na1);
		
	}
	
 
    private void sleep(long milliSec) {
		 
			 
	    calculatorRow.setBackgroundResource(R.drawable.na1);
		
	}
     
  	/**
  	 * The settings and about rows start their screens with plain explicit intents, pass no extras
  	 * and leave the row unchanged.
  	 */
  	private void openSettings(){
  		Intent sett = new Intent(this, MainAset.class);
		startActivity(sett);

  	}
 
  	private void openAbout(){
  		Intent main_ab = new Intent(this, MainAb.class);
		startActivity(main_ab);

  	} 	
}
