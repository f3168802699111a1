// Stand-in for the HTML viewer's DOM event listener.
package ice.w3c.dom.events;

public interface EventListener
{
  void handleEvent(Event evt);
}
