/*
 * Shows a read-only recovery script in a panel. Its details button opens a recovery wizard against
 * one database target and then shows the result as text. onViewDetails chooses the target: either
 * the current destination, or the first suitable entry among the submittable destinations, where a
 * group is expanded to its first database member. It then opens a session, rejects two database
 * states with alerts, runs a single-page wizard, and joins the input file data into the text area.
 * Every script, parameter, attribute and input-file accessor goes through the one m_attributes
 * instance, which is also handed to the wizard object. setClient, setFrame and setImageLoader
 * supply what onViewDetails relies on.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.lwAWT.BufferedFrame;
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
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The GUI panel showing the recovery script text for the VTO Recover Wizard.
 */
class VtorRecoverWizardPanel extends VtxGBPanel implements ActionListener
{
	/**
	 * Source of the session key and target manager used for group expansion and node lookup, so it
	 * must be set before the details button is used.
	 */
	private EMClient m_client = null;
	// GUI
	private LWLabel m_scriptsLB = null;		// Directive label
	// Parameter entry
	private LWTextField m_parametersTF = null;
	private LWTextArea m_TCLTextTA = null;
	// ScrollBox
	private LWLabel m_scrollBoxLB = null;
	private ScrollBox m_scrollBox = null;
	/**
	 * The same instance is passed to VtorRecoverWizardObject, and the text shown after the wizard
	 * closes is read back from it through getInputFiles.
	 */
	private VtoTaskAttributes m_attributes = new VtoTaskAttributes();
	public String m_TCLScript = "";
	private TaskInputFile[] m_inputFiles = null;
	public String[] m_inputFileData = new String[0];
	public byte[] m_attributesattr = null;
        private PushButton detailsButton = null;
        /**
         * Named as the source of any validation problem raised by doValidation.
         */
        private VtorRecoverWizardDisplay myTaskDisplay;
	private static final int extMargin = 10;
	private static final int intMargin = 5;
	private GridBagLayout gbl = new GridBagLayout();
	private ImageLoader m_imageLoader = null;
	/**
	 * Changed only by setEnabled and passed as m_isEnabled != true to the wizard object, so a
	 * disabled panel passes true.
	 */
	private boolean m_isEnabled = true;
	private BufferedFrame m_frame = null;
	/**
	 * A Target whose type and name are both null counts as unset: onViewDetails clears it and
	 * falls back to scanning the submittable destinations.
	 */
	private Target m_currentDestination = null; // Selected target
	/**
	 * Scanned in array order when no current destination is set, and the first usable entry wins.
	 */
	private Target[] m_submitableDestinations = null;

	public VtorRecoverWizardPanel(VtorRecoverWizardDisplay theTaskDisplay)
	{
		m_inputFiles = new TaskInputFile[0];
		// The one GridBagLayout instance serves as layout for this panel, centrePanel and
		// buttonPanel; _addComponent reads it back from each parent to register constraints.
		setLayout(gbl);

                myTaskDisplay  = theTaskDisplay;

		int y=0;
		EwtContainer centrePanel = new EwtContainer();
		centrePanel.setLayout(gbl);
		m_scriptsLB = new LWLabel(VtorRecoverWizardDisplay.msgFile.getMessage("3092", false));
		// gridwidth REMAINDER puts the label and the scroll box on rows of their own, and only the
		// scroll box has weighty 1.0, so it takes any extra height.
		_addComponent(centrePanel, m_scriptsLB, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
				/*x*/GridBagConstraints.RELATIVE, /*y*/GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0);

		// Text Area
		m_TCLTextTA = new LWTextArea("");
		m_scrollBox = new ScrollBox(m_TCLTextTA);
		m_scrollBox.setVDisplayPolicy(0);
		m_scrollBox.setHDisplayPolicy(0);
		m_scrollBox.setBorder(new FrameBorder(2, LoweredFramePainter.getFramePainter()));
		// The text changes only through setTCLTextEntry, and setEnabled keeps it read-only.
		m_TCLTextTA.setEditable(false);
		_addComponent(centrePanel, m_scrollBox, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
				/*x*/GridBagConstraints.RELATIVE, /*y*/GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

                EwtContainer buttonPanel = new EwtContainer();
                buttonPanel.setLayout(gbl);

                detailsButton = new PushButton(VtorRecoverWizardDisplay.msgFile.getMessage("3112",false));
	        detailsButton.addActionListener(this);
                detailsButton.setRightmost(true);
                detailsButton.setLeftmost(true);
                // ipadx 10 and ipady 5 widen and heighten the button beyond its preferred size,
                // while NONE fill keeps it from stretching across the row.
                _addComponent(buttonPanel, detailsButton,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				1    /* gridheight */, 1 /* gridwidth */,
				GridBagConstraints.RELATIVE /* gridx */, GridBagConstraints.RELATIVE /* gridy */,
				new Insets(0, 0, 0, 0), 10, 5, 1.0, 1.0);

		// Add panels to object GBPanel
		_addComponent(this, centrePanel,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				/*grid_height*/1, /*grid_width*/0,
				/*x*/GridBagConstraints.RELATIVE, /*y*/GridBagConstraints.RELATIVE,
				new Insets(0, 0, extMargin*2, 0), 0, 0, 1.0, 1.0);

		_addComponent(this, buttonPanel,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				/*grid_height*/1, /*grid_width*/0,
				/*x*/GridBagConstraints.RELATIVE, /*y*/GridBagConstraints.RELATIVE,
				new Insets(0, 0, extMargin/2, 0), 0, 0, 1.0, 0);

		// The panel starts hidden, so its owner must make it visible.
		setVisible(false);
	}

	/**
	 * The parent must already use a GridBagLayout or the cast throws ClassCastException;
	 * setConstraints stores a copy of the constraints, so a fresh object per call is not shared
	 * between components.
	 */
	private void _addComponent(Container parent, Component component,
			int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
	{
		GridBagLayout gbl = (GridBagLayout) parent.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = gridheight;
		gbc.gridwidth = gridwidth;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.insets = insets;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		gbl.setConstraints(component, gbc);
		parent.add(component);
	}

	public void setEnabled(boolean enabled)
	{
		// Only records the flag for the next wizard object; the component tree itself is left as
		// it is.
		m_isEnabled = enabled;
		// The script text is never editable
		m_TCLTextTA.setEditable(false);
	}

	/**
	 * Method for ActionListener interface
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Events from any other source are ignored.
		if (e.getSource() == detailsButton) 
		{
		    onViewDetails();
		}
	}

	/**
	 * Control handlers
	 */
	public void onViewDetails()
	{
		if ( m_submitableDestinations != null && m_currentDestination != null )
		{
			// This sentinel is checked only when a destination list exists, so with a null list a
			// blank current destination is used as is.
			if ( m_currentDestination.type == null && m_currentDestination.name == null ) // hasn't been set
			{
				m_currentDestination = null;
			}
		}
		VdbIDLSession dbSession = null;
		try
		{
			// Fetched before the target is chosen and passed to the wizard object unchanged.
			VboDBServer backendVboDBServer = EMClient.getBackendVboDBServer();
			String currentTargetType = "";
			String currentTarget = "";

			/* get type and name of the target to connect to. */
			if ( m_currentDestination == null )
			{
				boolean boolCurrentTargetSet = false;
				if ( m_submitableDestinations == null )
				{
					return; // no point going any further
				}
				// Example: with [group G whose members are node N and database D1, database D2], G
				// is expanded first and D1 is chosen with type oracle_sysman_database, so D2 is
				// never reached. A group with no database member, or whose lookup fails, is
				// skipped and the scan goes on.
				for ( int i=0; i<m_submitableDestinations.length; ++i )
				{
					if ( m_submitableDestinations[i].type.compareTo("oracle_sysman_database")==0)
					{
						boolCurrentTargetSet = true;
						currentTargetType = "oracle_sysman_database";
						currentTarget = m_submitableDestinations[i].name;
						break;
					}
					else if ( m_submitableDestinations[i].type.compareTo("oracle_sysman_ops")==0 )
					{
						boolCurrentTargetSet = true;
						currentTargetType = "oracle_sysman_ops";
						currentTarget = m_submitableDestinations[i].name;
						break;
					}
					else if ( m_submitableDestinations[i].type.compareTo("oracle_sysman_opsinst")==0 )
					{
						boolCurrentTargetSet = true;
						currentTargetType = "oracle_sysman_opsinst";
						currentTarget = m_submitableDestinations[i].name;
						break;
					}
					else if ( m_submitableDestinations[i].type.compareTo("oracle_sysman_group")==0 )
					{
						try
						{
							Target aTarget = new Target(m_submitableDestinations[i].name, "oracle_sysman_group");
							// Group expansion needs m_client to be non-null.
							Target[] members = m_client.getTargetManager().getGroupContents(aTarget);
							for ( int j=0; j<members.length; ++j )
							{
								// only database members of a group are used
								if (members[j].type.equals( "oracle_sysman_database" ) )
								{
									boolCurrentTargetSet = true;
									currentTargetType = "oracle_sysman_database";
									currentTarget = members[j].name;
									// The member chosen here also ends the destination scan.
									break;
								}
							}
							// The inner break only leaves the member loop, so this break is what
							// stops the scan of destinations.
							if ( boolCurrentTargetSet )
								break;
						}
						catch(InitException ex)
						{
							VxxtTRACE.out("Exception: VtorRecoverWizardDisplay.onViewDetails: init exception");
							VxxtTRACE.stackTrace(ex);
						}
						catch(InternalException ex)
						{
							VxxtTRACE.out("Exception: VtorRecoverWizardDisplay.onViewDetails: internal exception");
							VxxtTRACE.stackTrace(ex);
						}
					}
				}
				// No usable target was found: alert 5005 is shown and no session is opened, so the
				// text area keeps its old content.
				if ( boolCurrentTargetSet == false )
				{
					AppAlert alert = new AppAlert(m_frame, 0, 1);
					alert.setMessage(VtorRecoverWizardDisplay.msgFile.getMessage( "5005", false ));
					
					alert.runAlert();
					return;
				}
			}
			else
			{
				// An explicit destination is used as given, without the type checks the scan
				// applies.
				currentTargetType = m_currentDestination.type;
				currentTarget = m_currentDestination.name;
			}
	
			Target ourTarget = new Target(currentTarget, currentTargetType);


			// The appliance test on the chosen name decides how VtorBackupSession is set up before
			// the session is requested.
			VtorBackupSession vtorsession = new VtorBackupSession(m_client,m_frame,isApplianceDatabase(currentTarget));
			dbSession = vtorsession.getSessionForBackup(currentTarget,currentTargetType);

                        // A null session ends the action silently; nothing is shown and the text
                        // is left unchanged.
                        if(dbSession == null)
                        {
                            return;
                        }

                        VtoDynamicWizard wizard = new VtoDynamicWizard( 
				/*m_imageLoader=*/		m_imageLoader,
				/*isSinglePage=*/		true,
				/*title=*/				VtorRecoverWizardDisplay.msgFile.getMessage("4032", false)
				);
			VtorRecoverWizardObject oWizardObject = new VtorRecoverWizardObject(dbSession, backendVboDBServer, m_client, m_attributes, m_isEnabled != true);

		    // An open database outside archivelog mode is refused with alert 5002, and the session
		    // is closed before returning.
		    if ( !oWizardObject.isDatabaseArchivelog() && 
			 oWizardObject.isDatabaseOpen()) // Database is open and not in archive log mode, alert
			{
				AppAlert alert = new AppAlert(m_frame, 0, 1);
				alert.setMessage(VtorRecoverWizardDisplay.msgFile.getMessage( "5002", false ));

				alert.runAlert();
				dbSession.close();
				return;
		    }
            // A database in nomount state with no configuration names is refused with alert 5003,
            // and the session is also closed here.
            if ( oWizardObject.isDatabaseNoMount() && 
			 (oWizardObject.getAllConfigurationNames()).length == 0) // Database is no mount, no auto backup configs, alert
			{
				AppAlert alert = new AppAlert(m_frame, 1, 1);
				alert.setMessage(VtorRecoverWizardDisplay.msgFile.getMessage( "5003", false ));

				alert.runAlert();
				dbSession.close();
				return;
		    }				

		    VtxWindowsUtil.getFrame(this);

		    // The session closes only after createWizard returns; if one of the caught exceptions
		    // is thrown, the matching handler closes it instead.
		    wizard.createWizard(oWizardObject, m_frame);
                    dbSession.close();
                    String result="";
		    // Each entry is followed by a newline, so ["a","b"] becomes "a\nb\n" and an empty
		    // array gives "", which doValidation then reports.
		    for(int i=0; i<this.getInputFiles().length;i++)
                    { 
                      result += this.getInputFiles()[i];
                      result += "\n";
                    }
		    this.setTCLTextEntry(result);
		}
		catch (VtoCreationFailureException ex)
		{
			VxxtTRACE.out("VtoCreationFailureException: VtorRecoverWizardPanel.onViewDetails: "+ex.getMessage());
			VxxtTRACE.stackTrace(ex);
			// dbSession is still null here if the failure came before getSessionForBackup
			// returned, and closeSession receives that value as is.
			VtoDBObjectCommandHandler.closeSession(null, dbSession);
		}
		catch (VdbSQLException ex)
		{
			VxxtTRACE.out("VdbSQLException: VtorRecoverWizardPanel.onViewDetails: "+ex.reason);
			VxxtTRACE.stackTrace(ex);
			VtoDBObjectCommandHandler.closeSession(null, dbSession);
		}
		catch (VdbLostConnectionException ex)
		{
			VxxtTRACE.out("VdbLostConnectionException: VtorRecoverWizardPanel.onViewDetails: "+ex.reason);
			VxxtTRACE.stackTrace(ex);
			VtoDBObjectCommandHandler.closeSession(null, dbSession);
		}
	}

	/**
	 * No task specific state is kept; always returns null.
	 */
	public Object getState()
	{
	    String theText = null;
	    Object stateClass = null;

	    return stateClass;
	}

	/**
	 * The given state is ignored; always returns true.
	 */
	public boolean setState(Object newData)
	{
	    String theStr = null;
	    Object stateClass = null;

	    return true;
	}

	/**
	 * Perform form validation.
	 *
	 * @return Returns the result of the validation.
	 */
	public ValidationObject doValidation()
	{
		// Create and populate a validation object
		ValidationObject vo = new ValidationObject();

		// Only the empty string is rejected, so text made only of newlines passes; the problem
		// names the text area, and handleValidationProblem later gives it focus.
		if (m_TCLTextTA.getText().equals(""))
		{
			/* Scripts must be specified. */
			String detailed_string = VtorRecoverWizardDisplay.msgFile.getMessage("5059", false);
			vo.addOneValidationProblem( new ValidationProblem( myTaskDisplay,  detailed_string,
														  m_TCLTextTA));
			return vo;
		}

		return vo;
        }

	/**
	 * Receives the component recorded in the ValidationProblem, which is m_TCLTextTA for the one
	 * problem this panel raises.
	 */
	public void handleValidationProblem( Component eventComp )
	{
		// Set focus to the offending component
		eventComp.requestFocus();
	}

	public String getParameters()
	{
		return m_attributes.getParameters();
	}

	public void setParameters(String parameters)
	{
		m_attributes.setParameters(parameters);
	}

	public String getTCLTextEntry()
	{
		return m_TCLTextTA.getText();
	}

	public void setTCLTextEntry(String TCLTextEntry)
	{
		m_TCLTextTA.setText(TCLTextEntry);
	}

	public void setAttributes(byte[] attributes)
	{
		m_attributes.setAttributes(attributes);
	}

	public byte[] getAttributes()
	{
		return m_attributes.getAttributes();
	}

	public void setTCLScript(String TCLScript)
	{
		m_attributes.setScript(TCLScript);
	}

	public String getTCLScript()
	{
		return m_attributes.getScript();
	}

	/**
	 * Reads from m_attributes, not from the m_inputFiles array.
	 */
	public String[] getInputFiles()
	{
		return m_attributes.getInputFileData();
	}

	public void setInputFiles(String[] inputfiledata)
	{
		m_attributes.setInputFileData(inputfiledata);
	}

	public void setClient(EMClient client)
	{
		m_client = client;
	}

	public void setImageLoader(ImageLoader imageLoader)
	{
		m_imageLoader = imageLoader;
	}

	public void setFrame(BufferedFrame frame)
	{
		m_frame = frame;
	}

	public void setCurrentDestination(Target currentDestination)
	{
		m_currentDestination = currentDestination;
	}

	public void setSubmitableDestinations(Target[] submittableDestinations)
	{
		m_submitableDestinations = submittableDestinations;
	}


	/**
	 * Returns true if the node of the given database has targets at location "ORACLE_OLYMPIA".
	 */
	public boolean isApplianceDatabase(String dbTargetName)
	{
		// Finds the node that hosts the named database and asks the target service for targets at
		// location "ORACLE_OLYMPIA" under that node; at least one result gives true. A null
		// session key or any caught exception gives false after tracing.
		boolean isApplianceTarget = false;
		String vmName = "";
		Vdn vdnHandle = EMClient.getBackendTargetService();
		String nodeTargetType = "oracle_sysman_node";

		try 
		{
			VxxOEMKey sessionKey = m_client.getSessionKey();
			if (sessionKey == null) 
			{
				VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
				return isApplianceTarget;
			}

			// The name is always looked up as an oracle_sysman_database target, whatever type the
			// caller chose.
			String nodeName = m_client.getTargetManager().getNode(new Target(dbTargetName, "oracle_sysman_database")).name;

			try 
			{
				VdnTarget[] targs = vdnHandle.getTargetsAtLocation( sessionKey, "ORACLE_OLYMPIA", 
											new VdnTarget(nodeName, nodeTargetType), 
											true
										);
				// One returned target is enough; the targets themselves are not inspected.
				if(targs.length > 0)
				{
					isApplianceTarget = true;
			    }
			} 
			catch (VdnException e1) 
			{
				VxxtTRACE.out(e1);
			}
			catch (VxxSecurityException e3) 
			{
				VxxtTRACE.out(e3);
			} 
		}
		catch (InitException e0) 
		{
			VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): InitException: "+e0.getMessage());
			e0.printStackTrace();

		}
		catch (InternalException e0) 
		{
			VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): InternalException: "+e0.getMessage());
			e0.printStackTrace();

		}
		return isApplianceTarget;
	}
}

/* EOF */
