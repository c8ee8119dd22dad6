// Stand-in for the host: a netty buffer view forwarding every call, plus VarInt and string helpers.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import java.nio.*;
import java.nio.channels.*;
import java.nio.charset.*;

public class PacketBuffer extends ByteBuf {
    private final ByteBuf w;

    public PacketBuffer(ByteBuf w) {
        this.w = w;
    }

    // Seven bits a byte, lowest first; the high bit marks that more follow.
    public int func_150792_a() {
        int v = 0;
        for (int s = 0; ; s += 7) {
            byte b = readByte();
            v |= (b & 127) << s;
            if (b >= 0) {
                return v;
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

    public int capacity() { return w.capacity(); }
    public ByteBuf capacity(int a) { return w.capacity(a); }
    public int maxCapacity() { return w.maxCapacity(); }
    public ByteBufAllocator alloc() { return w.alloc(); }
    public ByteOrder order() { return w.order(); }
    public ByteBuf order(ByteOrder a) { return w.order(a); }
    public ByteBuf unwrap() { return w.unwrap(); }
    public boolean isDirect() { return w.isDirect(); }
    public int readerIndex() { return w.readerIndex(); }
    public ByteBuf readerIndex(int a) { return w.readerIndex(a); }
    public int writerIndex() { return w.writerIndex(); }
    public ByteBuf writerIndex(int a) { return w.writerIndex(a); }
    public ByteBuf setIndex(int a, int b) { return w.setIndex(a, b); }
    public int readableBytes() { return w.readableBytes(); }
    public int writableBytes() { return w.writableBytes(); }
    public int maxWritableBytes() { return w.maxWritableBytes(); }
    public boolean isReadable() { return w.isReadable(); }
    public boolean isReadable(int a) { return w.isReadable(a); }
    public boolean isWritable() { return w.isWritable(); }
    public boolean isWritable(int a) { return w.isWritable(a); }
    public ByteBuf clear() { return w.clear(); }
    public ByteBuf markReaderIndex() { return w.markReaderIndex(); }
    public ByteBuf resetReaderIndex() { return w.resetReaderIndex(); }
    public ByteBuf markWriterIndex() { return w.markWriterIndex(); }
    public ByteBuf resetWriterIndex() { return w.resetWriterIndex(); }
    public ByteBuf discardReadBytes() { return w.discardReadBytes(); }
    public ByteBuf discardSomeReadBytes() { return w.discardSomeReadBytes(); }
    public ByteBuf ensureWritable(int a) { return w.ensureWritable(a); }
    public int ensureWritable(int a, boolean b) { return w.ensureWritable(a, b); }
    public boolean getBoolean(int a) { return w.getBoolean(a); }
    public byte getByte(int a) { return w.getByte(a); }
    public short getUnsignedByte(int a) { return w.getUnsignedByte(a); }
    public short getShort(int a) { return w.getShort(a); }
    public int getUnsignedShort(int a) { return w.getUnsignedShort(a); }
    public int getMedium(int a) { return w.getMedium(a); }
    public int getUnsignedMedium(int a) { return w.getUnsignedMedium(a); }
    public int getInt(int a) { return w.getInt(a); }
    public long getUnsignedInt(int a) { return w.getUnsignedInt(a); }
    public long getLong(int a) { return w.getLong(a); }
    public char getChar(int a) { return w.getChar(a); }
    public float getFloat(int a) { return w.getFloat(a); }
    public double getDouble(int a) { return w.getDouble(a); }
    public ByteBuf getBytes(int a, ByteBuf b) { return w.getBytes(a, b); }
    public ByteBuf getBytes(int a, ByteBuf b, int c) { return w.getBytes(a, b, c); }
    public ByteBuf getBytes(int a, ByteBuf b, int c, int d) { return w.getBytes(a, b, c, d); }
    public ByteBuf getBytes(int a, byte[] b) { return w.getBytes(a, b); }
    public ByteBuf getBytes(int a, byte[] b, int c, int d) { return w.getBytes(a, b, c, d); }
    public ByteBuf getBytes(int a, ByteBuffer b) { return w.getBytes(a, b); }
    public ByteBuf getBytes(int a, OutputStream b, int c) throws IOException { return w.getBytes(a, b, c); }
    public int getBytes(int a, GatheringByteChannel b, int c) throws IOException { return w.getBytes(a, b, c); }
    public ByteBuf setBoolean(int a, boolean b) { return w.setBoolean(a, b); }
    public ByteBuf setByte(int a, int b) { return w.setByte(a, b); }
    public ByteBuf setShort(int a, int b) { return w.setShort(a, b); }
    public ByteBuf setMedium(int a, int b) { return w.setMedium(a, b); }
    public ByteBuf setInt(int a, int b) { return w.setInt(a, b); }
    public ByteBuf setLong(int a, long b) { return w.setLong(a, b); }
    public ByteBuf setChar(int a, int b) { return w.setChar(a, b); }
    public ByteBuf setFloat(int a, float b) { return w.setFloat(a, b); }
    public ByteBuf setDouble(int a, double b) { return w.setDouble(a, b); }
    public ByteBuf setBytes(int a, ByteBuf b) { return w.setBytes(a, b); }
    public ByteBuf setBytes(int a, ByteBuf b, int c) { return w.setBytes(a, b, c); }
    public ByteBuf setBytes(int a, ByteBuf b, int c, int d) { return w.setBytes(a, b, c, d); }
    public ByteBuf setBytes(int a, byte[] b) { return w.setBytes(a, b); }
    public ByteBuf setBytes(int a, byte[] b, int c, int d) { return w.setBytes(a, b, c, d); }
    public ByteBuf setBytes(int a, ByteBuffer b) { return w.setBytes(a, b); }
    public int setBytes(int a, InputStream b, int c) throws IOException { return w.setBytes(a, b, c); }
    public int setBytes(int a, ScatteringByteChannel b, int c) throws IOException { return w.setBytes(a, b, c); }
    public ByteBuf setZero(int a, int b) { return w.setZero(a, b); }
    public boolean readBoolean() { return w.readBoolean(); }
    public byte readByte() { return w.readByte(); }
    public short readUnsignedByte() { return w.readUnsignedByte(); }
    public short readShort() { return w.readShort(); }
    public int readUnsignedShort() { return w.readUnsignedShort(); }
    public int readMedium() { return w.readMedium(); }
    public int readUnsignedMedium() { return w.readUnsignedMedium(); }
    public int readInt() { return w.readInt(); }
    public long readUnsignedInt() { return w.readUnsignedInt(); }
    public long readLong() { return w.readLong(); }
    public char readChar() { return w.readChar(); }
    public float readFloat() { return w.readFloat(); }
    public double readDouble() { return w.readDouble(); }
    public ByteBuf readBytes(int a) { return w.readBytes(a); }
    public ByteBuf readSlice(int a) { return w.readSlice(a); }
    public ByteBuf readBytes(ByteBuf a) { return w.readBytes(a); }
    public ByteBuf readBytes(ByteBuf a, int b) { return w.readBytes(a, b); }
    public ByteBuf readBytes(ByteBuf a, int b, int c) { return w.readBytes(a, b, c); }
    public ByteBuf readBytes(byte[] a) { return w.readBytes(a); }
    public ByteBuf readBytes(byte[] a, int b, int c) { return w.readBytes(a, b, c); }
    public ByteBuf readBytes(ByteBuffer a) { return w.readBytes(a); }
    public ByteBuf readBytes(OutputStream a, int b) throws IOException { return w.readBytes(a, b); }
    public int readBytes(GatheringByteChannel a, int b) throws IOException { return w.readBytes(a, b); }
    public ByteBuf skipBytes(int a) { return w.skipBytes(a); }
    public ByteBuf writeBoolean(boolean a) { return w.writeBoolean(a); }
    public ByteBuf writeByte(int a) { return w.writeByte(a); }
    public ByteBuf writeShort(int a) { return w.writeShort(a); }
    public ByteBuf writeMedium(int a) { return w.writeMedium(a); }
    public ByteBuf writeInt(int a) { return w.writeInt(a); }
    public ByteBuf writeLong(long a) { return w.writeLong(a); }
    public ByteBuf writeChar(int a) { return w.writeChar(a); }
    public ByteBuf writeFloat(float a) { return w.writeFloat(a); }
    public ByteBuf writeDouble(double a) { return w.writeDouble(a); }
    public ByteBuf writeBytes(ByteBuf a) { return w.writeBytes(a); }
    public ByteBuf writeBytes(ByteBuf a, int b) { return w.writeBytes(a, b); }
    public ByteBuf writeBytes(ByteBuf a, int b, int c) { return w.writeBytes(a, b, c); }
    public ByteBuf writeBytes(byte[] a) { return w.writeBytes(a); }
    public ByteBuf writeBytes(byte[] a, int b, int c) { return w.writeBytes(a, b, c); }
    public ByteBuf writeBytes(ByteBuffer a) { return w.writeBytes(a); }
    public int writeBytes(InputStream a, int b) throws IOException { return w.writeBytes(a, b); }
    public int writeBytes(ScatteringByteChannel a, int b) throws IOException { return w.writeBytes(a, b); }
    public ByteBuf writeZero(int a) { return w.writeZero(a); }
    public int indexOf(int a, int b, byte c) { return w.indexOf(a, b, c); }
    public int bytesBefore(byte a) { return w.bytesBefore(a); }
    public int bytesBefore(int a, byte b) { return w.bytesBefore(a, b); }
    public int bytesBefore(int a, int b, byte c) { return w.bytesBefore(a, b, c); }
    public int forEachByte(ByteBufProcessor a) { return w.forEachByte(a); }
    public int forEachByte(int a, int b, ByteBufProcessor c) { return w.forEachByte(a, b, c); }
    public int forEachByteDesc(ByteBufProcessor a) { return w.forEachByteDesc(a); }
    public int forEachByteDesc(int a, int b, ByteBufProcessor c) { return w.forEachByteDesc(a, b, c); }
    public ByteBuf copy() { return w.copy(); }
    public ByteBuf copy(int a, int b) { return w.copy(a, b); }
    public ByteBuf slice() { return w.slice(); }
    public ByteBuf slice(int a, int b) { return w.slice(a, b); }
    public ByteBuf duplicate() { return w.duplicate(); }
    public int nioBufferCount() { return w.nioBufferCount(); }
    public ByteBuffer nioBuffer() { return w.nioBuffer(); }
    public ByteBuffer nioBuffer(int a, int b) { return w.nioBuffer(a, b); }
    public ByteBuffer internalNioBuffer(int a, int b) { return w.internalNioBuffer(a, b); }
    public ByteBuffer[] nioBuffers() { return w.nioBuffers(); }
    public ByteBuffer[] nioBuffers(int a, int b) { return w.nioBuffers(a, b); }
    public boolean hasArray() { return w.hasArray(); }
    public byte[] array() { return w.array(); }
    public int arrayOffset() { return w.arrayOffset(); }
    public boolean hasMemoryAddress() { return w.hasMemoryAddress(); }
    public long memoryAddress() { return w.memoryAddress(); }
    public String toString(Charset a) { return w.toString(a); }
    public String toString(int a, int b, Charset c) { return w.toString(a, b, c); }
    public int hashCode() { return w.hashCode(); }
    public boolean equals(Object a) { return w.equals(a); }
    public int compareTo(ByteBuf a) { return w.compareTo(a); }
    public String toString() { return w.toString(); }
    public ByteBuf retain(int a) { return w.retain(a); }
    public ByteBuf retain() { return w.retain(); }
    public int refCnt() { return w.refCnt(); }
    public boolean release() { return w.release(); }
    public boolean release(int a) { return w.release(a); }
}
