/*
 * A text label bound for its lifetime to one ItemContext.
 */
package unnamed;

class ItemContextLabel extends BasePanel {
	final ItemContext context;

	ItemContextLabel(ItemContext context, String text) {
		super(text);
		this.context = context;
	}

}
