/* Stand-in for Realm Java (served, but its native library only loads on Android): an in-memory store. The
 * schema view a migration works on. */
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
