/*
 * Base class for the discovery wizard pages. It holds the wizard's discovery object, wraps the
 * shared message bundle and builds the common page layout. Each time a page becomes active, the
 * status bar shows getText, which is null unless a subclass overrides it.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoWizardPage;

abstract class VtcdwBasePage extends VtoWizardPage {
	private static MessageBundle m_msgBundle = MessageBundle
			.getMessageBundle("Vtcdw");
	private VtcDiscoveryObject m_obj = null;

	public VtcdwBasePage(String main, VtcDiscoveryObject obj) {
		super(main, null);

		m_obj = obj;
	}

	/**
	 * Passes false as the bundle flag.
	 */
	protected static String getMessage(String code) {
		return m_msgBundle.getMessage(code, false);
	}

	protected static String getMessage(String code, boolean brief) {
		return m_msgBundle.getMessage(code, brief);
	}

	protected static String getMessage(String code, boolean brief, Object args[]) {
		return m_msgBundle.getMessage(code, brief, args);
	}

	protected Vector getText() {
		return null;
	}

	protected VtcDiscoveryObject getWizardObject() {
		return m_obj;
	}

	protected void setObject(VboObject object) {
	}

	/**
	 * Joins the lines with a newline after each one, so a null or empty vector gives an empty
	 * word-wrapped label.
	 */
	protected Component createTextPanel(Vector text) {
		int numLines = text == null ? 0 : text.size();

		String textString = "";
		for (int index = 0; index < numLines; index++) {
			textString = textString + text.elementAt(index) + "\n";
		}

		MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),
				textString);
		label.setFullJustification(false);
		label.setPreferredAspectRatio(100.0F);
		label.setAlignment(1);

		return label;
	}

	/**
	 * Stacks the text at the top (with tip above it when given), the main area in the center and
	 * the bottom panel along the bottom. With a left panel, left and middle sit side by side with
	 * weights 1 and 2, so extra width splits one third to two thirds. With no left panel and a
	 * null middle, the center is left empty.
	 */
	protected EwtContainer createDiscoveryPanel(Vector text, Component tip,
			Component leftPanel, Component middlePanel, Component bottomPanel) {
		Component topPanel = createTextPanel(text);

		if (tip != null) {
			EwtContainer p = new EwtContainer();
			p.setLayout(new BorderLayout());

			p.add(topPanel, "Center");
			p.add(tip, "North");

			topPanel = p;
		}

		Component innerPanel = middlePanel;
		if (leftPanel != null) {
			GridBagLayout layout = new GridBagLayout();
			EwtContainer panel = new EwtContainer();
			panel.setLayout(layout);

			GridBagConstraints r = new GridBagConstraints();

			// gridx RELATIVE places each component after the previous one, gridheight REMAINDER
			// spans the remaining height, and fill BOTH stretches in both directions.
			r.gridx = GridBagConstraints.RELATIVE;
			r.gridy = 0;
			r.gridheight = GridBagConstraints.REMAINDER;
			r.weightx = 1.0D;
			r.weighty = 1.0D;
			r.fill = GridBagConstraints.BOTH;

			// The right inset puts a 10-pixel gap between the left and middle panels.
			r.insets = new Insets(0, 0, 0, 10);
			layout.setConstraints(leftPanel, r);
			panel.add(leftPanel);

			// Reset so the middle panel gets no gap; the other constraints carry over from the
			// left panel.
			r.insets = new Insets(0, 0, 0, 0);
			r.weightx = 2.0D;
			layout.setConstraints(middlePanel, r);
			panel.add(middlePanel);

			innerPanel = panel;
		}

		Component bottomPanelToUse = bottomPanel;
		// The East slot of a BorderLayout keeps the bottom panel at its preferred width on the
		// right.
		if (bottomPanel != null) {
			EwtContainer p = new EwtContainer();
			p.setLayout(new BorderLayout());

			p.add(bottomPanel, "East");

			bottomPanelToUse = p;
		}

		EwtContainer centerPanel = new EwtContainer();
		centerPanel.setLayout(new BorderLayout());

		centerPanel.add(topPanel, "North");
		if (innerPanel != null) {
			centerPanel.add(innerPanel, "Center");
		}
		if (bottomPanelToUse != null) {
			centerPanel.add(bottomPanelToUse, "South");
		}
		return centerPanel;
	}

	/**
	 * Refreshed on every activation so the status bar shows this page's text.
	 */
	protected void onSetActive() {
		super.onSetActive();

		setStatusBarText(getText());
	}
}
