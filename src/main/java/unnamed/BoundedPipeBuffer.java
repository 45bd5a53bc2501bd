/*
 * A PipedInputStream whose circular buffer can be sized at construction, grown on demand up to
 * maxCapacity, and shrunk back toward capacity once empty. The inherited in and out indices mark
 * the write and read positions: in == -1 means empty and in == out means full. ensureCapacity uses
 * getFreeSpace to decide whether to reallocate, then moves the data so the indices stay valid.
 */
package unnamed;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

class BoundedPipeBuffer extends PipedInputStream {
    /**
     * capacity is the size an empty buffer shrinks back to. maxCapacity limits growth; it starts
     * equal to capacity, so a default-built buffer cannot grow past 1024.
     */
    private int capacity = 1024;
    private int maxCapacity = capacity;
    final ArrayGuard owner;

    BoundedPipeBuffer(ArrayGuard owner) throws IOException {
        super();
        this.owner = owner;
    }

    BoundedPipeBuffer(ArrayGuard owner, int capacity) throws IOException {
        super();
        this.owner = owner;
        // The inherited buffer field is protected, so the default-sized array that super()
        // allocated is replaced here.
        this.buffer = new byte[capacity];
        this.capacity = capacity;
        this.maxCapacity = capacity;
    }

    BoundedPipeBuffer(ArrayGuard owner, int capacity, int maxCapacity) throws IOException {
        this(owner, capacity);
        this.maxCapacity = maxCapacity;
    }

    BoundedPipeBuffer(ArrayGuard owner, PipedOutputStream src) throws IOException {
        super(src);
        this.owner = owner;
    }

    BoundedPipeBuffer(ArrayGuard owner, PipedOutputStream src, int capacity) throws IOException {
        super(src);
        this.owner = owner;
        this.buffer = new byte[capacity];
        this.capacity = capacity;
    }

    // Puts a single byte into the buffer and reads it back, leaving the pipe empty.
    public synchronized void clearBuffer() throws IOException {
        // This runs only when nothing is available, so no unread data is dropped. read() takes the
        // byte, moves out to 1 and, since in now equals out, sets in to -1.
        if (!(this.available() != 0)) {
            this.in = 0;
            this.out = 0;
            this.buffer[this.in++] = 0;
            this.read();
        }
    }

    /**
     * Returns the contiguous room starting at in. If out < in, it is the bytes from in to the end
     * of the array; if in is -1, the whole array; otherwise, if in < out, the gap up to out; if in
     * == out, 0. Example: length 8, out 2, in 5 gives 3.
     */
    private int getFreeSpace() {
        String[] guard = ArrayGuard.getGuard();
        int free = 0;
        String[] guardCopy = guard;
        if (this.out < this.in) {
            free = this.buffer.length - this.in;
            if (guardCopy == null) {
                return free;
            }
        }

        if (this.in < this.out) {
            if (this.in == -1) {
                free = this.buffer.length;
                if (guardCopy == null) {
                    return free;
                }
            }

            free = this.out - this.in;
        }

        return free;
    }

    // Grows the ring buffer (up to maxCapacity) so that the required bytes fit,
    // or shrinks an empty buffer that has grown beyond the base capacity.
    synchronized void ensureCapacity(int required) throws IOException {
        String[] guard = ArrayGuard.getGuard();
        int free = this.getFreeSpace();
        String[] guardCopy = guard;
        if (free < required) {
            int used = this.buffer.length - free;
            int newLength = this.buffer.length;

            // Doubles the length until the request fits: with length 8, used 5 and required 10,
            // the loop stops at 16.
            while (newLength - used < required) {
                newLength *= 2;
                if (guardCopy != null) {
                    break;
                }
            }

            if (newLength > this.maxCapacity) {
                newLength = this.maxCapacity;
            }

            // If the cap leaves too little room, the method returns without reallocating.
            if (newLength - used < required) {
                return;
            }

            byte[] grown = new byte[newLength];
            copy: {
                if (this.out < this.in) {
                    System.arraycopy(this.buffer, 0, grown, 0, this.buffer.length);
                    if (guardCopy == null) {
                        break copy;
                    }
                }

                if (this.in < this.out) {
                    if (this.in == -1) {
                        break copy;
                    }

                    // Keep the wrapped tail of the data at the end of the new buffer.
                    System.arraycopy(this.buffer, 0, grown, 0, this.in);
                    System.arraycopy(this.buffer, this.out, grown, grown.length - (this.buffer.length - this.out), this.buffer.length - this.out);
                    this.out = grown.length - (this.buffer.length - this.out);
                    if (guardCopy == null) {
                        break copy;
                    }
                }

                if (this.in != this.out) {
                    break copy;
                }

                // A full buffer is unrolled so the oldest byte sits at index 0: a full length-8
                // buffer grown to 16 gets out 0 and in 8.
                System.arraycopy(this.buffer, this.out, grown, 0, this.buffer.length - this.out);
                System.arraycopy(this.buffer, 0, grown, this.buffer.length - this.out, this.out);
                this.in = this.buffer.length;
                this.out = 0;
            }

            this.buffer = grown;
            if (guardCopy == null) {
                return;
            }
        }

        // The whole array is free only when the buffer is empty. In that case it is halved, but
        // not below capacity: 4096 with capacity 1024 becomes 2048.
        if (this.buffer.length != free) {
            return;
        }

        if (free <= this.capacity) {
            return;
        }

        int shrunkLength = free / 2;
        if (shrunkLength < this.capacity) {
            shrunkLength = this.capacity;
        }

        this.buffer = new byte[shrunkLength];
    }
}
