/*
 * Parses text marked with <format key=value ...> and </format> tags into an array of Spans, each
 * carrying attributes taken from the tags around it. The string is first cut into tag and text
 * tokens, then the tags are checked for balance, and an unbalanced list is filtered with a warning
 * instead of failing. The tokens are then walked with a stack of attribute maps, so nested tags
 * stack and each text token becomes a span built from the maps open at that point. toString joins
 * the spans once and caches the result.
 */
package formatting;

import app.core.ActionConsumer;
import app.core2.CollectionUtils;
import app.dispatch.ViewFilters;
import app.trip.binding.TripFieldSelector;
import logging.Logger2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.stream.Collectors;

public final class FormattedText {

    public static final Logger2 LOG = Logger2.forClass(FormattedText.class);
    /**
     * Filled on the first toString call; stays null while spans is empty.
     */
    public String cachedText;
    public final Span[] spans;

    public FormattedText(Span... spanArr) {
        this.spans = spanArr;
    }

    public static FormattedText parse(String str) {
        // Null or empty input yields one empty span with no attributes.
        if (str == null || str.isEmpty()) {
            return new FormattedText(new Span("", new ArrayList()));
        }
        List list;
        if (str.isEmpty()) {
            list = Collections.singletonList("");
        } else {
            // Split the text so that every tag ending with '>' is a token of its own
            ArrayList arrayList = new ArrayList();
            list = arrayList;
            int end;
            // Each pass cuts one token from the front. Searching from index 1 skips a delimiter at
            // position 0, so a tag runs through its '>' and text runs up to the next '<'. For
            // example, "a<format x=1>b</format>" gives "a", "<format x=1>", "b" and "</format>".
            for (String str3 = str; !str3.isEmpty(); str3 = str3.substring(end)) {
                int open = str3.indexOf('<', 1);
                int close = str3.indexOf('>', 1);
                if (open < 0 && close < 0) {
                    arrayList.add(str3);
                    break;
                }
                if (open < 0) {
                    // A missing delimiter becomes MAX_VALUE so that Math.min picks the one that
                    // exists.
                    open = Integer.MAX_VALUE;
                }
                if (close < 0) {
                    close = Integer.MAX_VALUE;
                }
                end = Math.min(open, close);
                // Throws when the cut point holds the token's first character, e.g. "<<a>" cuts at
                // index 1, where '<' repeats.
                if (str3.charAt(end) == str3.charAt(0)) {
                    throw new IllegalArgumentException("Wrong string for tokenizing: ".concat(str3));
                }
                // A '>' belongs to the tag it closes, so the cut moves past it; a '<' starts the
                // next token, so the cut stays before it.
                if (end == close) {
                    end++;
                }
                arrayList.add(str3.substring(0, end));
            }
        }
        // Check that the opening and closing format tags are balanced
        int i = 0;
        // Tracks nesting depth: opening tags add one and closing tags subtract one. Only reaching
        // the end at depth zero breaks out cleanly; depth dropping below zero, or ending non-zero,
        // falls through to the filter and the warning.
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                String str4 = (String) it.next();
                if (str4.startsWith("<format")) {
                    i++;
                } else if (str4.startsWith("</format")) {
                    i--;
                }
                if (i >= 0) {
                    continue;
                }
            } else if (i == 0) {
                break;
            }
            // The token list is filtered in place and parsing continues rather than throwing.
            list.removeIf(new ViewFilters(17));
            String str5 = "Wrong formatting in text: ".concat(str);
            LOG.warn(str5);
            break;
        }
        ArrayList arrayList2 = new ArrayList();
        Stack stack = new Stack();
        for (String str6 : (List<String>) list) {
            if (str6.startsWith("<format")) {
                HashMap hashMap = new HashMap();
                // Strips "<format" (7 characters) and '>', then splits on single spaces; <format
                // color="red"> gives {color=red}, lowercased and with quotes removed. Every part
                // must contain '=', or substring throws StringIndexOutOfBoundsException.
                String[] split = str6.substring(7).replace(">", "").trim().split(" ");
                int length = split.length;
                int i2 = 0;
                while (i2 < length) {
                    String str7 = split[i2];
                    hashMap.put(str7.substring(0, str7.indexOf("=")).trim().toLowerCase(), str7.substring(str7.indexOf("=") + 1).replace("\"", "").trim().toLowerCase());
                    i2++;
                }
                // The matching </format> pops this map, so only tags still open apply to later
                // text.
                stack.push(hashMap);
                CollectionUtils.join(hashMap.entrySet(), ",", new TripFieldSelector(22));
            } else if (str6.startsWith("</format")) {
                stack.pop();
            } else {
                HashMap hashMap2 = new HashMap();
                // Walks the stack from the top, innermost tag first, passing each map's entries
                // into hashMap2.
                for (int size = stack.size() - 1; size >= 0; size--) {
                    Map map = (Map) stack.get(size);
                    map.forEach(new ActionConsumer(hashMap2, 5));
                }
                ArrayList arrayList3 = new ArrayList();
                hashMap2.forEach(new ActionConsumer(arrayList3, 6));
                // Text outside any tag gets an empty attribute list, because the stack is empty.
                arrayList2.add(new Span(str6, arrayList3));
            }
        }
        return new FormattedText((Span[]) arrayList2.toArray(new Span[0]));
    }

    public final void addAttribute(int i, TextAttribute textAttribute) {
        // Appends in place, so the span's list must be mutable and i must index into spans.
        this.spans[i].children.add(textAttribute);
    }

    public final String toString() {
        // An empty spans array leaves cachedText null, so toString then returns null.
        if (this.cachedText == null && this.spans.length > 0) {
            this.cachedText = CollectionUtils.join((List) Arrays.stream(this.spans).collect(Collectors.toList()), null, new TripFieldSelector(23));
        }
        return this.cachedText;
    }
}
