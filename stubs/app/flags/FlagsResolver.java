// Stands for Google Play services' DynamiteModule.VersionPolicy (selectModule): which of a
// module's remote and local versions to load.
package app.flags;

import android.content.Context;

import app.holder.ResultHolder;

public interface FlagsResolver {
    ResultHolder onLoadResult(Context context, String key, FlagsSource loader);
}
