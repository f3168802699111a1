package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Introduction page of the import wizard.
 */
public class VtonImportWizardIntroPage extends VtoDBWizardIntroPage {
	// **********************************
	// Data Members for Internal Purposes
	// **********************************
	/**
	 * static variable to store the properties file
	 */
	private static MessageBundle   m_msgBundle    = MessageBundle.getMessageBundle("Vton");

	// **************
	// Import Object
	// **************
	private VbonImport           _obj;
    /**
     * Null with the standalone constructor. onDisplayAgainChkboxStateChanged and both page-index
     * methods dereference it, so they need the list constructor.
     */
    private VtonImportWizardObject  vtoObj;
	/**
	* Lazily loaded image bundle for the "Vton" images.
	*/
	private ImageBundle         m_imgBundle  = null;

	// ***********
	// Constructor
	// ***********

	/**
	 * Constructor - used for a standalone intro page
	 * 
	 * @param rbName
	 * @param obj
	 */

	public VtonImportWizardIntroPage(String rbName, VbonImport obj) {
		super(m_msgBundle.getMessage("3501", false), obj);
		_obj = obj;
	}

	//Constructor - Used for list of Import
	public VtonImportWizardIntroPage(VbonImport obj, VtonImportWizardObject pObj) {
		super(m_msgBundle.getMessage("3501", false), obj);
        vtoObj = pObj;
		_obj = obj;
	}	
	// ************
	// Image Labels
	// ************

	protected ImageBundle getImgBundle() {
		//	 lazily load image bundle
		if (m_imgBundle == null) {
			// Created on first use and then reused for every later image lookup.
			m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
		}

		return m_imgBundle;
	}

	protected Image getImage() {
		Image img = null;

		// get the inline image bundle
		ImageBundle retImageBundle = getImgBundle();

		if (retImageBundle != null) {
			img = retImageBundle.getImage("2040");
		}

		return img;
	}

	// ************
	// Text Labels
	// ************
	public String getTitle() {
		String retValue = "";

		if (m_msgBundle != null) {
			retValue = m_msgBundle.getMessage("3502", false);
		}

		return retValue;
	}

	// *********************************
	// Set wrapper VboObject Method
	// *********************************
	public void setObject(VboObject vboo) {

		// get the new wrapper object
		_obj = VbonImportHelper.narrow(vboo);
	}

	/**
	 * Two intro paragraphs, in this order. An empty list comes back if no message bundle is
	 * loaded.
	 */
	protected java.util.Vector getIntroText() {
		Vector retValue = new Vector();

		if (m_msgBundle != null) {
			retValue.addElement(m_msgBundle.getMessage("3503", false));
			retValue.addElement(m_msgBundle.getMessage("3504", false));
		}

		return retValue;
	}

    public void onDisplayAgainChkboxStateChanged(boolean newState)
    {
    try{
 	  // Stores the show-intro choice per session user under message "3500". On an init failure it
 	  // is only logged, and the choice is not saved.
 	  _obj.setShowIntroPage(m_msgBundle.getMessage("3500", false),
	  vtoObj.getClientComponent().getSessionUsername(),newState);
     }catch(VboInsufficientInitException vx){
	     _debug("VtonImportWizardIntroPage InsufficientInitException  "+ vx.necessaryInit);
          vx.printStackTrace();
    }
}

	public int getNextPageIndex() {
		int currIdx = this.getIndex();
		// The intro page always leads to page 1. Its index is pushed so that page can come back
		// here.
		int actionIdx = 1;	
		vtoObj.saveCurrentPageIndex(currIdx);
		return actionIdx;
	}

	//Go back one page
	public int getPreviousPageIndex() {
        // Pops the index saved by the page that led here.
        int actionIdx = vtoObj.getPreviousPageIndex();
    	vtoObj.removePreviousPageIndex();
		return actionIdx;
	}

    // Context-sensitive help
    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("VtonImportWizardIntroPage");
    }	


	


    /**
     * <code>_debug()</code>
     * 
     * <p> For debugging
     * 
     * @param message String
     */
    private void _debug(String message) {
        VxxtTRACE.out(message);
    }

}
