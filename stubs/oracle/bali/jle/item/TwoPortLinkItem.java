// Stand-in for the layout engine's link between two ports.
package oracle.bali.jle.item;

public class TwoPortLinkItem extends LinkItem
{
  public TwoPortLinkItem(LinkPort from, LinkPort to)
  {
    super(new LinkPort[] { from, to });
  }
}
