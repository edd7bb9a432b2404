/*
 * Wraps the system LocationManager as a single shared instance. getLngAndLat picks a provider and
 * answers at once with the last known fix when there is one. Otherwise it registers
 * locationListener and waits for an update. The waitingFirst flag sends the first update to
 * onLocationResult and every later one to OnLocationChange. Updates keep coming until
 * removeListener is called. Only one listener is stored, so a second getLngAndLat call takes over
 * the callbacks of the first.
 */
package com.alvatra.master.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper

/**
 * 系统定位：先取最近一次的位置，没有时等第一次定位更新。调用前需已获得定位权限。
 */
class GPSUtils private constructor(context: Context) {

    /**
     * Only the application context is used, so the singleton keeps no reference to the Context
     * passed to getInstance.
     */
    private val locationManager =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var mListener: OnLocationResultListener? = null

    /**
     * True while no location has been delivered to onLocationResult yet.
     */
    private var waitingFirst = false

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // The flag is reset here, so every update after the first goes to OnLocationChange.
            if (waitingFirst) {
                waitingFirst = false
                mListener?.onLocationResult(location)
            } else {
                mListener?.OnLocationChange(location)
            }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    /**
     * 获取经纬度：GPS 优先，其次网络定位；两者都不可用时回调 null
     */
    @SuppressLint("MissingPermission")
    fun getLngAndLat(listener: OnLocationResultListener) {
        mListener = listener
        // GPS is checked first, so when both providers are enabled GPS is used.
        val provider = when {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            else -> null
        }
        if (provider == null) {
            listener.onLocationResult(null)
            return
        }
        // The cached fix may be old. On this path no updates are requested, so OnLocationChange is
        // never called.
        val location = locationManager.getLastKnownLocation(provider)
        if (location != null) {
            listener.onLocationResult(location)
        } else {
            waitingFirst = true
            // Updates come at most every 2000 ms and after at least 1 m of movement, and are
            // delivered on the main thread.
            locationManager.requestLocationUpdates(provider, 2000L, 1f, locationListener, Looper.getMainLooper())
        }
    }

    /**
     * 移除定位监听
     */
    fun removeListener() {
        waitingFirst = false
        locationManager.removeUpdates(locationListener)
        // Clearing the listener drops the reference to the caller's callback object.
        mListener = null
    }

    interface OnLocationResultListener {
        fun onLocationResult(location: Location?)

        fun OnLocationChange(location: Location?)
    }

    companion object {
        @Volatile
        private var instance: GPSUtils? = null

        fun getInstance(context: Context): GPSUtils {
            // Double-checked locking on the volatile field, so concurrent first calls build a
            // single instance.
            return instance ?: synchronized(this) {
                instance ?: GPSUtils(context).also { instance = it }
            }
        }
    }
}
