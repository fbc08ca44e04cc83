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

	TextView userme;
	
	/**
	 * requestWindowFeature is called before setContentView, which it must precede.
	 */
	public void onCreate(Bundle savedInstanceState) {
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_ab);
		

 		userme = (TextView) findViewById(R.id.textView4);
 		// The label starts empty and is filled only when the image is tapped.
 		userme.setText("");		
 		
		String yourURL = "https://developer-site.example/app-about"; 
		SpannableString ss = new SpannableString(yourURL);
		// The span end 40 equals the length of yourURL. setSpan throws if the end passes the text
		// length, so it must follow any change to the string.
		ss.setSpan(new URLSpan(yourURL), 0, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		TextView t5 = (TextView) findViewById(R.id.textView5);
		t5.setText(ss);
		t5.setMovementMethod(LinkMovementMethod.getInstance());
 		
 		ImageView image = (ImageView) findViewById(R.id.imageView1);
 		image.setOnClickListener(new View.OnClickListener() {
 		    public void onClick(View v) {
 		    	userme.setText("خالد يوسف المطور");
 		   } 
 		 });

		
	}



	

    
}
