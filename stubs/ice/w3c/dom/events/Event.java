// Stand-in for the HTML viewer's DOM event.
package ice.w3c.dom.events;

public interface Event
{
  String getType();

  EventTarget getTarget();

  /** Stops the viewer's own action for the event, such as following a link. */
  void preventDefault();
}
