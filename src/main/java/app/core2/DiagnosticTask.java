/*
 * Renders one diagnostic payload into a TextBuilder, and kind decides how the payload is read: 0
 * is a Throwable, 1 is a ProtoMessage printed under a registered Strategy, 2 is a plain string,
 * and any other value is a BatchEnvelope of messages. For throwables it walks the whole tree of
 * causes and suppressed throwables without recursion. It keeps a stack of ThrowableFrame levels
 * and asks ChainPathPrinter to label each printed node with its path from the root. A node that
 * was already printed is only referenced by that path, so shared or cyclic causes are printed
 * once.
 */
package app.core2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import logging.Logger2;
import app.payment6.BatchEnvelope;
import app.policy.ProviderRegistry;
import app.policy.Strategy;
import proto.ProtoMessage;
import app.sql.CompositeThrowable;
import text.Printable;
import text.TextBuilder;

public final class DiagnosticTask implements Printable {
    /**
     * Selects the payload's type and layout; the payload must be of the matching class, or the
     * cast in accept throws ClassCastException.
     */
    public final int kind;
    public final Serializable payload;
    public DiagnosticTask(int kind, Serializable payload) {
        this.kind = kind;
        this.payload = payload;
    }
    @Override
    public void accept(TextBuilder to) {
        switch(kind){
            case 0:
                Throwable errorInstance = (Throwable) payload;
                // -- Implements Throwable-Stack printer
                if(Diagnostics.enabled){
                    // Maps each printed throwable to its rendered path, so later occurrences print
                    // a reference instead of the full trace; lookups go through Throwable's equals
                    // and hashCode.
                    final HashMap<Throwable, String> discovered = new HashMap<>();
                    // Used as a stack: the last frame is the level being printed, and the whole
                    // list is also the path that ChainPathPrinter renders.
                    final LinkedList<ThrowableFrame> queue = new LinkedList<>();
                    // The root level holds only the given throwable and has no suppressed part, so
                    // it prints as E.
                    queue.add(new ThrowableFrame(0, Collections.singletonList(errorInstance), Collections.emptyList()));
                    do{
                        // Resumes the top frame where it stopped: a parent frame keeps its
                        // position and causeIndex while a child frame is on the stack.
                        ThrowableFrame frame = queue.peekLast();
                        int chainDepth = frame.depth;
                        ArrayList<Throwable> clauses = frame.children;
                        // -- Set when a nested frame was pushed
                        boolean head = false;
                        nScan: while(frame.position < clauses.size()){
                            // -- Clause inspection: take the current throwable and replace it by its cause
                            Throwable entry = clauses.get(frame.position);
                            if(entry != null){
                                // The slot is overwritten with the entry's cause, so the next pass
                                // of this loop walks down the cause chain; a CompositeThrowable
                                // ends its chain here because its causes are pushed as a child
                                // frame instead. causeIndex starts at -1, so the first throwable
                                // at a position gets 0 and its causes get 1, 2 and so on.
                                Throwable r = entry instanceof CompositeThrowable? null : entry.getCause();
                                clauses.set(frame.position, r);
                                ++frame.causeIndex;
                            }
                            printEntry: if(entry != null){
                                // -- Leading indent
                                for(int n = 0; n < chainDepth; n++) to.appendString("  ( ");
                                // The path covers every frame on the stack and ends at this one;
                                // for a root with one cause, the root renders as <E> and the cause
                                // as <Ec1>.
                                String declPos = Logger2.render(new ChainPathPrinter(queue, frame));
                                StringBuilder w = to.buffer;
                                w.append(declPos);
                                to.appendChar(' ');
                                // Only the root throwable itself (depth 0, causeIndex 0) goes
                                // unlabeled and unchecked for duplicates; it is always the first
                                // node printed, so the map is still empty then.
                                if(chainDepth != 0 || frame.causeIndex > 0){
                                    // -- Label the entry
                                    if(frame.causeIndex > 0) to.appendString("Caused by: ");
                                    else if(frame.position < frame.suppressedCount) to.appendString("Suppressed: ");
                                    else to.appendString("Chained exception: ");
                                    // On a repeat, the break leaves printEntry and lands on the
                                    // position advance below, so the rest of that chain, whose
                                    // next cause already sits in the slot, is skipped rather than
                                    // walked again.
                                    String refPos = discovered.get(entry);
                                    if(refPos != null){
                                        // -- An already printed throwable is only referenced,
                                        //    which also breaks identity-cycles.
                                        w.append("Duplicate of '").append(CollectionUtils.identityName(entry)).append("' at ");
                                        w.append(refPos);
                                        to.appendString(".\n");
                                        break printEntry;
                                    }
                                }
                                // Recorded before any children are pushed, so a cycle back to this
                                // throwable is caught when it reappears deeper.
                                discovered.put(entry, declPos);
                                w.append(entry.getClass().getName());
                                to.appendChar(':');
                                String msg = entry.getMessage();
                                if(msg != null){
                                    w.append(' ');
                                    to.appendString(msg);
                                }
                                to.appendString("\n");
                                // -- Extract suppressed
                                Throwable[] suppressed = entry.getSuppressed();
                                List<Throwable> suppressedTuple = Collections.emptyList();
                                // The suppressed throwables are copied newest first, the reverse
                                // of the order getSuppressed returns them in.
                                if(suppressed != null && suppressed.length > 0){
                                    // -- Reverses the suppressed.
                                    List<Throwable> list = new ArrayList<>(suppressed.length);
                                    for(int n = suppressed.length-1; n >= 0; n--){
                                        list.add(suppressed[n]);
                                    }
                                    suppressedTuple = list;
                                }
                                StackTraceElement[] nodeTuple = entry.getStackTrace();
                                // Fingerprint of the trace: it combines the stack-trace hash with
                                // the class name, so the same frames and type give the same tag
                                // whatever the message says.
                                int hash = Objects.hash(Arrays.hashCode(entry.getStackTrace()), entry.getClass().getName());
                                for(int n = 0, n2 = nodeTuple.length; n < n2; n++){
                                    StackTraceElement element = nodeTuple[n];
                                    for(int m = 0; m < chainDepth; m++) to.appendString("  ( ");
                                    w.append("    at ");
                                    to.appendValue(element);
                                    // -- Postfix the hash-code as 8 hex digits;
                                    if(n == 0){
                                        w.append(" [#sh_");
                                        for(int m = 0; m < 8; m++){
                                            // Emits the hash as 8 characters from HEX_DIGITS, one
                                            // per 4-bit group, most significant first: m=0 shifts
                                            // by 28 and m=7 by 0, since subtraction binds tighter
                                            // than >>>.
                                            to.appendChar(CollectionUtils.HEX_DIGITS[(hash >>> 28 - m * 4) & 0xf]);
                                        }
                                        to.appendChar(']');
                                    }
                                    to.appendChar('\n');
                                }
                                // -- Check cause
                                List<Throwable> cause = Collections.emptyList();
                                if(entry instanceof CompositeThrowable){
                                    cause = ((CompositeThrowable) entry).causes;
                                }
                                // -- Push cause
                                if(!suppressedTuple.isEmpty() || !cause.isEmpty()){
                                    // Children are the suppressed list followed by the causes, one
                                    // level deeper. Breaking out leaves this frame at the same
                                    // position, so after the child frame is popped, the entry's
                                    // own getCause chain continues.
                                    queue.addLast(new ThrowableFrame(chainDepth + 1, cause, suppressedTuple));
                                    head = true;
                                    break nScan;
                                }
                                // -- Continue with the cause of this entry
                                continue nScan;
                            }
                            // -- Next clause of this frame
                            frame.position++;
                            // The chain at this position has reached null or hit a duplicate; the
                            // next position starts a new chain, so causeIndex resets to -1.
                            frame.causeIndex = -1;
                        }
                        // A frame is popped only when it has run out of positions; if a child was
                        // just pushed, the outer loop picks the child up next.
                        if(!head) queue.removeLast();
                    }
                    while(!queue.isEmpty());
                }
                else errorInstance.printStackTrace(new TracingPrintStream(Diagnostics.NULL_STREAM, to));
                break;
            case 1:
                ProtoMessage data = (ProtoMessage) payload;
                int id = data.getId();
                // Looks up the rendering Strategy by the message id and falls back to the registry
                // default when none is registered.
                Strategy schema = (Strategy) ProviderRegistry.registry.get(id);
                if(schema == null) schema = ProviderRegistry.defaultDecision;
                data.appendTo(to, schema);
                break;
            case 2:
                String template = (String) payload;
                to.appendString(template);
                break;
            default:
                StringBuilder w = to.buffer;
                BatchEnvelope message = (BatchEnvelope) payload;
                List l2 = message.messages;
                // A null message list prints an empty envelope: "Envelope: {" followed by "}" on
                // the next line.
                int len2 = l2 == null? 0 : l2.size();
                to.appendString("Envelope: {\n");
                for(int n = 0; n < len2; n++){
                    w.append("env#");
                    // Numbers entries from baseIndex: with baseIndex 5 and two non-request
                    // messages, the lines start with env#5-msg: and env#6-msg:.
                    w.append(message.baseIndex + n);
                    if(message.isRequest) to.appendString("-req: ");
                    else to.appendString("-msg: ");
                    // A null element prints as <null>; the others always use Strategy.DEFAULT, not
                    // the registry lookup used for kind 1.
                    ProtoMessage m = (ProtoMessage) message.messages.get(n);
                    if(m == null) to.appendString("<null>");
                    else m.appendTo(to, Strategy.DEFAULT);
                    to.appendString("\n");
                }
                to.appendString("}");
                break;
        }
    }
}
