package unnamed;

import java.io.IOException;
import java.util.HashMap;

/**
 * Stands in for the missing X11 server core's resource table: every resource
 * (window, pixmap, font, grab, list) under its id and type; the resources
 * that share an id are chained.
 */
class Resource {

	static final HashMap<Integer, Resource> table = new HashMap<Integer, Resource>();

	static Object registryLock = table;

	static int lastId;

	int key;

	int type;

	Resource chained;

	Resource() {
	}

	Resource(int key, int type) {
		this.key = key;
		this.type = type;
	}

	void dispose() throws IOException {
	}

	static synchronized void add(Resource entry) {
		entry.chained = table.get(entry.key);
		table.put(entry.key, entry);
	}

	static synchronized Resource find(int id, int type) {
		for (Resource entry = table.get(id); entry != null; entry = entry.chained) {
			if (entry.type == type) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * Drops every resource of the id, disposing those whose type is not skipType.
	 */
	static void remove(int id, int skipType) {
		Resource entry;
		synchronized (Resource.class) {
			entry = table.remove(id);
		}
		for (; entry != null; entry = entry.chained) {
			try {
				if (entry.type != skipType) {
					entry.dispose();
				}
			} catch (IOException ex) {
				Logger.log(ex);
			}
		}
	}

	/**
	 * A fresh id of the client's range: the client's index in bits 22 to 28.
	 */
	static synchronized int newKey(BitStream stream) {
		return stream.typeCode | ++lastId;
	}

	@Override
	public int hashCode() {
		return key;
	}

	@Override
	public boolean equals(Object other) {
		return other != null && key == other.hashCode();
	}
}
