/*
 * Creates a GLink between two graph items or two ports and places it in the layout tree. The item
 * overload picks ports with the inherited closest-port lookup and hands them to the port overload,
 * which adds the link to the nearest shared ancestor that accepts children.
 */
package oracle.sysman.vt.graphicalLayout;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.item.LinkItem;
import oracle.bali.jle.item.LinkPort;
import oracle.bali.jle.tool.LinkTool;
import oracle.bali.jle.util.ItemUtils;

class GLinkTool extends LinkTool 
{
	public static GLink attachLinkItem (GItem startingItem, GItem endingItem)
	{
		if (startingItem == null || endingItem == null)
			throw new IllegalArgumentException();

		LinkPort port1 = getClosestPort(endingItem, startingItem);
		// port2 is looked up against port1, so the first lookup must come first.
		LinkPort port2 = getClosestPort(port1, endingItem);
		return (GLink) attachLinkItem(port1, port2);
	}

	public static LinkItem attachLinkItem (LinkPort port1, LinkPort port2)
	{
		if (port1 == null || port2 == null)
			throw new IllegalArgumentException();

		LinkItem link = new GLink(port1, port2);

//
//  Add new LinkItem to the nearest shared ancestor that allows children.
//
		LayoutItem parent = ItemUtils.getSharedAncestor(port1.getItem(), port2.getItem());
		while (parent != null && !parent.allowsChildren())
			parent = parent.getItemParent();

		// When no ancestor accepts children this returns null, and the item overload's cast then
		// also returns null.
		if (parent == null) 
			return null;

		parent.addItem(link, 0);
		return link;
	}
}
