package e0;

import java.nio.ByteBuffer;

/**
 * The emoji metadata table found in a font file (emoji2's flatbuffer MetadataList, kind 3 of the shrunk
 * merged table class): a = the table's position in d, b = its vtable start, c = the vtable size, d = the buffer.
 */
public final class b_2 {
    public final int kind;
    public int a;
    public int b;
    public int c;
    public ByteBuffer d;

    public b_2(int kind) {
        this.kind = kind;
    }
}
