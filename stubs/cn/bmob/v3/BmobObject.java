/*
 * Stand-in for the Bmob cloud SDK's BmobObject: save stores the object in the table named by its
 * class.
 */
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.SaveListener;

import java.io.Serializable;

public class BmobObject implements Serializable {

	private static final long serialVersionUID = 1L;

	public void save(Context context, final SaveListener listener) {
		final boolean initialized = Bmob.isInitialized(context);
		if (initialized) {
			Bmob.table(getClass().getSimpleName()).add(this);
		}
		Bmob.answer(new Runnable() {
			@Override
			public void run() {
				if (initialized) {
					listener.onSuccess();
				} else {
					listener.onFailure(9002, "Bmob.initialize was not called");
				}
			}
		});
	}
}
