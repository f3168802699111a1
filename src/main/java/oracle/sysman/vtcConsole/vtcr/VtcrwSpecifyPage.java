package oracle.sysman.vtcConsole.vtcr;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page that chooses the node and output directory for a report. With reportMode false and a
 * report node given, it only shows those values read-only.
 */
public class VtcrwSpecifyPage extends VtcrwBasePage implements
		KeyListener {

	// ----------- Variables -----------
	// The Choose Node field choice menu
	protected LWChoice m_chooseNodeField = null;

	// Text box in which the user enters the pathname of the directory where the
	// report files will be created.
	protected LWTextField m_chooseDirectoryField = null;

	private VtcGenerateReportObject m_vtcGenerateReportObject;

	/**
	 * Stays null until a node lookup succeeds.
	 */
	private String m_nodes[] = null;

	private String m_reportDirectory = null;

	private String m_reportNode = null;

	// If false and a report node is given, the node and directory are shown
	// read-only.
	private boolean m_reportMode = true;

	// Selects the page layout used once a repository report job has been
	// submitted.
	private boolean hasRepositoryReportJobBeenSubmitted = false;

	private static MessageBundle m_msgBundle = MessageBundle
			.getMessageBundle("Vtc");

	private ImageBundle m_imgBundle = null;

	// ----------- Methods -----------

	public VtcrwSpecifyPage(
			final VtcGenerateReportObject vtcGenerateReportObject,
			boolean reportMode, String reportDirectory, String reportNode,
			boolean hasRepositoryReportJobBeenSubmitted) {
		// m_msgBundle is static, so it can be used here before any instance field has been
		// assigned.
		super(m_msgBundle.getMessage("9213", false), vtcGenerateReportObject);
		m_vtcGenerateReportObject = vtcGenerateReportObject;
		m_reportDirectory = reportDirectory;
		m_reportMode = reportMode;

		m_reportNode = reportNode;
		this.hasRepositoryReportJobBeenSubmitted = hasRepositoryReportJobBeenSubmitted;
	}

	// Lazily creates the "Vtor" image bundle
	private ImageBundle getImgBundle() {
		if (m_imgBundle == null) {
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
		}
		return m_imgBundle;
	}

	public void onSetActive() {
		super.onSetActive();
	}

	// Enables the Advance button only when a directory has been entered
	private void checkAdvance() {
		// Whitespace-only text counts as empty, so "  " keeps Advance disabled. The directory
		// field exists only after onCreatePage, so this must not run before it.
		setCanAdvance(m_chooseDirectoryField.getText().trim().length() > 0);
	}

	// Builds the page contents
	protected void onCreatePage() {

		Image bitmapImage = new ImageBundle(getImageLoader(), "Vtor")
				.getImage("1006");
		GridBagLayout gridbag = null;
		EwtContainer newPanel = null;

		// One GridBagLayout serves every panel below. This works because it keeps constraints per
		// component, so each component may be added only once.
		gridbag = new GridBagLayout();
		newPanel = new EwtContainer();
		newPanel.setLayout(gridbag);

		// createPagePanel(icon, panel) is defined in super class
		// (VtcrwBasePage)
		createPagePanel(bitmapImage, newPanel);

		EwtContainer newPanel1 = new EwtContainer();
		newPanel1.setLayout(gridbag);

		EwtContainer newPanel2 = new EwtContainer();
		newPanel2.setLayout(gridbag);

		EwtContainer gridBagPanel = new EwtContainer();
		gridBagPanel.setLayout(gridbag);
		// In this layout the directory field gets no text listener and checkAdvance is not called,
		// so nothing here changes Advance as the directory text changes.
		if (hasRepositoryReportJobBeenSubmitted == true) {
			String str = m_msgBundle.getMessage("9216", false);
			MultiLineLabel multiLineLblTemp = new MultiLineLabel(
					WordWrapper.getTextWrapper(), str);
			multiLineLblTemp.setFullJustification(false);
			multiLineLblTemp.setAlignment(1);

			// Anchor 18 is NORTHWEST and fill 2 is HORIZONTAL. A gridwidth of 0 (REMAINDER) ends
			// the row, so each section stacks below the previous one.
			_addComponent(newPanel1, multiLineLblTemp, 18, 2, 1, 0, -1, -1,
					new Insets(10, 0, 0, 10), 0, 0, 1, 0);

			EwtContainer newPanel3 = new EwtContainer();
			newPanel3.setLayout(gridbag);

			str = m_msgBundle.getMessage("9217", false);

			multiLineLblTemp = new MultiLineLabel(WordWrapper.getTextWrapper(),
					str);
			multiLineLblTemp.setFullJustification(false);
			multiLineLblTemp.setAlignment(1);

			_addComponent(newPanel3, multiLineLblTemp, 18, 2, 1, 0, -1, -1,
					new Insets(0, 0, 10, 10), 0, 0, 1, 0);
			LWLabel wlLabelTemp = new LWLabel(m_msgBundle.getMessage("9219",
					false));
			// The label gets gridwidth -1 (RELATIVE) and the field gets 0 (REMAINDER), which puts
			// them side by side on one row. Only the field takes extra width (weightx 1).
			_addComponent(newPanel3, wlLabelTemp, 18, 0, 1, -1, -1, -1,
					new Insets(0, 20, 0, 20), 0, 0, 0, 0);

			m_chooseNodeField = new LWChoice();
			_addComponent(newPanel3, m_chooseNodeField, 18, 2, -1, 0, -1, -1,
					new Insets(0, 16, 0, 20), 0, 0, 1, 0);

			EwtContainer newPanel4 = new EwtContainer();
			newPanel4.setLayout(gridbag);

			str = m_msgBundle.getMessage("9218", false);
			multiLineLblTemp = new MultiLineLabel(WordWrapper.getTextWrapper(),
					str);
			multiLineLblTemp.setFullJustification(false);
			multiLineLblTemp.setAlignment(1);

			_addComponent(newPanel4, multiLineLblTemp, 18, 2, 1, 0, -1, -1,
					new Insets(10, 0, 0, 10), 0, 0, 1, 0);

			wlLabelTemp = new LWLabel(m_msgBundle.getMessage("9220", false));

			_addComponent(newPanel4, wlLabelTemp, 18, 0, 1, -1, -1, -1,
					new Insets(0, 20, 0, 20), 0, 0, 0, 0);

			m_chooseDirectoryField = new LWTextField();
			_addComponent(newPanel4, m_chooseDirectoryField, 18, 2, -1, 0, -1,
					-1, new Insets(0, 0, 0, 20), 0, 0, 1, 0);

			_addComponent(newPanel, newPanel1, 18, 2, 1, 0, -1, -1, new Insets(
					0, 0, 0, 0), 0, 0, 1, 1);

			_addComponent(newPanel, newPanel3, 18, 2, 1, 0, -1, -1, new Insets(
					0, 0, 0, 0), 0, 0, 1, 1);

			_addComponent(newPanel, newPanel4, 18, 2, 1, 0, -1, -1, new Insets(
					0, 0, 0, 0), 0, 0, 1, 1);
		} else {
			String str = m_msgBundle.getMessage("9214", false);
			// Multi Label
			MultiLineLabel multiLineLblTemp = new MultiLineLabel(
					WordWrapper.getTextWrapper(), str);
			multiLineLblTemp.setFullJustification(false);
			multiLineLblTemp.setAlignment(1);

			_addComponent(newPanel2, multiLineLblTemp, 18, 2, 1, 0, -1, -1,
					new Insets(10, 0, 0, 10), 0, 0, 1, 0);

			// Choose Node field
			EwtContainer newPanel3 = new EwtContainer();
			newPanel3.setLayout(gridbag);

			// "Choose Node:" label first
			LWLabel wlLabelTemp = new LWLabel(m_msgBundle.getMessage("9219",
					false));
			_addComponent(newPanel3, wlLabelTemp, 18, 0, 1, -1, -1, -1,
					new Insets(0, 20, 0, 20), 0, 0, 0, 0);

			m_chooseNodeField = new LWChoice();
			// The page is its own item listener, and its itemStateChanged does nothing, so
			// changing the node has no effect here.
			m_chooseNodeField.addItemListener(this);
			_addComponent(newPanel3, m_chooseNodeField, 18, 2, -1, 0, -1, -1,
					new Insets(0, 16, 0, 20), 0, 0, 1, 0);

			// Report Output Directory
			EwtContainer newPanel4 = new EwtContainer();
			newPanel4.setLayout(gridbag);

			// directory label first
			wlLabelTemp = new LWLabel(m_msgBundle.getMessage("9220", false));

			_addComponent(newPanel4, wlLabelTemp, 18, 0, 1, -1, -1, -1,
					new Insets(0, 20, 0, 20), 0, 0, 0, 0);

			m_chooseDirectoryField = new LWTextField();
			m_chooseDirectoryField
					.addTextListener(new TextListener() {
						public void textValueChanged(
								final TextEvent textevent) {
							checkAdvance();
						}
					});
			_addComponent(newPanel4, m_chooseDirectoryField, 18, 2, -1, 0, -1,
					-1, new Insets(0, 0, 0, 20), 0, 0, 1, 0);

			// add the message section shown above the directory field.
			str = m_msgBundle.getMessage("9215", false);
			// Multi Label
			multiLineLblTemp = new MultiLineLabel(WordWrapper.getTextWrapper(),
					str);
			multiLineLblTemp.setFullJustification(false);
			multiLineLblTemp.setAlignment(1);

			_addComponent(gridBagPanel, multiLineLblTemp, 18, 2, 1, 0, -1, -1,
					new Insets(10, 0, 10, 10), 0, 0, 1, 0);

			// Add the the individual sections to the page panel.
			_addComponent(newPanel, newPanel2, 18, 2, 1, 0, -1, -1, new Insets(
					0, 0, 0, 0), 0, 0, 1, 1);

			_addComponent(newPanel, newPanel3, 18, 2, 1, 0, -1, -1, new Insets(
					0, 0, 20, 0), 0, 0, 1, 1);

			// A weighty of 0 keeps this message at its natural height while the sections with
			// weighty 1 share the extra height.
			_addComponent(newPanel, gridBagPanel, 18, 2, 1, 0, -1, -1,
					new Insets(0, 0, 11, 0), 0, 0, 1, 0);

			_addComponent(newPanel, newPanel4, 18, 2, 1, 0, -1, -1, new Insets(
					0, 0, 0, 0), 0, 0, 1, 1);

			// by default the focus is set to the directory field.
			setInitialFocus(m_chooseDirectoryField);

			// The directory field is still empty at this point, so the page starts with Advance
			// disabled.
			checkAdvance();
		}
	}

	// Creates an array with all the discovred nodes as shown in the Console's
	// tree
	protected void getDiscoveredNodes() {
		Target allNodeTargs[] = null;
		try {
			// Node names keep the order the target manager returns, and the choice lists them in
			// that order.
			allNodeTargs = m_vtcGenerateReportObject.m_client
					.getTargetManager().getTargets("oracle_sysman_node");

			// fill the m_nodes array with all the discovered node names.
			m_nodes = new String[allNodeTargs.length];
			for (int i = 0; i < allNodeTargs.length; i++) {
				m_nodes[i] = allNodeTargs[i].name;
			}
		} catch (InitException ex) {
			VxxtTRACE.out("InitException : " + ex.getMessage());
			VxxtTRACE.stackTrace(ex);
		} catch (InternalException ex) {
			VxxtTRACE.out("InternalException : " + ex.getMessage());
			VxxtTRACE.stackTrace(ex);
		}
	}

	protected void initializePage() {
		// first initialize the display if necessary
		if ((m_reportMode == false) && (m_reportNode != null)) {
			// Requires onCreatePage to have created both fields. Only the given node is listed.
			// Because both controls are disabled, Advance is forced on whatever the directory text
			// is.
			m_chooseNodeField.addItem(m_reportNode);
			m_chooseNodeField.setEnabled(false);
			m_chooseDirectoryField.setText(m_reportDirectory);
			m_chooseDirectoryField.setEnabled(false);
			setCanAdvance(true);
		} else { // populate the nodes list
			getDiscoveredNodes();

			// m_nodes stays null if the node lookup failed
			if (m_nodes != null) {
				for (int j = 0; j < m_nodes.length; j++) {
					m_chooseNodeField.addItem(m_nodes[j]);
				}
			}
		}
	}

	// VtcrwSpecifyPage:_addComponent
	/**
	 * add a Component to a container, using the GridBag layout
	 */
	private void _addComponent(Container pane, Component comp, int place,
			int stretch, int top, int topBorder, int leftBorder,
			int bottomBorder, Insets rightBorder, int topBorder2,
			int leftBorder2, double bottomBorder2, double h) {
		// Arguments apply by position, not by their names: anchor, fill, gridheight, gridwidth,
		// gridx, gridy, insets, ipadx, ipady, weightx, weighty.
		GridBagLayout gridbag;
		GridBagConstraints c;
		gridbag = (GridBagLayout) pane.getLayout();
		c = new GridBagConstraints();

		c.anchor = place;
		c.fill = stretch;
		c.gridheight = top;
		c.gridwidth = topBorder;
		c.gridx = leftBorder;
		c.gridy = bottomBorder;
		c.insets = rightBorder;
		c.ipadx = topBorder2;
		c.ipady = leftBorder2;
		c.weightx = bottomBorder2;
		c.weighty = h;
		gridbag.setConstraints(comp, c);
		pane.add(comp);
	}

	public void focusGained(FocusEvent focusevent) {
	}

	public void focusLost(FocusEvent focusevent) {
	}

	public void itemStateChanged(ItemEvent itemevent) {
	}

	protected void setHelp() {
		setHelpBook("master");
		setHelpTopic("VtcrReportWizardSpecifyPage");
	}

	// if Ctrl-Tab pressed, grab it and transfer focus
	public void keyPressed(final KeyEvent ke) {
		// Consuming the event keeps the component from acting on the key itself. A plain Tab falls
		// through untouched.
		if (ke.getKeyCode() == KeyEvent.VK_TAB) {
			if ((ke.getModifiers() & KeyEvent.CTRL_MASK) > 0) {
				ke.consume();
				ke.getComponent().transferFocus();
			}
			// if Shift-Tab pressed, grab it and transfer focus
			else if ((ke.getModifiers() & KeyEvent.SHIFT_MASK) > 0) {
				ke.consume();
				ke.getComponent().transferFocusBackward();
			}
		}
	}

	public void keyReleased(final KeyEvent ke) {
	}

	public void keyTyped(final KeyEvent ke) {
	}

	public void actionPerformed(ActionEvent event) {
	}

	private void enableControlsForConsole(boolean b) {
	}

	private void setDescription() {

	}
};
