/*
 * Builds the display and validation state of one profile document field from a FieldInput. The
 * constructor copies the document's code, name, content and type, works out whether the field is
 * invalid or fails its pattern, formats the shown value into banner with digit groups and
 * capitalization, and picks a timestamp with a fallback. getKey, isSameItem and isSameContent let
 * list diffing match entries by document code and detect changed content.
 */
package app.editor;

import app.core2.CollectionUtils;
import app.input.FieldInput;
import app.lazylist.Item;
import app.messages.ProfileDocument;
import app.payment6.CapitalizationMode;
import app.payment6.ContentType;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

public final class FieldState implements Item {
   public final boolean archived;
   public final boolean enabled;
   public final boolean failed;
   public final String content;
   public final String label;
   public final String banner;
   public final String name;
   public final boolean required;
   public final boolean pinned;
   public final String message;
   public final boolean invalid;
   public final ContentType type;
   public final Long timestamp;

   public FieldState(FieldInput input) {
      ProfileDocument document = input.document;
      this.type = document.type;
      this.name = document.code;
      this.label = document.name;
      String text = document.content;
      this.content = text;
      this.message = input.value;
      this.enabled = !document.optional;
      // Only non-optional documents can be invalid: either the document has no content and no
      // value was entered, or the entered value is empty.
      this.invalid = !input.document.optional
            && (CollectionUtils.isEmpty(input.document.content) && this.message == null || Objects.equals(input.value, ""));
      boolean required = this.required = input.required;
      ProfileDocument source = input.document;
      boolean failed;
      // With skipValidation set, failed is always false. Otherwise failed is true only when a TEXT
      // value is checked against a pattern and is not a full match, e.g. pattern \d+ with "12a".
      if (!input.skipValidation) {
         String pattern = source.pattern;
         if (this.type == ContentType.TEXT && CollectionUtils.hasText(this.message) && pattern != null
               ? Pattern.compile(pattern).matcher(this.message).matches()
               : true) {
            failed = false;
         } else {
            failed = true;
         }
      } else {
         failed = false;
      }

      this.failed = failed;
      // The shown text is the document's content unless the field is required or a value was
      // entered; then it is the entered value, which may be null.
      if (required || this.message != null) {
         text = this.message;
      }

      ArrayList groups = source.groups;
      CapitalizationMode style = source.style;
      // Applies digit grouping and capitalization to the displayed value
      if (CollectionUtils.hasText(text) && (CollectionUtils.hasItems(groups) || style != null) && !CollectionUtils.isEmpty(text)) {
         StringBuilder builder = new StringBuilder();
         int groupIndex = 0;
         int groupLength = 0;
         char previous = ' ';

         // The loop runs while index is below the length; the first condition never stops it on
         // its own.
         for (int index = 0; index <= text.length() && index != text.length(); index++) {
            char current = text.charAt(index);
            // Spaces in the source are dropped, but previous is reset so the next letter counts as
            // the start of a word.
            if (current == ' ') {
               previous = ' ';
            } else {
               // Each entry in groups is the length of one run; when a run is full a space is
               // added, and once all runs are used the rest is cut off. With groups [3, 2],
               // "12345678" becomes "123 45".
               if (CollectionUtils.hasItems(groups) && ((Integer) groups.get(groupIndex)).intValue() == groupLength) {
                  ++groupIndex;
                  if (groupIndex >= groups.size()) {
                     break;
                  }

                  builder.append(' ');
                  groupLength = 0;
               }

               if (style != null) {
                  // Ordinal 1 uppercases only the first character and lowercases the rest, ordinal
                  // 2 uppercases each character after a space and lowercases the others, ordinal 3
                  // uppercases all, and any other ordinal leaves characters as they are.
                  int ordinal = style.ordinal();
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal == 3) {
                           current = Character.toUpperCase(current);
                        }
                     } else {
                        current = previous == ' ' ? Character.toUpperCase(current) : Character.toLowerCase(current);
                     }
                  } else if (groupIndex == 0 && groupLength == 0) {
                     current = Character.toUpperCase(current);
                  } else {
                     current = Character.toLowerCase(current);
                  }
               }

               builder.append(current);
               ++groupLength;
               previous = current;
            }
         }

         text = builder.toString();
      }

      this.banner = text;
      this.pinned = input.document.expirationDateRequired;
      Long timestamp = input.timestamp;
      // A missing input timestamp falls back to input.defaultTimestamp().
      this.timestamp = timestamp == null ? input.defaultTimestamp() : timestamp;
      this.archived = input.document.expiresSoon;
   }

   @Override
   public final Object getKey() {
      // The key is the document code held in name.
      return this.name;
   }

   @Override
   public final boolean isSameItem(Item other) {
      // Two entries are the same item when both are FieldState with equal document codes, nulls
      // matching nulls.
      if (other instanceof FieldState) {
         FieldState state = (FieldState) other;
         return Objects.equals(this.name, state.name);
      }

      return false;
   }

   @Override
   public final boolean isSameContent(Item other) {
      if (other instanceof FieldState) {
         FieldState state = (FieldState) other;
         // Only content, entered value, timestamp, pinned, required and failed are compared; a
         // change in banner, label, enabled, invalid or archived alone counts as same content.
         if (Objects.equals(this.content, state.content) && Objects.equals(this.message, state.message)
               && Objects.equals(this.timestamp, state.timestamp) && this.pinned == state.pinned
               && this.required == state.required && this.failed == state.failed) {
            return true;
         }
      }

      return false;
   }
}
