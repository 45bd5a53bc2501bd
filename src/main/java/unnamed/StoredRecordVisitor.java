/*
 * Used as a TabVisitor: visiting a MainWindow refreshes the editors for the file of the stored
 * SessionRecord.
 */
package unnamed;

class StoredRecordVisitor implements TabVisitor {
	final SessionRecord item;
	final LibraryManager owner;

	StoredRecordVisitor(LibraryManager owner, SessionRecord item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void visit(MainWindow instance) {
		instance.refreshEditorsFor(item.getFile());
	}

}
