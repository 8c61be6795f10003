/*
 * Holds a package name and its certificate hashes as a single byte array. of() builds that array
 * with a DataOutputStream, and resolve() parses it once into packageName and fingerprints.
 * Equality and hashing look only at the bytes.
 */
package app.security;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A package name with its certificate hashes, kept serialized; resolve() reads the name and hashes back. */
public final class SignatureInfo {
    public final byte[] data;
    public String packageName;
    public List<byte[]> fingerprints;

    public SignatureInfo(byte[] data) {
        this.data = data;
    }

    public static SignatureInfo of(String packageName, List<byte[]> fingerprints) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(packageName);
        // The layout is the name, then the hash count, then each hash as its length followed by
        // its bytes; resolve reads it back in this exact order.
        out.writeInt(fingerprints.size());
        for (byte[] fingerprint : fingerprints) {
            out.writeInt(fingerprint.length);
            out.write(fingerprint);
        }
        out.flush();
        return new SignatureInfo(bytes.toByteArray());
    }

    public void resolve() throws IOException {
        // A non-null packageName marks the data as already parsed, so repeat calls do nothing.
        if (packageName != null) {
            return;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        String name = in.readUTF();
        List<byte[]> list = new ArrayList<>();
        // A zero or negative count gives an empty list, and truncated data makes a read throw
        // EOFException.
        for (int i = in.readInt(); i > 0; i--) {
            byte[] fingerprint = new byte[in.readInt()];
            in.readFully(fingerprint);
            list.add(fingerprint);
        }
        fingerprints = list;
        // packageName is assigned last, so a parse that throws leaves it null and the next call
        // parses again.
        packageName = name;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with the same bytes are equal whether or not either one has been resolved.
        return o instanceof SignatureInfo && Arrays.equals(data, ((SignatureInfo) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
