package files;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/** File helpers of the downloader's storage resolver. */
public final class FileHelper {
    private FileHelper() {
    }

    /** Opens the content uri or file path for writing. */
    public static ParcelFileDescriptor openFileDescriptor(ContentResolver resolver, String file) throws IOException {
        if (file.startsWith("content:")) {
            ParcelFileDescriptor pfd = resolver.openFileDescriptor(Uri.parse(file), "w");
            if (pfd == null) {
                throw new FileNotFoundException(file);
            }
            return pfd;
        }
        File f = new File(file);
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE);
    }

    /** Makes sure the file exists (with its folders when createDir), and gives its absolute path. */
    public static String resolveFile(String path, boolean createDir) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            if (createDir && file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            if (!file.createNewFile()) {
                throw new FileNotFoundException(path + " file_not_found");
            }
        }
        return file.getAbsolutePath();
    }

    /** Grows the file to the size (creating it if needed). */
    public static void allocateFile(File file, long size) throws IOException {
        if (!file.exists()) {
            resolveFile(file.getPath(), true);
        }
        if (file.length() == size) {
            return;
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(size);
        } catch (Exception e) {
            throw new IOException("file_allocation_error");
        }
    }
}
