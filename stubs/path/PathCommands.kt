// Stand-in names: the shrinker renamed PathCommands = standin.a2.PathCommands; the aliases keep the names the code imports.
package path

typealias PathCommands = standin.a2.PathCommands
