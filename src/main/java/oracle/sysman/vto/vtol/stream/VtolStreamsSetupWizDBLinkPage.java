/*
 * Shows one database link's name, its destination service name and its TNS descriptor, plus a
 * checkbox that sets whether the link is dropped and whether the descriptor can be edited.
 * onCreatePage builds the widgets once; initializePage stores the current database service name,
 * and onSetActive uses it to fetch the DBLink from the setup object and fill the widgets. Forward
 * navigation pushes this page's index onto the wizard object, and back navigation pops it. All
 * grid placement goes through addComponent, which mutates one shared GridBagLayout and
 * GridBagConstraints pair.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetup;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
Wizard page of the streams setup that shows the database link to the
destination database, its TNS descriptor and the option to drop it.
*/

public class VtolStreamsSetupWizDBLinkPage extends VtolRMWizardPage
     implements ItemListener
{
	private LWLabel         m_destDatabaseNameValLabel;
	private LWLabel         m_dbLinkNameValLabel;
	private LWTextArea      m_connectStringArea;
	private EwtContainer    m_dblinkMsgPanel;
	private EwtContainer      m_optionPanel;
	/**
	 * Replaced by setObject, so any later getDBLink or setDropDBLink call goes to the narrowed
	 * object rather than the one given to the constructor.
	 */
	private VbolStreamsSetup m_obj;
	private VtolStreamsSetupWizardObject m_wizObj;
	/**
	 * Stays null until initializePage runs, and onSetActive passes it to getDBLink unchanged.
	 */
	private String          m_currDBServiceName = null;
	private LWCheckbox      m_dropChkbox;
	/**
	 * Shared by the page content, the TNS group box container and all four message panels.
	 */
	private GridBagLayout        gridbag = new GridBagLayout();
	/**
	 * Reused for every addComponent call; this works because setConstraints stores a copy for each
	 * component, so later changes to c do not move earlier components.
	 */
	private GridBagConstraints   c = new GridBagConstraints();

	/**
	 * Card names; each must match between the add calls in onCreatePage and the show call in
	 * onSetActive.
	 */
	private static final String NEW_DBLINK_LAYOUT   = "new_dblink";
	private static final String ACTIVE_DBLINK_LAYOUT   = "active_dblink";
	private static final String INACTIVE_DBLINK_LAYOUT = "inactive_dblink";
	private static final String WRONG_DBLINK_LAYOUT = "wrong_dblink";
	private static MessageBundle s_msgBundle =
		MessageBundle.getMessageBundle("Vtol");

	public VtolStreamsSetupWizDBLinkPage(VbolStreamsSetup obj,
		VtolStreamsSetupWizardObject wizObj)
	{
		super(s_msgBundle.getMessage("8027", false), obj);
		m_obj = obj;
		m_wizObj = wizObj;
	}

	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtolStreamsSetupWizDBLinkPage");
	}
	
	public void setObject(VboObject object)
	{
		m_obj = VbolStreamsSetupHelper.narrow(object);
	}

	protected VboObject getObject()
	{
		return m_obj;
	}

	protected void onCreatePage()
	{
		m_dblinkMsgPanel = new EwtContainer();
		// Each card is registered under its name constant, so a single show call swaps which
		// message is displayed.
		m_dblinkMsgPanel.setLayout( new CardLayout() );

		// Adding the message panels to the card layout
		m_dblinkMsgPanel.add(NEW_DBLINK_LAYOUT,
			createNewDBLinkMsgPanel() );
		m_dblinkMsgPanel.add(ACTIVE_DBLINK_LAYOUT,
			createActiveDBLinkMsgPanel() );
		m_dblinkMsgPanel.add(INACTIVE_DBLINK_LAYOUT,
			createInactiveDBLinkMsgPanel() );
		m_dblinkMsgPanel.add(WRONG_DBLINK_LAYOUT,
			createWrongDBLinkMsgPanel() );

		// Main content of the page
		EwtContainer content = ((EwtContainer) getContent());
		// Rows are built purely by order of addition, because every component below uses RELATIVE
		// (-1) for gridx and gridy.
		content.setLayout(gridbag);

		final int labelTBInsetsParams = 5;
		final int labelInsetsParams = 10;
		// 2 is GridBagConstraints.HORIZONTAL, which stretches components to the column width but
		// not to the row height.
		final int fillParams = 2;

		// Introductory message
		String message = s_msgBundle.getMessage("8900", false);
		VtxConstrainedMLLabel mlLabel = new VtxConstrainedMLLabel(message);
		    mlLabel.setTextWrapper(WordWrapper.getTextWrapper());
		    mlLabel.setMinimumPreferred(true);
		// gridwidth 0 (REMAINDER) makes the intro text fill its own full-width row.
		addComponent(content, mlLabel, GridBagConstraints.WEST,
		    fillParams, 1, 0, -1, -1, new Insets(0, 0, labelInsetsParams,
		                                         0),
		    0, 0, 1.0, 0.0);

		// A single space gives the label non-empty text until onSetActive sets the real value.
		m_dbLinkNameValLabel = new LWLabel(" ", 1);
		// DB Link name pair
		addLabelAndComponent(content, "8921",
		    m_dbLinkNameValLabel);
		// The destination database
		m_destDatabaseNameValLabel = new LWLabel(" ", 1);
		addLabelAndComponent(content, "8887",
		    m_destDatabaseNameValLabel);
		// Group box consisting of TNS Descriptor and
		// check box
		addComponent(content,
		    createTNSDescPanel(),
		    GridBagConstraints.WEST, fillParams, 1, 0, -1, 
		    -1, new Insets(0, 0, labelTBInsetsParams, 0), 0, 0,  1.0, 0.0);
		// Bottom padding
		addComponent(content, new LWLabel(" "), GridBagConstraints.WEST, 1, 1, 0, -1, -1,
		    new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
	}

	protected void onSetActive()
	{
		super.onSetActive();
		DBLink dblink = null;
		try
               	{
                    	// Uses the service name saved by initializePage, so initializePage must
                    	// run before the page becomes active.
                    	dblink = m_obj.getDBLink(m_currDBServiceName);
               	}
        	catch(VboInsufficientInitException e)
                {
                    	VxxtTRACE.out("VtolStreamsSetupWizDBLinkPage.onSetActive: "+
                                	e.getMessage());
                        e.printStackTrace();
                        // Returning here leaves the labels and text area with whatever they held
                        // before, the placeholder spaces on first display.
                        return;
                }

		((CardLayout)m_dblinkMsgPanel.getLayout()).show(m_dblinkMsgPanel, INACTIVE_DBLINK_LAYOUT);
		// The DBLink fields are read directly; any null field is passed on to setText unchanged.
		m_destDatabaseNameValLabel.setText(dblink.destDBServiceName);
		m_dbLinkNameValLabel.setText(dblink.name);
		m_connectStringArea.setText(dblink.tnsDescriptor);
	}

	/**
	  * Remember the service name of the current database.
	  */
	protected void initializePage()
	{
		m_currDBServiceName = m_obj.getCurrentDatabaseServiceName();
	}

	public void wizardValidatePage (WizardEvent event)
	{
	}

	public int getNextPageIndex()
	{
		// move next to summary page.
		int curIndex = getIndex();
		// A fixed index, so this page always advances to the same page whatever the checkbox
		// state.
		int nextIndex = 4;

		// Remember this page for navigating back
		m_wizObj.saveCurrentPageIndex(curIndex);
		return nextIndex;
	}

	/**
	  * Returns to the page recorded before this one.
	  */
	public int getPreviousPageIndex()
	{
		int previousIndex;

		// Reads the index that the previous page pushed, then removes it so repeated Back steps
		// walk further back through the saved indices.
		previousIndex = m_wizObj.getPreviousPageIndex();
		m_wizObj.removePreviousPageIndex();
		return previousIndex;
	}

	public void itemStateChanged(ItemEvent ie)
	{
		// Only the drop checkbox is registered with this listener, so this check filters out
		// anything else delivered here.
		if (ie.getSource() == m_dropChkbox)
		{
			onSelectDropDBLink();
		}
	}

	/**
	 * hspan and wspan map to gridheight and gridwidth; col and row map to gridx and gridy.
	 */
	protected void addComponent(Container container, Component c0, int anchor, int fill, int hspan,
	    int wspan, int col, int row, Insets insets, int ipadx, int ipady, double wx, double wy)
	{
		c.anchor = anchor;
		c.fill = fill;
		c.gridheight = hspan;
		c.gridwidth = wspan;
		c.gridx = col;
		c.gridy = row;
		c.insets = insets;
		c.ipadx = ipadx;	
		c.ipady = ipady;
		c.weightx = wx;
		c.weighty = wy;
		gridbag.setConstraints(c0, c);
		container.add(c0);
	}

	/**
	 * The label takes one cell with zero weight and a 10-pixel right gap. The value uses gridwidth
	 * REMAINDER (0) to end the row, weightx 1.0 to absorb extra width, anchor 10 (CENTER) and
	 * HORIZONTAL fill.
	 */
	protected void addNameValuePair(Container container, Component label, Component val)
	{
		final int labelRInsetsParams = 10;
		final int labelBInsetsParams = 5;
		final int fillParams = 2;
		final int anchorParams = 10;
		
		addComponent(container, label, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
		new Insets(0, 0, labelBInsetsParams, labelRInsetsParams), 0, 0, 0.0, 0.0);

		addComponent(container, val, anchorParams, fillParams, 1, 0, -1, -1,
		         new Insets(0, 0, labelBInsetsParams, 0), 0, 0, 1.0, 0.0);
	}

	/**
	 * Looks up the label text by message key, adds the pair, then links the label to the field
	 * with setLabelFor.
	 */
	protected void addLabelAndField(Container container, String key, VtxQuotedTextField tf)
	{
		String n = s_msgBundle.getMessage(key, false);
		LWLabel lwLabelName = new LWLabel(n);
		addNameValuePair(container, lwLabelName, tf);
		lwLabelName.setLabelFor(tf);
	}
	
	protected void addLabelAndComponent(Container container, String key, Component ta)
	{
		String n = s_msgBundle.getMessage(key, false);
		LWLabel mlLabelName = new LWLabel(n);
		addNameValuePair(container, mlLabelName, ta);
		mlLabelName.setLabelFor(ta);
	}

	/**
	 * Uses the same message key as the page's introductory text.
	 */
	private EwtContainer createActiveDBLinkMsgPanel() {
		EwtContainer ewtContainer = new EwtContainer();
		ewtContainer.setLayout(gridbag);

		final int gridwidth = 0;
		final int yInsetsParams = 0;
		final int wxParams = 1;
		final int wyParams = 0;
		final int gridy = -1;
		final int gridx = -1;
		final int fillParams = 2;
		// These doubles are cast back to int when passed as padding, and the int weights widen to
		// double.
		final double ipady = 0;
		final double ipadx = 0;
		
		String message =  s_msgBundle.getMessage("8900", false);
		VtxConstrainedMLLabel mlLabel = new VtxConstrainedMLLabel(message);
		mlLabel.setTextWrapper(WordWrapper.getTextWrapper());
		mlLabel.setMinimumPreferred(true);
		addComponent(ewtContainer, mlLabel, GridBagConstraints.WEST, 
		fillParams, 1, gridwidth, gridx, gridy, new Insets(yInsetsParams, 0, 0, 0),
		     (int)ipadx, (int)ipady, wxParams, wyParams);
		return ewtContainer;
	}

	/**
	 * Each message panel holds one full-width, horizontally filled label with no insets or
	 * padding.
	 */
	private EwtContainer createInactiveDBLinkMsgPanel() {
		EwtContainer ewtContainer = new EwtContainer();
		ewtContainer.setLayout(gridbag);

		final int gridheight = 1;
		final int gridwidth = 0;
		final int yInsetsParams = 0;
		final int wxParams = 1;
		final int wyParams = 0;
		final int gridx = -1;
		final int gridy = -1;
		final int fillParams = 2;
		final double ipady = 0;
		final double ipadx = 0;

		String message =  s_msgBundle.getMessage("8901", false);
		VtxConstrainedMLLabel mlLabel = new VtxConstrainedMLLabel(message);
		mlLabel.setTextWrapper(WordWrapper.getTextWrapper());
		mlLabel.setMinimumPreferred(true);

		addComponent(ewtContainer, mlLabel, GridBagConstraints.WEST, 
		fillParams, gridheight, gridwidth, gridx, gridy, new Insets(
		yInsetsParams, 0, 0, 0), (int)ipadx, (int)ipady, wxParams, wyParams);
		return ewtContainer;
	}

	private EwtContainer createWrongDBLinkMsgPanel() {
		EwtContainer ewtContainer = new EwtContainer();
                ewtContainer.setLayout(gridbag);

		final int gridheight = 1;
		final int gridwidth = 0;
		final int yInsetsParams = 0;
		final int wxParams = 1;
		final int wyParams = 0;
		final int gridx = -1;
		final int gridy = -1;
		final int fillParams = 2;
		
		double ipady = 0;
		double ipadx = 0;

		// Unlike the other three panels, this text is a literal and not a message-bundle lookup.
		VtxConstrainedMLLabel mlLabel = new VtxConstrainedMLLabel("The following DB Link point to the wrong site");
                mlLabel.setTextWrapper(WordWrapper.getTextWrapper());
                mlLabel.setMinimumPreferred(true);

                addComponent(ewtContainer, mlLabel, GridBagConstraints.WEST, 
		fillParams, gridheight, gridwidth,
		gridx, gridy, new Insets(yInsetsParams, 0, 0, 0), (int)ipadx, (int)ipady, wxParams, wyParams);
                return ewtContainer;
	}

	private EwtContainer createNewDBLinkMsgPanel() {
		EwtContainer ewtContainer = new EwtContainer();
		ewtContainer.setLayout(gridbag);

		final int gridheight = 1;
		final int gridwidth = 0;
		final int yInsetsParams = 0;
		final int wxParams = 1;
		final int wyParams = 0;
		final int gridx = -1;
		final int gridy = -1;
		final int fillParams = 2;
		double ipady = 0;
		double ipadx = 0;

		String message =  s_msgBundle.getMessage("8902", false);
		VtxConstrainedMLLabel mlLabel = new VtxConstrainedMLLabel(message);
		mlLabel.setTextWrapper(WordWrapper.getTextWrapper());
		mlLabel.setMinimumPreferred(true);

		addComponent(ewtContainer, mlLabel, GridBagConstraints.WEST, 
		fillParams, gridheight, gridwidth, gridx, gridy, new Insets(yInsetsParams, 0, 0, 0), 
		(int)ipadx, (int)ipady, wxParams, wyParams);
		return ewtContainer;
	}
        
	/**
	 * Sends the checkbox state to the setup object and makes the descriptor editable only while
	 * the box is checked.
	 */
	private void onSelectDropDBLink () {
		
		m_obj.setDropDBLink( m_dropChkbox.getState() );
		m_connectStringArea.setEditable(m_dropChkbox.getState());
	}
	
	private GroupBoxContainer createTNSDescPanel()
	{
		EwtContainer  tnsGroupBoxCont = new EwtContainer();
		tnsGroupBoxCont.setLayout(gridbag);
		
		final int rowsParams = 4;
		final int colsParams = 1;
		// Four visible rows and one column; the ScrollBox below handles text larger than that.
		m_connectStringArea = new LWTextArea( "", rowsParams, colsParams );
		// Wraps at character boundaries rather than word boundaries, so a descriptor with no
		// spaces still breaks across lines.
		m_connectStringArea.setTextWrapper(
			CharacterWrapper.getTextWrapper());

		addLabelAndComponent(tnsGroupBoxCont, "8892", new ScrollBox(
		    m_connectStringArea,0,0));
		
		String message = s_msgBundle.getMessage("8911", false);
		// Starts checked; onSelectDropDBLink runs only when the state changes afterward.
		m_dropChkbox = new LWCheckbox( message, true );
		m_dropChkbox.addItemListener( this );
		
		GroupBoxContainer tnsGroupBox = new
		GroupBoxContainer(m_dropChkbox, tnsGroupBoxCont);
		return tnsGroupBox;
	}
}
