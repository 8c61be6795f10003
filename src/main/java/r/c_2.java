/*
 * Packs a package name and its fingerprints into one byte array, length-prefixing each fingerprint
 * so a reader can split them.
 */
package r;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

/** The serialized identity token of a package: its name and its certificate fingerprints. */
public final class c_2 {
    private c_2() {
    }

    public static byte[] a(String packageName, List<byte[]> fingerprints) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // writeUTF puts a two-byte length before the name, so "a.b" takes 5 bytes.
        out.writeUTF(packageName);
        out.writeInt(fingerprints.size());
        for (byte[] fingerprint : fingerprints) {
            out.writeInt(fingerprint.length);
            out.write(fingerprint);
        }
        out.flush();
        return bytes.toByteArray();
    }
}
