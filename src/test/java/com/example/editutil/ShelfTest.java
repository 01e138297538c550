/*
 * Tests the shelf, the launcher screen, through Robolectric: listing stored books, adding one
 * through the dialog, deleting one with all its rows, and opening a book. launch() starts whatever
 * the package manager gives as the launch intent, so it also checks that the shelf is the
 * launcher. addBook types into the dialog and confirms. Rows go straight into the provider, and
 * counts read them back.
 */
package com.example.editutil;

import static com.example.editutil.Ui.count;
import static com.example.editutil.Ui.insert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.example.editutil.utils.MyURI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

	static Activity launch() throws Exception {
		Activity activity = Ui.open(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.example.editutil")).get();
		// Idles after the start so that work queued during creation has run before the grid is
		// read.
		Ui.idle();
		return activity;
	}

	static GridView grid(Activity shelf) {
		return shelf.findViewById(R.id.myGridView);
	}

	static String cell(Activity shelf, int position) {
		return Ui.text(grid(shelf).getChildAt(position), R.id.my_book);
	}

	@Test
	public void launcherShowsStoredBooks() throws Exception {
		insert(MyURI.BOOK_URI, "bookname", "剑");
		insert(MyURI.BOOK_URI, "bookname", "一二三四五六七");
		Activity shelf = launch();
		assertEquals(2, grid(shelf).getChildCount());
		assertEquals("剑", cell(shelf, 0));
		// A seven-character name shows its first five characters followed by ....
		assertEquals("一二三四五...", cell(shelf, 1));
		assertEquals(0, Ui.leakedCursors());
	}

	static void addBook(Activity shelf, String name) {
		Ui.tap(shelf.findViewById(R.id.add_book_btn));
		((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(name);
		Ui.confirm();
	}

	@Test
	public void addBookStoresTrimmedNameAndRefreshesShelf() throws Exception {
		Activity shelf = launch();
		addBook(shelf, " 新书 ");
		assertEquals("添加成功", Ui.toast());
		Ui.idle();
		assertEquals(1, grid(shelf).getChildCount());
		assertEquals("新书", cell(shelf, 0));
		// The name is stored trimmed: " 新书 " becomes 新书.
		assertEquals(1, count(MyURI.BOOK_URI, "bookname", "新书"));
	}

	@Test
	public void blankOrExistingNameStoresNothing() throws Exception {
		insert(MyURI.BOOK_URI, "bookname", "新书");
		Activity shelf = launch();
		addBook(shelf, "   ");
		// A blank name gives no toast at all.
		assertNull(Ui.toast());
		// The trailing space is trimmed before the duplicate check, so this matches the stored 新书.
		addBook(shelf, "新书 ");
		assertEquals("已存在此书籍", Ui.toast());
		assertEquals(1, Ui.cr().query(MyURI.BOOK_URI, null, null, null, null).getCount());
	}

	@Test
	public void deleteBookRemovesItsRowsInEveryTable() throws Exception {
		String gone = insert(MyURI.BOOK_URI, "bookname", "旧书") + "";
		String kept = insert(MyURI.BOOK_URI, "bookname", "留下") + "";
		Uri[] children = { MyURI.BOOK_LIST_URI, MyURI.BOOK_CONTENT_URI, MyURI.PERSON_URI, MyURI.RANK_URI,
				MyURI.OUTLINE_URI, MyURI.BOX_URI };
		for (Uri uri : children) {
			// Chapter rows key their book by id and the other tables by bookid. Comparing
			// references works because both sides are the same constant.
			String column = uri == MyURI.BOOK_LIST_URI ? "id" : "bookid";
			insert(uri, column, gone);
			insert(uri, column, kept);
		}
		Activity shelf = launch();
		View name = grid(shelf).getChildAt(0).findViewById(R.id.my_book);
		// The long press is dispatched to the name view itself, which is both the target and the
		// touched part.
		Ui.hold(name, name);
		Ui.confirm();
		assertEquals("删除成功", Ui.toast());
		Ui.idle();
		assertEquals(1, grid(shelf).getChildCount());
		assertEquals("留下", cell(shelf, 0));
		assertEquals(0, count(MyURI.BOOK_URI, "id", gone));
		// Each child table must lose only the deleted book's row and keep the other book's row.
		for (Uri uri : children) {
			String column = uri == MyURI.BOOK_LIST_URI ? "id" : "bookid";
			assertEquals(uri.toString(), 0, count(uri, column, gone));
			assertEquals(uri.toString(), 1, count(uri, column, kept));
		}
	}

	@Test
	public void openBookShowsTitleAndPassesIdToEachScreen() throws Exception {
		String id = insert(MyURI.BOOK_URI, "bookname", "一二三四五六七八九十") + "";
		Activity shelf = launch();
		Ui.tap(grid(shelf).getChildAt(0).findViewById(R.id.my_book));
		Activity book = Ui.open(Ui.next(shelf)).get();
		// The book screen cuts a ten-character title to nine characters plus ..., unlike the
		// shelf's five.
		assertEquals("一二三四五六七八九...", Ui.text(book.getWindow().getDecorView(), R.id.book_name));
		Ui.tap(book.findViewById(R.id.zhangjie));
		Intent chapters = Ui.next(book);
		assertEquals(BookListActivity.class.getName(), chapters.getComponent().getClassName());
		assertEquals(id, chapters.getStringExtra("id"));
		// The chapter list gets the full name, not the shortened title.
		assertEquals("一二三四五六七八九十", chapters.getStringExtra("bookName"));
		int[] buttons = { R.id.person, R.id.rank, R.id.outlinebtn, R.id.box_main };
		Class<?>[] screens = { PersonActivity.class, RankActivity.class, OutLineActivity.class, BoxActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			Ui.tap(book.findViewById(buttons[i]));
			Intent next = Ui.next(book);
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			// The four record screens get the id under bookId instead of id.
			assertEquals(id, next.getStringExtra("bookId"));
		}
		Ui.tap(book.findViewById(R.id.my_back));
		assertEquals(true, book.isFinishing());
	}
}
