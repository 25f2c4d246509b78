/*
 * Copies user-session details into a PropertyStore. With classId 0 it reacts to a Signal by
 * storing a shortened digest of the user's phone. Any other id ignores its Boolean and stores the
 * current session id.
 */
package app.status;

import app.users.User;

import app.model.SessionId;

import camera.StringFormatter;

import app.callback.InterceptorChain;
import codec.Utf8Codec;
import functions.Consumer2;
import app.core2.CollectionUtils;
import app.events.Signal;
import app.session.UserSession;

public final class SessionIdSaver implements Consumer2 {
   public final int classId;
   public final PropertyStore store;
   public final UserSession session;

   public SessionIdSaver(PropertyStore store, UserSession session, int classId) {
      this.classId = classId;
      this.store = store;
      this.session = session;
   }

   @Override
   public final void accept(Object value) {
      switch(this.classId) {
      case 0:
         Signal signal = (Signal)value;
         User user = this.session.user;
         // Nothing is written when there is no user or the phone is empty, so the previous
         // USER_PHONE_KEY stays.
         if (user != null) {
            String phone = user.phone;
            if (CollectionUtils.isNotEmpty(phone)) {
               String salted = StringFormatter.concat("secret:", user.phone);
               Object charset = Utf8Codec.charset;
               String phoneKey = CollectionUtils.toHex((new InterceptorChain(7)).digest(salted.getBytes(Utf8Codec.charset)));
               // Keeps the first 16 hex characters of the digest of the prefixed UTF-8 phone. The
               // hex string must be at least 16 characters long, or substring throws.
               phoneKey = phoneKey.substring(0, 16);
               this.store.put("USER_PHONE_KEY", phoneKey);
            }
         }
         break;
      default:
         Boolean flag = (Boolean)value;
         PropertyStore propertyStore = this.store;
         propertyStore.getClass();
         SessionId sessionId = this.session.sessionId;
         if (sessionId != null) {
            // A null session id writes nothing, so any earlier USER_SESSION_ID_KEY value remains.
            String sessionText = sessionId.toString();
            propertyStore.put("USER_SESSION_ID_KEY", sessionText);
         }
      }

   }
}
