package oracle.sysman.vdkt.utilities.reports;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.print.PrinterUtils;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * A tab page showing a text, such as a script, with buttons to save it to a file and to print
 * it; the button panel takes the buttons of its user too.
 */
public class VdktTextTab extends TabPanelPage implements ActionListener
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtc");

  private LWTextArea m_text;
  private LWContainer m_buttonPanel;
  private LWButton m_saveButton;
  private LWButton m_printButton;
  private String m_fileName = null;

  public VdktTextTab(String label)
  {
    super(new EwtContainer(new BorderLayout(0, 5)), label);
    EwtContainer content = (EwtContainer)getContent();

    m_text = new LWTextArea();
    m_text.setEditable(false);
    content.add(new ScrollBox(m_text), BorderLayout.CENTER);

    m_buttonPanel = new LWContainer();
    m_buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 0));
    m_saveButton = new LWButton(s_msgBundle.getMessage("6003", false));
    m_saveButton.addActionListener(this);
    m_printButton = new LWButton(s_msgBundle.getMessage("6004", false));
    m_printButton.addActionListener(this);
    m_buttonPanel.add(m_saveButton);
    m_buttonPanel.add(m_printButton);
    content.add(m_buttonPanel, BorderLayout.SOUTH);
  }

  /**
   * The panel of the buttons of the page.
   */
  public LWContainer getButtonPanel()
  {
    return m_buttonPanel;
  }

  /**
   * The name the text is saved under by default.
   */
  public void setFileName(String fileName)
  {
    m_fileName = fileName;
  }

  /**
   * Shows or hides the print button.
   */
  public void setPrintVisible(boolean visible)
  {
    m_printButton.setVisible(visible);
  }

  /**
   * Empties the text.
   */
  public void textClear()
  {
    m_text.setText("");
  }

  /**
   * Adds text to the end.
   */
  public void textAppend(String text)
  {
    if (text != null)
      m_text.append(text);
  }

  public void actionPerformed(ActionEvent e)
  {
    Frame frame = WindowUtils.parentFrame(getContent());
    if (e.getSource() == m_saveButton)
    {
      saveText(frame, getLabel(), m_fileName, m_text.getText());
    }
    else if (e.getSource() == m_printButton)
    {
      PrinterUtils.print(m_text, null, true, frame, getLabel(), null, null, null,
                         0.5, 0.5, 0.5, 0.5);
    }
  }

  /**
   * Asks the user for a file, the default name proposed, and writes the text to it.
   */
  static void saveText(Frame frame, String title, String fileName, String text)
  {
    FileDialog dialog = new FileDialog(frame, title, FileDialog.SAVE);
    if (fileName != null)
      dialog.setFile(fileName);
    dialog.setVisible(true);
    if (dialog.getFile() == null)
      return;
    File file = new File(dialog.getDirectory(), dialog.getFile());
    try
    {
      FileWriter writer = new FileWriter(file);
      try
      {
        writer.write(text);
      }
      finally
      {
        writer.close();
      }
    }
    catch (IOException ioe)
    {
      new ExceptionAlert(frame, ioe).runAlert();
    }
  }
}
