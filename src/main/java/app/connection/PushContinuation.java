/*
 * Does two unrelated jobs, picked by which constructor built it. Built with a dispatch task and a
 * connection service, apply turns a key/value entry of envelope id and message into a completable
 * that runs a dispatch task on the service's scheduler. Built with a context and an intent, then
 * checks a task's integer result and may chain a further task. Calling the method that does not
 * match the constructor fails with ClassCastException.
 */
package app.connection;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import adapters.ActionAdapter;
import continuations.ResultContinuation;
import executors.InlineExecutor;
import functions.Function3;
import app.core2.KeyValueEntry;
import app.events3.RxFactory;
import proto.ProtoMessage;
import reactive.Single;
import service.ConnectionService;
import singles.SingleFlatMapCompletable;

public final class PushContinuation implements Function3, Continuation {
    public final boolean replyRequired;
    public final Object target;
    public final Object source;

    public PushContinuation(Context target, Intent source, boolean replyRequired) {
        this.target = target;
        this.source = source;
        this.replyRequired = replyRequired;
    }

    public PushContinuation(DispatchTask handler, boolean replyRequired, ConnectionService connection) {
        this.target = handler;
        this.replyRequired = replyRequired;
        this.source = connection;
    }

    @Override
    public Object apply(Object obj) {
        DispatchTask action = (DispatchTask) this.target;
        ConnectionService connection = (ConnectionService) this.source;
        KeyValueEntry kvEntry = (KeyValueEntry) obj;
        long eventId = ((Long) kvEntry.key).longValue();
        ProtoMessage queryEvent = (ProtoMessage) kvEntry.value;
        boolean eventPushed = this.replyRequired;
        DispatchTask executedAction;
        // Response messages (id 4) become ReplyAction kind 2, logged with the "Envelope response"
        // text. Every other message becomes an EnvelopeAction holding the given handler and reply
        // flag, logged with the "Envelope message" text.
        if (queryEvent.getId() == 4) {
            ReplyAction reply = new ReplyAction(queryEvent, 2);
            EnvelopeLogSupplier envelopeLog = new EnvelopeLogSupplier(queryEvent, eventId, eventPushed, 0);
            executedAction = new DispatchTask(0, reply, envelopeLog);
        } else {
            EnvelopeAction envelope = new EnvelopeAction(action, eventPushed, eventId, queryEvent);
            EnvelopeLogSupplier envelopeLog = new EnvelopeLogSupplier(queryEvent, eventId, eventPushed, 1);
            executedAction = new DispatchTask(0, envelope, envelopeLog);
        }
        connection.getClass();
        // The scheduling matches ConnectionHandler.request: the chosen task runs on the service's
        // scheduler.
        Single connectionSingle = Single.of(connection).observeOn(connection.scheduler);
        ActionAdapter mappedReaction = new ActionAdapter(executedAction, 12);
        return RxFactory.completable(new SingleFlatMapCompletable(connectionSingle, mappedReaction));
    }

    @Override
    public Object then(Task task) {
        Context context = (Context) this.target;
        Intent intent = (Intent) this.source;
        // The task's result is cast to Integer. Any result other than 402 returns the original
        // task unchanged.
        if (((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        return com.google.firebase.messaging.j_2.a(context, intent, this.replyRequired).continueWith(new InlineExecutor(0), new ResultContinuation(8));
    }
}
