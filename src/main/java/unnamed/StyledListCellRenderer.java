/*
 * Renders every list cell with this one reused panel, so each call resets the font, enabled state,
 * foreground, icon, text, margins and orientation from the list and the value before returning
 * itself.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.ListUI;

import org.m.AppException;

/**
 * Default list cell renderer. Extends a transparent panel implementing the
 * ListCellRenderer interface.
 */

public class StyledListCellRenderer extends TransparentListPanel 
implements ListCellRenderer {

    private static final String componentName = "List.cellRenderer";

    public StyledListCellRenderer() {
        setName(componentName);
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, 
                                                  int index, boolean isSelected,
                                                  boolean cellHasFocus) {
        boolean enabled = ComponentUtil.isSelectionEnabled();
        setFont(list.getFont());
        setEnabled(list.isEnabled());
        Color foreground = isSelected ? 
                      list.getSelectionForeground() : list.getForeground();
        setForeground(foreground);
        boolean iconSet = false;
        if (value instanceof Icon) {
            setIcon((Icon)value);
            setText("");
            // An Icon value stays icon-only only while selection is enabled; otherwise the flag is
            // toggled and the text branch below replaces the icon with value.toString().
            iconSet = enabled;
            if (!enabled) {
                AppException.setFlag(!AppException.isFlag());
            }
        }
        // Without the flag an icon value is rendered as text as well.
        if (!iconSet) {
            setIcon(null);
            // A null value gives an empty label.
            setText(value == null ? "" : value.toString());
        }
        // Correct margin for possible null Icon.
        ListUI ui = list.getUI();
        int width = (ui instanceof SelectionShadeListUI) ? 
                ((SelectionShadeListUI)ui).getSelectionShadeWidth() : 
                 ListDefaults.selectionShadeWidth;
        int left = width + 2;
        // With a shade width of 3, left is 5 and top is 7 without an icon or 5 with one, then 5
        // and 7 for the last two margin arguments.
        int top = width + ((getIcon() == null) ? 4 : 2);
        setMargin(left, top, 2 + width, 4 + width);
        setComponentOrientation(list.getComponentOrientation());
        return this;
    }
}
