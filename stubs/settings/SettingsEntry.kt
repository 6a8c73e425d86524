// Stand-in for the library type the shrinker renamed settings.SettingsEntry: what the abstract
// accepts() of android.support.v4.media.a_2 (a library's own parser base merged there) checks.
// Only the type is used.
package settings

class SettingsEntry
