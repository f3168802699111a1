/*
 * Searches every database reachable from the objects selected when the window opens for objects
 * whose name and owner match the user's patterns, and lists the matches in a five-column table.
 * The constructor keeps one session per distinct target name, builds the criteria row, the result
 * panel and the Close button, and shows the window. Each Find runs one bound LIKE query on each
 * session in turn, puts the target name in front of each row, and replaces the result table. A
 * database that fails is reported in an alert, and the search goes on with the others.
 */
package oracle.sysman.vtz.vtzf;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Find Database Objects: a window that looks for the objects whose name (and owner) match a
 * pattern, "*" standing for any text, in the databases of the objects selected when it was
 * opened, and lists them with their database, owner, type and status.
 */
public class VtzfApp extends BufferedFrame implements ActionListener
{
  private static MessageBundle s_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle s_vtzMsgBundle = new MessageBundle("Vtz");

  /**
   * The first bind is the name pattern and the second the owner pattern, matching the order of
   * binds in find. The four columns come back ordered by owner, then name.
   */
  private static final String FIND_SQL =
    "SELECT owner, object_name, object_type, status FROM sys.dba_objects "
    + "WHERE object_name LIKE ? AND owner LIKE ? ORDER BY 1, 2";

  /** The databases searched, by target name, without repeats. */
  private Vector m_targets = new Vector();
  /**
   * Parallel to m_targets: a target is added only together with its session, so index i of both
   * vectors refers to the same database in find.
   */
  private Vector m_sessions = new Vector();

  private LWTextField m_nameField = new LWTextField(24);
  private LWTextField m_schemaField = new LWTextField(12);
  private PushButton m_findButton;
  private PushButton m_closeButton;
  private LWComponent m_resultPanel = new LWComponent();

  /**
   * Opens the window on the databases of the selected objects.
   * @param selections the selected objects
   * @param credential the administrator's logon to the management server
   */
  public VtzfApp(EMSelection[] selections, Credential credential)
  {
    super(getTitle(credential));
    // When no session manager is available, a selection without its own session is skipped.
    VtaDbSessionManager sessions = VtaDbSessionManager.getInstance(ClientRuntime.getDefault());
    for (int i = 0; i < selections.length; i++)
    {
      String target = selections[i].getTargetName();
      // Skipping targets already seen means a database selected through several of its objects is
      // searched only once.
      if (target == null || m_targets.contains(target))
        continue;
      VdbIDLSession session = selections[i].getTargetSession();
      // The selection's own session is preferred, and the manager is asked only when there is
      // none. A target with no session from either source is left out of both vectors.
      if (session == null && sessions != null)
        session = sessions.getTargetSession(target);
      if (session != null)
      {
        m_targets.addElement(target);
        m_sessions.addElement(session);
      }
    }

    m_findButton = new PushButton(s_vtzMsgBundle.getMessage("1000", false));
    m_closeButton = new PushButton(s_vtoMsgBundle.getMessage("3002", false));
    m_findButton.addActionListener(this);
    m_closeButton.addActionListener(this);

    LWComponent criteria = new LWComponent();
    criteria.setLayout(new FlowLayout(FlowLayout.LEFT));
    criteria.add(new LWLabel(s_vtoMsgBundle.getMessage("5000", false)));
    criteria.add(m_nameField);
    criteria.add(new LWLabel(s_vtzMsgBundle.getMessage("1001", false)));
    criteria.add(m_schemaField);
    criteria.add(m_findButton);

    LWComponent buttons = new LWComponent();
    buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_closeButton);

    m_resultPanel.setLayout(new BorderLayout());
    setLayout(new BorderLayout());
    add(criteria, BorderLayout.NORTH);
    add(m_resultPanel, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dispose();
      }
    });
    setSize(600, 400);
    setVisible(true);
  }

  private static String getTitle(Credential credential)
  {
    // A title ending in "..." loses those three characters. With a credential, " - user@domain" is
    // then appended.
    String title = s_vtoMsgBundle.getMessage("10033", false);
    if (title.endsWith("..."))
      title = title.substring(0, title.length() - 3);
    return (credential == null) ? title
                                : title + " - " + credential.getUsername() + "@"
                                  + credential.getDomain();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_closeButton)
      dispose();
    else if (e.getSource() == m_findButton)
      find();
  }

  /**
   * Turns a pattern of the user ("*" for any text, empty for all) into one of LIKE.
   */
  static String toLikePattern(String pattern)
  {
    // Trimmed and upper-cased, so " emp*" becomes "EMP%". Null or blank input becomes "%", which
    // matches every name. A '%' or '_' the user types passes through unchanged as a LIKE wildcard.
    String p = (pattern == null) ? "" : pattern.trim().toUpperCase();
    return (p.length() == 0) ? "%" : p.replace('*', '%');
  }

  /**
   * Looks for the objects in every database and shows them.
   */
  private void find()
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
    String[] binds = { toLikePattern(m_nameField.getText()),
                       toLikePattern(m_schemaField.getText()) };
    Vector rows = new Vector();
    for (int i = 0; i < m_sessions.size(); i++)
    {
      try
      {
        String[][] found =
          ((VdbIDLSession)m_sessions.elementAt(i)).executeQueryWithBinds(FIND_SQL, binds);
        for (int r = 0; r < found.length; r++)
        {
          // Column 0 holds the target name, and System.arraycopy copies the query's four columns
          // found[r][0..3] into row[1..4].
          String[] row = new String[5];
          row[0] = (String)m_targets.elementAt(i);
          System.arraycopy(found[r], 0, row, 1, 4);
          rows.addElement(row);
        }
      }
      catch (VdbSQLException e)
      {
        // Only this database is given up: the loop goes on with the next session, and rows found
        // so far are still shown.
        showError(e.reason);
      }
      catch (VdbLostConnectionException e)
      {
        showError(e.reason);
      }
    }
    showRows(rows);
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
  }

  private void showRows(Vector rows)
  {
    // The data source takes the column count first and the row count second, as does setData(c, r,
    // ...). An empty search gives a table with headers only.
    ArrayTwoDDataSource data = new ArrayTwoDDataSource(5, rows.size());
    for (int r = 0; r < rows.size(); r++)
    {
      String[] row = (String[])rows.elementAt(r);
      for (int c = 0; c < 5; c++)
        data.setData(c, r, row[c]);
    }
    // The five headers are in the same order as the row layout built in find: target, then the
    // four query columns.
    ArrayOneDDataSource headers = new ArrayOneDDataSource(new Object[]
      {
        s_vtzMsgBundle.getMessage("1002", false), s_vtoMsgBundle.getMessage("5084", false),
        s_vtoMsgBundle.getMessage("5000", false), s_vtoMsgBundle.getMessage("5034", false),
        s_vtoMsgBundle.getMessage("5002", false)
      });
    // The previous table is removed so that only the latest search is shown. validate then lays
    // out the new one.
    m_resultPanel.removeAll();
    m_resultPanel.add(new TableScrollBox(new SpreadTable(data, headers, null)),
                      BorderLayout.CENTER);
    m_resultPanel.validate();
  }

  private void showError(String reason)
  {
    AppAlert alert = new AppAlert(this, 0, 4);
    alert.setMessage(reason);
    alert.runAlert();
  }
}
