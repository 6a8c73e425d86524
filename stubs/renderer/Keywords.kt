// Stand-in names: the shrinker renamed Keywords = standin.a2.Keywords; the aliases keep the names the code imports.
package renderer

typealias Keywords = standin.a2.Keywords
