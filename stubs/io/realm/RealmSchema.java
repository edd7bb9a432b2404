/* Stand-in for Realm Java (served, but its native library only loads on Android): an in-memory store. The
 * class names a store knows. */
package io.realm;

public class RealmSchema {

    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public boolean contains(String className) {
        synchronized (store) {
            return store.classNames.contains(className);
        }
    }

    public RealmObjectSchema create(String className) {
        synchronized (store) {
            store.classNames.add(className);
        }
        return new RealmObjectSchema(className);
    }
}
