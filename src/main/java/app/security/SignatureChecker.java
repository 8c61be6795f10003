package app.security;

import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.ArrayList;

/** Reads an installed app's signing-certificate hashes and checks them against a stored SignatureInfo. */
public interface SignatureChecker {
    ArrayList getSignatures(String packageName, PackageManager packageManager) throws PackageManager.NameNotFoundException;

    boolean verifySignature(String packageName, PackageManager packageManager, SignatureInfo info)
            throws PackageManager.NameNotFoundException, IOException;
}
