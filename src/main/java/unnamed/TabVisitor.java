package unnamed;

/**
 * Work done on each open main window.
 */
public interface TabVisitor {

	void visit(MainWindow window);
}
