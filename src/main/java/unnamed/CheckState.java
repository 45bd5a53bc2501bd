package unnamed;

/**
 * Nine permission bits (owner, group and others, each read, write and
 * execute), each of which may be mixed across several chosen items.
 */
public class CheckState {

	boolean master;

	public boolean masterLocked;

	boolean size;

	public boolean sizeLocked;

	boolean date;

	public boolean dateLocked;

	boolean attrRead;

	public boolean attrReadLocked;

	boolean attrWrite;

	public boolean attrWriteLocked;

	boolean attrExec;

	public boolean attrExecLocked;

	boolean ownerRead;

	public boolean ownerReadLocked;

	boolean ownerWrite;

	public boolean ownerWriteLocked;

	boolean ownerExec;

	public boolean ownerExecLocked;

	public CheckState() {
	}

	public CheckState(int permissions) {
		master = (permissions & 0400) != 0;
		size = (permissions & 0200) != 0;
		date = (permissions & 0100) != 0;
		attrRead = (permissions & 040) != 0;
		attrWrite = (permissions & 020) != 0;
		attrExec = (permissions & 010) != 0;
		ownerRead = (permissions & 04) != 0;
		ownerWrite = (permissions & 02) != 0;
		ownerExec = (permissions & 01) != 0;
	}

	public boolean isMaster() {
		return master;
	}

	public void setMaster(boolean master) {
		this.master = master;
	}

	public boolean isMasterMixed() {
		return masterLocked;
	}

	public void setMasterMixed(boolean mixed) {
		masterLocked = mixed;
	}

	public boolean isSize() {
		return size;
	}

	public void setSize(boolean size) {
		this.size = size;
	}

	public boolean isSizeMixed() {
		return sizeLocked;
	}

	public void setSizeMixed(boolean mixed) {
		sizeLocked = mixed;
	}

	public boolean isDate() {
		return date;
	}

	public void setDate(boolean date) {
		this.date = date;
	}

	public boolean isDateMixed() {
		return dateLocked;
	}

	public void setDateMixed(boolean mixed) {
		dateLocked = mixed;
	}

	public boolean isAttrRead() {
		return attrRead;
	}

	public void setAttrRead(boolean attrRead) {
		this.attrRead = attrRead;
	}

	public boolean isAttrReadMixed() {
		return attrReadLocked;
	}

	public void setAttrReadMixed(boolean mixed) {
		attrReadLocked = mixed;
	}

	public boolean isAttrWrite() {
		return attrWrite;
	}

	public void setAttrWrite(boolean attrWrite) {
		this.attrWrite = attrWrite;
	}

	public boolean isAttrWriteMixed() {
		return attrWriteLocked;
	}

	public void setAttrWriteMixed(boolean mixed) {
		attrWriteLocked = mixed;
	}

	public boolean isAttrExec() {
		return attrExec;
	}

	public void setAttrExec(boolean attrExec) {
		this.attrExec = attrExec;
	}

	public boolean isAttrExecMixed() {
		return attrExecLocked;
	}

	public void setAttrExecMixed(boolean mixed) {
		attrExecLocked = mixed;
	}

	public boolean isOwnerRead() {
		return ownerRead;
	}

	public void setOwnerRead(boolean ownerRead) {
		this.ownerRead = ownerRead;
	}

	public boolean isOwnerReadMixed() {
		return ownerReadLocked;
	}

	public void setOwnerReadMixed(boolean mixed) {
		ownerReadLocked = mixed;
	}

	public boolean isOwnerWrite() {
		return ownerWrite;
	}

	public void setOwnerWrite(boolean ownerWrite) {
		this.ownerWrite = ownerWrite;
	}

	public boolean isOwnerWriteMixed() {
		return ownerWriteLocked;
	}

	public void setOwnerWriteMixed(boolean mixed) {
		ownerWriteLocked = mixed;
	}

	public boolean isOwnerExec() {
		return ownerExec;
	}

	public void setOwnerExec(boolean ownerExec) {
		this.ownerExec = ownerExec;
	}

	public boolean isOwnerExecMixed() {
		return ownerExecLocked;
	}

	public void setOwnerExecMixed(boolean mixed) {
		ownerExecLocked = mixed;
	}

	public void normalize() {
		masterLocked = false;
		sizeLocked = false;
		dateLocked = false;
		attrReadLocked = false;
		attrWriteLocked = false;
		attrExecLocked = false;
		ownerReadLocked = false;
		ownerWriteLocked = false;
		ownerExecLocked = false;
	}

	public int getAttributes() {
		int attributes = 0;
		attributes |= master ? 0400 : 0;
		attributes |= size ? 0200 : 0;
		attributes |= date ? 0100 : 0;
		attributes |= attrRead ? 040 : 0;
		attributes |= attrWrite ? 020 : 0;
		attributes |= attrExec ? 010 : 0;
		attributes |= ownerRead ? 04 : 0;
		attributes |= ownerWrite ? 02 : 0;
		attributes |= ownerExec ? 01 : 0;
		return attributes;
	}
}
