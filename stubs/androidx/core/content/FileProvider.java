// Stand-in for AndroidX FileProvider (not served as a jar): a content provider, declared in the manifest with
// its paths file (meta-data android.support.FILE_PROVIDER_PATHS, a <cache-path name=".." path=".."/>), that
// gives out content:// URIs for files under that cache folder and serves them through openFile.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        String[] root = root(context, authority);
        String path = canonical(file);
        if (!path.startsWith(root[1] + "/")) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(root[0]) + "/" + Uri.encode(path.substring(root[1].length() + 1), "/")).build();
    }

    /** The name and canonical folder of the provider's cache-path root. */
    private static String[] root(Context context, String authority) {
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try (XmlResourceParser paths = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            int type;
            while ((type = paths.next()) != XmlPullParser.END_DOCUMENT) {
                // Only the first cache-path entry is read, while AndroidX's FileProvider also
                // takes files-path, external-path and the other root tags, and several roots at
                // once.
                if (type == XmlPullParser.START_TAG && "cache-path".equals(paths.getName())) {
                    String folder = paths.getAttributeValue(null, "path");
                    return new String[]{paths.getAttributeValue(null, "name"),
                            canonical(new File(context.getCacheDir(), folder == null ? "" : folder))};
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        throw new IllegalArgumentException("No cache-path in the paths of " + authority);
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        String[] root = root(getContext(), uri.getAuthority());
        String path = uri.getPath();
        File file = new File(root[1], path.substring(Math.min(path.length(), root[0].length() + 2)));
        if (!path.startsWith("/" + root[0] + "/") || !canonical(file).startsWith(root[1] + "/")) {
            throw new FileNotFoundException("No file for " + uri);
        }
        return file;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Returns null, whereas AndroidX's FileProvider answers with a cursor of the file's
        // display name and size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // AndroidX throws UnsupportedOperationException here; this stub returns null.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // AndroidX deletes the file and returns 1 on success; this stub deletes nothing and
        // returns 0.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
