/*
 * Frames byte messages over one TCP socket: each message goes out as a seven-byte ASCII decimal
 * length, lowest digit first, followed by the body, and Receive reads the same framing back. The
 * constructor opens the socket and the buffered data streams that every later call shares. Send is
 * synchronized, so concurrent senders cannot interleave one prefix with another body; Receive has
 * no such lock.
 */
package oracle.sysman.vbo.vboIcache.me;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import oracle.sysman.vbo.vboIcache.VboMessage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboTCPComm {
    DataInputStream m_in;
    DataOutputStream m_out;
    Socket m_sock;
    /**
     * Width of the length prefix in digits, which limits bodies to fewer than 10^7 bytes.
     */
    final int MSG_SIZE = 7;

    /**
     * Connects at once; a failed lookup or connect throws, and no object is made.
     */
    public VboTCPComm(String hostname, int port) throws UnknownHostException, IOException {
        m_sock = new Socket(hostname, port);
        m_in = new DataInputStream(new BufferedInputStream(m_sock.getInputStream()));
        m_out = new DataOutputStream(new BufferedOutputStream(m_sock.getOutputStream()));
    }

    public synchronized void Send(byte[] msg_arr) throws IOException {
        byte Send[] = new byte[MSG_SIZE];
        Character c = new Character('0');
        int base_num = 10;
        int size_msg = msg_arr.length;

        // An oversized message is dropped with only a trace line, and the caller gets no
        // exception.
        if (size_msg >= Math.pow(10, MSG_SIZE)) {
            VxxtTRACE.out("ERROR: Message being sent is larger than " + Math.pow(10, MSG_SIZE));
            return;
        }
        // Each byte of Send[] holds one decimal digit of the length as an ASCII character
        // Send[0] is the lowest ten-place
        for (int i = 0; i < MSG_SIZE; i++) {
            // For 305 bytes the loop yields '5','0','3','0','0','0','0'. base_num reaches at most
            // 10^7, so it cannot overflow an int.
            Send[i] = new Integer((size_msg % base_num / (base_num / 10) + c.charValue())).byteValue();
            base_num *= 10;
        }
        //Send message length string followed by actual message.
        write_data(Send, 0, MSG_SIZE);
        // write_data flushes after each call, so the prefix and the body are flushed separately.
        write_data(msg_arr, 0, size_msg);
    }

    /**
     * Reverses Send's encoding: byte 0 is the ones digit and each later byte takes the next power
     * of ten, so "5030000" gives 305. The bytes are not checked to be digits.
     */
    private static final int toInt(byte arr[]) {
        int index = 0;
        int base_num = 10;
        int result = arr[index] - '0';

        for (index = 1; index < arr.length; index++) {
            result += (arr[index] - '0') * base_num;
            base_num *= 10;
        }
        return result;
    }

    public byte[] Receive() throws IOException {
        byte[] tmpmsgsize = new byte[MSG_SIZE];
        int realmsgsize = 0;

        // Receive the message length (as a digit string) and convert it
        read_data(tmpmsgsize, 0, MSG_SIZE);
        realmsgsize = toInt(tmpmsgsize);
        if (realmsgsize >= Math.pow(10, MSG_SIZE)) {
            VxxtTRACE.out("ERROR: Message being received is larger than " + (int) Math.pow(10, MSG_SIZE));
            throw new IOException();
        }
        // A zero length gives an empty array, and read_data returns without reading.
        byte[] msgBuf = new byte[realmsgsize];
        read_data(msgBuf, 0, realmsgsize);
        return msgBuf;
    }

    private void write_data(byte writeBuf[], int offset, int size) throws IOException {
        m_out.write(writeBuf, offset, size);
        m_out.flush();
    }

    /**
     * Blocks until exactly size bytes are stored from offset on, looping because one read may
     * return fewer. End of stream before that throws IOException.
     */
    private void read_data(byte[] readBuf, int offset, int size) throws IOException {
        int bytesRead;
        int bytesTotal = 0;
        int bytesNeeded = size;

        while (bytesNeeded > 0) {
            bytesRead = m_in.read(readBuf, bytesTotal + offset, bytesNeeded);

            if (bytesRead > 0) {
                bytesTotal += bytesRead;
                bytesNeeded -= bytesRead;
            } else if (bytesRead == -1) {
                throw new IOException(VboMessage.getMessage("0114"));
            }
        }
    }

    void close() {
        this.dispose();
    }

    /**
     * Closes the input, output and socket in that order; an IOException is traced, not thrown.
     */
    void dispose() {
        try {
            m_in.close();
            m_out.close();
            m_sock.close();
        } catch (IOException e) {
            VxxtTRACE.out("Error closing sock" + e);
        }
    }

    public InetAddress getInetAddress() {
        return m_sock.getInetAddress();
    }

    public int getLocalPort() {
        return m_sock.getLocalPort();
    }

    public int getPort() {
        return m_sock.getPort();
    }
}
