// Stands in for the outside oracle.ewt toolkit: the buffered frame, with its help provider, book
// and topic, as the frame of windows whose contents are Swing components.
package oracle.ewt.swing;

import oracle.ewt.lwAWT.BufferedFrame;

public class JBufferedFrame extends BufferedFrame
{
  public JBufferedFrame(String title)
  {
    super(title);
  }
}
