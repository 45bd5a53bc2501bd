package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Stand-in for the remote tunnel server (not part of the program): on a
 * loopback port it reads each connection's sealed {dst_address, dst_port}
 * frame, connects to that target, answers a sealed {code, message} frame and
 * then relays frames to the target's bytes and back.
 * By hand: {@code java -cp target/classes:target/test-classes unnamed.TunnelServerStub PORT}.
 */
public class TunnelServerStub implements Runnable {

	final ServerSocket server;

	public TunnelServerStub(ServerSocket server) {
		this.server = server;
	}

	public static void main(String[] args) throws IOException {
		new TunnelServerStub(new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress())).run();
	}

	@Override
	public void run() {
		try {
			while (true) {
				new Thread(new Link(server.accept(), null)).start();
			}
		} catch (IOException ex) {
			// closed
		}
	}

	/**
	 * One tunnelled connection; with a target socket, the copy from the target
	 * back into the frames.
	 */
	static class Link implements Runnable {

		final Socket tunnel;

		final Socket target;

		FrameWriter writer;

		Link(Socket tunnel, Socket target) {
			this.tunnel = tunnel;
			this.target = target;
		}

		@Override
		public void run() {
			try {
				if (target != null) {
					InputStream in = target.getInputStream();
					byte[] buffer = new byte[8192];
					int n;
					while ((n = in.read(buffer)) != -1) {
						writer.write(buffer, 0, n);
					}
				} else {
					serve();
				}
			} catch (Exception ex) {
				// one side ended
			} finally {
				close(tunnel);
				close(target);
			}
		}

		void serve() throws Exception {
			FrameReader reader = new FrameReader(tunnel.getInputStream());
			FrameWriter writer = new FrameWriter(tunnel.getOutputStream());
			byte[] key = EncryptedPacket.keyBytes;
			JsonObject request = JsonObject.parse(new String(PayloadCipher.decrypt(reader.readFrame(), key), "utf-8"));
			JsonObject reply = new JsonObject();
			Socket target;
			try {
				target = new Socket(request.getString("dst_address"), request.getInt("dst_port"));
			} catch (IOException ex) {
				reply.put("code", StatusCodes.FAILED);
				reply.put("message", ex.toString());
				send(writer, reply, key);
				return;
			}
			reply.put("code", StatusCodes.OK);
			reply.put("message", "");
			send(writer, reply, key);
			Link back = new Link(tunnel, target);
			back.writer = writer;
			new Thread(back).start();
			OutputStream out = target.getOutputStream();
			byte[] frame;
			while ((frame = reader.readFrame()) != null) {
				out.write(frame);
			}
			close(target);
		}

		static void send(FrameWriter writer, JsonObject reply, byte[] key) throws Exception {
			byte[] data = PayloadCipher.encrypt(reply.serialize().getBytes("utf-8"), key);
			writer.write(data, 0, data.length);
		}

		static void close(Socket socket) {
			try {
				if (socket != null) {
					socket.close();
				}
			} catch (IOException ex) {
				// already closed
			}
		}
	}
}
