// Stand-in for the host: a view of a netty buffer with VarInt and string helpers.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;

public class PacketBuffer extends DuplicatedByteBuf {
    public PacketBuffer(ByteBuf wrapped) {
        super(wrapped);
    }

    // Every write runs through here first; the wrapped buffer's writer index follows, so it holds what was written.
    public ByteBuf ensureWritable(int n) {
        super.ensureWritable(n);
        unwrap().writerIndex(writerIndex() + n);
        return this;
    }

    // Seven bits a byte, lowest first; the high bit marks that more follow.
    public int func_150792_a() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            value |= (b & 127) << shift;
            if (b >= 0) {
                return value;
            }
        }
    }

    public void func_150787_b(int v) {
        for (; (v & -128) != 0; v >>>= 7) {
            writeByte(v & 127 | 128);
        }
        writeByte(v);
    }

    public String func_150789_c(int max) throws IOException {
        byte[] bytes = new byte[func_150792_a()];
        readBytes(bytes);
        String text = new String(bytes, "UTF-8");
        if (text.length() > max) {
            throw new IOException("String longer than " + max);
        }
        return text;
    }

    public void func_150785_a(String text) throws IOException {
        byte[] bytes = text.getBytes("UTF-8");
        func_150787_b(bytes.length);
        writeBytes(bytes);
    }
}
