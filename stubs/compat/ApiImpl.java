// Stands for androidx.core's FrameMetricsAggregator.FrameMetricsApi24Impl (private there): the
// frame metrics recorder used from API 24.
package compat;

public class ApiImpl {
}
