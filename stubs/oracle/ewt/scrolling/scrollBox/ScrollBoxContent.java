// Stands in for the outside oracle.ewt toolkit: content that puts fixed headers beside the scrolled area.
package oracle.ewt.scrolling.scrollBox;

import javax.swing.JScrollPane;

public interface ScrollBoxContent
{
  /** Puts the content's row and column headers into the scroll pane showing it. */
  void installHeaders(JScrollPane pane);
}
