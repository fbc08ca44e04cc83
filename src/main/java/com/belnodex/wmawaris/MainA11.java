package com.belnodex.wmawaris;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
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
 * Menu screen with an ad banner. upd2 builds three image rows; upd1 is an alternative list-based
 * menu.
 */
public class MainA11 extends Activity {


	int DERT;
	
	RelativeLayout rl;
	final ImageView[] Imageview1 = new ImageView[3];	

	protected AdView adView;
	
	public void onCreate(Bundle savedInstanceState) {
		
	    super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main12);
		
		// Rows are added to rl before the ad is loaded, so a failing ad request cannot stop the
		// menu from being drawn.
		upd2();
		
		adView = (AdView)this.findViewById(R.id.ad);
		adView.loadAd(new AdRequest());

		
		
	}


    private void upd1(){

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
  				// SimpleAdapter binds a String to an ImageView by parsing it as a resource id, so
  				// the drawable ids are stored as text.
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
  		    	

  		    	// List positions map to 0 to MainAcco, 1 to MainAset, and 2 to do3Run, which opens
  		    	// MainAb just as do2Run does.
  		    	DERT=position;
  		    	 
  		    	if (DERT == 0){
  		            do0Run();
  		   		} else if (DERT == 1){
  		   			do1Run();
  		    	} else if (DERT == 2){
  		   			do3Run();
  		    	}    
  		    	
  		    	
  		    }
  		});
  	  
  	} catch(Exception e){
  	
  	}
    
}
	
    private void upd2(){
    
    	// Any exception while building ends the method quietly; rows added before it stay on
    	// screen.
    	try {
		 
    	rl = (RelativeLayout) findViewById(R.id.rl);
		Display display = getWindowManager().getDefaultDisplay();
		
		int rtx=display.getWidth();
		int rty=display.getHeight();

		// Worked example for a 1000 px tall display: rows start at 100, 260 and 421 px, each 107
		// px high.
		double YX_5=rty*0.1;
		final int RT5=(int)YX_5;
		
		double YX_4=rty*0.107*1.5;
		final int RT4=(int)YX_4;
		
		double YX_3=rty*0.107*3;
		final int RT3=(int)YX_3;
		
		double YX_A=rty*0.107;
		final int RTA=(int)YX_A;
		
		
        Imageview1[0] =new ImageView(this);
        ViewGroup.LayoutParams params5 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, RTA);
    	RelativeLayout.LayoutParams p5 = (RelativeLayout.LayoutParams) params5;
    	p5.leftMargin = 0;
    	p5.topMargin=RT5;
    	Imageview1[0].setLayoutParams(params5);
    	Imageview1[0].setBackgroundResource(R.drawable.na1);
    	rl.addView(Imageview1[0]);
    	Imageview1[0].setOnClickListener(new OnClickListener() {		
    		@Override
    		public void onClick(View v) {
    			do0Run();
    		}
    	});
		
        Imageview1[1] =new ImageView(this);
        ViewGroup.LayoutParams params2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, RTA);
    	RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) params2;
    	p2.leftMargin = 0;
    	// The second row is offset by RT4 (1.5 row heights) and the third by RT3 (3 row heights),
    	// both measured from RT5.
    	p2.topMargin=RT5+RT4;
    	Imageview1[1].setLayoutParams(params2);
    	Imageview1[1].setBackgroundResource(R.drawable.na2);
    	rl.addView(Imageview1[1]);
    	Imageview1[1].setOnClickListener(new OnClickListener() {		
    		@Override
    		public void onClick(View v) {
    			do1Run();
    		}
    	});
		
		
        Imageview1[2] =new ImageView(this);
        ViewGroup.LayoutParams params3 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, RTA);
    	RelativeLayout.LayoutParams p3 = (RelativeLayout.LayoutParams) params3;
    	p3.leftMargin = 0;
    	p3.topMargin=RT5+RT3;
    	Imageview1[2].setLayoutParams(params3);
    	Imageview1[2].setBackgroundResource(R.drawable.na3);
    	rl.addView(Imageview1[2]);
    	Imageview1[2].setOnClickListener(new OnClickListener() {		
    		@Override
    		public void onClick(View v) {
    			do2Run();
    		}
    	});

	} catch(Exception e){
  	
  	}
	
}


  	private void do0Run(){
  		Intent main_accou = new Intent(this, MainAcco.class);
		startActivity(main_accou);
  	}   	

  	private void do1Run(){
  		Intent sett = new Intent(this, MainAset.class);
		startActivity(sett);
  	}   	

  	private void do2Run(){
  		Intent main_ab = new Intent(this, MainAb.class);
		startActivity(main_ab);
  	} 	


  	/**
  	 * Opens the same activity as do2Run; both are kept because upd1 and upd2 call different ones.
  	 */
  	private void do3Run(){
  		Intent main_ab = new Intent(this, MainAb.class);
		startActivity(main_ab);
  	} 
  	

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
          super.onConfigurationChanged(newConfig);
	}

}
