package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base page holding a name field, a description area and a source/destination selection component.
 * Subclasses supply how destination data, name and description are applied.
 */
public abstract class VtcxBaseGeneralPage extends VtcxBasePropertyPage
		implements ActionListener {
	protected EMClientRegistry m_registry;
	private VtcxSelectionComponent m_selectionComponent;
	private EwtComponent m_labelsPanel;
	private EwtComponent m_descriptionPanel;
	private LWLabel m_objectNameLabel;
	private LWLabel m_descriptionLabel;
	private LWTextField m_nameField;
	private ScrollBox m_scrollBox;
	private LWTextArea m_descriptionText;
	private VtxGBPanel m_commonPanel;
	private Hashtable m_hTargetIcon = new Hashtable();
	protected static final int m_extMargin = 10;
	// caches the display type name for each target type
	private Hashtable m_hTargetType = new Hashtable();
	private static Image m_defaultServiceIcon = null;

	public VtcxBaseGeneralPage(String strTitle, EMClientRegistry cregistry,
			VtcxClient client) {
		super(strTitle, client);
		m_registry = cregistry;

		// The controls exist from construction, so labels and fields can be set before
		// onCreatePage lays them out.
		createBaseControls();
	}

	private void createBaseControls() {
		m_objectNameLabel = new LWLabel(" ");
		m_descriptionLabel = new LWLabel(" ");

		m_nameField = new LWTextField();
		m_descriptionText = new LWTextArea();

		m_scrollBox = new ScrollBox(m_descriptionText);

		m_objectNameLabel.setLabelFor(m_nameField);
		m_descriptionLabel.setLabelFor(m_descriptionText);

		m_scrollBox.setHDisplayPolicy(0);
		m_scrollBox.setVDisplayPolicy(0);

		m_selectionComponent = new VtcxSelectionComponent(getImageLoader());
	}

	/**
	 * Set the Object Name label text
	 */
	protected void setObjectNameLabel(String s) {
		// These null checks matter after cleanup, which nulls both labels. Calls made then are
		// ignored instead of throwing.
		if (m_objectNameLabel != null) {
			m_objectNameLabel.setText(s);
		}
	}

	/**
	 * Set the Description label text
	 */
	protected void setDescriptionLabel(String s) {
		if (m_descriptionLabel != null) {
			m_descriptionLabel.setText(s);
		}
	}

	/**
	 * Set the data interface control to be on the destination pane
	 */
	protected void setDestination(VtcxDataSelectionInterface parent) {
		m_selectionComponent.setDestination(parent);
		// Relayout happens only while the page is shown; a hidden page is left unvalidated.
		if (isVisible())
			validate();
	}

	protected void setDestinationLabel(String s) {
		m_selectionComponent.setDestinationLabel(s);
	}

	/**
	 * Set the data interface control to be on the source pane
	 */
	protected void setSource(VtcxDataSelectionInterface source) {
		m_selectionComponent.setSource(source);
		if (isVisible())
			validate();
	}

	protected void setSourceLabel(String s) {
		m_selectionComponent.setSourceLabel(s);
	}

	public LWTextField getNameField() {
		return m_nameField;
	}

	public LWTextArea getDescriptionField() {
		return m_descriptionText;
	}

	protected VtcxDataSelectionInterface getSource() {
		return m_selectionComponent.getSource();
	}

	protected LWLabel getNameLabel() {
		return m_objectNameLabel;
	}

	protected LWLabel getDescriptionLabel() {
		return m_descriptionLabel;
	}

	protected ScrollBox getDescriptionScrollBox() {
		return m_scrollBox;
	}

	protected VtcxDataSelectionInterface getDestination() {
		return m_selectionComponent.getDestination();
	}

	public VtcxSelectionComponent getSelectionComponent() { /*
															 * return the
															 * selection
															 * component
															 */
		return m_selectionComponent;
	}

	/**
	 * general event handler
	 */
	public void actionPerformed(ActionEvent e) {
		String s = e.getActionCommand();

		// Every action delivered here, whatever its command, triggers a capture. The selection
		// buttons are wired to this method in createBasePanel.
		captureDestinationData();
	}

	// Enables/disables all the entry fields on the page.
	public void setEditable(boolean bEditable) {
		// These calls throw after cleanup, because the getters then return null.
		getDescriptionField().setEnabled(bEditable);
		getNameField().setEnabled(bEditable);

		getSelectionComponent().setEnabled(bEditable);
	}

	// This methods defined in the derived class
	public abstract void captureDestinationData();

	public abstract void setObjectName(String sObjectName);

	public abstract void setDescriptionText(String sDescription);

	public VtxGBPanel getCommonPanel() {
		return m_commonPanel;
	}

	/**
	 * After this call only the two label setters stay usable. Every other method that touches
	 * these fields throws.
	 */
	protected void cleanup() {
		// "de-allocate" objects
		m_commonPanel = null;
		m_labelsPanel = null;
		m_descriptionPanel = null;
		m_objectNameLabel = null;
		m_descriptionLabel = null;
		m_nameField = null;
		m_scrollBox = null;
		m_descriptionText = null;
		m_selectionComponent = null;
		m_registry = null;
		m_hTargetIcon = null;
		m_hTargetType = null;

		// call the superclass's clean method
		super.cleanup();
	}

	protected void onCreatePage() {
		// Create the predefined page layout
		createBasePanel();
	}

	private void createBasePanel() {
		// Create the page layout
		setLayout(new BorderLayout());

		// Add all the static controls to the common panel
		m_commonPanel = new VtxGBPanel(new GridBagLayout());
		m_commonPanel.add(m_objectNameLabel, 0, 0, 1, 1, 0,
				GridBagConstraints.WEST, 0.0, 0.0, 10, 10, 0, 0);
		m_commonPanel.add(m_nameField, 1, 0, 9, 1, 2,
				GridBagConstraints.NORTHWEST, 1.0, 0.0, 10, 10, 0, 0);

		new VtxGBPanel();
		m_commonPanel.add(m_descriptionLabel, 10, 0, 1, 1, 0,
				GridBagConstraints.NORTHWEST, 0.0, 0.0, 10, 10, 0, 0);
		m_commonPanel.add(m_scrollBox, 10, 1, 1, 7, 1,
				GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 10, 10, 10);

		// Button actions from the selection component arrive at actionPerformed above.
		m_selectionComponent.addButtonListeners(this);

		// Add the common panel to the top
		add(m_commonPanel, BorderLayout.NORTH);

		add(m_selectionComponent, BorderLayout.CENTER);

		// Listeners are attached once per layout build. Building the layout again would attach
		// them a second time.
		setListeners();
		m_selectionComponent.validate();
		validate();
	}

	/**
	 * Despite the names, row sets gridx and col sets gridy. The margins map to Insets as top,
	 * left, bottom, right. Both weights are fixed at 100, so all components share extra space
	 * equally. Insets stay at the default when the margins sum to zero, so (5, -5, 0, 0) is
	 * dropped.
	 */
	protected void addComponent(EwtContainer cpn, Component cp, int row,
			int col, int rowspan, int colspan, int fill, int anchor,
			int tb_margin, int rl_margin, int top_margin, int bottom_margin,
			int internalhorizontalpadding, int internalverticalpadding) {
		GridBagLayout gridBag = (GridBagLayout) cpn.getLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = row;
		c.gridy = col;
		c.gridwidth = rowspan;
		c.gridheight = colspan;
		c.fill = fill;
		c.anchor = anchor;
		c.weightx = 100;
		c.weighty = 100;
		if ((tb_margin + rl_margin + top_margin + bottom_margin) != 0) {
			c.insets = new Insets(tb_margin, rl_margin, top_margin,
					bottom_margin);
		}
		c.ipadx = internalhorizontalpadding;
		c.ipady = internalverticalpadding;
		gridBag.setConstraints(cp, c);
		cpn.add(cp);
	}

	protected void initializePage() throws VtoException {

		// Focus is requested after pending events instead of immediately.
		FocusRunnable.requestFocusLater(getNameField());
	}

	private void setListeners() {
		// setup the event listeners
		NameListener myNameListener = new NameListener();

		m_nameField.addActionListener(myNameListener);
		m_nameField.addTextListener(myNameListener);

		m_descriptionText.addTextListener(new DescriptionTextListener());
	}

	/**
	 * The registry value is a class name. It is loaded with its no-arg constructor and bound to
	 * the default client runtime. An unregistered handle, or a class that fails to load or
	 * construct, gives null; load failures are only traced.
	 */
	private DisplayDriver getDriverFromRegistry(String pageHandle) {
		String jarFile;
		DisplayDriver driver;

		// retrieve the initialization data relating to
		// this handle
		jarFile = m_registry.getDisplayDriver(pageHandle);
		if (jarFile == null)
			return null;
		try {
			// Get the package, name the object
			Class intfaceClass = Class.forName(jarFile);
			driver = (DisplayDriver) intfaceClass.newInstance();
			driver.setClientRuntime(ClientRuntime.getDefault());
			return driver;
		} catch (ClassNotFoundException exn) {
			VxxtTRACE.out(exn);
		} catch (IllegalAccessException exn) {
			VxxtTRACE.out(exn);
		} catch (InstantiationException exn) {
			VxxtTRACE.out(exn);
		}

		return null;

	}

	/**
	 * Gets the Display Type Name for the given type from the given driver
	 * 
	 * @param driver
	 *            Display driver object
	 * @param pageHandle
	 *            target type whose display name has to be fetched
	 */
	private String getDisplayTypeName(DisplayDriver driver, String pageHandle) {
		String displayTypeName = null;
		if (driver != null) {
			displayTypeName = driver.getLabel(pageHandle, null);
		}

		return displayTypeName;
	}

	/**
	 * Gets the Display Type Name for the given type
	 * 
	 * @param pageHandle
	 *            target type whose display name has to be fetched
	 */
	protected String getDisplayTypeName(String pageHandle) {
		String displayTypeName;
		// Only non-null names are cached, so a type whose driver or label is missing is looked up
		// again on every call.
		displayTypeName = (String) m_hTargetType.get(pageHandle);
		if (displayTypeName == null) {
			DisplayDriver driver = getDriverFromRegistry(pageHandle);

			displayTypeName = getDisplayTypeName(driver, pageHandle);
			if (displayTypeName != null) {
				m_hTargetType.put(pageHandle, displayTypeName);
			}
		}

		return displayTypeName;
	}


	/**
	 * Hands the text of the name field to the page as the object name.
	 */
	class NameListener implements ActionListener, TextListener {
		public void actionPerformed(ActionEvent e) {
			setObjectName(getNameField().getText());
		}

		public void textValueChanged(TextEvent e) {
			setObjectName(getNameField().getText());
		}
	}

	/**
	 * Hands the text of the description area to the page as the description.
	 */
	class DescriptionTextListener implements TextListener {
		public void textValueChanged(TextEvent e) {
			setDescriptionText(getDescriptionField().getText());
		}
	}
}
