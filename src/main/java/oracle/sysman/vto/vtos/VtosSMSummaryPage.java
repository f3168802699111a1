/*
 * Shows the summary advisor's recommendations as read-only PL/SQL text on a wizard page, lets the
 * user save that text to a local file, and, when the wizard is connected to OMS, submits a
 * SQL*Plus job against the session's database. onCreatePage builds the editor and buttons.
 * onSetActive fills the editor from the summary manager only while the wizard's refresh flag is
 * set. actionPerformed routes clicks to onSave or onSubmitJob. Submission runs a JobSubmitter
 * inside a cancel dialog, which checks preferred credentials, then builds, schedules and commits
 * the job step by step, stopping with an alert at the first failure.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.PLSQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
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
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSummaryManager;
import oracle.sysman.vbo.vbos.VbosSummaryManagerHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosSMSummaryPage extends VtoDBDynamicWizardPage 
	implements ActionListener
{
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	public VtosSMSummaryPage (VbosSummaryManager obj, VdbIDLSession session, VtosSMWizard wiz)							
	{
		// The title comes from the static message bundle, which is initialised when the class
		// loads, so it can be read here in the super call before any instance field is set.
		super(m_msgBundle.getMessage("5545", false), obj);
		this.obj = obj;
		this.session = session;
		wizard = wiz;
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	public void setObject (VboObject object)
	{
		// narrow converts the generic VBO object to the summary manager interface; later
		// getRecommendations calls go to whatever object was set last.
		obj = VbosSummaryManagerHelper.narrow(object);
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------

	protected void onCreatePage() {
		EwtContainer container = createTitledPanel();
		createPagePanel(container);

		EwtContainer panel = new EwtContainer();
		container.add(panel, BorderLayout.CENTER);
		panel.setLayout(new BorderLayout(0, 10));

		// The editor starts empty; onSetActive fills it in. The PLSQL language and the default
		// style map give syntax highlighting to the read-only text.
		recommField = new CodeEditor("", PLSQL.getLanguage());
		
		recommField.setEditable(false);
		recommField.setTextStyleMap(TextStyleMap.getDefault());
		
		panel.add(new ScrollBox(recommField, 0, 0), BorderLayout.CENTER);

		// Button Panel
		EwtContainer buttonPanel = new EwtContainer();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		
		// The submit button is created only when connected to OMS, so submitJobBtn stays null
		// otherwise and actionPerformed's comparison with it can never match.
		if (wizard.isConnectToOMS()) {
			submitJobBtn = new LWButton(m_msgBundle.getMessage("6272", false));
			submitJobBtn.addActionListener(this);
			buttonPanel.add(submitJobBtn);
		}
		
		saveBtn = new LWButton(m_msgBundle.getMessage("6013", false));
		saveBtn.addActionListener(this);
		buttonPanel.add(saveBtn);
		
		panel.add(buttonPanel, BorderLayout.SOUTH);
		
		// Set Help Topic
		setHelpBook("master");
		setHelpTopic("vtolap_summary_advisor_wizard_recommendations");
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	protected void initializePage() 
	{
		System.out.println("VtosSMSummaryPage : initializePage");			
	}

	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	protected void onSetActive() {
		System.out.println("onSetActive");
		// Fetching is gated by the wizard-wide flag, so returning to this page while the flag is
		// clear keeps the text already shown instead of querying again.
		if (wizard.recommRefreshNeeded) {
			String recommendations = "";
			try {
				recommendations = obj.getRecommendations();
			}
			catch(VdbLostConnectionException e) {
				e.printStackTrace();
				VtosSMDimensionPage.showAlert(getFrame(), m_msgBundle.getMessage("6011", false),
											  0, 1);
			} 
			catch (VdbSQLException e) {
				e.printStackTrace();
				VtosSMDimensionPage.showAlert(getFrame(), m_msgBundle.getMessage("6011", false),
											  0, 1);
			}
			// If either exception was caught, recommendations is still the empty string, so the
			// editor is cleared. The flag is reset anyway, so no retry happens until something
			// sets it again.
			recommField.setText(recommendations);
			wizard.recommRefreshNeeded = false; // already got recommendations from database
		}
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	protected BufferedFrame getFrame() {
		// Resolves the top-level frame that holds this page's content; it is the parent of every
		// dialog and alert raised from this class.
		return VtxWindowsUtil.getFrame(getContent());
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == saveBtn)
			onSave();
		else if (event.getSource() == submitJobBtn) {
			onSubmitJob();
		}
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------	

	private void onSubmitJob() {
		System.out.println("onSubmitJob");
		
		// The script handed to the job is this fixed query, not the recommendation text shown in
		// the editor.
		String sqlText = "SELECT * FROM ALL_OBJECTS;";
		if (!sqlText.equals("")) {
			// Building the JobSubmitter already queries the repository for the job-name suffix on
			// this thread, before the dialog appears; the dialog then runs the submitter on a
			// thread with the given name.
			Alert alert = new CancelAlert( getFrame(), 
			                               getCancelDlgTitle(), 
			                               getCancelDlgMsg(),
							               "Objects-SubmitJob-Thread", //$NON-NLS-1$
							               new JobSubmitter(sqlText, getJobName()));
			alert.runAlert();
			alert.dispose();
		}
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	private void onSave() {
		String message = m_msgBundle.getMessage("6014", false);
		FileDialog dialog = new FileDialog( getFrame(), message, FileDialog.SAVE);
		
		// An AWT FileDialog is modal, so show blocks until the user picks a file or cancels; on
		// cancel getFile returns null and nothing is written.
		dialog.show();

		String directory = dialog.getDirectory();
		String file = dialog.getFile();

		// Save the Recommendation string
		if (file != null) {
			try {
				// The editor text is written as-is with the platform default encoding, replacing
				// any existing file of that name.
				File target = new File(directory, file);
				FileWriter writer = new FileWriter(target);
				try {
					writer.write(recommField.getText());
				}
				finally {
					// Closing in finally releases the file even if write fails; an IOException
					// from either call ends in the 6012 error alert.
					writer.close();
				}
			} 
			catch (IOException e) {
				String errorMsg = m_msgBundle.getMessage("6012", false);
				VtosSMDimensionPage.showAlert(getFrame(), errorMsg, 0, 1);
			}			
		}
		
		// The dialog is disposed on every path, whether a file was chosen, saved or failed.
		dialog.dispose();
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------	
	
	protected class JobSubmitter implements Runnable, Cancelable {
		String	m_sqlText 	= null;
		String  m_jobName   = null;
		private boolean _canceled = false;
			
		public JobSubmitter(String sqlText, String jobName) {
			m_sqlText = sqlText;
			// Example: jobName "Summary" and id "0042" give "Summary_0042"; if the id lookup fails
			// the suffix is empty and the name ends with "_".
			m_jobName = new StringBuffer().append(jobName).append("_").append(getNextUniqueID()).toString();
		}
		
		public void run() {
			
			// Without a session there is no target or credentials, so run returns without doing
			// anything or showing an alert.
			if (session != null) {
				
				// The credential check may raise its own dialogs; a false result stops the
				// submission before any job is created.
				if (!validatePreferredCredential())
					return; 
				
				// Create JM
				JobManager jobMgr = null;
				try {
					jobMgr = wizard.getClient().getJobManager();
				}
				catch (InitException e) {
					showExceptionAlert(e);
					return;
				}
			
				// Create a job
				Job job = null;
				try {
					job = jobMgr.createNewJob();
					job.setImmediateNotificationMode(true);
				}
				catch (AuthorizationException e) {
					showExceptionAlert(e);
					return;
				}
				catch (BadAttributeException e) {
					showExceptionAlert(e);
					return;
				}
				catch (InternalException e) {
					showExceptionAlert(e);
					return;
				}
				
				// A null job from createNewJob is reported with message 6101 instead of an
				// exception alert.
				if (job == null) {
					VtosSMDimensionPage.showAlert(getFrame(), m_msgBundle.getMessage("6101", false),
												  1, 1);
					return;
				}
				
				try {
					job.setName(m_jobName);
				}
				catch (Exception e) {
					showExceptionAlert(e);
					return;
				}
			
				// Set Target Type
				try {
					// This target type string must match the type used for the Target objects
					// built below.
					job.setTargetType("oracle_sysman_database");
				}
				catch (AttrNotModifyableException e) {
					showExceptionAlert(e);
					return;
				}
				catch (AuthorizationException e) {
					showExceptionAlert(e);
					return;
				}
			
				// Set Targets
				Target[] jobTargets = new Target[1];
				try {
					// Exactly one target: the database named by the session's service name.
					jobTargets[0] = new Target(session.getService(), "oracle_sysman_database");
					job.setTargets(jobTargets);
				}
				catch (NotYetSupportedException e) {
					showExceptionAlert(e);
					return;
				}
				catch (AuthorizationException e) {
					showExceptionAlert(e);
					return;
				}
			
				// Set Tasks
				try {
					// One SQL*Plus task runs m_sqlText with the session's own username and
					// password; override is passed as the string "true".
					RunSQLPlus[] tasks = { new RunSQLPlus() }; 

					tasks[0].setUsername(session.getUsername());
					tasks[0].setPassword(session.getPassword());
					tasks[0].setScript(m_sqlText);
					tasks[0].setOverride("true");
					
		            job.setTasks(tasks);
				}
				catch (AttrNotModifyableException e) {
					showExceptionAlert(e);
					return;
				}
				catch (AuthorizationException e) {
					showExceptionAlert(e);
					return;
				}
				catch (SecureCommException e) {
					showExceptionAlert(e);
					return;
				}
			
				// Set Task Dependencies
				SingleTaskDependency singleDependency = new SingleTaskDependency();
				TaskDependencies 	  taskDependencies = null; 
				
				try {
					// The single-task dependency wraps the one task set above; the constructor may
					// reject it with BadParameterException.
					taskDependencies = new TaskDependencies(singleDependency);
				}
				catch (BadParameterException e) {
					showExceptionAlert(e);
					return;
				}
				try {
					job.setTaskDependencies(taskDependencies);
				}
				catch (AttrNotModifyableException e) {
					showExceptionAlert(e);
					return;
				}
				catch (BadParameterException e) {
					showExceptionAlert(e);
					return;
				}
				catch (AuthorizationException e) {
					showExceptionAlert(e);
					return;
				}
		        
				// Set Job Schedule
				Schedule jsched = new Schedule(new ImmediateScheduleDetails());
				try {
					job.setSchedule(jsched);
				} 
				catch (AuthorizationException e) {
					showExceptionAlert(e);
					return;
				}
				catch (NotYetSupportedException e) {
					showExceptionAlert(e);
					return;
				}
				
				// Commit the job
				if (isCancelled())
					return;
				try {
					// Commit mode is switched on before commit is called.
					job.setCommitMode(true);
					job.commit();
				} 
				catch (AuthorizationException e) {
					showExceptionAlert(e);
					return;
				}
				catch (InternalException e) {
					showExceptionAlert(e);
					return;
				}
				catch (BadAttributeException e) {
					showExceptionAlert(e);
					return;
				}
				catch (PreferredCredentialsNotSetException e) {
					showExceptionAlert(e);
					return;
				}
				
				// Successful JobCreation - Show a message
				String alertMessage = m_msgBundle.getMessage("6100", false) + "\"" + m_jobName + "\"";
				VtosSMDimensionPage.showAlert(getFrame(), alertMessage, 2, 1);	
			}
		}

		// Next value of the repository job id sequence, left-padded with zeros to four digits
		protected String getNextUniqueID() {
			String uniqueId = "";
			
			try {
				wizard.getClient();
				// Opens a repository session for the client's session key and draws the next value
				// of the job id sequence from it.
				VdbCORBASession  vdbSession = EMClient.getBackendVboDBServer().getRepositorySession(wizard.getClient().getSessionKey());
				if (vdbSession != null) {
					String [][] result = vdbSession.executeQuery("SELECT SMP_VBO_UNIQUEJOB_ID.NEXTVAL FROM DUAL");
					String padding = "0000";
					
					if (result != null && result.length > 0) {
						String val = result[0][0];
						// Example: "42" gives numZeros 2 and "0042"; "12345" gives max(0, -1) = 0,
						// so it stays "12345" with no truncation.
						int numZeros = Math.max(0, 4 - val.length());
						uniqueId = padding.substring(0,numZeros) + val;
					}
				}
			}
			catch(VdbLostConnectionException e) {
				VxxtTRACE.out("VdbLostConnectionException from FinishPage.GetNextUniqueID : " + e.reason);
				VxxtTRACE.stackTrace(e);
			}
			catch(VdbSQLException e) {
				VxxtTRACE.out("VdbSQLException from FinishPage.GetNextUniqueID  : " + e.reason);
				VxxtTRACE.stackTrace(e);
			}
			catch (VxxInvalidOEMKeyException ike) {
				VxxtTRACE.out("VtosDBSubmitJobPropertySheet.validatePreferredCredential(): VxxInvalidOEMKeyException: " + ike.reason);
				VxxtTRACE.stackTrace(ike);
			}
			
			// Stays empty if the repository session is null, the query returns no rows, or any of
			// the three caught exceptions occurs; each exception is only traced.
			return uniqueId;
		}
		
		public void cancel() {
			// Both this write and isCancelled lock the same object, so a cancel set on the UI
			// thread is seen by the thread running run.
			synchronized (this) {
				_canceled = true;
			}
		}
		
		public synchronized boolean isCancelled() {
			return _canceled;
		}
	} // JobSubmitter
	
	protected String getCancelDlgTitle() {
		return m_msgBundle.getMessage("5502", false);
	}

	protected String getCancelDlgMsg() {
		return m_msgBundle.getMessage("6273", false);
	}
	
	protected String getJobName() {
		return m_msgBundle.getMessage("5502", false);
	}
		
	/**
	 * Delegates to the shared command handler for the session's service; a null result means the
	 * credentials were not confirmed, and run then stops.
	 */
	public boolean validatePreferredCredential() {		
		String  targetName = session.getService();
		
		String [] resultVal = VtoDBObjectCommandHandler.validatePreferredCredential(wizard.getClient(), 
																			 	    getFrame(), 
																			 	    targetName,
																			 	    true,
																			 	    true,
																			 	    session);
		return (resultVal != null);
	}
	//-------------------------
	//-------------------------
	private void showExceptionAlert(Exception e) {
		// Shows the exception in an alert parented to the page frame; every failure in
		// JobSubmitter.run goes through here and is followed by a return.
		AppAlert alert = new ExceptionAlert(getFrame(), e, 1, 1); 
		alert.runAlert();		
	}
	
	//-------------------------------------------------------------
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	//-------------------------------------------------------------
	private VdbIDLSession session;
	/**
	 * Replaced by setObject; onSetActive reads recommendations from whichever object is current.
	 */
	private VbosSummaryManager obj;
	private CodeEditor recommField;
	private LWButton saveBtn;
	/**
	 * Null unless the wizard was connected to OMS when the page was created.
	 */
	private LWButton submitJobBtn;
	private VtosSMWizard wizard;	
}
