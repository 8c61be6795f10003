package contentquery;

import android.database.Cursor;
import android.net.Uri;

/** A query on a content provider client, released by close. */
public interface ProviderQuery {
    Cursor query(Uri uri, String[] projection, String[] queryArgs);

    void close();
}
