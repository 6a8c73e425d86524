// Stand-in for DataStore's internal DataStoreSingletonDelegate (androidx.datastore), renamed a2.b_2 by the shrinker: a = the data store's file name.
package a2

abstract class b_2 {
    abstract val a: String
}
