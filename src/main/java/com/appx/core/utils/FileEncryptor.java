package com.appx.core.utils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts downloaded files in place with AES in counter mode: the file keeps its length and
 * any part of it can be decrypted on its own, as playback needs. The AES key is the first 16
 * bytes of SHA-256 of the key text, the counter starts from the first 16 bytes of SHA-256 of
 * the file's name.
 */
public final class FileEncryptor {

    private static FileEncryptor instance;

    private FileEncryptor() {
    }

    public static synchronized FileEncryptor getInstance() {
        if (instance == null) {
            instance = new FileEncryptor();
        }
        return instance;
    }

    private static byte[] digest16(String text) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return Arrays.copyOf(hash, 16);
    }

    /** Encrypts the file at {@code path} in place. */
    public static void encrypt(String path, String key) throws IOException, GeneralSecurityException {
        File file = new File(path);
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(digest16(key), "AES"),
                new IvParameterSpec(digest16(file.getName())));
        try (RandomAccessFile data = new RandomAccessFile(file, "rw")) {
            byte[] buffer = new byte[64 * 1024];
            long position = 0;
            int read;
            while ((read = data.read(buffer)) > 0) {
                byte[] out = cipher.update(buffer, 0, read);
                data.seek(position);
                data.write(out);
                position += read;
            }
        }
    }
}
