package com.alvatra.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import com.alvatra.master.main.MyApplication;

import org.robolectric.Robolectric;

/**
 * The app as Robolectric, its host here, runs it (robolectric.properties). Android creates the
 * manifest's content providers before Application.onCreate; Robolectric does not, and
 * MyApplication.onCreate reads the context that MyContentProvider holds. So this host does it first.
 * Android also binds the manifest's services with the binder their onBind returns; Robolectric hands
 * a null one, so this host makes each service and registers its binder.
 */
public class HostApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            PackageInfo app = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_SERVICES | PackageManager.GET_META_DATA);
            for (ProviderInfo info : app.providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(this, info);
            }
            for (ServiceInfo info : app.services) {
                Intent intent = new Intent().setClassName(this, info.name);
                Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class), intent).create().get();
                shadowOf(this).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
