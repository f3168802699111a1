/*
 * Final page of the template-script wizard: it shows the template object's summary text, lets the
 * user change where scripts are written, and performs the generation work once the wizard
 * validates it. initializePage works out default paths under a report directory and passes them to
 * the template object, and onModifyScriptButton may later replace them through a file-path dialog.
 * wizardValidatePage builds a progress dialog with one step for the lite type or four steps
 * otherwise, and passes this page as the dialog's client. execute then runs the template object's
 * operations in step order, writes the scripts to files and tallies per-site results, which
 * getSummary reports. A caught failure is stored in m_failureMessage, which the dialog's done and
 * failed message callbacks return in place of their default texts.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResult;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VtolTemScriptWizSummaryPage extends VtolRMWizardPage implements ActionListener, VtxProgressDialogClient
{

	private EwtContainer                    _controlPanel=null;
	private MultiLineLabel		            _label = null;
        private boolean m_success=false;
        /**
         * Running totals of offline instantiation results, added to by generateInstantiationFile
         * and reported by getSummary; nothing in this class sets them back to zero.
         */
        private int m_numFails = 0;
        private int m_numSuccs = 0;
        /**
         * Both times are set to the same moment at the start of generateInstantiationFile.
         */
        private String m_startTime=null;
        private String m_endTime=null;
        /**
         * An empty string means no failure was caught; the message callbacks test for exactly "".
         */
        private String m_failureMessage ="";
	private LWTextArea 	                _summaryArea=null;
	private PushButton 	                _modifyScriptButton=null;
	private VtxProgressDialog 		_dialogProgress;
  	private VbolTemplateScript              m_obj;
  	private VtolTemScriptWizard               m_wizObj;
        /**
         * Created on the first click of the modify button and reused after that;
         * wizardValidatePage disposes it and clears the field.
         */
        private  FilePathDialog 		_fileDialog = null;
        /**
         * The three output paths start empty and are filled by initializePage or by the file-path
         * dialog; execute writes to the setup and refresh paths.
         */
        private String m_setupScriptName="";
        private String m_refreshScriptName="";
        private String m_templateDirectory="";
  private static MessageBundle  msgBundle = MessageBundle.getMessageBundle("Vtol");

        /**
         * The constructor for the VtolTemScriptWizSummaryPage class.
         *
         * @param obj The template script object.
         * @param wizObj The owning wizard.
         */

        public VtolTemScriptWizSummaryPage (VbolTemplateScript obj, VtolTemScriptWizard wizObj)
        {
	        // The page title comes from the message bundle, and the template object is kept in
	        // m_obj rather than passed to the superclass.
	        super(msgBundle.getMessage("8721", false), null);
                m_obj = obj;
	        m_wizObj = wizObj;
        }

        /**
         * Set an object into the variable m_obj
         *
         * @param ui The object.
         */

        public void setObject (VboObject ui)
        {
	        m_obj = VbolTemplateScriptHelper.narrow(ui);
        }

        /**
         * Set the help book/topic
         */

        protected void setHelp()
        {
	        setHelpBook ("master");
	        setHelpTopic ("VtolTemScriptWizSummaryPage");
        }

        /**
         * Get the object from the VtolTemScriptWizSummaryPage class.
         * @return The object.
         */

        protected VboObject getObject()
        {
	        return m_obj;
        }

        /**
         * A boolean method has to be in the subclass.
         */

        protected boolean isStep()
        {
	        return false;
        }

	/**
	 * Takes the index that the wizard last saved and then removes it, so each call uses up one
	 * saved entry.
	 */
	public int getPreviousPageIndex()
	{
        	int temp=m_wizObj.getPreviousPageIndex();

	        m_wizObj.removePreviousPageIndex ();
	        return temp;
	}

	protected void onSetActive()
	{

		super.onSetActive();
		// The text is reloaded each time the page becomes active, so it reflects any changes made
		// on earlier pages.
		_summaryArea.setText(m_obj.getSummaryText());

	}

	protected void initializePage()
	{
   		String objectName = m_obj.getObjectName();
                String reportDirectory = getOracleReportDirectory();

                // Only the server type gets default script paths. For example, with report
                // directory R and object name T1, the setup script is R/T1_setup.sql, the refresh
                // script is R/T1_refresh.sql and the template directory is R. Other types pass
                // empty paths to the template object and leave m_templateDirectory as it is.
                if (m_obj.getInstantiationType() ==TemplateInstType.ORACLE_SERVER)
		{
   	              m_setupScriptName = reportDirectory
                                + File.separatorChar
                                + objectName
                                + "_setup.sql";
                       m_templateDirectory=reportDirectory;
                        m_refreshScriptName= reportDirectory
                                + File.separatorChar
                                + objectName
                                + "_refresh.sql";
                      m_obj.setPath(m_setupScriptName, m_templateDirectory, m_refreshScriptName);
                  }
                else
                {
                      m_obj.setPath("", "", "");
                }
	}


protected void onCreatePage()
{
	_controlPanel = new EwtContainer();
			String label="";

			_label = new MultiLineLabel(msgBundle.getMessage("8749", false));
	     	 	_label.setTextWrapper(WordWrapper.getTextWrapper());

                        _summaryArea = new LWTextArea();
                        _summaryArea. setEditable(false);

			// The ellipsis marks that the button opens a dialog.
			_modifyScriptButton = new PushButton(msgBundle.getMessage("8750", false)+
				"...");
			_modifyScriptButton.addActionListener(this);


	layoutComponents();
}



/**
 * Layout all of the components in this class.
 */


private void layoutComponents()
{
	_controlPanel.setLayout( new GridBagLayout() );

                        // Ties the read-only summary area to the label above it for accessibility.
                        AccessibleUtils.setLabeledBy(_summaryArea, _label);

			// With weights 1.0 and 1.0 the scrolled summary takes all spare space, while the
			// button below gets extra width only.
			_addComponent (_controlPanel, new ScrollBox(_summaryArea, 0, 0),
				GridBagConstraints.NORTHWEST, 1, 1,
				GridBagConstraints.NONE,-1, -1,
				new Insets(1,1,5,5),0, 0,
				1.0,1.0);

                _addComponent (_controlPanel, _modifyScriptButton, GridBagConstraints.EAST, 0, 1,
			GridBagConstraints.NONE,-1, -1,
			new Insets(1,1,5,5),0, 0,
			1.0,0.0);

	EwtContainer content = (EwtContainer)getContent();
	content.setLayout(new BorderLayout());
	content.setBorderPainter( new FixedBorderPainter(10, 30, 0, 30) );

	content.add( _label, BorderLayout.NORTH);
	content.add(_controlPanel, BorderLayout.CENTER);

}


	/**
         * Invoked when the wizard calls the validate function
         * @param event the wizardEvent
         */
	public void wizardValidatePage(WizardEvent event)
	{
		// Only events with ID 2000 are handled. Any open file-path dialog is released whichever
		// page the event names, so the next modify click builds a new one.
		if (event.getID() == 2000)
		{
			if (_fileDialog != null)
			{
		         	_fileDialog.dispose();
        		 	_fileDialog = null;
			}

			if (event.getPage() == this)
			{
				_dialogProgress
					= new VtxProgressDialog(getAFrame(),
								msgBundle.getMessage("8730",false),
								this);
    				int numSteps = 0;
				// The array size must match the slots that the code below fills, one for lite and
				// four for the other types.
				if (m_obj.getInstantiationType() ==TemplateInstType.ORACLE_LITE)
					numSteps = 1;
				else
					numSteps = 4;

    			VtxProgressDialogStep[] dialogSteps = new VtxProgressDialogStep[numSteps];
    			// Each step has a fixed description from the bundle and reports bounds of 0.
    			VtxProgressDialogStep s1 = new VtxProgressDialogStep()
    			{
      				public String getDescription()
      				{
        				return msgBundle.getMessage("8731",false);
      				}
      				public int getBounds()
      				{
        				return 0;
      				}
     			};
		        VtxProgressDialogStep s2 = new VtxProgressDialogStep()
      			{
        			public String getDescription()
        			{
          				 return msgBundle.getMessage("8732",false);
        			}

        			public int getBounds()
        			{
          				return 0;
        			}
      			};
     			VtxProgressDialogStep s3 = new VtxProgressDialogStep()
      			{
        			public String getDescription()
        			{
          				 return msgBundle.getMessage("8733",false);
        			}

        			public int getBounds()
        			{
          				return 0;
        			}
      			};

     			VtxProgressDialogStep s4 = new VtxProgressDialogStep()
      			{
        			public String getDescription()
        			{
          				 return msgBundle.getMessage("8734",false);
        			}

        			public int getBounds()
        			{
          				return 0;
        			}
      			};



				// Lite uses only the third step, because execute only generates instantiation
				// files for that type.
				if (m_obj.getInstantiationType() ==TemplateInstType.ORACLE_LITE)
					 dialogSteps[0] =s3;
				else
				{
					dialogSteps[0] =s1;
					dialogSteps[1] =s2;
					dialogSteps[2] =s3;
					dialogSteps[3] =s4;
				}


				_dialogProgress.create(null, null, dialogSteps);
				_dialogProgress.setHelpBook("master");
				_dialogProgress.setHelpTopic("VtolTemScriptWizSummaryPage_progress");

				// execute reads this field and checks it for null before each step, so it is
				// cleared only after setVisible returns.
				_dialogProgress.setVisible(true);
				_dialogProgress = null;
			}
		}
	}

	 /**
	  * Before each operation it checks that the dialog still exists and has not been cancelled.
	  * For the non-lite types it runs, in order: set up the master site, write the setup script,
	  * generate instantiation files, write the refresh script. It advances the dialog after each
	  * of the first three operations. It returns true even when a failure is caught; the failure
	  * is shown only through m_failureMessage.
	  */
	 public boolean execute(VtxProgressDialog dialog) throws Exception
	 {
		getAFrame();

		try
		{
			m_obj.getObjectName();
			if (m_obj.getInstantiationType() ==TemplateInstType.ORACLE_LITE)
			{
				if (_dialogProgress != null && !_dialogProgress.isCancelled())
				{
					generateInstantiationFile();
				}
			}
			else
			{
				if (_dialogProgress != null && !_dialogProgress.isCancelled())
				{
					m_obj.setupMasterSite();
					_dialogProgress.nextStep();
				}

				if (_dialogProgress != null && !_dialogProgress.isCancelled())
				{
					//generate setup script
					 String scripts=m_obj.generateSnapshotSetupScript();
					writeFile(scripts, m_setupScriptName);
					_dialogProgress.nextStep();
				}

				if (_dialogProgress != null && !_dialogProgress.isCancelled())
				{
							//generate instantiation files
					 	generateInstantiationFile();
						_dialogProgress.nextStep();
				}

				if (_dialogProgress != null && !_dialogProgress.isCancelled())
				{
							//generate refresh script
					 String scripts=m_obj.generateRefreshSnapshotScript();
					writeFile(scripts, m_refreshScriptName);
				}
			}

			// The summary is added to the dialog only when no exception left the steps above; any
			// caught exception skips it.
			_dialogProgress.addText(getSummary());

		}

		catch(VdbSQLException exc)
		{
			// If the user was already cancelling, the dialog is marked cancelled and hidden. In
			// every case the reason is kept for the message callbacks.
			if (_dialogProgress.getCancelling()) {
				_dialogProgress.setCancelled(true);
				_dialogProgress.setVisible(false);
			}
			m_failureMessage = exc.reason;
			VxxtTRACE.out("VboDataSourceUpdateException: " + exc.reason );
		}
		catch(VdbLostConnectionException exc)
		{
			if (_dialogProgress.getCancelling()) {
				_dialogProgress.setCancelled(true);
				_dialogProgress.setVisible(false);
			}
			m_failureMessage = exc.reason;
			VxxtTRACE.out("VboDataSourceUpdateException: " + exc.reason );
		}
		catch(IOException e)
		{
			if (_dialogProgress.getCancelling()) {
				_dialogProgress.setCancelled(true);
				_dialogProgress.setVisible(false);
			}

			m_failureMessage = e.getMessage();
			VxxtTRACE.out("IOException: " + e.getMessage() );
		}

		catch(VboDataSourceUpdateException  e)
		{
			if (_dialogProgress.getCancelling()) {
				_dialogProgress.setCancelled(true);
				_dialogProgress.setVisible(false);
			}

			m_failureMessage = e.reason;
			VxxtTRACE.out("VboDataSourceUpdateException: " + e.reason );
		}

		return true;
   	}


	public void cancelCleanup(VtxProgressDialog dialog)
	{
	}


	public String getProcessingDoneMessage()
	{
		// A captured failure reason replaces the normal completion text, so a run that hit an
		// error shows that reason here too.
		if (m_failureMessage.equals(""))
			return msgBundle.getMessage("8735",false);
		else return m_failureMessage;
	}



	public String getProcessingFailedMessage()
	{
		if (m_failureMessage.equals(""))
			return msgBundle.getMessage("8737", false);
		else return m_failureMessage;
	}

	public String getCancellingMessage()
	{
		return msgBundle.getMessage("8738", false);
	}


	public String getCancelledByUserMessage()
	{
        	return msgBundle.getMessage("8736", false);
	}


	public String getForciblyTerminatedMessage()
	{
		return msgBundle.getMessage("8739", false);
	}

	public String[] getCancelCloseButtonLabels()
	{
      		// The two labels are returned in a fixed order, the first from key 8740 and the second
      		// from key 8741.
      		String labels[] = {  msgBundle.getMessage("8740", false), msgBundle.getMessage("8741", false)};
      		return labels;
	}

	public String[] getShowHideDetailsButtonLabels()
	{
       		 String labels[] = { msgBundle.getMessage("8742", false), msgBundle.getMessage("8743", false)};
       		 return labels;
	}


 /**
  * It asks the template object to perform offline instantiation and then classifies each returned
  * status. Lite entries count by their own status flag. Other entries count as a success when
  * saveTheOffLineResult returns true; that method otherwise throws, which ends the loop and skips
  * setDefaultCursor. The method returns true whenever it returns.
  */
 private boolean generateInstantiationFile() throws VdbSQLException, VdbLostConnectionException,VboDataSourceUpdateException, IOException
  {
    boolean success=true;

       	m_startTime = VxxxDate.getDateString(new Date());
	m_endTime = m_startTime;

    //Classify the offline instantiation status
    VbolOffLineInstStatus[] stats = m_obj.doTheOffLineInstant();

    // Example: two lite entries with status true and false plus one other entry that saves without
    // error add 2 to m_numSuccs and 1 to m_numFails.
    for (int i=0; i< stats.length; i++)
    {
       if (stats[i].type== TemplateInstType.ORACLE_LITE)
       {
             if (stats[i].status)
               m_numSuccs++;
             else m_numFails++;
       }else
       {
          if (saveTheOffLineResult(stats[i].ID, stats[i].templateName, stats[i].siteName, stats[i].userName))
               m_numSuccs++;
          else  m_numFails++;
       }

    }
 setDefaultCursor();
    return success;
  }


    /**
     * Writes an SQL*Plus script to <template dir>/<userName>/<templateName>_<siteName>.sql; for
     * example, dir R, user U, template T and site S give R/U/T_S.sql. The script prompts for
     * connect info, user and password, connects, then holds the script body from the database, a
     * commit and the refresh-group SQL.
     */
    private  boolean saveTheOffLineResult(int instantId, String templateName, String siteName, String userName) throws VdbSQLException, VdbLostConnectionException,VboDataSourceUpdateException, IOException
    {
		FileOutputStream fos = null;
		PrintWriter out=null;
		String fileName[] = new String[2];

		String ident=""+instantId;
		String fileName1= templateName+"_"+siteName+".sql";
		String userDirectory=m_templateDirectory + File.separatorChar+ userName;
		String scriptName = userDirectory+ File.separatorChar + fileName1;

		File userDirectoryFile = new File(userDirectory);
		// mkdir creates only the last level, so the template directory must already exist. If the
		// directory is still missing, opening the stream throws an IOException to the caller.
		if (!userDirectoryFile.isDirectory())
			userDirectoryFile.mkdir();

		fos = new FileOutputStream(scriptName);
		out = new PrintWriter(fos);


              //write connectinfo parameter
       out.println("ACCEPT connectInfo DEFAULT '' PROMPT 'Enter connection information (e.g. @oracle.world, default ''''): '\n\n");
       //write  user parameter
       out.println("ACCEPT user PROMPT 'Enter offline instantiated user: '\n");
       //write password parameter
       out.println("ACCEPT password PROMPT 'Enter offline instantiated user password : '\n\n");

	//write connect command
       out.println("connect &user/&password&connectInfo \n\n");

         String queryColumn = null;
         boolean BColumn=false;
	 VbolFetchScriptResult theScript=null;

		// The script is fetched in pieces: the first call passes false and later calls pass true,
		// until a result reports isDone. Each piece is written on its own line.
		do
		{
  			theScript = m_obj.getScriptFromDB(instantId, BColumn);
  			out.println(theScript.data);
  			BColumn=true;

		}   while (!theScript.isDone);


	 	out.println("commit;\n");


  	 	out.println(m_obj.getChangeRefreshGroupSQL());


	 	out.close();
	 	fos.close();
	 	return true;

    }


  /**
   * Replaces any existing file at fileName with the script text followed by a line break. An
   * IOException from opening the file reaches execute, which records it as the failure message.
   */
  public void writeFile(String scriptSQL, String fileName) throws IOException
  {
         FileOutputStream fos = null;
         PrintWriter out=null;
		 fos = new FileOutputStream(fileName);
    		  out = new PrintWriter(fos);
                 out.println(scriptSQL);
	 		out.close();
        		fos.close();

  }

  /**
   * Parameter 0 holds the failure notice text only when there were failures. Parameters 4 to 6
   * hold the total, success and failure counts; for example, 3 successes and 1 failure give "4",
   * "3" and "1".
   */
  private String getSummary()
  {
    String label="";
    String[] params = new String[7];
    String failureCount="";

    if (m_numFails > 0)
			failureCount = msgBundle.getMessage("8149",false);
	else failureCount = "";

	params[0] = failureCount;
	params[1] = m_startTime;
	params[2] = m_endTime;
	params[3] = m_templateDirectory;
	params[4] = "" + ( m_numFails + m_numSuccs);
	params[5] = "" +  m_numSuccs;
	params[6] = "" + m_numFails;
	label = msgBundle.getMessage("8150",false, params);

    return label;
  }



   public void actionPerformed (ActionEvent event)
    {
        Object source =  event.getSource();

	if(source == _modifyScriptButton)
              onModifyScriptButton();
    }


   private void onModifyScriptButton()
    {

        // The dialog is created once and gets the current paths each time, so it always opens with
        // the latest choices.
        if (_fileDialog == null)
        {
            	_fileDialog = new FilePathDialog(getAFrame(), (m_obj.getInstantiationType() ==TemplateInstType.ORACLE_SERVER));

        }

        _fileDialog.setPath(m_setupScriptName, m_templateDirectory, m_refreshScriptName);
        // A result of 0 accepts the choices. The server type takes all three paths, while other
        // types keep only the template directory. The summary text is then reloaded to show the
        // new paths.
        if (_fileDialog.doModal() == 0)
        {

              m_templateDirectory = _fileDialog.getTemplateDirectory();
              if (m_obj.getInstantiationType() ==TemplateInstType.ORACLE_SERVER)
              {
                    m_setupScriptName =  _fileDialog.getSetupScriptName();
                    m_refreshScriptName =  _fileDialog.getRefreshScriptName();
      	      	m_obj.setPath(m_setupScriptName, m_templateDirectory, m_refreshScriptName);
              }
              else
                m_obj.setPath("", m_templateDirectory, "");

              _summaryArea.setText(m_obj.getSummaryText());
       }

   }

  /**
   * Reads the ORACLE_HOME Java system property and appends sysman/report without doubling the
   * separator, so "/u01/app/" and "/u01/app" both give /u01/app/sysman/report. The directory is
   * created if it is missing. If it cannot be found or created, the working directory from
   * user.dir is returned instead.
   */
  public static String getOracleReportDirectory()
   {


    	String oracleHome = System.getProperty("ORACLE_HOME");
    	String pathSeparator = System.getProperty("file.separator");
        String reportDirectory = "";
        String folder = "sysman";
        String subfolder= "report";
  			if (oracleHome != null)
  			{
       		 		if (oracleHome.endsWith(pathSeparator))
           				reportDirectory = oracleHome+folder+pathSeparator+subfolder;
       		 		else
           				reportDirectory = oracleHome + pathSeparator+folder+pathSeparator+subfolder;
   			}

        File f = new File (reportDirectory);
        if (f.isDirectory())
			return reportDirectory;
		else
		{
			if (f.mkdirs())
			    return reportDirectory;
		}

  			return System.getProperty("user.dir");
  	}
}
