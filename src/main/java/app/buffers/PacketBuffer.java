package app.buffers;

/** The packet-buffer pool shared by the UDP sessions, sized by the number of buffers it keeps. */
public final class PacketBuffer {
    public final int capacity;

    public PacketBuffer(int capacity) {
        this.capacity = capacity;
    }
}
