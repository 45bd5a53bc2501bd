package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Random;

public class ProxySession implements RelayCallback, ClientConnection {

    boolean closed = false;

    UdpPeer client;
    boolean tunnelMode = false;
    boolean resolveHosts = true;
   
    public Socket clientSocket;
    public Socket relaySocket;

    DataInputStream input = null;
    DataOutputStream output = null;
    boolean started = false;
    StreamRelay relay;
    Random random = new Random();

    FrameReader reader;
    FrameWriter writer;
    DataOutputStream relayOutput;
    DataInputStream relayInput;
    String host = "";
    int port;
    
    static int sequence = 0;
    TunnelSession session;
    String protocolName = decryptString(-16297,9263);
    int limit = 230;
    LocalProxy proxy;
    public boolean connected = true;

    public ProxySession(LocalProxy proxy, UdpPeer client, Socket socket, String host, int port, boolean resolveHosts) {

        this.proxy = proxy;
        this.host = host;
        this.port = port;
        this.clientSocket = socket;
        this.client = client;
        this.resolveHosts = resolveHosts;

        boolean udpAssociate = false;

        try {

            socket.setTcpNoDelay(true);

            byte[] theData = new byte[10 * 1024];
            byte[] c = new byte[10 * 1024];

            String target = null;
            int targetPort = 0;

            input = new DataInputStream(socket.getInputStream());
            output = new DataOutputStream(socket.getOutputStream());

            input.read(theData);

            // response
            output.write(new byte[]{5, 0});


            int r = input.read(c);
            String cmd = toHex(c, r);

            if (cmd.startsWith(decryptString(-16319,-21298))) {

                new String(c, 0, r);
                byte len = c[4];

                target = new String(c, 5, len & 0xff);

                byte[] ip = new byte[2];
                System.arraycopy(c, r - 2, ip, 0, 2);
                targetPort = readPort(ip);

                if (targetPort < 0 || targetPort > 65565 || target.equals(decryptString(-16293,-15140))) {
                    socket.close();
                    return;
                } else {

                    if (tunnelMode) {
                        connected = true;
                    } else if (target.equals(decryptString(-16292,-23838)) | target.equals(decryptString(-16302,3040)) |
                            target.equals(decryptString(-16303,-14015))) {
                        connected = true;
                    } else {

                        if (TunnelHosts.contains(target)) {
                            connected = false;
                        } else if (resolveHosts) {
                            InetAddress hostAddress = InetAddress.getByName(target);

                            connected = DirectRoutes.allows(hostAddress.getHostAddress());
                        } else {
                            connected = false;
                        }

                        if(!target.contains("."))
                        	connected =true;

                    }

                }

            } else if (cmd.startsWith(decryptString(-16320,1239))) {

                byte[] ip = new byte[4];
                System.arraycopy(c, 4, ip, 0, 4);

                InetAddress ip4 = InetAddress.getByAddress(ip);
                target = ip4.getHostAddress();

                byte[] ip2 = new byte[2];
                System.arraycopy(c, r - 2, ip2, 0, 2);
                targetPort = readPort(ip2);

                if (tunnelMode) {
                    connected = true;
                } else if (target.startsWith(decryptString(-16289,23432)) | target.startsWith(decryptString(-16300,6128)) | 
                        target.startsWith(decryptString(-16298,-13635))) {
                    connected = true;
                } else {
                    if (resolveHosts) {
                        connected = DirectRoutes.allows(target);
                    } else {
                        connected = false;
                    }

                }


            } else if (cmd.startsWith(decryptString(-16299,-14720))) {

                byte[] ip = new byte[16];
                System.arraycopy(c, 4, ip, 0, 16);

                InetAddress ip4 = InetAddress.getByAddress(ip);
                target = ip4.getHostAddress();

                byte[] ip2 = new byte[2];
                System.arraycopy(c, r - 2, ip2, 0, 2);
                targetPort = readPort(ip2);

                if (tunnelMode) {
                    connected = true;

                } else {

                    if (target.startsWith(decryptString(-16301,11693))) {
                        connected = true;
                    } else {

                        if (resolveHosts) {
                            connected = DirectRoutes.allows(target);
                        } else {
                            connected = false;
                        }
                    }
                }

            } else if (cmd.startsWith(decryptString(-16295,5712))) {

                byte[] ip = new byte[4];
                System.arraycopy(c, 4, ip, 0, 4);

                InetAddress ip4 = InetAddress.getByAddress(ip);
                target = ip4.getHostAddress();

                byte[] ip2 = new byte[2];
                System.arraycopy(c, r - 2, ip2, 0, 2);
                targetPort = readPort(ip2);

                udpAssociate = true;

            }

            SocksReply resp = null;

            if (udpAssociate) {

                DatagramSocket datagramSocket = new DatagramSocket();
                new UdpAssociation(this, client,
                        this.host, this.port, socket, input, datagramSocket);

                InetAddress inet = socket.getInetAddress();
                int p = datagramSocket.getLocalPort();

                resp = new SocksReply(0, inet, p);

            } else {

                resp = new SocksReply(0, socket.getLocalAddress(), socket.getLocalPort());
            }

            resp.writeTo(output);

            if (udpAssociate) {
                connected = false;
                return;
            }

            if (connected) {

                // connect straight to the target
                if (targetPort > 0) {
                    relaySocket = new Socket(InetAddress.getByName(target), targetPort);

                    relayOutput = new DataOutputStream(relaySocket.getOutputStream());
                    relayInput = new DataInputStream(relaySocket.getInputStream());

                    StreamRelay relay = new StreamRelay();
                    long time = random.nextLong();
                    relay.setId(time);
                    relay.clientInput = input;
                    relay.clientOutput = output;

                    relay.remoteInput = this.relayInput;
                    relay.remoteOutput = this.relayOutput;

                    relay.setClientSocket(socket);
                    relay.setRemoteSocket(relaySocket);

                    relay.setTarget(target);
                    relay.start();

                    started = true;

                } else {
                    shutdown();
                }

            } else if (UdpPeer.tunnelAvailable != 0 && UdpPeer.tunnelEnabled != 0) {

                // route the connection through the tunnel
                this.session = client.connect(this.host, this.port);

                reader = session.reader;
                writer = session.writer;

                JsonObject obj = new JsonObject();
                obj.put(decryptString(-16291,14315), target);
                obj.put(decryptString(-16304,-9453), targetPort);
                byte[] data = PayloadCipher.encrypt(obj.serialize().getBytes(decryptString(-16317,30438)), client.getKeyMaterial());

                writer.write(data, 0, data.length);


                PipeState in1 = new PipeState();
                PipeState in2 = new PipeState();

                byte[] theDataResponse = PayloadCipher.decrypt(reader.readFrame(), client.getKeyMaterial());
                JsonObject o = JsonObject.parse(new String(theDataResponse, decryptString(-16296,-7901)));

                int status = o.getInt(decryptString(-16290,-32656));

                String msg = "";

                String error = o.getString(decryptString(-16294,-1138));
                if (status == StatusCodes.OK) {
                    msg = decryptString(-16318,1291);

                    UdpPeer.executor.execute(new TunnelInboundTask(this, in2));
                    UdpPeer.executor.execute(new TunnelOutboundTask(this, in1, in2));
                    this.started = true;

                } else {
                    shutdown();
                    msg = decryptString(-16313,18812) + error;

                }

                if (ProxyStatus.listener != null) {
                    ProxyStatus.listener.onMessage(msg);
                }

            } else {
                shutdown();
            }

        } catch (Exception e) {
            shutdown();
        }



    }

    public static int readPort(byte[] p) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(p));
        int port = 0;
        try {
            port = in.readUnsignedShort();

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        try {
            in.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return port;

    }


    @Override
    public void onRelayFinished(UdpAssociation relay) {
        shutdown();
    }

    void shutdown() {
        if(closed) return;
        closed = true;

        if (input != null) {
            try {
                input.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        if (output != null) {
            try {
                output.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        if (relayInput != null) {
            try {
                relayInput.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        if (relayOutput != null) {
            try {
                relayOutput.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        if (writer != null) {
            writer.close();
        }
        if (reader != null) {
            reader.close();
        }
        if (session != null) {
            session.close();
        }
        if (clientSocket != null) {
            try {
                clientSocket.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        proxy.remove(this);
    }

    public static byte[] reverse(byte[] a) {
        int i = 0;
        int n = a.length;
        byte[] b = new byte[n];
        for (i = 0; i < n; i++) {
            b[i] = a[n - i - 1];
        }

        return b;
    }

    public static String toHex(byte[] b, int size) {

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                sb.append(" ");

            }
            String v = Long.toHexString((int) b[i]);
            if (v.length() == 1) {
                v = "0" + v;
            }
            sb.append(v);

        }
        return sb.toString();

    }

    public static short readLittleEndianShort(byte[] p, int offset) {
        return (short) (((p[offset + 1] << 8) | (p[offset + 0] & 0xff)));
    }

    @Override
    public void close() {
        if (!connected) {
            try {
                clientSocket.close();

            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    
    private static final String[] encodedStrings;

    private static final String[] decodedStrings;

    // Unpacks the string table that decryptString reads from.
    static {
        String[] strings = new String[21];
        int count = 0;
        String packed = "\u00eaC\u00d8\u0096\u00b3\u00cd\u0090\u00d4r^\u00f1\"`\u00e3\t\u0083t\u00d3m50@\u00e9i\u0003\u0001\u009a\u00ef\b\u0090l\rv\u0085M\\u\u0006\u00e9\u00db\u00c4/N\u00aa\u0003GhR\u000bx\u0000\u009a\u001a\u00e8\r\u00da\u009f+v\u00cc\bXJ\u00ad\u00c0^\u009d\u0004G\u0007tH?r\u009d2\u00d6\u0007\u0004X\u00b0\b\u00c4#P\u000b1Y\u00b31\u00cfh|3\u00ff\u00e3S\u0005\u00e2\u0082b>p\u0004\u00ef\u00f8^\u00fc\u0004,\u0013m<";
        int packedLength = "\u00eaC\u00d8\u0096\u00b3\u00cd\u0090\u00d4r^\u00f1\"`\u00e3\t\u0083t\u00d3m50@\u00e9i\u0003\u0001\u009a\u00ef\b\u0090l\rv\u0085M\\u\u0006\u00e9\u00db\u00c4/N\u00aa\u0003GhR\u000bx\u0000\u009a\u001a\u00e8\r\u00da\u009f+v\u00cc\bXJ\u00ad\u00c0^\u009d\u0004G\u0007tH?r\u009d2\u00d6\u0007\u0004X\u00b0\b\u00c4#P\u000b1Y\u00b31\u00cfh|3\u00ff\u00e3S\u0005\u00e2\u0082b>p\u0004\u00ef\u00f8^\u00fc\u0004,\u0013m<".length();
        int partLength = 14;
        int pos = -1;
        int key = 94;
        boolean secondPart = false;
        while (true) {
            pos++;
            String part = packed.substring(pos, pos + partLength);
            char[] data = part.toCharArray();
            int i = 0;
            do {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 0x3a;
                        break;
                    case 1:
                        mask = 0x19;
                        break;
                    case 2:
                        mask = 0x51;
                        break;
                    case 3:
                        mask = 0xf;
                        break;
                    case 4:
                        mask = 0x11;
                        break;
                    case 5:
                        mask = 0x2c;
                        break;
                    default:
                        mask = 0x57;
                        break;
                }
                data[i] = (char) (data[i] ^ (key ^ mask));
                i++;
            } while (i < data.length);
            strings[count++] = new String(data).intern();
            pos += partLength;
            if (pos < packedLength) {
                partLength = packed.charAt(pos);
                continue;
            }
            if (secondPart) {
                break;
            }
            packed = "\u001e\u00964\u00c1[XJSJN\u00a2\t\u00df?\u0012Ug?j35\u0005E\u0097~t\u001b\u001c#\u0016J\u007f\u00c9\u009f\u008c[\u0081\u00e9\u00fd7\u0087\u00e4{\u00f7\u00b7\u0004\u00a1|\u00a3\bG;-\u0094\u00d3U\u000bl,\u00f0wMH\u0086\u00dfH\u0096O\u000b\u00fc\u00ef\u00e2\u000f\u000fG\u00ce>A\u00aal&!v\u00a8\u00ber\u00e2\u00af\u00020\u00f1\u00b63\u0007\u0082\u00e4\u001eJ\u00bd\u0081K\u00b0\u00a1\u00d1\u00ba\u00d8\u00ba\u00ba\u0013\n\u00a9\u00975 \u00a3\u00cay$\u0085";
            packedLength = "\u001e\u00964\u00c1[XJSJN\u00a2\t\u00df?\u0012Ug?j35\u0005E\u0097~t\u001b\u001c#\u0016J\u007f\u00c9\u009f\u008c[\u0081\u00e9\u00fd7\u0087\u00e4{\u00f7\u00b7\u0004\u00a1|\u00a3\bG;-\u0094\u00d3U\u000bl,\u00f0wMH\u0086\u00dfH\u0096O\u000b\u00fc\u00ef\u00e2\u000f\u000fG\u00ce>A\u00aal&!v\u00a8\u00ber\u00e2\u00af\u00020\u00f1\u00b63\u0007\u0082\u00e4\u001eJ\u00bd\u0081K\u00b0\u00a1\u00d1\u00ba\u00d8\u00ba\u00ba\u0013\n\u00a9\u00975 \u00a3\u00cay$\u0085".length();
            partLength = 11;
            pos = -1;
            key = 58;
            secondPart = true;
        }
        encodedStrings = strings;
        decodedStrings = new String[21];
    }

    private static String decryptString(int key, int seed) {
        int index = (key ^ 0xffffc053) & 0xffff;
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int x, t;
            switch (chars[0] & 0xFF) {

                default: x = 0x18; break;
                case 0: x = 0x5d; break;
                case 1: x = 0xba; break;
                case 2: x = 0xb5; break;
                case 3: x = 0x3f; break;
                case 4: x = 0xe9; break;
                case 5: x = 0x90; break;
                case 6: x = 0xcc; break;
                case 7: x = 0x11; break;
                case 8: x = 0x5f; break;
                case 9: x = 0xc8; break;
                case 10: x = 0x1a; break;
                case 11: x = 0xfb; break;
                case 12: x = 0x7e; break;
                case 13: x = 0x4e; break;
                case 14: x = 0x04; break;
                case 15: x = 0xdc; break;
                case 16: x = 0x63; break;
                case 17: x = 0x76; break;
                case 18: x = 0xaf; break;
                case 19: x = 0x1f; break;
                case 20: x = 0x9f; break;
                case 21: x = 0xb2; break;
                case 22: x = 0x6a; break;
                case 23: x = 0x12; break;
                case 24: x = 0x9b; break;
                case 25: x = 0xaa; break;
                case 26: x = 0x4c; break;
                case 27: x = 0x99; break;
                case 28: x = 0x54; break;
                case 29: x = 0x48; break;
                case 30: x = 0x71; break;
                case 31: x = 0x46; break;
                case 32: x = 0xbe; break;
                case 33: x = 0x15; break;
                case 34: x = 0x42; break;
                case 35: x = 0xab; break;
                case 36: x = 0xe1; break;
                case 37: x = 0xac; break;
                case 38: x = 0xe0; break;
                case 39: x = 0xd6; break;
                case 40: x = 0x86; break;
                case 41: x = 0x8b; break;
                case 42: x = 0xa5; break;
                case 43: x = 0xb3; break;
                case 44: x = 0x9d; break;
                case 45: x = 0x47; break;
                case 46: x = 0x5c; break;
                case 47: x = 0x78; break;
                case 48: x = 0xe7; break;
                case 49: x = 0x9c; break;
                case 50: x = 0x84; break;
                case 51: x = 0x08; break;
                case 52: x = 0x53; break;
                case 53: x = 0x50; break;
                case 54: x = 0x13; break;
                case 55: x = 0x60; break;
                case 56: x = 0xf9; break;
                case 57: x = 0x05; break;
                case 58: x = 0xec; break;
                case 59: x = 0x41; break;
                case 60: x = 0xe3; break;
                case 61: x = 0x2b; break;
                case 62: x = 0xc6; break;
                case 63: x = 0x92; break;
                case 64: x = 0x00; break;
                case 65: x = 0x7c; break;
                case 66: x = 0xa8; break;
                case 67: x = 0x02; break;
                case 68: x = 0xb1; break;
                case 69: x = 0xb6; break;
                case 70: x = 0x09; break;
                case 71: x = 0x52; break;
                case 72: x = 0x45; break;
                case 73: x = 0xb9; break;
                case 74: x = 0xf3; break;
                case 75: x = 0x3d; break;
                case 76: x = 0xb7; break;
                case 77: x = 0x67; break;
                case 78: x = 0x7b; break;
                case 79: x = 0x96; break;
                case 80: x = 0x16; break;
                case 81: x = 0x39; break;
                case 82: x = 0xb4; break;
                case 83: x = 0x3a; break;
                case 84: x = 0xbd; break;
                case 85: x = 0xeb; break;
                case 86: x = 0x37; break;
                case 87: x = 0x4b; break;
                case 88: x = 0x73; break;
                case 89: x = 0xea; break;
                case 90: x = 0x24; break;
                case 91: x = 0x06; break;
                case 92: x = 0x8e; break;
                case 93: x = 0xcf; break;
                case 94: x = 0x6c; break;
                case 95: x = 0x98; break;
                case 96: x = 0x81; break;
                case 97: x = 0xd9; break;
                case 98: x = 0xbb; break;
                case 99: x = 0x26; break;
                case 100: x = 0x94; break;
                case 101: x = 0xe2; break;
                case 102: x = 0xd0; break;
                case 103: x = 0x59; break;
                case 104: x = 0x3c; break;
                case 105: x = 0x9a; break;
                case 106: x = 0x55; break;
                case 107: x = 0xa3; break;
                case 108: x = 0x72; break;
                case 109: x = 0x2a; break;
                case 110: x = 0xfc; break;
                case 111: x = 0x5a; break;
                case 112: x = 0x7d; break;
                case 113: x = 0xed; break;
                case 114: x = 0xff; break;
                case 115: x = 0xb8; break;
                case 116: x = 0x3b; break;
                case 117: x = 0x1b; break;
                case 118: x = 0x20; break;
                case 119: x = 0x58; break;
                case 120: x = 0xf8; break;
                case 121: x = 0xf4; break;
                case 122: x = 0xd3; break;
                case 123: x = 0x87; break;
                case 124: x = 0x10; break;
                case 125: x = 0x70; break;
                case 126: x = 0x66; break;
                case 127: x = 0x2e; break;
                case 128: x = 0x80; break;
                case 129: x = 0xf7; break;
                case 130: x = 0xd5; break;
                case 131: x = 0xee; break;
                case 132: x = 0x27; break;
                case 133: x = 0x4a; break;
                case 134: x = 0x30; break;
                case 135: x = 0x1d; break;
                case 136: x = 0xb0; break;
                case 137: x = 0x7f; break;
                case 138: x = 0x0c; break;
                case 139: x = 0xce; break;
                case 140: x = 0xd8; break;
                case 141: x = 0x51; break;
                case 142: x = 0xef; break;
                case 143: x = 0xfa; break;
                case 144: x = 0x43; break;
                case 145: x = 0xae; break;
                case 146: x = 0x6d; break;
                case 147: x = 0x23; break;
                case 148: x = 0xde; break;
                case 149: x = 0xf2; break;
                case 150: x = 0x6e; break;
                case 151: x = 0x65; break;
                case 152: x = 0x68; break;
                case 153: x = 0xdd; break;
                case 154: x = 0x49; break;
                case 155: x = 0x8c; break;
                case 156: x = 0x8f; break;
                case 157: x = 0x77; break;
                case 158: x = 0xdb; break;
                case 159: x = 0x38; break;
                case 160: x = 0x79; break;
                case 161: x = 0xe5; break;
                case 162: x = 0xcb; break;
                case 163: x = 0xad; break;
                case 164: x = 0xa9; break;
                case 165: x = 0xd1; break;
                case 166: x = 0x56; break;
                case 167: x = 0x03; break;
                case 168: x = 0xa4; break;
                case 169: x = 0x4f; break;
                case 170: x = 0x28; break;
                case 171: x = 0x0d; break;
                case 172: x = 0x64; break;
                case 173: x = 0xbc; break;
                case 174: x = 0xc2; break;
                case 175: x = 0x40; break;
                case 176: x = 0xe6; break;
                case 177: x = 0xcd; break;
                case 178: x = 0xf5; break;
                case 179: x = 0xa7; break;
                case 180: x = 0x88; break;
                case 181: x = 0x25; break;
                case 182: x = 0xc3; break;
                case 183: x = 0xd4; break;
                case 184: x = 0x4d; break;
                case 185: x = 0x19; break;
                case 186: x = 0x44; break;
                case 187: x = 0x0f; break;
                case 188: x = 0xfd; break;
                case 189: x = 0x32; break;
                case 190: x = 0xc9; break;
                case 191: x = 0x0e; break;
                case 192: x = 0x21; break;
                case 193: x = 0xe8; break;
                case 194: x = 0x33; break;
                case 195: x = 0xa1; break;
                case 196: x = 0xf0; break;
                case 197: x = 0x9e; break;
                case 198: x = 0xc5; break;
                case 199: x = 0xa6; break;
                case 200: x = 0x29; break;
                case 201: x = 0xf6; break;
                case 202: x = 0x1e; break;
                case 203: x = 0xe4; break;
                case 204: x = 0x1c; break;
                case 205: x = 0x22; break;
                case 206: x = 0x75; break;
                case 207: x = 0x5b; break;
                case 208: x = 0x61; break;
                case 209: x = 0x2c; break;
                case 210: x = 0x01; break;
                case 211: x = 0xda; break;
                case 212: x = 0xca; break;
                case 213: x = 0x69; break;
                case 214: x = 0x74; break;
                case 215: x = 0xa2; break;
                case 216: x = 0x14; break;
                case 217: x = 0x95; break;
                case 218: x = 0x3e; break;
                case 219: x = 0x5e; break;
                case 220: x = 0xa0; break;
                case 221: x = 0xc7; break;
                case 222: x = 0x93; break;
                case 223: x = 0x2f; break;
                case 224: x = 0x2d; break;
                case 225: x = 0x97; break;
                case 226: x = 0xc0; break;
                case 227: x = 0x89; break;
                case 228: x = 0x17; break;
                case 229: x = 0x7a; break;
                case 230: x = 0x82; break;
                case 231: x = 0x0a; break;
                case 232: x = 0x85; break;
                case 233: x = 0x62; break;
                case 234: x = 0x6b; break;
                case 235: x = 0xdf; break;
                case 236: x = 0xd7; break;
                case 237: x = 0xf1; break;
                case 238: x = 0x91; break;
                case 239: x = 0x8d; break;
                case 240: x = 0x35; break;
                case 241: x = 0xd2; break;
                case 242: x = 0x34; break;
                case 243: x = 0xbf; break;
                case 244: x = 0x83; break;
                case 245: x = 0x31; break;
                case 246: x = 0x8a; break;
                case 247: x = 0x07; break;
                case 248: x = 0xc1; break;
                case 249: x = 0x6f; break;
                case 250: x = 0x57; break;
                case 251: x = 0x36; break;
                case 252: x = 0x0b; break;
                case 253: x = 0xc4; break;
                case 254: x = 0xfe; break;
            }
            t = (seed & 0xFF) - x;
            if (t < 0) t += 0x100;
            int r = (seed & 0xFFFF) >>> 8;
            int u = r - x; if (u < 0) u += 0x100;
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] ^= t;
                    t = (((t >>> 3) | (t << 5)) ^ chars[i]) & 0xFF;
                } else {
                    chars[i] ^= u;
                    u = (((u >>> 3) | (u << 5)) ^ chars[i]) & 0xFF;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }
}
