/*
 * Turns digit runs, raw bytes and text into base-900 codewords, each appended as a char to a
 * StringBuilder. encodeDigits packs up to 44 digits at a time into one big number and writes out
 * its base-900 digits. encodeBytes writes a marker codeword, then packs six bytes into five
 * codewords and copies any leftover bytes one per codeword. decodeText maps characters to base-30
 * values under four sub-modes, inserting switch values where needed, then pairs those values into
 * codewords. The tables built at class load are reverse lookups from a character to its value in
 * sub-mode 2 and in the punctuation sub-mode.
 */
package encoding.text;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class TextEncoding {

    public static final byte[] encodeTable;
    public static final byte[] encodeTableAlt;
    public static final byte[] decodeTable;
    public static final byte[] decodeTableAlt;
    /**
     * These are switch values placed between characters. 28 moves between sub-modes 0 and 2. 27
     * moves to lower, and from lower it shifts one upper letter. 29 shifts one punctuation
     * character, or leaves sub-mode 3 for sub-mode 0.
     */
    private static final char CT_UPPER_AND_SP = 28;
    private static final char CT_LOWER_AND_SP = 27;
    private static final char CT_PUNCTUATIONS = 29;
    public static final Charset charset;

    static {
        encodeTable    = new byte[]{
                0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
                0x26, (byte) 0xD, 0x9,
                0x2C, 0x3A, 0x23, 0x2D, 0x2E, 0x24, 0x2F, 0x2B, 0x25, 0x2A, 0x3D, 0x5E, 0x00, 0x20, 0x00, 0x00, 0x00
        };
        encodeTableAlt = new byte[]{
                0x3B,
                0x3C, (byte) 0x3E, 0x40, 0x5B, 0x5C, 0x5D,
                0x5F, 0x60, 0x7E, 0x21, (byte) 0xD, 0x9, (byte) 0x2C, 0x3A, (byte) 0xA, 0x2D, 0x2E, 0x24, 0x2F, 0x22,
                0x7C, 0x2A, 0x28, 0x29, (byte) 0x3F, 0x7B, 0x7D, 0x27, 0x00
        };
        decodeTable    = new byte[128];
        decodeTableAlt = new byte[128];
        charset        = StandardCharsets.ISO_8859_1;

        // Characters absent from a table map to -1, which decodeText tests to mean the character
        // is not in that set.
        Arrays.fill(decodeTable, (byte) -1);
        for (int i = 0; i < encodeTable.length; i++) {
            // The > 0 test skips the zero slots, so they never claim character 0.
            if (encodeTable[i] > 0) {
                decodeTable[encodeTable[i]] = (byte) i;
            }
        }
        Arrays.fill(decodeTableAlt, (byte) -1);
        for (int i = 0; i < encodeTableAlt.length; i++) {
            if (encodeTableAlt[i] > 0) {
                decodeTableAlt[encodeTableAlt[i]] = (byte) i;
            }
        }
    }

    // Encode digits to codePoints
    public static void encodeDigits(int from, int count, String input, StringBuilder output) {
        // Digits are handled in blocks of at most 44. from + count must stay within input, and the
        // range must hold only digits, or BigInteger throws.
        final int BLOCKSIZE = 44;
        StringBuilder buf = new StringBuilder(count / 3 + 1);
        BigInteger base = BigInteger.valueOf(900);
        BigInteger bi0  = BigInteger.valueOf(0);
        int chunk;
        for (int i = 0; i < count; i += chunk) {
            buf.setLength(0);
            chunk = Math.min(BLOCKSIZE, count - i);
            // A leading 1 keeps leading zeros. For example, "123" becomes 1123, whose base-900
            // digits are 1 and 223 (1*900+223).
            BigInteger bi = new BigInteger("1" + input.substring(i + from, i + from + chunk));
            // The do-while emits at least one digit. Remainders come out least significant first,
            // which is why buf is copied out in reverse.
            do {
                buf.append((char) bi.mod(base).intValue());
                bi = bi.divide(base);
            } while (!bi.equals(bi0));
            for (int k = buf.length() - 1; k >= 0; k--) {
                output.append(buf.charAt(k));
            }
        }
    }

    // Encode the first count bytes, six at a time as five base-900 values
    public static void encodeBytes(byte[] s, int count, int mode, StringBuilder output) {
        // The first codeword marks the byte layout: 0x391 for a single byte with mode 0, 0x39C
        // when count is a multiple of six, and 0x385 otherwise.
        if (count == 1 && mode == 0) {
            output.append((char) 0x391);
        } else if (count % 6 == 0) {
            output.append((char) 0x39C);
        } else {
            output.append((char) 0x385);
        }
        int i = 0;
        if (count >= 6) {
            char[] base = new char[5];
            // Each full group of six bytes (48 bits) fits in a long and becomes exactly five
            // base-900 digits, since 900^5 exceeds 2^48.
            for (i = 0; count - i >= 6; i += 6) {
                long d = 0;
                for (int j = 0; j < 6; j++) {
                    // & 0xFF makes each byte unsigned before it is shifted in.
                    d = (d << 8) + ((long) s[i + j] & 0xFF);
                }
                for (int j = 0; j < 5; j++) {
                    base[j] = (char) (d % 900);
                    d /= 900;
                }
                // Digits are computed low first and written high first.
                for (int j = 4; j >= 0; j--) {
                    output.append(base[j]);
                }
            }
        }
        // Bytes left after the last full group go out one codeword each, as values 0 to 255. For
        // example, count 7 gives the marker 0x385, five packed codewords and one single byte.
        for (; i < count; i++) {
            output.append((char) ((long) s[i] & 0xFF));
        }
    }

    // Encode text to codewords; returns the sub-mode in use at the end
    public static int decodeText(final String input, final int from, final int count, StringBuilder out, int start) {
        int cp;
        StringBuilder buf = new StringBuilder(count);
        int i = 0;
        // i advances only at the bottom of the loop. continue re-examines the same character after
        // a sub-mode switch.
        while (true) {
            // count must be at least 1, because a character is read before count is checked. cp
            // must be below 128, because it indexes the 128-entry tables.
            cp = input.charAt(from + i);
            switch (start) {
                case 0: {
                    if (isUpperOrSpace((char) cp)) {
	                    /* Upper */
                        if (cp == 32) {
                            cp = 26;
                            buf.append((char) cp);
                        } else {
                            cp -= 65;
                            buf.append((char) cp);
                        }
                        break;
                    }
                    // In upper, a lower-case letter latches to lower with 27 and the same
                    // character is retried.
                    if (isLowerOrSpace((char) cp)) {
                        buf.append(CT_LOWER_AND_SP);
                        start = 1;
                        continue;
                    }
                    // A character found in the sub-mode 2 table latches to sub-mode 2 with 28.
                    if (decodeTable[cp] != -1) {
                        buf.append(CT_UPPER_AND_SP);
                        start = 2;
                        continue;
                    }
                    // Any other character is shifted for one character with 29 and its punctuation
                    // value, and the sub-mode stays upper.
                    buf.append(CT_PUNCTUATIONS);
                    cp = decodeTableAlt[cp];
                    buf.append((char) cp);
                    break;
                }
                case 1: {
                    if (isLowerOrSpace((char) cp)) {
	                    /* Lower */
                        if (cp == 32) {
                            cp = 26;
                            buf.append((char) cp);
                        } else {
                            cp -= 97;
                            buf.append((char) cp);
                        }
                        break;
                    }
                    // In lower, an upper-case letter is shifted for one character: 27, then its
                    // 0-25 value, and the sub-mode stays lower.
                    if (isUpperOrSpace((char) cp)) {
                        buf.append(CT_LOWER_AND_SP);
                        cp -= 65;
                        buf.append((char) cp);
                        break;
                    }
                    if (decodeTable[cp] != -1) {
                        buf.append(CT_UPPER_AND_SP);
                        start = 2;
                        continue;
                    }
                    buf.append(CT_PUNCTUATIONS);
                    cp = decodeTableAlt[cp];
                    buf.append((char) cp);
                    break;
                }
                case 2: {
                    if (decodeTable[cp] != -1) {
	                    /* Digits and mixed punctuation */
                        cp = decodeTable[cp];
                        buf.append((char) cp);
                        break;
                    }
                    // From sub-mode 2, 28 returns to upper and 27 switches to lower.
                    if (isUpperOrSpace((char) cp)) {
                        buf.append(CT_UPPER_AND_SP);
                        start = 0;
                        continue;
                    }
                    if (isLowerOrSpace((char) cp)) {
                        buf.append(CT_LOWER_AND_SP);
                        start = 1;
                        continue;
                    }
                    // When the next character also has a punctuation value, 25 latches to sub-mode
                    // 3 instead of shifting each character. The i + 1 < count check keeps this
                    // look-ahead inside the range.
                    if ((i + 1) < count && decodeTableAlt[input.charAt(from + i + 1)] != -1) {
                        buf.append('\u0019');
                        start = 3;
                        continue;
                    }
                    buf.append(CT_PUNCTUATIONS);
                    cp = decodeTableAlt[cp];
                    buf.append((char) cp);
                    break;
                }
                default: {
	                /* Punctuation */
                    if (decodeTableAlt[cp] != -1) {
                        cp = decodeTableAlt[cp];
                        buf.append((char) cp);
                        break;
                    }
                    // In sub-mode 3, a character with no punctuation value emits 29 to return to
                    // upper and is retried there.
                    buf.append(CT_PUNCTUATIONS);
                    start = 0;
                    continue;
                }
            }
            if (++i >= count) {
                break;
            }
        }
        // For example, "Ab" from sub-mode 0 gives the values 0, 27, 1. These become codeword 27
        // (0*30+27) and, padded, codeword 59 (1*30+29).
        int len = buf.length();
        cp = 0;
        for (int j = 0; j < len; j++) {
            // two sub-mode values (base 30) make one codeword
            if ((j % 2) != 0) {
                cp = cp * 30 + (buf.charAt(j));
                out.append((char) cp);
            } else {
                cp = buf.charAt(j);
            }
        }
        // An odd count leaves the last value unpaired, so it is completed with 29.
        if ((len % 2) != 0) {
            out.append((char) (cp * 30 + 29));
        }
        // The final sub-mode is returned, so a following call can pass it back in as start.
        return start;
    }

    /**
     * A space counts as both upper and lower, so it never forces a switch from either sub-mode; it
     * is written as 26 in both.
     */
    public static boolean isUpperOrSpace(char c) {
        return c == ' ' || (c >= 'A' && c <= 'Z');
    }
    public static boolean isLowerOrSpace(char c) {
        return c == ' ' || (c >= 'a' && c <= 'z');
    }
}
