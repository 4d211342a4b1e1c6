/*
 * Stand-in for AMap search SDK's GeocodeResult (com.amap.api.services.geocoder, com.amap.api:search,
 * which calls AMap's web servers): the answer of a forward geocoding. The app only receives it in
 * OnGeocodeSearchListener and starts no forward geocoding, so the stand-in never delivers one.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
