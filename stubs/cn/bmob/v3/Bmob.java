/*
 * Stand-in for the Bmob cloud SDK (not served by any registry here, and its server can't be
 * reached). It keeps the cloud's tables in this process, one per class name.
 */
package cn.bmob.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Bmob {
	private static final Map<String, List<BmobObject>> tables = new HashMap<String, List<BmobObject>>();
	private static Context application;

	public static void initialize(Context context, String appId) {
		application = context.getApplicationContext();
	}

	/** True once initialize was called in this application. */
	static boolean isInitialized(Context context) {
		return application != null && application == context.getApplicationContext();
	}

	static synchronized List<BmobObject> table(String name) {
		List<BmobObject> table = tables.get(name);
		if (table == null) {
			table = new ArrayList<BmobObject>();
			tables.put(name, table);
		}
		return table;
	}

	/** Answers on the main thread after the caller returns, as a network call would. */
	static void answer(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}
}
