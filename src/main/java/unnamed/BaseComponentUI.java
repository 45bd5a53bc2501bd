package unnamed;

import javax.swing.plaf.basic.BasicEditorPaneUI;

/**
 * The base of the text components' UI delegates.
 */
public abstract class BaseComponentUI extends BasicEditorPaneUI {
}
