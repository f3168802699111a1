package oracle.sysman.vto.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The table of transactions the log apply services of a logical standby skip
 * (LsbySkipTxnTable: one row per transaction, its XIDUSN, XIDSLT and XIDSQN). Add puts the
 * transaction that stopped log apply (the resource's LsbyFailedTxnInfo) in the table through the
 * LsbyASkipTxnCfgPr property; Remove takes the selected transaction out through
 * LsbyDSkipTxnCfgPr.
 * <p>
 * LsbyFailedTxnInfo holds six fields separated by '#': XIDUSN, XIDSLT, XIDSQN, the status code,
 * the status (the reason apply stopped) and the SQL of the failed statement, e.g.
 * "0#0#0#0#N/A#N/A" when no transaction failed.
 */
public class LsbySkipTxnTableDialog extends StandbyParamTableDialog implements ActionListener
{
  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

  /** The name of the table of skipped transactions. */
  public static final String TABLE_NAME = "LsbySkipTxnTable";

  /** Number of fields of LsbyFailedTxnInfo. */
  public static final int FAILED_TXN_FIELDS = 6;

  private static final int XIDUSN_COLUMN = 0;
  private static final int XIDSLT_COLUMN = 1;
  private static final int XIDSQN_COLUMN = 2;

  private VboResource m_vboResource;

  /** The failed transaction (parseFailedTxn), or null. */
  private String[] m_failedTxn;

  /**
   * @param page the resource's parameters page
   * @param vboResource the resource
   * @param standbyContext its context
   * @param readOnly true to show the table only
   * @param failedTxnInfo the resource's LsbyFailedTxnInfo, or null
   */
  public LsbySkipTxnTableDialog(StandbyParamPage page, VboResource vboResource, StandbyContext standbyContext,
                                boolean readOnly, String failedTxnInfo)
  {
    super(page.getFrame(), null, page, vboResource, standbyContext, TABLE_NAME, readOnly);
    m_vboResource = vboResource;
    m_failedTxn = parseFailedTxn(failedTxnInfo);

    MultiLineLabel description = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
    description.setText(msgBundle.getMessage("3542", false));
    description.setPreferredAspectRatio(10f);
    m_topPanel.setLayout(new GridBagLayout());
    VxxUtil.addComponent(m_topPanel, description, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
                         0, 0, new Insets(10, 5, 0, 5), 0, 0, 1, 1);

    if (m_addButton != null)
    {
      m_addButton.setEnabled(m_failedTxn != null);
    }
    if (page.getFrame() != null)
    {
      setHelpProvider(page.getFrame().getHelpProvider());
    }
    setHelpBook("master");
    setHelpTopic("logical_lsbySkipTxn_Dialog");
  }

  /**
   * Splits a LsbyFailedTxnInfo value into its six fields (the SQL, last, may itself hold '#').
   * @param info the value
   * @return the fields, or null when the value names no failed transaction (null, too short, or
   *         a transaction id of zeros)
   */
  public static String[] parseFailedTxn(String info)
  {
    if (info == null || info.trim().length() == 0)
    {
      return null;
    }
    String[] fields = new String[FAILED_TXN_FIELDS];
    int start = 0;
    for (int i = 0; i < FAILED_TXN_FIELDS - 1; i++)
    {
      int end = info.indexOf('#', start);
      if (end < 0)
      {
        return null;
      }
      fields[i] = info.substring(start, end).trim();
      start = end + 1;
    }
    fields[FAILED_TXN_FIELDS - 1] = info.substring(start).trim();
    if (isZero(fields[0]) && isZero(fields[1]) && isZero(fields[2]))
    {
      return null;
    }
    return fields;
  }

  private static boolean isZero(String s)
  {
    return s.length() == 0 || s.equals("0");
  }

  /**
   * The argument of the skip-transaction properties: "usn, slt, sqn".
   */
  static String makeTxnArg(String usn, String slt, String sqn)
  {
    return usn + ", " + slt + ", " + sqn;
  }

  public void actionPerformed(ActionEvent evt)
  {
    Object source = evt.getSource();
    if (source == m_addButton)
    {
      addFailedTransaction();
      return;
    }
    if (source == m_removeButton)
    {
      removeSelectedTransaction();
    }
    super.actionPerformed(evt);
  }

  private void addFailedTransaction()
  {
    if (m_failedTxn == null)
    {
      return;
    }
    if (setProperty("LsbyASkipTxnCfgPr", makeTxnArg(m_failedTxn[0], m_failedTxn[1], m_failedTxn[2])))
    {
      String[] row = new String[] { m_failedTxn[0], m_failedTxn[1], m_failedTxn[2] };
      m_table.populateRow(row);
      m_addButton.setEnabled(false);
    }
  }

  private void removeSelectedTransaction()
  {
    int row = m_table.getSelectedRow();
    if (row < 0)
    {
      return;
    }
    setProperty("LsbyDSkipTxnCfgPr", makeTxnArg(m_table.getValue(row, XIDUSN_COLUMN),
                                                m_table.getValue(row, XIDSLT_COLUMN),
                                                m_table.getValue(row, XIDSQN_COLUMN)));
  }

  private boolean setProperty(String name, String value)
  {
    try
    {
      m_vboResource.setProperty(new VboPropertyInfo(name, value));
      m_page.setModified();
      VxxtTRACE.out("LsbySkipTxnTableDialog: " + name + " = " + value);
      return true;
    }
    catch (VboDataSourceUpdateException e)
    {
      VxxtTRACE.out("VboDataSourceUpdateException from LsbySkipTxnTableDialog: " + e);
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException from LsbySkipTxnTableDialog: " + e);
      VxxUtil.displayExceptionBox(e);
    }
    return false;
  }
}
