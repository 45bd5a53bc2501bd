/*
 * Swing UI delegate whose only customization is the property prefix it reports to its base class;
 * that prefix is built once, when the class loads.
 */
package unnamed;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class StyledComponentUI extends BaseComponentUI
{
	/**
	 * Each component gets its own new delegate; an instance holds no per-component state.
	 */
	public static ComponentUI createUI(JComponent c)
	{
		return new StyledComponentUI();
	}

	@Override
	protected String getPropertyPrefix()
	{
		return propertyPrefix;
	}

	private static final String	propertyPrefix;

	// Decodes the prefix string in place.
	static
	{
		// Each char is XORed in place with seed ^ mask, the mask chosen by the char's index mod 7.
		char[] chars = "K\u0017Ry$lOz".toCharArray();
		int length = chars.length;
		int index = 0;
		int limit = length;
		char[] buffer = chars;
		int seed = 124;
		int state;
		if (length <= 1)
		{
			state = 0;
		}
		else
		{
			state = 1;
		}
		while (true)
		{
			// Because seed is nonzero, state 0 transforms exactly one char and hands over to state
			// 1, which checks whether every index has been covered. With eight chars this
			// alternates until index reaches 8.
			if (state == 0)
			{
				int key = seed;
				char[] target = buffer;
				int position = index;
				while (true)
				{
					char ch = target[position];
					int mask;
					switch (index % 7)
					{
						case 0:
							mask = 99;
							break;
						case 1:
							mask = 14;
							break;
						case 2:
							mask = 86;
							break;
						case 3:
							mask = 113;
							break;
						case 4:
							mask = 8;
							break;
						case 5:
							mask = 113;
							break;
						default:
							mask = 93;
							break;
					}
					target[position] = (char) (ch ^ (key ^ mask));
					index++;
					if (seed != 0)
					{
						break;
					}
					key = seed;
					target = buffer;
					position = seed;
				}
				state = 1;
				continue;
			}
			if (limit <= index)
			{
				// Interning lets every delegate share one String for the prefix.
				propertyPrefix = new String(buffer).intern();
				break;
			}
			state = 0;
		}
	}
}
