package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The dialog of the report of the objects selected in a navigator: the file it is written to and
 * its format (HTML or comma-separated values); OK writes it, View writes it and opens it in the
 * browser (HTML only). The caller chooses modality and shows it.
 */
public class VtoObjectReportDialog extends BufferedDialog implements ActionListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vto");

  /** The file written when the user names none. */
  static final String DEFAULT_FILENAME = "objectReport";

  private BufferedFrame m_frame;
  private WebApplication m_webApplication;
  private VtoObjectReportGenerator m_generator;

  private LWTextField m_fileField;
  private LWChoice m_formatChoice;
  private PushButton m_okButton;
  private PushButton m_viewButton;
  private PushButton m_cancelButton;

  /**
   * @param frame the frame the dialog belongs to
   * @param imageLoader the application's image loader
   * @param selections the objects reported
   * @param server the object server of the databases
   * @param webApplication the web application the report is viewed through, or null
   */
  public VtoObjectReportDialog(BufferedFrame frame, ImageLoader imageLoader, EMSelection[] selections,
                               VboDBServer server, WebApplication webApplication)
  {
    super(frame, m_msgBundle.getMessage("9550", false), true);
    m_frame = frame;
    m_webApplication = webApplication;
    m_generator = new VtoObjectReportGenerator(frame, imageLoader, selections, server);
    setLayout(new BorderLayout());

    EwtContainer fields = new EwtContainer(new GridLayout(0, 1, 0, 3));
    LWLabel fileLabel = new LWLabel(m_msgBundle.getMessage("9551", false));
    m_fileField = new LWTextField(defaultFileName(".html"), 40);
    fileLabel.setLabelFor(m_fileField);
    fields.add(fileLabel);
    fields.add(m_fileField);
    LWLabel formatLabel = new LWLabel(m_msgBundle.getMessage("9552", false));
    m_formatChoice = new LWChoice();
    m_formatChoice.addItem(m_msgBundle.getMessage("9553", false));
    m_formatChoice.addItem(m_msgBundle.getMessage("9554", false));
    formatLabel.setLabelFor(m_formatChoice);
    fields.add(formatLabel);
    fields.add(m_formatChoice);
    add(fields, BorderLayout.CENTER);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = buttons.add(m_msgBundle.getMessage("3003", false));
    m_viewButton = buttons.add(m_msgBundle.getMessage("9555", false));
    m_cancelButton = buttons.add(m_msgBundle.getMessage("3004", false));
    m_okButton.addActionListener(this);
    m_viewButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    setHelpBook("master");
    setHelpTopic("VtoObjectReportDialog");
    buttons.add(new HelpButton());
    add(buttons, BorderLayout.SOUTH);

    pack();
    WindowUtils.centerWindow(this, frame);
  }

  private static String defaultFileName(String extension)
  {
    return new File(System.getProperty("user.home", "."), DEFAULT_FILENAME + extension).getPath();
  }

  /**
   * @return the format chosen: VtoObjectReportGenerator.FORMAT_HTML or FORMAT_CSV
   */
  public int getFormatOption()
  {
    return (m_formatChoice.getSelectedIndex() == 1) ? VtoObjectReportGenerator.FORMAT_CSV
                                                    : VtoObjectReportGenerator.FORMAT_HTML;
  }

  private boolean writeReport()
  {
    String fileName = m_fileField.getText().trim();
    if (fileName.length() == 0 || fileName.equals(defaultFileName(".html")) || fileName.equals(defaultFileName(".csv")))
    {
      fileName = defaultFileName(getFormatOption() == VtoObjectReportGenerator.FORMAT_CSV ? ".csv" : ".html");
      m_fileField.setText(fileName);
    }
    m_generator.setFileName(fileName);
    m_generator.setFormatOption(getFormatOption());
    return m_generator.onOK();
  }

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    if (source == m_okButton)
    {
      if (writeReport())
      {
        close();
      }
    }
    else if (source == m_viewButton)
    {
      if (getFormatOption() == VtoObjectReportGenerator.FORMAT_HTML && writeReport())
      {
        BrowserLauncher.showFileInBrowser(m_frame, m_webApplication, m_generator.getFileName());
      }
    }
    else if (source == m_cancelButton)
    {
      m_generator.onClose();
      close();
    }
  }

  private void close()
  {
    setVisible(false);
    dispose();
  }
}
