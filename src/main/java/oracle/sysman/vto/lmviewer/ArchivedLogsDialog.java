package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The archived redo logs of a database, in one of two modes. To select (for LogMiner): the
 * archived logs available, of which the user picks some; getFilenames gives their names once OK
 * was clicked. To restore: the logs backed up, and a range of them (by time or by SCN), a
 * destination and a backup configuration, from which OK submits a restore job.
 * <p>
 * init reads the logs and builds the dialog; show it only when init returned true.
 */
public class ArchivedLogsDialog extends BufferedDialog implements ActionListener
{
  /** Select archived logs. */
  public static final int ARCHIVED_LOGS_DIALOG_SELECT = 0;
  /** Restore archived logs from their backups. */
  public static final int ARCHIVED_LOGS_DIALOG_RESTORE = 1;

  /** The entry type of the logs available; any other lists the logs backed up. */
  private static final int AVAILABLE_LOGS = 1;
  private static final int BACKED_UP_LOGS = 2;
  private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  private int m_mode;
  private BufferedFrame m_frame;
  private VdbIDLSession m_session;
  private EMClient m_client;
  private ArchivedLogsFrontend m_logs;
  private ArchivedLogsRestoreFrontend m_restore;
  private ArchivedLogEntry[] m_entries = new ArchivedLogEntry[0];

  private SpreadTable m_table;
  private boolean m_okClicked = false;
  private String[] m_filenames = new String[0];

  private LWCheckboxGroup m_rangeGroup;
  private LWCheckbox m_byTime;
  private LWCheckbox m_bySCN;
  private LWTextField m_fromField;
  private LWTextField m_toField;
  private LWTextField m_destinationField;
  private LWChoice m_configurationChoice;
  private PushButton m_okButton;
  private PushButton m_cancelButton;

  /**
   * @param mode ARCHIVED_LOGS_DIALOG_SELECT or ARCHIVED_LOGS_DIALOG_RESTORE
   * @param frame the frame the dialog belongs to
   * @param title its title
   * @param session the database
   */
  public ArchivedLogsDialog(int mode, BufferedFrame frame, String title, VdbIDLSession session)
  {
    super(frame, title, true);
    m_mode = mode;
    m_frame = frame;
    m_session = session;
  }

  /**
   * The client restore jobs are submitted through.
   * @param client the client
   */
  public void setClient(EMClient client)
  {
    m_client = client;
  }

  /**
   * Reads the logs and builds the dialog.
   * @return false when the logs could not be read (the user was told)
   */
  public boolean init()
  {
    try
    {
      m_logs = new ArchivedLogsFrontend(m_session, EMClient.getBackendVboDBServer(), m_client);
      if (m_mode == ARCHIVED_LOGS_DIALOG_RESTORE)
      {
        m_restore = new ArchivedLogsRestoreFrontend(m_session, EMClient.getBackendVboDBServer(), m_client);
      }
      ArchivedLogEntry[] entries =
        m_logs.getArchivedLogEntries((m_mode == ARCHIVED_LOGS_DIALOG_SELECT) ? AVAILABLE_LOGS : BACKED_UP_LOGS);
      m_entries = (entries != null) ? entries : new ArchivedLogEntry[0];
    }
    catch (VtoCreationFailureException e)
    {
      return fail(e.getMessage());
    }
    catch (VboInitFailureException e)
    {
      return fail(e.getMessage());
    }
    buildDialog();
    return true;
  }

  private boolean fail(String reason)
  {
    VxxtTRACE.out("ArchivedLogsDialog.init: " + reason);
    new AppAlert(m_frame, MsgStr.getMessage("6322", new Object[] { (reason == null) ? "" : reason }), 0, 1)
      .runAlert();
    return false;
  }

  private void buildDialog()
  {
    setLayout(new BorderLayout(0, 5));
    add(new LWLabel(MsgStr.getMessage((m_mode == ARCHIVED_LOGS_DIALOG_SELECT) ? "6305" : "6313")),
        BorderLayout.NORTH);

    m_table = new SpreadTable(getRows(m_entries), columnHeader(), null);
    m_table.getGrid().setGridSelection(new MultipleRowSelection());
    m_table.setColumnWidth(0, 260);
    EwtContainer center = new EwtContainer(new BorderLayout(0, 5));
    center.add(new ScrollBox(m_table, 0, 0), BorderLayout.CENTER);
    if (m_mode == ARCHIVED_LOGS_DIALOG_RESTORE)
    {
      center.add(buildRestorePanel(), BorderLayout.SOUTH);
    }
    add(center, BorderLayout.CENTER);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = buttons.add(m_vtoMsgBundle.getMessage("3003", false));
    m_cancelButton = buttons.add(m_vtoMsgBundle.getMessage("3004", false));
    m_okButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    setHelpBook("master");
    setHelpTopic((m_mode == ARCHIVED_LOGS_DIALOG_SELECT) ? "ArchivedLogsSelectDialog" : "ArchivedLogsRestoreDialog");
    buttons.add(new HelpButton());
    add(buttons, BorderLayout.SOUTH);
    pack();
    WindowUtils.centerWindow(this, m_frame);
  }

  private EwtContainer buildRestorePanel()
  {
    SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN);
    EwtContainer panel = new EwtContainer(new GridLayout(0, 2, 5, 3));
    m_rangeGroup = new LWCheckboxGroup();
    m_byTime = new LWCheckbox(MsgStr.getMessage("6314"), m_rangeGroup, true);
    m_bySCN = new LWCheckbox(MsgStr.getMessage("6315"), m_rangeGroup, false);
    panel.add(m_byTime);
    panel.add(m_bySCN);
    m_fromField = new LWTextField(format.format(new Date(m_logs.getMinimumTime())), 20);
    m_toField = new LWTextField(format.format(new Date(m_logs.getMaximumTime())), 20);
    panel.add(new LWLabel(MsgStr.getMessage("6316")));
    panel.add(m_fromField);
    panel.add(new LWLabel(MsgStr.getMessage("6317")));
    panel.add(m_toField);
    String destination = "";
    try
    {
      destination = m_logs.getDefaultDestination();
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("ArchivedLogsDialog: no default destination: " + e.getMessage());
    }
    m_destinationField = new LWTextField(destination, 30);
    panel.add(new LWLabel(MsgStr.getMessage("6318")));
    panel.add(m_destinationField);
    m_configurationChoice = new LWChoice();
    String[] configurations = m_restore.getConfigurationNames();
    for (int i = 0; configurations != null && i < configurations.length; i++)
    {
      m_configurationChoice.addItem(configurations[i]);
    }
    String last = m_restore.getLastUsedConfiguration();
    if (last != null && last.length() > 0)
    {
      m_configurationChoice.select(last);
    }
    panel.add(new LWLabel(MsgStr.getMessage("6319")));
    panel.add(m_configurationChoice);
    m_byTime.addItemListener(e -> fillRange());
    m_bySCN.addItemListener(e -> fillRange());
    return panel;
  }

  // The bounds of the range chosen, in its form.
  private void fillRange()
  {
    if (m_bySCN.getState())
    {
      m_fromField.setText(String.valueOf(m_logs.getMinimumSCN()));
      m_toField.setText(String.valueOf(m_logs.getMaximumSCN()));
    }
    else
    {
      SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN);
      m_fromField.setText(format.format(new Date(m_logs.getMinimumTime())));
      m_toField.setText(format.format(new Date(m_logs.getMaximumTime())));
    }
  }

  /**
   * The rows of the table: name, thread, sequence, first and last time, first and last SCN.
   * @param entries the logs
   * @return the rows
   */
  public static ArrayTwoDDataSource getRows(ArchivedLogEntry[] entries)
  {
    SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN);
    ArrayTwoDDataSource rows = new ArrayTwoDDataSource(7, entries.length);
    for (int i = 0; i < entries.length; i++)
    {
      ArchivedLogEntry entry = entries[i];
      rows.setData(0, i, entry.name);
      rows.setData(1, i, String.valueOf(entry.threadnum));
      rows.setData(2, i, String.valueOf(entry.sequencenum));
      rows.setData(3, i, (entry.starttime > 0) ? format.format(new Date(entry.starttime)) : "");
      rows.setData(4, i, (entry.endtime > 0) ? format.format(new Date(entry.endtime)) : "");
      rows.setData(5, i, entry.startscn);
      rows.setData(6, i, entry.endscn);
    }
    return rows;
  }

  private static ArrayOneDDataSource columnHeader()
  {
    ArrayOneDDataSource header = new ArrayOneDDataSource(7);
    for (int i = 0; i < 7; i++)
    {
      header.setData(i, MsgStr.getMessage(String.valueOf(6306 + i)));
    }
    return header;
  }

  /**
   * @return true when the dialog was closed with OK
   */
  public boolean okClicked()
  {
    return m_okClicked;
  }

  /**
   * @return the names of the logs selected (select mode, after OK), one a line, as the redo log
   *         files dialog lists them
   */
  public String getFilenames()
  {
    StringBuffer names = new StringBuffer();
    for (int i = 0; i < m_filenames.length; i++)
    {
      names.append(m_filenames[i]).append('\n');
    }
    return names.toString();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
    {
      if (m_mode == ARCHIVED_LOGS_DIALOG_SELECT)
      {
        m_filenames = selectedNames();
      }
      else if (!submitRestore())
      {
        return;
      }
      m_okClicked = true;
      close();
    }
    else if (e.getSource() == m_cancelButton)
    {
      close();
    }
  }

  private String[] selectedNames()
  {
    int[] rows = m_table.getGrid().getGridSelection().getSelectedRows();
    if (rows == null)
    {
      return new String[0];
    }
    String[] names = new String[rows.length];
    for (int i = 0; i < rows.length; i++)
    {
      names[i] = m_entries[rows[i]].name;
    }
    return names;
  }

  // Submits the restore job of the range; false (the user was told) when the range is not valid
  // or the job could not be made.
  private boolean submitRestore()
  {
    String destination = m_destinationField.getText().trim();
    String configuration = m_configurationChoice.getSelectedItem();
    try
    {
      if (m_bySCN.getState())
      {
        long from = Long.parseLong(m_fromField.getText().trim());
        long to = Long.parseLong(m_toField.getText().trim());
        if (from > to)
        {
          return alert(MsgStr.getMessage("6321"), 0);
        }
        m_restore.initializeJobSCNRange(from, to, destination, configuration, true);
      }
      else
      {
        SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN);
        Date from = format.parse(m_fromField.getText().trim());
        Date to = format.parse(m_toField.getText().trim());
        if (from.after(to))
        {
          return alert(MsgStr.getMessage("6321"), 0);
        }
        m_restore.initializeJobTimeRange(from, to, destination, configuration, true);
      }
      m_restore.createAndSubmitJob();
    }
    catch (NumberFormatException | ArithmeticException e)
    {
      return alert(MsgStr.getMessage("6321"), 0);
    }
    catch (ParseException e)
    {
      return alert(MsgStr.getMessage("6321"), 0);
    }
    catch (VboInsufficientInitException e)
    {
      return alert(MsgStr.getMessage("6322", new Object[] { e.getMessage() }), 0);
    }
    alert(MsgStr.getMessage("6320", new Object[] { m_restore.getJobName() }), 1);
    return true;
  }

  private boolean alert(String message, int type)
  {
    new AppAlert(m_frame, message, type, 1).runAlert();
    return false;
  }

  private void close()
  {
    setVisible(false);
    dispose();
  }
}
