// Stand-in for the layout engine's listener of moves and resizes by the bounds tool; the
// "-ing" calls may cancel.
package oracle.bali.jle.tool;

public interface BoundsToolListener
{
  void itemMoving(BoundsToolEvent e);

  void itemMovePositioning(BoundsToolEvent e);

  void itemMoved(BoundsToolEvent e);

  void itemResizing(BoundsToolEvent e);

  void itemResizePositioning(BoundsToolEvent e);

  void itemResized(BoundsToolEvent e);
}
