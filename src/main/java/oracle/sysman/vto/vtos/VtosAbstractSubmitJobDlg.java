/*
 * Runs the SQL that a subclass generates for each selected database object, either at once in this
 * client or as a single SQL*Plus job submitted through the EMClient job API. createDlg builds a
 * modal dialog with two mutually exclusive choices; OK calls doNow, which opens a progress dialog,
 * or submitAJob, which joins every statement into one script and hands it to a JobSubmitter.
 * onExecute runs the statements one by one, gathers SQL errors, and reports them once at the end,
 * while onCancelExecute sets a flag that onExecute checks between objects. m_progressDialog is
 * created in doNow and used by onExecute and onCancelExecute, so doNow must run first. Subclasses
 * supply getSQLs, the job name and the message texts.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as its own listener for buttons, radio boxes, window events and the progress dialog, so the
 * handlers below all share this dialog's fields.
 */
public abstract class VtosAbstractSubmitJobDlg extends BufferedDialog
   implements ActionListener, ItemListener,
        WindowListener, VtxActivityDialogListener

{  
        
    /**
     * Shared by every instance; the labels, prompts and job messages are read from it by key.
     */
    protected  static MessageBundle       m_msgBundle = new MessageBundle("Vtos");
    
    protected BufferedFrame         m_frame;
    protected VdbIDLSession         m_sess;
    private VtoApp                  m_vtoApp;
    protected EMSelection[]         m_selectionList;
    private EMClient                m_client;
    
    private ImageLoader             m_imgLoader;
    private LWCheckbox              m_submitJobChkBox;
    private LWCheckbox              m_doNowChkBox;
    // Flag to indicate that the long running operation has to be canceled
    private boolean                 m_canceledExecute = false;
    /**
     * Both are created in createDlg and reused by every addComponent call, so addComponent can
     * only run after createDlg has set them.
     */
    private GridBagLayout           gridbag;
    private GridBagConstraints      c;
    // Whether the SQL has to be submitted as a job
    private boolean                 m_submitJob = false;
    // Whether the SQL has to be executed immediately
    private boolean                 m_doNow = true;
    private LWButton                m_okButton;
    private LWButton                m_cancelButton;
    /**
     * Null until doNow creates it; onExecute and onCancelExecute call it without a null check.
     */
    private VtxActivityDialog       m_progressDialog;
        
    /**
     * Constructor
     */
    public VtosAbstractSubmitJobDlg(BufferedFrame parentFrame,
                            String title,
                            VdbIDLSession sess,
                            VtoApp vtoApp,
                            EMSelection[] selectionList,
                            EMClient client
                            )
    {
        // Passing true makes the dialog modal; the constructor only stores references, and the
        // components are built later by createDlg.
        super (parentFrame,title,true);
        m_frame = parentFrame;
        m_sess = sess;
        m_vtoApp = vtoApp;
        m_selectionList = selectionList;
        m_client = client;
        
    }
        
    /**
     * Constructor that takes an ImageLoader
     */
    public VtosAbstractSubmitJobDlg(BufferedFrame parentFrame,
                            String title,
                            VdbIDLSession sess,
                            VtoApp vtoApp,
                            EMSelection[] selectionList,
                            EMClient client,
                            ImageLoader imgLoader
                            )
    {
        // Only this constructor sets m_imgLoader; with the other one it stays null when doNow
        // passes it to the progress dialog.
        super (parentFrame,title,true);
        m_frame = parentFrame;
        m_sess = sess;
        m_vtoApp = vtoApp;
        m_selectionList = selectionList;
        m_client = client;
        m_imgLoader = imgLoader;
        
    }

    // Builds the dialog contents
    protected void createDlg()
    {   
        // Must be called before setVisible, because setVisible gives focus to m_okButton, which is
        // created here.
        setSize(400, 300);
        setLayout(new BorderLayout());
        addWindowListener(this);
               
        EwtContainer centerPanel = new EwtContainer();
        add(centerPanel,BorderLayout.NORTH );        
        
        // Set up the grid bag for dialog
        gridbag = new GridBagLayout();
        c = new GridBagConstraints();
        centerPanel.setLayout(gridbag);
        
        // Adding info text
        EwtContainer infoContr = new EwtContainer();
        infoContr.setLayout(new BorderLayout());
        // A subclass can override getTimeConsumingMsg to change this top label.
        String info = getTimeConsumingMsg();
        // The 0 passed as the column span is GridBagConstraints.REMAINDER, so the label takes the
        // rest of its row and the radio panel added later drops to the next row.
        addComponent(centerPanel, new LWLabel(info), GridBagConstraints.NORTH, 
                GridBagConstraints.HORIZONTAL, 1, 0, 
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        
        // Now adding radio button panel
        EwtContainer radioButtonPanel = new EwtContainer();
        // The same GridBagLayout instance lays out both centerPanel and this inner panel.
        radioButtonPanel.setLayout(gridbag);
        
        // The shared group makes the two checkboxes behave as radio buttons, so only one can be
        // on; their start states come from m_doNow (true) and m_submitJob (false).
        LWCheckboxGroup chkBoxGroup = new LWCheckboxGroup();
        m_doNowChkBox = new LWCheckbox(m_msgBundle.getMessage("6105",false),chkBoxGroup,m_doNow);
        m_submitJobChkBox = new LWCheckbox(m_msgBundle.getMessage("6106",false),chkBoxGroup,m_submitJob);
        m_doNowChkBox.addItemListener(this);
        m_submitJobChkBox.addItemListener(this);
        // Run-now sits at column 0, row 1 and submit-job directly below it at row 2, each one cell
        // wide.
        addComponent(radioButtonPanel, m_doNowChkBox, GridBagConstraints.NORTH, 
                GridBagConstraints.HORIZONTAL, 1, 1, 
                0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        addComponent(radioButtonPanel, m_submitJobChkBox, GridBagConstraints.NORTH, 
                GridBagConstraints.HORIZONTAL, 1, 1, 
                0, 2, new Insets(5, 5, 5, 0), 0, 0, 1.0, 0.0);

        addComponent(centerPanel, radioButtonPanel, GridBagConstraints.CENTER, 
                GridBagConstraints.HORIZONTAL, 1, 0, 
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        
        //Adding the button panel
        EwtContainer buttonPanel = new VtxButtonPanel();

        m_okButton = new LWButton(m_msgBundle.getMessage("3095",false));
        m_okButton.addActionListener(this);
        buttonPanel.add(m_okButton);

        m_cancelButton = new LWButton(m_msgBundle.getMessage("3096",false));
        m_cancelButton.addActionListener(this);
        buttonPanel.add(m_cancelButton);
        
        add(buttonPanel,BorderLayout.SOUTH);

        /**
         * To submit a job the user needs access to jobs through the
         * EMClient API
         */
        if (m_client != null && m_client.hasAccessToJobs())
        {
            m_submitJobChkBox.setEnabled(true);
        }
        else
        {
            m_submitJobChkBox.setEnabled(false);
        }
        // Centering comes last so that it uses the size set at the top of this method.
        WindowUtils.centerWindow(this, m_frame);
    }
    // Helper for addComponents parameter setup.
    private void addComponent(Container cont,
            Component comp,
            int anchor,
            int fill, 
            int ncomps,
            int xInsets,
            int gridR,
            int gridY,
            Insets insets,
            int ipadx,
            int ipady, 
            double weightx,
            double weighty)
    {
        // The parameter names do not match their use: ncomps becomes gridheight, xInsets becomes
        // gridwidth, gridR becomes gridx and gridY becomes gridy.
        c.anchor=anchor;
        c.fill=fill;
        c.gridheight=ncomps;   //number of cells spanned vertically
        c.gridwidth=xInsets;   //number of cells spanned horizontally
        c.gridx=gridR;         //column address
        c.gridy=gridY;         //row address
        c.insets=insets;
        c.ipadx=ipadx;         // x padding
        c.ipady=ipady;         // y padding
        c.weightx=weightx;     // Resize x 
        c.weighty=weighty;     // Resize y
        // setConstraints stores a copy of c, so overwriting c on the next call does not change
        // this component's layout.
        gridbag.setConstraints(comp,c);
        cont.add(comp);
    }
    
    public void setVisible(boolean visible)
    {
        if (visible == true)
        {
            // Focus moves to OK only when the dialog is shown, never when it is hidden.
            m_okButton.requestFocus();
        }
        super.setVisible(visible);
    }
    
    public void itemStateChanged(ItemEvent e)
    {
        // Whichever box fires, the other flag is set to its opposite, so m_doNow and m_submitJob
        // always disagree after an event.
        if(e.getSource() == m_submitJobChkBox)
        {
           m_submitJob = m_submitJobChkBox.getState();
           m_doNow = !m_submitJob;
        }
        if (e.getSource() == m_doNowChkBox)
        {
            m_doNow = m_doNowChkBox.getState();
            m_submitJob = !m_doNow;
        }
    }
    
    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == m_okButton)
        {
            onOk();
        }
        else if (evt.getSource() == m_cancelButton)
        {
            onCancel();
        }
    }
    
    private void onOk()
    {
        // The flags are read again from the boxes instead of trusting the values kept by
        // itemStateChanged.
        m_submitJob = m_submitJobChkBox.getState();
        m_doNow = m_doNowChkBox.getState();
        if (m_doNow == true)
        {
            doNow();
        }
        else
        {
            submitAJob();
        }
        // The dialog is disposed once doNow or submitAJob returns, whichever path was taken.
        dispose();
    }
    
    private void onCancel()
    {
        dispose();
    }
    
    
    /**
     * Executes the generated SQL of each selected object.
     */
    public void onExecute()
    {
        // set cursor to busy
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,this);
        
        // error msg string buffer
        StringBuffer errStr = new StringBuffer();
        // lostConnection and err stay at their start values unless the matching path is reached,
        // and the finally block uses them to decide which alerts to show.
        VdbLostConnectionException lostConnection = null;
        String err = "";
        VtoAdminObjectEventList head = null, tail = null;
        Object eventSource = new Object();
        BufferedFrame parentFrame = null;
        
        try
        {               
            // process each selected objects
            for (int i=0; i < m_selectionList.length; i++)
            {
                // Cancellation is checked only between objects, so every statement of the current
                // object still runs; the return passes through the finally block below, which
                // refreshes the tree for the objects done so far.
                if (m_canceledExecute)
                {
                    m_progressDialog.closeWindow();
                    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,this);
                    return;
                }
                EMSelection cmd = m_selectionList[i];
                // update UI
                int percentDone = (i*100/m_selectionList.length);
                String message;
                if (percentDone != 100)
                {
                    message = getInProgressMsg();
                }
                else
                {
                    message = getCompletedMsg();
                }
                m_progressDialog.updateStatus(message);
                m_progressDialog.updateProgressBar(percentDone);
                
                // get object name and type of the selected objects
                String objName = cmd.getID();
                String objType = cmd.getType();
                
                // add to event list
                if( head == null ){
                    // Objects are appended in selection order to a singly linked list whose head
                    // is later passed to the event adapter; tail always points at the last node.
                    head = new VtoAdminObjectEventList( eventSource, 
                        1, objType, objName, null );
                    tail = head;
                }
                else
                {
                    tail.setNext( new 
                        VtoAdminObjectEventList( eventSource, 1, objType, objName, null ));
                     tail = tail.getNext();
                }
                
                // generate sql
                String[] sql = getSQLs(cmd,objName);
                if (sql != null)
                {
                    for(int j=0; j < sql.length; j++)
                    {
                        try
                        {
                            // execute statement
                            m_sess.executeDML(sql[j]);                
                        }
                        catch( VdbSQLException ve )
                        {
                            // A failing statement is logged and its text and reason are added to
                            // errStr, after which the loop goes on with the next statement and
                            // object.
                            VxxtTRACE.out(ve.reason,15);
                            VxxtTRACE.stackTrace(ve);
                            // store reason
                            errStr.append(ve.sqlStmt);
                            errStr.append("\n");
                            errStr.append(ve.reason);
                            errStr.append("\n");
                        }
                    }
                }
            }
            // Reached only when the loop completes; after a lost connection or a cancel, err stays
            // empty and the SQL errors gathered so far are not shown.
            err = errStr.toString();
        }
        catch( VdbLostConnectionException ve )
        {
            // A lost connection stops the whole loop, unlike a single SQL failure; the exception
            // is kept for the alert in the finally block.
            VxxtTRACE.out(ve.reason,15);
            lostConnection = ve;
            VxxtTRACE.stackTrace(ve);
        }
        finally
        {
            // Need to refresh the appropriate categories of the DBObject Tree
            m_vtoApp.getVtoEventAdapter().objectModified( head );
            
            if(!err.equals(""))
            {
                // Without a parent frame the alert is owned by a new BufferedFrame.
                if(m_frame != null)
                    parentFrame = m_frame;
                else
                    parentFrame = new BufferedFrame();
                TextAreaAlert alert = new TextAreaAlert(parentFrame, getErrorMsg(), 0, 1);
                alert.setText(err);
                alert.runAlert();
            }
            
            if (lostConnection != null)
            {
                if(m_frame != null)
                    parentFrame = m_frame;
                else
                    parentFrame = new BufferedFrame();
                // err is passed here, but it is empty whenever this branch runs, because a lost
                // connection skips the assignment of err.
                ExceptionAlert exceptionAlert = new ExceptionAlert(parentFrame, (Exception)lostConnection, err, 0, 
                    1);
                exceptionAlert.runAlert();
            }
            
            m_progressDialog.closeWindow();
            // The finish message appears only for a run that was not canceled, had no SQL error
            // and kept its connection.
            if(m_canceledExecute == false && err.equals("") && lostConnection == null)
            {
                // Display the Completion Alert Message
                showFinishMsg();
            }   

            // Restore the cursor back to the default cursor
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,this);
        }
        
    }
    
    /**
     * Execute the long running task
     */
    protected void doNow()
    {
        boolean showProgressBar = false; 
        // The progress bar is shown only when more than one object is selected; a single object
        // gets only the status text.
        if (m_selectionList.length > 1 )
        {
        showProgressBar = true ;
        }
        // This dialog is passed in as the VtxActivityDialogListener.
        m_progressDialog = new VtxActivityDialog(this,m_frame, "", m_imgLoader,
            true, showProgressBar);
        m_progressDialog.show();
    }
    
    /**
     * Asks the user to confirm canceling the running operation.
     */
    public void onCancelExecute()
    {
        BufferedFrame parentFrame = null;
        String message = m_msgBundle.getMessage("5456",false);
        if(m_frame != null)
        {
            parentFrame = m_frame;
            AppAlert alert = new AppAlert(parentFrame, 2, 3);
            alert.setDefaultButton(2);
            alert.setMessage(message);
            // When the alert returns 2, the progress dialog's cancel button is enabled again and
            // the run carries on; any other result, or having no parent frame, sets the cancel
            // flag without asking.
            if(alert.runAlert() == 2)
            {
                m_progressDialog.enableCancelButton();
                return;
            }
        }
        m_canceledExecute = true;
    }
    
    /**
     * Shows a message after a long running operation is over. Does nothing
     * by default.
     */
    protected void showFinishMsg()
    {
    }
    
    /**
     * Creates the job and submits it. 
     */
    protected void submitAJob()
    {
        // set cursor to busy
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,this);
        
        VtoAdminObjectEventList head = null, tail = null;
        Object eventSource = new Object();
        // Builds one script from every statement of every object: each statement ends with ";\n"
        // except the last statement of the last object, which ends with ";". For objects A giving
        // [s1, s2] and B giving [s3], the result is "s1;\ns2;\ns3;".
        String sqlStr = "";
        for (int i=0; i < m_selectionList.length; i++)
        {
            EMSelection cmd = m_selectionList[i];
            
            // get object name and type of the selected objects
            String objName = cmd.getID();
            String objType = cmd.getType();
        
            // generate sql
            String[] sql = getSQLs(cmd,objName);
            if (sql != null)
            {
                // process each selected objects
                for (int j=0; j < sql.length; j++)
                {
                    sqlStr += sql[j];
                    if ( i == (m_selectionList.length -1) && (j == (sql.length -1)))
                    {
                        sqlStr += ";";
                    }
                    else
                    {
                        sqlStr += ";\n";
                    }
                }
            }
            // add to event list
            if(head == null){
                head = new VtoAdminObjectEventList( eventSource, 
                    1, objType, objName, null );
               tail = head;
            }
            else
            {
                tail.setNext( new 
                    VtoAdminObjectEventList( eventSource, 1, objType, objName, null ));
                 tail = tail.getNext();
            }
        }
        // If sqlStr is not blank, then submit a job
        if (!sqlStr.equals(""))
        {
            // The JobSubmitter is built before the alert runs, so its constructor's repository
            // query for a unique id happens at this point.
            Alert alert = new CancelAlert(this, getCancelDlgTitle(), getCancelDlgMsg(), "Objects-SubmitJob-Thread", new JobSubmitter(sqlStr,getJobName()));
            
            alert.runAlert();
            // Release the alert dialog resources
            alert.dispose();
        }
        // Restore the cursor back to the default cursor
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,this);
    }
    /**
     * Title and text of the alert shown while the job submission runs.
     */
    protected abstract String getCancelDlgTitle();
    protected abstract String getCancelDlgMsg();
    
    
    /**
     * @param selection the selected object
     * @param objectName selected object name
     * @return array of sql statements to run for the object
     */
    protected String[] getSQLs(EMSelection selection, String objectName)
    {
        // The default returns null, which makes both paths do nothing for the object; subclasses
        // override this to supply the statements.
        return null;
    }
    
    // helper to display an Alert
    protected int showAlert(String message, int buttonSet, int severity)
    {
        // Returns 4 unchanged, without showing anything, when there is no parent frame.
        int retVal = 4;
        BufferedFrame parentFrame = null;
        if(m_frame != null)
        {
            parentFrame = m_frame;
            AppAlert alert = new AppAlert(parentFrame, message,buttonSet, severity);
            retVal = alert.runAlert();
        }
        return retVal;
    }   
    /**
     * Creates, configures and commits one job in a fixed order: create, name, target type,
     * targets, tasks, dependencies, schedule, commit. A failing step shows its exception and
     * returns, leaving the uncommitted job as it is.
     */
    protected class JobSubmitter implements Runnable, Cancelable {
        String m_sqlText;
        String m_jobName;
        /**
         * Set by cancel and read through isCancelled.
         */
        private boolean _canceled;
        
        
        /**
         * The job name is the prefix followed by a padded sequence number from the repository, for
         * example a prefix of "DROP_" and 7 giving "DROP_0007".
         */
        public JobSubmitter(String sqlText, String jobPrefix)
        {
            m_sqlText = sqlText;
            // Appending a unique string to the job name so that job names are
            // unique.
            m_jobName  = jobPrefix+getNextUniqueID();
        }
        
        public void run()
        {
            // Without a session or client the run returns at once and shows nothing.
            VdbIDLSession sess = m_sess;
            EMClient client = m_client;
            if (null == sess || null == client)
            {
                return;
            }


            // Checks if Preferred Credentials have been set, else
            // the user is prompted to set the credentials.
            boolean credentialSet = validatePreferredCredential();
            if (!credentialSet)
            {
                return;
            }
            
            JobManager jm = null;

            try
            { 
                jm = client.getJobManager();
            }
            catch (InitException ie)
            {
                showExceptionAlert(ie);
                return;
            }


            // Immediate notification mode is switched on right after the
            // Job is created.

            Job job = null;
            try
            {
                job = jm.createNewJob();
                // Immediate notification is switched on right after creation, before any property
                // is set.
                job.setImmediateNotificationMode(true);
            }
            catch (AuthorizationException ae)
            {

                showExceptionAlert(ae);
                return;
            }
            catch (BadAttributeException be)
            {
                showExceptionAlert(be);
                return;
            }
            catch (InternalException ie)
            {
                showExceptionAlert(ie);
                return;
            }

            if (null == job)
            {

                // A null job is reported with message 6101 instead of an exception alert.
                showAlert(m_msgBundle.getMessage("6101",false),1,1);
                return;
            }

            try 
            {
                job.setName(m_jobName);
            }
            catch (Exception e)
            {
                showExceptionAlert(e);
                return;
            }


            // Set the target type before the other job properties

            try 
            {
                job.setTargetType("oracle_sysman_database");
            }
            catch (AttrNotModifyableException ae)
            {
                showExceptionAlert(ae);
                return ;
            }
            catch (AuthorizationException ae)
            {
                showExceptionAlert(ae);
                return ;
            }

            // Set the targets of the Job
            Target[] targets = null;
            try 
            {
                targets = new Target[1];
                // The single target is the database named by the current session's service, so the
                // job runs against the database this dialog is connected to.
                targets[0] = new Target(sess.getService(),"oracle_sysman_database");

                job.setTargets(targets);
            }
            catch (NotYetSupportedException ne) 
            {
                showExceptionAlert(ne);
                return;
            }
            catch (AuthorizationException ae)
            {
                showExceptionAlert(ae);
                return;
            }

            // Set the tasks for the Job 

            try
            {
                // One RunSQLPlus task runs the joined script as the session's user, with override
                // set to "true".
                int numAddTasks = 1;
                RunSQLPlus[] tasks = new RunSQLPlus[numAddTasks];
                tasks[0] = new RunSQLPlus();
                tasks[0].setUsername(sess.getUsername());
                tasks[0].setPassword(sess.getPassword());
                tasks[0].setScript(m_sqlText);
                tasks[0].setOverride("true");
                job.setTasks(tasks);
            } 
            catch( AttrNotModifyableException ae)
            {
                showExceptionAlert(ae);
                return;
            }
            catch ( AuthorizationException ae)
            {
                showExceptionAlert(ae);
                return;
            } 
            catch (SecureCommException se)
            {
                showExceptionAlert(se);
                return;
            }
             

            // Set the task dependencies , Since there can be only one task,
            // it does not have any dependent task.
            TaskDependencies tdepss = null;
            SingleTaskDependency stDepss = null;
            stDepss = new SingleTaskDependency();

            try
            {
                tdepss = new TaskDependencies(stDepss);
            }
            catch (BadParameterException be)
            {
                showExceptionAlert(be);
                return;
            }
            try
            {
                job.setTaskDependencies(tdepss);
            }
            catch( AttrNotModifyableException ae)
            {
                showExceptionAlert(ae);
                return;
            }
            catch (BadParameterException be)
            {
                showExceptionAlert(be);
                return;
            }
            catch (AuthorizationException ae)
            {
                showExceptionAlert(ae);
                return;
            }  
             

            // Set Schedule for the Job.

            ImmediateScheduleDetails jsd = null;

            // The job is scheduled to run immediately.
            jsd = new ImmediateScheduleDetails();
            Schedule sched = new Schedule(jsd);

            try {
                job.setSchedule(sched);
            } catch (AuthorizationException ae) {
                    showExceptionAlert(ae);
                return;
            } catch (NotYetSupportedException ne) {
                showExceptionAlert(ne);
                return;
            }
            try 
            {
                // Commit mode is switched on just before commit, so the settings above are applied
                // by commit, and a failing commit still shows its alert and returns.
                job.setCommitMode(true);
                job.commit();
            } 
            catch(AuthorizationException ae)
            {
                showExceptionAlert(ae);
                return;
            }
            catch(InternalException ie)
            {
                showExceptionAlert(ie);
                return;
            }
             
            catch(BadAttributeException be)
            {
                showExceptionAlert(be);
                return;
            } catch (PreferredCredentialsNotSetException pe) {
                showExceptionAlert(pe);
                return;
            } 
                

            // Success is reported with message 6100 followed by the generated job name.
            String newJobName = m_msgBundle.getMessage("6100", false) + m_jobName;
            showAlert(newJobName, 2,1);
                
        }
        
        protected String getNextUniqueID()
        {
            String nextUniqueID     = "";
            try
            {
                // Uses the repository session for this client's session key; if there is none, or
                // any error occurs, the method returns "" and the job name is only the prefix.
                VdbCORBASession smpRepSession = EMClient.getBackendVboDBServer().getRepositorySession(m_client.getSessionKey());
                if( smpRepSession != null )
                {
                    String sqlStmt = "SELECT SMP_VBO_UNIQUEJOB_ID.NEXTVAL FROM DUAL";
                    String[][] table = smpRepSession.executeQuery(sqlStmt);

                    final String MAXLENGTH="0000";  

                    if((table != null) && table.length > 0)
                    {
                        String aStr = table[0][0];
                        int a2len  = aStr.length();
                        // pad with zeros up to four digits
                        nextUniqueID = MAXLENGTH.substring(0,Math.max(0,4-a2len)) + aStr;
                    }
                }
            }
            catch(VdbLostConnectionException lce)
            {
                VxxtTRACE.out("VdbLostConnectionException from FinishPage.GetNextUniqueID : " + lce.reason);
                VxxtTRACE.stackTrace(lce);
            }
            catch(VdbSQLException se)
            {
                VxxtTRACE.out("VdbSQLException from FinishPage.GetNextUniqueID  : " + se.reason);
                VxxtTRACE.stackTrace(se);
            } catch (VxxInvalidOEMKeyException e) {
                VxxtTRACE.out("VtosDBSubmitJobPropertySheet.validatePreferredCredential(): VxxInvalidOEMKeyException: " + e.reason); 
                VxxtTRACE.stackTrace(e);
            }
            return nextUniqueID;
        }
        /**
         * Marks this submission as canceled.
         */
        public void cancel() {
            // Only sets the flag; run in this class never reads it.
            synchronized (this) {
                _canceled = true;
            }
        }

        /**
         * @return boolean true if cancel() was called
         */
        public boolean isCancelled() {
            return _canceled;
        }   
    }

    protected void showExceptionAlert(Exception e) {
        // The alert's parent is the frame found for this dialog, and this dialog listens to the
        // alert's window events, so closing the alert window calls windowClosing here, which
        // disposes this dialog.
        AppAlert alert = new ExceptionAlert(
                VtxWindowsUtil.getFrame(this), e, 
                1, 1);
        alert.addWindowListener(this); 
        alert.runAlert();
    }
    
    /**
     * Called to make sure that user has credential set.
     * @return boolean true if there is a credential set
     */
    private boolean validatePreferredCredential()
    {
        boolean ret;
        
            // The session's service name is passed as the task name for the credential lookup.
            String taskname = m_sess.getService();

            // A non-null result from the command handler counts as credentials being set.
            ret = VtoDBObjectCommandHandler.validatePreferredCredential(m_client, 
                        VtxWindowsUtil.getFrame(this), taskname, true, true, m_sess) != null;
        return ret;
    }

    public void windowOpened(WindowEvent evt)
    {
    }

    public void windowClosing(WindowEvent evt)
    {
        // Closing from the title bar disposes the dialog, as Cancel does, without running
        // anything.
        dispose();
    }

    public void windowClosed(WindowEvent evt)
    {
    }

    public void windowIconified(WindowEvent evt)
    {
    }

    public void windowDeiconified(WindowEvent evt)
    {
    }

    public void windowActivated(WindowEvent evt)
    {
    }
   
    public void windowDeactivated(WindowEvent evt)
    {
    }
    protected String getJobName()
    {
        // With this default the job name is only the unique id; subclasses override it to add a
        // prefix.
        return "";
    }
    
    protected String getErrorMsg()
    {
        // Reads key 3100 from the "Vto" bundle rather than this class's "Vtos" bundle and appends
        // a colon, giving the heading of the SQL error alert.
        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vto");
        String msgConst = msgBundle.getMessage("3100",false);
        msgConst += ":";
        return msgConst;
    }
    /**
     * Status texts for the progress dialog while running and at completion.
     */
    protected abstract String getInProgressMsg();
    protected abstract String getCompletedMsg();
    
    protected String getTimeConsumingMsg()
    {
        // Default text of the top label, overridable by subclasses.
        return m_msgBundle.getMessage("6112", false);
    }
}
