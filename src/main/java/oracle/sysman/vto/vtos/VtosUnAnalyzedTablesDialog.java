package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The dialog of the summary advisor listing the tables it needs statistics of and has none: OK
 * (doModal gives 0) has them analyzed, Cancel (1) does not.
 */
public class VtosUnAnalyzedTablesDialog extends BufferedDialog implements ActionListener
{
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  private int m_result = 1;
  private PushButton m_okButton;
  private PushButton m_cancelButton;

  /**
   * @param owner the component the dialog is shown over
   * @param title the dialog's title
   * @param message the question
   * @param tables the tables, separated by commas or new lines
   * @param modal true for a modal dialog
   */
  public VtosUnAnalyzedTablesDialog(Component owner, String title, String message, String tables,
                                    boolean modal)
  {
    super(VtxWindowsUtil.getFrame(owner), title, modal);
    setLayout(new BorderLayout(0, 5));
    add(new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), message), BorderLayout.NORTH);
    LWTextArea list = new LWTextArea(formatTables(tables), 8, 40);
    list.setEditable(false);
    add(new ScrollBox(list, 0, 0), BorderLayout.CENTER);
    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = buttons.add(m_vtoMsgBundle.getMessage("3003", false));
    m_cancelButton = buttons.add(m_vtoMsgBundle.getMessage("3004", false));
    m_okButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    add(buttons, BorderLayout.SOUTH);
    pack();
    WindowUtils.centerWindow(this, VtxWindowsUtil.getFrame(owner));
  }

  /**
   * @param tables the tables, separated by commas or new lines
   * @return one table a line
   */
  public static String formatTables(String tables)
  {
    StringBuffer text = new StringBuffer();
    StringTokenizer tokens = new StringTokenizer((tables == null) ? "" : tables, ",\n\r");
    while (tokens.hasMoreTokens())
    {
      String table = tokens.nextToken().trim();
      if (table.length() > 0)
      {
        if (text.length() > 0)
        {
          text.append('\n');
        }
        text.append(table);
      }
    }
    return text.toString();
  }

  /**
   * Shows the dialog until the user answers.
   * @return 0 to analyze the tables, 1 not to
   */
  public int doModal()
  {
    setVisible(true);
    return m_result;
  }

  public void actionPerformed(ActionEvent e)
  {
    m_result = (e.getSource() == m_okButton) ? 0 : 1;
    setVisible(false);
    dispose();
  }
}
