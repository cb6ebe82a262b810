// Stand-in for androidx.core's font provider query wrapper.
package O;

import android.database.Cursor;
import android.net.Uri;

public interface QueryWrapper {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
