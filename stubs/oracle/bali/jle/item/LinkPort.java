// Stand-in for the layout engine's port: a place on an item where links attach.
package oracle.bali.jle.item;

import oracle.bali.jle.LayoutItem;

public interface LinkPort
{
  LayoutItem getItem();

  /**
   * Where on the item: x part + 4 * y part, each 0 (left or top), 1 (middle) or 2 (right or
   * bottom); 1 is the middle of the top edge, 6 of the right edge.
   */
  int getPosition();
}
