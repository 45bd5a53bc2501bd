package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.icmp4j.EchoRequest;
import org.junit.jupiter.api.Test;
import org.pcap4j.core.Pcaps;
import org.pcap4j.util.MacAddress;

class PingTest {

	/**
	 * Run inside a network namespace that holds only lo: pings 127.0.0.2, then
	 * makes the namespace ignore echoes, and prints what came of both.
	 */
	public static void main(String[] args) throws Exception {
		PingTask task = new PingTask("127.0.0.2");
		int[] events = new int[2];
		task.setListener(event -> events[event.getType() - PingEvent.TYPE_SEND]++);
		// lo drops frames sent to any MAC but 00:00:00:00:00:00, so this shows which MAC the request goes to
		IcmpPinger.getInstance().localMac = MacAddress.getByName("02:00:00:00:00:01");
		task.start();
		Thread.sleep(4000);
		int answered = 0;
		for (EchoRequest reply : task.getReplyCache().getReplies()) {
			answered += reply.isSuccess() && reply.getRtt() >= 1 && reply.getRtt() < 10000 ? 1 : 0;
		}
		System.out.println("replies " + events[0] + " " + answered);
		new ProcessBuilder("sysctl", "-qw", "net.ipv4.icmp_echo_ignore_all=1").inheritIO().start().waitFor();
		Thread.sleep(3000);
		System.out.println("lost " + events[1] + " " + task.getReplyCache().timeoutCount);
		System.exit(0);
	}

	static boolean libpcapLoads() {
		try {
			return Pcaps.libVersion() != null;
		} catch (Throwable ex) {
			return false;
		}
	}

	static int run(String... command) throws Exception {
		return new ProcessBuilder(command).inheritIO().start().waitFor();
	}

	@Test
	void pingsLoopbackEachSecondAndCountsTheLostOnes() throws Exception {
		assumeTrue(libpcapLoads(), "no libpcap on this machine");
		String ns = "ping-test-" + ProcessHandle.current().pid();
		Path etc = Path.of("/etc/netns", ns);
		try {
			assertEquals(0, run("ip", "netns", "add", ns));
			run("ip", "-n", ns, "link", "set", "lo", "up");
			run("ip", "netns", "exec", ns, "sysctl", "-qw", "net.ipv4.conf.lo.route_localnet=1", "net.ipv4.conf.lo.accept_local=1");
			Files.createDirectories(etc);
			Files.writeString(etc.resolve("hosts"), "127.0.0.1 localhost " + Files.readString(Path.of("/etc/hostname")).trim() + "\n");
			Process java = new ProcessBuilder("ip", "netns", "exec", ns, ProcessHandle.current().info().command().get(), "-cp",
					System.getProperty("java.class.path"), PingTest.class.getName()).redirectErrorStream(true).start();
			String output = new String(java.getInputStream().readAllBytes());
			java.waitFor(30, TimeUnit.SECONDS);
			String[] replies = output.substring(output.indexOf("replies ")).split("\\s+");
			assertTrue(Integer.parseInt(replies[1]) >= 2, output);
			assertTrue(Integer.parseInt(replies[2]) >= 2, output);
			String[] lost = output.substring(output.indexOf("lost ")).split("\\s+");
			assertTrue(Integer.parseInt(lost[1]) >= 1, output);
			assertTrue(Integer.parseInt(lost[2]) >= 1, output);
		} finally {
			run("ip", "netns", "del", ns);
			Files.deleteIfExists(etc.resolve("hosts"));
			Files.deleteIfExists(etc);
		}
	}

	static EchoRequest judged(int rtt) {
		EchoRequest reply = new EchoRequest();
		if (rtt > 0) {
			reply.setRtt(rtt);
		}
		reply.setDone(true);
		reply.setSuccess(rtt > 0);
		return reply;
	}

	static Color[][] paint(JComponent view, int width, int height) {
		view.setSize(width, height);
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		view.paint(g);
		g.dispose();
		Color[][] pixels = new Color[width][height];
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				pixels[x][y] = new Color(image.getRGB(x, y), true);
			}
		}
		return pixels;
	}

	static boolean reddish(Color c) {
		return c.getAlpha() > 0 && c.getRed() > c.getGreen();
	}

	static boolean greenish(Color c) {
		return c.getAlpha() > 0 && c.getGreen() > c.getRed();
	}

	@Test
	void sessionViewsDrawRepliesLossesAndTransferSpeed() throws Exception {
		Session[] session = new Session[1];
		SwingUtilities.invokeAndWait(() -> {
			BrowserPanel panel = new BrowserPanel();
			panel.setClientSource(new ClientSource());
			SessionRecord record = new SessionRecord();
			record.setName("local");
			record.setHost("127.0.0.2");
			session[0] = new Session(panel, record);
		});
		Session s = session[0];
		ReplyCache cache = s.getPingMonitor().pingTask.getReplyCache();
		cache.addReply(judged(40));
		cache.addReply(judged(0));
		cache.addReply(judged(250));
		assertEquals(1, s.getPingMonitor().getOkCount());
		assertEquals(250, s.getPingMonitor().getLastTtl());

		s.marks.setText("");
		Color[][] marks = paint(s.marks, 60, 12);
		assertTrue(greenish(marks[58][11]));
		assertTrue(reddish(marks[55][11]));
		assertTrue(greenish(marks[52][11]));
		assertEquals(0, marks[48][11].getAlpha());

		s.lost.setText("");
		Color[][] lost = paint(s.lost, 60, 12);
		assertTrue(reddish(lost[59][6]));
		assertTrue(reddish(lost[42][6]));
		assertEquals(0, lost[30][6].getAlpha());

		s.lastRtt.setText("");
		Color[][] rtt = paint(s.lastRtt, 100, 12);
		assertTrue(rtt[55][6].getBlue() > 200 && rtt[55][6].getAlpha() > 0);
		assertEquals(0, rtt[40][6].getAlpha());

		Color[][] graph = paint(s.graph, 100, 60);
		assertTrue(graph[98][40].getBlue() > graph[98][40].getRed() && graph[98][40].getAlpha() > 0);
		assertEquals(0, graph[96][30].getAlpha());
		assertEquals(0, graph[94][30].getAlpha());
		assertTrue(graph[94][50].getAlpha() > 0);

		s.panel.speedStats.add(true, 4096);
		s.panel.speedStats.add(false, 1024);
		assertEquals(s.panel.speedStats.copyDownloadHistory().size(), s.panel.speedStats.copyUploadHistory().size());
		Color[][] chart = paint(s.speedChart, 100, 60);
		assertTrue(greenish(chart[98][20]));
		assertTrue(reddish(chart[98][50]));
		assertFalse(reddish(chart[96][50]) || greenish(chart[96][20]));
		// a chart too low for its three grid steps, or for its labels, still paints
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> paint(s.speedChart, 100, 2));
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> paint(s.speedChart, 100, 8));
	}
}
