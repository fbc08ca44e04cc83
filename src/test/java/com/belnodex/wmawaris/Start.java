/*
 * Prints the class name of the started screen after "== " and then, one per line, each visible
 * non-empty text from its decor view, in the order given by Flow.texts. If the activity property
 * is empty or missing, the launcher screen is used.
 */
package com.belnodex.wmawaris;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and prints the texts its first screen shows (README's start
 * command): the launcher activity, or the declared activity that -Dactivity names (e.g. .MainA11).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		String name = System.getProperty("activity", "");
		Activity activity = name.isEmpty() ? Flow.launch() : Flow.start(Flow.explicit(name));
		System.out.println("== " + activity.getClass().getName());
		for (String text : Flow.texts(activity.getWindow().getDecorView())) {
			System.out.println(text);
		}
	}
}
