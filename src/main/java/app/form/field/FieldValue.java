/*
 * Builds a read-only snapshot of one document field from a filter item. It copies the label, hint,
 * initial text and content type from the item's document, decides whether the field is required
 * and whether its text matches the document's pattern, and formats the text for display by
 * splitting it into character groups and applying a capitalization mode. isAfter treats two
 * snapshots as the same when initial, text, hidden and valid all match, while isBefore compares
 * labels only.
 */
package app.form.field;

import app.api.CapitalizationMode;
import app.api.ContentType;
import app.api.Document;
import app.model2.Value;
import filter.FilterItem;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

public final class FieldValue implements Value {
   public final String displayText;
   public final String hint;
   public final String initial;
   public final boolean required;
   public final ContentType type;
   /** type under the name the image field filter reads it by. */
   public final ContentType contentType;
   public final boolean valid;
   public final String label;
   public final boolean hidden;
   public final String text;
   /** The document's name. */
   public final String name;
   /** For an image field, the image's url (the field's text); null for a text field. */
   public final String imageUrl;

   public FieldValue(FilterItem item) {
      Document document = item.document;
      this.type = document.contentType;
      this.contentType = this.type;
      this.label = document.label;
      this.hint = document.hint;
      String shown = document.initial;
      this.initial = shown;
      this.text = item.value;
      this.name = document.name;
      this.imageUrl = this.type == ContentType.IMAGE ? this.text : null;
      // Required only for a non-optional document, and then when there is neither initial text nor
      // a value, or when the value is exactly "". For example, initial blank and value null gives
      // true, and value "" gives true even when initial text exists.
      this.required = !document.optional && (CollectionUtils.isBlank(item.document.initial) && this.text == null || Objects.equals(item.value, ""));
      boolean forceHidden = this.hidden = item.forceHidden;
      Document source = item.document;
      boolean valid;
      // A skipped validation always counts as valid; otherwise only a TEXT field with non-blank
      // text and a non-null pattern is checked, and the whole text must match because matches() is
      // used, not find().
      if (!item.skipValidation) {
         String pattern = source.pattern;
         if (this.type == ContentType.TEXT && CollectionUtils.isNotBlank(this.text) && pattern != null ? Pattern.compile(pattern).matcher(this.text).matches()
               : true) {
            valid = true;
         } else {
            valid = false;
         }
      } else {
         valid = true;
      }

      this.valid = valid;
      // The shown text starts as the document's initial text and is replaced by the item's value
      // when that value is non-null, or always when the field is forced hidden, in which case it
      // can become null.
      if (forceHidden || this.text != null) {
         shown = this.text;
      }

      ArrayList groups = source.options;
      CapitalizationMode capitalization = source.capitalization;
      // Splits the text into the configured groups and applies the capitalization mode.
      if (CollectionUtils.isNotBlank(shown) && (CollectionUtils.hasItems(groups) || capitalization != null) && !CollectionUtils.isBlank(shown)) {
         StringBuilder builder = new StringBuilder();
         char previous = ' ';
         int group = 0;
         int groupLength = 0;

         // The condition amounts to index < length. A space in the input is never copied to the
         // output; it only resets previous, so it starts a new word but does not count toward a
         // group.
         for(int index = 0; index <= shown.length() && index != shown.length(); ++index) {
            char current = shown.charAt(index);
            if (current == ' ') {
               previous = ' ';
            } else {
               // Each entry of groups is a group length, and when the current group is full a
               // single space is inserted. If no group is left, the remaining characters are
               // dropped. For example, groups [3,3] and "abcdefgh" give "abc def": at 'g' the
               // group index reaches 2, which equals the size, and the loop stops.
               if (CollectionUtils.hasItems(groups) && ((Integer) groups.get(group)).intValue() == groupLength) {
                  ++group;
                  if (group >= groups.size()) {
                     break;
                  }

                  builder.append(' ');
                  groupLength = 0;
               }

               if (capitalization != null) {
                  // Ordinal 1 upper-cases only the first output character and lower-cases the
                  // rest. Ordinal 2 upper-cases a character that follows an input space, and a
                  // group break does not count as one. Ordinal 3 upper-cases everything, and any
                  // other ordinal leaves characters unchanged. Because spaces are not copied,
                  // "john smith" with ordinal 2 and no groups becomes "JohnSmith".
                  switch(capitalization.ordinal()) {
                  case 1:
                     if (group == 0 && groupLength == 0) {
                        current = Character.toUpperCase(current);
                     } else {
                        current = Character.toLowerCase(current);
                     }
                     break;
                  case 2:
                     if (previous == ' ') {
                        current = Character.toUpperCase(current);
                     } else {
                        current = Character.toLowerCase(current);
                     }
                     break;
                  case 3:
                     current = Character.toUpperCase(current);
                  }
               }

               builder.append(current);
               ++groupLength;
               previous = current;
            }
         }

         shown = builder.toString();
      }

      this.displayText = shown;
   }

   @Override
   public final Object getDefault() {
      return this.type;
   }

   /**
    * Label, hint, required and displayText take no part in this comparison, so two values that
    * differ only in those count as the same.
    */
   @Override
   public final boolean isAfter(Value other) {
      boolean same;
      if (other instanceof FieldValue) {
         FieldValue value = (FieldValue) other;
         boolean sameInitial = Objects.equals(this.initial, value.initial);
         boolean differs = false;
         same = differs;
         if (sameInitial) {
            same = differs;
            if (Objects.equals(this.text, value.text)) {
               same = differs;
               if (this.hidden == value.hidden) {
                  same = differs;
                  if (this.valid == value.valid) {
                     same = true;
                  }
               }
            }
         }

         return same;
      } else {
         return false;
      }
   }

   /**
    * True only for another FieldValue whose label is equal; two null labels also count as equal
    * through Objects.equals.
    */
   @Override
   public final boolean isBefore(Value other) {
      boolean isField = other instanceof FieldValue;
      boolean differs = false;
      boolean same = differs;
      if (isField) {
         FieldValue value = (FieldValue) other;
         same = differs;
         if (Objects.equals(this.label, value.label)) {
            same = true;
         }
      }

      return same;
   }
}
