package unnamed;

/**
 * A <code>BasePanel</code> that is not opaque.
 */
public class TransparentListPanel extends BasePanel {
    
    public TransparentListPanel() {
        setOpaque(false);
    }
}
