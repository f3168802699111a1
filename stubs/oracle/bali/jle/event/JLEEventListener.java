// Stand-in for the layout engine's listener of canvas events.
package oracle.bali.jle.event;

public interface JLEEventListener
{
  void keyTyped(JLEEvent e);

  void keyPressed(JLEEvent e);

  void keyReleased(JLEEvent e);

  void mouseClicked(JLEEvent e);

  void mousePressed(JLEEvent e);

  void mouseReleased(JLEEvent e);

  void mouseEntered(JLEEvent e);

  void mouseExited(JLEEvent e);

  void mouseDragged(JLEEvent e);

  void mouseMoved(JLEEvent e);

  void focusGained(JLEEvent e);

  void focusLost(JLEEvent e);
}
