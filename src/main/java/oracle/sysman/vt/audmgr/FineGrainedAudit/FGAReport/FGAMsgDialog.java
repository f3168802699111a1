/*
 * Shows one fine-grained audit record as read-only text and offers buttons that open follow-up
 * views of the audited statement. The constructor joins the column names and values into the
 * message and picks out the SCN, SQL text and bind values. It then rebuilds the statement through
 * FlashBackUtil.parseQuery. That query, the SCN and the raw columns are passed to a
 * LogMinerQueryDialog, or to a FlashbackQueryDialog in flashback or current mode. The constructor
 * decides whether the LogMiner button exists, and this must be settled before the button bar is
 * built.
 */
package oracle.sysman.vt.audmgr.FineGrainedAudit.FGAReport;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.FlashBackUtil;
import oracle.sysman.vt.audmgr.common.LogMinerUtil;
import oracle.sysman.vtx.VtxWindowsUtil;

public class FGAMsgDialog extends BufferedDialog implements ActionListener, WindowListener
{

  /**
   * Text shown in the dialog. The constructor builds it as one "NAME: value" block per column,
   * each followed by a blank line.
   */
  private String message = "";
  private BufferedFrame m_frame = null;

  EwtComponent generalPanel;
  private PushButton m_okButton;
  private PushButton m_flashbackRowButton;
  private PushButton m_currentRowButton;
  private PushButton m_logMinerRowButton;
  private LWTextArea MsgField;
  private String username;
  private String[] columns;
  private String[] columns_value;
  private Conn conn;
  /**
   * Statement rebuilt from SQL_TEXT and SQL_BIND. It stays empty when the text contains none of
   * the four statement keywords, and it is passed unchanged to the follow-up dialogs.
   */
  private String parsed_query = "";
  /**
   * Cleared when the SQL text contains "select" anywhere, which keeps the LogMiner button off the
   * button bar.
   */
  private boolean show_logminer = true;
  /**
   * Trimmed value of the SCN column, used only in the titles of the follow-up dialogs.
   */
  private String scn = "";
  
  protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
  protected String m_sPackage = "oracle.sysman.resources";
  
  public FGAMsgDialog(BufferedFrame parent, Conn conn2, String column, 
      String[] columns, 
      String[] columns_value,
      String username)
  {

    // The column argument becomes the window title.
    super(parent, column, true);

    // The bundle is static, so each new dialog resets the package on the one instance shared by
    // all dialogs of this class.
    m_msgBundle.setPackage(m_sPackage);
    addWindowListener(this);
    this.conn = conn2;
    this.columns = columns;
    this.columns_value = columns_value;
    this.username = username;

    String sql_text="";
    String bind_text="";
    
    for (int i = 0; i < columns.length; i++)
    {
      // columns_value must have at least as many entries as columns, and none may be null, since
      // each is trimmed. For example, SCN with " 1234 " adds "SCN: 1234" and a blank line.
      message = message + columns[i] + ": " + (columns_value[i].trim()) + "\n\n";
      
      if (columns[i].equals("SCN"))
      {
        scn = columns_value[i].trim();
      }
      else if (columns[i].equals("SQL_TEXT"))
      {
        sql_text = columns_value[i].trim();
      }
      else if (columns[i].equals("SQL_BIND"))
      {
        bind_text = columns_value[i].trim();
      }
    }

    // Lower-casing makes the keyword test case-insensitive. indexOf matches anywhere in the text,
    // so an UPDATE with a nested subquery that contains SELECT counts as a select.
    int select_loc = sql_text.toLowerCase().indexOf("select");
    int update_loc = sql_text.toLowerCase().indexOf("update");
    int insert_loc = sql_text.toLowerCase().indexOf("insert");
    int delete_loc = sql_text.toLowerCase().indexOf("delete");

    if (select_loc > -1 || update_loc > -1 || insert_loc > -1 || delete_loc > -1)
    {
      this.parsed_query = FlashBackUtil.parseQuery(sql_text, bind_text);

      // The rebuilt query is appended only when the statement contains no "select" at all. For
      // example, "UPDATE emp SET sal = :1" shows a QUERY line, while a plain SELECT does not.
      if (select_loc <= -1)
      {
        if (update_loc > -1 || insert_loc > -1 || delete_loc > -1)
        {
          message = message  + "QUERY: " + parsed_query + "\n\n";
        }
      }
    }
    if (select_loc > -1)
      show_logminer = false;

    // layoutDialog creates generalPanel, and addButtonPanel then adds to it, so the two calls must
    // stay in this order.
    layoutDialog();
    addButtonPanel();
    add(generalPanel);
    setSize(550, 300);
    // The super call opens the dialog as modal, but it ends up non-modal, so the window behind it
    // stays usable while it is open.
    setModal(false);
    WindowUtils.centerWindow(this, parent);
  }

  private void layoutDialog()
  {

    generalPanel = new EwtComponent();
    generalPanel.setLayout(new BorderLayout());

    MsgField = new LWTextArea(message, 13, 20);
    MsgField.setTextWrapper(WordWrapper.getTextWrapper());
    MsgField.setEditable(false);
    ScrollBox sb = new ScrollBox(MsgField, 0, 0);
    generalPanel.add(sb);
  }

  private void addButtonPanel()
  {
    EwtComponent p = new EwtComponent();
    ButtonBar buttonBar = new ButtonBar();
    p.setLayout(new FlowLayout(FlowLayout.RIGHT));

    m_okButton = new PushButton(m_msgBundle
        .getMessage("1036",false));
    m_okButton.addActionListener(this);
    buttonBar.add(m_okButton);
    
    // show_logminer is fixed by the constructor before this runs. When it is false,
    // m_logMinerRowButton stays null.
    if (show_logminer)
    {
      m_logMinerRowButton = new PushButton(m_msgBundle
          .getMessage("1037",false));
      m_logMinerRowButton.addActionListener(this);
      buttonBar.add(m_logMinerRowButton);
    }
    

    m_flashbackRowButton = new PushButton(m_msgBundle
        .getMessage("1038",false));
    m_flashbackRowButton.addActionListener(this);
    buttonBar.add(m_flashbackRowButton);

    m_currentRowButton = new PushButton(m_msgBundle
        .getMessage("1039",false));
    m_currentRowButton.addActionListener(this);
    buttonBar.add(m_currentRowButton);

    p.add(buttonBar);
    generalPanel.add(BorderLayout.SOUTH, p);

  }

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    FlashbackQueryDialog flashback_dialog = null;
    

    if (source == m_okButton)
    {
      dispose();
    }
    else if (source == m_logMinerRowButton)
    {
      // When the LogMiner button was never created its field is null. An event source is never
      // null, so this branch is then unreachable.
      Boolean valid = true;
      
      // If no LogMiner session has been started, the error text is shown and no dialog is built.
      if (!LogMinerUtil.isLogMinerStarted(this.conn))
      {
        //show error message
        AlertUtil.msgBox(m_msgBundle.getMessage("1040",false));
        valid = false;
      }

      if (valid)
      {
        // show logminer snapshot of transactions
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);     
        // The wait cursor covers only the construction of the LogMiner dialog and is reset before
        // that dialog is shown.
        LogMinerQueryDialog logminer_dialog = new LogMinerQueryDialog(new BufferedFrame(), this.conn, "LogMiner Query SCN: " + scn, this.columns, this.columns_value, this.parsed_query, this.username);       
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);    

        // The child dialog reports through isValid whether its work succeeded. Only then is it
        // shown, here modally; otherwise it is disposed at once.
        if (logminer_dialog.isValid())
        {
          logminer_dialog.setModal(true);
          logminer_dialog.show();
        }
        else
        {
          logminer_dialog.dispose();
        }
      }

    }
    else if (source == m_flashbackRowButton)
    {
      // Passing current as false makes FlashbackQueryDialog run the query as of the record's SCN.
      // The current-row button passes true to run it against present data.
      boolean current = false;
      flashback_dialog = new FlashbackQueryDialog(new BufferedFrame(), this.conn,
          "Flashback Query SCN: " + scn, this.columns, current , this.columns_value,
          this.parsed_query, this.username);
      if (flashback_dialog.isValid()) {
        flashback_dialog.setModal(false);
        flashback_dialog.show();
      }
    }
    else if (source == m_currentRowButton)
    {
      boolean current = true;
      flashback_dialog = new FlashbackQueryDialog(new BufferedFrame(), this.conn,
          "Current Query SCN: " + scn, this.columns, current , this.columns_value,
          this.parsed_query, this.username);
      if(flashback_dialog.isValid()) {
        flashback_dialog.setModal(false);
        flashback_dialog.show();
      }
    }
  }

  public void windowOpened(WindowEvent e)
  {
    // Gives the message text keyboard focus as soon as the window first opens.
    MsgField.requestFocus();
  }

  public void windowClosing(WindowEvent e)
  {
    dispose();
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }
}
