/*
 * Stand-in for the Bmob cloud SDK's BmobQuery: findObjects returns every object of the table named
 * by the listener's type argument.
 */
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.FindListener;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public class BmobQuery<T> {

	@SuppressWarnings("unchecked")
	public void findObjects(Context context, final FindListener<T> listener) {
		final boolean initialized = Bmob.isInitialized(context);
		final List<T> found = new ArrayList<T>();
		if (initialized) {
			ParameterizedType type = (ParameterizedType) listener.getClass().getGenericSuperclass();
			String table = ((Class<?>) type.getActualTypeArguments()[0]).getSimpleName();
			for (BmobObject object : Bmob.table(table)) {
				found.add((T) object);
			}
		}
		Bmob.answer(new Runnable() {
			@Override
			public void run() {
				if (initialized) {
					listener.onSuccess(found);
				} else {
					listener.onError(9002, "Bmob.initialize was not called");
				}
			}
		});
	}
}
