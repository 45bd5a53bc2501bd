package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

public class ObjectTransferable implements Transferable {
	final Owner owner;
	private static final String mimePrefix;

	static {
		// the MIME prefix is stored XOR-encoded and decoded once when the class loads
		char[] chars = "K\u0019^ES\u0018o^\u0000AG\u0015\u0003#@\bXH\u0017\u0011xGDBFY\u001ab\u0007\u0006LC_\u0018zX\fH\u0012Y\u0017oY\u001a\u0013".toCharArray();
		int index = 0;
		do {
			int key;
			switch (index % 7) {
			case 0:
				key = 96;
				break;
			case 1:
				key = 35;
				break;
			case 2:
				key = 100;
				break;
			case 3:
				key = 99;
				break;
			case 4:
				key = 112;
				break;
			case 5:
				key = 49;
				break;
			default:
				key = 68;
				break;
			}
			chars[index] = (char) (chars[index] ^ (74 ^ key));
			index++;
		} while (index < chars.length);
		mimePrefix = new String(chars).intern();
	}

	DataFlavor[] flavors;
	DataFlavor flavor;
	Object[] data;

	public ObjectTransferable(Owner owner, Object[] o) {
		this.owner = owner;
		this.flavors = new DataFlavor[1];
		this.data = o;
		String mime = mimePrefix + Object.class.getName() + "";
		try {
			this.flavor = new DataFlavor(mime);

			this.flavors[0] = this.flavor;
		} catch (ClassNotFoundException exc) {
			exc.printStackTrace();
		}
	}

	public Object getTransferData(DataFlavor dataFlavor) throws UnsupportedFlavorException {
		if (!this.isDataFlavorSupported(dataFlavor)) throw new UnsupportedFlavorException(dataFlavor);
		return this.data;
	}

	public DataFlavor[] getTransferDataFlavors() {
		return this.flavors;
	}

	public boolean isDataFlavorSupported(DataFlavor dataFlavor) {
		return this.flavor.equals(dataFlavor);
	}

}
