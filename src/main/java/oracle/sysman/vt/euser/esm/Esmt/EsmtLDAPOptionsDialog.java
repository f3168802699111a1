/*
 * Lets the user edit three LDAP search options: the maximum number of results, the maximum search
 * time and the user search filter. initializeFields asks the client for an Options object, keeps
 * it in m_Options and copies its values into the text fields. Each text change writes the parsed
 * value straight back into that same object and re-evaluates whether Confirm is enabled. Reset
 * reloads the options from the client, and Confirm hands the edited object to the client with
 * setPreferredOptions. initializeFields calls setText on the fields, so createMainPanel must
 * already have created them when it runs.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtLDAPOptionsDialog extends EsmtBaseDialog 
                                   implements TextListener,
		                              ActionListener
{

    private NumberTextField m_itemMaxField;

    private NumberTextField m_timeMaxField;

    private LWTextField m_filterField;

    private LWButton m_resetButton;

    protected EsmcEdClient m_client = null;  

    private BufferedFrame m_frame;
    /**
     * The Options object being edited in place. It stays null when there is no client or when the
     * client returns none, and every edit path checks it first.
     */
    private Options m_Options = null;

    private String m_title = null;

    public EsmtLDAPOptionsDialog(BufferedFrame frame, String title, EsmcEdClient client)
    {
	super(frame, title, false);

	m_client = client;
	m_frame = frame;
	m_title = title;

	// A null client is only logged, so m_Options stays null. Text edits are then ignored, and
	// Confirm only logs.
	if(m_client == null){
	    debug("EsmtLDAPOptionsDialog: WARNING: no client object!");
	}
	else
	    debug("EsmtLDAPOptionsDialog: client obj:" + m_client.getName()+
	              "obtained..");

	initializeFields();

	String helpBook = "master";
	String helpTopic = "EsmtLDAPOptionsDialog";
	setHelpBook(helpBook);
	setHelpTopic(helpTopic);
	
    }
    
    public  void initializeFields() {
	
	initializeFields(false);
	
    }


    /** Initialize fields.
     */
    private  void initializeFields(boolean resetOptions) {

	if(m_client != null){
	    try {
	        // The first load passes true and Reset passes false. If the call returns null,
	        // m_Options becomes null but the fields keep their old text.
	        m_Options = m_client.getOptions(!resetOptions);
		if(m_Options != null){
		    int maxResults = m_Options.getMaxResults();
		    int maxTime = m_Options.getMaxTime();
		    String filter = m_Options.getUserSearchFilter();

		    // Both limits are shown as plain decimal strings. For example, a maxResults of 100
		    // gives "100".
		    m_itemMaxField.setText((new Integer(maxResults)).toString() + "");
		    m_timeMaxField.setText((new Integer(maxTime)).toString() + "");

		    if(filter != null){
	                m_filterField.setText(filter);
		    }
		    else debug("initializeFields : null LDAPfilter..");
		}
	    }
	    catch(EsmcEdClientException ex){
	        // On failure m_Options keeps its previous value, because the assignment above never
	        // completed.
	        handleDataSourceError(ex);
	    }
	}

	// Confirm is enabled here even after a failed load or with no client. onConfirm guards against
	// a null m_Options.
	setConfirmButtonEnabled(true);
    }

    protected EwtContainer createControlPanel()
    {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc;

        EwtContainer controlPanel = new EwtContainer();
        controlPanel.setLayout(gbl);
	
	// createMainPanel reads every label from m_esmtMsgBundle, so the bundle has to exist before
	// the panel is built.
	if(m_esmtMsgBundle == null)
	    super.initializeMessageBundle();

        EwtContainer mainPanel = createMainPanel();

        gbc = new GridBagConstraints();
        gbc.anchor  = GridBagConstraints.NORTHWEST;
        gbc.fill    = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets  = new Insets(1,1,1,1);
        gbl.setConstraints(mainPanel, gbc);
        controlPanel.add(mainPanel);

        return controlPanel;
    }

    protected void initializeControls()
    {
    }


    /** This method sets the default size and resizable propety for the dialog.
     *
     * Subclasses can override this method to change these parameters.
     */
    protected void setDialogSize() 
    {
	// Fixed starting size, though the user can still resize the dialog.
	setSize(500, 200);
        setResizable(true);
    }

    
    protected EwtContainer createMainPanel()
    {
	////
	//// This method creates mainPanel for the dialog. It consists of the
    	//// labelled fields and the reset button.
	////	
    	EwtContainer mainPanel = new EwtContainer();
    
    	GridBagLayout layout = new GridBagLayout();
    	GridBagConstraints constraints = null;
    
    	mainPanel.setLayout(layout);

	LWLabel label = null;

	String labelStr = m_esmtMsgBundle.getMessage("2571", false);  
	label = new LWLabel(labelStr, 1);
	constraints = new GridBagConstraints();
	constraints.anchor = GridBagConstraints.NORTHWEST;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.insets = new Insets(5,5,5,5);
	layout.setConstraints(label, constraints);
	mainPanel.add(label);

	//// The maximum number of items field.
        m_itemMaxField = new NumberTextField();
        m_itemMaxField.addTextListener(this);
        m_itemMaxField.addKeyListener(this);
        constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets(5,5,5,5);
        layout.setConstraints(m_itemMaxField, constraints);
        mainPanel.add(m_itemMaxField);

	labelStr = m_esmtMsgBundle.getMessage("2572", false);  
	label = new LWLabel(labelStr, 1);
	constraints = new GridBagConstraints();
	constraints.anchor = GridBagConstraints.NORTHWEST;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.insets = new Insets(5,5,5,5);
	layout.setConstraints(label, constraints);
	mainPanel.add(label);

	//// The maximum time field.
        m_timeMaxField = new NumberTextField();
        m_timeMaxField.addTextListener(this);
        m_timeMaxField.addKeyListener(this);
        constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets(5,5,5,5);
        layout.setConstraints(m_timeMaxField, constraints);
        mainPanel.add(m_timeMaxField);

	labelStr = m_esmtMsgBundle.getMessage("2573", false);  
	label = new LWLabel(labelStr, 1);
	constraints = new GridBagConstraints();
	constraints.anchor = GridBagConstraints.NORTHWEST;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.insets = new Insets(5,5,5,5);
	layout.setConstraints(label, constraints);
	mainPanel.add(label);

	//// The filter field.
        m_filterField = new LWTextField();
        m_filterField.addTextListener(this);
        m_filterField.addKeyListener(this);

        constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets(5,5,5,5);
        layout.setConstraints(m_filterField, constraints);
        mainPanel.add(m_filterField);

        labelStr = m_esmtMsgBundle.getMessage("2575", false);
	m_resetButton = new LWButton(labelStr);
        // Marking the button both leftmost and rightmost gives it the look of a standalone button.
        m_resetButton.setRightmost(true);
        m_resetButton.setLeftmost(true);
        m_resetButton.addActionListener(this);

        constraints = new GridBagConstraints();
        // SOUTHEAST with REMAINDER places the button on its own row, pushed to the lower right.
        constraints.anchor = GridBagConstraints.SOUTHEAST;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets(5,5,5,5);
        layout.setConstraints(m_resetButton, constraints);
        mainPanel.add(m_resetButton);

	////
	//// End of main panel.
	////

	return mainPanel;
    }
    
    /**
    * This method displays the error message to the user when an error
    * occurs during data source processing.
    */
    protected void handleDataSourceError(EsmcEdClientException edEx)
    {
	// The exception's message field becomes the alert text and the debug output.
	String errCode = edEx.message;
	edEx.getAdditionalError();
	debug("handleDataSourceError, msg is: " + errCode);

        Alert alert = new Alert(m_frame, errCode, 0, 1);

        alert.setTitle(m_title);
        alert.runAlert();
	
    }

    /**
     * This method is to be used to handle the button events of the dialog.
     * 
     * @param event  The button event which triggered this method.
     */
    public void actionPerformed(ActionEvent event)
    {
	// The base class handles the event first, and only then is the reset button checked.
	super.actionPerformed(event);

        if (event.getSource() == m_resetButton) {
	    // Reloading replaces m_Options with a fresh object from the client, so edits not yet
	    // confirmed are dropped.
	    initializeFields(true);
        }
    }

    protected void onConfirm() 
    {
	debug("onConfirm: enter..");	
	// No options are built here. Each keystroke has already written its value into m_Options.
	if(m_Options != null){
	    try {
		//// Generate Options...already done... 
		//// just set preferredOptions...
		m_client.setPreferredOptions(m_Options);
        	// The dialog hides only after the client accepts the options. On an exception the
        	// alert is shown and the dialog stays open for another try.
        	setVisible(false);
	    }
	    catch(EsmcEdClientException e){
		debug("EXCEPTION in onConfirm [setPreferredOptions]");
		handleDataSourceError(e);
	    }
	}
	else
	    debug("onConfirm: no selection!");
   }

   private void isOptionsValid()
   {
	// Confirm follows the object's own validContent check. This runs after each successful numeric
	// edit.
	if(m_Options.validContent())
	    setConfirmButtonEnabled(true);
	else
	    setConfirmButtonEnabled(false);
	
    }

   protected void onCancel()
   {
	setVisible(false);
   }

   public void textValueChanged(TextEvent event)
   {
    // With nothing loaded there is no object to write into, so edits only change the visible text.
    if(m_Options == null)
	return;
    if(event.getSource() == m_itemMaxField) {
	onUpdateMaxResults(m_itemMaxField.getText());	
    } else
    if(event.getSource() == m_timeMaxField) {
	onUpdateMaxTime(m_timeMaxField.getText());	
    } else
    if(event.getSource() == m_filterField){
	onUpdateFilter(m_filterField.getText());
    }
   }

   private void onUpdateMaxResults(String text)
   {
    // An empty field disables Confirm but leaves the stored value unchanged. For example, clearing
    // "100" keeps m_maxResults at 100 until new digits are typed.
    if(text == null || text.length() <= 0){
       setConfirmButtonEnabled(false);
    }
    else {
	// Text outside the int range, such as 3000000000, disables Confirm and is not stored.
	int maxResults;
	try {
	    // The value is stored as soon as it parses, before isOptionsValid runs. An invalid number
	    // therefore still sits in m_Options while Confirm is disabled.
	    maxResults = new Integer(text).intValue();
	}
	catch(NumberFormatException ex){
	    setConfirmButtonEnabled(false);
	    return;
	}
	m_Options.m_maxResults = maxResults;
	isOptionsValid();
    }

   }
   
   private void onUpdateMaxTime(String text)
   {
     // Same rules as the results field. Empty or unparsable text, including values beyond the int
     // range, disables Confirm and keeps the old value.
     if(text == null || text.length() <= 0){
        setConfirmButtonEnabled(false);
     }
     else {
	 int maxTime;
	 try {
	     maxTime = new Integer(text).intValue();
	 }
	 catch(NumberFormatException ex){
	     setConfirmButtonEnabled(false);
	     return;
	 }
	m_Options.m_maxTime = maxTime;
	isOptionsValid();
     }   
   }
   
   private void onUpdateFilter(String filter) {

    // The filter text is stored as typed, including an empty string. Confirm is neither enabled
    // nor disabled here.
    m_Options.m_userSearchFilter = filter;

  }
    
/**
* Prints a message for debug...
* @param msg The message to be printed.
*/
protected void debug(String msg) {
    // Every trace line is prefixed with the class name so this dialog's output can be picked out.
    AdminTRACE.out("EsmtLDAPOptionsDialog: " + msg);
}

}
