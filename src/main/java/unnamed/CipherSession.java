package unnamed;

/**
 * Key identity backed by a cipher state.
 * 
 */
public class CipherSession implements KeyIdentity {

    /** Factory the session was created with. */
    private ClientFactory context;

    /** Cipher state. */
    private CipherState state;

    /** Name of the session. */
    private String name;

    /** Message of the exception thrown by {@link #fail()}. */
    private static final String FAIL_MESSAGE = decode("v(\f:{DCv6I&uD\nj-\u00198uB^|<");

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 105;
                    break;
                case 1:
                    mask = 40;
                    break;
                case 2:
                    mask = 25;
                    break;
                case 3:
                    mask = 56;
                    break;
                case 4:
                    mask = 106;
                    break;
                case 5:
                    mask = 64;
                    break;
                default:
                    mask = 90;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (112 ^ mask));
        }
        return new String(chars).intern();
    }

    /**
     * Open a new cipher session with the specified name and key.
     */
    public static CipherSession open(String cipherName, String key,
            ClientFactory context) throws ProtocolException {
        CipherState state = CipherState.create(context, cipherName, key);
        return new CipherSession(context, cipherName, state);
    }

    /**
     * Open a new cipher session with the specified name and keys.
     */
    static CipherSession openWithKeys(String cipherName, byte[] encryptKey,
            byte[] verifyKey, ClientFactory context) throws ProtocolException {
        CipherState state = CipherState.createFromKeys(context, encryptKey, verifyKey);
        return new CipherSession(context, cipherName, state);
    }

    /**
     * Create a new CipherSession.
     * 
     * @param context
     * @param cipherName
     * @param state
     * @throws ProtocolException
     */
    public CipherSession(ClientFactory context, String cipherName,
            CipherState state) throws ProtocolException {
        this.context = context;
        this.name = cipherName;
        this.state = state;
    }

    /**
     * @see unnamed.KeyIdentity#verify(byte[])
     */
    @Override
    public boolean verify(byte[] packetData) throws ProtocolException {
        return state.verify(packetData);
    }

    /**
     * @see unnamed.KeyIdentity#toBytes
     */
    @Override
    public byte[] toBytes() {
        return state.toBytes();
    }

    /**
     * @see unnamed.KeyIdentity#process
     */
    @Override
    public byte[] process(byte[] input) {
        return state.process(input);
    }

    /**
     * @see unnamed.KeyIdentity#fail
     */
    @Override
    public boolean fail() {
        throw new RuntimeException(FAIL_MESSAGE);
    }

    /**
     * @see unnamed.KeyIdentity#asString
     */
    @Override
    public String asString() {
        return new String(state.getTextBytes());
    }

    /**
     * @see unnamed.KeyIdentity#getName
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * @see unnamed.KeyIdentity#isReady
     */
    @Override
    public boolean isReady() {
        return state.isReady();
    }

    /**
     * @see unnamed.KeyIdentity#close
     */
    @Override
    public void close() {
        state.release();
        state = null;
    }

    /**
     * Returns the underlying cipher state.
     */
    public CipherState getState() {
        return state;
    }

}
