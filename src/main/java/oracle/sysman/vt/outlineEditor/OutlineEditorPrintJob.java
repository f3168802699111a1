/*
 * Prints the outline's SQL text and then its graphical layout on its own thread, each under a
 * header made from a message prefix, the outline name and the category. Either part is skipped
 * when its component is null.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.Frame;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.painter.FixedTextPainter;
import oracle.ewt.print.PrinterUtils;
import oracle.sysman.vt.graphicalLayout.EPLayout;

/**
 * Printing the 2 panels
 */
class OutlineEditorPrintJob extends Thread 
{

  Frame m_frame;
  EPLayout m_layout = null;
  CodeEditor m_sql = null;
  String m_outlineName = null;
  String m_category = null;

  /**
   * Keeps references to the frame and components, not copies, so printing uses their state at the
   * time run executes.
   */
  OutlineEditorPrintJob(Frame frame, String outlineName, String category, CodeEditor sql, EPLayout layout)
  {
    m_frame = frame;
    m_layout = layout;
    m_sql = sql;
    m_outlineName = outlineName;
    m_category = category;
  }

  public void run()
  {
    doPrint();
  }

  void doPrint()
  {
    if (m_sql != null)
    {
	  // pad the sql text with trailing new lines while printing
      String header = makeTitle(OutlineEditorApp.s_msgBundle.getMessage("3503", false), m_outlineName, m_category);
      String origSqlText = m_sql.getText();
      // Appends eighty newlines (eight pieces of ten) before printing, then puts the editor's own
      // text back once PrinterUtils.print returns.
      String newSqlText = origSqlText + "\n\n\n\n\n\n\n\n\n\n" +
                                        "\n\n\n\n\n\n\n\n\n\n" +
                                        "\n\n\n\n\n\n\n\n\n\n" +
                                        "\n\n\n\n\n\n\n\n\n\n" +
                                        "\n\n\n\n\n\n\n\n\n\n" +
                                        "\n\n\n\n\n\n\n\n\n\n" +
                                        "\n\n\n\n\n\n\n\n\n\n" +
                                        "\n\n\n\n\n\n\n\n\n\n";
      m_sql.setText(newSqlText);
      PrinterUtils.print(m_sql, null, false, m_frame, header, 
                               new FixedTextPainter(header + "\n\n"), null, null,
							   0.5, 0.5, 0.5, 0.5);
      m_sql.setText(origSqlText);
    }
    if (m_layout != null)
    {
      String header = makeTitle(OutlineEditorApp.s_msgBundle.getMessage("3500", false), m_outlineName, m_category);
      m_layout.print(m_frame, header, header);
    }
  }

  private String makeTitle(String prefix, String outlineName, String category)
  {
    String catLabel = OutlineEditorApp.s_msgBundle.getMessage("3602", false);
    // For example, prefix "P", name "OL1" and category "DEFAULT" give "POL1", four spaces, the
    // category label, one space, then "DEFAULT".
    return (prefix + m_outlineName +  "    " + catLabel + " " + m_category);
  }

}
