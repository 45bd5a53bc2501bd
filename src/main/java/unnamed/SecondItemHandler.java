package unnamed;

class SecondItemHandler implements TabVisitor {
	final SessionRecord item;
	final LibraryManager owner;

	SecondItemHandler(LibraryManager owner, SessionRecord item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void visit(MainWindow instance) {
		instance.refreshEditorsFor(item.getFile());

	}

}
