// Stands for androidx.core's FontProvider.ContentQueryWrapper (private there): a query of the
// font provider's content provider, and its release.
package fonts;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderQuery {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
