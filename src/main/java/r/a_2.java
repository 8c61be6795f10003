/*
 * Reads an installed package's signing certificates and hashes each, giving one digest per signer
 * in the order returned; the static hashing step is shared with subclasses.
 */
package r;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/** SHA-256 fingerprints of an installed package's signing certificates (API 28+: signing info). */
public class a_2 {
    public List<byte[]> a(String packageName, PackageManager manager) throws PackageManager.NameNotFoundException {
        // An unknown package name raises NameNotFoundException, which the method passes on.
        PackageInfo info = manager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
        return fingerprints(info.signingInfo.getApkContentsSigners());
    }

    protected static List<byte[]> fingerprints(Signature[] signatures) {
        List<byte[]> list = new ArrayList<>();
        try {
            // One digest instance serves every signature, since digest() resets it after each
            // call.
            MessageDigest digest = MessageDigest.getInstance("SHA256");
            for (Signature signature : signatures) {
                list.add(digest.digest(signature.toByteArray()));
            }
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        return list;
    }
}
