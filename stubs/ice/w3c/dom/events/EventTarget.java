// Stand-in for the HTML viewer's DOM node that events are sent to.
package ice.w3c.dom.events;

public interface EventTarget
{
  void addEventListener(String type, EventListener listener, boolean useCapture);

  void removeEventListener(String type, EventListener listener, boolean useCapture);

  /**
   * Sends the event to the listeners of its type; false when one of them prevented the default
   * action.
   */
  boolean dispatchEvent(Event evt);
}
