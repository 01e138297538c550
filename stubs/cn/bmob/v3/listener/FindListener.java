/*
 * Stand-in for the Bmob cloud SDK's FindListener: the outcome of BmobQuery.findObjects. Its type
 * argument names the table that is read.
 */
package cn.bmob.v3.listener;

import java.util.List;

public abstract class FindListener<T> {
	public abstract void onSuccess(List<T> list);

	public abstract void onError(int code, String msg);
}
