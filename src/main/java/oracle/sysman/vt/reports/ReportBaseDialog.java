package oracle.sysman.vt.reports;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * The base of the dialogs that write a report to a file: a ReportFilePanel for the file name and
 * format, and OK, Cancel and Help buttons. OK, once the user agrees to write over an existing
 * file, closes the dialog and calls onOK, where a subclass writes the report. Cancel and closing
 * the window call onClose.
 */
public abstract class ReportBaseDialog extends BufferedDialog
  implements ActionListener, ReportFormatTypeChangeListener
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("EmSDK");

  private ReportFilePanel m_filePanel;
  private PushButton m_okButton;
  private PushButton m_cancelButton;
  private ImageLoader m_imageLoader;
  private boolean m_cancelled = true;

  /** The panel the file panel is laid in; a subclass may add its own choices under it. */
  protected VtxGBPanel m_mainPanel;

  public ReportBaseDialog(BufferedFrame frame, ImageLoader imageLoader, String fileName,
                          String title, String helpTopicId, boolean modal)
  {
    this(frame, imageLoader, fileName, title, helpTopicId, modal, true);
  }

  /**
   * @param fileName the default name of the report file, without directory or extension
   * @param helpTopicId the help topic of the dialog; empty for none
   */
  public ReportBaseDialog(BufferedFrame frame, ImageLoader imageLoader, String fileName,
                          String title, String helpTopicId, boolean modal, boolean allowResize)
  {
    super(frame, title, modal);
    m_imageLoader = imageLoader;
    setResizable(allowResize);
    setLayout(new BorderLayout());
    setSize(420, 260);

    m_mainPanel = new VtxGBPanel(new GridBagLayout());
    m_filePanel = new ReportFilePanel(frame, m_mainPanel, fileName, this);
    m_filePanel.setDialog(this);
    m_filePanel.initializePanel();
    m_mainPanel.add(new LWLabel(""), -1, -1, 0, 0, GridBagConstraints.BOTH,
                    GridBagConstraints.NORTHWEST, 1.0, 1.0);
    add(BorderLayout.CENTER, m_mainPanel);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = buttons.add(s_msgBundle.getMessage("3060", false));
    m_cancelButton = buttons.add(s_msgBundle.getMessage("3061", false));
    m_okButton.setLeftmost(true);
    m_okButton.setDefault(true);
    m_cancelButton.setRightmost(true);
    buttons.add(new HelpButton());
    if (helpTopicId != null && helpTopicId.length() > 0)
    {
      setHelpBook("master");
      setHelpTopic(helpTopicId);
    }
    add(BorderLayout.SOUTH, buttons);
    m_okButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        onClose();
      }
    });
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
    {
      if (getFileName() == null || !m_filePanel.confirmFileOverwrite())
        return;
      m_cancelled = false;
      setVisible(false);
      onOK();
      dispose();
    }
    else if (e.getSource() == m_cancelButton)
    {
      onClose();
    }
  }

  /**
   * Writes the report; called once the dialog is closed by OK.
   */
  protected abstract void onOK();

  /**
   * Closes the dialog without writing a report.
   */
  protected void onClose()
  {
    m_cancelled = true;
    setVisible(false);
    dispose();
  }

  /**
   * Marks the report as not written, as when the user stops it.
   */
  protected void setCancelled()
  {
    m_cancelled = true;
  }

  public boolean wasCancelled()
  {
    return m_cancelled;
  }

  /**
   * Sets the default file name shown, without directory or extension.
   */
  public void setFileNameDefault(String fileName)
  {
    m_filePanel.setFileNameDefault(fileName);
  }

  public String getFileName()
  {
    return m_filePanel.getFileName();
  }

  public boolean formatHTMLOption()
  {
    return m_filePanel.formatHTMLOption();
  }

  public boolean formatTextOption()
  {
    return m_filePanel.formatTextOption();
  }

  public boolean formatCSVOption()
  {
    return m_filePanel.formatCSVOption();
  }

  /**
   * The dialog has no View button, so the format changes nothing here.
   */
  public void setViewable(boolean viewable)
  {
  }

  protected ImageLoader getImageLoader()
  {
    return m_imageLoader;
  }
}
