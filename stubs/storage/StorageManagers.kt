// Stand-in names: the shrinker renamed StorageManagers = kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager; the aliases keep the names the code imports.
package storage

typealias StorageManagers = kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
