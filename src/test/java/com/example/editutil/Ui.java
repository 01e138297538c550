package com.example.editutil;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowToast;

/** What a user does in the tests: tap, long-press, confirm a dialog, read a toast. */
class Ui {
	static ContentResolver cr() {
		return RuntimeEnvironment.getApplication().getContentResolver();
	}

	static long insert(Uri uri, String column, String value) {
		ContentValues values = new ContentValues();
		values.put(column, value);
		return Long.parseLong(cr().insert(uri, values).getLastPathSegment());
	}

	static int count(Uri uri, String column, String value) {
		return cr().query(uri, null, column + "=?", new String[] { value }, null).getCount();
	}

	/** Starts the activity that an intent names, as the system would. */
	@SuppressWarnings("unchecked")
	static ActivityController<Activity> open(Intent intent) throws Exception {
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return (ActivityController<Activity>) Robolectric.buildActivity(screen, intent).setup().visible();
	}

	static Intent next(Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void tap(View view) {
		view.performClick();
		idle();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static void longPress(AdapterView<?> list, int position) {
		hold(list, list.getChildAt(position));
	}

	/** Long-presses part of target (a row, or target itself) as a finger does, and checks that no screen opens. */
	static void hold(View target, View part) {
		int[] t = new int[2], p = new int[2];
		target.getLocationInWindow(t);
		part.getLocationInWindow(p);
		float x = p[0] - t[0] + part.getWidth() / 2f, y = p[1] - t[1] + part.getHeight() / 2f;
		Activity screen = (Activity) target.getContext();
		shadowOf(screen).clearNextStartedActivities();
		long down = SystemClock.uptimeMillis();
		target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		target.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNull(next(screen));
	}

	/** Cursors that the app's utils opened and never closed. */
	static long leakedCursors() {
		return ShadowCloseGuard.getErrors().stream().filter(e -> Arrays.stream(e.getStackTrace())
				.anyMatch(f -> f.getClassName().startsWith("com.example.editutil.utils."))).count();
	}

	/** Presses the dialog's 确定, which the app puts on the negative button. */
	static void confirm() {
		tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
