package com.example.editutil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.example.editutil.utils.BookUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

	@SuppressWarnings("unchecked")
	static Activity launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.example.editutil");
		Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(main, intent).setup().visible().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static String cell(Activity shelf, int position) {
		GridView grid = shelf.findViewById(R.id.myGridView);
		return ((TextView) grid.getChildAt(position).findViewById(R.id.my_book)).getText().toString();
	}

	@Test
	public void launcherShowsStoredBooks() throws Exception {
		BookUtils.addBook(RuntimeEnvironment.getApplication().getContentResolver(), "剑");
		BookUtils.addBook(RuntimeEnvironment.getApplication().getContentResolver(), "一二三四五六七");
		Activity shelf = launch();
		assertEquals(2, ((GridView) shelf.findViewById(R.id.myGridView)).getChildCount());
		assertEquals("剑", cell(shelf, 0));
		assertEquals("一二三四五...", cell(shelf, 1));
	}
}
