package unnamed;

class SecondItemHandler implements TabVisitor {
	final FileRecord2 item;
	final LibraryManager owner;

	SecondItemHandler(LibraryManager owner, FileRecord2 item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void visit(MainWindow2 instance) {
		instance.refreshEditorsFor(item.getFile());

	}

}
