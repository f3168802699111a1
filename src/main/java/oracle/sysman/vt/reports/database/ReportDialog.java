/*
 * Shows one check box per section title of the given ReportObject, two to a row and all checked at
 * first, below the file and format choices of the base dialog. On OK it gathers the indices of the
 * checked boxes in ascending order and turns the base dialog's format options into the code
 * writeReport takes. It then has the ReportObject write the file, and an HTML file is opened in
 * the browser. A write or connection failure is traced and shown in an alert.
 */
package oracle.sysman.vt.reports.database;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.IOException;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vt.reports.ReportBaseDialog;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The dialog of the report on a database: the file and format, and a check box for each
 * section of the report, all chosen at first. OK writes the chosen sections and shows an HTML
 * report in the browser.
 */
public class ReportDialog extends ReportBaseDialog
{
  private static MessageBundle s_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");

  private BufferedFrame m_frame;
  private ReportObject m_reportObject;
  private LWCheckbox[] m_sectionBoxes;
  private boolean m_superUser = false;
  private EMClient m_client = null;

  public ReportDialog(BufferedFrame frame, ReportObject reportObject, ImageLoader imageLoader)
  {
    super(frame, imageLoader, "DatabaseReport", s_vtaMsgBundle.getMessage("4600", false),
          "", true, true);
    m_frame = frame;
    m_reportObject = reportObject;

    String[] titles = reportObject.getSectionTitles();
    m_sectionBoxes = new LWCheckbox[titles.length];
    VtxGBPanel sections = new VtxGBPanel(new GridBagLayout());
    for (int i = 0; i < titles.length; i++)
    {
      m_sectionBoxes[i] = new LWCheckbox(titles[i], true);
      // The column is i % 2 and the row is i / 2, so the boxes fill left to right: the sixth title
      // (i = 5) lands in column 1, row 2.
      sections.add(m_sectionBoxes[i], (i % 2), (i / 2), 1, 1, GridBagConstraints.NONE,
                   GridBagConstraints.WEST, 1.0, 0.0, 2, 10, 2, 10);
    }
    m_mainPanel.add(new GroupBoxContainer(new LWLabel(s_vtaMsgBundle.getMessage("3088", false)),
                                          sections),
                    0, 2, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                    1.0, 0.0, 5, 10, 0, 10);
    setSize(480, 480);
  }

  /**
   * Whether the user logged in is a super user of the management server.
   */
  public void setSuperUser(boolean superUser)
  {
    m_superUser = superUser;
  }

  /**
   * The client the user logged in through.
   */
  public void setClient(EMClient client)
  {
    m_client = client;
  }

  protected void onOK()
  {
    // Counting the checked boxes first lets the index array be sized exactly, and the second pass
    // fills it in ascending order: boxes 0 and 3 checked give {0, 3}. With none checked the array
    // is empty, and the file gets only its header, its table of contents header and its footer.
    int count = 0;
    for (int i = 0; i < m_sectionBoxes.length; i++)
    {
      if (m_sectionBoxes[i].getState())
        count++;
    }
    int[] chosen = new int[count];
    count = 0;
    for (int i = 0; i < m_sectionBoxes.length; i++)
    {
      if (m_sectionBoxes[i].getState())
        chosen[count++] = i;
    }
    // CSV wins if both options report true, and neither gives 0, the HTML code.
    int format = formatCSVOption() ? 2 : (formatTextOption() ? 1 : 0);
    String fileName = getFileName();
    try
    {
      m_reportObject.writeReport(fileName, format, chosen);
      // Only HTML output is opened in the browser; text and CSV files are just written to disk.
      if (format == 0)
        BrowserLauncher.showFileInBrowser(m_frame, ReportGenerator.getWebApplicationContext(),
                                          fileName);
    }
    catch (IOException e)
    {
      VxxtTRACE.stackTrace(e);
      new ExceptionAlert(m_frame, e).runAlert();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.stackTrace(e);
      new ExceptionAlert(m_frame, e).runAlert();
    }
  }
}
