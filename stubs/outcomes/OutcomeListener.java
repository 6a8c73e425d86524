// Stands for a library callback interface that the shrinker merged into the app's TaggedWrapper
// (the library is not identified); none of its members can be told apart there.
package outcomes;

public interface OutcomeListener {
}
