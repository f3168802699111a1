package oracle.sysman.vto.vtoe.repmgr;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;

/**
    This is the dialog for changing the SID and global database name
    of the repository database.
  */
public class ChangeDbSidDialog extends AppAlert
{
    private static final int GDB_TEXTFIELD_SIZE = 30;

    /**
     * Not final: the constructor overwrites this and MAX_SID_LENGTH on Windows. They are static,
     * so the change applies to every instance of the dialog.
     */
    private static int SID_TEXTFIELD_SIZE = 12; // set to windows size if windows only

    private static int MAX_SID_LENGTH = 8; // 64 on windows

    private static final int SID_TEXTFIELD_SIZE_ON_WINDOWS = 30; // windows only

    private static final int MAX_SID_LENGTH_ON_WINDOWS = 64; // windows only

    private static final int OPTION_INDENT_1 = 10;

    private static final int OPTION_INDENT_2 = 30;

    // Message bundle
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtoeRepMgr");

    // Repository Manager Object.
    private RepositoryManagerImpl m_obj;

    // GUI Elements

    // Options panel to specify the name of the sid on which repository
    // should be installed.
    private LWLabel     m_globalDbNameLabel;
    private LWTextField m_globalDbName;
    private LWLabel     m_createSidNameLabel;
    private LWTextField m_createSidName;

    /** Constructor.
        @param frame The parent frame for this dialog.
        @param obj The repository manager object.
      */
    ChangeDbSidDialog(Frame frame, RepositoryManagerImpl obj)
    {
        // Use custom buttons here to prevent the dialog from dismissing when
        // OK or CANCEL is clicked.  This is so we can verify the SID and
        // global database name for validity.
        super(frame, "VtoeRepMgr", "9043", false, 3, 13);

        // Get the proper help topic/book for this dialog.
        setHelpBook("master");
        setHelpTopic("VtoeChangeDbSidDialog");

        m_obj = obj;

        // Must run before the SID field is created below and before setMaximumChars, because both
        // read these values.
        if (OsUtilsBase.isWindows())
        {
            SID_TEXTFIELD_SIZE = SID_TEXTFIELD_SIZE_ON_WINDOWS;
            MAX_SID_LENGTH = MAX_SID_LENGTH_ON_WINDOWS;
        }

        m_globalDbName = new LWTextField(GDB_TEXTFIELD_SIZE);
        m_createSidName = new LWTextField(SID_TEXTFIELD_SIZE);

        setTitle(m_msgBundle.getMessage("10024", false));
        setExtraComponent(createSidPanel());
    }

    /**
        Getter method for the SID name.
    */
    String getSidName()
    {
        // A null text is treated as empty, and surrounding spaces are removed before validation.
        String sidName = m_createSidName.getText();
        if (sidName == null)
            sidName = "";

        return sidName.trim();
    }

    /**
     * Getter method for the global database name.
     */
    String getGlobalDbName()
    {
        String globalName = m_globalDbName.getText();
        if (globalName == null)
        {
            globalName = "";
        }

        return globalName.trim();
    }

    /**
     * The SID is checked before the global name, and the name only when the SID passes, so one
     * click shows at most one error alert.
     */
    public void dismissAlert(Component c)
    {
        boolean dismiss = true;

        // If the button pressed is the cancel button, no need to verify
        // the SID and global database name.
        if (c != getCancelComponent())
        {
            // Check to see if the sid name is valid
            dismiss = isSidValid();
            if (dismiss)
            {
                dismiss = isGlobalNameValid();
            }
        }

        // The dialog is not dismissed from its parent unless the
        // super class dismiss method is called.
        if (dismiss)
            super.dismissAlert(c);
    }

    /**
        Checks to see if the sid name is valid.
        @return <b>true</b> if the sid name is valid; <b>false</b> if it's not.
    */
    private boolean isSidValid()
    {
        boolean isValid = false;
        String errorMessage = null;
        String sidName = getSidName();
        String[] sidArray = {sidName};

        // Checks run in order (empty, then invalid, then already existing), and each has its own
        // message with the SID filled in.
        if (sidName.equals(""))
        {
            errorMessage = m_msgBundle.getMessage("9044", false);
        }
        else if (!m_obj.isSidNameValid(sidName))
        {
            errorMessage = m_msgBundle.getMessage("9047", false, sidArray);
        }
        else if (m_obj.isSidExists(sidName))
        {
            errorMessage = m_msgBundle.getMessage("9046", false, sidArray);
        }
        else
            isValid = true;

        if (!isValid)
        {
            // Create and run the alert, then free its resources.
            AppAlert editAlert = new AppAlert(this, errorMessage, 0, 1);

            // The alert is owned by this dialog and takes its title, so it opens above the dialog
            // rather than the frame.
            editAlert.setTitle(getTitle());
            editAlert.runAlert();
            editAlert.dispose();
        }

        return isValid;
    }

    /*
     * Verify that globalDbName is not blank and is a valid global database name.
     */
    private boolean isGlobalNameValid()
    {
        boolean isValid = false;
        String errMsg = null;
        String globalDbName = getGlobalDbName();
        String[] globalDbNameArray = { globalDbName };

        if (globalDbName.equals(""))
        {
            errMsg = m_msgBundle.getMessage("9045", false);
        }
        else if (!m_obj.isGlobalNameValid(globalDbName))
        {
            errMsg = m_msgBundle.getMessage("9048", false, globalDbNameArray);
        }
        else
        {
            isValid = true;
        }

        if (!isValid)
        {
            // Create and run the alert, then free its resources
            AppAlert editAlert = new AppAlert(this, errMsg, 0, 1);

            editAlert.setTitle(getTitle());
            editAlert.runAlert();
            editAlert.dispose();
        }

        return isValid;
    }

    /**
        Create the panel holding the global database name and SID fields.
        @return An EwtContainer containing the fields.
    */
    private EwtContainer createSidPanel()
    {
        EwtContainer sidPanel = new EwtContainer(new GridBagLayout());
        sidPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("10035", false)));

        // Load the SIDs of the local databases; the fields are prefilled only
        // when the current SID does not exist yet.
        m_obj.getAllLocalDatabaseSIDs();
        // True means the current SID already exists, and both fields are then left blank.
        createCreateInstancePanel(sidPanel, m_obj.isCurrentSidExists());

        return sidPanel;
    }

    /**
        Creates the panel for the "Create New Instance" option.
        @param mainPanel The main panel to which the inner panel elements are added.
        @param sidSelected True if the current SID already exists, false otherwise.
    */
    private void createCreateInstancePanel(EwtContainer mainPanel,
                                           boolean      sidSelected)
    {
        GridBagConstraints createInstanceGBC = new GridBagConstraints();
        createInstanceGBC.anchor = GridBagConstraints.NORTHWEST;
        createInstanceGBC.weightx = 1.0;
        createInstanceGBC.weighty = 1.0;
        // This replaces the NORTHWEST set above, so WEST is the anchor used.
        createInstanceGBC.anchor = GridBagConstraints.WEST;

        // Global database name on first line
        String labelMessage = null;
        labelMessage = m_msgBundle.getMessage("10028", false);
        m_globalDbNameLabel = new LWLabel(labelMessage);
                                      
        // RELATIVE puts the label next to last in the row and REMAINDER ends the row with the
        // field, giving one label and field per line.
        createInstanceGBC.gridwidth = GridBagConstraints.RELATIVE;
        createInstanceGBC.fill      = GridBagConstraints.NONE;
        createInstanceGBC.insets    = new Insets(5, OPTION_INDENT_2, 0, 0);

        mainPanel.add(m_globalDbNameLabel, createInstanceGBC);

        if (!sidSelected)
        {
            // Set before the listener is added, so this prefill does not change the SID; the SID
            // is prefilled separately below.
            m_globalDbName.setText(m_obj.getLocalDatabaseGlobalName());                                 
        }
        
        // Keep the SID in step with the first part of the global database name.
        m_globalDbName.addTextListener(new TextListener(){
			public void textValueChanged(TextEvent e) {
								
				// Only the part before the first '.' is used, e.g. "orcl.example.com" gives
				// "orcl".
				String sidNameText = m_createSidName.getText().trim();
				String globalDbNText = m_globalDbName.getText().trim();
				
				int index = globalDbNText.indexOf(".");
				if (index != -1)
					globalDbNText = globalDbNText.substring(0,index);
				
				// The SID follows only while one value is a prefix of the other. For example, SID
				// "orc" with name "orcl.x" becomes "orcl", while SID "abc" is left alone. An empty
				// SID always follows.
				if ( (!globalDbNText.equals("")) && 
					 (globalDbNText.startsWith(sidNameText) || sidNameText.startsWith(globalDbNText))
				   )
				{
					int globalDbLength = globalDbNText.length();
					int maxSidLength = m_createSidName.getMaximumChars();

					String truncatedGlobal = globalDbNText;
					// Cut to the field limit, e.g. with a limit of 8 "repository1" becomes
					// "reposito".
					if ( globalDbLength >= maxSidLength )
					{
						truncatedGlobal = globalDbNText.substring(0,maxSidLength);
					}
					
					m_createSidName.setText(truncatedGlobal);				
				}
											
			}
				
				});
        
        createInstanceGBC.gridwidth = GridBagConstraints.REMAINDER;
        createInstanceGBC.fill = GridBagConstraints.HORIZONTAL;
        createInstanceGBC.insets =    new Insets(5, 5, 0, OPTION_INDENT_1);

        mainPanel.add(m_globalDbName, createInstanceGBC);
        m_globalDbNameLabel.setLabelFor(m_globalDbName);

        // Oracle System ID (SID) on second line
        labelMessage = m_msgBundle.getMessage("10030", false);
        m_createSidNameLabel = new LWLabel(labelMessage);
        
        createInstanceGBC.gridwidth = GridBagConstraints.RELATIVE;
        createInstanceGBC.fill      = GridBagConstraints.NONE;
        createInstanceGBC.insets    = new Insets(5, OPTION_INDENT_2, 10, 0);

        mainPanel.add(m_createSidNameLabel, createInstanceGBC);

        // Set after the listener is registered but before any typing, so the listener always reads
        // the final limit.
        m_createSidName.setMaximumChars(MAX_SID_LENGTH);

		if (!sidSelected)
        {
            m_createSidName.setText(m_obj.getLocalDatabaseSID());                                 
        }
                    
        createInstanceGBC.gridwidth = GridBagConstraints.REMAINDER;
        createInstanceGBC.fill = GridBagConstraints.HORIZONTAL;
        createInstanceGBC.insets =    new Insets(5, 5, 10, OPTION_INDENT_1);

        mainPanel.add(m_createSidName, createInstanceGBC);
        m_createSidNameLabel.setLabelFor(m_createSidName);
    }
}
