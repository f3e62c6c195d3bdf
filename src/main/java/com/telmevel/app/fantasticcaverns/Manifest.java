/*
 * Exposes one custom permission name as a string constant inside a nested permission class.
 */
package com.telmevel.app.fantasticcaverns;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE="com.telmevel.app.fantasticcaverns.activity.permission.MAPS_RECEIVE";
  }
}
