// Stand-in name: the shrinker renamed o_2 = kotlin-reflect's StorageManager; the alias keeps the name the code uses.
package Hh

typealias o_2 = kotlin.reflect.jvm.internal.impl.storage.StorageManager
