package oracle.sysman.vto.vtoe.repmgr;

import java.awt.Cursor;
import java.io.PrintWriter;

import oracle.ewt.event.Cancelable;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.DatabaseCompatibleException;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vbo.vboe.repmgr.UnsupportedDatabaseException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxStringWriter;

/**
    This is a custom page class for showing repository installation properties
    associated with a repository DBA account.
  */
abstract class BaseDBALoginPage extends VtoWizardPage
{
    /**
        Constructor.
        @param name Page name.
        @param obj Repository manager object.
     */
    public BaseDBALoginPage(String name, RepositoryManagerImpl obj)
    {
        super(name, null);
        m_obj = obj;
    }

    /**
       Returns the repository manager object.
       @return The repository manager object.
    */
    public RepositoryManagerImpl getRepMgrObject()
    {
        return m_obj;
    }

    /**
      Returns the Vtoe Image Bundle.
      @return The image bundle for this class.
    */
    protected ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
        {
            // Loaded on first use and then cached for the page.
            m_imgBundle = ImageBundle.getImageBundle(getImageLoader(), "Vtoe");
        }

        return m_imgBundle;
    }

    /**
       Sets the vbo object for the page.  This is a dummy method.
       @param obj The vbo object.
    */
    public void   setObject(VboObject obj) {}

    /**
       Returns the vbo object for the page.
       @return Always null.
    */
    protected VboObject   getObject() { return null; }

    /**
        Connects to a repository DBA account.
        @param evt The wizard event.
        @param dbaUsername The DBA account username.
        @param dbaPassword The DBA account password.
        @param hostString The DBA account host string for remote dbs.
        @param dbaPrivilege The DBA account privilege (NORMAL/SYSDBA).
        @return <b>true</b> if the connection attempt succeeded; <b>false</b> if not.
    */
    protected boolean connectToDbaAccount(WizardEvent evt, String dbaUsername, String dbaPassword, String hostString, String dbaPrivilege)
    {
        return connectToDbaAccount(evt, dbaUsername, dbaPassword, hostString, dbaPrivilege, true);
    }

    /**
        Connects to a repository DBA account.
        @param evt The wizard event.
        @param dbaUsername The DBA account username.
        @param dbaPassword The DBA account password.
        @param hostString The DBA account host string for remote dbs.
        @param dbaPrivilege The DBA account privilege (NORMAL/SYSDBA).
        @param checkDatabaseViability Unused; whether the database viability is checked
        depends on the operation type.
        @return <b>true</b> if all checks succeeded (including connect); <b>false</b> if not.
    */
    protected boolean connectToDbaAccount(WizardEvent evt, String dbaUsername, String dbaPassword, String hostString, String dbaPrivilege, boolean checkDatabaseViability)
    {
        String newDbaUsername = null;
        String newDbaPassword = null;
        String newHostString = null;

        // The username field may hold the whole login in EZConnect form, so split it first. The
        // parts found in it override the separate password and host fields, e.g.
        // "scott/tiger@orcl" gives "scott", "tiger" and "orcl".
        String[] normalizedCredentials = normalizeCredentials(dbaUsername,
                                                              dbaPassword,
                                                              hostString);
        newDbaUsername = normalizedCredentials[0];
        newDbaPassword = normalizedCredentials[1];
        newHostString  = normalizedCredentials[2];

        // Use the wizard frame as a parent for any alerts, etc. to generate
        VtoWizardFrame frame = getWizard().getWizFrame();

        // Only create and upgrade run the viability check; every other operation accepts the
        // connection once the DBA privilege check passes.
        int operationType = m_obj.getOperationType();

        // Sanity-check - if we're currently connected and the username,
        // password, host string, and role are the same as the one we're connecting to
        // currently, don't bother connecting/disconnecting. The page counts as connected only
        // once every check below has passed, so a retry after a failed or declined check runs
        // them all again.
        if (m_connected
            && m_connectedUsername.equals(newDbaUsername)
            && m_connectedPassword.equals(newDbaPassword)
            && m_connectedService.equals(newHostString)
            && m_connectedRole.equals(dbaPrivilege))
        {
            // With unchanged credentials the viability prompt is shown again only for create. If
            // the check already ran, the stored result is reused, and a declined prompt fails the
            // connect.
            if (operationType == RepositoryManagerImpl.CREATE_OPERATION)
            {
                return isDatabaseViable(evt, frame);
            }

            return true;
        }

        boolean noError = false;

        String sqlString = null;
        String errorMessage = null;

        // Username and password must be non-null here; normalizeCredentials passes a null through
        // unchanged.
        if (newDbaUsername.equals(""))
        {
            // DBA username is empty
            ((Cancelable)evt).cancel();

            String msg = getMessageBundle().getMessage("9002", false);
            AppAlert message = new AppAlert(frame, msg, 0, 1);
            message.runAlert();
            message.dispose();

            return false;
        }
        else if (newDbaPassword.equals(""))
        {
            // DBA password is empty
            ((Cancelable)evt).cancel();

            String msg = getMessageBundle().getMessage("9003", false);
            AppAlert message = new AppAlert(frame, msg, 0, 1);
            message.runAlert();
            message.dispose();

            return false;
        }

        // Reset before the attempt, so a failed connect leaves the page disconnected and the next
        // connect runs a fresh viability check (-1 means not yet known).
        m_connected = false;
        m_viabilityChecked = false;
        m_isDatabaseViable = -1;

        // Need to connect to the database with the DBA username here,
        // Since the db and sid fields might have been modified by the user,
        // the values specified cannot be retrieved with
        // m_obj.getService() since they have not been
        // explicitly set yet.
        Cursor oldCursor = null;
        try
        {
            // The finally block restores the cursor and calls connectEndAction even when connect
            // throws, including exceptions not caught here.
            oldCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), frame);

            connectStartAction();
            m_obj.connect(newDbaUsername, newDbaPassword, newHostString, dbaPrivilege);
            // Credentials are recorded only after connect returns, so the short path above matches
            // a session that really opened.
            m_connectedUsername = newDbaUsername;
            m_connectedPassword = newDbaPassword;
            m_connectedService = newHostString;
            m_connectedRole = dbaPrivilege;
            m_connected = true;
        }
        catch (VdbSQLException e)
        {
            sqlString = e.sqlStmt;
            errorMessage = SQLException.getUserMessage(e);
        }
        catch (VdbLostConnectionException e)
        {
            errorMessage = LostConnectionException.getUserMessage(e);
        }
        finally
        {
            connectEndAction();
            VtxWindowsUtil.setCursor(oldCursor, frame);
        }

        // Reached with m_connected false only through one of the two catches, so errorMessage is
        // set.
        if (!m_connected)
        {
            ((Cancelable)evt).cancel();

            AppAlert message = null;
            // A failing SQL statement is shown in a text area next to the message; without one a
            // plain alert is enough.
            if ((sqlString != null) && !sqlString.equals(""))
            {
                message = new TextAreaAlert(frame, errorMessage, 0, 1);
                ((TextAreaAlert)message).setText(sqlString);
            }
            else
            {
                message =  new AppAlert(frame, errorMessage, 0, 1);
            }
            message.runAlert();
            message.dispose();

            return false;
        }

        // Cleared so that the errorMessage test below reflects only the privilege check.
        sqlString = null;
        errorMessage = null;

        try
        {
            if (!m_obj.sessionHasDBAPrivs())
            {
                ((Cancelable)evt).cancel();
                m_connected = false;

                String msg = getMessageBundle().getMessage("9033", false);
                AppAlert message = new AppAlert(frame, msg, 0, 1);
                message.runAlert();
                message.dispose();

                return false;
            }
        }
        catch (VdbSQLException e)
        {
            sqlString = e.sqlStmt;
            errorMessage = SQLException.getUserMessage(e);
        }
        catch (VdbLostConnectionException e)
        {
            errorMessage = LostConnectionException.getUserMessage(e);
        }
        catch (VdbTransactionException e)
        {
            errorMessage = TransactionException.getUserMessage(e);
        }

        // Set only by one of the catches; a normal false from sessionHasDBAPrivs has already
        // returned.
        if (errorMessage != null)
        {
            ((Cancelable)evt).cancel();
            m_connected = false;

            AppAlert message = null;
            if ((sqlString != null) && !sqlString.equals(""))
            {
                message = new TextAreaAlert(frame, errorMessage, 0, 1);
                ((TextAreaAlert)message).setText(sqlString);
            }
            else
            {
                message =  new AppAlert(frame, errorMessage, 0, 1);
            }
            message.runAlert();
            message.dispose();

            return false;
        }

        if (operationType == RepositoryManagerImpl.CREATE_OPERATION || operationType == RepositoryManagerImpl.UPGRADE_OPERATION)
        {
            noError = isDatabaseViable(evt, frame);
        }
        else
        {
            noError = true;
        }

        m_connected = noError;

        // Since the connect to DBA succeeded use this information in all
        // subsequent operations.
        if (noError)
        {
            // The repository manager is updated only after every check passed. The repository user
            // name is reset to its default on each successful connect.
            m_obj.setDbaUsername(newDbaUsername);
            m_obj.setDbaPassword(newDbaPassword);
            m_obj.setService(newHostString);
            m_obj.setDbaRole(dbaPrivilege);
            m_obj.setRepositoryUserName(m_obj.getDefaultRepositoryUsername());
        }

        return noError;
    }

    /**
     *  Checks the viability of the database.
     * @param evt The wizard event.
     * @param frame The frame (for alerts).
     * @return <b>true</b> if the database was viable; <b>false</b> if it wasn't
     *  viable.
     */
    private boolean isDatabaseViable(WizardEvent evt, VtoWizardFrame frame)
    {
        Cursor oldCursor = null;
        String errorMessage = "";
        String sqlString = null;

        boolean done = false;
        Exception error = null;
        // The check runs once per connection, since connectToDbaAccount resets the flag. On a
        // cached result error stays null and the stored m_isDatabaseViable is reused.
        if ((m_viabilityChecked == false))
        {
            // Cleared so that output from an earlier check is not shown again.
            m_stringWriter.getBuffer().setLength(0); // clear the string-writer buffer
            try
            {
                oldCursor =
                    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), frame);

                // Stays -1 if either call throws, so a failed check never looks viable.
                m_isDatabaseViable = -1;
                m_obj.checkDatabaseCompatibility();
                // done marks that compatibility passed. On a cached result it stays false, so the
                // message below is built from errorMessage rather than from the writer output.
                done = true;

                // Check database viability
                PrintWriter writer = new PrintWriter(m_stringWriter, true);
                m_isDatabaseViable = m_obj.isDatabaseViable(writer);
                m_viabilityChecked = true;
            }
            catch (DatabaseCompatibleException e)
            {
                errorMessage = e.getUserMessage();
                error = e;
            }
            catch (UnsupportedDatabaseException e)
            {
                errorMessage = e.getUserMessage();
                error = e;
            }
            catch (VdbSQLException e)
            {
                sqlString = e.sqlStmt;
                errorMessage = SQLException.getUserMessage(e);
                error = e;
            }
            catch (VdbLostConnectionException e)
            {
                errorMessage = LostConnectionException.getUserMessage(e);
                error = e;
            }
            finally
            {
                VtxWindowsUtil.setCursor(oldCursor, frame);
            }
        }

        // m_viabilityChecked is still false here, so the next call retries the whole check.
        if (error != null)
        {
            // Something really bad happened.
            AppAlert message = null;

            if ((sqlString != null) && !sqlString.equals(""))
            {
                message = new TextAreaAlert(frame, errorMessage, 0, 1);
                ((TextAreaAlert)message).setText(sqlString);
            }
            else
            {
                message = new AppAlert(frame, errorMessage, 0, 1);
            }

            message.runAlert();
            message.dispose();

            // This is a hard error condition.  We can't proceed.
            ((Cancelable)evt).cancel();
            return false;
        }

        boolean noError = true;
        // 1 is viable and 0 asks the upgrade question. Any other value, including -1, is treated
        // as not viable.
        if (m_isDatabaseViable != 1)
        {
            String msgKey = "9039";
            int buttons = 1;

            if (m_isDatabaseViable == 0)
            {
                msgKey = "9034";
                // Button flags are combined: 1 | 2 = 3 gives the upgrade question two buttons.
                buttons |= 2;
            }

            String errMsg = null;
            if (done)
            {
                // Retrieve the error message(s) generated by the isDatabaseViable
                // call and present them to the user.
                errMsg = m_stringWriter.getBuffer().toString();
            }
            else
            {
                errMsg = errorMessage + '\n';
            }

            String[] replaceString = { errMsg };
            String msg = getMessageBundle().getMessage(msgKey, false, replaceString);
            AppAlert message = new AppAlert(frame, msg, 1, buttons);

            // For the upgrade question, make the second button the default.
            if (m_isDatabaseViable == 0)
                message.setDefaultButton(2);

            int response = message.runAlert();
            message.dispose();

            // For the upgrade question, only the second button cancels.
            if (m_isDatabaseViable == 0)
            {
                // Any response other than 2 lets the page proceed with noError still true.
                if (response == 2)
                {
                    ((Cancelable)evt).cancel();
                    noError = false;
                }
            }
            else
            {
                // Otherwise the page is always cancelled once the question was asked.
                ((Cancelable)evt).cancel();
                noError = false;
            }
        } // if m_isDatabaseViable != 1

        return noError;
    }

    /**
       Normalize the input screen fields for the Dba user's credentials.  Check to see
       if the user specified the credentials in modular or the old EasyConnect
       format.

       @param pDbaUsername Dba username that the user specified.

       @param pDbaPassword Dba password that the user specified.

       @param pDbaHostString Dba host string that the user specified.

       @return An array with 3 elements.  Element 0 holds the normalized username;
       element 1, the normalized password; element 2, the normalized host string.
    */

    public static String[] normalizeCredentials(String pDbaUsername,
                                                String pDbaPassword,
                                                String pDbaHostString)
    {
        String newDbaUsername = pDbaUsername;
        String newDbaPassword = pDbaPassword;
        String newDbaHostString = pDbaHostString;

        // A null username returns all three inputs unchanged.
        if (pDbaUsername != null)
        {
            // The user may have specified the username in the ezconnect
            // format.  If so, peel apart the username, and leave the
            // password for the password field.

            String currentText = pDbaUsername;
            // Both searches find the first occurrence, so the username ends at the first '/' or
            // '@'.
            int slashIndex = currentText.indexOf('/');
            int atIndex = currentText.indexOf('@');

            if (slashIndex != -1 && atIndex != -1)
            {
                // User entered everything together in EZConnect syntax
                // user/password@service->return user; return password; return host string
                newDbaUsername = currentText.substring(0, slashIndex);
                // With nothing between the separators, as in "scott/@orcl", the password from its
                // own field is kept.
                if (slashIndex + 1 < atIndex)
                    newDbaPassword = currentText.substring(slashIndex + 1,
                                                           atIndex);
                newDbaHostString = currentText.substring(atIndex + 1);
            }
            else if (slashIndex != -1 && atIndex == -1)
            {
                // User entered user/password but not host string
                // user/password->return user; return password
                newDbaUsername = currentText.substring(0, slashIndex);
                // "scott/tiger" gives "scott" and "tiger"; the host string from its own field is
                // kept.
                newDbaPassword = currentText.substring(slashIndex + 1);
            }
            else if (slashIndex == -1 && atIndex != -1)
            {
                // User entered user@service
                // user@service->return user; return host string
                newDbaUsername = currentText.substring(0, atIndex);
                // "scott@orcl" gives "scott" and "orcl"; the password from its own field is kept.
                newDbaHostString = currentText.substring(atIndex + 1);
            }
        }

        return new String[]{newDbaUsername, newDbaPassword, newDbaHostString};
    }

    /**
        Method to get the MessageBundle for the appropriate VtoeRepMgr product.
        @return MessageBundle for VtoeRepMgr.
    */
    protected static MessageBundle getMessageBundle()
    {
        return m_msgBundle;
    }

    /**
        This method is invoked in connectToDbaAccount just before the connect attempt.
        This gives a subclass the opportunity to add code to the super's
        connectToDbaAccount method.
     */
    protected abstract void connectStartAction();

    /**
        This method is invoked in connectToDbaAccount right after the connect attempt,
        whether or not it succeeded, before any alerts are shown.
        This gives a subclass the opportunity to add code to the super's
        connectToDbaAccount method.
     */
    protected abstract void connectEndAction();

    // Stores the last connected state of this screen.
    private boolean m_connected = false;

    // If we have connected, store the state information of the connections.
    private String m_connectedUsername;
    private String m_connectedPassword;
    private String m_connectedService;
    private String m_connectedRole;

    // Contains the decision made about the viability of the database being used.
    private int m_isDatabaseViable = 1;

    // Contains a boolean value recording whether we've already checked the viability of the
    // current username-password-hoststring combination.
    private boolean m_viabilityChecked = false;

    // Result of the database viability check, if we have already performed one.
    private VxxStringWriter m_stringWriter = new VxxStringWriter(true);

    /**
     * Shared by all pages; loaded once when the class initializes.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtoeRepMgr");
    private ImageBundle m_imgBundle;
    private RepositoryManagerImpl m_obj;
}
