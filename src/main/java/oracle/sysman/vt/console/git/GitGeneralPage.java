/*
 * Builds a property page for one selected tree item. It lists the item's target properties as
 * name=value lines inside a group box, and if the lookup throws InternalException it hides that
 * box and shows a message in a label below it instead. onCreatePage creates the containers and
 * label, and initializePage writes into them, so initializePage relies on onCreatePage having run
 * first.
 */
package oracle.sysman.vt.console.git;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.emSDK.common.target.TargetProperty;

public class GitGeneralPage extends PropertyPage {

	/**
	 * Supplies the page title (3600) and the deleted-target message (5128); the group box caption
	 * comes from the separate "Git" bundle.
	 */
	private static MessageBundle m_msgBundle = MessageBundle
			.getMessageBundle("Vtc");

	private TreeItem m_item;

	private EwtContainer m_propertiesPanel;

	private EwtContainer m_propertiesContainer;

	private LWLabel m_serviceDeletedLabel;

	public GitGeneralPage(ImageLoader imageLoader, TreeItem item) {
		super(m_msgBundle.getMessage("3600"));
		m_item = item;
		setHelpBook("master");
	}

	protected void onCreatePage() {

		setLayout(new GridBagLayout());

		// Caption is "Git" message 3100 filled with two arguments: the display string for the
		// item's type, then the item's label.
		String type = GitMenuFactory.getTypeDisplayStr(m_item.getType());
		String properties[] = new String[2];
		properties[0] = type;
		properties[1] = m_item.getLabel();
		MessageBundle msgBundle = MessageBundle.getMessageBundle("Git");
		String propGroup = msgBundle.getMessage("3100", false, properties);

		m_propertiesContainer = new EwtContainer();
		m_propertiesContainer.setLayout(new GridBagLayout());
		m_propertiesContainer.setBorderPainter(UIManager
				.createGroupBoxPainter(propGroup));
		m_propertiesPanel = new EwtContainer();
		m_propertiesPanel.setLayout(new BorderLayout());
		// addComponent takes gridheight before gridwidth and then gridx, gridy, so this places the
		// panel at cell (0,0) spanning one cell, with no stretching.
		addComponent(m_propertiesContainer, m_propertiesPanel,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 0,
				0, new Insets(10, 10, 10, 10), 0, 0, 0.0, 0.0);

		// Height and width 0 equal GridBagConstraints.REMAINDER; with both weights 1.0 this empty
		// label takes the spare space so the panel stays at the top left.
		LWLabel spacerLabel = new LWLabel("");
		addComponent(m_propertiesContainer, spacerLabel,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0,
				0, 0, 1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

		// RELATIVE positions place the group box and the message label one after the other; the
		// message label stays empty unless initializePage hits an error.
		addComponent(this, m_propertiesContainer, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, 1, 0,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		m_serviceDeletedLabel = new LWLabel("");
		addComponent(this, m_serviceDeletedLabel, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, 1, 0,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		// This last spacer has weighty 1.0, so it takes the leftover height and keeps the content
		// at the top of the page.
		LWLabel spacerLabel2 = new LWLabel("");
		addComponent(this, spacerLabel2, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, 0, 0,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
	}

	protected void initializePage() {
		String id = m_item.getID();
		String type = m_item.getType();
		Target target = new Target(id, type);
		TargetManager tm = TargetManager.getInstance(ClientRuntime
				.getDefault());
		// Read before the try block so that the catch can test it for null.
		TargetInfo targetInfo = tm.getTargetInfo(target);

		try {
			// An InternalException thrown here or in the property loop skips the display and goes
			// to the catch block.
			tm.getTNSAddress(target);

			// Display target props
			TargetProperty[] props = targetInfo.getTargetProperties();
			String s = "";
			// Each property adds one line, so properties host=a and port=1 give
			// "host=a\nport=1\n"; an empty array adds a label with empty text.
			for (int i = 0; i < props.length; i++) {
				s += props[i].getName() + "=" + props[i].getValue() + "\n";
			}
			LWLabel propsLabel = new LWLabel(s);
			m_propertiesPanel.add(propsLabel, java.awt.BorderLayout.SOUTH);

		} catch (InternalException e) {
			// A null targetInfo shows the "Vtc" message 5128, otherwise the exception's own
			// message is shown; in both cases the properties box is hidden.
			if (targetInfo == null) { // Target properties deleted - looks
										// like the target has been deleted.
				m_serviceDeletedLabel.setText(m_msgBundle.getMessage("5128"));
			} else {
				m_serviceDeletedLabel.setText(e.getMessage());
			}
			m_propertiesContainer.setVisible(false);
		}
	}

	/**
	 * The container must use a GridBagLayout, or the cast throws ClassCastException. A new
	 * constraints object is built for each call, so calls do not share settings.
	 */
	private void addComponent(Container container, Component component,
			int anchor, int fill, int gridheight, int gridwidth, int gridx,
			int gridy, Insets insets, int ipadx, int ipady, double weightx,
			double weighty) {
		GridBagConstraints cons;

		GridBagLayout gridbag = (GridBagLayout) container.getLayout();
		cons = new GridBagConstraints();
		cons.anchor = anchor;
		cons.fill = fill;
		cons.gridheight = gridheight;
		cons.gridwidth = gridwidth;
		cons.gridx = gridx;
		cons.gridy = gridy;
		cons.insets = insets;
		cons.ipadx = ipadx;
		cons.ipady = ipady;
		cons.weightx = weightx;
		cons.weighty = weighty;
		gridbag.setConstraints(component, cons);
		container.add(component);
	}

	private BufferedFrame getBufferedFrame() {

		return ((BufferedFrame) ClientRuntime.getDefault().getResource(
				"EMSDK_APP_FRM_RSC"));

	}

}
