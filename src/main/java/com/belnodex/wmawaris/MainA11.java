/*
 * Shows a menu screen of three full-width image rows above an ad banner, and each row starts a
 * different activity. onCreate inflates main12 without a title bar, calls buildMenuRows to add the
 * rows to the RelativeLayout rl, and then loads an ad into the AdView with id ad. Row tops are
 * fractions of the display height, so the menu scales with the screen. Rows 0, 1 and 2 start
 * MainAcco, MainAset and MainAb through openCalculator, openSettings and openAbout.
 */
package com.belnodex.wmawaris;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Menu screen with an ad banner. buildMenuRows builds three image rows; buildMenuList is an
 * alternative list-based menu.
 */
public class MainA11 extends Activity {


	RelativeLayout rl;
	/**
	 * buildMenuRows fills indexes 0 to 2; the array reference is final, but its slots are set
	 * after construction.
	 */
	final ImageView[] menuRows = new ImageView[3];	

	protected AdView adView;
	
	public void onCreate(Bundle savedInstanceState) {
		
	    super.onCreate(savedInstanceState);
		// Requested before setContentView, which is the only order Android accepts for window
		// features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main12);
		
		// Runs after setContentView because it looks up rl in the inflated layout.
		buildMenuRows();
		
		adView = (AdView)this.findViewById(R.id.ad);
		// The request is built with no extra options, and the banner is fetched after the rows are
		// already in place.
		adView.loadAd(new AdRequest());

		
		
	}


    private void buildMenuList(){

  	  try {
  		  int [] flags = new int[] { 
  	    		R.drawable.na1,
  	    		R.drawable.na2,
  	    		R.drawable.na3         		
  	    };
  		
  	  List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
  	  
  	  for(int i=0;i<3;i++){
  		  HashMap<String, String> hm = new HashMap<String, String>();
  			 
  			if (i == 0) {
  				hm.put("img", Integer.toString(flags[0]));
  			} else if (i == 1) {
  				hm.put("img", Integer.toString(flags[1]));
  			} else if (i == 2) {
  				hm.put("img", Integer.toString(flags[2]));
  			}        
  			aList.add(hm);
  	  }
  	  
  	  String[] from = {"img"};
  	  int[] to = { R.id.img};
  	  SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.list_m1, from, to);
  	  ListView listView = (ListView) findViewById(R.id.listView1);
  	  
  	  listView.setAdapter(adapter);
  	  listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
  		    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
  		    	

  		    	// List positions map to 0 to MainAcco, 1 to MainAset, and 2 to MainAb.
  		    	if (position == 0){
  		            openCalculator();
  		   		} else if (position == 1){
  		   			openSettings();
  		    	} else if (position == 2){
  		   			openAbout();
  		    	}    
  		    	
  		    	
  		    }
  		});
  	  
  	} catch(Exception e){
  	
  	}
    
}
	
    private void buildMenuRows(){
    
    	try {
		 
    	rl = (RelativeLayout) findViewById(R.id.rl);
		Display display = getWindowManager().getDefaultDisplay();
		
		int height=display.getHeight();

		// Worked example for an 800 px tall display: firstRowTop = 80, rowHeight = 85,
		// secondRowOffset = 128 and thirdRowOffset = 256. The rows then start at 80, 208 and 336,
		// with gaps of 43 px between them.
		final int firstRowTop=(int)(height*0.1);
		
		final int secondRowOffset=(int)(height*0.107*1.5);
		
		final int thirdRowOffset=(int)(height*0.107*3);
		
		final int rowHeight=(int)(height*0.107);
		
		
        menuRows[0] =new ImageView(this);
        // Only topMargin positions each row; with no layout rules, every row hangs from the top
        // edge of rl.
        RelativeLayout.LayoutParams p5 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight);
    	p5.leftMargin = 0;
    	p5.topMargin=firstRowTop;
    	menuRows[0].setLayoutParams(p5);
    	menuRows[0].setBackgroundResource(R.drawable.na1);
    	rl.addView(menuRows[0]);
    	menuRows[0].setOnClickListener(new OnClickListener() {		
    		@Override
    		public void onClick(View v) {
    			openCalculator();
    		}
    	});
		
        menuRows[1] =new ImageView(this);
        RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight);
    	p2.leftMargin = 0;
    	// The second row is offset by secondRowOffset (1.5 row heights) and the third by
    	// thirdRowOffset (3 row heights), both measured from firstRowTop.
    	p2.topMargin=firstRowTop+secondRowOffset;
    	menuRows[1].setLayoutParams(p2);
    	menuRows[1].setBackgroundResource(R.drawable.na2);
    	rl.addView(menuRows[1]);
    	menuRows[1].setOnClickListener(new OnClickListener() {		
    		@Override
    		public void onClick(View v) {
    			openSettings();
    		}
    	});
		
		
        menuRows[2] =new ImageView(this);
        RelativeLayout.LayoutParams p3 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight);
    	p3.leftMargin = 0;
    	p3.topMargin=firstRowTop+thirdRowOffset;
    	menuRows[2].setLayoutParams(p3);
    	menuRows[2].setBackgroundResource(R.drawable.na3);
    	rl.addView(menuRows[2]);
    	menuRows[2].setOnClickListener(new OnClickListener() {		
    		@Override
    		public void onClick(View v) {
    			openAbout();
    		}
    	});

	} catch(Exception e){
  	
  	}
	
}


  	/**
  	 * Each open method starts its activity with an explicit intent and passes no extras.
  	 */
  	private void openCalculator(){
  		Intent main_accou = new Intent(this, MainAcco.class);
		startActivity(main_accou);
  	}   	

  	private void openSettings(){
  		Intent sett = new Intent(this, MainAset.class);
		startActivity(sett);
  	}   	

  	private void openAbout(){
  		Intent main_ab = new Intent(this, MainAb.class);
		startActivity(main_ab);
  	} 	


  	

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
          // This callback runs only when the activity is kept rather than recreated, so the rows
          // keep the pixel positions computed in onCreate.
          super.onConfigurationChanged(newConfig);
	}

}
