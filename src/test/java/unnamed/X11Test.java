package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.util.Arrays;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class X11Test {

	static final RasterConfig screen = new RenderSurface();

	static int nextId = 0x100;

	/** A client whose request body is the given bytes. */
	static BitStream client(int index, int bufferSize, int... bytes) {
		byte[] body = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			body[i] = (byte) bytes[i];
		}
		return new BitStream(index, new ByteArrayInputStream(body), new ByteArrayOutputStream(), bufferSize);
	}

	static ImageData request(int length, int data, int... bytes) {
		return new ImageData(client(9, 64, bytes).stream, length, data);
	}

	static int[] grab(Image image, int width, int height) throws Exception {
		int[] pixels = new int[width * height];
		PixelGrabber grabber = new PixelGrabber(image, 0, 0, width, height, pixels, 0, width);
		grabber.grabPixels();
		return pixels;
	}

	static byte[] bits(Pixmap image, int from, int count) {
		return Arrays.copyOfRange(image.pixelBytes, from, from + count);
	}

	@Test
	void putImageUnpacksBitmapsMsbAndLsbFirstAndShowsThemInTheContextColours() throws Exception {
		Pixmap image = GenericRasterImage.create(nextId++, screen, 8, 2, (byte) 1);
		assertTrue(image instanceof ByteRasterImage);
		for (int bufferSize : new int[] { 64, 4 }) {
			BitStream msb = client(1, bufferSize, 0x01, 0, 0, 0, 0x80, 0, 0, 0);
			msb.request(0, 2);
			BitFilteredImage.unpackMsbFirst(msb, image.pixelBytes, 8, 0, 0, 8, 0);
			assertArrayEquals(new byte[] { 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0 }, bits(image, 0, 16));
			BitStream lsb = client(1, bufferSize, 0x01, 0, 0, 0, 0x80, 0, 0, 0);
			lsb.request(0, 2);
			BitFilteredImage.unpackLsbFirst(lsb, image.pixelBytes, 8, 0, 0, 8, 0);
			assertArrayEquals(new byte[] { 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1 }, bits(image, 0, 16));
		}
		BitStream padded = client(1, 64, 0x07, 0xA0, 0, 0);
		padded.request(0, 1);
		BitFilteredImage.unpackMsbFirst(padded, image.pixelBytes, 8, 0, 0, 8, 5);
		assertArrayEquals(new byte[] { 1, 1, 1, 1, 0, 1, 0, 0 }, bits(image, 0, 8));

		int[] shown = grab(image.paint(new XWindow(nextId++), 0xF800, 0x001F), 8, 2);
		assertEquals(0xFFFF0000, shown[0]);
		assertEquals(0xFF0000FF, shown[4]);
	}

	@Test
	void putImageDecodesSixteenBitPixmapsAndReadsDrawnPixelsBack() throws Exception {
		IntRasterImage image = new IntRasterImage(nextId++, screen, 16, 2);
		BitStream zPixmap = client(1, 64, 0x00, 0xF8, 0xE0, 0x07);
		zPixmap.request(0, 1);
		image.decodeRows(zPixmap, new GraphicsContext(), 0, 0, 2, 1, 0, 2, 16);
		assertEquals(0xFFF80000, image.pixels[0]);
		assertEquals(0xFF00FC00, image.pixels[1]);

		GraphicsContext gc = new GraphicsContext();
		gc.foreground = 0xF800;
		gc.background = 0x001F;
		BitStream bitmap = client(1, 64, 0x01, 0, 0, 0);
		bitmap.request(0, 1);
		image.decodeRows(bitmap, gc, 1, 1, 8, 1, 0, 0, 1);
		assertEquals(0xFFF80000, image.pixels[17]);
		assertEquals(0xFF0000F8, image.pixels[18]);

		image.graphics.setColor(Color.red);
		image.graphics.fillRect(0, 0, 1, 1);
		image.loadPixels(0, 0, 1, 1);
		assertEquals(0xFFF80000, image.pixels[0]);
		assertArrayEquals(new byte[] { 0x00, (byte) 0xF8 }, bits(image, 0, 2));

		Pixmap mask = GenericRasterImage.create(nextId++, screen, 16, 2, (byte) 1);
		mask.pixelBytes[0] = 1;
		gc.clip = new MaskClip(mask);
		int[] masked = grab(image.expandImage(gc, 0, 0, 16, 2), 16, 2);
		assertEquals(0xFFFF0000, masked[0]);
		assertEquals(0x00FFFFFF, masked[1]);
	}

	@Test
	void theFactoryPicksThePixmapClassByDepthAndResizesBuffers() throws Exception {
		int id = nextId++;
		assertTrue(GenericRasterImage.create(id, screen, 4, 4, (byte) 8) instanceof GenericRasterImage);
		assertTrue(Resource.find(id, Pixmap.TYPE) instanceof GenericRasterImage);
		IntRasterImage image = (IntRasterImage) GenericRasterImage.create(nextId++, screen, 4, 4, (byte) 16);
		image.setSize(8, 6);
		assertEquals(8, image.getWidth());
		assertEquals(16, image.getRowBytes());
		assertEquals(96, image.pixelBytes.length);
		BitStream zPixmap = client(1, 64, 0x00, 0xF8, 0, 0);
		zPixmap.request(0, 1);
		image.decodeRows(zPixmap, new GraphicsContext(), 6, 5, 1, 1, 0, 2, 16);
		assertEquals(0xFFF80000, image.pixels[46]);
		image.setSize(3, 2);
		assertEquals(4, image.getWidth());
		assertEquals(3, image.getHeight());
		assertEquals(3, ((Pixmap) image).width);
		assertEquals(2, ((Pixmap) image).height);
	}

	static ClippingSurface window(int width, int height) {
		ClippingSurface window = new ClippingSurface(nextId++, XWindow.TYPE);
		window.width = width;
		window.height = height;
		window.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		return window;
	}

	@Test
	void drawingRequestsPaintOntoTheSurfaceAndMarkItDirty() throws Exception {
		ClippingSurface window = window(20, 20);
		BufferedImage drawn = (BufferedImage) window.image;
		PaintParams gc = new PaintParams();
		gc.foreground = 0xFFFF;
		DrawCommands.drawRects(request(2, 0, 0, 2, 0, 3, 0, 5, 0, 4), window, gc);
		assertEquals(0xFFFFFF, drawn.getRGB(2, 3) & 0xFFFFFF);
		assertEquals(0xFFFFFF, drawn.getRGB(7, 7) & 0xFFFFFF);
		assertEquals(0, drawn.getRGB(4, 5) & 0xFFFFFF);
		assertEquals(new Rectangle(2, 3, 7, 6), window.dirty);

		Resource.add(new FontInfo(0x00400001, new Font(Font.MONOSPACED, Font.PLAIN, 12)));
		ClippingSurface text = window(40, 20);
		DrawCommands.drawTextControls(request(5, 0, 0xFF, 0x00, 0x40, 0x00, 0x01, 0x02, 0x00, 0x41, 0x42,
				0xFF, 0x00, 0x40, 0x00, 0x09, 0x01, 0x00, 0x43, 0, 0, 0), text, gc, 2, 15);
		int lit = 0;
		for (int x = 0; x < 40; x++) {
			for (int y = 0; y < 20; y++) {
				lit += ((BufferedImage) text.image).getRGB(x, y) & 1;
			}
		}
		assertTrue(lit > 10);
		assertTrue(text.dirty.width > 12);

		ClippingSurface shapes = window(20, 20);
		BufferedImage shaped = (BufferedImage) shapes.image;
		DrawCommands.drawLines(request(1, 0, 0, 5, 0, 6), shapes, gc);
		DrawCommands.drawPolyline(request(2, 0, 0, 1, 0, 1, 0, 5, 0, 1), shapes, gc);
		DrawCommands.fillPolygon(request(4, 0, 0, 0, 0, 0, 0, 12, 0, 12, 0, 19, 0, 12, 0, 12, 0, 19), shapes, gc);
		DrawCommands.fillArcs(request(3, 0, 0, 0, 0, 12, 0, 6, 0, 6, 0, 0, 0x5A, 0), shapes, gc);
		DrawCommands.drawArcs(request(3, 0, 0, 12, 0, 0, 0, 6, 0, 6, 0, 0, 0x5A, 0), shapes, gc);
		for (int[] point : new int[][] { { 5, 6 }, { 3, 1 }, { 13, 14 }, { 3, 15 }, { 15, 0 } }) {
			assertEquals(0xFFFFFF, shaped.getRGB(point[0], point[1]) & 0xFFFFFF, Arrays.toString(point));
		}
		assertEquals(0, shaped.getRGB(15, 3) & 0xFFFFFF);

		IntRasterImage pixmap = new IntRasterImage(nextId++, screen, 10, 10);
		DrawCommands.drawPolylines(request(2, 0, 0, 1, 0, 1, 0, 8, 0, 1), pixmap, gc);
		assertEquals(0xFFF8FCF8, pixmap.pixels[15]);

		gc.clip = new RectProvider(null);
		ImageData skipped = request(2, 0, 0, 2, 0, 3, 0, 5, 0, 4, 0, 0, 0, 42);
		DrawCommands.drawRects(skipped, window, gc);
		assertEquals(42, skipped.stream.readInt());

		Pixmap mask = GenericRasterImage.create(nextId++, screen, 4, 4, (byte) 1);
		ByteImageSurface bytes = new ByteImageSurface(nextId++, Pixmap.TYPE);
		bytes.width = 4;
		bytes.height = 4;
		bytes.image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
		bytes.pixelBytes = new byte[16];
		bytes.pixelBytes[0] = 3;
		gc.clip = new MaskClip(mask);
		gc.foreground = 7;
		DrawCommands.drawTiledImage(request(2, 0, 0, 0, 0, 0, 0, 2, 0, 2), bytes, gc);
		assertArrayEquals(new byte[] { 3, 7, 0, 0, 7, 7, 0, 0 }, Arrays.copyOf(bytes.pixelBytes, 8));
		// a rectangle past the surface's corner fills only what lies inside
		DrawCommands.drawTiledImage(request(2, 0, 0, 3, 0, 3, 0, 2, 0, 2), bytes, gc);
		assertEquals(7, bytes.pixelBytes[15]);
		assertEquals(0, bytes.pixelBytes[14]);
	}

	@Test
	void eventPacketsAreBuiltAndSwappedForLsbClients() {
		PacketWriter writer = new PacketWriter();
		writer.writeOpcode12(0x00400001, 1, 2, 3, 4, 0);
		writer.writeHeaderShort(0x1234);
		assertArrayEquals(new byte[] { 0x0C, 0, 0x12, 0x34, 0, 0x40, 0, 1, 0, 1, 0, 2, 0, 3, 0, 4, 0, 0 }, Arrays.copyOf(writer.buffer, 18));
		writer.shareBuffer();
		assertArrayEquals(new byte[] { 0x0C, 0, 0x34, 0x12, 1, 0, 0x40, 0, 1, 0, 2, 0, 3, 0, 4, 0, 0, 0 }, Arrays.copyOf(writer.buffer, 18));

		writer.writeOpcode4(1, 0x100, 0x200, 0x300, 10, 20, 30, 40, 5, 1);
		byte[] swapped = new byte[32];
		writer.copyTo(swapped);
		assertArrayEquals(new byte[] { 4, 1, 0, 0 }, Arrays.copyOf(swapped, 4));
		assertArrayEquals(new byte[] { 0, 1, 0, 0, 0, 2, 0, 0, 0, 3, 0, 0, 10, 0, 20, 0, 30, 0, 40, 0, 5, 0, 1 },
				Arrays.copyOfRange(swapped, 8, 31));

		XWindow root = new XWindow(nextId++);
		XWindow a = new XWindow(nextId++);
		XWindow b = new XWindow(nextId++);
		a.chain = root;
		b.chain = a;
		a.x = 10;
		a.y = 20;
		ClippingSurface.surfaces[0] = root;
		ClippingSurface.surfaces[1] = a;
		ClippingSurface.surfaces[2] = b;
		ClippingSurface.surfaceCount = 3;
		writer.resetBuffer();
		writer.writeRegionPacket(a, 0, 15, 25, true);
		assertEquals(b.key, java.nio.ByteBuffer.wrap(writer.buffer).getInt(16));
		assertEquals(root.key, java.nio.ByteBuffer.wrap(writer.buffer).getInt(8));
		assertEquals(5, java.nio.ByteBuffer.wrap(writer.buffer).getShort(24));
	}

	@Test
	void theHostAccessListAllowsWhatItListsAndTravelsOverTheWire() throws Exception {
		try {
			AddressFilter.parseAddressList("-,+127.0.0.1");
			assertTrue(AddressFilter.isAllowed(InetAddress.getByName("127.0.0.1")));
			assertFalse(AddressFilter.isAllowed(InetAddress.getByName("127.0.0.2")));
			BitStream change = client(1, 64, 0, 0, 0, 4, 127, 0, 0, 2);
			change.request(0, 3);
			AddressFilter.readAddresses(change);
			assertTrue(AddressFilter.isAllowed(InetAddress.getByName("127.0.0.2")));

			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			BitStream list = new BitStream(1, new ByteArrayInputStream(new byte[0]), reply, 64);
			list.version = 7;
			AddressFilter.writeAddresses(list);
			byte[] bytes = reply.toByteArray();
			assertArrayEquals(new byte[] { 1, 1, 0, 7, 0, 0, 0, 4, 0, 2 }, Arrays.copyOf(bytes, 10));
			assertArrayEquals(new byte[] { 0, 0, 0, 4, 127, 0, 0, 1, 0, 0, 0, 4, 127, 0, 0, 2 }, Arrays.copyOfRange(bytes, 32, 48));

			BitStream off = client(1, 64);
			off.request(0, 1);
			AddressFilter.readFilterMode(off);
			assertTrue(AddressFilter.isAllowed(InetAddress.getByName("127.0.0.3")));
		} finally {
			AddressFilter.parseAddressList("-127.0.0.1,-127.0.0.2,+");
		}
	}

	@Test
	void theRootWindowFillsItsContainer() throws Exception {
		XWindow.surfaceClass = RootSurface.class;
		Screen screen = new Screen();
		screen.key = nextId++;
		screen.width = 320;
		screen.height = 200;
		screen.rootDepth = 16;
		screen.whitePixel = 0xFFFF;
		screen.hidden = 1;
		JPanel host = new JPanel(null);
		WindowView root = new WindowView(host, screen, new PixmapFormat[] { new PixmapFormat(16, 16) }, client(1, 64));
		assertEquals(320, host.getWidth());
		assertEquals(200, host.getHeight());
		assertSame(root, host.getComponent(0) instanceof RootSurface ? ((RootSurface) host.getComponent(0)).window : null);
		assertSame(root, Resource.find(screen.key, XWindow.TYPE));
		assertSame(root, XWindow.rootState.root);
		assertSame(root, ClippingSurface.surfaces[0]);
		assertEquals(0xFFFF, root.background.index);
		assertEquals(16, root.typeValue);
	}

	@Test
	void passiveGrabsSaveSetAndShapeListsFollowTheirClients() throws Exception {
		BitStream one = client(1, 64);
		BitStream two = client(2, 64);
		XWindow root = new XWindow(nextId++);
		XWindow.rootState.root = root;
		XWindow frame = new XWindow(one.typeCode | 0x77);
		frame.chain = root;
		frame.x = 100;
		frame.y = 50;
		Resource.add(frame);
		LayoutNode grab = LayoutNode.create(one, frame, 4, 0, 0, 0, XWindow.axisX, 0, 1, null);
		assertEquals(1, grab.register());
		assertEquals(0, LayoutNode.create(two, frame, 4, 0, 0, 0, 1, 0, 1, null).register());
		assertEquals(1, LayoutNode.create(two, frame, 4, 0, 0, 0, 1, 0, 2, null).register());
		Resource.remove(grab.key, 0);
		assertFalse(grab == frame.topNodeFor() || grab == frame.topNodeFor().next);
		grab.push(0, false);
		assertSame(grab, XWindow.topNode);
		LayoutNode.flushPending();
		assertNull(XWindow.topNode);

		XWindow saved = new XWindow(0x2A);
		saved.chain = frame;
		saved.x = 110;
		saved.y = 60;
		Resource.add(saved);
		BitStream change = client(3, 64, 0, 0, 0, 0x2A);
		change.request(0, 2);
		ListenerSet.routeEvent(change);
		assertTrue(change.listenerSet != null);
		BitStream unknown = client(4, 64, 0, 0, 0, 0x2B);
		unknown.request(0, 2);
		ListenerSet.routeEvent(unknown);
		assertEquals(3, unknown.phase);
		assertEquals(0x2B, unknown.pendingTarget);
		BitStream badMode = client(4, 64, 0, 0, 0, 0x2A);
		badMode.request(5, 2);
		ListenerSet.routeEvent(badMode);
		assertEquals(2, badMode.phase);

		frame.key = change.typeCode | 0x78;
		ListenerSet.cleanup(change);
		assertSame(root, saved.chain);
		assertEquals(110, saved.x);
		assertFalse(saved.isHidden());

		ListHead head = new ListHead(null, frame.key, ShapeExtension.headType);
		Resource.add(head);
		ListNode n1 = new ListNode(null, nextId++, ShapeExtension.nodeType, one, frame);
		ListNode n2 = new ListNode(null, nextId++, ShapeExtension.nodeType, one, frame);
		n1.next = n2;
		head.head = n1;
		Resource.add(n1);
		Resource.add(n2);
		Resource.remove(n1.key, 0);
		assertSame(n2, head.head);
		Resource.remove(frame.key, XWindow.TYPE);
		assertNull(head.head);
		assertNull(Resource.find(n2.key, ShapeExtension.nodeType));
	}

	@Test
	void theLogoLoadsAndTogglesOff() {
		assertTrue(ImageLoader.loadResource("logo.jpg"));
		ImageLoader.refresh();
		assertNull(ImageLoader.image);
		ImageLoader.refresh();
		assertTrue(ImageLoader.image != null);
	}
}
