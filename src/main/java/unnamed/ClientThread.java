package unnamed;

/**
 * The owner that a DatagramStream is made for.
 */
public class ClientThread {
}
