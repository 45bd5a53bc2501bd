package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

public class DateCellRenderer extends DefaultTableCellRenderer
{
	Border				border		= BorderFactory.createEmptyBorder(0, 2, 0, 2);
	SimpleDateFormat	dateFormat	= new SimpleDateFormat(dateFormatPattern);
	DualProgressPanel	label		= new DualProgressPanel();

	DateCellRenderer()
	{
		label.setFont(Fonts.baseFont);
	}

	Color	evenBackground	= new Color(245, 253, 255);
	Color	oddBackground	= new Color(230, 245, 250);
	Color	textColor		= new Color(50, 50, 50);

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		boolean compact = Flags.isCompact();
		ItemTable itemTable = (ItemTable) table;
		column = table.convertColumnIndexToModel(column);

		DualProgressPanel label = this.label;
		label.setAlignmentX(SwingConstants.LEFT);
		label.setHorizontalAlignment(SwingConstants.LEFT);

		ItemDescriptor item = null;
		label.setShowSecondary(false);
		label.setShowPrimary(false);
		label.setActive(false);
		label.setCurrentProgress(null);

		label.setOpaque(true);

		if (value != null && value.getClass().equals(ItemDescriptor.class))
		{
			item = (ItemDescriptor) value;
			String label2 = "";
			ItemInfo info = item.findInfo();

			do
			{
				if (column == 0)
				{
					label2 = ValueFormat.format(item.getTimestamp()) + " ";
					label.setShowPrimary(true);
					label.setHorizontalAlignment(SwingConstants.RIGHT);
					if (compact) break;
				}

				if (column == 1)
				{
					label2 = ValueFormat.format(item.getWidth()) + "";
					label.setShowSecondary(true);
					label.setHorizontalAlignment(SwingConstants.RIGHT);
					if (compact) break;
				}

				if (column == 2)
				{
					String description = item.getDescription();
					if (info != null)
						description = item.getDescription();
					label2 = description.trim();
					if (label2.equals(item.getDescription())) break;
					label2 = item.getDescription() + "" + label2;
					if (compact) break;
				}

				if (column == 5)
					if (info != null && info.getPath() != null)
						label2 = info.getPath();

			} while (false);

			label.setText(label2);
		}

		label.setBorder(border);
		label.setProgress(item);

		if (row % 2 == 0)
		{
			label.setBackground(evenBackground);
			if (!compact)
			{
				label.setBackground(oddBackground);
			}
		}
		else
		{
			label.setBackground(oddBackground);
		}

		label.setForeground(textColor);

		if (value == null)
		{
			label.setText("");
			label.setBackground(new Color(245, 250, 245));
		}

		return label;
	}

	private static final String	dateFormatPattern;

	// Decodes the pattern string in place.
	static
	{
		char[] chars = "K\u001a4\u001c5V0\u001f\u0007)EPSG_\u000ew\u0016k".toCharArray();
		int length = chars.length;
		int index = 0;
		int limit = length;
		char[] buffer = chars;
		int seed = 70;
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
							mask = 116;
							break;
						case 1:
							mask = 37;
							break;
						case 2:
							mask = 11;
							break;
						case 3:
							mask = 35;
							break;
						case 4:
							mask = 94;
							break;
						case 5:
							mask = 93;
							break;
						default:
							mask = 59;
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
				dateFormatPattern = new String(buffer).intern();
				break;
			}
			state = 0;
		}
	}
}
