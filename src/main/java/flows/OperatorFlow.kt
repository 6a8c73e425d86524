// flows.OperatorFlow is the name some callers import for interactive.CombinedFlow.
package flows

typealias OperatorFlow = interactive.CombinedFlow
