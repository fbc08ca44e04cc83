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
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

/**
 * Start screen with three full-width rows stacked at heights derived from the display height; each
 * row opens another activity.
 */
public class MainA1 extends Activity {


	RelativeLayout rl;
	
	List<String> list;
	int i = 0;
	
	Spinner sp;
	EditText ex;
	
	final TextView[] newText1 = new TextView[3];
	final TextView[] newText2 = new TextView[3];
	final TextView[] newText3 = new TextView[3];
	
	private int numindex = 1;
	
	@SuppressLint("NewApi")
	@Override
	 public void onCreate(Bundle savedInstanceState) {
	        
	  	super.onCreate(savedInstanceState);
	  	// requestWindowFeature must run before setContentView, otherwise Android throws an
	  	// AndroidRuntimeException.
	  	requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main1);
		
		rl = (RelativeLayout) findViewById(R.id.rl);	 
		
		Display display = getWindowManager().getDefaultDisplay();
		
		// Layout uses raw pixels of the whole display, so the rows scale with screen height only.
		int rtx=display.getWidth();
		int rty=display.getHeight();
		
		// Worked example for a 1000 px tall display: RT5 = 374, RT4 = 160, RT3 = 321, RTA = 107.
		// The rows then start at 374, 534 and 695, leaving gaps of about 53 px between them.
		double YX_5=rty*0.374;
		final int RT5=(int)YX_5;
		
		double YX_4=rty*0.107*1.5;
		final int RT4=(int)YX_4;
		
		double YX_3=rty*0.107*3;
		final int RT3=(int)YX_3;
		
		double YX_A=rty*0.107;
		final int RTA=(int)YX_A;
		
		
		newText1[0] = new TextView(this);
    	ViewGroup.LayoutParams params5 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, RTA);
    	RelativeLayout.LayoutParams p5 = (RelativeLayout.LayoutParams) params5;
    	p5.leftMargin = 0;
    	p5.topMargin=RT5;
    	newText1[0].setLayoutParams(params5);
    	newText1[0].setBackgroundResource(R.drawable.na1);
    	newText1[0].setText(R.string.sx10);
    	newText1[0].setGravity(Gravity.CENTER);
    	newText1[0].setTextSize(22);
    	newText1[0].setTextColor(Color.parseColor("#FF0000"));
    	newText1[0].setShadowLayer(1, 2, 2, Color.parseColor("#660000"));
    	rl.addView(newText1[0]);
    	newText1[0].setOnClickListener(new OnClickListener() {		
    		@Override
    		public void onClick(View v) {
    			// The background is cleared on tap and put back by do1Menu after the next activity
    			// is started.
    			newText1[0].setBackgroundResource(0);
    			do1Menu();
    		}
    	});


    	newText2[0] = new TextView(this);
    	ViewGroup.LayoutParams params2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, RTA);
    	RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) params2;
    	p2.leftMargin = 0;
    	// Second row sits RT5 + RT4 from the top, so its spacing depends on RT4 staying larger
    	// than RTA.
    	p2.topMargin=RT5+RT4;
    	newText2[0].setLayoutParams(params2);
    	newText2[0].setBackgroundResource(R.drawable.na2);
    	newText2[0].setText(R.string.sx11);
    	newText2[0].setGravity(Gravity.CENTER);
    	newText2[0].setTextSize(22);
    	newText2[0].setTextColor(Color.parseColor("#FF0000"));
    	newText2[0].setShadowLayer(1, 2, 2, Color.parseColor("#660000"));
    	rl.addView(newText2[0]);
    	newText2[0].setOnClickListener(new OnClickListener() {		
    		@Override
    		public void onClick(View v) {
    			do2Menu();
    		}
    	});

    	newText3[0] = new TextView(this);
    	ViewGroup.LayoutParams params3 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, RTA);
    	RelativeLayout.LayoutParams p3 = (RelativeLayout.LayoutParams) params3;
    	p3.leftMargin = 0;
    	p3.topMargin=RT5+RT3;
    	newText3[0].setLayoutParams(params3);
    	newText3[0].setBackgroundResource(R.drawable.na3);
    	newText3[0].setText(R.string.sx12);
    	newText3[0].setGravity(Gravity.CENTER);
    	newText3[0].setTextSize(22);
    	newText3[0].setTextColor(Color.parseColor("#FF0000"));
    	newText3[0].setShadowLayer(1, 2, 2, Color.parseColor("#660000"));
    	rl.addView(newText3[0]);
    	newText3[0].setOnClickListener(new OnClickListener() {		
    		@Override
    		public void onClick(View v) {
    			do3Menu();
    		}
    	});
		
	}


 	/**
 	 * The background is restored here, after startActivity, so the row looks normal when the user
 	 * comes back.
 	 */
 	private void do1Menu(){
		Intent main_acco = new Intent(this, MainAcco.class);
		startActivity(main_acco);
		newText1[0].setBackgroundResource(R.drawable.na1);
		
	}
	
 
    private void sleep(long milliSec) {
		 
			 
	    newText1[0].setBackgroundResource(R.drawable.na1);
		
	}
     
  	private void do2Menu(){
  		Intent sett = new Intent(this, MainAset.class);
		startActivity(sett);

  	}
 
  	private void do3Menu(){
  		Intent main_ab = new Intent(this, MainAb.class);
		startActivity(main_ab);

  	} 	
}
