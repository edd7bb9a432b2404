/* Stand-in for Realm Java (served, but its native library only loads on Android): an in-memory store. Base of
 * the model classes; an object made by Realm.createObject is managed (it is the stored one) until
 * deleteFromRealm() removes it. */
package io.realm;

public abstract class RealmObject {

    transient RealmStore realmStore;

    public final void deleteFromRealm() {
        if (realmStore != null) realmStore.remove(this);
    }
}
