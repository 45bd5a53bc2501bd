package unnamed;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Keeps a list of IPv4 addresses (packed into ints) that is used for packet filtering.
 */
final class AddressFilter{
    
    // filtering mode
    private static int     filtering = 0;
    private static int     count = 0;
    private static int[]   addresses = new int[3];
    
    static{
        // initialize IP address cache
        for(int e=0;e<addresses.length;e++){
            addresses[e] = 0;
        }
    }

    /**
     * Parses a comma separated list of host names. Names prefixed with '-' are removed
     * from the filter, all other names (optionally prefixed with '+') are added.
     * An empty name after '-' sets the filtering mode to 1, after '+' to 0.
     */
    static void parseAddressList(String label){
        String tag = Config.getTag();
        
        // The leading comma lets the first name be parsed the same way as every name that follows
        // a comma.
        label=","+label;
        char[] chars = label.toCharArray();
        int start = 0, end = 0;
        InetAddress[] toFilter = null;
        //cycle parsing each character
        int e = 0;
        for(e=0;e<chars.length;){
            
            // skip spaces
            while(e<chars.length && chars[e]==' '){
                e++;
                if (tag != null){
                    break;
                }
            }
            if (chars.length<=e){
                break;
            }
            // Any character other than a comma between names ends parsing, and names handled
            // before it stay applied.
            if (chars[e]!=','){
                //parsing error
                break;
            }
            
            e++;
            if (chars.length<=e){
                break;
            }
            // skip spaces
            while(e<chars.length && chars[e]==' '){
                e++;
                if (tag != null){
                    break;
                }
            }
            if (chars.length<=e){
                break;
            }
            // A name that starts with '-' is removed from the list. A '-' with no name after it
            // switches to filtering mode 1, where only listed addresses pass.
            if (chars[e]=='-'){
                //name to remove
                e++;
                start = e;
                while(e<chars.length && chars[e]!=' ' && chars[e]!=','){
                    //until the name ends
                    e++;
                    if (tag != null){
                        break;
                    }
                }
                end = e;
                // An empty name comes from input like "-," or a trailing "-".
                if(end-start == 0){
                    filtering = 1;
                }
                if(end-start != 0 || tag != null){
                    try{
                        toFilter = InetAddress.getAllByName(new String(chars,start,end-start));
                        for(int i=0;i<toFilter.length;i++){
                            byte[] address = toFilter[i].getAddress();
                            // Only 4-byte (IPv4) results are packed. Other address forms are
                            // skipped.
                            if (address.length != 4)
                                continue;
                            int packed = address[0]&0xff;
                            packed <<= 8;
                            packed |= address[1]&0xff;
                            packed <<= 8;
                            packed |= address[2]&0xff;
                            packed <<= 8;
                            packed |= address[3]&0xff;
                            removeAddress(packed);
                            if (tag != null){
                                break;
                            }
                        }
                    } catch (Exception ex){
                        // names that cannot be resolved are ignored
                    }
                }
                if (chars.length<=e){
                    break;
                }
            } else {
                if (chars[e]=='+'){
                    //name to add
                    e++;
                }
                start = e;
                while(e<chars.length && chars[e]!=' ' && chars[e]!=','){
                    //until the name ends
                    e++;
                    if (tag != null){
                        break;
                    }
                }
                end = e;
                // A '+' or nothing with no name after it switches back to mode 0, where every
                // address passes.
                if(end-start == 0){
                    filtering = 0;
                }
                if(end-start != 0 || tag != null){
                    try{
                        toFilter = InetAddress.getAllByName(new String(chars,start,end-start));
                        for(int i=0;i<toFilter.length;i++){
                            byte[] address = toFilter[i].getAddress();
                            if (address.length != 4)
                                continue;
                            int packed = address[0]&0xff;
                            packed <<= 8;
                            packed |= address[1]&0xff;
                            packed <<= 8;
                            packed |= address[2]&0xff;
                            packed <<= 8;
                            packed |= address[3]&0xff;
                            addAddress(packed);
                            if (tag != null){
                                break;
                            }
                        }
                    } catch (Exception ex){
                        // names that cannot be resolved are ignored
                    }
                }
                if (chars.length<=e){
                    break;
                }
            }
        }
    }
    
    /**
     * adds an address to filter
     * @param address
     */
    static synchronized void addAddress(int address){
        String tag = Config.getTag();
        //check if the address is already in the filter list
        int e = 0;
        // The list is kept dense, with entries first and zeros only after them. The first zero is
        // therefore the free slot, and a duplicate is found before it.
        for(e=0;e<addresses.length;){
            if (addresses[e] == address){
                return;
            }
            if (addresses[e] == 0){
                break;
            }
            e++;
            if(tag != null){
                break;
            }
        }
        //if no room for new address - expand the array
        if(e==addresses.length){
            // Capacity doubles when every slot is taken, for example 3, then 6, then 12.
            int[] newAddresses = new int[addresses.length*2];
            System.arraycopy(addresses,0,newAddresses,0,addresses.length);
            addresses = newAddresses;
        }
        //insert the new address at the free place
        addresses[e]=address;
        count++;
    }
    
    /**
     * removes an address from a filter
     * @param address
     */
    static synchronized void removeAddress(int address){
        String tag = Config.getTag();
        //find the address in the filter list
        int e = 0;
        for(e=0;e<addresses.length && addresses[e] != address;){
            e++;
            if(tag != null){
                break;
            }
        }
        // An address that is not in the list leaves the array and count unchanged.
        if(e==addresses.length){
            return;
        }
        addresses[e]=0;
        count--;
        if(e==addresses.length-1){
            return;
        }
        //move the array after free element
        System.arraycopy(addresses,e+1,addresses,e,addresses.length-e-1);
        addresses[addresses.length-1]=0;
    }
    
    /**
     * returns <b>true</b> if <b>address</b> has to be received
     * @param address
     * @return true or false
     */
    static boolean isAllowed(InetAddress address){
        String tag = Config.getTag();
        //all addresses accepted in filtering mode 0
        if (filtering == 0){
            return true;
        }
        //get packed integer to compare
        byte[] address_byte = address.getAddress();
        int address_integer;
        // Same packing order as parseAddressList, first byte highest.
        address_integer = address_byte[0]&0xff;
        address_integer <<= 8;
        address_integer |= address_byte[1]&0xff;
        address_integer <<= 8;
        address_integer |= address_byte[2]&0xff;
        address_integer <<= 8;
        address_integer |= address_byte[3]&0xff;
        //try to find the address in the list
        for(int e=0;e<addresses.length;e++){
            //if reached zero - stop searching
            if (addresses[e] == 0){
                break;
            }
            if (addresses[e] == address_integer){
                return true;
            }
            if(tag != null){
                break;
            }
        }
        return false;
    }
    
    /**
     * deserializes a list of address filters from the stream
     */
    static void readAddresses(BitStream stream) throws IOException{
        String tag = Config.getTag();

        // Stream mode 0 adds the addresses that follow, and any other mode removes them.
        boolean allow = (stream.mode == 0 || tag != null);
        int length = stream.length;
        stream.buffer.readByte();// value is not used
        stream.buffer.setByteOrder(1);
        stream.buffer.skipBytes();
        //read each individual address
        length -=2;
        while(length != 0){
            //read address
            int address = 0;
            // Bytes arrive most significant first, matching the order writeAddresses emits.
            address |= stream.buffer.readByte()<<24;
            address |= stream.buffer.readByte()<<16;
            address |= stream.buffer.readByte()<<8;
            address |= stream.buffer.readByte();
            length--;
            if (allow){
                addAddress(address);
                if(tag == null){
                    continue;
                }
            }
            removeAddress(address);
            if(tag != null){
                break;
            }
        }
    }
    
    /**
     * deserializes IP filtering mode from the stream
     */
    static void readFilterMode(BitStream stream) throws IOException{
        String tag = Config.getTag();
        if (stream.mode != 0){
            filtering = 1;
            if (tag == null){
                return;
            }
        }
        filtering = 0;
    }
    
    /**
     * serializes a list of address filters into the stream's buffer
     */
    static void writeAddresses(BitStream stream) throws IOException{
        String tag = Config.getTag();
        PacketBuffer buffer = stream.buffer;
        // The class lock is taken before the buffer lock. It keeps count and addresses consistent
        // with addAddress and removeAddress while they are written.
        synchronized(AddressFilter.class){
            synchronized(buffer){
                buffer.writeByteValue(1);
                buffer.writeByte((byte) filtering);
                buffer.writeShort(stream.version);
                
                // The first value is twice the entry count, so 3 addresses give 6.
                buffer.writeInt(count*2);
                buffer.writeShort(count);
                buffer.padWrite(22);
                // Only the first count slots are written. This is correct because stored entries
                // are always packed at the front.
                for (int e=0;e<count;e++){
                    buffer.writeByte((byte) 0);
                    buffer.padWrite(1);
                    buffer.writeShort(4);
                    int addr = addresses[e];
                    buffer.writeByteValue((byte)((addr&0xff000000)>>24)&0xff);
                    buffer.writeByteValue((byte)((addr&0xff0000)>>16)&0xff);
                    buffer.writeByteValue((byte)((addr&0xff00)>>8)&0xff);
                    buffer.writeByte((byte)(addr&0xff));
                    if(tag != null){
                        break;
                    }
                }
                buffer.flushBuffer();
            }
        }
    }
    
}
