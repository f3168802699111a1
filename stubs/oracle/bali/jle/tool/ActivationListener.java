// Stand-in for the layout engine's listener of activation events.
package oracle.bali.jle.tool;

public interface ActivationListener
{
  void selectionActivated(ActivationEvent e);

  void secondaryMouseClicked(ActivationEvent e);
}
