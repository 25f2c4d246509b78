package app.cards;

import app.core2.KeyValueEntry;
import app.messages.Currency2;
import app.messages.PaymentMethodType;

import java.util.List;
import java.util.Map;

public final class ResultWrapper implements h90.j_2 {
        public final int mode;
        public final app.replay.DeferredSubscribe source;

        public ResultWrapper(app.replay.DeferredSubscribe source, int mode) {
            this.mode = mode;
            this.source = source;
        }

        /**
         * Pairs the group key source.value with the input. Mode 0 expects a PaymentMethodType key and
         * a Map; other modes expect a Currency2 key and a List. Any other types throw
         * ClassCastException.
         */
        @Override
        public final Object apply_2(Object input) {
            int mode = this.mode;
            switch(mode) {
                case 0:
                    return new KeyValueEntry((PaymentMethodType)this.source.value, (Map)input);
                default:
                    return new KeyValueEntry((Currency2)this.source.value, (List)input);
            }
        }
    }
