/*
 * Creates an empty protocol message whose class is picked by the integer given at construction, so
 * one factory instance serves one message type. build returns a new object on every call, never a
 * shared one.
 */
package app.payment6;

import proto.MessageBuilder;

import proto.ProtoMessage;

public final class MessageFactory implements MessageBuilder {
   /**
    * Values 0 to 28 select the classes listed in build. Any other value, negative ones included,
    * falls to the default and yields a PaymentRequestData. For example, new
    * MessageFactory(14).build() gives an EntityId with both longs zero, and new
    * MessageFactory(29).build() gives a PaymentRequestData.
    */
   public final int type;

   public MessageFactory(int type) {
      this.type = type;
   }

   @Override
   public final ProtoMessage build() {
      switch (this.type) {
         case 0:
            return new MpesaAccountRequestData();
         case 1:
            return new MpesaAccountResponse();
         case 2:
            return new MpesaPaymentRequest();
         case 3:
            return new MpesaPaymentResponse();
         case 4:
            return new MtnAccountRequest();
         case 5:
            return new MtnAccountResponse();
         case 6:
            return new MtnPaymentRequest();
         case 7:
            return new MtnPaymentResponseData();
         case 8:
            return new MyLocationNotification();
         case 9:
            return new WrappedMessage();
         case 10:
            return new OrangeMoneyAccountRequestData();
         case 11:
            return new OrangeMoneyAccountResponseData();
         case 12:
            return new OrangeMoneyPaymentRequestData();
         case 13:
            return new OrangeMoneyPaymentResponseData();
         case 14:
            // This is the only type in the switch that is built with arguments, and both of its
            // longs start at zero.
            return new EntityId(0L, 0L);
         case 15:
            return new ItemIdListMessage();
         case 16:
            return new PartyLocationNotification();
         case 17:
            return new PaymentAccountRequestData();
         case 18:
            return new PaymentAccountResponse();
         case 19:
            return new PaymentOrderRequest();
         case 20:
            return new PaymentOrderResponse();
         case 21:
            return new PingMessage();
         case 22:
            return new PixAccountRequestData();
         case 23:
            return new PixAccountResponseData();
         case 24:
            return new PixPaymentRequestData();
         case 25:
            return new PixPaymentResponseData();
         case 26:
            return new Pong();
         case 27:
            return new AccountRequestData();
         case 28:
            return new AccountResponseData();
         default:
            return new PaymentRequestData();
      }
   }
}
