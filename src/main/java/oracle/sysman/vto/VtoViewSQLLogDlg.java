package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The modal dialog showing the SQL a database session logged (SQL logging on), the oldest
 * statement first. It shows itself when made; Refresh reads the log again.
 */
public class VtoViewSQLLogDlg extends BufferedDialog implements ActionListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vto");

  private VdbIDLSession m_session;
  private LWTextArea m_logText;
  private LWButton m_refreshButton;
  private LWButton m_closeButton;

  /**
   * Makes and shows the dialog.
   * @param frame the frame it belongs to
   * @param session the session whose log is shown
   */
  public VtoViewSQLLogDlg(BufferedFrame frame, VdbIDLSession session)
  {
    super(frame, m_msgBundle.getMessage("9544", false), true);
    m_session = session;
    setLayout(new BorderLayout());

    m_logText = new LWTextArea("", 20, 80);
    m_logText.setEditable(false);
    add(new ScrollBox(m_logText, 0, 0), BorderLayout.CENTER);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_refreshButton = new LWButton(m_msgBundle.getMessage("3011", false));
    m_refreshButton.addActionListener(this);
    m_closeButton = new LWButton(m_msgBundle.getMessage("3002", false));
    m_closeButton.addActionListener(this);
    buttons.add(m_refreshButton);
    buttons.add(m_closeButton);
    setHelpBook("master");
    setHelpTopic("VtoViewSQLLogDlg");
    buttons.add(new HelpButton());
    add(buttons, BorderLayout.SOUTH);

    refresh();
    pack();
    WindowUtils.centerWindow(this, frame);
    setVisible(true);
  }

  /**
   * The log as the dialog shows it: the statements, each followed by a blank line.
   * @param statements the statements
   * @return the text
   */
  public static String formatLog(String[] statements)
  {
    StringBuffer text = new StringBuffer();
    for (int i = 0; statements != null && i < statements.length; i++)
    {
      text.append(statements[i]);
      text.append("\n\n");
    }
    return text.toString();
  }

  /**
   * Reads the log again.
   */
  public void refresh()
  {
    String[] statements = (m_session != null) ? m_session.getSQLLog() : null;
    m_logText.setText(formatLog(statements));
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_refreshButton)
    {
      refresh();
    }
    else if (e.getSource() == m_closeButton)
    {
      setVisible(false);
      dispose();
    }
  }
}
