/*
 * Lets the user swap one partition of a table with a whole table in the same database. The
 * constructor splits the partition id, builds the form and fills the schema list. Each schema
 * choice refills the table list through itemStateChanged. OK builds the ALTER TABLE statement from
 * the two choices and the two checkboxes and runs it with executeDDL. Query failures are traced
 * and alerted, and leave the lists empty. A failed or impossible exchange keeps the dialog open so
 * the user can pick again.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The dialog exchanging a partition of a table with a table: the user picks the table (its
 * schema, then its name), whether the indexes are exchanged too and whether the rows are
 * validated; OK runs ALTER TABLE ... EXCHANGE PARTITION.
 */
public class VtosPartitionExchangeDlg extends BufferedDialog implements ActionListener, ItemListener
{
  /**
   * The Vtos bundle holds the dialog's own texts; the Vto bundle below supplies the OK and Cancel
   * labels.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  private BufferedFrame m_frame;
  private VdbIDLSession m_session;
  private VtoApp m_vtoApp;
  /**
   * These three stay empty unless the id holds two dots with text before the first. The heading
   * then shows an empty partition and "." as the table.
   */
  private String m_schema = "";
  private String m_table = "";
  private String m_partition = "";

  private LWChoice m_schemaChoice;
  private LWChoice m_tableChoice;
  private LWCheckbox m_indexesCB;
  private LWCheckbox m_validationCB;
  private PushButton m_okButton;
  private PushButton m_cancelButton;

  /**
   * @param frame the frame the dialog belongs to
   * @param session the session of the database
   * @param partitionId the partition: schema.table.partition
   * @param vtoApp the application
   */
  public VtosPartitionExchangeDlg(BufferedFrame frame, VdbIDLSession session, String partitionId,
                                  VtoApp vtoApp)
  {
    super(frame, m_msgBundle.getMessage("9905", false), true);
    m_frame = frame;
    m_session = session;
    m_vtoApp = vtoApp;
    // Example: "SCOTT.SALES.P1" gives first 5 and last 11, so schema "SCOTT", table "SALES" and
    // partition "P1". Any extra dots end up in the table part, because the partition is cut at the
    // last dot.
    int first = (partitionId == null) ? -1 : partitionId.indexOf('.');
    int last = (partitionId == null) ? -1 : partitionId.lastIndexOf('.');
    if (first > 0 && last > first)
    {
      m_schema = partitionId.substring(0, first);
      m_table = partitionId.substring(first + 1, last);
      m_partition = partitionId.substring(last + 1);
    }

    setLayout(new BorderLayout(0, 5));
    add(new LWLabel(m_msgBundle.getMessage("9906", false, new Object[] { m_partition, m_schema + "." + m_table })),
        BorderLayout.NORTH);
    // Two columns with as many rows as needed, so each label sits left of its control.
    EwtContainer fields = new EwtContainer(new GridLayout(0, 2, 5, 3));
    m_schemaChoice = new LWChoice();
    m_schemaChoice.addItemListener(this);
    m_tableChoice = new LWChoice();
    fields.add(new LWLabel(m_msgBundle.getMessage("9907", false)));
    fields.add(m_schemaChoice);
    fields.add(new LWLabel(m_msgBundle.getMessage("9908", false)));
    fields.add(m_tableChoice);
    m_indexesCB = new LWCheckbox(m_msgBundle.getMessage("9909", false), false);
    // Validation starts checked and index exchange unchecked.
    m_validationCB = new LWCheckbox(m_msgBundle.getMessage("9910", false), true);
    fields.add(m_indexesCB);
    // Fills the cell right of the index checkbox, so the validation checkbox starts the next row.
    fields.add(new LWLabel(""));
    fields.add(m_validationCB);
    add(fields, BorderLayout.CENTER);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = buttons.add(m_vtoMsgBundle.getMessage("3003", false));
    m_cancelButton = buttons.add(m_vtoMsgBundle.getMessage("3004", false));
    m_okButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    setHelpBook("master");
    setHelpTopic("VtosPartitionExchangeDlg");
    buttons.add(new HelpButton());
    add(buttons, BorderLayout.SOUTH);

    // This needs both choices built first, because loadSchemas ends by filling the table choice.
    // It also runs before pack, so the size takes the loaded items into account.
    loadSchemas();
    pack();
    WindowUtils.centerWindow(this, frame);
  }

  /**
   * Runs a query with bind values and returns its rows. On either failure it traces the message,
   * shows an alert and returns zero rows, so the caller's loop adds nothing.
   */
  private String[][] query(String sql, String[] binds)
  {
    try
    {
      return m_session.executeQueryWithBinds(sql, binds);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VtosPartitionExchangeDlg: " + e.getMessage());
      new AppAlert(m_frame, e.getMessage(), 0, 1).runAlert();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VtosPartitionExchangeDlg: " + e.getMessage());
      new AppAlert(m_frame, e.getMessage(), 0, 1).runAlert();
    }
    return new String[0][];
  }

  private void loadSchemas()
  {
    // Only owners of at least one non-partitioned table are listed, sorted, taking each row's
    // first column.
    String[][] rows = query("SELECT DISTINCT owner FROM sys.dba_tables WHERE partitioned = 'NO' ORDER BY 1",
                            new String[0]);
    for (int i = 0; i < rows.length; i++)
    {
      m_schemaChoice.addItem(rows[i][0]);
    }
    // The partition's own schema is preselected when the id could be split.
    if (m_schema.length() > 0)
    {
      m_schemaChoice.select(m_schema);
    }
    loadTables();
  }

  // The tables, not partitioned, of the schema chosen.
  private void loadTables()
  {
    // Cleared first so that switching schema replaces the list instead of appending to it.
    m_tableChoice.removeAll();
    String schema = m_schemaChoice.getSelectedItem();
    // With no schema selected, for example after a failed query, the table list stays empty.
    if (schema == null)
    {
      return;
    }
    String[][] rows = query("SELECT table_name FROM sys.dba_tables WHERE owner = ? AND partitioned = 'NO' ORDER BY 1",
                            new String[] { schema });
    for (int i = 0; i < rows.length; i++)
    {
      m_tableChoice.addItem(rows[i][0]);
    }
  }

  /**
   * The statement exchanging the partition with the table.
   */
  public static String getExchangeSQL(String schema, String table, String partition,
                                      String withSchema, String withTable, boolean indexes,
                                      boolean validation)
  {
    // Each name is double-quoted, so its case is kept exactly. Example: SCOTT, SALES, P1, HR, T2,
    // true, false give ALTER TABLE "SCOTT"."SALES" EXCHANGE PARTITION "P1" WITH TABLE "HR"."T2"
    // INCLUDING INDEXES WITHOUT VALIDATION.
    return "ALTER TABLE \"" + schema + "\".\"" + table + "\" EXCHANGE PARTITION \"" + partition
      + "\" WITH TABLE \"" + withSchema + "\".\"" + withTable + "\" "
      + (indexes ? "INCLUDING" : "EXCLUDING") + " INDEXES "
      + (validation ? "WITH" : "WITHOUT") + " VALIDATION";
  }

  /**
   * Returns true only when the statement ran. It returns false when either choice is empty, or
   * after alerting a database failure.
   */
  private boolean exchange()
  {
    String withSchema = m_schemaChoice.getSelectedItem();
    String withTable = m_tableChoice.getSelectedItem();
    // No alert is shown here; the dialog simply stays open until a table is chosen.
    if (withSchema == null || withTable == null)
    {
      return false;
    }
    String sql = getExchangeSQL(m_schema, m_table, m_partition, withSchema, withTable,
                                m_indexesCB.getState(), m_validationCB.getState());
    try
    {
      m_session.executeDDL(sql);
      return true;
    }
    catch (VdbSQLException e)
    {
      new AppAlert(m_frame, e.getMessage(), 0, 1).runAlert();
    }
    catch (VdbLostConnectionException e)
    {
      new AppAlert(m_frame, e.getMessage(), 0, 1).runAlert();
    }
    return false;
  }

  /**
   * Only the schema choice has this listener, so any event from it reloads the tables.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_schemaChoice)
    {
      loadTables();
    }
  }

  /**
   * OK closes the dialog only after a successful exchange. Cancel closes it at once.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
    {
      if (!exchange())
      {
        return;
      }
    }
    setVisible(false);
    dispose();
  }
}
