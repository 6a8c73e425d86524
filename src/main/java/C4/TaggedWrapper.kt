// C4.TaggedWrapper is the name some callers import for app.cache.TaggedWrapper.
package C4

typealias TaggedWrapper = app.cache.TaggedWrapper
