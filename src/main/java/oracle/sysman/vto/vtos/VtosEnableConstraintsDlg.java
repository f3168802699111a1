/*
 * Submits work that enables or disables all constraints of the selected tables, depending on the
 * flag given to the constructor. For one selected object, getSQLs queries the data dictionary for
 * constraints not yet in the target state and turns each into an ALTER TABLE statement. The other
 * overrides supply titles, progress, error and finish messages for that mode. enableConstraintsNow
 * shows a time warning first and then runs the work at once through doNow.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class displays a dialog that lets the user
 * enable or disable all constraints.
 *  
 */
public class VtosEnableConstraintsDlg extends VtosAbstractSubmitJobDlg 
{
  /**
   * True to enable and false to disable; it picks the status filter, the ALTER keyword and the
   * error, finish and warning messages.
   */
  private boolean m_isEnabled;

 public VtosEnableConstraintsDlg(BufferedFrame frame, VdbIDLSession sess,
                                 VtoApp app, EMSelection[] objs, EMClient client,
                                 boolean isEnabled)
  {
    super(frame, m_msgBundle.getMessage("6109", false), sess, app, objs, client);
    // Set before createDlg so any override below that createDlg may reach already sees the mode.
    m_isEnabled = isEnabled;
    createDlg();
  }

 public VtosEnableConstraintsDlg(BufferedFrame frame, VdbIDLSession sess,
                                 VtoApp app, EMSelection[] objs, EMClient client,
                                 ImageLoader imageLoader, boolean isEnabled)
  {
    super(frame, m_msgBundle.getMessage("6109", false), sess, app, objs, client, imageLoader);
    m_isEnabled = isEnabled;
    createDlg();
  }

 protected String[] getSQLs(EMSelection obj, String objFullName)
  {
    StringBuffer buf = new StringBuffer();    
    VdbLostConnectionException  lostConExc = null;
    String executeErr = "";
    String[] ret = null;

    // Splits at the first dot: "SCOTT.EMP" gives schema "SCOTT" and table "EMP"; a name without a
    // dot leaves both binds as empty strings.
    int pos = objFullName.indexOf('.');
    String schema = "";
    String table = "";
    if(pos != -1)
    {
      schema = objFullName.substring(0, pos);
      table = objFullName.substring(pos+1);
    }
    // Owner and table go in as bind values, while the status literal comes from the flag;
    // constraints already in the target state are excluded, so only those that need changing
    // produce a statement.
    String sql = "select c.constraint_name from sys.dba_constraints c where c.owner = ? "
               + "AND c.table_name = ? " 
                  + "AND c.status != '" + (m_isEnabled?"ENABLED":"DISABLED") + "'";
    String[] binds = new String[2];
    binds[0] = schema;
    binds[1] = table;
    String[][] rsL = null;
    boolean hasExec = false;
    try
    {
      rsL = m_sess.executeQueryWithBinds(sql, binds);
    }
    catch (VdbSQLException sqlExc)
    {
      VxxtTRACE.out(sqlExc.reason, 15);
      VxxtTRACE.stackTrace(sqlExc);  
      // The statement and reason are collected for the text alert shown in finally, and hasExec
      // keeps the statement-building step below from running.
      buf.append(sqlExc.sqlStmt);
      buf.append("\n");
      buf.append(sqlExc.reason);
      buf.append("\n");
      executeErr = buf.toString();
      hasExec = true;
    }
    catch (VdbLostConnectionException lostConnExc)
    {
      VxxtTRACE.out(lostConnExc.reason, 15);
      // Kept so finally can show it in an ExceptionAlert; rsL stays null, so null is returned.
      lostConExc = lostConnExc;
      VxxtTRACE.stackTrace(lostConnExc);
    }
    finally
    {
      if(!executeErr.equals(""))
      {
        BufferedFrame frm;
        // The alerts need a parent frame, so a new one is made when this dialog has none.
        if(m_frame != null) frm = m_frame;
        else
          frm = new BufferedFrame();
        TextAreaAlert tfa = new TextAreaAlert(frm, getErrorMsg() + ":", 0, 1);
        tfa.setText(executeErr);
        tfa.runAlert();
      }

      if(lostConExc != null)
      {
        BufferedFrame frm;
        if(m_frame != null) frm = m_frame;
        else
          frm = new BufferedFrame();
        AppAlert aa = new ExceptionAlert(frm, lostConExc, executeErr, 0, 1);
        aa.runAlert();
      }
    }
    // Returns null after either failure, and an empty array when the query finds no rows. Each row
    // yields a statement such as ALTER TABLE SCOTT.EMP ENABLE CONSTRAINT PK_EMP, using the full
    // name exactly as passed in.
    if(rsL != null && !hasExec)
    {
      int len = rsL.length;
      ret = new String[len];
      for(int i = 0; i < len; i++)
      {
        buf = new StringBuffer();
        buf.append("ALTER TABLE ").append(objFullName);
        buf.append(m_isEnabled?" ENABLE ":" DISABLE ");
        buf.append("CONSTRAINT ").append(rsL[i][0]);
        ret[i] = buf.toString();
      }
    }
    return ret;
  }

  protected String getCancelDlgTitle()
  {
    return m_msgBundle.getMessage("6109", false);
  }

  protected String getCancelDlgMsg()
  {
    return m_msgBundle.getMessage("6110", false);
  }

  protected String getInProgressMsg()
  {
    return m_msgBundle.getMessage("6128", false);
  }

  protected String getCompletedMsg()
  {
    return m_msgBundle.getMessage("6129", false);
  }

  /**
   * Also used as the heading of the SQL error alert in getSQLs.
   */
  protected String getErrorMsg()
  {
    if(m_isEnabled) 
      return m_msgBundle.getMessage("6004", false);
    else
      return m_msgBundle.getMessage("6003", false);
  }

  protected void showFinishMsg()
  {
    // Display success
    if(m_isEnabled)
      showAlert(m_msgBundle.getMessage("6001", false), 2, 1);
    else
      showAlert(m_msgBundle.getMessage("6002", false), 2, 1);
  }

  protected String getJobName()
  {
    return m_msgBundle.getMessage("6111", false);
  }

  protected String getTimeConsumingMsg()
  {
    // Append the enable or disable specific warning
    String s = super.getTimeConsumingMsg();
    StringBuffer b;
    if(m_isEnabled) 
    {
      b = new StringBuffer().append(s);
      b.append("\n");
      b.append(m_msgBundle.getMessage("6130", false));
    }
    else
    {
      b = new StringBuffer().append(s);
      b.append("\n");
      b.append(m_msgBundle.getMessage("6131", false));
    }
    return b.toString();
  }

  public void enableConstraintsNow()
  {
    // Shows the time warning; a result of 4 stops here, and any other result runs the work at once
    // through doNow.
    if(showAlert(getTimeConsumingMsg(), 1, 5) == 4)  return;
    doNow();
  }
}
