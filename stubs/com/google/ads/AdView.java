// Stand-in for the ad SDK's banner view (not the real ad service): a plain view that layout main12
// inflates under id "ad". loadAd takes the request and shows no ad; no ad network is reached.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	/**
	 * The attributes are only passed to View, whereas the SDK's view reads its ad size and unit
	 * from them.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
