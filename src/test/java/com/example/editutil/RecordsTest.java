/*
 * Checks the book's record screens (ranks, outlines, items and characters) end to end under
 * Robolectric: add a record from the list, see it listed, open its view, edit it from there twice
 * and delete it. record() runs that flow for the three kinds that share one shape, taking their
 * view ids, provider URI and label; characters get their own tests. The setup opens the book
 * screen and stores one row of each kind under another book id, so a list showing one row shows
 * that it filters by book.
 */
package com.example.editutil;

import static com.example.editutil.Ui.count;
import static com.example.editutil.Ui.insert;
import static com.example.editutil.Ui.next;
import static com.example.editutil.Ui.open;
import static com.example.editutil.Ui.tap;
import static com.example.editutil.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.example.editutil.utils.MyURI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
	ActivityController<Activity> book, list;

	@Before
	public void openBook() throws Exception {
		String id = insert(MyURI.BOOK_URI, "bookname", "长篇") + "";
		book = open(new Intent().setClassName("com.example.editutil", BookActivity.class.getName())
				.putExtra("bookName", "长篇").putExtra("id", id));
		// Book id 99 is not the book opened above, so these rows must not appear in its lists.
		insert(MyURI.PERSON_URI, "bookid", "99");
		insert(MyURI.RANK_URI, "bookid", "99");
		insert(MyURI.OUTLINE_URI, "bookid", "99");
		insert(MyURI.BOX_URI, "bookid", "99");
	}

	static void type(Activity a, int id, String value) {
		((EditText) a.findViewById(id)).setText(value);
	}

	static void close(ActivityController<Activity> screen, ActivityController<Activity> under) {
		// Finishes the top screen's lifecycle, resumes the one beneath it and runs the looper so
		// its list can reload.
		screen.pause().stop().destroy();
		under.resume();
		Ui.idle();
	}

	/** Edits the record shown in view from its edit button, and hands the editor's result back. */
	static void editFromView(Activity view, int editButton, int nameField, int saveButton, String name) throws Exception {
		tap(view.findViewById(editButton));
		// The editor is started for a result, which is handed back to the view below after the
		// editor pauses.
		IntentForResult request = shadowOf(view).getNextStartedActivityForResult();
		ActivityController<Activity> edit = open(request.intent);
		type(edit.get(), nameField, name);
		// A save button of 0 skips the save tap and leaves storing the change to what the editor
		// does on pause.
		if (saveButton != 0) {
			tap(edit.get().findViewById(saveButton));
			assertEquals("保存成功", Ui.toast());
		}
		edit.pause();
		// Delivers the editor's result code and intent to the view, as the system does when an
		// activity started for a result returns.
		shadowOf(view).receiveResult(request.intent, shadowOf(edit.get()).getResultCode(),
				shadowOf(edit.get()).getResultIntent());
		edit.stop().destroy();
	}

	/** Opens a record list from the book's menu, taps its add button and opens the editor it starts. */
	ActivityController<Activity> add(int menuButton, int addButton) throws Exception {
		tap(book.get().findViewById(menuButton));
		list = open(next(book.get()));
		tap(list.get().findViewById(addButton));
		// The list is paused before the editor opens, and close resumes it.
		list.pause();
		return open(next(list.get()));
	}

	/** Long-presses the first row and confirms, and checks that the list is then empty and no cursor left open. */
	static void deleteFirst(ListView rows) {
		Ui.longPress(rows, 0);
		Ui.confirm();
		assertEquals("删除成功", Ui.toast());
		Ui.idle();
		assertEquals(0, rows.getChildCount());
		assertEquals(0, Ui.leakedCursors());
	}

	/** Add, list, view, edit twice from the view and delete one record kind of the book. */
	void record(int menuButton, int addButton, int nameField, int messField, int saveButton, int listId, int itemText,
			int viewName, int editButton, Uri uri, String nameColumn, String label) throws Exception {
		ActivityController<Activity> edit = add(menuButton, addButton);
		type(edit.get(), nameField, "青云");
		type(edit.get(), messField, "初见");
		tap(edit.get().findViewById(saveButton));
		assertEquals("保存成功", Ui.toast());
		close(edit, list);
		ListView rows = list.get().findViewById(listId);
		assertEquals(1, rows.getChildCount());
		// Rows read the label plus the name, for example 境界：青云.
		assertEquals(label + "青云", text(rows.getChildAt(0), itemText));

		shadowOf(rows).performItemClick(0);
		list.pause();
		ActivityController<Activity> view = open(next(list.get()));
		// Line breaks are dropped because the view may split label and name over lines, as the
		// character view does with 角色名：\n黑衣.
		assertEquals(label + "青云", text(view.get().getWindow().getDecorView(), viewName).replace("\n", ""));
		editFromView(view.get(), editButton, nameField, saveButton, "紫霄");
		assertEquals(label + "紫霄", text(view.get().getWindow().getDecorView(), viewName).replace("\n", ""));
		// The second edit goes through the view as refreshed by the first result.
		editFromView(view.get(), editButton, nameField, saveButton, "太清");
		// A count of 1 for the new name, plus an empty list after one delete below, shows that the
		// edits changed the one row rather than adding rows.
		assertEquals(1, count(uri, nameColumn, "太清"));
		close(view, list);

		deleteFirst(list.get().<ListView>findViewById(listId));
		assertEquals(0, count(uri, nameColumn, "太清"));
	}

	@Test
	public void ranks() throws Exception {
		record(R.id.rank, R.id.add_rank_btn, R.id.rank_name, R.id.rank_mess, R.id.save_rank_btn, R.id.rank_list,
				R.id.ranks_name, R.id.myrank_name, R.id.rank_edit_mess, MyURI.RANK_URI, "rankname", "境界：");
	}

	@Test
	public void outlines() throws Exception {
		// The outline screens reuse R.id.outline_name for the input field, the row text and the
		// view text.
		record(R.id.outlinebtn, R.id.add_outline_btn, R.id.outline_name, R.id.outline_mess, R.id.save_outline_btn,
				R.id.outline_list, R.id.outline_name, R.id.outline_name, R.id.rank_outline_mess, MyURI.OUTLINE_URI,
				"outLineName", "大纲：");
	}

	@Test
	public void items() throws Exception {
		record(R.id.box_main, R.id.add_box_btn, R.id.box_name, R.id.box_mess, R.id.save_box_btn, R.id.box_list,
				R.id.box_item_name, R.id.box_mess_name, R.id.box_edit_mess, MyURI.BOX_URI, "wupingName", "物品：");
	}

	@Test
	public void characters() throws Exception {
		ActivityController<Activity> edit = add(R.id.person, R.id.add_person_btn);
		type(edit.get(), R.id.person_name, "白衣");
		tap(edit.get().findViewById(R.id.human));
		tap(edit.get().findViewById(R.id.save_person_btn));
		assertEquals("保存成功", Ui.toast());
		// The slogan is typed after the save, so the listed slogan shows that this later change is
		// also stored when leaving.
		type(edit.get(), R.id.person_slogan, "一剑霜寒");
		tap(edit.get().findViewById(R.id.back_person_btn));
		close(edit, list);
		ListView rows = list.get().findViewById(R.id.person_list);
		assertEquals(1, rows.getChildCount());
		assertEquals("角色名：白衣", text(rows.getChildAt(0), R.id.person_name));
		assertEquals("诗号：一剑霜寒", text(rows.getChildAt(0), R.id.person_slogan));

		shadowOf(rows).performItemClick(0);
		list.pause();
		ActivityController<Activity> view = open(next(list.get()));
		// Set by the tap on R.id.human before saving.
		assertEquals("角色性别：女", text(view.get().getWindow().getDecorView(), R.id.my_sex));
		editFromView(view.get(), R.id.edit_mess, R.id.person_name, 0, "黑衣");
		assertEquals("角色名：\n黑衣", text(view.get().getWindow().getDecorView(), R.id.myName));
		editFromView(view.get(), R.id.edit_mess, R.id.person_name, 0, "青衣");
		assertEquals(1, count(MyURI.PERSON_URI, "name", "青衣"));
		close(view, list);

		deleteFirst(list.get().<ListView>findViewById(R.id.person_list));
	}

	@Test
	public void unnamedCharacterListsPlaceholders() throws Exception {
		ActivityController<Activity> edit = add(R.id.person, R.id.add_person_btn);
		// Leaving without typing anything still stores a row, which lists with a placeholder name
		// and slogan.
		tap(edit.get().findViewById(R.id.back_person_btn));
		close(edit, list);
		ListView rows = list.get().findViewById(R.id.person_list);
		assertEquals("角色名：未命名", text(rows.getChildAt(0), R.id.person_name));
		assertEquals("诗号：未写上", text(rows.getChildAt(0), R.id.person_slogan));
	}
}
