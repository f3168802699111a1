// Stands in for the outside oracle.ewt toolkit: content that scrolls itself, keeping its headers in view.
package oracle.ewt.scrolling.scrollBox;

import javax.swing.JScrollPane;

public interface ScrollBoxContent
{
  /** The scroll pane the content scrolls in; a scroll box shows the content and drives this pane. */
  JScrollPane getScrollPane();
}
