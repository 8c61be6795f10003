package o6;

import android.content.pm.PackageManager;

/** SHA-256 fingerprints of an installed package's signatures (before API 28). */
public class a_2 extends r.a_2 {
    @Override
    @SuppressWarnings("deprecation")
    public java.util.List<byte[]> a(String packageName, PackageManager manager) throws PackageManager.NameNotFoundException {
        return fingerprints(manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures);
    }
}
