/*
 * Mutable node data for a tree: a key, display name, type, level, index, note, icon, selection
 * flag and sequence number, plus a PathArgument owner, all exposed through getters and setters.
 */
package unnamed;

import javax.swing.Icon;

public class TreeItem {

	String name;
	String key;
	int index;
	String type;
	int level;
	/**
	 * The note starts empty rather than null, so callers can read it without a null check unless
	 * setNote(null) is called.
	 */
	String note = "";
	PathArgument owner;
	Icon icon;
	boolean selected;
	long sequence;

	public TreeItem(String key, String name) {
		this.key = key;
		this.name = name;
	}

	public TreeItem() {

	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Shows the name as the display text; returns null when the no-argument constructor was used
	 * and no name was set.
	 */
	@Override
	public String toString() {
		return name;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public PathArgument getOwner() {
		return owner;
	}

	public void setOwner(PathArgument owner) {
		this.owner = owner;
	}

	public Icon getIcon() {
		return icon;
	}

	public void setIcon(Icon icon) {
		this.icon = icon;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public long getSequence() {
		return sequence;
	}

	public void setSequence(long sequence) {
		this.sequence = sequence;
	}

}
