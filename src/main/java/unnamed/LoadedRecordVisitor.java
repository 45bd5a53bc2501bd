/*
 * Visits a MainWindow and has it refresh the editors for the file of the given SessionRecord.
 */
package unnamed;

class LoadedRecordVisitor implements TabVisitor {
	final SessionRecord item;
	final LibraryManager owner;

	LoadedRecordVisitor(LibraryManager owner, SessionRecord item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void visit(MainWindow instance) {
		instance.refreshEditorsFor(item.getFile());

	}

}
