/*
 * Holds one process-wide HTTP client, execution context and parameter set, built together on the
 * first getInstance call. Every request that uses them shares them. The context carries a single
 * cookie store, so cookies received on one request are sent with later requests that pass it.
 * Connection and socket timeouts both come from Constants.TIMEOUT_VALUE.
 */
package com.telmevel.app.fantasticcaverns.util;

import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

public class SingletonUtilities {
    /**
     * Created lazily by getInstance. Because the constructor is protected, code outside the
     * package and its subclasses must go through getInstance.
     */
    protected static SingletonUtilities INSTANCE = null;
    protected HttpClient httpClient;
    // An HTTP parameters object used to configure requests.
    protected HttpParams httpParams = null;
    // An HTTP execution context to store context attributes across the request.
    protected HttpContext httpContext;

    protected SingletonUtilities() {
	httpParams = new BasicHttpParams();
	// Values are milliseconds: TIMEOUT_VALUE allows 50 s to connect and 50 s of silence while reading.
	HttpConnectionParams.setConnectionTimeout(httpParams, Constants.TIMEOUT_VALUE);
	HttpConnectionParams.setSoTimeout(httpParams, Constants.TIMEOUT_VALUE);
	// The client takes these params as its defaults. getHttpParams later returns this same object,
	// which the feed methods also set on each request.
	httpClient = new DefaultHttpClient(httpParams);
	CookieStore cookieStore = new BasicCookieStore();
	httpContext = new BasicHttpContext();
	httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
    }

    public static SingletonUtilities getInstance() {
	if (INSTANCE == null) {
	    INSTANCE = new SingletonUtilities();
	}
	return INSTANCE;
    }

    public HttpClient getHttpClient() {
	return httpClient;
    }

    public HttpContext getHttpContext() {
	return httpContext;
    }

    /**
     * Recreates the params only when they are null, and reapplies both timeouts on every call. Any
     * other timeout written into the shared object is reset before it is returned.
     */
    public HttpParams getHttpParams() {
	if (httpParams == null) {
	    httpParams = new BasicHttpParams();
	}
	HttpConnectionParams.setConnectionTimeout(httpParams, Constants.TIMEOUT_VALUE);
	HttpConnectionParams.setSoTimeout(httpParams, Constants.TIMEOUT_VALUE);
	return httpParams;
    }
}
