package com.telmevel.app.fantasticcaverns.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Hour differences are fractional. They are positive when the given time is in the past and
 * negative when it is in the future.
 */
public class DateUtilities{
	
	/**
	 * calculate difference between current time and time in argument
	 * @param then Date millis
	 * @return hours difference
	 */
	public static double timeDifferenceInHoursFromNow(long then){
		Calendar calNow = Calendar.getInstance(); //Set me to current date & time 
		
		// get the millis difference
		long diffInMillis = calNow.getTimeInMillis() - then;
	
		// For example, 5,400,000 ms gives 1.5 hours.
		double differenceInHours = diffInMillis/1000.0/60.0/60.0;

		return(differenceInHours);
	}

	
	/**
	 * calculate difference between current time and time in argument
	 * @param then Date string format
	 * @return hours difference
	 */
	public static double timeDifferenceInHoursFromNow(String then){
		// If parsing fails, 0 (the epoch) is kept, so the result is a very large number of hours.
		long lThen = 0;
		
		try {
			Calendar calThen = Calendar.getInstance(); //Set time to which you want to compare the date value
			// The format uses slashes, unlike the dashed offer dates, and is parsed in the
			// device's local time zone.
			calThen.setTime( new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH).parse(then) );
			
			lThen = calThen.getTimeInMillis();
		    
		} catch (ParseException e) {
			e.printStackTrace();
		}		

		return(timeDifferenceInHoursFromNow(lThen));
	}
}
