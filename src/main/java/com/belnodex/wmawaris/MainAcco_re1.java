/*
 * Shows a result screen as a column of centred text lines, built from up to 22 intent extras plus
 * a closing note taken from string resources. onCreate reads the updates_interval2 preference to
 * choose the last part of that note, collects extras stt1 to stt22 into str1, and adds a TextView
 * to the RelativeLayout for each non-empty entry. Empty entries take no space, so the lines that
 * are shown stay evenly spaced without gaps.
 */
package com.belnodex.wmawaris;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MainAcco_re1 extends Activity {


	RelativeLayout rl;

	
	/**
	 * newText is filled from index 0 in display order, so its used length equals the number of
	 * non-empty strings, at most 25.
	 */
	final TextView[] newText = new TextView[25];
	String[] str1= new String[25];
	String percentLine;
	

    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.main_accou_re1);
      
	    // Integer.valueOf throws NumberFormatException on a non-numeric value. Values other than 1
	    // or 2 leave percentLine null, which the concatenation shows as "null".
	    int resultMode = Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(this)
	    		.getString("updates_interval2", "1"));
	    
	    if (resultMode == 1){
	    	percentLine=getResources().getString(R.string.sx24);	  		   
	    	} else if (resultMode == 2){
	    	percentLine="";	  
        }
	    
		Display display = getWindowManager().getDefaultDisplay();
		int rtx=display.getWidth();
		// Each line is the screen width less 40 px, and the 20 px left margin leaves 20 px on each
		// side; a 720 px wide screen gives 680 px lines.
		int rtw = rtx-40;
		
    	// Extras stt1 to stt22 land at indexes 0 to 21, and a missing extra comes back as null.
    	str1[0] = getIntent().getStringExtra("stt1");
    	str1[1] = getIntent().getStringExtra("stt2");
    	str1[2] = getIntent().getStringExtra("stt3");
    	str1[3] = getIntent().getStringExtra("stt4");
    	str1[4] = getIntent().getStringExtra("stt5");
    	str1[5] = getIntent().getStringExtra("stt6");
    	str1[6] = getIntent().getStringExtra("stt7");
    	str1[7] = getIntent().getStringExtra("stt8");
    	str1[8] = getIntent().getStringExtra("stt9");
    	str1[9] = getIntent().getStringExtra("stt10");
    	str1[10] = getIntent().getStringExtra("stt11");
    	str1[11] = getIntent().getStringExtra("stt12");
    	str1[12] = getIntent().getStringExtra("stt13");
    	str1[13] = getIntent().getStringExtra("stt14");
    	str1[14] = getIntent().getStringExtra("stt15");
    	str1[15] = getIntent().getStringExtra("stt16");
    	str1[16] = getIntent().getStringExtra("stt17");
    	str1[17] = getIntent().getStringExtra("stt18");
    	str1[18] = getIntent().getStringExtra("stt19");
    	str1[19] = getIntent().getStringExtra("stt20");
    	str1[20] = getIntent().getStringExtra("stt21");
    	str1[21] = getIntent().getStringExtra("stt22");
    	
        // The note joins two resource strings and percentLine, with a blank line between each
        // part.
        str1[22] =getResources().getString(R.string.sx23)+'\n'+'\n'+getResources().getString(R.string.sx25)+'\n'+'\n'+percentLine;
    	// Slots 23 and 24 are empty, so the loop always skips them.
    	str1[23] = "";
    	str1[24] = "";
    	
		
		int RTA=0;
		int te_r=0;
	
		rl = (RelativeLayout) findViewById(R.id.RelativeLayout2);
		rl.setBackgroundResource(R.drawable.btn_black_matte);

    	   	
    	for(int x=0;x<25;x++){
        if(!"".equals(str1[x]) && str1[x].length()!=0) {
	    	  
	    	  newText[te_r] = new TextView(this);
	    	  ViewGroup.LayoutParams params2 = new RelativeLayout.LayoutParams(rtw, LayoutParams.MATCH_PARENT);
	    	  RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) params2;
	    	  p2.leftMargin = 20;
	    	 // Each shown line starts 70 px below the previous one and 30 px from the top, giving
	    	 // tops of 30, 100 and 170, whatever the source index.
	    	 p2.topMargin=RTA+30;
	    	  newText[te_r].setLayoutParams(params2);
	    	  newText[te_r].setText(str1[x]);
	    	  newText[te_r].setGravity(Gravity.CENTER);
	    	  newText[te_r].setTextSize(16);
	    	  newText[te_r].setTextColor(Color.parseColor("#F5CC3C"));
	    	  rl.addView(newText[te_r]);

	    	  RTA=RTA+70;
	    	  te_r++;
	    
     		}
    	   	} 
    	   	
    }

 }
