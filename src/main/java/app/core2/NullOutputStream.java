/*
 * Output stream that discards every byte, with kind deciding how bulk writes behave. Kind 0, the
 * instance Diagnostics holds, lets the inherited OutputStream bulk writes check bounds and feed
 * each byte to write(int), which drops it. Kind 1 only validates the array and the range, then
 * drops the data in one step.
 */
package app.core2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import app.coro.CoroutineUtils;

/** Implements a byte-sink for any IO-task. */
public final class NullOutputStream extends OutputStream {
    public final int kind;
    public NullOutputStream(int kind) {this.kind = kind;}
    /**
     * Drops the byte for every kind, since no case does any work.
     */
    @Override
    public void write(int ch) {
        switch(kind) {
            case 0:
                break;
        }
    }
    @Override
    public void write(byte[] buf) throws IOException {
        switch(kind) {
            case 1:
                Objects.requireNonNull(buf);
                break;
            default:
                super.write(buf);
                break;
        }
    }
    @Override
    public void write(byte[] buf, int off, int len) throws IOException {
        switch(kind) {
            case 1:
                Objects.requireNonNull(buf);
                // The range is passed as a start of off and an end of off+len, checked against the
                // array length.
                CoroutineUtils.checkRange(off, off+len, buf.length);
                break;
            default:
                super.write(buf, off, len);
                break;
        }
    }
    private void sinkOne(int value) {
    }
    private void sinkTwo(int value) {
    }
    @Override
    public String toString() {
        switch(kind) {
            case 1:
                return "ByteStreams.nullOutputStream()";
            default:
                return super.toString();
        }
    }
}
