/*
 * Abstract holder of UDP session state; all subclasses share the one static PacketBuffer built
 * with 8.
 */
package app.net;

import app.buffers.PacketBuffer;

import java.net.DatagramSocket;

public abstract class UdpSession {
    public static final PacketBuffer BUFFER_POOL = new PacketBuffer(8);

    public int state;
    public DatagramSocket socket;
    public PacketBuffer packetBuffer;
    public boolean running;
}
