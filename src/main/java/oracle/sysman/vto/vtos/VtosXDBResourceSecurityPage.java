/*
 * A property page that lets the user change an XDB resource's ACL by ticking a checkbox and
 * choosing an ACL name from a combo box. Controls are built and listeners registered only when the
 * resource is not being created, so in create mode the page stays empty. initializePage
 * initializes the backend, syncs its change-ACL flag with the checkbox and fills the combo with
 * the available ACLs. Checkbox and combo events then forward setChangeACL and setACL (the combo
 * item prefixed with ACL_PATH) to the backend and mark the page modified.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosXDBResource;
import oracle.sysman.vbo.vbos.VbosXDBResourceHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosXDBResourceSecurityPage extends VtoDBPropertyPage implements TextListener, ItemListener {
	private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("Vtos");
		
	private ImageCanvas m_image;

	private LWCheckbox m_newAclCB;
	private LWLabel m_aclFileLabel;
	private ComboBox m_aclCombo;
	private VbosXDBResource m_vboObj;
	private VtosXDBResource m_vtoObj;
	/**
	 * Filled from the backend in initializePage with the resource's current ACL file name.
	 */
	private String m_curACL = null;
	/**
	 * Prefix joined to the selected combo item to form the ACL path; an item "a.xml" becomes
	 * "/sys/acls/a.xml".
	 */
	private static String ACL_PATH = "/sys/acls/";

	public VtosXDBResourceSecurityPage(VbosXDBResource vboObj, VtosXDBResource vtoObj) {
		super(m_msgBundle.getMessage("6334",false), vtoObj);

		m_vboObj = vboObj;
		m_vtoObj = vtoObj;
		setReinitOnApply(true);
	}
	
	public void setObject(VboObject vboObject) {
		// Replaces the backend object; the value must narrow to VbosXDBResource.
		m_vboObj = VbosXDBResourceHelper.narrow(vboObject);
	}
	
	protected VboObject getObject() {
		return m_vboObj;
	}	

	/**
	 * Called by the framework to create the page. 
	 */
	protected void onCreatePage() {
		layoutComponents();
		// In create mode the checkbox and combo are never built, so registerListeners and
		// setInitControls, which dereference them, must be skipped as well.
		if (!getVtoObject().isCreating()) {
			registerListeners();
			setInitControls();
		}
	}
	
	/**
	 * Layout components in the Security Property Page
	 */
	 private void layoutComponents() {
		EwtContainer controlPanel = new EwtContainer();
		EwtContainer panel;
		controlPanel.setLayout(new GridBagLayout());
				
		boolean isBeingCreated = getVtoObject().isCreating();
		
		if (!isBeingCreated) {
			addEditComponents(controlPanel);
		}
		panel = new EwtContainer();	

		/* Add the control panel to the page and repaint */
		if (!isBeingCreated) {
			setLayout(new BorderLayout());
			add( controlPanel, BorderLayout.NORTH);
		}
		
	}
			
	private void setInitControls() {
		// The combo and its label start disabled; itemStateChanged enables them when the checkbox
		// is ticked.
		m_aclCombo.setEnabled(false);
		m_aclFileLabel.setEnabled(false);
	}
			
  	protected void initializePage() throws VtoException 
  	{
  		boolean isBeingCreated = getVtoObject().isCreating();
  		VtosXDBResource xdbResource = (VtosXDBResource) getVtoObject();
	  	// Skipped in create mode because m_newAclCB and m_aclCombo are null then.
	  	if (!isBeingCreated) {
  		/* Get xdbResource details */
			try {
			
				// Failures here and in the ACL queries below are only traced, leaving the combo
				// with whatever entries it already had.
				m_vboObj.init(2);

				// Keeps the backend flag in step with the checkbox, which matters when the page is
				// initialized again after the user ticked it.
				m_vboObj.setChangeACL(m_newAclCB.getState());
	
				String[] list = m_vboObj.getAvailableACLs();
				m_curACL = m_vboObj.getCurrentACLFileName();
				// Cleared before refilling so repeated initialization does not duplicate the ACL
				// list.
				m_aclCombo.removeAll();
		    	for ( int i = 0; i < list.length; i ++) {
					m_aclCombo.addItem(list[i]);
		 		}
		 		
	 		}	catch (VboInsufficientInitException e) {
	 			VxxtTRACE.out("Exception: VtosXDBResourceSecurityPage.initializePage: "+ e.getMessage());
	 			e.printStackTrace();
   		} catch (VboInitFailureException e) {
	 			VxxtTRACE.out("Exception: VtosXDBResourceSecurityPage.initializePage: "+ e.getMessage());
	 			e.printStackTrace();
  		}
		}
		// The help book and topic are set only outside ASM mode.
		if (!isASMMode()) {
			setHelpBook("master");
			setHelpTopic("VtosXDBResourceSecurityPage");		
		}
   }

	/**
	 * Implementation of the TextListener interface
	 * Called whenever the text of the ACL combo box changes
	 */
	public void textValueChanged(TextEvent te) {

		// Only text changes in the combo count. In show-SQL mode the new ACL is sent to the
		// backend at once, and the page is marked modified in either mode.
		if (te.getSource() == m_aclCombo) {
			if (getIsShowSQLMode()) {
				updateNewAclFile(true);
			}
			setModified(true, true);
		}
	}

	/** 
	 * Implementation of ItemListener Interface
	 * Called when user selects / deselects the Change ACL check box
	 * or selects an ACL in the combo box
	 */
	public void itemStateChanged(ItemEvent ie) {

		// True only for SELECTED, so a deselect event gives false.
		boolean state = ie.getStateChange() == ItemEvent.SELECTED;

		// Checkbox toggle: enables or disables the ACL controls, sets the backend flag and, when
		// ticked, sends the current combo item as the ACL. If a SQL or connection error occurs,
		// the method returns before setModified.
		if (ie.getSource() == m_newAclCB) {
			m_aclCombo.setEnabled(state);
			m_aclFileLabel.setEnabled(state);
	
			try{
		 	
				m_vboObj.setChangeACL(state);

				if (state) {
		 			m_vboObj.setACL(ACL_PATH + m_aclCombo.getSelectedItem());
				}
		 	} catch (VdbSQLException e) {
				VxxtTRACE.out("VtosXDBResource.java: setACL(): VdbSQLException: "+e.getMessage());
				return;
		 	} catch (VdbLostConnectionException e) {
				VxxtTRACE.out("VtosXDBResource.java: setACL(): VdbLostConnectionException: "+e.getMessage());
				return;
		 	}	
		} else {
			// Combo item events: a selection sends that item as the ACL; a deselection leaves the
			// backend untouched.
			updateNewAclFile(state);
		}

		// Receives the event's selection state, so a deselect event passes false for both
		// arguments.
		setModified(state, state);
	}

	/*
	*  Helper method to update the value of the new acl tag
	 */
	private void updateNewAclFile(boolean state) {
		if (state) {
			String value = m_aclCombo.getSelectedItem();
	
			try{
		 		// Errors are only traced, so callers still mark the page modified.
		 		m_vboObj.setACL(ACL_PATH + value);
		 	} catch (VdbSQLException e) {
				VxxtTRACE.out("VtosXDBResource.java: setACL(): VdbSQLException: "+e.getMessage());
		 	} catch (VdbLostConnectionException e) {
				VxxtTRACE.out("VtosXDBResource.java: setACL(): VdbLostConnectionException: "+e.getMessage());
		 	}
		}

	}
	

	/** Register listeners on GUI components */
	private void registerListeners() {
		
		m_aclCombo.addItemListener(this);
		m_aclCombo.addTextListener(this);
		m_newAclCB.addItemListener(this);
	}

	/** Used internally to layout GUI components */
	private void addComponent(Container container, Component c, int anchor, 
							  int fill, int gridwidth, int gridheight, 
	int gridx, int gridy, Insets insets, int ipadx, int ipady, 
	double weightx, double weighty) {
	
		// The container must already use GridBagLayout, or this cast throws ClassCastException.
		GridBagLayout gridbag = (GridBagLayout) container.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
	
	    gbc.anchor = anchor;
	    gbc.fill = fill;
	    gbc.gridheight  = gridheight;
	    gbc.gridwidth  = gridwidth;
	    gbc.gridx      = gridx;
	    gbc.gridy      = gridy;
	    gbc.insets      = insets;
	    gbc.ipadx      = ipadx;
	    gbc.ipady      = ipady;
	    gbc.weightx    = weightx;
	    gbc.weighty    = weighty;
	
	    gridbag.setConstraints(c, gbc);
	    container.add(c);	
	}
	
private void addEditComponents(EwtContainer panel) {

		// y counts rows: the info panel spans two columns in row 0, the checkbox is in row 1, and
		// the label and combo share row 2 in columns 0 and 1, with the combo taking the extra
		// width.
		int y = 0;
		m_newAclCB = new LWCheckbox(m_msgBundle.getMessage("6330",false));
		
		m_aclFileLabel = new LWLabel(m_msgBundle.getMessage("6331",false));

		m_aclCombo = new ComboBox();

		addComponent(panel, layoutInfoPanel(), GridBagConstraints.WEST, GridBagConstraints.BOTH, 2, 1, 0, y++, new Insets(5, 0, 0, 5), 0, 0,	0.0, 0.0);
		addComponent(panel, m_newAclCB, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, y++, new Insets(5, 5, 0, 5), 0, 0,	0.0, 0.0);		
		addComponent(panel, m_aclFileLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, y, new Insets(5, 19, 0, 5), 0, 0,	0.0, 0.0);		
		addComponent(panel, m_aclCombo, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, y++, new Insets(5, 5, 0, 5), 0, 0,	1.0, 0.0);		
}




private EwtComponent layoutInfoPanel() 
{
    // An icon from the "Vtx" image bundle is placed beside wrapped explanatory text, separated by
    // a 6-pixel horizontal gap.
    Image image = (new ImageBundle("Vtx")).getImage("1023");
    ImageCanvas icon = new ImageCanvas(image);
    MultiLineLabel ml = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("6332",false));

    ml.setPreferredAspectRatio(10.0f);

    EwtComponent panel = new EwtComponent();
    panel.setLayout(new BorderLayout(6, 0));
    panel.add("West", icon);
    panel.add("Center", ml);

	return panel;
}
}
