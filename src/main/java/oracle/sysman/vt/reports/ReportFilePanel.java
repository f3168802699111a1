package oracle.sysman.vt.reports;

import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * The file part of a report dialog: the report file's name, with a Browse button, and its
 * format, HTML, text or CSV. It is laid into the dialog's main panel by initializePanel. The
 * file name starts as the default name with the format's extension in the report directory;
 * changing the format changes the extension and tells the listener whether the report can be
 * viewed.
 */
public class ReportFilePanel implements ActionListener, ItemListener
{
  private static final String[] EXTENSIONS = { ".html", ".txt", ".csv" };

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vta");

  private Frame m_parentFrame;
  private Dialog m_dialog;
  private VtxGBPanel m_mainPanel;
  private String m_fileNameDefault;
  private ReportFormatTypeChangeListener m_listener;

  private LWTextField m_fileField;
  private PushButton m_browseButton;
  private LWCheckboxGroup m_formatGroup;
  private LWCheckbox m_htmlOption;
  private LWCheckbox m_textOption;
  private LWCheckbox m_csvOption;
  private VtxGBPanel m_formatPanel;

  public ReportFilePanel(Frame parentFrame, VtxGBPanel mainPanel, String fileNameDefault,
                         ReportFormatTypeChangeListener listener)
  {
    m_parentFrame = parentFrame;
    m_mainPanel = mainPanel;
    m_fileNameDefault = fileNameDefault;
    m_listener = listener;
  }

  /**
   * The dialog the panel is in, the parent of its alerts and file dialog.
   */
  public void setDialog(Dialog dialog)
  {
    m_dialog = dialog;
  }

  /**
   * Lays the file name and format groups into the main panel.
   */
  public void initializePanel()
  {
    VtxGBPanel filePanel = new VtxGBPanel(new GridBagLayout());
    m_fileField = new LWTextField(30);
    m_browseButton = new PushButton(getMsg("3083"));
    m_browseButton.addActionListener(this);
    filePanel.add(m_fileField, -1, -1, 1, 1, GridBagConstraints.HORIZONTAL,
                  GridBagConstraints.WEST, 1.0, 0.0, 5, 10, 5, 5);
    filePanel.add(m_browseButton, -1, -1, 0, 1, GridBagConstraints.NONE,
                  GridBagConstraints.WEST, 0.0, 0.0, 5, 0, 5, 10);
    m_mainPanel.add(new GroupBoxContainer(new LWLabel(getMsg("3081")), filePanel),
                    -1, -1, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                    1.0, 0.0, 10, 10, 0, 10);

    m_formatGroup = new LWCheckboxGroup();
    m_htmlOption = new LWCheckbox(getMsg("3084"), m_formatGroup, true);
    m_textOption = new LWCheckbox(getMsg("3085"), m_formatGroup, false);
    m_csvOption = new LWCheckbox(getMsg("3086"), m_formatGroup, false);
    m_formatPanel = new VtxGBPanel(new GridBagLayout());
    m_formatPanel.add(m_htmlOption, -1, 0, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 0.0, 0.0, 5, 10, 5, 10);
    m_formatPanel.add(m_textOption, -1, 0, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 0.0, 0.0, 5, 10, 5, 10);
    m_formatPanel.add(m_csvOption, -1, 0, 0, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 1.0, 0.0, 5, 10, 5, 10);
    m_htmlOption.addItemListener(this);
    m_textOption.addItemListener(this);
    m_csvOption.addItemListener(this);
    m_mainPanel.add(new GroupBoxContainer(new LWLabel(getMsg("3082")), m_formatPanel),
                    -1, -1, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                    1.0, 0.0, 5, 10, 0, 10);

    setFileNameDefault(m_fileNameDefault);
  }

  /**
   * Puts the default name, with the format's extension, in the report directory into the file
   * name field. An empty or null name leaves the field as it is.
   */
  public void setFileNameDefault(String fileNameDefault)
  {
    m_fileNameDefault = fileNameDefault;
    if (m_fileField == null || fileNameDefault == null || fileNameDefault.length() == 0)
      return;
    m_fileField.setText(ReportGenerator.getFullReportDirectory() + fileNameDefault
                        + EXTENSIONS[getFormat()]);
  }

  /**
   * The file name as typed; a name with no directory is taken in the report directory.
   */
  public String getFileName()
  {
    String name = m_fileField.getText().trim();
    if (name.length() == 0)
      return null;
    File f = new File(name);
    if (f.getParent() == null)
      f = new File(ReportGenerator.getFullReportDirectory(), name);
    return f.getPath();
  }

  public boolean formatHTMLOption()
  {
    return m_htmlOption.getState();
  }

  public boolean formatTextOption()
  {
    return m_textOption.getState();
  }

  public boolean formatCSVOption()
  {
    return m_csvOption.getState();
  }

  /**
   * Shows or hides the text format; hiding it while chosen chooses HTML.
   */
  public void showTextOption(boolean show)
  {
    if (!show && m_textOption.getState())
    {
      m_htmlOption.setState(true);
      formatChanged();
    }
    m_textOption.setVisible(show);
    m_formatPanel.validate();
  }

  /**
   * Asks the user whether an existing file is to be written over.
   *
   * @return true when the file does not exist or the user agrees
   */
  public boolean confirmFileOverwrite()
  {
    String name = getFileName();
    if (name == null || !new File(name).exists())
      return true;
    String msg = s_msgBundle.getMessage("3087", false, new Object[] { name });
    AppAlert alert = (m_dialog != null) ? new AppAlert(m_dialog, msg, 1, 3)
                                        : new AppAlert(m_parentFrame, msg, 1, 3);
    alert.setDefaultButton(2);
    return alert.runAlert() == 1;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() != m_browseButton)
      return;
    FileDialog fd = (m_dialog != null) ? new FileDialog(m_dialog, getMsg("3083"), FileDialog.SAVE)
                                       : new FileDialog(m_parentFrame, getMsg("3083"), FileDialog.SAVE);
    String name = getFileName();
    if (name != null)
    {
      File f = new File(name);
      fd.setDirectory(f.getParent());
      fd.setFile(f.getName());
    }
    fd.setVisible(true);
    if (fd.getFile() != null)
      m_fileField.setText(new File(fd.getDirectory(), fd.getFile()).getPath());
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getStateChange() == ItemEvent.SELECTED)
      formatChanged();
  }

  private void formatChanged()
  {
    String name = m_fileField.getText();
    String ext = EXTENSIONS[getFormat()];
    for (int i = 0; i < EXTENSIONS.length; i++)
    {
      if (name.toLowerCase().endsWith(EXTENSIONS[i]))
      {
        m_fileField.setText(name.substring(0, name.length() - EXTENSIONS[i].length()) + ext);
        break;
      }
    }
    if (m_listener != null)
      m_listener.setViewable(formatHTMLOption());
  }

  private int getFormat()
  {
    if (m_textOption != null && m_textOption.getState())
      return 1;
    if (m_csvOption != null && m_csvOption.getState())
      return 2;
    return 0;
  }

  private static String getMsg(String key)
  {
    return s_msgBundle.getMessage(key, false);
  }
}
