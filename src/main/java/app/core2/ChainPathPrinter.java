package app.core2;

import java.util.LinkedList;

import text.Printable;
import text.TextBuilder;

// -- Renders an expression-chain, representing the position of a specified
//    Throwable object, relative to the root Throwable object.
public final class ChainPathPrinter implements Printable {
    public final LinkedList path;
    public final ThrowableFrame target;
    public ChainPathPrinter(LinkedList path, ThrowableFrame target){
        this.path = path;
        this.target = target;
    }
    @Override
    public void accept(TextBuilder to) {
        StringBuilder w = to.buffer;
        to.appendString("<");
        // Frames run from the root to target. The '/' is left out only after target, so target
        // should be the last frame.
        for(Object _source : this.path){
            ThrowableFrame source = (ThrowableFrame) _source;
            // -- Print part
            int depth = source.depth;
            int suppressedCount = source.suppressedCount;
            int n1;
            if(depth == 0) to.appendString("E");
            else{
                // -- Suppressed element
                if(source.position < suppressedCount) to.appendString("sup");
                // -- 1-based index within the suppressed or the cause part.
                n1 = source.position;
                // With 2 suppressed, position 1 prints sup2 and position 3 prints 2, the second
                // cause.
                if(n1 < suppressedCount) n1++;
                else{
                    n1++;
                    n1 -= suppressedCount;
                }
                w.append(n1);
            }
            // -- Print caused
            n1 = source.causeIndex;
            // -- Print causes only if [cause > 0]
            if(n1 > 0){
                w.append('c');
                w.append(n1);
            }
            if(source != target) to.appendChar('/');
        }
        to.appendString(">");
    }
}
