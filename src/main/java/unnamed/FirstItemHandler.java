package unnamed;

class FirstItemHandler implements TabVisitor {
	final FileRecord2 item;
	final LibraryManager owner;

	FirstItemHandler(LibraryManager owner, FileRecord2 item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void visit(MainWindow2 instance) {
		instance.refreshEditorsFor(item.getFile());
	}

}
