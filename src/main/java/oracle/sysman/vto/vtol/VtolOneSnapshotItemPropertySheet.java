/*
 * Runs the property sheet for a snapshot item and, while the item is being created, lets the user
 * submit its creation script as a job instead of saving directly. addButtons decides which buttons
 * appear, and actionPerformed routes the submit button to onSubmitJob. onOK and onApply gate the
 * normal save on checks done by the general and refresh pages. onSubmitJob first calls
 * validatePreferredCredential, which connects with the user's preferred credentials to confirm
 * permission, privilege, database state and host credentials, then builds, schedules and commits
 * the job. Job submission needs both the client and the UI item, which only the three-argument
 * constructor supplies.
 */
package oracle.sysman.vto.vtol;

import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtolOneSnapshotItemPropertySheet extends VtoDBPropertySheet
{
    /**
     * UI item whose backend object supplies names, credentials and the job script; null when the
     * sheet is built with only an image loader.
     */
    private VtolOneSnapshotItem m_vtoObj;
    /**
     * Client used for the job, user and target managers; when null no submit button is added and
     * onSubmitJob returns at once.
     */
    private EMClient m_client;
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
    private static MessageBundle m_vtolMsgBundle = new MessageBundle("Vtol");
    /**
     * Set only when addSubmitJobButton runs; otherwise it stays null, so the source check in
     * actionPerformed never matches it.
     */
    private PushButton submitJobButton;

    public VtolOneSnapshotItemPropertySheet(ImageLoader il, EMClient client, VtolOneSnapshotItem vtoObj)
    {
        super(il);
        m_client = client;
        m_vtoObj = vtoObj;
    }
    
    public VtolOneSnapshotItemPropertySheet(ImageLoader il)
    {
        super(il);
        m_client = null;
        m_vtoObj = null;
    }

    /**
     * While the object is being created the sheet builds its own button row; otherwise the
     * superclass buttons are used unchanged.
     */
    protected void addButtons ()
    {
        boolean isVtoDBObject = getObject() instanceof VtoDBObject;

        if (getObject().isCreating())
        {
            // add OK button
            addOKButton(m_vtoMsgBundle.getMessage("3008", false));

            // no SubmitJob button without a client or after an alternate login
            if (m_client != null && !m_client.wasAlternateLogin())
                addSubmitJobButton();

            //add cancel button
            addCancelButton();

            // add "Show SQL" button if a VtoDBObject
            if (isVtoDBObject)
                addShowSQLButton();

            //add help button
            addHelpButton();
        }
        else
            super.addButtons();
    }

    protected PushButton addSubmitJobButton()
    {
        return addSubmitJobButton(m_vtolMsgBundle.getMessage("3982", false));
    }

    /**
     * Keeps the created button so actionPerformed can recognise its clicks.
     */
    protected PushButton addSubmitJobButton(String lbl)
    {
        submitJobButton = addOneButton(lbl);
        return submitJobButton;
    }

    /**
     * The superclass handles its own buttons first; a CORBA system exception thrown while
     * submitting goes to the client's shared handler instead of escaping the event.
     */
    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
        try
        {
            if (e.getSource() == submitJobButton)
            {
                onSubmitJob();
            }
        }
        catch (SystemException se)
        {
            Client.corbaExceptionEncountered(se);
        }
    }

    public void onOK()
    {
        // In batch update mode the page checks are skipped and the superclass saves directly.
        if (isBatchUpdateMode())
        {
            super.onOK();
            return ;
        }
        
        changeCursor(java.awt.Frame.WAIT_CURSOR);
        System.out.println ("************* change cursor to wait");

        // Assumes page 0 is the general page and page 1 the refresh page; any other page order
        // makes these casts throw ClassCastException.
        VtolOneSnapshotItemGenPage gpage = (VtolOneSnapshotItemGenPage) getPageAt(0);
        VtolOneSnapshotItemRefreshPage rpage = (VtolOneSnapshotItemRefreshPage) getPageAt(1);

        // If query rew check fails or prebuilt table validate fails, do not close property sheet
        if (gpage.queryRewriteCheck() && gpage.prebuiltTableValidate())
        {
             // The prebuilt table is validated only after the query rewrite check passes, since
             // the && stops early. The refresh page is told whether a job could be submitted (a
             // client exists and no alternate login), and the sheet is saved only if that page
             // agrees to go on.
             if (rpage.continueWithImmediateRefresh(m_client != null && !m_client.wasAlternateLogin()))
            {
                super.onOK();
            }
        }
        
        System.out.println ("************* change cursor to default");
        // The cursor is reset on every path, whether or not the save went ahead.
        changeCursor(java.awt.Frame.DEFAULT_CURSOR);
    }

    public void onApply()
    {
        if (isBatchUpdateMode())
        {
            super.onApply();
            return ;
        }
        
        // Unlike onOK, Apply re-initializes the general page first and checks only query rewrite,
        // not the prebuilt table.
        VtolOneSnapshotItemGenPage gpage = (VtolOneSnapshotItemGenPage) getPageAt(0);
        gpage.initializePage();

        if(gpage.queryRewriteCheck())
        {
            super.onApply();
        }
    }


    /**
     * Builds the job in fixed steps: create, name, target type, target, task, dependencies,
     * schedule, commit. It stops at the first failure. Each exception goes through
     * showExceptionAlert, which resets the cursor, shows the error and closes the sheet. On
     * success, a message with the job name is shown and the sheet is closed.
     */
    public void onSubmitJob()
    {
        // Without a client there is no job manager; returning before the cursor changes means
        // nothing needs resetting.
        if (m_client == null)
            return ;

        changeCursor(java.awt.Frame.WAIT_CURSOR);

        // Get a preferred credential for this target
        if (!validatePreferredCredential())
        {
            // validatePreferredCredential shows its own alerts, so only the cursor is reset here.
            changeCursor(java.awt.Frame.DEFAULT_CURSOR);
            return ;
        }

        // create a job...
        String tgtType = "oracle_sysman_database";
        
        Job job = null;
        JobManager jm = null;
        try
        {
            jm = m_client.getJobManager();
            job = jm.createNewJob();
        }
        catch (InitException ie)
        {
            showExceptionAlert(ie);
            return ;
        }
        catch (AuthorizationException ie)
        {
            showExceptionAlert(ie);
            return ;
        }
        catch (InternalException ie)
        {
            showExceptionAlert(ie);
            return ;
        }
        // A null job gets its own alert and trace line but, unlike the exception paths, leaves the
        // sheet open.
        if (job == null)
        {
            changeCursor(java.awt.Frame.DEFAULT_CURSOR);
            showAlert(m_vtolMsgBundle.getMessage("3961", false), 1, 1);
            VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.onSubmitJob() Job creation failed");
            return ;
        }

        // set job name
        VbolOneSnapshotItem vtsItem = VbolOneSnapshotItemHelper.narrow(m_vtoObj.getBackendObj());
        // The name is a bundle prefix, a space, then schema.object; for example prefix "P", schema
        // HR and object SALES_MV give "P HR.SALES_MV".
        String jobName = (new StringBuffer()).append(m_vtolMsgBundle.getMessage("3962", false)).append(" ").append(vtsItem.getSchemaName()).append(".").append(vtsItem.getObjectName()).toString();
        try
        {
            // Any exception from setName, not only a declared one, ends the submission.
            job.setName(jobName);
        }
        catch (Exception bpe)
        {
            showExceptionAlert(bpe);
            return ;
        }

        // set target type
        try
        {
            job.setTargetType(tgtType);
        }
        catch (AttrNotModifyableException anme)
        {
            showExceptionAlert(anme);
            return ;
        }
        catch (AuthorizationException ae)
        {
            showExceptionAlert(ae);
            return ;
        }

        // Set the target on which the job runs
        Target[] target = new Target[1];
        try
        {
            // The job runs against the database named by the item's service name, using the same
            // type string as the job's target type.
            target[0] = new Target(vtsItem.getServiceName(), tgtType);
            job.setTargets(target);

        }
        catch (VboInsufficientInitException ne)
        {
            showExceptionAlert(ne);
            return ;
        }
        catch (NotYetSupportedException ne)
        {
            showExceptionAlert(ne);
            return ;
        }
        catch (AuthorizationException ae)
        {
            showExceptionAlert(ae);
            return ;
        }

        // Set the tasks for the job
        try
        {
            // Prepare the Job with a single RunDBAScript
            RunDBAScript[] tasks = new RunDBAScript[1];
            tasks[0] = new RunDBAScript();

            // The single task logs in with the item's own user name, password and role and runs
            // the script from getCreateJobScript, with override passed as the string "true".
            tasks[0].setUsername(vtsItem.getUsername());
            tasks[0].setPassword(vtsItem.getPassword());
            tasks[0].setRole(vtsItem.getRole());
            vtsItem.getDefinitionText();
            tasks[0].setScript(vtsItem.getCreateJobScript());
            tasks[0].setOverride("true");
            // Now set the tasks for the job.
            job.setTasks(tasks);
        }
        catch (VboInsufficientInitException ne)
        {
            showExceptionAlert(ne);
            return ;
        }
        catch (AttrNotModifyableException ame)
        {
            showExceptionAlert(ame);
            return ;
        }
        catch (AuthorizationException ae)
        {
            showExceptionAlert(ae);
            return ;
        }
        catch (SecureCommException ce)
        {
            showExceptionAlert(ce);
            return ;
        }

        // Specify the dependencies
        TaskDependencies tds = null;
        // One SingleTaskDependency wraps the dependencies for this one-task job.
        SingleTaskDependency std = new SingleTaskDependency();
        try
        {
            tds = new TaskDependencies(std);
        }
        catch (BadParameterException bpe)
        {
            showExceptionAlert(bpe);
            return ;
        }
        try
        {
            job.setTaskDependencies(tds);
        }
        catch (AttrNotModifyableException anme)
        {
            showExceptionAlert(anme);
            return ;
        }
        catch (BadParameterException bpe)
        {
            showExceptionAlert(bpe);
            return ;
        }
        catch (AuthorizationException ae)
        {
            showExceptionAlert(ae);
            return ;
        }

        //Specify the schedule for the job
        Schedule schedule = new Schedule(new ImmediateScheduleDetails());
        try
        {
            job.setSchedule(schedule);
        }
        catch (AuthorizationException ae)
        {
            showExceptionAlert(ae);
            return ;
        }
        catch (NotYetSupportedException nse)
        {
            showExceptionAlert(nse);
            return ;
        }


        // Set the commitMode parameter to true and Commit the job
        try
        {
            // Commit mode is set just before commit; commit can also fail with its own exception
            // when preferred credentials are not set.
            job.setCommitMode(true);
            job.commit();
        }
        catch (AuthorizationException ae)
        {
            showExceptionAlert(ae);
            return ;
        }
        catch (InternalException ie)
        {
            showExceptionAlert(ie);
            return ;
        }
        catch (BadAttributeException bae)
        {
            showExceptionAlert(bae);
            return ;
        }
        catch (PreferredCredentialsNotSetException pcnse)
        {
            showExceptionAlert(pcnse);
            return ;
        }

        changeCursor(java.awt.Frame.DEFAULT_CURSOR);
        // The success text is a bundle message followed directly by the job name, with no
        // separator added.
        showAlert((new StringBuffer()).append(m_vtolMsgBundle.getMessage("3960", false)).append(jobName).toString(), 2, 1);

        // close the sheet...
        cleanup();
    }

    /**
     * Used for every exception during job submission, so any such error also closes the sheet
     * through cleanup.
     */
    private void showExceptionAlert(Exception e)
    {
        changeCursor(java.awt.Frame.DEFAULT_CURSOR);
        ExceptionAlert ea = new ExceptionAlert(VtxWindowsUtil.getFrame(this), e, 1, 1);
        ea.runAlert();

        // close the sheet
        cleanup();
    }

    /**
     * Shows a message on the sheet's frame; unlike showExceptionAlert it neither resets the cursor
     * nor closes the sheet.
     */
    private void showAlert(String message, int aType, int aButton)
    {
        AppAlert a = new AppAlert(VtxWindowsUtil.getFrame(this), message, aType, aButton);
        
        a.runAlert();
    }

    /**
     * Validate that we have a preferred credential for this target
     * 
     * @return true if credential is valid
     */
    private boolean validatePreferredCredential()
    {
        // Returns true only if a session is still open once the checks end; that session is then
        // closed. That requires database state 3,
        // a passed privilege check on a real connection, and usable host credentials; without host
        // credentials the session is closed and cleared.
        VdbIDLSession session = null;
        VboDBServer dbTgt = null;
        User currentUser = null;
        VbolOneSnapshotItem vtsItem = VbolOneSnapshotItemHelper.narrow(m_vtoObj.getBackendObj());
        String dbName = "";
        try
        {
            dbName = vtsItem.getServiceName();
        }
        catch (VboInsufficientInitException vie)
        {
            showExceptionAlert(vie);
            return false;
        }
        // An empty service name leaves no database to check, so the method fails before any
        // lookup.
        if (dbName.equals(""))
        {
            String errmsg =  m_vtolMsgBundle.getMessage("3989", true);
            showAlert(errmsg, 0, 1);
            return false;
        }

        // dbstatus stays -1 until a session reports its state; hostcreds and dbcreds act as 0/1
        // flags for usable node and database credentials.
        int dbstatus = -1;
        int hostcreds = 0;
        int dbcreds = 0;
        boolean flag = false;
        String host = "";
        String errmsg = "";

        // Find the target.
        BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
        try
        {
            // Each missing piece (server, user manager, user, session key) ends the check with an
            // alert and false. The user fetched below is released on those early exits, and the
            // finally block releases it if an exception hits first.
            dbTgt = EMClient.getBackendVboDBServer();
            if (dbTgt == null)
            {
                errmsg =  m_vtoMsgBundle.getMessage("2014", true);
                showAlert(errmsg, 0, 1);
                return false;
            }

            // Get the preferred credentials for this target
            UserManager userManager = m_client.getUserManager();
            if (userManager == null)
            {
                errmsg =  m_vtoMsgBundle.getMessage("2015", true);
                showAlert(errmsg, 0, 1);
                return false;
            }

            // Get the current user
            currentUser = userManager.getCurrentUser();
            if (currentUser == null)
            {
                errmsg =  m_vtoMsgBundle.getMessage("2015", true);
                showAlert(errmsg, 0, 1);
                return false;
            }
            VxxOEMKey mySessionKey = m_client.getSessionKey();
            if (mySessionKey == null)
            {
                errmsg =  m_vtoMsgBundle.getMessage("2015", true);
                showAlert(errmsg, 0, 1);
                VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
                if (currentUser != null)
                {
                    currentUser.release();
                    currentUser = null;
                }
                return false;
            }

            // Check for JOB permission
            boolean hasJobPerm = VtoDBObjectCommandHandler.hasAccessToJob(m_client, mySessionKey);
            // The job permission check comes before any connection attempt, so a user without it
            // never opens a session.
            if (!hasJobPerm)
            {
                AppAlert a =
                    new AppAlert(parentFrame, 0, 9);
                a.setMessage(m_vtoMsgBundle.getMessage("4304", false));
                //   Online help book and topic
                a.setHelpBook("master");
                a.setHelpTopic("VtcxPermissionsPage_job");
                a.runAlert();
                if (currentUser != null) { currentUser.release(); currentUser = null; }
                return false;
            }

            // Get the node name for the target
            host = m_client.getTargetManager().getNode(new Target(dbName, "oracle_sysman_database")).name;
            
            PreferredCredential nodePrefCreds = currentUser.getPreferredCredential(new Target(host, "oracle_sysman_node"));
            PreferredCredential dbPrefCreds = currentUser.getPreferredCredential(new Target(dbName, "oracle_sysman_database"));

            // Both credentials are read before the user is released, and the field is nulled so
            // the finally block does not release it twice.
            currentUser.release();
            currentUser = null;

            // A credential counts only when both user name and password are non-null and
            // non-empty.
            if (nodePrefCreds != null && nodePrefCreds.getUsername() != null && !nodePrefCreds.getUsername().equals("") &&
                    nodePrefCreds.getPassword() != null && !nodePrefCreds.getPassword().equals(""))
            {
                hostcreds = 1;
            }

            if (dbPrefCreds != null && dbPrefCreds.getUsername() != null && !dbPrefCreds.getUsername().equals("") &&
                    dbPrefCreds.getPassword() != null && !dbPrefCreds.getPassword().equals(""))
            {
                dbcreds = 1;
            }

            // Attempt to connect
            session = new VdbIDLSession(dbTgt.getSessionPrefCreds(mySessionKey, dbName));
            if (session != null)
            {
                // The privilege check runs only on a real connection; other sessions go straight
                // to the state check.
                if(session.isRealConnection())
                {
                    // Check DBA CONNECT privilege
                    if (session.checkSysPrivs() == false)
                    {
                        // user does not have SYSDBA privilege... give up
                        VtoDBObjectCommandHandler.closeSession(parentFrame, session);
                        AppAlert a =
                            new AppAlert(parentFrame, 0, 9);
                        a.setMessage(MessageBundle.getMessageBundle("VtaDB").getMessage("1000", true));
                        //   Online help book and topic
                        a.setHelpBook("master");
                        a.setHelpTopic("VTALoginNoPrivilege");
                        a.runAlert();
                        return false;
                    }
                }

                // only state 3 lets the job go on
                dbstatus = session.getDatabaseState();
                // States 1 and 2 get their own warning; any other state except 3 closes the
                // session with no message.
                if (dbstatus != 3)
                {
                    if (dbstatus == 1)
                    {
                        errmsg = m_vtolMsgBundle.getMessage("3990", false);
                        showAlert(errmsg, 1, 9);
                    }
                    else if (dbstatus == 2)
                    {
                        errmsg = m_vtolMsgBundle.getMessage("3991", false);
                        showAlert(errmsg, 1, 9);
                    }
                    VtoDBObjectCommandHandler.closeSession(parentFrame, session);
                    return false;
                }

                // the login succeeded, so the database credentials are usable
                dbcreds = 1;
                // With working database access but no usable host credentials, the session is
                // dropped, so the method returns false after the report below.
                if (hostcreds != 1)
                {
                    // close and set session to null if we cannot do anything else
                    VtoDBObjectCommandHandler.closeSession(parentFrame, session);
                    session = null;
                }
            }

            // report missing credentials
            if (dbcreds == 0 && hostcreds == 0)
            {
                // Messages naming the host take it as their single argument; when both flags are 1
                // no message is shown and the session stays open.
                Object[] arg = new Object[1];
                arg[0] = host;
                errmsg = m_vtolMsgBundle.getMessage("3992",  false, arg);
                showAlert(errmsg, 2, 9);
            }
            else if (dbcreds == 0)
            {
                errmsg = m_vtolMsgBundle.getMessage("3993", false);
                showAlert(errmsg, 2, 9);
            }
            else if (hostcreds == 0)
            {
                Object[] arg = new Object[1];
                arg[0] = host;
                errmsg = m_vtolMsgBundle.getMessage("3994",  false, arg);
                showAlert(errmsg, 2, 9);
            }
        }
        catch (BadParameterException bpe)
        {
            VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): BadParameterException: " + bpe.getMessage());
            bpe.printStackTrace();
            // A generic failure message with the exception text appended is shown, and the session
            // is closed and cleared so the method returns false.
            errmsg = m_vtoMsgBundle.getMessage("2008", false);
            errmsg += bpe.getMessage();
            showAlert(errmsg, 0, 1);
            VtoDBObjectCommandHandler.closeSession(parentFrame, session);
            session = null;
        }
        catch (InitException ie)
        {
            VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): InitException: " + ie.getMessage());
            ie.printStackTrace();
            errmsg = m_vtoMsgBundle.getMessage("2008", false);
            errmsg += ie.getMessage();
            showAlert(errmsg, 0, 1);
            VtoDBObjectCommandHandler.closeSession(parentFrame, session);
            session = null;
        }
        catch (InternalException intexcp)
        {
            VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): InternalException: " + intexcp.getMessage());
            intexcp.printStackTrace();
            errmsg = m_vtoMsgBundle.getMessage("2008", false);
            errmsg += intexcp.getMessage();
            showAlert(errmsg, 0, 1);
            VtoDBObjectCommandHandler.closeSession(parentFrame, session);
            session = null;
        }
        catch(VdbSQLException se)
        {
            VxxtTRACE.out((new StringBuffer()).append("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): VdbSQLException: ").append(se.reason).toString());
            // A failed login is split by cause: with usable database credentials and any error
            // other than 1017, the server's reason is shown; otherwise the message names what is
            // missing. For example, with database credentials set, host credentials missing and
            // error 1017, the first test fails and hostcreds is 0, so message 3992 with the host
            // is shown.
            if ((dbcreds != 0) && (se.oracleError != 1017))
            {
                errmsg = m_vtoMsgBundle.getMessage("2008", false);
                if(se.reason != null)
                    errmsg += se.reason;

                showAlert(errmsg, 0, 1);
            }
            else if (hostcreds == 0)
            {
                Object[] arg = new Object[1];
                arg[0] = host;
                errmsg = m_vtolMsgBundle.getMessage("3992", false, arg);
                showAlert(errmsg, 2, 9);
            }
            else
            {
                errmsg = m_vtolMsgBundle.getMessage("3993", false);
                showAlert(errmsg, 2, 9);
            }
            VtoDBObjectCommandHandler.closeSession(parentFrame, session);
            session = null;
        }
        catch(VdbLostConnectionException lce)
        {
            VxxtTRACE.out((new StringBuffer()).append("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): VdbLostConnectionException: ").append(lce.reason).toString());
            errmsg = m_vtoMsgBundle.getMessage("2008", false);
            errmsg += lce.reason;
            showAlert(errmsg, 0, 1);
            VtoDBObjectCommandHandler.closeSession(parentFrame, session);
            session = null;
        }
        catch(VxxInvalidOEMKeyException oe)
        {
            VxxtTRACE.out((new StringBuffer()).append("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): VxxInvalidOEMKeyException: ").append(oe.reason).toString());
            errmsg = m_vtoMsgBundle.getMessage("2008", false);
            errmsg += oe.reason;
            showAlert(errmsg, 0, 1);
            VtoDBObjectCommandHandler.closeSession(parentFrame, session);
            session = null;
        }
        catch(Exception e)
        {
            String excpMsg = e.getMessage();
            // An exception with no message text closes the session without any alert.
            if ((excpMsg != null) && (!excpMsg.equals("")))
            {
                errmsg = m_vtoMsgBundle.getMessage("2008", false);
                errmsg += excpMsg;
                showAlert(errmsg, 0, 1);
            }
            VtoDBObjectCommandHandler.closeSession(parentFrame, session);
            session = null;
        }
        finally
        {
            // Releases the user only if an exception left it held; the normal path has already
            // released and nulled it.
            if (currentUser != null)
            {
                currentUser.release();
                currentUser = null;
            }
        }

        // Only a session that survived every check makes the result true; it is closed here as
        // well, since the check only tests the connection.
        flag = (session != null);
        if (session != null)
            VtoDBObjectCommandHandler.closeSession(parentFrame, session);
        return flag;
    }

    /**
     * Replaces the text of the inherited SQL text area with the given statement.
     */
    public void updateShowSQLText(String sql)
    {
        
       m_sqlTextArea.setText(sql);
    }
}
