/*
 * Builds the load-task page of a wizard and opens a script details wizard against a chosen
 * database target. The page shows a description label, a details button, and a group box holding a
 * read-only parameters field and a read-only script area, with the superclass override panel
 * below. The script, attribute bytes and input-file data live in one VtoTaskAttributes object,
 * which the accessors forward to and which is also handed to the details wizard. Pressing the
 * details button runs onViewDetails, which does nothing until setClient and setFrame have supplied
 * a client and a frame. It picks a target from the current or submitable destinations, opens a
 * session, runs the wizard, closes the session and calls refresh, which copies the first input
 * file into the script area.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtonLoadWizardPanel
  extends VtonDataWizardPanel
  implements ActionListener
{
	private VtonLoadWizardDisplay myTaskDisplay;
	/**
	 * Holds the script, attribute bytes and input-file data behind the get/set accessors below;
	 * onViewDetails passes this same object to VtonLoadWizardObject, and refresh reads input files
	 * back from it.
	 */
	private VtoTaskAttributes m_attributes = new VtoTaskAttributes();
	public String m_TCLScript = "";
        private TaskInputFile[] m_inputFiles = null;
        public String [] m_inputFileData = new String[0];
	public byte[] m_attributesattr = null;
        private EMClient m_client = null;
        
        // UI components
        private LWLabel m_scriptsLB = null;
        private LWLabel m_parametersLB = null;
        private LWTextField m_parametersTF = null;
        private LWTextArea m_TCLTextTA = null;
        private LWLabel m_scrollBoxLB = null;
        private ScrollBox m_scrollBox = null;
        private LWButton detailsButton = null;

        private static final int extMargin = 10; 
        /**
         * Used in the body insets: with integer division intMargin * 3 / 5 gives 3 and intMargin *
         * 2 + 1 gives 11.
         */
        private static final int intMargin = 5; 
        /**
         * One GridBagLayout instance is set on all four inner containers; GridBagLayout keeps
         * constraints per component, so _addComponent can read it back from any of them.
         */
        private GridBagLayout gbl = new GridBagLayout(); 
        private ImageLoader m_imageLoader = null;
        /**
         * Set by setEnabled; onViewDetails passes its negation to VtonLoadWizardObject.
         */
        private boolean m_isEnabled = true;
        /**
         * Owner of alerts and of the details wizard; onViewDetails returns at once while this or
         * m_client is null.
         */
        private BufferedFrame m_frame = null;
        /**
         * Preferred target for the details wizard; when null, onViewDetails searches
         * m_submitableDestinations instead.
         */
        private Target m_currentDestination = null;
        private Target[] m_submitableDestinations = null;
        private LWLabel m_descLabel = null;
        private static MessageBundle m_vtcMsgBundle = new MessageBundle("Vtc");
        
	public VtonLoadWizardPanel(VtonLoadWizardDisplay vmd)
	{
		super();

                m_inputFiles = new TaskInputFile[0];

                myTaskDisplay = vmd;

                EwtContainer ownerCntr = null;
                EwtContainer lowerCntr = null;

                // create the top panel with the desciptive label
                ownerCntr = new EwtContainer();
                ownerCntr.setLayout(gbl);

                // Message 2011 is the same text setEnabled(true) restores; setEnabled(false) swaps
                // in message 2012.
                m_descLabel = new LWLabel(VtonLoadWizardDisplay.msgFile.getMessage("2011", false)); 

                detailsButton = new LWButton(VtonLoadWizardDisplay.msgFile.getMessage("3855", false)); 
                detailsButton.addActionListener(this);
                detailsButton.setLeftmost(true);
                detailsButton.setRightmost(true);

                // Arguments after fill run gridheight, gridwidth, gridx, gridy; -1 is
                // GridBagConstraints.RELATIVE, so the label and button are placed one after
                // another in the same row.
                _addComponent(ownerCntr, m_descLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                              1, 1, -1, -1, new Insets(4, 0, 0, 0), 0, 0, 1.0, 1.0);
                
                _addComponent(ownerCntr, detailsButton, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                              2, 1, -1, -1, new Insets(2, 0, 0, 0), 0, 0, 1.0, 1.0);

                // create the middle panel with the TCL parameters field
                lowerCntr = new EwtContainer();
                lowerCntr.setLayout(gbl);

                // The group box header joins a message from this package's bundle with one from
                // the shared Vtc bundle.
                LWLabel gbHeader = new LWLabel(VtonLoadWizardDisplay.msgFile.getMessage("3850", false) + " " + m_vtcMsgBundle.getMessage("8208", false)); 
                GroupBoxContainer gbContainer = new GroupBoxContainer(gbHeader, null);
                
                m_parametersLB = new LWLabel(VtonLoadWizardDisplay.msgFile.getMessage("3853", false)); 
                // A gridwidth of -1 (RELATIVE) puts the label in the next-to-last cell of its row,
                // and the field that follows, with gridwidth 0 (REMAINDER), ends that row.
                _addComponent(lowerCntr, m_parametersLB, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, -1, -1, -1, -1 , new Insets(4, 0, 2, 0), 0, 0, 1.0, 0.0);

                m_parametersTF = new LWTextField(31);
                // Read-only because its text comes only from setParametersEntry; doValidation
                // still reports it when it is empty.
                m_parametersTF.setEditable(false);
                m_parametersLB.setLabelFor(m_parametersTF);
                _addComponent(lowerCntr, m_parametersTF, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, -1, 0, -1, -1 , new Insets(2, 0, 2, 0), 0, 0, 1.0, 0.0);

                EwtContainer tclCntr = new EwtContainer();
                tclCntr.setLayout(gbl);
                m_scriptsLB = new LWLabel(VtonLoadWizardDisplay.msgFile.getMessage("3854", false)); 
                _addComponent(tclCntr, m_scriptsLB, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, -1, 0, -1, -1 , new Insets(2, 0, 2, 0), 0, 0, 1.0, 0.0);

                m_TCLTextTA = new LWTextArea("");
                // The script area is display-only; refresh and setTCLTextEntry are what fill it.
                m_TCLTextTA.setEditable(false);
                m_scrollBox = new ScrollBox(m_TCLTextTA);
                m_scrollBox.setVDisplayPolicy(0);
                m_scrollBox.setHDisplayPolicy(0);
                m_scrollBox.setBorder(new FrameBorder(2, LoweredFramePainter.getFramePainter()));
                m_scriptsLB.setLabelFor(m_TCLTextTA);
                _addComponent(tclCntr, m_scrollBox, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, -1, 0, -1, -1 , new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

                EwtContainer bodyCntr = new EwtContainer();
                bodyCntr.setLayout(gbl);
                // Each body child has gridwidth 0 (REMAINDER), so it gets a row of its own. The
                // parameters block has weighty 0 and the script block weighty 1, so all extra
                // height goes to the script area; the insets are 3 or 11 pixels, worked from
                // intMargin.
                _addComponent(bodyCntr, lowerCntr, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1 , new Insets(intMargin * 3 / 5, intMargin * 2 + 1, 0, intMargin * 3 / 5), 0, 0, 1.0, 0.0);
                _addComponent(bodyCntr, tclCntr, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, -1, -1 , new Insets(0, intMargin * 2 + 1, intMargin * 3 / 5, intMargin * 3 / 5), 0, 0, 1.0, 1.0);


                // set up the host panel using border layout
                setLayout(new BorderLayout());
                add(ownerCntr, BorderLayout.NORTH);
                add(gbContainer, BorderLayout.CENTER);
                gbContainer.setContent(bodyCntr);
	        // The override panel supplies the override flag, username, password and role that
	        // onViewDetails reads when it builds explicit credentials.
	        add(getOverridePanel(), BorderLayout.SOUTH);

	        // The panel starts hidden.
	        setVisible(false);
	}


	/**
	 * Sets one constraints object per component and adds it; the container's layout is cast to
	 * GridBagLayout, so calling this on a container with another layout throws ClassCastException.
	 * Note that gridheight comes before gridwidth in the argument list.
	 */
	protected void _addComponent(Container cntr, Component c,
				     int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets inset, 
				     int ipadx, int ipady, double wx, double wy)
	{
		GridBagLayout gbl = (GridBagLayout) cntr.getLayout();
		GridBagConstraints gbc = new GridBagConstraints ();
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = gridheight;
                gbc.gridwidth = gridwidth;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.insets = inset;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.weightx = wx;
		gbc.weighty = wy;
		gbl.setConstraints(c, gbc);
		cntr.add(c);
	}

	/**
	 * Records the flag and enables or disables the override panel, then swaps the description
	 * text. The flag is not applied to the parameters field or the script area.
	 */
	public void setEnabled(boolean val) 
        {
                m_isEnabled = val;
                getOverridePanel().setEnabled(val);

                if (val)
                {
                    m_descLabel.setText(VtonLoadWizardDisplay.msgFile.getMessage("2011", false));
                }
                else
                {
                    m_descLabel.setText(VtonLoadWizardDisplay.msgFile.getMessage("2012", false));
                }

                // Re-lays out the label, since the new message can have a different length.
                m_descLabel.validate();

        }
        
        /**
	 * Handles events from the components in the window.
	 * @param evt identifies the button pressed.
	 */
        public void actionPerformed(ActionEvent evt)
        {
            // The details button is the only source this panel registers itself with.
            if (evt.getSource() == detailsButton)
            {
                onViewDetails();
            }
        }
        
      /**
       * Opens the TCL Script Details and Execute dialog box.
       */
        public void onViewDetails()
        {
            VtoDynamicWizard vdw = null;
            VdbIDLSession session =  null;
            VboDBServer dbServer = null;

            // make sure we have the EM client and the frame
            if ((m_client == null)
                || (m_frame == null))
            {
                VxxtTRACE.out("VtonLoadWizardDisplay.onViewDetails(): m_client or m_frame is null");   
                return;
            }

            // When a submitable list exists, a current destination whose type and name are both
            // null counts as no destination, and the list is searched instead.
            if (m_submitableDestinations != null
                && m_currentDestination != null
                && m_currentDestination.type == null
                && m_currentDestination.name == null)
            {
                    m_currentDestination = null;
            }

            try
            {
                // May be null; then the appliance check is skipped and null is passed on to the
                // wizard object.
                dbServer = EMClient.getBackendVboDBServer();
                String dbaTgtName="";
                String dbaTgtType = "oracle_sysman_database";

                if (m_currentDestination == null)
                {
                    boolean validTgt = false;

                    // Use a database, parallel server or instance destination,
                    // or a database found inside a group destination.
                    if (m_submitableDestinations == null)
                    {
                        // Returns with no alert, and before refresh, when there is neither a
                        // current destination nor a list to search.
                        return;
                    }

                    // The first entry that matches ends the scan. A database, parallel server or
                    // instance entry is taken directly, while a group is expanded and only its
                    // database members count. For example, with the list [group G, database D]
                    // where G has no database member, D is chosen.
                    for (int i=0; i< m_submitableDestinations.length; i++)
                    {
                        if (m_submitableDestinations[i].type.compareTo("oracle_sysman_database") == 0)
                        {
                            validTgt = true;
                            dbaTgtType = "oracle_sysman_database";
                            dbaTgtName = m_submitableDestinations[i].name;
                            break;
                        }
                        else if (m_submitableDestinations[i].type.compareTo("oracle_sysman_ops") == 0)
                        {
                            validTgt = true;
                            dbaTgtType = "oracle_sysman_ops";
                            dbaTgtName = m_submitableDestinations[i].name;
                            break;
                        }
                        else if (m_submitableDestinations[i].type.compareTo("oracle_sysman_opsinst") == 0)
                        {
                            validTgt = true;
                            dbaTgtType = "oracle_sysman_opsinst";
                            dbaTgtName = m_submitableDestinations[i].name;
                            break;
                        }
                        else if (m_submitableDestinations[i].type.compareTo("oracle_sysman_group") == 0)
                        {
                            // A failed group lookup is only traced; the scan goes on with the next
                            // destination.
                            try
                            {
                                Target nextTarget = new Target (m_submitableDestinations[i].name, "oracle_sysman_group");
                                Target[] subset = m_client.getTargetManager().getGroupContents(nextTarget);
                                for (int j=0; j < subset.length; j++)
                                {
                                    if (subset[j].type.equals("oracle_sysman_database"))
                                    {
                                        validTgt = true;
                                        dbaTgtType = "oracle_sysman_database";
                                        dbaTgtName = subset[j].name;
                                        // This break leaves only the inner loop; the check below
                                        // then ends the outer scan.
                                        break;
                                    }
                                }
                                if (validTgt)
                                {
                                    break;
                                }
                            }
                            catch (InitException ie)
                            {
                                VxxtTRACE.out("Exception: VtonLoadWizardDisplay.onViewDetails: init exception");
                                VxxtTRACE.stackTrace(ie);
                            }
                            catch (InternalException ie)
                            {
                                VxxtTRACE.out("Exception: VtonLoadWizardDisplay.onViewDetails: internal exception");
                                VxxtTRACE.stackTrace(ie);
                            }
                        }
                    }

                    // No usable target was found, so message 2002 is shown and the method returns
                    // without refreshing.
                    if (validTgt == false)
                    {
                            AppAlert alert = new AppAlert(m_frame, 0, 1);

                            alert.setMessage(VtonLoadWizardDisplay.msgFile.getMessage("2002", false));
                            alert.runAlert();
                            return;
                    }
                }
                else
                {
                    // A current destination is used as it is, even when its type is null; the
                    // check below covers that case.
                    dbaTgtType = m_currentDestination.type;
                    dbaTgtName = m_currentDestination.name;
                }

                if (dbaTgtType == null)
                {
                    dbaTgtType = "oracle_sysman_database";
                }

                VxxtTRACE.out("VtonLoadWizardDisplay.onViewDetails(): target name is :" + dbaTgtName);
                VxxtTRACE.out("VtonLoadWizardDisplay.onViewDetails(): target type is :" + dbaTgtType);

                // Appliance databases are refused with message 3856 before any session is opened.
                if ((dbServer != null)
                    && (dbServer.isApplianceDatabase(dbaTgtName)))
                {
                    showAlert(m_frame, VtonLoadWizardDisplay.msgFile.getMessage("3856", false), 0, 1);
                    return;
                }

                VxxTargetCredentials inputCredentials = null;

                // The override flag is a string compared case-insensitively with "true". Otherwise
                // inputCredentials stays null and is passed as null to the session factory.
                if (getOverrideEntry().equalsIgnoreCase("true"))
                {
                    inputCredentials = new VxxTargetCredentials();
                    inputCredentials.username = getUsernameEntry();
                    inputCredentials.password = getPasswordEntry();
                    inputCredentials.role = getRoleEntry();
                    inputCredentials.service = dbaTgtName;
                    inputCredentials.strLocale = Locale.getDefault().toString();
                }

                // Create session
                session = createSessionFromPreferredCredential(m_client, m_frame, dbaTgtType, dbaTgtName, inputCredentials);
                // With no session, no wizard opens and control goes straight to refresh.
                if (session != null)
                {
                    VtxWindowsUtil.setCursor(java.awt.Frame.WAIT_CURSOR, m_frame);

                    try
                    {
                        vdw = new VtoDynamicWizard(m_imageLoader, true, VtonLoadWizardDisplay.msgFile.getMessage("3750", false));

                        // Gets the live m_attributes object and !m_isEnabled, so a disabled panel
                        // hands true to the wizard object.
                        VtonLoadWizardObject vdo = new VtonLoadWizardObject(session, dbServer, m_client, m_attributes, !m_isEnabled);

                        VtxWindowsUtil.getFrame(this);
                        vdw.createWizard(vdo, m_frame);
                    }
                    finally
                    {
                        // The finally block closes the session and restores the cursor even when
                        // wizard creation throws; the exception is then handled by the catch
                        // blocks below.
                        session.close();

                        VtxWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR, m_frame);
                    }
                }
            }
            catch (VtoCreationFailureException ioe)
            {
                VxxtTRACE.out("VtonLoadWizardDisplay.onViewDetail(): VtoCreationFailureException: " + ioe.getMessage());
                showAlert(m_frame, ioe.getMessage(), 0, 1);
            }
            catch (VdbSQLException vse)
            {
                VxxtTRACE.out("VtonLoadWizardDisplay.onViewDetail(): VdbSQLException: " + vse.reason);
                showAlert(m_frame, vse.reason, 0, 1);
            }
            catch (VdbLostConnectionException vlce)
            {
                VxxtTRACE.out("VtonLoadWizardDisplay.onViewDetail(): VdbLostConnectionException: " + vlce.reason);
                showAlert(m_frame, vlce.reason, 0, 1);
            }

            // Reached after a successful wizard run, a null session or a caught error, but not
            // after the early returns above.
            refresh();
        }
        
        /**
         * Only the first input-file entry is shown, after the display's formatTextEntry has
         * processed it. A null or empty array leaves the script area as it was.
         */
        public void refresh()
        {
            String tclscript = "";
            String[] inputFiles = getInputFiles();

            if (inputFiles == null
                || inputFiles.length == 0)
            {
                return;
            }

            tclscript = getInputFiles()[0];

            tclscript = myTaskDisplay.formatTextEntry(tclscript);
            setTCLTextEntry(tclscript);
        }

        public Object getState()
        {
            Object state1 = null;
            Object state2 = null;

            return state1;
        }

        public boolean setState(Object states)
        {
            Object state1 = null;
            Object state2 = null;

            return true;
        }

        /**
         * Each empty field adds a problem that names the field as the component to focus, so both
         * fields can be reported at once.
         */
        public ValidationObject doValidation()
        {
            ValidationObject vo = new ValidationObject();
            String msg;

            if (m_parametersTF.getText().equals(""))
            {
                msg = VtonLoadWizardDisplay.msgFile.getMessage("2157", false);
                vo.addOneValidationProblem(new ValidationProblem(myTaskDisplay, msg, m_parametersTF));
            }

            if (m_TCLTextTA.getText().equals(""))
            {
                msg = VtonLoadWizardDisplay.msgFile.getMessage("2158", false);
                vo.addOneValidationProblem(new ValidationProblem(myTaskDisplay, msg, m_TCLTextTA));
            }

            return vo;
        }

        /**
         * Gives focus to the component named in a validation problem.
         */
        public void handleValidationProblem(Component comp)
        {
            comp.requestFocus();
        } 

	/**
	 * Returns the parameters in the parameters field.
	 * @return the parameters typed into the parameters field as a string.
	 */
	public String getParametersEntry()
	{
		return m_parametersTF.getText();
	}

	/**
	 * Sets the parameters as a string in the parameters field.
	 * @param val identifies the text to be put in the parameters field
	 */
	public void setParametersEntry(String val)
	{
                m_parametersTF.setText(val);
	}

	/**
	 * Returns the TCL script in the text area.
	 * @return the TCL script in the script area as a string.
	 */
	public String getTCLTextEntry()
	{
		return m_TCLTextTA.getText();
	}

	/**
	 * Sets the TCL script as a string in the text area.
	 * @param val identifies the text to be put in the script area
	 */
	public void setTCLTextEntry(String val)
	{
                m_TCLTextTA.setText(val);
	}

	/**
	 * These accessors keep no copy in the panel; they read and write m_attributes.
	 */
	public void setAttributes(byte[] attributesIn)
	{
		m_attributes.setAttributes(attributesIn);
	}
	
	public byte[] getAttributes()
	{
		return m_attributes.getAttributes();
	}
	
	public void setTCLScript(String script)
	{
		m_attributes.setScript(script);	
	}

	public String getTCLScript()
	{
		return m_attributes.getScript();	
	}

        /**
         * Returns the input-file data stored in m_attributes; refresh displays only element 0.
         */
        public String[] getInputFiles()
        {
                return m_attributes.getInputFileData(); 
        }

        public void setInputFiles(String[] inputFiles)
        {
                m_attributes.setInputFileData(inputFiles);
        }
        
        /**
         * Must be called before the details button does anything, together with setFrame.
         */
        public void setClient(EMClient client)
        {
            m_client = client;
        }
        
        public void setImageLoader(ImageLoader imgLoader)
        {
            m_imageLoader = imgLoader;
        }
        
        public void setFrame(BufferedFrame frame)
        {
            m_frame = frame;
        }
        
        public void setCurrentDestination(Target dest)
        {
            m_currentDestination = dest;
        }

        /**
         * Searched in order by onViewDetails when no usable current destination is set.
         */
        public void setSubmitableDestinations(Target[] subDests)
        {
            m_submitableDestinations = subDests;
        }

}
