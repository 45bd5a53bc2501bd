package unnamed;

import javax.swing.plaf.UIResource;

/**
 * A <code>StyledListCellRenderer</code> marked as a <code>UIResource</code>.
 */

public class ResourceListCellRenderer extends StyledListCellRenderer 
implements UIResource {
    //Nothing added; this class exists to implement UIResource.
}
