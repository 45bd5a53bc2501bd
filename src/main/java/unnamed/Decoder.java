/*
 * Describes a byte-to-character decoder with five integer codes, a charset name, a label and
 * release.
 */
package unnamed;

interface Decoder
{
    int getFirstCode();
    int getSecondCode();
    int getThirdCode();
    int getFourthCode();
    int getFifthCode();

    String getCharsetName();
    String getLabel();

    void release();

    int decode(byte bytes[], int offset, int length, char chars[]);
}
