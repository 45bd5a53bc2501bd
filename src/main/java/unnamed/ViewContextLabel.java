/*
 * A text label bound for its lifetime to one ViewContext.
 */
package unnamed;

class ViewContextLabel extends BasePanel {
	final ViewContext context;

	ViewContextLabel(ViewContext context, String text) {
		super(text);
		this.context = context;
	}

}
