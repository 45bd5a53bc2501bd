/*
 * Declares hashing of a byte array to a long, alongside a reported size.
 */
package unnamed;

public interface ChecksumFunction {
    long hash(byte[] bytes);
    int size();
}
