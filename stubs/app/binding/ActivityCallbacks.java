// Stands for androidx.core's FrameMetricsAggregator.FrameMetricsBaseImpl (private there): add an
// activity, remove it, the metrics, reset; below API 24 none are recorded.
package app.binding;

import android.app.Activity;
import android.util.SparseIntArray;

public interface ActivityCallbacks {
    void onActivityAttached(Activity activity);

    SparseIntArray[] getActivityArrays(Activity activity);

    SparseIntArray[] getArrays();

    SparseIntArray[] getEmptySparseArrays();
}
