package oracle.sysman.prv.prvto.prvtoi;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * Output text page of the OPS operation results: the lines the job script writes, shown as they
 * arrive in a read-only text area.
 */
public class PrvtoiOutputTextView extends EwtContainer
{
  private LWTextArea m_text;

  public PrvtoiOutputTextView()
  {
    setLayout(new BorderLayout());
    m_text = new LWTextArea();
    m_text.setEditable(false);
    add(new ScrollBox(m_text), BorderLayout.CENTER);
  }

  /**
   * Appends a line of output.
   */
  public void addText(String text)
  {
    m_text.append(text);
    if (!text.endsWith("\n"))
      m_text.append("\n");
  }
}
