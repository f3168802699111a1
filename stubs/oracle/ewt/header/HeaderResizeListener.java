// Stands in for the outside oracle.ewt toolkit: hears an item of a header resized (the -ing events can be cancelled).
package oracle.ewt.header;

import java.util.EventListener;

public interface HeaderResizeListener extends EventListener
{
  void itemResizing(HeaderEvent e);

  void itemResized(HeaderEvent e);
}
