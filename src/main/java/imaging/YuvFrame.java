package imaging;

/** A camera preview frame in YUV (zxing-android-embedded's RawImageData): bytes and size. */
public final class YuvFrame {
    public final byte[] data;
    public final int width;
    public final int height;

    public YuvFrame(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
