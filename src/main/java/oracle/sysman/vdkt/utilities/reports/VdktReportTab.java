package oracle.sysman.vdkt.utilities.reports;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A tab page showing an HTML report, with buttons to save it to a file and to print it; the
 * button panel takes the buttons of its user too.
 */
public class VdktReportTab extends TabPanelPage implements ActionListener
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtc");

  private IceBrowserComponent m_browser;
  private StringBuffer m_html = new StringBuffer();
  private LWContainer m_buttonPanel;
  private LWButton m_saveButton;
  private LWButton m_printButton;
  private String m_fileName = null;

  public VdktReportTab(String label)
  {
    super(new EwtContainer(new BorderLayout(0, 5)), label);
    EwtContainer content = (EwtContainer)getContent();

    m_browser = new IceBrowserComponent(label);
    content.add(m_browser.getICEBrowserPanel(), BorderLayout.CENTER);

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
   * The name the report is saved under by default.
   */
  public void setFileName(String fileName)
  {
    m_fileName = fileName;
  }

  /**
   * Empties the report.
   */
  public void htmlClear()
  {
    m_html.setLength(0);
    m_browser.htmlClear();
  }

  /**
   * Adds HTML to the end of the report and shows it.
   */
  public void htmlAppend(String html)
  {
    if (html != null)
      m_html.append(html);
    m_browser.htmlAppendImmediate(m_html.toString());
  }

  /**
   * Frees the viewer of the report.
   */
  public void doCleanup()
  {
    m_browser.disposeICEBrowser();
  }

  public void actionPerformed(ActionEvent e)
  {
    Frame frame = WindowUtils.parentFrame(getContent());
    if (e.getSource() == m_saveButton)
    {
      VdktTextTab.saveText(frame, getLabel(), m_fileName, m_html.toString());
    }
    else if (e.getSource() == m_printButton)
    {
      try
      {
        m_browser.printScript(frame, getLabel());
      }
      catch (java.awt.print.PrinterException pe)
      {
        VxxtTRACE.out(pe);
      }
    }
  }
}
