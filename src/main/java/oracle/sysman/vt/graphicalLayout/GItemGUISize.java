package oracle.sysman.vt.graphicalLayout;

import java.awt.Dimension;

/**
 * The sizes a layout gives its items: the item itself, the white space around an item's label,
 * and the white space between neighbouring items.
 */
public class GItemGUISize
{
	/** The white space between neighbouring items. */
	public Dimension whiteSpace = new Dimension(30, 30);
	/** The size of an item. */
	public Dimension itemDim = new Dimension(32, 32);
	/** The white space around the label of an item. */
	public Dimension itemWhiteSpace = new Dimension(4, 4);

	/**
	 * Widens the white space between items so that labels of the layout's maximum label width,
	 * which stand out past the item on both sides, do not run into the next item's. A layout
	 * with no maximum label width keeps its white space.
	 */
	public static void adjustWhitespace(GraphicalLayout layout, GItemGUISize size)
	{
		int maxLabelWidth = layout.getMaxLabelWidth();
		if (maxLabelWidth < 0)
			return;
		int needed = maxLabelWidth - size.itemDim.width + 2 * size.itemWhiteSpace.width;
		if (size.whiteSpace.width < needed || size.whiteSpace.height < needed)
			size.whiteSpace = new Dimension(Math.max(size.whiteSpace.width, needed),
			                                Math.max(size.whiteSpace.height, needed));
	}
}
