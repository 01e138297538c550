/*
 * A lazily created, process-wide holder that reports screen size in pixels and converts dip to
 * pixels, using the Context passed on first use.
 */
package com.example.editutil.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class MeasureDatas {
	private int mScreenWidth;
	private int mScreenHeight;
	private static MeasureDatas measureDatas;
	private Context context;

	/**
	 * Once the instance exists, the Context argument is ignored.
	 */
	public static MeasureDatas getMeasureDatas(Context context) {
		if (measureDatas == null) {
			measureDatas = new MeasureDatas(context);
		}
		return measureDatas;
	}

	private MeasureDatas(Context context) {
		this.context = context;
	}

	public int getScreenWidth() {
		// Zero marks "not yet read", so the first call caches widthPixels and later calls return
		// that value even if display metrics change.
		if (mScreenWidth == 0) {
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			mScreenWidth = dm.widthPixels;
		}
		return mScreenWidth;
	}

	public int getScreenHeight() {
		if (mScreenHeight == 0) {
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			mScreenHeight = dm.heightPixels;
		}
		return mScreenHeight;
	}
	/**
	 * The int cast truncates: 3 dip at density 1.5 gives 4.5, returned as 4.
	 */
	public int getDipTurnPix(int dip){
		return  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
	}
}
