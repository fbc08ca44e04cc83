/*
 * Shows the about screen: an empty label, a line of text that opens as a link, and an image that
 * fills the label when tapped.
 */
package com.belnodex.wmawaris;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class MainAb extends Activity {

	TextView developerName;
	
	public void onCreate(Bundle savedInstanceState) {
		
		// Called before super.onCreate; a window feature only has to come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_ab);
		

 		developerName = (TextView) findViewById(R.id.textView4);
 		developerName.setText("");		
 		
		String aboutUrl = "https://developer-site.example/app-about"; 
		SpannableString link = new SpannableString(aboutUrl);
		// The span covers the whole string, from 0 to its length, so the full line is a single
		// link.
		link.setSpan(new URLSpan(aboutUrl), 0, aboutUrl.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		TextView linkText = (TextView) findViewById(R.id.textView5);
		linkText.setText(link);
		// Without LinkMovementMethod, the TextView does not pass taps to the URLSpan and the link
		// does not open.
		linkText.setMovementMethod(LinkMovementMethod.getInstance());
 		
 		ImageView image = (ImageView) findViewById(R.id.imageView1);
 		image.setOnClickListener(new View.OnClickListener() {
 		    public void onClick(View v) {
 		    	// The label stays empty until the image is tapped, and each tap sets the same
 		    	// fixed text again.
 		    	developerName.setText("خالد يوسف المطور");
 		   } 
 		 });

		
	}



	

    
}
