package com.telmevel.app.fantasticcaverns.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * utility class for interacting with file storage
 */
public class FileUtilities{
	
	/**
	 * Paths are built by hand under /data/data/<package>/, the app's internal storage directory.
	 */
	protected static final String FILE_STORAGE_PATH_ROOT = "/data/data/";
	
	/**
	 * read file data and return json object to be used in application
	 * @param dataFile String fully quantified file name
	 * @param context Context application context
	 * @return json object with file data
	 * @throws JSONException
	 */
	public static JSONObject readJsonData(String dataFile,Context context) throws JSONException {
		// Returns an empty object when the file is missing or cannot be read, so readers find no
		// "data". Malformed content throws JSONException to the caller.
		JSONObject object = new JSONObject();
		try {
			
			// read file at local storage path
			File file = new File(buildStoragePath(dataFile,context.getPackageName()));
			FileInputStream is = new FileInputStream(file);
			// get bytes
			int size = is.available();
			
			// convert to byte array
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			
			// create string data
			String mResponse = new String(buffer);

			// create json object
			object = new JSONObject(mResponse);
		} catch (IOException e) {
			Log.i("JSONUtilities readJSONData exception", "");
		}
		
		return object;
	}
	
	/**
	 * create storage file persistently
	 * @param dataFile String fully quantified file name
	 * @param json String JSON file text content
	 * @param context to access package name in build storage path
	 */
	public static void saveJsonData(String dataFile, String json, Context context){
		try (FileWriter file = new FileWriter(buildStoragePath(dataFile,context.getPackageName()))) {
			// Overwrites any existing file. Write errors are only printed, so callers get no
			// signal that the write failed.
			file.write(json);
			file.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * check last modified date of stored JSON text
	 * @param dataFile String fully quantified file name
	 * @param context Context application context
	 * @return long last modified date of file stored at given file path
	 */
	public static long getJsonDataLastLoaded(String dataFile, Context context){
		// return file at storage path
		File file = new File(buildStoragePath(dataFile,context.getPackageName()));
		// get last modified date of file contents; File.lastModified() returns 0 when the file does
		// not exist.
		return(file.lastModified());
	}
	
	/**
	 * overloaded method, allow pretty date format for storage last modified
	 * @param dataFile String fully quantified file name
	 * @param context Context application context
	 * @param format String date format pattern
	 * @return formatted last modified date
	 */
	public static String getJsonDataLastLoaded(String dataFile, Context context, String format){
		Calendar cal = Calendar.getInstance();
		// A missing file formats as the epoch date, shifted to local time.
		cal.setTimeInMillis(getJsonDataLastLoaded(dataFile,context));

		return(new SimpleDateFormat(format).format(cal.getTime()));
	}
	
	/**
	 * build internal storage directory path for the respective package
	 * @param dataFile String used in path
	 * @param packageName String package name of appliation used in interal storage path
	 * @return full storage path
	 */
	public static String buildStoragePath(String dataFile, String packageName){
		// For example, "all_data.json" in com.telmevel.app.fantasticcaverns gives
		// "/data/data/com.telmevel.app.fantasticcaverns/all_data.json".
		return(FILE_STORAGE_PATH_ROOT + packageName + "/" + dataFile);
	}
}
