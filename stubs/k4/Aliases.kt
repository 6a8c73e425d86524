// Stand-in names: the shrinker renamed n_2 = androidx.lifecycle.MutableLiveData, m_2 = androidx.lifecycle.MutableLiveData; the aliases keep the names the code imports.
package k4

typealias n_2<T> = androidx.lifecycle.MutableLiveData<T>
typealias m_2<T> = androidx.lifecycle.MutableLiveData<T>
