package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <P>
 * "Choose Database Objects" page of the "Export Wizard"
 * </P>
 * 
 */

public class VtonExportWizardAssociatedObjPage extends VtonDataWizardAssociatedObjPage {
	/**
	 * This is static because every constructor passes its title to super(), before any instance
	 * field can be used.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
	private VbonExport _obj = null;
	private boolean creating = false;
	private VtonExportWizardObject vtoObj = null;


	// Allowing page to be constructed in NON-EDIT mode, so the "Advanced Options" 
	// may be launched (for query purposes) by read-only users.
	private boolean m_editable = true;

	/**
	 * Simple constructor (sets up the task name and the default export object)
	 */
	public VtonExportWizardAssociatedObjPage(String sTaskTitle, VbonExport vbonExport) {
		// sTaskTitle is ignored; the title always comes from the bundle. This constructor leaves
		// vtoObj null, so the advanced options and page navigation methods need one of the other
		// constructors.
		super(m_msgBundle.getMessage("3279", false), vbonExport);
		_obj = vbonExport;
	}

	/**
	 * Main constructor (sets up the task name and the export object)
	 */
	public VtonExportWizardAssociatedObjPage(VbonExport vbonExport,
	                                         VtonExportWizardObject wizardObj) {
		super(m_msgBundle.getMessage("3279", false), vbonExport);
		vtoObj = wizardObj;

		_obj = vbonExport;
		// wizardObj must not be null. The page is editable exactly when the wizard is not
		// read-only.
		m_editable = !vtoObj.isWizardReadOnly();
	}
	/**
	 * Alternate constructor (sets up the task name and the object) Use for read-only 
	 * access if available.
	 */
	public VtonExportWizardAssociatedObjPage(VbonExport vbonExport,	VtonExportWizardObject wizardObj, boolean bEditable) {
		super(m_msgBundle.getMessage("3279", false), vbonExport);
	    vtoObj = wizardObj;

	    _obj = vbonExport;
	    // The caller's flag is used as given, whatever the wizard's read-only state.
	    m_editable = bEditable;
	}

	/**
	 * Method to return the icon image for this page.
	 * 
	 * @return icon image (small)
	 */
	public Image getImage() {
		Image img = null;
		ImageBundle imgBundle = getImgBundle();
		if (imgBundle != null) {
			img = imgBundle.getImage("2005");
		}
		return img;
	} // getImage()

	/**
	 * Method to return the title for this page.
	 * 
	 * @return page title
	 */
	public String getTitle() {
		String str = "";
		if (m_msgBundle != null) {
			str = m_msgBundle.getMessage("3280", false);
		}
		return str;
	} // getTitle()

	/**
	 * Sets the new object to be shown to user
	 */
	public void setObject(VboObject vboobj) {

		_obj = VbonExportHelper.narrow(vboobj);
	} // setObject()

	/**
	 * Method to get the text to display on the page
	 * 
	 * @return text (description section) for this page.
	 */
	protected Vector getIntroText() {
		Vector vctr = new Vector();
		if (m_msgBundle != null) {
			vctr.addElement(m_msgBundle.getMessage("3281", false));
		}
		return vctr;
	} // getIntroText()

	/**
	 * Initializes the data for the detail page
	 */
	protected void initializePage() {
		try {
			creating = _obj.isCreating();
			_obj.init(1);
			// The checkboxes are inherited and may not exist. Each one present is set from the
			// export object after init.
			if (m_grantsChkbox != null) {
				m_grantsChkbox.setState(_obj.getIsGrants());
			}
			if (m_indexesChkbox != null) {
				m_indexesChkbox.setState(_obj.getIsIndexes());
			}
			if (m_rowsChkbox != null) {
				m_rowsChkbox.setState(_obj.getIsRows());
			}
			if (m_constraintsChkbox != null) {
				m_constraintsChkbox.setState(_obj.getIsConstraints());
			}
		} catch (VboInsufficientInitException ivie) {
			VxxtTRACE.out("Exception: VtonExportWizardAssociatedObjPage.initializePage: "
			        + ivie.getMessage());
			ivie.printStackTrace();
		} catch (VboInitFailureException ivie) {
			VxxtTRACE.out("Exception: VtonExportWizardAssociatedObjPage.initializePage: "
			        + ivie.getMessage());
			ivie.printStackTrace();
		}
		// reset the focus
		if (m_grantsChkbox != null) {
			m_grantsChkbox.requestFocus();
		}
		// setEditable is called only to turn editing off. An editable page keeps its default
		// state.
		if (!m_editable)
		{
			 // disable editing on the page
			setEditable(m_editable);		
		}			
	} // initializePage()

	/**
	 * Displays the Advanced Option sheet with the appropriate values to be edited by the
	 * user.
	 */
	public void showAdvancedOptionsPS() {
		try {
			_obj.saveSelectiveState(-1);
			VtonExportAdvOptions panel = null;
			panel = new VtonExportAdvOptions(vtoObj.getSession(), vtoObj.getServer(), _obj,
			                                 vtoObj.isDBVersion813OrHigher(), m_editable);
			if (panel == null) {
				return;
			}
			VtonAdvOptionsSheet propertySheet = null;
			propertySheet = new VtonAdvOptionsSheet(vtoObj.getWizard().getImageLoader());
			if (propertySheet == null) {
				return;
			}
			// isCancelled is read right after this call, so the advanced mode setting follows how
			// the sheet was closed.
			propertySheet.createModal(panel, vtoObj.getWizard().getParentFrame(),
			                m_msgBundle.getMessage("3285", false));
			boolean buttonSelection = propertySheet.isCancelled();
			// advanced mode is on only if the sheet was not cancelled
			_obj.setAdvancedMode(!buttonSelection);
		} catch (VtoCreationFailureException e) {
			VxxtTRACE.out("Exception: VtonExportWizardAssociatedObjPage.showAdvancedOptionsPS(): "
			        + e.getMessage());
			e.printStackTrace();
		} catch (VboInsufficientInitException vie) {
			VxxtTRACE.out("Exception: VtonExportWizardDataFilePage.showAdvancedOptionsPS(): "
			        + vie.getMessage());
			vie.printStackTrace();
		}
	}

	/**
	 * METHOD: wizardValidatePage() This method is called when the user press the Finish button It intercepts it to allow
	 * page specific data validation.
	 */
	public void wizardValidatePage(WizardEvent event) {
		// Validation copies the checkbox states back into the export object. With no object there
		// is nothing to copy.
		if (_obj == null) {
			_debug("Fail to validate... wizardValidatePage -- obj == null");
			return;
		}
		try {
			if (m_grantsChkbox != null) {
				_obj.setGrants(m_grantsChkbox.getState());
			}
			if (m_indexesChkbox != null) {
				_obj.setIndexes(m_indexesChkbox.getState());
			}
			if (m_rowsChkbox != null) {
				_obj.setRows(m_rowsChkbox.getState());
			}
			if (m_constraintsChkbox != null) {
				_obj.setConstraints(m_constraintsChkbox.getState());
			}
		} catch (VboInsufficientInitException ivie) {
			VxxtTRACE.out("VtonExportWizardExportFilePage.lostFocusFileField() exception: "
			        + ivie.getMessage());
			ivie.printStackTrace();
		}

	} // wizardValidatePage()

	/**
	 * METHOD: getNextPageIndex() This method determines where we go, when the user presses the Next button.
	 */
	public int getNextPageIndex() {
		// Next always leads to index 7, whatever the export type. The current index is saved so
		// that Back on the next page can return here.
		int nextPageIndex = 7;
		int thisPageIndex = getIndex();
		vtoObj.saveCurrentPageIndex(thisPageIndex);
		return nextPageIndex;
	} // getNextPageIndex()

	/**
	 * METHOD: getPreviousPageIndex Note that we have the Normal/Expert wizard 2 sequences of pages which are handled here.
	 */
	public int getPreviousPageIndex() {
		// The saved history index is only a default. The four known export types replace it; USER
		// goes to 3 only for privileged users. The history entry is removed in every case,
		// including when getExportType throws, so saves and removals stay paired.
		int previousPageIndex = vtoObj.getPreviousPageIndex();
		try {
			String expType = _obj.getExportType();

			if (expType.equalsIgnoreCase("DATABASE")) {
				previousPageIndex = 2;
			} else if (expType.equalsIgnoreCase("USER")) {
				previousPageIndex = (vtoObj.isPrivilegedUser() ? 3 : 2);
			} else if (expType.equalsIgnoreCase("TABLE")) {
				previousPageIndex = 4;
			} else if (expType.equalsIgnoreCase("TEMPLATE")) {
				previousPageIndex = 5;
			}
		} catch (VboInsufficientInitException ivie) {
			VxxtTRACE.out("Exception: VtonExportWizardAssociatedObjPage.getPreviousPageIndex: "
			        + ivie.getMessage());
			ivie.printStackTrace();
		}
		vtoObj.removePreviousPageIndex();
		return previousPageIndex;
	} // getPreviousPageIndex()

	/**
	 * setHelp() call
	 */
	protected void setHelp() {
		setHelpBook("master");
		setHelpTopic("VtonExportWizardAssociatedObjectsPage");
	} // setHelp()

	/**
	 * Debugging message
	 * 
	 * @param str
	 *            String to be printed
	 */
	private void _debug(String str) {
		VxxtTRACE.out(str);
	}

	public void onSetActive() {
		super.onSetActive();

		// get export type
		try {
			String expType = _obj.getExportType();
			if (m_grantsChkbox != null) {
				// Recomputed each time the page becomes active, so a change of export type made
				// earlier takes effect. TEMPLATE exports and read-only pages disable all four
				// boxes.
				m_grantsChkbox.setEnabled(!expType.equalsIgnoreCase("TEMPLATE") && m_editable);
			}
			if (m_indexesChkbox != null) {
				m_indexesChkbox.setEnabled(!expType.equalsIgnoreCase("TEMPLATE") && m_editable);
			}
			if (m_rowsChkbox != null) {
				m_rowsChkbox.setEnabled(!expType.equalsIgnoreCase("TEMPLATE") && m_editable);
			}
			if (m_constraintsChkbox != null) {
				m_constraintsChkbox.setEnabled(!expType.equalsIgnoreCase("TEMPLATE") && m_editable);
			}
		} catch (VboInsufficientInitException ivie) {
			VxxtTRACE.out("Exception: VtonExportWizardAssociatedObjPage.getPreviousPageIndex: "
			        + ivie.getMessage());
			ivie.printStackTrace();
		}
	}
} // class VtonExportWizardAssociatedObjPage
