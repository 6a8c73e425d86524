// Stand-in names: the shrinker renamed JsonConverter = com.google.gson.Gson; the aliases keep the names the code imports.
package ea

typealias JsonConverter = com.google.gson.Gson
