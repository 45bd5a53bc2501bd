package unnamed;

/**
 * The view that owns a check-column table.
 */
public class LedgerView {
}
