/*
 * Supplies fixed decoder settings and decodes bytes with the Java charset named by charsetName. A
 * static initializer rebuilds seven strings from two packed literals. It then sets the five codes,
 * takes the charset name and label from those strings and keeps the other five in a private table.
 * The getters only return static fields, so every instance shares one set of values. release drops
 * the table for all instances, and decode depends on charsetName having been set by the
 * initializer.
 */
package unnamed;

class DefaultDecoder implements Decoder
{
    /**
     * Static and shared by all instances; the static initializer assigns these only when it
     * finishes.
     */
    static int firstCode;
    static int secondCode;
    static int thirdCode;
    static int fourthCode;
    static int fifthCode;
    static String charsetName;
    static String label;

    /**
     * Holds five of the seven rebuilt strings, in the order 0, 3, 4, 5, 1; it is null after
     * release.
     */
    private static String table[];

    // decodes the packed string table when the class is loaded
    static
    {
        // Seven slots: entries from the first packed literal fill the lower indices, and entries
        // from the second literal continue at count.
        String[] decoded = new String[7];
        int count = 0;
        // Layout: a chunk of chunkLength chars, then one char that gives the next chunk's length.
        // The first chunk's length is not stored; it starts at 7.
        String packed = ":\0141\030s~N\007:\0141\030s~O\006\010 vX'(\007:\0141\030s~M";
        int packedLength = ":\0141\030s~N\007:\0141\030s~O\006\010 vX'(\007:\0141\030s~M"
                .length();
        char chunkLength = '\007';
        // position points one char before the current chunk; the increment at the top of each pass
        // steps over the length char.
        int position = -1;
        outer: while (true) {
            // Chunks from the first literal are unmasked with key 84, and those from the second
            // with key 37.
            int seed = 84;
            position++;
            String chunk = packed.substring(position, position + chunkLength);
            // group -1 marks chunks of the first literal and 0 those of the second; it decides
            // which switch branch runs once a chunk is finished.
            int group = -1;
            while (true) {
                int currentGroup = group;
                int groupCopy = group;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                int limit = charCount;
                char[] buffer = chars;
                int mixKey = seed;
                int checkEnd;
                // With two or more chars the end check runs before each char; a single char is
                // unmasked first, and then the check sees index reach the limit.
                if (charCount <= 1) {
                    checkEnd = 0;
                } else {
                    checkEnd = 1;
                }
                while (true) {
                    if (checkEnd != 0) {
                        int limitCopy = limit;
                        char[] bufferCopy = buffer;
                        int keyCopy = mixKey;
                        limit = limitCopy;
                        // Every char of the chunk has been unmasked once index reaches the chunk
                        // length.
                        if (limitCopy <= index) {
                            String value = new String(buffer).intern();
                            int limitSnapshot = limit;
                            // Both branches store the string and move position onto the next
                            // length char; they differ only when the literal runs out.
                            switch (currentGroup) {
                                case 0:
                                    {
                                        decoded[count++] = value;
                                        // A further chunk of the second literal remains; break
                                        // leaves the switch, and the code below reads that chunk
                                        // with key 37.
                                        if ((position += chunkLength) < packedLength) {
                                            chunkLength = packed.charAt(position);
                                            break;
                                        }
                                        // Second literal consumed: assign the codes, split the
                                        // seven strings among charsetName, label and table, then
                                        // leave the whole loop.
                                        String[] results = decoded;
                                        firstCode = 33;
                                        secondCode = 119;
                                        thirdCode = 33;
                                        fourthCode = 126;
                                        fifthCode = 8481;
                                        charsetName = results[2];
                                        label = results[6];
                                        table = new String[]{results[0], results[3], results[4], results[5], results[1]};
                                        break outer;
                                    }
                                default:
                                    decoded[count++] = value;
                                    if ((position += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(position);
                                        // Next chunk of the first literal: restarting outer resets
                                        // the key to 84 and group to -1.
                                        continue outer;
                                    }
                                    // First literal consumed: switch to the second, resetting the
                                    // chunk length to 7 and position so that the increment below
                                    // lands on its first char.
                                    packed = "K}@i\002\017;\007K}@i\002\017:\022mzXj\013\002iWvQ:$\003fPvF\177";
                                    packedLength = "K}@i\002\017;\007K}@i\002\017:\022mzXj\013\002iWvQ:$\003fPvF\177"
                                            .length();
                                    chunkLength = '\007';
                                    position = -1;
                                    break;
                            }
                            // Shared by both continuing paths: read the next chunk of the second
                            // literal and mark it as group 0.
                            seed = 37;
                            position++;
                            chunk = packed.substring(position, position + chunkLength);
                            group = 0;
                            break;
                        }
                        checkEnd = 0;
                        continue;
                    }
                    int keyValue = mixKey;
                    char[] target = buffer;
                    int targetIndex = index;
                    while (true) {
                        char[] targetChars = target;
                        int charIndex = targetIndex;
                        int charKey = keyValue;
                        char current = target[targetIndex];
                        int salt;
                        // The mask for each char cycles through seven salts by position. Example:
                        // the char at index 9 uses salt 16 (9 % 7 = 2), so with key 84 it is XORed
                        // with 84 ^ 16 = 68.
                        switch (index % 7) {
                            case 0:
                                salt = 27;
                                break;
                            case 1:
                                salt = 54;
                                break;
                            case 2:
                                salt = 16;
                                break;
                            case 3:
                                salt = 63;
                                break;
                            case 4:
                                salt = 66;
                                break;
                            case 5:
                                salt = 78;
                                break;
                            default:
                                salt = 42;
                                break;
                        }
                        targetChars[charIndex] = (char) (current ^ (charKey ^ salt));
                        index++;
                        // The key is 84 or 37, so this loop always stops after one char and hands
                        // back to the end check.
                        if (mixKey != 0) {
                            checkEnd = 1;
                            break;
                        }
                        keyValue = mixKey;
                        target = buffer;
                        targetIndex = mixKey;
                    }
                }
            }
        }
    }

    public int getFirstCode()
    {
        return firstCode;
    }

    public int getSecondCode()
    {
        return secondCode;
    }

    public int getThirdCode()
    {
        return thirdCode;
    }

    public int getFourthCode()
    {
        return fourthCode;
    }

    public int getFifthCode()
    {
        return fifthCode;
    }

    public String getCharsetName()
    {
        return charsetName;
    }

    public String getLabel()
    {
        return label;
    }

    /**
     * Clears the shared table through ByteUtil and nulls it; a second call, or a call on another
     * instance, returns early.
     */
    public void release()
    {
        if(table == null)
            return;
        ByteUtil.clear(table);
        table = null;
    }

    /**
     * Decodes length bytes from offset with charsetName and copies the result to the start of
     * chars, whatever offset was; it returns the number of chars produced.
     */
    public int decode(byte bytes[], int offset, int length, char chars[])
    {
        int count = 0;
        try
        {
            // Exceptions are swallowed; if building the string fails, for example on an unknown
            // charset name, the result is 0.
            String s = new String(bytes, offset, length, charsetName);
            count = s.length();
            s.getChars(0, count, chars, 0);
        }
        catch(Exception _ex) { }
        return count;
    }


}
