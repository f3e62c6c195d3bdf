/*
 * Stand-in for the maps library's MarkerOptions: where a marker stands.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {

	private LatLng position;

	public MarkerOptions position(LatLng latlng) {
		position = latlng;
		return this;
	}

	public LatLng getPosition() {
		return position;
	}
}
