package digest;

import java.security.MessageDigest;

/** Holds a message digest taken from a pool. */
public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
