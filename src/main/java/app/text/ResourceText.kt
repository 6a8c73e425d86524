// app.text.ResourceText is the name some callers import for uitext.ResourceText.
package app.text

typealias ResourceText = uitext.ResourceText
