package com.alvatra.master;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.alvatra.master.main.MyApplication;

/**
 * The app as Robolectric, its host here, runs it (robolectric.properties). Android creates the
 * manifest's content providers before Application.onCreate; Robolectric does not, and
 * MyApplication.onCreate reads the context that MyContentProvider holds. So this host does it first.
 */
public class HostApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            for (ProviderInfo info : providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
