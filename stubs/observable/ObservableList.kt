// Stand-in names: the shrinker renamed ObservableList = androidx.databinding.ObservableArrayList; the aliases keep the names the code imports.
package observable

typealias ObservableList<T> = androidx.databinding.ObservableArrayList<T>
