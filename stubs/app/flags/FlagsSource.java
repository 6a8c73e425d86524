// Stands for Google Play services' DynamiteModule.VersionPolicy.IVersions: a module's remote
// (synced) and local versions.
package app.flags;

import android.content.Context;

public interface FlagsSource {
    int loadSynced(Context context, String key, boolean forceStaging);

    int loadLocal(Context context, String key);
}
