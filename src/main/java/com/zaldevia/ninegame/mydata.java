/*
 * Holds screen-to-screen state in static fields, so every activity in the process reads and writes
 * the same vibrator, pattern, toy index and flag.
 */
package com.zaldevia.ninegame;

import android.app.Application;
import android.os.Vibrator;
import android.view.animation.Animation;

public class mydata extends Application {
	public static Animation animVibrate;
	public static Vibrator vib;
	public static  long[] pattern = {0, 100, 200, 300};
	public static Integer sound=0,img=0;
	public static boolean shake=false;
	public static String gen=null,name=null;
}
