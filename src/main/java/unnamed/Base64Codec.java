package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Base64 encoder and decoder.
 */
public class Base64Codec {
public final static String NAME;

public static String encodeToString( final byte[] input ) throws UnsupportedEncodingException { return encodeToStringWithCharset( input, decryptString(27268, -13366) ); }

public static String encodeToStringWithCharset( final byte[] input, final String charsetName ) throws UnsupportedEncodingException {
    if ( input == null ) throw new IllegalArgumentException( decryptString(27265, -25508) );
    return new String( encodeBytes( input ), charsetName );
}



public static byte[] encodeStringToBytes( final String input ) throws UnsupportedEncodingException { return encodeStringToBytesWithCharset( input, decryptString(27275, 10929) ); };

public static byte[] encodeStringToBytesWithCharset( final String input, final String encoding ) throws UnsupportedEncodingException {
    if ( input == null ) throw new IllegalArgumentException( decryptString(27270, 1919) );
    return encodeBytes( input.getBytes( encoding ) );
}
    
public static final byte[] encodeBytes( final byte[] input ) {
    if ( input == null ) throw new IllegalArgumentException( decryptString(27264, 21802) );

    final byte[] output = new byte[ 4 * ( ( input.length + 2 ) / 3 ) ]; // Standard Base64 size

    int i = 0;
    int o = 0;

    while ( i < input.length - 2 ) {
        // Move over 3 bytes at a time
        output[ o++ ] = (byte) ( ( input[ i ] >>> 0x02 ) & 0x3F );
        output[ o++ ] = (byte) ( ( ( input[ i ] << 4 ) & 0x3F ) | ( ( input[ i + 1 ] >>> 0x04 ) & 0x0F ) );
        output[ o++ ] = (byte) ( ( ( input[ i + 1 ] << 0x02 ) & 0x3F ) | ( ( input[ ( i + 2 ) ] >>> 0x06 ) & 0x03 ) );
        output[ o++ ] = (byte) ( input[ ( i + 2 ) ] & 0x3F );

        i += 3;
    }

    // Final bit of input
    if ( i < input.length ) {
        output[ o++ ] = (byte) ( ( input[ i ] >>> 2 ) & 0x3F );
        if ( i < input.length - 1 ) {
            output[ o++ ] = (byte) ( ( ( input[ i ] << 4 ) & 0x3F ) | ( ( input[ ( i + 1 ) ] >>> 0x04 ) & 0x0F ) );
            output[ o++ ] = (byte) ( ( input[ ( i + 1 ) ] << 0x02 ) & 0x3F );
        } else output[ o++ ] = (byte) ( ( input[ i ] << 0x04 ) & 0x3F );
    }

    // Specification's alphabet.
    for ( int b = 0; b < o; b++ ) {
        if ( output[ b ] < 26 ) output[ b ] = (byte) ( 65 + output[ b ] );
        else
        if ( output[ b ] < 52 ) output[ b ] = (byte) ( 97 + ( output[ b ] - 0x1a ) );
        else
        if ( output[ b ] < 62 ) output[ b ] = (byte) ( 48 + ( output[ b ] - 0x34 ) );
        else
        if ( output[ b ] < 63 ) output[ b ]  = 43;
        else output[ b ]  = 47;
    }

    // Output any remaining (0 - 2 ) places
    while ( o < output.length ) output[ o++ ] = 61;

    return output;
}



public static String decodeToString( final byte[] input ) throws UnsupportedEncodingException { return decodeToStringWithCharset( input, decryptString(27275, 10929) ); }

public static String decodeToStringWithCharset( final byte[] input, final String encoding ) throws UnsupportedEncodingException {
	
    
    if ( input == null ) throw new IllegalArgumentException( decryptString(27266, 404) );

    return new String( decodeBytes( input ), encoding );
}

    

public static final byte[] decodeToBytes( final String input ) throws UnsupportedEncodingException { return decodeToBytesWithCharset( input, decryptString(27275, 10929) ); }

public static final byte[] decodeToBytesWithCharset( final String base64, final String encoding ) throws IllegalArgumentException, UnsupportedEncodingException {
    if ( null == base64 ) throw new IllegalArgumentException( decryptString(27267, -4413) );
    return decodeBytes( base64.getBytes( encoding ) );
}



public static final byte[] decodeBytes( final byte[] encoded ) throws IllegalArgumentException {
    if ( encoded == null ) throw new IllegalArgumentException( decryptString(27265, -25508) );

    // character decoding.
    final byte[] b64bytes = new byte[ encoded.length ];
    int length = encoded.length;
    while ( length - 1 > 0 && encoded[ length - 1 ] == 61 ) length--;
    if ( length - 1 == 0 ) throw new IllegalArgumentException( decryptString(27271, -26022) );

    // allocate decoded array
    final byte[] dare_ya = new byte[ 3 * length / 4 ];

    for ( int i = 0; i < length; i++ ) {
        if ( encoded[ i ]  == 43 ) b64bytes[ i ] = 62;
        else
        if ( encoded[ i ]  == 47 ) b64bytes[ i ] = 63;
        else
        if ( encoded[ i ] < 58 ) b64bytes[ i ] = (byte) ( 52 + ( encoded[ i ]- 48 ) );
        else
        if ( encoded[ i ] < 91 ) b64bytes[ i ] = (byte) ( encoded[ i ]- 65 );
        else
        if ( encoded[ i ] < 123 ) b64bytes[ i ] = (byte) ( 26 + ( encoded[ i ]- 97 ) );
    }

    // Dynamically output into output array bit shifting the bytes back together
    int a = 0, e = 0;
    while ( a < length && e < dare_ya.length / 3 * 3 ) {
        dare_ya[ e++ ] = (byte) ( ( b64bytes[ a ] << 0x02 & 0xfc ) | ( ( b64bytes[ ( a + 1 ) ] >>> 0x04 ) & 0x03 ) );
        dare_ya[ e++ ] = (byte) ( ( b64bytes[ ( a + 1 ) ] << 0x04 & 0xf0 ) | ( ( b64bytes[ ( a + 2 ) ] >>> 0x02 ) & 0x0f ) );
        dare_ya[ e++ ] = (byte) ( ( b64bytes[ ( a + 2 ) ] << 0x06 & 0xc0 ) | ( ( b64bytes[ ( a + 3 ) ] ) & 0x3f ) );

        a += 4;
    }

    if ( a >= length ) return dare_ya;
    if ( a < length - 2 ) {
        dare_ya[ e++ ] = (byte) ( ( b64bytes[ a ] << 0x02 & 0xfc ) | ( ( b64bytes[ ( a + 1 ) ] >>> 0x04 ) & 0x03 ) );
        dare_ya[ e++ ] = (byte) ( ( b64bytes[ ( a + 1 ) ] << 0x04 & 0xf0 ) | ( ( b64bytes[ ( a + 2 ) ] >>> 0x02 ) & 0x0f ) );
        return dare_ya;
    }

    if ( a < length - 1 ) dare_ya[ e++ ] = (byte) ( ( b64bytes[ a ] << 0x02 & 0xfc ) | ( ( b64bytes[ ( a + 1 ) ] >>> 0x04 ) & 0x03 ) );
    else throw new IllegalArgumentException( decryptString(27271, -26022) );

    return dare_ya;
}






static private Exception wrapException( final Exception base64Ex ) {
    return base64Ex;
}

static {
    // Unpack the string table: two blocks of length-prefixed chunks, each chunk XOR-masked with its block key
    final String[] decoded = new String[ 9 ];
    int count = 0;
    String data = "\u0013\u00b4\u00e9o\u0082[\u0099\u00bd\u00c4\u000e\u00da\u00073z\u0093\u00bf\u00c0U\u00dd.\u0015\u001d JJ$\u00dd\u00bc\u00ba$\u008cH\u00a0TiKi$\u00b9\u00db\u000f\u0091\u00efJ\u00c9\"87\u000b\u00ecv-8\u00bca\u0014\u00b4\u0000P\u0007\u0094P\u0012X\u0084\u00fe\u008d\u009cX\u0012]\u00eb\u00da\u00fd\u0000C\u001a2\u00ad\u0080\u00b2\u008e\u00e6P\u0096\u00f77\u00a6\u009b\u00e1/JaS*\\\u0096\u00d3\u00cbz\u00feQ\u00fc\u0015\u00a1\u0015\u00f4\u00b1\u00deYGX\u00e5\u0098\u0014\u00af\u00e2\u0011\u009b[\u00e45\u00a6:.\u001bZ\u00b6\u008d\u00d1/\u008au\u0016f\u0087OG!\u0019v\u00e5;\u00a1$\u00dd\u0005\u00ed\t\u00cc\u00a1\u00c2\u00c8\u0006\u0007=O^V}\be/\u00a8LZ\u00e8\"h";
    int dataLength = data.length();
    int chunkLength = 22;
    int position = -1;
    int blockKey = 106;
    boolean lastBlock = false;

    while ( true ) {
        final char[] chars = data.substring( ++position, position + chunkLength ).toCharArray();
        int j = 0;
        do {
            final int mask;
            switch ( j % 7 ) {
                case 0:
                    mask = 117;
                    break;
                case 1:
                    mask = 38;
                    break;
                case 2:
                    mask = 95;
                    break;
                case 3:
                    mask = 50;
                    break;
                case 4:
                    mask = 88;
                    break;
                case 5:
                    mask = 42;
                    break;
                default:
                    mask = 53;
                    break;
            }
            chars[ j ] = (char) ( chars[ j ] ^ ( blockKey ^ mask ) );
            j++;
        } while ( j < chars.length );
        decoded[ count++ ] = new String( chars ).intern();

        if ( ( position += chunkLength ) < dataLength ) {
            chunkLength = data.charAt( position );
            continue;
        }
        if ( lastBlock ) break;

        data = "\u00f9\"\u00a6\u0090\u0000";
        dataLength = data.length();
        chunkLength = 5;
        position = -1;
        blockKey = 55;
        lastBlock = true;
    }

    decodedStrings = decoded;
    stringCache = new String[ 9 ];
    
    NAME = decryptString(27269,-183);
}

private static final String[] decodedStrings;
private static final String[] stringCache;

// Decrypts one entry of the string table on first use and caches it
private static String decryptString(int key, int keyLen) {

	int hashCode = (key ^ 0x6A83) & 0xFFFF;
	
	if (stringCache[hashCode] == null) {

		char[] cArray = decodedStrings[hashCode].toCharArray();

		int hashKey;

		switch (cArray[0] & 0xFF) {
			case 0:
				hashKey = 32;
				break;
			case 1:
				hashKey = 248;
				break;
			case 2:
				hashKey = 177;
				break;
			case 3:
				hashKey = 255;
				break;
			case 4:
				hashKey = 73;
				break;
			case 5:
				hashKey = 156;
				break;
			case 6:
				hashKey = 84;
				break;
			case 7:
				hashKey = 140;
				break;
			case 8:
				hashKey = 2;
				break;
			case 9:
				hashKey = 70;
				break;
			case 10:
				hashKey = 229;
				break;
			case 11:
				hashKey = 23;
				break;
			case 12:
				hashKey = 85;
				break;
			case 13:
				hashKey = 162;
				break;
			case 14:
				hashKey = 225;
				break;
			case 15:
				hashKey = 167;
				break;
			case 16:
				hashKey = 194;
				break;
			case 17:
				hashKey = 230;
				break;
			case 18:
				hashKey = 100;
				break;
			case 19:
				hashKey = 6;
				break;
			case 20:
				hashKey = 68;
				break;
			case 21:
				hashKey = 252;
				break;
			case 22:
				hashKey = 34;
				break;
			case 23:
				hashKey = 214;
				break;
			case 24:
				hashKey = 239;
				break;
			case 25:
				hashKey = 172;
				break;
			case 26:
				hashKey = 160;
				break;
			case 27:
				hashKey = 124;
				break;
			case 28:
				hashKey = 171;
				break;
			case 29:
				hashKey = 42;
				break;
			case 30:
				hashKey = 138;
				break;
			case 31:
				hashKey = 108;
				break;
			case 32:
				hashKey = 27;
				break;
			case 33:
				hashKey = 77;
				break;
			case 34:
				hashKey = 4;
				break;
			case 35:
				hashKey = 61;
				break;
			case 36:
				hashKey = 107;
				break;
			case 37:
				hashKey = 179;
				break;
			case 38:
				hashKey = 57;
				break;
			case 39:
				hashKey = 143;
				break;
			case 40:
				hashKey = 216;
				break;
			case 41:
				hashKey = 212;
				break;
			case 42:
				hashKey = 65;
				break;
			case 43:
				hashKey = 188;
				break;
			case 44:
				hashKey = 106;
				break;
			case 45:
				hashKey = 198;
				break;
			case 46:
				hashKey = 241;
				break;
			case 47:
				hashKey = 51;
				break;
			case 48:
				hashKey = 40;
				break;
			case 49:
				hashKey = 250;
				break;
			case 50:
				hashKey = 62;
				break;
			case 51:
				hashKey = 12;
				break;
			case 52:
				hashKey = 13;
				break;
			case 53:
				hashKey = 59;
				break;
			case 54:
				hashKey = 74;
				break;
			case 55:
				hashKey = 174;
				break;
			case 56:
				hashKey = 209;
				break;
			case 57:
				hashKey = 82;
				break;
			case 58:
				hashKey = 54;
				break;
			case 59:
				hashKey = 221;
				break;
			case 60:
				hashKey = 159;
				break;
			case 61:
				hashKey = 130;
				break;
			case 62:
				hashKey = 119;
				break;
			case 63:
				hashKey = 176;
				break;
			case 64:
				hashKey = 66;
				break;
			case 65:
				hashKey = 38;
				break;
			case 66:
				hashKey = 43;
				break;
			case 67:
				hashKey = 39;
				break;
			case 68:
				hashKey = 92;
				break;
			case 69:
				hashKey = 115;
				break;
			case 70:
				hashKey = 144;
				break;
			case 71:
				hashKey = 55;
				break;
			case 72:
				hashKey = 79;
				break;
			case 73:
				hashKey = 237;
				break;
			case 74:
				hashKey = 45;
				break;
			case 75:
				hashKey = 75;
				break;
			case 76:
				hashKey = 157;
				break;
			case 77:
				hashKey = 199;
				break;
			case 78:
				hashKey = 165;
				break;
			case 79:
				hashKey = 29;
				break;
			case 80:
				hashKey = 72;
				break;
			case 81:
				hashKey = 22;
				break;
			case 82:
				hashKey = 161;
				break;
			case 83:
				hashKey = 220;
				break;
			case 84:
				hashKey = 15;
				break;
			case 85:
				hashKey = 147;
				break;
			case 86:
				hashKey = 101;
				break;
			case 87:
				hashKey = 18;
				break;
			case 88:
				hashKey = 236;
				break;
			case 89:
				hashKey = 47;
				break;
			case 90:
				hashKey = 211;
				break;
			case 91:
				hashKey = 67;
				break;
			case 92:
				hashKey = 102;
				break;
			case 93:
				hashKey = 35;
				break;
			case 94:
				hashKey = 217;
				break;
			case 95:
				hashKey = 197;
				break;
			case 96:
				hashKey = 189;
				break;
			case 97:
				hashKey = 91;
				break;
			case 98:
				hashKey = 139;
				break;
			case 99:
				hashKey = 109;
				break;
			case 100:
				hashKey = 98;
				break;
			case 101:
				hashKey = 223;
				break;
			case 102:
				hashKey = 205;
				break;
			case 103:
				hashKey = 5;
				break;
			case 104:
				hashKey = 244;
				break;
			case 105:
				hashKey = 246;
				break;
			case 106:
				hashKey = 76;
				break;
			case 107:
				hashKey = 117;
				break;
			case 108:
				hashKey = 118;
				break;
			case 109:
				hashKey = 49;
				break;
			case 110:
				hashKey = 33;
				break;
			case 111:
				hashKey = 254;
				break;
			case 112:
				hashKey = 96;
				break;
			case 113:
				hashKey = 234;
				break;
			case 114:
				hashKey = 169;
				break;
			case 115:
				hashKey = 41;
				break;
			case 116:
				hashKey = 63;
				break;
			case 117:
				hashKey = 71;
				break;
			case 118:
				hashKey = 151;
				break;
			case 119:
				hashKey = 83;
				break;
			case 120:
				hashKey = 128;
				break;
			case 121:
				hashKey = 148;
				break;
			case 122:
				hashKey = 155;
				break;
			case 123:
				hashKey = 203;
				break;
			case 124:
				hashKey = 185;
				break;
			case 125:
				hashKey = 146;
				break;
			case 126:
				hashKey = 136;
				break;
			case 127:
				hashKey = 89;
				break;
			case 128:
				hashKey = 206;
				break;
			case 129:
				hashKey = 134;
				break;
			case 130:
				hashKey = 19;
				break;
			case 131:
				hashKey = 97;
				break;
			case 132:
				hashKey = 181;
				break;
			case 133:
				hashKey = 150;
				break;
			case 134:
				hashKey = 200;
				break;
			case 135:
				hashKey = 196;
				break;
			case 136:
				hashKey = 251;
				break;
			case 137:
				hashKey = 103;
				break;
			case 138:
				hashKey = 232;
				break;
			case 139:
				hashKey = 1;
				break;
			case 140:
				hashKey = 235;
				break;
			case 141:
				hashKey = 186;
				break;
			case 142:
				hashKey = 25;
				break;
			case 143:
				hashKey = 31;
				break;
			case 144:
				hashKey = 145;
				break;
			case 145:
				hashKey = 80;
				break;
			case 146:
				hashKey = 154;
				break;
			case 147:
				hashKey = 224;
				break;
			case 148:
				hashKey = 182;
				break;
			case 149:
				hashKey = 219;
				break;
			case 150:
				hashKey = 24;
				break;
			case 151:
				hashKey = 213;
				break;
			case 152:
				hashKey = 93;
				break;
			case 153:
				hashKey = 14;
				break;
			case 154:
				hashKey = 111;
				break;
			case 155:
				hashKey = 21;
				break;
			case 156:
				hashKey = 94;
				break;
			case 157:
				hashKey = 133;
				break;
			case 158:
				hashKey = 28;
				break;
			case 159:
				hashKey = 120;
				break;
			case 160:
				hashKey = 17;
				break;
			case 161:
				hashKey = 104;
				break;
			case 162:
				hashKey = 153;
				break;
			case 163:
				hashKey = 163;
				break;
			case 164:
				hashKey = 52;
				break;
			case 165:
				hashKey = 127;
				break;
			case 166:
				hashKey = 90;
				break;
			case 167:
				hashKey = 210;
				break;
			case 168:
				hashKey = 0;
				break;
			case 169:
				hashKey = 202;
				break;
			case 170:
				hashKey = 226;
				break;
			case 171:
				hashKey = 122;
				break;
			case 172:
				hashKey = 191;
				break;
			case 173:
				hashKey = 178;
				break;
			case 174:
				hashKey = 112;
				break;
			case 175:
				hashKey = 249;
				break;
			case 176:
				hashKey = 201;
				break;
			case 177:
				hashKey = 116;
				break;
			case 178:
				hashKey = 240;
				break;
			case 179:
				hashKey = 132;
				break;
			case 180:
				hashKey = 137;
				break;
			case 181:
				hashKey = 88;
				break;
			case 182:
				hashKey = 86;
				break;
			case 183:
				hashKey = 227;
				break;
			case 184:
				hashKey = 135;
				break;
			case 185:
				hashKey = 10;
				break;
			case 186:
				hashKey = 168;
				break;
			case 187:
				hashKey = 195;
				break;
			case 188:
				hashKey = 30;
				break;
			case 189:
				hashKey = 3;
				break;
			case 190:
				hashKey = 99;
				break;
			case 191:
				hashKey = 129;
				break;
			case 192:
				hashKey = 26;
				break;
			case 193:
				hashKey = 69;
				break;
			case 194:
				hashKey = 193;
				break;
			case 195:
				hashKey = 20;
				break;
			case 196:
				hashKey = 184;
				break;
			case 197:
				hashKey = 113;
				break;
			case 198:
				hashKey = 58;
				break;
			case 199:
				hashKey = 53;
				break;
			case 200:
				hashKey = 158;
				break;
			case 201:
				hashKey = 123;
				break;
			case 202:
				hashKey = 16;
				break;
			case 203:
				hashKey = 187;
				break;
			case 204:
				hashKey = 141;
				break;
			case 205:
				hashKey = 164;
				break;
			case 206:
				hashKey = 166;
				break;
			case 207:
				hashKey = 48;
				break;
			case 208:
				hashKey = 126;
				break;
			case 209:
				hashKey = 81;
				break;
			case 210:
				hashKey = 192;
				break;
			case 211:
				hashKey = 222;
				break;
			case 212:
				hashKey = 231;
				break;
			case 213:
				hashKey = 175;
				break;
			case 214:
				hashKey = 243;
				break;
			case 215:
				hashKey = 9;
				break;
			case 216:
				hashKey = 208;
				break;
			case 217:
				hashKey = 50;
				break;
			case 218:
				hashKey = 242;
				break;
			case 219:
				hashKey = 105;
				break;
			case 220:
				hashKey = 152;
				break;
			case 221:
				hashKey = 180;
				break;
			case 222:
				hashKey = 110;
				break;
			case 223:
				hashKey = 218;
				break;
			case 224:
				hashKey = 247;
				break;
			case 225:
				hashKey = 190;
				break;
			case 226:
				hashKey = 238;
				break;
			case 227:
				hashKey = 87;
				break;
			case 228:
				hashKey = 149;
				break;
			case 229:
				hashKey = 64;
				break;
			case 230:
				hashKey = 131;
				break;
			case 231:
				hashKey = 36;
				break;
			case 232:
				hashKey = 207;
				break;
			case 233:
				hashKey = 183;
				break;
			case 234:
				hashKey = 233;
				break;
			case 235:
				hashKey = 215;
				break;
			case 236:
				hashKey = 173;
				break;
			case 237:
				hashKey = 253;
				break;
			case 238:
				hashKey = 121;
				break;
			case 239:
				hashKey = 78;
				break;
			case 240:
				hashKey = 204;
				break;
			case 241:
				hashKey = 7;
				break;
			case 242:
				hashKey = 46;
				break;
			case 243:
				hashKey = 228;
				break;
			case 244:
				hashKey = 142;
				break;
			case 245:
				hashKey = 11;
				break;
			case 246:
				hashKey = 8;
				break;
			case 247:
				hashKey = 44;
				break;
			case 248:
				hashKey = 170;
				break;
			case 249:
				hashKey = 56;
				break;
			case 250:
				hashKey = 95;
				break;
			case 251:
				hashKey = 60;
				break;
			case 252:
				hashKey = 245;
				break;
			case 253:
				hashKey = 114;
				break;
			case 254:
				hashKey = 125;
				break;
			default:
				hashKey = 37;
				break;
		}

		int n = hashKey;

		int keyOne = (keyLen & 0x00FF) - n;
		
		if (keyOne < 0)
			keyOne += 256;

		int keyTwo = ((keyLen & 0xFFFF) >>> 8) - n;

		if (keyTwo < 0)
			keyTwo += 256;

		for (int i = 0; i < cArray.length; i ++) {
			if (i % 2 == 0) {
				cArray[i] ^= keyOne;

				keyOne = ((keyOne >>> 3 | keyOne << 5) ^ cArray[i]) & 0xFF;
			} else {
				cArray[i] ^= keyTwo;

				keyTwo = ((keyTwo >>> 3 | keyTwo << 5) ^ cArray[i]) & 0xFF;
			}
		}

		stringCache[hashCode] = new String(cArray).intern();
	}

	return stringCache[hashCode];
}
}
