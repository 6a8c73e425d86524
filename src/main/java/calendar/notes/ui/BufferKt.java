/*
 * Helpers for a buffer made of linked segments: a lowercase hex digit table, a byte comparison
 * that can cross segment boundaries, a line reader that drops a CR LF or LF terminator, and a trie
 * walk that matches buffered bytes against a set of options. rangeEquals and select both follow
 * each Segment's next link and reload their pos, limit and data locals whenever a segment is used
 * up. select starts at the source's head segment and treats coming back around to that head as the
 * end of the data.
 */
package calendar.notes.ui;

import buffer.BufferedSource;
import buffer.Options;
import buffer.Segment;

import charsets.Charsets;

import intrinsics.Intrinsics;

public abstract class BufferKt {

    /**
     * Maps a nibble to its ASCII hex digit, so index 10 gives the byte for 'a'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    /**
     * Compares bytes[1] through bytes[bytesLimit - 1] with buffered data starting at segmentPos;
     * bytes[0] is never checked, so the caller must already have matched it. Reaching a segment's
     * limit moves on to the next segment, and a null next link fails checkNotNull.
     */
    public static final boolean rangeEquals(Segment segmentBuffer, int segmentPos, byte[] bytes, int bytesLimit) {
        int segmentLimit = segmentBuffer.limit;
        byte[] data = segmentBuffer.data;
        for (int j = 1; j < bytesLimit; j++) {
            if (segmentPos == segmentLimit) {
                segmentBuffer = segmentBuffer.next;
                Intrinsics.checkNotNull(segmentBuffer);
                segmentPos = segmentBuffer.pos;
                segmentLimit = segmentBuffer.limit;
                data = segmentBuffer.data;
            }
            if (data[segmentPos] != bytes[j]) {
                return false;
            }
            segmentPos++;
        }
        return true;
    }

    /**
     * newline is the offset of the LF byte. For "ab\r\n" it is 3 and byte 2 is 13 (CR), so "ab" is
     * read and two bytes are skipped. For "ab\n" it is 2, so "ab" is read and one byte is skipped.
     * A newline of 0 reads an empty string.
     */
    public static final String readUtf8Line(BufferedSource bufferedSource, long newline) {
        String instring;
        Intrinsics.checkNotNullParameter(bufferedSource, "<this>");
        if (newline > 0 && bufferedSource.getByte(newline - 1) == 13) {
            instring = bufferedSource.readString(newline - 1, Charsets.UTF_8);
            bufferedSource.skip(2L);
        } else {
            instring = bufferedSource.readString(newline, Charsets.UTF_8);
            bufferedSource.skip(1L);
        }
        return instring;
    }

    /**
     * Returns the index of the option matched at the start of the buffer, -1 when none matches, or
     * -2 when selectTruncated is set and the data ends before the trie can decide. Each node holds
     * a word and then a prefix index (-1 for none). A word of -n starts a scan of n fixed bytes
     * followed by one next step. A word of n starts n byte values followed by n next steps.
     */
    public static final int select(BufferedSource bufferedSource, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(bufferedSource, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = bufferedSource.head;
        if (head == null) {
            // An empty buffer has no head segment, so nothing can match.
            return selectTruncated ? -2 : -1;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        Segment segment = head;
        int triePos = 0;
        // Holds the last option that ended at a node already passed; it is returned when matching
        // stops without a longer match.
        int prefixIndex = -1;
        navigate:
        while (true) {
            int nextIndexPos = triePos + 1;
            int[] trie = options.trie;
            int scanOrSelect = trie[triePos];
            triePos += 2;
            int possiblePrefixIndex = trie[nextIndexPos];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // This check comes after the prefix index is taken, so an option that ends exactly
            // where the data ends is still reported.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan: the remaining bytes must match a fixed sequence
                int trieLimit = scanOrSelect * -1 + triePos;
                while (true) {
                    nextPos = pos + 1;
                    // Masking with 255 turns the signed byte into 0..255 so it can equal the
                    // trie's values.
                    int byteValue = data[pos] & 255;
                    int nextTriePos = triePos + 1;
                    if (byteValue != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == trieLimit;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        // Coming back to head means every segment has been read. An unfinished
                        // scan counts as truncated, while a finished one still takes its next
                        // step.
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // Select: pick the branch matching the next byte
                nextPos = pos + 1;
                int byteValue = data[pos] & 255;
                // The n branch bytes sit at triePos and their next steps n entries later; with n =
                // 2 and a match at triePos + 1, the step is trie[triePos + 3].
                int selectLimit = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectLimit) {
                        return prefixIndex;
                    }
                    if (byteValue == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A step of zero or more is the option index. A negative step such as -12 continues at
            // trie offset 12 with the following byte.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
