/* Stand-in for Realm Java (served, but its native library only loads on Android): an in-memory store. The
 * migration hook (never called: stores start empty in the current version). */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
