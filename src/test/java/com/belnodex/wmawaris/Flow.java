/*
 * Helpers that start activities under Robolectric and follow the intents that taps record, so
 * tests move through the screens in the same order the app does. start() turns an intent's
 * component into a class, builds and resumes that activity, and runs pending main-looper work.
 * next() takes the intent the previous activity asked for and passes it to start(). texts() walks
 * a view tree depth first and collects the text that users would see.
 */
package com.belnodex.wmawaris;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens the way the app joins them: the launcher, then the intents that taps start. */
final class Flow {

	static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	static Activity launch() {
		// This is the manifest's launcher intent, so tests begin at the declared entry screen.
		return start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
	}

	/** An explicit intent for a declared activity: ".MainA11" or a full class name. */
	static Intent explicit(String activity) {
		// A leading dot is resolved against the app's package name, and any other value is used as
		// a full class name.
		return new Intent().setClassName(app(), activity.startsWith(".") ? app().getPackageName() + activity : activity);
	}

	/** Starts the activity that the intent names, as the system would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T start(Intent intent) {
		try {
			// The intent must name a component: getComponent() is null for an implicit intent.
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			// setup() takes the activity through create, start and resume and makes it visible.
			T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
			// Work posted to the main looper during setup runs here, so views are ready before the
			// caller asserts on them.
			shadowOf(Looper.getMainLooper()).idle();
			return activity;
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Starts the activity that the last tap in the given one asked for. */
	static <T extends Activity> T next(Activity from) {
		// getNextStartedActivity() removes the intent from the queue, so each tap's intent can be
		// followed only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null) {
			throw new AssertionError("no activity was started");
		}
		return start(intent);
	}

	/** The texts that a view and its visible children show, in order. */
	static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		// An invisible or gone view hides its whole subtree, children included.
		if (view.getVisibility() != View.VISIBLE) {
			return out;
		}
		// A parent's own text comes before its children's texts, and empty texts are skipped.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				out.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return out;
	}
}
