/*
 * Shows the settings defined in R.xml.sett and opens MainEd when the preference with key any is
 * clicked.
 */
package com.belnodex.wmawaris;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;

public class MainAset extends PreferenceActivity {
	
 
	@Override
	 public void onCreate(Bundle savedInstanceState) {
	        
	  	super.onCreate(savedInstanceState);	  	
	  	addPreferencesFromResource(R.xml.sett);	    
	  	

	    // findPreference returns null when sett has no preference with key any, so that key has to
	    // stay in the XML.
	    findPreference("any").setOnPreferenceClickListener(new OnPreferenceClickListener() {
		    public boolean onPreferenceClick(Preference p) {	
		    	openHelp();
		    	
		        // Returning false leaves the click unhandled, so the preference's default click
		        // handling still runs after MainEd is started.
		        return false;
		    }
	    });
	    

	}


  	private void openHelp(){
  		Intent main_ed = new Intent(this, MainEd.class);
		startActivity(main_ed);
  	}   	    

}
