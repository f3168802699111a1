package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoDBWizardDBSelPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <P>
 * Database selection page of the "Export Wizard"
 * </P>
 * 
 */

public class VtonExportWizardDBSelPage extends VtoDBWizardDBSelPage {
	/**
	 * This is static because the constructors pass its message to super(), before any instance
	 * field can be used.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

	private VbonExport _obj = null;
	private VtonExportWizardObject vtoObj = null;
	private VtonExportSQLList sqlList = null;
	private ImageBundle m_imgBundle = null;
	private EMClient m_clientComponent = null;

	/**
	 * Simple constructor (sets up the task name and the default export object)
	 */
	public VtonExportWizardDBSelPage(String sTaskTitle, VbonExport vbonExport) {
		// sTaskTitle is ignored. This constructor leaves vtoObj and the client component null, so
		// page navigation needs the other constructor.
		super(m_msgBundle.getMessage("3011", false), vbonExport);
		_obj = vbonExport;
		sqlList = new VtonExportSQLList();
	}

	/**
	 * Main constructor (sets up the task name and the export object)
	 * 
	 * @param clientComponent
	 *            EMClient object
	 */
	public VtonExportWizardDBSelPage(VbonExport vbonExport,
	                                 VtonExportWizardObject wizardObj, EMClient clientComponent) {
		super(m_msgBundle.getMessage("3011", false), vbonExport);
		vtoObj = wizardObj;

		_obj = vbonExport;
		sqlList = new VtonExportSQLList();
		m_clientComponent = clientComponent;
	}

	/**
	 * get the client component passed to us when we were constructed.	
	 */
	public EMClient getClientComponent()			
	{									
	   return m_clientComponent;		
	}									

	/**
	 * Get image bundle.
	 * 
	 * @return image bundle for this Group.
	 */
	protected ImageBundle getImgBundle() {
		// The bundle is made on first use and then reused. getImageLoader must already return a
		// loader when the first image is requested.
		if (m_imgBundle == null) {
			m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
		}
		return m_imgBundle;
	} // getImgBundle()

	/**
	 * Method to return the icon image for this page.
	 * 
	 * @return icon image (small)
	 */
	public Image getImage() {
		Image img = null;
		ImageBundle imgBundle = getImgBundle();
		if (imgBundle != null) {
			img = imgBundle.getImage("2007");
		}
		return img;
	} // getImage()

	/**
	 * Method to return the icon image for the DB List
	 * 
	 * @return icon image (small)
	 */
	public Image getImageDatabase() {
		Image img = null;
		ImageBundle imgBundle = getImgBundle();
		if (imgBundle != null) {
			img = imgBundle.getImage("1001");
		}
		return img;
	} // getImageDatabase()

	/**
	 * Method to return the icon image for the Group List
	 * 
	 * @return icon image (small)
	 */
	public Image getImageGroup() {
		Image img = null;
		ImageBundle imgBundle = getImgBundle();
		if (imgBundle != null) {
			img = imgBundle.getImage("1007");
		}
		return img;
	} // getImageGroup()

	/**
	 * Method to return the title for this page.
	 * 
	 * @return page title
	 */
	public String getTitle() {
		String str = "";
		if (m_msgBundle != null) {
			str = m_msgBundle.getMessage("3011", false);
		}
		return str;
	} // getTitle()

	/**
	 * Method to return the introductary text for this page.
	 * 
	 * @return page description title
	 */
	public String getIntroText() {
		String str = "";
		if (m_msgBundle != null) {
			str = m_msgBundle.getMessage("3318", false);
		}
		return str;
	} // getIntroText()

	/**
	 * Sets the new object to be shown to user
	 */
	public void setObject(VboObject vboobj) {

		_obj = VbonExportHelper.narrow(vboobj);
	} // setObject()

	/**
	 * METHOD: wizardValidatePage() This method is called when the user press the Finish button It intercepts it to allow
	 * page specific data validation.
	 */
	public void wizardValidatePage(WizardEvent event) {
		// All validation is left to the superclass.
		super.wizardValidatePage(event);
	} // wizardValidatePage()


	/**
	 * METHOD: getNextPageIndex()
	 * This method determines where we go, when the user presses the Next button.
	 */
	public int getNextPageIndex() {
	    // Next always leads to index 9. The current index is saved so that Back from that page can
	    // return here.
	    int nextPageIndex = 9;		
	    int thisPageIndex = getIndex();			
	    vtoObj.saveCurrentPageIndex(thisPageIndex);	    
	    return nextPageIndex;
	} // getNextPageIndex()
	
	/**
	 * METHOD: getPreviousPageIndex Note that we have the Normal/Expert wizard 
	 * 2 sequences of pages which are handled here. 
	 */
	public int getPreviousPageIndex() {
		// Back goes to whatever index the previous page saved and then removes it. Unlike the
		// object page, there is no per-type override.
		int previousPageIndex = vtoObj.getPreviousPageIndex();
		vtoObj.removePreviousPageIndex();
		return previousPageIndex;
	} // getPreviousPageIndex()

	/**
	 * setHelp() call
	 */
	protected void setHelp() {
		setHelpBook("master");
		setHelpTopic("VtonExportWizardDatabaseSelectionPage");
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
} // class VtonExportWizardDBSelPage
