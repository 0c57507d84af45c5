/*
 * Static helpers that turn a Date into a "yyyy-MM-dd" string and back, and map a weekday number
 * given as text to a localized label from the app's string resources. Both yearMonthDay overloads
 * go through the one shared ymd formatter.
 */
package zj.health.patient.uitls;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zj.health.dyfb.R;
import zj.health.patient.AppContext;

public final class DateUtils {

	private DateUtils() { }

	/**
	 * Built with the device's default locale at class load, and used by both yearMonthDay
	 * overloads.
	 */
	public static final SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

	public static String date2String(Date date, SimpleDateFormat format) {
		return format.format(date);
	}

	public static String yearMonthDay(Date date) {
		return date2String(date, ymd);
	}

	/**
	 * Returns null, after printing the stack trace, when the text does not match the pattern; for
	 * example, "2020/01/05" gives null.
	 */
	public static Date yearMonthDay(String string) {
		Date date = null;
		try {
			date = ymd.parse(string);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}
	
	/**
	 * Text that is not a number, null included, falls back to 1 and so gives week_1. A number
	 * outside 1–7, such as "8" or "0", matches no case and returns null.
	 */
	public static String week(String s) {
		int week=1;
		try {
			week=Integer.parseInt(s);
		}catch(Exception e) {}
		String value=null;
		
		switch (week) {
		case 1:
			value=AppContext.getAppContext().getString(R.string.week_1);
			break;
		case 2:
			value=AppContext.getAppContext().getString(R.string.week_2);
			break;
		case 3:
			value=AppContext.getAppContext().getString(R.string.week_3);
			break;
		case 4:
			value=AppContext.getAppContext().getString(R.string.week_4);
			break;
		case 5:
			value=AppContext.getAppContext().getString(R.string.week_5);
			break;
		case 6:
			value=AppContext.getAppContext().getString(R.string.week_6);
			break;
		case 7:
			value=AppContext.getAppContext().getString(R.string.week_7);
			break;
		default:
			break;
		}
		
		return value;
	}
}
