/*
 * Tokenizes the bytes of a ParsableByteArray between its position and limit.
 * skipWhitespaceAndComments moves past whitespace and slash-star comment blocks, readNextToken
 * collects a run of name characters, and readNextTokenOrSymbol combines them to return a name, a
 * single punctuation character, or null at the end. An instance holds a reader and a StringBuilder
 * for passing to these static methods. VOICE_PATTERN captures the quoted text inside a
 * [voice="..."] tag.
 */
package voice;

import java.util.regex.Pattern;

import util.ParsableByteArray;

public final class VoiceTagParser {
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final ParsableByteArray reader;
    public final StringBuilder buffer;
    public VoiceTagParser() {
        this.reader = new ParsableByteArray();
        this.buffer = new StringBuilder();
    }
    public static void skipWhitespaceAndComments(ParsableByteArray input) {
        boolean isCharWhitespace = true;
        while (input.bytesLeft() > 0 && isCharWhitespace) {
            int position = input.position;
            byte[] data = input.data;
            byte first = data[position];
            char c = (char) first;
            if (c != '\t' && c != '\n' && c != '\f' && c != '\r' && c != ' ') {
                int limit = input.limit;
                int startOfEnd = position + 2;
                // Needs both opener bytes before the limit; startOfEnd then points just past them,
                // where the search for the closing mark begins.
                if (startOfEnd <= limit && first == 47 && data[position + 1] == 42) {
                    // Skip a "/* ... */" block up to its closing mark, or to the limit if it is never closed
                    while (startOfEnd + 1 < limit) {
                        if ((char) data[startOfEnd] == '*' && (char) data[startOfEnd + 1] == '/') {
                            startOfEnd += 2;
                            limit = startOfEnd;
                        } else {
                            startOfEnd++;
                        }
                    }
                    // If the block is never closed, limit is still the input's limit, so the rest
                    // of the input is skipped.
                    input.skip(limit - input.position);
                    isCharWhitespace = true;
                } else {
                    isCharWhitespace = false;
                }
            } else {
                input.skip(1);
                isCharWhitespace = true;
            }
        }
    }
    public static String readNextToken(ParsableByteArray input, StringBuilder out) {
        out.setLength(0);
        int startOfEnd = input.position;
        int openBracketIndex = input.limit;
        boolean isTokenContinuing = false;
        while (startOfEnd < openBracketIndex && !isTokenContinuing) {
            char c = (char) input.data[startOfEnd];
            // Token characters are ASCII letters, digits, '#', '-', '.' and '_'; the first other
            // byte ends the loop without being consumed.
            if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z') && (c < '0' || c > '9') && (c != '#' && c != '-' && c != '.' && c != '_')) {
                isTokenContinuing = true;
            } else {
                startOfEnd++;
                out.append(c);
            }
        }
        // Advances past exactly the appended characters; when the first byte is not a token
        // character, nothing is skipped and the result is empty.
        input.skip(startOfEnd - input.position);
        return out.toString();
    }
    public static String readNextTokenOrSymbol(ParsableByteArray input, StringBuilder out) {
        skipWhitespaceAndComments(input);
        // Null only when whitespace and comments run all the way to the limit.
        if (input.bytesLeft() == 0) {
            return null;
        }
        String nextToken = readNextToken(input, out);
        if (!"".equals(nextToken)) {
            return nextToken;
        }
        // An empty token means the next byte is not a name character, such as '['; it is consumed
        // and returned as a one-character string.
        return Character.toString((char) input.readUnsignedByte());
    }
}
