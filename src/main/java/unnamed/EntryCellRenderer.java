package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

public class EntryCellRenderer extends DefaultTableCellRenderer
{
	Border				border		= BorderFactory.createEmptyBorder(0, 8, 2, 4);
	SimpleDateFormat	dateFormat	= new SimpleDateFormat(datePattern);
	DualProgressPanel	label		= new DualProgressPanel();
	boolean				compact;

	EntryCellRenderer(boolean compact)
	{
		this.compact = compact;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		String[] states = RecordTable.getStates();
		if (value == null)
		{
			label.setText("");
			return label;
		}
		DualProgressPanel label = this.label;
		RecordTable recordTable = (RecordTable) table;
		int modelColumn = table.convertColumnIndexToModel(column);
		label.setAlignmentX(SwingConstants.LEFT);
		label.setHorizontalAlignment(SwingConstants.LEFT);

		ItemDescriptor item = null;
		label.setShowSecondary(false);
		label.setShowPrimary(false);
		label.setActive(false);
		label.setCurrentProgress(null);

		if (value.getClass().equals(ItemDescriptor.class))
		{
			item = (ItemDescriptor) value;
			String label2 = "";
			ItemInfo info = item.findInfo();

			do
			{
				if (!compact)
				{
					if (modelColumn == 0)
					{
						label2 = item.getSlot() + "";
						if (states == null) break;
					}

					if (modelColumn == 1)
					{
						label2 = item.getGroup();
						if (states == null) break;
					}

					if (modelColumn == 2)
					{
						label2 = ValueFormat.format(item.getTimestamp()) + " ";
						label.setShowPrimary(true);
						label.setHorizontalAlignment(SwingConstants.RIGHT);
						if (states == null) break;
					}

					if (modelColumn == 3)
					{
						label2 = ValueFormat.format(item.getWidth()) + "";
						label.setShowSecondary(true);
						label.setHorizontalAlignment(SwingConstants.RIGHT);
						if (states == null) break;
					}

					if (modelColumn == 4)
					{
						String description = item.getDescription();
						if (info != null)
						{
							String label3 = info.getLabel();
							if (label3 != null)
							{
								description = label3.trim();
								String path = info.getPath();
								if (path != null && !path.equals("")) if (description.startsWith(path))
								{
									description = item.getDescription() + " " + description.substring(path.length());
								}
							}
						}
						label2 = description.trim();
						if (label2.equals(item.getDescription())) break;
						label2 = item.getDescription() + "" + label2;
						if (states == null) break;
					}

					if (modelColumn != 5 || info == null || info.getPath() == null) break;
					label2 = info.getPath();
					if (states == null) break;
				}

				if (modelColumn == 0)
				{
					label2 = item.getSlot() + "";
					if (states == null) break;
				}

				if (modelColumn == 1)
				{
					String description = item.getDescription();
					if (info != null)
					{
						String label3 = info.getLabel();
						if (label3 != null)
						{
							description = label3.trim();
							String path = info.getPath();
							if (path != null && !path.equals("")) if (description.startsWith(path))
							{
								description = item.getDescription() + " " + description.substring(path.length());
							}
						}
					}
					label2 = description.trim();
					if (label2.equals(item.getDescription())) break;
					label2 = item.getDescription() + "" + label2;
					if (states == null) break;
				}

				if (modelColumn == 2)
				{
					label2 = item.getTitle();
					label.setShowPrimary(true);
					label.setHorizontalAlignment(SwingConstants.RIGHT);
					if (states == null) break;
				}

				if (modelColumn == 3)
				{
					label2 = ValueFormat.format(item.getWidth()) + "";
					label.setShowSecondary(true);
					label.setHorizontalAlignment(SwingConstants.RIGHT);
					if (states == null) break;
				}

				if (modelColumn == 4)
				{
					String description = item.getDescription();
					if (info != null)
					{
						String label3 = info.getLabel();
						if (label3 != null)
						{
							description = label3.trim();
							String path = info.getPath();
							if (path != null && !path.equals("")) if (description.startsWith(path))
							{
								description = item.getDescription() + " " + description.substring(path.length());
							}
						}
					}
					label2 = description.trim();
					if (!label2.equals(item.getDescription()))
					{
						label2 = item.getDescription() + "" + label2;
					}
				}

			} while (false);

			label.setText(label2);
		}

		label.setBorder(border);
		label.setProgress(item);

		if (column == 1)
		{
			label.setPaused(true);
			if (states != null) label.setPaused(false);
		}
		else
		{
			label.setPaused(false);
		}

		if (isSelected)
		{
			label.setBackground(Fonts.selectionBackground);
			label.setForeground(Fonts.selectionForeground);
			label.setOpaque(true);
			if (states == null) return label;
		}

		int c = row % 2;
		label.setForeground(new Color(50, 50, 50));
		if (c == 0)
		{
			label.setOpaque(false);
			if (states == null) return label;
		}

		label.setOpaque(true);
		label.setBackground(new Color(100, 100, 100, 10));

		return label;
	}

	private static final String	datePattern;

	// Decodes the pattern string in place.
	static
	{
		char[] chars = "/\u001a\fYpaA{\u0007\u0011\u0000\u0015d6;\u000eOS.".toCharArray();
		int length = chars.length;
		int index = 0;
		int limit = length;
		char[] buffer = chars;
		int seed = 68;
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
							mask = 18;
							break;
						case 1:
							mask = 39;
							break;
						case 2:
							mask = 49;
							break;
						case 3:
							mask = 100;
							break;
						case 4:
							mask = 25;
							break;
						case 5:
							mask = 104;
							break;
						default:
							mask = 72;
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
				datePattern = new String(buffer).intern();
				break;
			}
			state = 0;
		}
	}
}
