/*
 * Holds the application context in a static field that is set when the system creates this
 * provider; getApplicationContext returns null until then. Every data method returns null or 0, so
 * the provider serves no data.
 */
package com.sellario.library.base;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Created by the system before Application.onCreate (declared in the manifest), so the library
 * has the application context without an init call.
 */
public class MyContentProvider extends ContentProvider {

    public static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    @Override
    public boolean onCreate() {
        // getContext() is set inside onCreate. The application context is stored rather than the
        // provider's own context, so it stays valid for the whole process.
        applicationContext = getContext().getApplicationContext();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
