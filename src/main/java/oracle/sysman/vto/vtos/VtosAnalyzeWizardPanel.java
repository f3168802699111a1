/*
 * Shows the first input file of an analyze task as read-only TCL text, and its details button
 * opens a dynamic data wizard against a database target. The script, raw attribute bytes and input
 * file data all live in one VtoTaskAttributes object. The accessors wrap that object, and it is
 * also handed to the wizard object. The details path picks a target from the current or submitable
 * destinations, opens a session with override or preferred credentials, runs the wizard, closes
 * the session and then refreshes the text. setClient and setFrame must be called before a button
 * press does anything, and the destination setters decide the target.
 */
package oracle.sysman.vto.vtos;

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
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.vton.VtonDataWizardPanel;
import oracle.sysman.vto.vton.VtonExportWizardDisplay;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosAnalyzeWizardPanel extends VtonDataWizardPanel implements ActionListener {

private static MessageBundle m_vtcMsgBundle = new MessageBundle("Vtc");
/**
 * Single store for script, attribute bytes and input file data. Every attribute accessor below
 * delegates here, and onViewDetails passes this same instance to the wizard object, so refresh
 * afterwards reads whatever the instance then holds.
 */
private VtoTaskAttributes m_attributes = new VtoTaskAttributes();

public String m_TCLScript = "";
public byte[] m_attributesattr = null;
public String m_inputFileData[] = new String[0];
    
private VtosAnalyzeWizardDisplay myTaskDisplay;
private EMClient m_client = null;
private LWLabel m_scriptsLB = null;
private LWLabel m_parametersLB = null;
private LWTextField m_parametersTF = null;
private LWTextArea m_TCLTextTA = null;
private LWLabel m_scrollBoxLB = null;
private ScrollBox m_scrollBox = null;
private LWButton detailsButton = null;
private static final int extMargin = 10;
private static final int intMargin = 5;
/**
 * One GridBagLayout instance is the layout of all three inner containers. _addComponent reads it
 * back through getLayout and records constraints keyed by component.
 */
private GridBagLayout gbl = new GridBagLayout();
private ImageLoader m_imageLoader = null;
/**
 * Set by setEnabled; onViewDetails passes its negation as the last argument when building the
 * wizard object.
 */
private boolean m_isEnabled = true;
private BufferedFrame m_frame = null;
private Target m_currentDestination = null;
private Target[] m_submitableDestinations = null;
private LWLabel m_descLabel = null;
private TaskInputFile []m_inputFiles = new TaskInputFile[0];

/**************************************************************
*
****************************************************************/
public VtosAnalyzeWizardPanel(VtosAnalyzeWizardDisplay display){
    super();
    
    myTaskDisplay = display;

        EwtContainer outermostPanel = new EwtContainer();
        outermostPanel.setLayout(gbl);
        // Starts with message 2011, the same text that setEnabled(true) shows.
        m_descLabel = new LWLabel(VtonExportWizardDisplay.msgFile.getMessage("2011", false));

		detailsButton = new LWButton(VtosAnalyzeWizardDisplay.msgFile.getMessage("5449", false));
        detailsButton.addActionListener(this);
		detailsButton.setLeftmost(true);
		detailsButton.setRightmost(true);	
		// _addComponent takes gridheight before gridwidth, then gridx and gridy. -1 is
		// GridBagConstraints.RELATIVE, so the label and the button (height 2) are placed one after
		// the other on the top row.
		_addComponent(outermostPanel, m_descLabel,	
					 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
 					 1, 1, -1, -1, new Insets(4,0,0,0), 0, 0, 
 					 1, 1);
		_addComponent(outermostPanel, detailsButton, 
					 GridBagConstraints.CENTER, GridBagConstraints.NONE,
 					 2, 1, -1, -1, new Insets(2,0,0,0), 0, 0, 
					 1, 1);	

        EwtContainer scriptsPanel = new EwtContainer();
        scriptsPanel.setLayout(gbl);
        LWLabel label = new LWLabel(VtosAnalyzeWizardDisplay.msgFile.getMessage("5436", false) +
            " " + m_vtcMsgBundle.getMessage("8208", false));
        GroupBoxContainer gbc = new GroupBoxContainer(label, null);
        m_scriptsLB = new LWLabel(VtosAnalyzeWizardDisplay.msgFile.getMessage("5448", false));
            // gridheight -1 (RELATIVE) and gridwidth 0 (REMAINDER) put the heading on its own row.
            // weighty 0 keeps it at its preferred height, while the scroll box below, with weighty
            // 1, takes the spare space.
            _addComponent(scriptsPanel, m_scriptsLB,	
                         GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                         -1, 0, -1, -1, new Insets(2,0,2,0), 0, 0, 
                         1, 0);
            m_TCLTextTA = new LWTextArea("");
            m_TCLTextTA.setEditable(false);
            m_scrollBox = new ScrollBox(m_TCLTextTA);
            m_scrollBox.setVDisplayPolicy(0);
            m_scrollBox.setHDisplayPolicy(0);
            m_scrollBox.setBorder( new FrameBorder(2, LoweredFramePainter.getFramePainter()) );
            _addComponent(scriptsPanel, m_scrollBox,
                         GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                         -1, 0, -1, -1, new Insets(0,0,0,0), 0, 0,
                         1, 1);

        EwtContainer scrPanel = new EwtContainer();
        scrPanel.setLayout(gbl);
        // Wraps the scripts panel with an 11-pixel left inset, so the content sits indented inside
        // the group box.
        _addComponent(scrPanel, scriptsPanel, 
                     GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                     1, 0, -1, -1, new Insets(0,11,3,3), 0, 0,
                     1, 1);

        // now add the outermost panel
        this.setLayout(new BorderLayout());                  
        add(outermostPanel, BorderLayout.NORTH);

        // now add the group box with the groupbox panel as it's contents
        add(gbc, BorderLayout.CENTER);
        gbc.setContent(scrPanel);
                
        // add the override panel
        add(getOverridePanel(), BorderLayout.SOUTH);

        // The panel is built hidden; its owner has to make it visible.
        setVisible(false);
}


/***************************************************************
*
****************************************************************/
protected void _addComponent(
	Container container, Component	comp, 
	int anchor, int fill, 
	int gridheight, int gridwidth, int gridx, int gridy, 
	Insets insets, int ipadx, int ipady, 
	double weightx, double weighty
) {
	// The container must already use a GridBagLayout, or this cast throws ClassCastException.
	GridBagLayout gb = (GridBagLayout)container.getLayout();
	GridBagConstraints c = new GridBagConstraints();

	c.anchor 	 = anchor;
	c.fill		=	 fill;
	c.gridheight =	 gridheight;
	c.gridwidth	 =	 gridwidth;
	c.gridx	=		 gridx;
	c.gridy	=		 gridy;
	c.insets	=	 insets;
	c.ipadx		=	 ipadx;
	c.ipady		=	 ipady;
	c.weightx	=	 weightx;
	c.weighty =		 weighty;
	
	gb.setConstraints(comp, c);
	container.add(comp);
}


/**************************************************************
 *
 *  enable/disable panel
 *
 *****************************************************************/
public void setEnabled(boolean enable) {
    // Stores the flag for onViewDetails and swaps the description between messages 2011 and 2012.
    m_isEnabled = enable;
    getOverridePanel().setEnabled(enable);

    if (enable) {
        m_descLabel.setText(VtonExportWizardDisplay.msgFile.getMessage("2011", false));
    } else {
        m_descLabel.setText(VtonExportWizardDisplay.msgFile.getMessage("2012", false));
    }
    // Re-lays out the label after its text changed length.
    m_descLabel.validate();
}

/***************************************************************************
 *
 * Catch button presses.
 *
 * @param event an action event
 *
 ***************************************************************************/

public void actionPerformed(ActionEvent event) {
    // Events from any source other than the details button are ignored.
    if( event.getSource() == detailsButton ) {
        onViewDetails();
    }
}


/**************************************************************************
*
*  onViewDetails Executes on pressing the details button
*
**************************************************************************/
public void onViewDetails() {
    // Without a client or owner frame nothing can be opened; this return also skips the refresh at
    // the end.
    if(m_client == null || m_frame == null) {
        VxxtTRACE.out("VtosAnalyzeWizardDisplay.onViewDetails(): m_client or m_frame is null");
        return;
    }
    // a current destination with neither type nor name set counts as no selection
    // when there are submitable destinations to choose from.
    if(m_submitableDestinations != null && m_currentDestination != null && m_currentDestination.type == null && m_currentDestination.name == null) {
        m_currentDestination = null;
    }
    
    try {
        // The back-end server is fetched before the target search and is later handed to the
        // wizard object.
        VboDBServer dbServer = m_client.getBackendVboDBServer();
      
        // get a session
        String typeString = "";
        String nameString = "";
       
        // With no current destination, the submitable list is scanned in order. The first
        // database, ops or opsinst entry ends the scan, while a group entry is opened and its
        // first database member is taken.
        if(m_currentDestination == null) {
            // have to look for a target somewhere
            boolean gotIt = false;
            // No destinations at all: the method leaves silently, with no alert and no refresh.
            if(m_submitableDestinations == null) {
                return;  // can't do anything, no targets to submit to
            }
            for(int i = 0; i < m_submitableDestinations.length; i++) {
                if( m_submitableDestinations[i].type.compareTo("oracle_sysman_database") == 0) {
                    // there is a database in the destinations, so just use it
                    typeString = "oracle_sysman_database";
                    nameString = m_submitableDestinations[i].name;
                    gotIt = true;
                    break;
                } else if( m_submitableDestinations[i].type.compareTo("oracle_sysman_ops") == 0) {
                    // there is an ops in the destinations, so just use it
                    typeString = "oracle_sysman_ops";
                    nameString = m_submitableDestinations[i].name;
                    gotIt = true;
                    break;
                } else if( m_submitableDestinations[i].type.compareTo("oracle_sysman_opsinst") == 0) {
                    // there is an opsinst in the destinations, so just use it
                    typeString = "oracle_sysman_opsinst";
                    nameString = m_submitableDestinations[i].name;
                    gotIt = true;
                    break;
                } else if( m_submitableDestinations[i].type.compareTo("oracle_sysman_group") == 0) {
                    // there is a group, get the contents and look for a database
                    try {
                        Target group = new Target(m_submitableDestinations[i].name, "oracle_sysman_group");
                        Target[] groupContents = m_client.getTargetManager().getGroupContents(group);
                        // The break below ends only this member loop, so the outer scan goes on,
                        // and a later database, ops, opsinst or group entry replaces a database
                        // found here. For example, [group G holding database D1, database D2] ends
                        // with D2.
                        for(int j = 0; j < groupContents.length; j++) {
                            if( groupContents[j].type.equals("oracle_sysman_database") ) {
                                // there is a database in this group
                                typeString = "oracle_sysman_database";
                                nameString = groupContents[j].name;
                                gotIt = true;
                                break;
                            }
                        }
                    } catch (InitException e2) {
                        VxxtTRACE.out("Exception: VtosAnalyzeWizardDisplay.onViewDetails: init exception");
                        VxxtTRACE.stackTrace(e2);
                    } catch (InternalException e2) {
                        VxxtTRACE.out("Exception: VtosAnalyzeWizardDisplay.onViewDetails: internal exception");
                        VxxtTRACE.stackTrace(e2);
                    }
                }
            }
            // Nothing suitable found: message 5450 is shown in an alert and the method returns
            // without refreshing.
            if(!gotIt) {  // didn't find an appropriate target
			    AppAlert dialog = new AppAlert(m_frame, 0, 1);
            	dialog.setMessage(VtosAnalyzeWizardDisplay.msgFile.getMessage("5450", false));
            	dialog.runAlert();
                return;
            } 
        } else {
            // An explicit destination is used as given, even when its name is null. A destination
            // with null type and name reaches this point when the submitable list is null.
            typeString = m_currentDestination.type;
            nameString = m_currentDestination.name;
        }
        // A missing type defaults to database. For example, a destination with type null and name
        // null is opened as a database with a null name.
        if(typeString == null) {
            typeString = "oracle_sysman_database";
        }
        VxxtTRACE.out("VtosAnalyzeWizardDisplay.onViewDetails(): target name is :"+nameString);
        VxxtTRACE.out("VtosAnalyzeWizardDisplay.onViewDetails(): target type is :"+typeString);

        // initialize the credentials object from the override entries when overriding
        VxxTargetCredentials creds = null;

        // Override credentials are built only when the override entry reads true in any letter
        // case; otherwise creds stays null and the session helper gets no explicit credentials.
        // The service is the resolved target name, and the locale is the JVM default, for example
        // en_US.
        if (getOverrideEntry().equalsIgnoreCase("true")) {
            creds = new VxxTargetCredentials();
            creds.username = getUsernameEntry();
            creds.password = getPasswordEntry();
            creds.role = getRoleEntry();
            creds.service = nameString;
            creds.strLocale = Locale.getDefault().toString();
        }
       
        // A null session opens no wizard, but the refresh below still runs.
        VdbIDLSession session = createSessionFromPreferredCredential(m_client, m_frame, typeString, nameString, creds);
        if(session != null) {
            // The wait cursor covers building the wizard. The session is closed and the cursor
            // restored once createWizard returns or building the wizard fails.
            VtxWindowsUtil.setCursor(java.awt.Frame.WAIT_CURSOR, m_frame);
            try {
            VtosDynamicDataWizard view = new VtosDynamicDataWizard(m_imageLoader, true, VtosAnalyzeWizardDisplay.msgFile.getMessage("5402", false));
            // Along with the session, server and client, the wizard object gets the shared
            // m_attributes and the negated enabled flag.
            VtosAnalyzeWizardObject vtoObj = new VtosAnalyzeWizardObject(session, dbServer, m_client, m_attributes, !m_isEnabled);
            view.createWizard(vtoObj, m_frame);
            } finally {
                session.close();
                VtxWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR, m_frame);
            }
        }
        
    } catch (VtoCreationFailureException ex) {
        VxxtTRACE.out("VtosAnalyzeWizardDisplay.onViewDetail(): VtoCreationFailureException: "+ex.getMessage());
        showAlert(m_frame, ex.getMessage(), 0, 1);
    } catch (VdbSQLException ex) {
        VxxtTRACE.out("VtosAnalyzeWizardDisplay.onViewDetail(): VdbSQLException: "+ex.reason);
        showAlert(m_frame, ex.reason, 0, 1);
    } catch (VdbLostConnectionException ex) {
        VxxtTRACE.out("VtosAnalyzeWizardDisplay.onViewDetail(): VdbLostConnectionException: "+ex.reason);
      showAlert(m_frame, ex.reason, 0, 1);
    }
    // Runs after success, after a null session or after a handled exception, and re-reads the
    // first input file from the shared attributes.
    refresh();                         
}

/***************************************************************
*
*  Show the first input file in the TCL text area
*
**************************************************************/
public void refresh() {
    // Only element 0 is shown. A null or empty list leaves the text area as it was rather than
    // clearing it, and the list is read a second time to fetch the element.
    String[] inputFiles = getInputFiles();
    if (inputFiles == null || inputFiles.length == 0) {
      // Do nothing
    } else {
        String data = getInputFiles()[0];
        setTCLTextEntry(data);
    }
    return;
}

/***************************************************************
*
*  Return an object representing the current state 
*
***************************************************************/
public Object getState(){
	// No panel state is kept: this returns null, and setState ignores its argument and always
	// reports success.
	return( null );
}

/***************************************************************
*
*  Set new state values based on the given object 
*
***************************************************************/
public boolean setState(Object state){
    boolean result = true;
    Object mystate = null;
    return result;
}

/***************************************************************
*
* Validate the panel; there is nothing to check.
*  
************************************************************/
public ValidationObject doValidation() {
    return new ValidationObject();        
}

/**********************************************************************
*
*  Handle a validation failure of some kind
*
**********************************************************************/
public void handleValidationProblem(Component comp) {
    comp.requestFocus();
}


/**********************************************************************
 *
 * Parameters accessors.
 *
 **************************************************************************/
public String getParametersEntry() {
    return m_parametersTF.getText();
}

public void setParametersEntry(String parms) {
    m_parametersTF.setText(parms);
}

public String getTCLTextEntry() {
    return m_TCLTextTA.getText();
}

/**********************************************************************
 *
 * TCL text accessors.
 *
 **************************************************************************/
public void setTCLTextEntry(String text) {
    m_TCLTextTA.setText(text);
}


/*************************************************
 *
 * Attributes accessors.
 *
 *************************************************/
public void setAttributes(byte[] attributes) {
    // Replaces the raw attribute bytes in the shared attributes object, which also backs the
    // script and input file accessors.
    m_attributes.setAttributes(attributes);
}
 
public byte[] getAttributes() {
    return m_attributes.getAttributes();
}

public void setTCLScript(String script) {
    m_attributes.setScript(script);
}

public String getTCLScript() {
    return m_attributes.getScript();
}

/**
 * Returns the input file data held by the shared attributes; refresh accepts a null or empty
 * result.
 */
public String[] getInputFiles() {
    return m_attributes.getInputFileData();
}

public void setInputFiles(String[] inputFiles) {
    m_attributes.setInputFileData(inputFiles);
}


/*************************************************
 *
 * setClient and other Accessor methods
 *
 *************************************************/
public void setClient(EMClient client) {
    // These setters feed onViewDetails: the client and frame are required there, and the two
    // destination setters pick the target. Nothing is checked when they are set.
    m_client = client;
}

public void setImageLoader(ImageLoader imageLoader) {
    m_imageLoader = imageLoader;
}

public void setFrame(BufferedFrame frame) {
    m_frame = frame;
}

public void setCurrentDestination(Target td) {
    m_currentDestination = td;
}

public void setSubmitableDestinations(Target [] targets) {
    m_submitableDestinations = targets;
}

} // end of class
