/*
 * Shows an apply process's general properties in read-only fields, plus a status label and a
 * button that switches the process between enabled and disabled. onCreatePage builds the grid-bag
 * layout and the field objects, so it must run before initializePage, which clears the fields,
 * loads level 1 data with init(1) and fills them. Pressing the button opens a modal StatusDialog
 * that is given this page as its WorkExecutioner. execute performs the toggle on the dialog it
 * receives and then re-reads the status from the backend. The label and button are kept in step:
 * status "ENABLED" shows the stop caption, and any other value, including null, shows the start
 * caption.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtolApplyGenPage
	extends VtoDBPropertyPage
	implements ActionListener, WorkExecutioner
{
	/**
	 * Backend apply object behind every read and toggle on this page; setObject replaces it but
	 * the shown values only change on the next initializePage.
	 */
	private VbolApply   m_obj;
	private ImageBundle m_imgBundle;

	private VtxQuotedTextField m_nameField;
	private VtxQuotedTextField m_queueNameField;
	private VtxQuotedTextField m_queueSchemaNameField;
	private VtxQuotedTextField m_sourceDatabaseNameField;
	private VtxQuotedTextField m_ruleSetNameField;
	private VtxQuotedTextField m_applyStatusField;
	private LWLabel            m_statusValLabel;
    private LWButton           m_statusBtn;
	
	/**
	 * Button captions loaded in onCreatePage; initializePage and setStatus choose one of them from
	 * the current status.
	 */
	private String m_startTxt;
	private String m_stopTxt;

	/**
	 * Shared by every instance; supplies the page title, labels, button captions, progress texts
	 * and error texts.
	 */
	private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

	public VtolApplyGenPage(VbolApply obj, VtolApply parent)
	{
		super(s_msgBundle.getMessage("9001", false), parent);
		
		m_obj = obj;
		// Image bundle used only for the header image in onCreatePage.
		m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
	}

	public void setObject(VboObject obj)
	{
		// Narrows the generic object to the apply type; a failed narrow is not handled here.
		m_obj = VbolApplyHelper.narrow(obj);
	}

	protected VboObject getObject()
	{
		return m_obj;
	}

	protected void onCreatePage()
	{
		m_startTxt = s_msgBundle.getMessage("8904", false);
		m_stopTxt  = s_msgBundle.getMessage("8905", false);

		// gridbag and c are the shared state that addComponent writes through, so they must be
		// assigned before the first addComponent call below.
		gridbag = new GridBagLayout();
		c = new GridBagConstraints();
		setLayout(gridbag);

		// Row 0 - Add Header - Apply Image and String

		addComponent(this, new ImageCanvas(m_imgBundle.getImage("3139")), GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE, 6, 1,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(0,0,0,7),
			0,0,0,0);
		// Row 1 - Apply Name
		String nameTxt = s_msgBundle.getMessage("8800", false);
		// Each property row is a label plus a read-only field, added by addNameValuePair and
		// filled later by initializePage.
		LWLabel nameLabel = new LWLabel(nameTxt);
		m_nameField = new VtxQuotedTextField();
		// The page only displays these values, so the fields are not editable.
		m_nameField.setEditable(false);
		addNameValuePair(this, nameLabel, m_nameField);
		nameLabel.setLabelFor(m_nameField);

		// Row 2 - Apply Queue Name
		String queueTxt = s_msgBundle.getMessage("8802", false);
		LWLabel queueLabel = new LWLabel(queueTxt);
		m_queueNameField = new VtxQuotedTextField();
		m_queueNameField.setEditable(false);
		addNameValuePair(this, queueLabel, m_queueNameField);
		queueLabel.setLabelFor(m_queueNameField);

		// Row 3 - Queue Schema Name
		String schemaTxt = s_msgBundle.getMessage("8903", false);
		LWLabel schemaLabel = new LWLabel(schemaTxt);
		m_queueSchemaNameField = new VtxQuotedTextField();
		m_queueSchemaNameField.setEditable(false);
		addNameValuePair(this, schemaLabel, m_queueSchemaNameField);
		schemaLabel.setLabelFor(m_queueSchemaNameField);

		// Row 4 - Source Database Name
		String sourceTxt = s_msgBundle.getMessage("8843", false);
		LWLabel sourceLabel = new LWLabel(sourceTxt);
		m_sourceDatabaseNameField = new VtxQuotedTextField();
		m_sourceDatabaseNameField.setEditable(false);
		addNameValuePair(this, sourceLabel, m_sourceDatabaseNameField);
		sourceLabel.setLabelFor(m_sourceDatabaseNameField);

		// Row 5 - Rule Set Name
		String ruletTxt = s_msgBundle.getMessage("8844", false);
		LWLabel rulesetLabel = new LWLabel(ruletTxt);
		m_ruleSetNameField = new VtxQuotedTextField();
		m_ruleSetNameField.setEditable(false);
		addNameValuePair(this, rulesetLabel, m_ruleSetNameField);
		rulesetLabel.setLabelFor(m_ruleSetNameField);

		// Row 6 Status
        String statusTxt = s_msgBundle.getMessage("8803", false);
        LWLabel statusLabel = new LWLabel(statusTxt);
        // A one-space text gives the value label a row height before initializePage sets the real
        // status.
        m_statusValLabel = new LWLabel(" ", 1);
        // The start caption is a placeholder until initializePage reads the status and picks the
        // right caption.
        m_statusBtn = new LWButton(m_startTxt);
        // The page listens to its own button; actionPerformed filters on this button as the event
        // source.
        m_statusBtn.addActionListener(this);
        m_statusBtn.setLeftmost(true);
        m_statusBtn.setRightmost(true);
        // Label, status value and button share one row, with the button ending the row.
        addThreeComponents(this, statusLabel, m_statusValLabel, m_statusBtn);
        statusLabel.setLabelFor(m_statusValLabel);
		// Add spacing below last row to anchor components at top
		addComponent(this, new LWLabel(" "), GridBagConstraints.WEST,
				GridBagConstraints.BOTH, 1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(0,0,0,0),
				0,0,1.0,1.0);

	}

	protected void initializePage()
	{
		// The fields are cleared first so that, if init or a getter throws, values from an earlier
		// object do not remain on screen.
		m_nameField.setText("");
		m_queueNameField.setText("");
		m_queueSchemaNameField.setText("");
		m_sourceDatabaseNameField.setText("");
		m_ruleSetNameField.setText("");
		try
		{
			// Level 1 data must be loaded before the getters below are called. If init throws, the
			// fields stay empty and the error is only traced.
			m_obj.init(1);

			m_nameField.setText(m_obj.getApplyName());
			m_queueNameField.setText(m_obj.getQueueName());
			m_queueSchemaNameField.setText(m_obj.getQueueSchemaName());
			m_sourceDatabaseNameField.setText(m_obj.getSourceDatabaseName());
			m_ruleSetNameField.setText(m_obj.getRuleSetName());
			
            String status = m_obj.getStatus();
            m_statusValLabel.setText(status);
            // Checking for null before equals means a missing status falls through to the start
            // caption instead of throwing.
            if(status != null && status.equals("ENABLED"))
            	m_statusBtn.setLabel(m_stopTxt);
            else
            	m_statusBtn.setLabel(m_startTxt);
        } 
		catch (VboInitFailureException e)
		{
			// Failures are only traced, never shown to the user, so the page is left with empty
			// fields.
			VxxtTRACE.out("Exception: VtolApplyGenPage.initializePage: " + e.getMessage());
			e.printStackTrace();
		} 
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtolApplyGenPage.initializePage: " + e.getMessage());
			e.printStackTrace();
		}
		
		// The help book and topic are set whether or not loading succeeded.
		setHelpBook("master");
		setHelpTopic("VtolApplyGenPage");
 	}

	/**
	 * Layout and constraint object shared by onCreatePage and addComponent.
	 */
	private GridBagLayout gridbag;
	private GridBagConstraints c;

	/**
	 *	Convenience routine to eliminate long and error prone grid bag constraints setup
	 */
	private void addComponent(Container container, Component component, 
							  int anchor,   int fill,      
							  int gridheight, int gridwidth,
							  int gridx,    		int gridy,    
							  Insets insets,		int ipadx,			int ipady,			  
							  double weightx,       double weighty)
	{
		// Every constraint field is overwritten on each call, so nothing left over from the
		// previous component leaks into the next. GridBagLayout.setConstraints stores its own
		// copy, which is why this one object can be reused.
		c.anchor = anchor; c.fill = fill; 
		c.gridheight = gridheight; c.gridwidth = gridwidth; 
		c.gridx = gridx; c.gridy = gridy; 
		c.insets = insets;
		c.ipadx = ipadx; c.ipady = ipady;
		c.weightx = weightx; c.weighty = weighty;
		
		gridbag.setConstraints(component, c);
		container.add(component);
	}	

	private void addNameValuePair(Container container, Component label, Component value)
	{
		// The label keeps its natural size, with no weight, a 10-pixel right gap to the value and
		// a 5-pixel gap below.
		addComponent(container, label, 
				GridBagConstraints.WEST, 
				GridBagConstraints.NONE, 
				1, 1, 
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
				new Insets(0,0,5,10),
				0,0,
				0,0);
	
		// The value takes REMAINDER to end the row, and its weightx of 1.0 lets it take up the
		// extra width.
		addComponent(container, value, 
				GridBagConstraints.CENTER, 
				GridBagConstraints.HORIZONTAL, 
				1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
				new Insets(0,0,5,0),
				0,0,
				1.0,0);
	}
    
    private void addThreeComponents(Container container, Component label, Component value, Component btn) {
        // No component in this row has a weight, so the status row does not stretch. The button
        // takes REMAINDER and is anchored to the east.
        addComponent(container, label, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 10), 0, 0, 0.0D, 0.0D);
        addComponent(container, value, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 0), 0, 0, 0.0D, 0.0D);
        addComponent(container, btn, GridBagConstraints.EAST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 0), 0, 0, 0.0D, 0.0D);
    }

    public void actionPerformed(ActionEvent event) {
        // Only the status button opens the dialog; events from any other source are ignored.
        if(event.getSource() == m_statusBtn) {
            // The dialog is modal and receives this page, so control stays in the dialog until it
            // closes.
            StatusDialog statusProgressDlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader());
            statusProgressDlg.doModal();
        }
    }

    public void execute(WorkExecutionEvent event) {
        // The toggle runs first and refreshStatus runs afterwards, even if the toggle reported an
        // error.
        onEnableApplyProcess(event.getStatusDialog());
        refreshStatus();
    }

    private void onEnableApplyProcess(StatusDialog statusDialog) {
        try 
        {
            statusDialog.setText(s_msgBundle.getMessage("10066", false));
            // The cached status decides which way to toggle. For example, "ENABLED" calls
            // enableApplyProcess(false), while "DISABLED" or null calls enableApplyProcess(true).
            String status = m_obj.getStatus();
            if(status != null && status.equals("ENABLED"))
            {
                statusDialog.setText(s_msgBundle.getMessage("10067", false));
                m_obj.enableApplyProcess(false);
            } else
            {
                statusDialog.setText(s_msgBundle.getMessage("10068", false));
                m_obj.enableApplyProcess(true);
            }          
            // Updates the label and caption from the object's status right after the toggle.
            setStatus();
        } 
        catch(VboInsufficientInitException e) {
            // Each failure is reported in an error dialog. A SQL failure also shows the statement
            // that failed.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
        } 
        catch(VdbSQLException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
        } 
        catch(VdbLostConnectionException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
        }
    }

    protected void refreshStatus()
    {
        try
        {
            // Asks the backend for the current status before showing it, so the label reflects the
            // real state after the toggle.
            m_obj.refreshStatus();
            setStatus();
        }
        catch(VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
        }
        catch(VboInitFailureException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
            e.printStackTrace();
        }
    }

    /**
     * Declares VboInsufficientInitException instead of catching it; both callers catch it and show
     * message 2003.
     */
    private void setStatus()
        throws VboInsufficientInitException
    {
        String status = m_obj.getStatus();
        m_statusValLabel.setText(status);
        if(status != null && status.equals("ENABLED"))
            m_statusBtn.setLabel(m_stopTxt);
        else
            m_statusBtn.setLabel(m_startTxt);
    }

}
