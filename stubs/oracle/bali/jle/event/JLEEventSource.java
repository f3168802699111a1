// Stand-in for the layout engine's source of canvas events.
package oracle.bali.jle.event;

public interface JLEEventSource
{
  void addJLEEventListener(JLEEventListener listener);

  void removeJLEEventListener(JLEEventListener listener);
}
