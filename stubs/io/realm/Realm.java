/* Stand-in for Realm Java (served, but its native library only loads on Android): an in-memory store. A Realm
 * instance opens the store of its configuration; where() queries it, createObject() adds managed objects,
 * executeTransaction() runs one writer at a time, and copyFromRealm() returns detached copies. Migrations
 * never run: each store starts empty in the current schema version. */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static RealmConfiguration defaultConfiguration;

    private final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Realm.init sets nothing here, so a missing default configuration is built on demand; Realm
     * Java throws IllegalStateException instead.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
            configuration = defaultConfiguration;
        }
        return new Realm(RealmStore.get(configuration.name));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /**
     * If execute throws, the objects it created stay stored; Realm Java cancels the transaction
     * and rolls the changes back.
     */
    public void executeTransaction(Transaction transaction) {
        store.writeLock.lock();
        try {
            transaction.execute(this);
        } finally {
            store.writeLock.unlock();
        }
    }

    /**
     * Neither createObject checks for an open transaction or a duplicate primary key, which Realm
     * Java rejects with exceptions.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        E object = newInstance(clazz);
        store.add(object);
        return object;
    }

    /** Creates an object whose @PrimaryKey field holds the given value. */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = newInstance(clazz);
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    try {
                        f.setAccessible(true);
                        f.set(object, primaryKeyValue);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        store.add(object);
        return object;
    }

    /** A detached copy: same field values, not stored. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E object) {
        E copy = (E) newInstance(object.getClass());
        for (Class<?> c = object.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                try {
                    f.setAccessible(true);
                    f.set(copy, f.get(object));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return copy;
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copyFromRealm(object));
        return copies;
    }

    @Override
    public void close() {
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }
}
