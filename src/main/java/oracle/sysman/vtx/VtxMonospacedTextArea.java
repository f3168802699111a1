package oracle.sysman.vtx;

import java.awt.Font;

import oracle.ewt.lwAWT.lwText.LWTextArea;

/**
 * VtxMonospacedTextArea - a text area in a fixed-width font, for scripts.
 */
public class VtxMonospacedTextArea extends LWTextArea
{
  public VtxMonospacedTextArea()
  {
    super();
    setFont(new Font("Monospaced", Font.PLAIN, 12));
  }
}
