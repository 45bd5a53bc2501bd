package unnamed;

/**
 * The view that owns a grid table.
 */
public class ParentView {
}
