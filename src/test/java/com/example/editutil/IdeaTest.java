/*
 * Tests the idea screens, which store and read ideas through the Bmob backend under Robolectric.
 * ideas() reaches the idea list the way a user does, from the shelf's menu button. shared() lists
 * every FriendIdea by query, and share() fills in and submits the share form. The tests cover
 * browsing and copying an idea, sharing with and without a description, and the failure message.
 */
package com.example.editutil;

import static com.example.editutil.Ui.next;
import static com.example.editutil.Ui.open;
import static com.example.editutil.Ui.tap;
import static com.example.editutil.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;

import com.example.editutil.bean.FriendIdea;
import com.example.editutil.bean.Idea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IdeaTest {

	static Activity ideas() throws Exception {
		Activity shelf = ShelfTest.launch();
		tap(shelf.findViewById(R.id.my_menu));
		return open(next(shelf)).get();
	}

	static List<FriendIdea> shared(Context context) {
		final List<FriendIdea> found = new ArrayList<FriendIdea>();
		// The query answers through a callback. idle() runs pending main-looper work before the
		// list is read, and an error just leaves the list empty.
		new BmobQuery<FriendIdea>().findObjects(context, new FindListener<FriendIdea>() {
			@Override
			public void onSuccess(List<FriendIdea> list) {
				found.addAll(list);
			}

			@Override
			public void onError(int code, String msg) {
			}
		});
		Ui.idle();
		return found;
	}

	static Activity share(Intent intent, String name, String mess) throws Exception {
		Activity form = open(intent).get();
		((EditText) form.findViewById(R.id.myidea)).setText(name);
		((EditText) form.findViewById(R.id.ideamess)).setText(mess);
		tap(form.findViewById(R.id.submitIdea));
		return form;
	}

	@Test
	public void browseIdeasAndCopyOne() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Bmob.initialize(app, "test");
		for (String name : new String[] { "飞剑", "灵根" }) {
			Idea idea = new Idea();
			idea.setIdeaName(name);
			// The padding and newline around the text let the copy check show that the copied text
			// is trimmed.
			idea.setIdeaMess("  " + name + "的设定 \n");
			idea.save(app, new SaveListener() {
				@Override
				public void onSuccess() {
				}

				@Override
				public void onFailure(int code, String msg) {
				}
			});
		}
		Activity ideas = ideas();
		// The progress view is gone once loading has finished.
		assertEquals(View.GONE, ideas.findViewById(R.id.progress).getVisibility());
		GridView grid = ideas.findViewById(R.id.myIdeaGridView);
		// Both saved ideas appear, in the order they were saved.
		assertEquals(2, grid.getChildCount());
		assertEquals("飞剑", text(grid.getChildAt(0), R.id.idea_mess_text_item));
		assertEquals("灵根", text(grid.getChildAt(1), R.id.idea_mess_text_item));

		tap(grid.getChildAt(1).findViewById(R.id.idea_mess_text_item));
		Activity idea = open(next(ideas)).get();
		assertEquals("灵根", text(idea.getWindow().getDecorView(), R.id.ideaTitle));
		tap(idea.findViewById(R.id.copy));
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clipboard holds the description without its padding: 灵根的设定.
		assertEquals("灵根的设定", clipboard.getText().toString());
		assertEquals("复制成功", Ui.toast());
	}

	@Test
	public void shareIdeaSavesFriendIdea() throws Exception {
		Activity ideas = ideas();
		int before = shared(ideas).size();
		tap(ideas.findViewById(R.id.sendIdean));
		// An empty description stores nothing and shows no toast at all.
		share(next(ideas), "御剑", "");
		assertNull(Ui.toast());
		assertEquals(before, shared(ideas).size());

		tap(ideas.findViewById(R.id.sendIdean));
		share(next(ideas), "御剑", "以气御剑");
		assertEquals("分享成功", Ui.toast());
		List<FriendIdea> after = shared(ideas);
		assertEquals(before + 1, after.size());
		// The new entry is appended after the ones already there, at index before.
		assertEquals("以气御剑", after.get(before).getIdeaMess());
	}

	@Test
	public void refusedShareSaysSo() throws Exception {
		// Opens the share form directly by class name rather than from the idea list, and expects
		// the failure toast.
		share(new Intent().setClassName("com.example.editutil", FriendAddIdea.class.getName()), "御剑", "以气御剑");
		assertEquals("分享失败", Ui.toast());
	}
}
