/*
 * Drives the chapter list and the chapter editor of one book under Robolectric, as a user would.
 * Each test first stores a book and opens the list for it. addChapter then taps add and opens the
 * editor the list started, and back leaves the editor and resumes the list so it reloads. The
 * tests check listing, reopening, deletion, character counting, saving by button and by pause, and
 * sharing, and they read the provider directly to confirm what was stored.
 */
package com.example.editutil;

import static com.example.editutil.Ui.count;
import static com.example.editutil.Ui.insert;
import static com.example.editutil.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;

import com.example.editutil.utils.MyURI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChapterTest {
	String bookId;
	ActivityController<BookListActivity> listing;

	@Before
	public void openChapters() {
		// Turned into text because the book id travels as a string extra.
		bookId = insert(MyURI.BOOK_URI, "bookname", "长篇") + "";
		Intent intent = new Intent().putExtra("id", bookId).putExtra("bookName", "长篇");
		listing = Robolectric.buildActivity(BookListActivity.class, intent).setup().visible();
	}

	ListView list() {
		return listing.get().findViewById(R.id.mybooklist);
	}

	/** Taps add, and opens the edit screen that the list starts. */
	ActivityController<Activity> addChapter() throws Exception {
		Ui.tap(listing.get().findViewById(R.id.add_list_btn));
		// Pauses the list as the system would before the editor covers it; back resumes it later.
		listing.pause();
		return Ui.open(Ui.next(listing.get()));
	}

	void write(Activity edit, String title, String content) {
		((EditText) edit.findViewById(R.id.booklistname)).setText(title);
		((EditText) edit.findViewById(R.id.content)).setText(content);
	}

	/** Leaves the edit screen by its back button, and returns to the list. */
	void back(ActivityController<Activity> edit) {
		Ui.tap(edit.get().findViewById(R.id.mybook_back));
		assertTrue(edit.get().isFinishing());
		edit.pause().stop().destroy();
		// Runs the lifecycle the system would: the editor is torn down, then the list resumes and
		// the looper runs what that queued.
		listing.resume();
		Ui.idle();
	}

	@Test
	public void addedChapterIsListedAndReopensWithItsText() throws Exception {
		ActivityController<Activity> edit = addChapter();
		write(edit.get(), "第一章", "天地玄黄");
		back(edit);
		assertEquals(1, list().getChildCount());
		assertEquals("第一章", text(list().getChildAt(0), R.id.list_title));
		// 天地玄黄 is four characters, so the count reads 4(字).
		assertEquals("4(字)", text(list().getChildAt(0), R.id.number));
		// Only the shape of the date is checked, since the time depends on when the row was made.
		assertTrue(text(list().getChildAt(0), R.id.create_data).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

		shadowOf(list()).performItemClick(0);
		Activity reopened = Ui.open(Ui.next(listing.get())).get();
		assertEquals("第一章", text(reopened.getWindow().getDecorView(), R.id.booklistname));
		assertEquals("天地玄黄", text(reopened.getWindow().getDecorView(), R.id.content));
		assertEquals("4(字)", text(reopened.getWindow().getDecorView(), R.id.books_number));
		// Every cursor the app's utils opened for listing and reopening must be closed by now.
		assertEquals(0, Ui.leakedCursors());
	}

	@Test
	public void longPressDeletesChapterAndItsText() throws Exception {
		back(addChapter());
		String cid = lastCid();
		// Confirms the text row exists first, so the zero after deletion proves it was removed.
		assertEquals(1, count(MyURI.BOOK_CONTENT_URI, "cid", cid));
		Ui.longPress(list(), 0);
		Ui.confirm();
		assertEquals("删除成功", Ui.toast());
		Ui.idle();
		assertEquals(0, list().getChildCount());
		assertEquals(0, count(MyURI.BOOK_LIST_URI, "id", bookId));
		assertEquals(0, count(MyURI.BOOK_CONTENT_URI, "cid", cid));
	}

	String lastCid() {
		Cursor c = Ui.cr().query(MyURI.BOOK_LIST_URI, new String[] { "cid" }, "id=?", new String[] { bookId }, null);
		// The test has added only one chapter, so the last row is that one.
		c.moveToLast();
		return c.getString(0);
	}

	@Test
	public void writingCountsCharactersAndSaveStoresIt() throws Exception {
		ActivityController<Activity> edit = addChapter();
		write(edit.get(), "序", "一二三");
		// The counter may update after the text changes, so this polls up to 200 times at 10 ms
		// each, about two seconds, running the looper each time.
		for (int i = 0; i < 200 && !text(edit.get().getWindow().getDecorView(), R.id.books_number).equals("3(字)"); i++) {
			Thread.sleep(10);
			Ui.idle();
		}
		assertEquals("3(字)", text(edit.get().getWindow().getDecorView(), R.id.books_number));
		Ui.tap(edit.get().findViewById(R.id.add_content_btn));
		assertEquals("保存成功", Ui.toast());
		Cursor c = Ui.cr().query(MyURI.BOOK_LIST_URI, null, "id=?", new String[] { bookId }, null);
		c.moveToFirst();
		assertEquals("序", c.getString(c.getColumnIndex("titlename")));
		assertEquals(3, c.getInt(c.getColumnIndex("number")));
		assertEquals(1, count(MyURI.BOOK_CONTENT_URI, "content", "一二三"));
	}

	@Test
	public void pauseSavesTheChapter() throws Exception {
		ActivityController<Activity> edit = addChapter();
		write(edit.get(), "未完", "草稿");
		// There is no save tap here: pausing the editor alone must store both the title and the
		// text.
		edit.pause();
		assertEquals(1, count(MyURI.BOOK_LIST_URI, "titlename", "未完"));
		assertEquals(1, count(MyURI.BOOK_CONTENT_URI, "content", "草稿"));
	}

	@Test
	public void sendSharesTitleAndText() throws Exception {
		ActivityController<Activity> edit = addChapter();
		write(edit.get(), "第二章", "风起");
		Ui.tap(edit.get().findViewById(R.id.send_content_btn));
		Intent chooser = Ui.next(edit.get());
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent is wrapped inside the chooser's EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("分享章节", send.getStringExtra(Intent.EXTRA_SUBJECT));
		String shared = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(shared, shared.contains("第二章") && shared.contains("风起"));
	}
}
