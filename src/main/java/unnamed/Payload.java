package unnamed;

/**
 * Keeps the given data array and connection without copying either.
 */
class Payload{
    byte[] data;
    Connection connection;

    /**
     * Pairs raw data with its connection.
     * @param data
     */
    Payload(byte[] data, Connection conn){
        this.data = data;
        this.connection = conn;
    }
}
