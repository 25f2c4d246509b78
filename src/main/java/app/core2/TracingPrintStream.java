/*
 * Only print(String) and println(String) are redirected into the TextBuilder, each ending in a
 * line break; every other write goes to the wrapped stream given as out0.
 */
package app.core2;

import java.io.OutputStream;
import java.io.PrintStream;

import text.TextBuilder;

// Redirects printed strings to a TextBuilder, each followed by a line break.
public final class TracingPrintStream extends PrintStream {
    public final TextBuilder out;
    public TracingPrintStream(OutputStream out0, TextBuilder out1){
        super(out0);
        this.out = out1;
    }
    @Override
    public void print(String str) {
        TextBuilder w = this.out;
        w.buffer.append(str);
        w.appendString("\n");
    }
    @Override
    public void println(String str){
        TextBuilder w = this.out;
        w.buffer.append(str);
        w.appendString("\n");
    }
}
