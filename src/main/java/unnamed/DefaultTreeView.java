package unnamed;

/**
 * The plain view laid out beside the file table.
 */
public class DefaultTreeView extends TreeView {
}
