package unnamed;

/**
 * How a tool bar sits on its panel.
 */
public enum ToolBarStyle {
	attached
}
