/*
 * Fetches JSON over HTTP POST and looks up listings in a local data file. Both feed methods send a
 * POST with no body through the client, cookie-carrying context and params shared by
 * SingletonUtilities. Cookies set by one call therefore go out with later calls. Each feed method
 * returns a JSONObject tagged with a boolean "timeout" key.
 */
package com.telmevel.app.fantasticcaverns.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONFeedUtilities {
       
    /**
     * Reads the whole body, parses it as one JSON object and adds "timeout": false. A connect
     * timeout instead yields an object holding only "timeout": true. Other I/O errors, and a body
     * that is not a JSON object, propagate to the caller.
     */
    public JSONObject invokeJSONFeed(String url) throws IOException,
            JSONException {

        JSONObject json = null;
        BufferedReader bf = null;

        try {
            HttpClient httpClient = SingletonUtilities.getInstance().getHttpClient();
            HttpContext httpContext = SingletonUtilities.getInstance().getHttpContext();
            HttpPost httpPost = new HttpPost(url);
            httpPost.setParams(SingletonUtilities.getInstance().getHttpParams());
            HttpResponse response = httpClient.execute(httpPost, httpContext);

            List<String> responseLines = new ArrayList<String>();
            bf = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            String line;
            StringBuilder stringBuilder = new StringBuilder();
            // The lines are later joined with no separator, so the line breaks that readLine
            // strips are not put back.
            while((line=bf.readLine())!=null){
        	responseLines.add(line);
            }
            
            for (String jsonString : responseLines) {
    		stringBuilder.append(jsonString);
            }
            String output = stringBuilder.toString();

            json = new JSONObject(output);
            // Overwrites any "timeout" key the server sent.
            json.put("timeout", false);
            responseLines.clear();
            
        } catch (ConnectTimeoutException e) {
            json = new JSONObject();
            json.put("timeout", true);
        } finally {
            // bf stays null when the request itself fails, so only a reader that was opened gets
            // closed.
            if (bf != null) {
                bf.close();
            }
        }

        return json;
    }
    
    /**
     * Sends the same POST as invokeJSONFeed, but reads the body whole, expects a JSON array and
     * returns it as {"detailsArray": [...], "timeout": false}. There is no timeout catch here, so
     * a ConnectTimeoutException reaches the caller.
     */
    @SuppressWarnings("null")
    public JSONObject invokeArrayJSONFeed(String url)
        throws ClientProtocolException, IOException, ParseException, JSONException {

        JSONObject arrayJsonObject = new JSONObject();
       
        HttpClient httpClient = SingletonUtilities.getInstance().getHttpClient();
        HttpContext httpContext = SingletonUtilities.getInstance().getHttpContext();
        HttpPost httpPost = new HttpPost(url);
        httpPost.setParams(SingletonUtilities.getInstance().getHttpParams());
        HttpResponse response = httpClient.execute(httpPost,
                httpContext);
        
        if (response != null) {
            JSONArray detailsArray = new JSONArray(EntityUtils.toString(response.getEntity()));
            arrayJsonObject.put("detailsArray", detailsArray);
            arrayJsonObject.put("timeout", false);
        } else {
            arrayJsonObject.put("timeout", true);
        }
    
        return arrayJsonObject;
    }
    
    /**
     * Returns the first "data" element whose "listing_id" equals id. It returns null when nothing
     * matches, when id is null, or when a JSON step fails; such failures are logged, not rethrown.
     * An element without "listing_id" ahead of the match ends the scan with null.
     */
    public static JSONObject loadJSONItemByID(Context c, String id) {
	JSONObject jObj = null;
	// Load all data
	try {
	    JSONObject obj = FileUtilities.readJsonData("all_data.json", c);
	    JSONArray dataArr = obj.getJSONArray("data");
	    for (int i = 0; i < dataArr.length(); i++) {
		JSONObject jObjLoop = dataArr.getJSONObject(i);
		String lID = jObjLoop.getString("listing_id");
		if (lID.equals(id)) {
		    jObj = jObjLoop;
		    break;
		}
	    }
	} catch (JSONException e) {
	    Log.e("ListItemSpecialOffer loadJSONItemByID exception", e.toString());
	}
	return jObj;
    }
   

}
