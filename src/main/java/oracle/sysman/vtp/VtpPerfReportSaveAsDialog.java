/*
 * Shows a dialog that asks for a report name in the fixed performance folder and records whether
 * the user confirmed it. The constructor builds the default name from the owning page's service,
 * fills the text field, and then shows the dialog. In save mode the field starts with a name not
 * yet used in the folder; in delete mode it starts with the base name, and OK then requires that
 * name to already exist. Callers read getStatus and getReportName after the dialog closes.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Save As report dialog
 */

public class VtpPerfReportSaveAsDialog extends VtdOKDialog implements
		VtdOKDialogListener {
	private int m_status;

	/**
	 * The folder is fixed at the performance folder and is used for every uniqueness check.
	 */
	private String m_folder = VtpPerfStatsPackRes.PERF_FOLDER;

	private String m_reportName;

	private String m_serviceName;

	private VtpPerfStatsAnalysisClassDetailsPage m_perfPage = null;

	private LWTextField m_textName;

	private BufferedFrame m_parent = null;

	private String m_strUniqueName;

	private boolean m_isDel = false;

	/**
	 * Constructor
	 * 
	 * @param parent
	 * @param detailPage
	 * @param isDel
	 */
	public VtpPerfReportSaveAsDialog(BufferedFrame parent,
			VtpPerfStatsAnalysisClassDetailsPage detailPage, boolean isDel) {
		super(parent, true, null);
		initialize();
		// Status starts as canceled (2) and becomes 1 only when OK passes every check.
		m_status = 2;
		m_parent = parent;
		m_perfPage = detailPage;
		m_serviceName = m_perfPage.getOwner().getServiceItem().getService()
				.getName();
		// The base name is a message formatted with the service name, and it must be set before
		// initControls, which reads it for the default text.
		m_strUniqueName = VtpStr.getMessage("7312",
				new String[] { m_serviceName });
		m_isDel = isDel;
		initControls();
		setHelpBook(VtpHelpTopics.getHelpBook());

		if (isDel) {
			setTitle(VtpStr.getMessage("7308"));
		} else {
			setTitle(VtpStr.getMessage("7309"));
		}

		// The text field gets focus; its default text is already fully selected, so typing
		// replaces it.
		setFocusComponent(m_textName);
		setListener(this);
		setVisible(true);
	}

	private void initControls() {
		if (Vtd.DEBUG) {
			Vtd.TRACE("VtpPerfReportSaveAsDialog.initControls");
		}

		VtxGBPanel gbPanelMain = new VtxGBPanel();
		VtxGBPanel gbPanelItems = new VtxGBPanel();

		m_centerPanel.setLayout(new BorderLayout());
		m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 0, 10));

		// Name
		LWLabel labelName = new LWLabel(VtpStr.getMessage("7133"));
		gbPanelItems.add(labelName, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 10, 5, 75);

		m_textName = new LWTextField(40);
		if (m_isDel) {
			m_textName.setText(getAvailableName());
		} else {
			m_textName.setText(getUniqueName());
		}
		gbPanelItems.add(m_textName, 0, 1, 3, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 10, 5, 25);

		gbPanelMain.add(gbPanelItems, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 0);

		m_textName.selectAll();
		m_centerPanel.add("Center", gbPanelMain);
	}

	private String getAvailableName() {
		return m_strUniqueName;
	}

	private String getUniqueName() {
		String strName = m_strUniqueName;
		int counter = 0;
		try {
			// Tries the base name first, then the base name with a counter appended; if the base
			// name and base0 are taken, the result is base1.
			while (VtpPerfStatsPackRes.isReportNameUnique(m_folder, strName) == false) {
				strName = m_strUniqueName + counter;
				counter++;
			}
		} catch (Throwable ex) {
			return "";
		}
		return strName;
	}

	public void okDialogDone(boolean canceled, VtdOKDialog okDialog) {

	}

	/**
	 * Returning without dispose keeps the dialog open, so the user can correct the name.
	 */
	protected void doEndDialog(boolean ok) {
		if (ok) {
			m_reportName = m_textName.getText();
			String strInvalidName = VtpPerfStatsPackRes
					.isReportNameValid(m_reportName);
			// A non-null result is the error text to show; null means the name is valid.
			if (strInvalidName != null) {
				Vtd.MessageBox(m_parent, strInvalidName);
				return;
			}
			try {
				// In delete mode, a unique name means no such report exists, so the user is warned
				// and nothing is deleted.
				if (m_isDel && VtpPerfStatsPackRes.isReportNameUnique(m_folder, m_reportName)) {
					Vtd.MessageBox(m_parent, VtpStr.formatMessage("0174"), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
					return;
				}
			} catch (Throwable ex) {
				Object[] args = { ex.toString() };
				Vtd.MessageBox(m_parent,
						m_isDel ? VtpStr.formatMessage("0176", args) : VtpStr
								.formatMessage("0175", args), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
				return;
			}
			// Only a name that passes the checks is marked as confirmed before the dialog closes.
			m_status = 1;
			dispose();
		} else {
			m_status = 2;
			dispose();
		}
	}

	/**
	 * getStatus
	 * 
	 * @return Returns the m_status.
	 *         <p>
	 *         Status values are <code>1</code> (OK) and
	 *         <code>2</code> (canceled)
	 *         </p>
	 */
	public int getStatus() {
		return m_status;
	}

	/**
	 * getReportName
	 * 
	 * @return Returns the m_reportName.
	 */
	public String getReportName() {
		return m_reportName;
	}

	/**
	 * getFolder
	 * 
	 * @return Returns the m_folder.
	 */
	public String getFolder() {
		return m_folder;
	}
}
