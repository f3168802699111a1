/*
 * Wizard page that collects job credentials for the import, with the override option shown.
 * initializePage runs the base setup, locks the page when it is not editable and, when the shared
 * wizard object has override on, fills the username, password, role and override entries from it.
 * wizardValidatePage runs the base validation, then copies those entries back to the wizard
 * object, or clears them when override is not "true". Forward navigation always goes to page 11
 * after saving this page's index, and backward navigation pops the saved index.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBWizardJobInfoPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Job information page of the import wizard.
 */
public class VtonImportWizardJobInfoPage extends VtoDBWizardJobInfoPage {
  
    // **********************************
    // Data Members for Internal Purposes
    // **********************************
    /**
     * static variable to store the properties file
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

 
    private VbonImport _obj = null;
    /**
     * Null when the standalone constructor is used; initializePage and wizardValidatePage then
     * skip the credential transfer.
     */
    private VtonImportWizardObject vtoObj = null;
    private VtonImportSQLList sqlList = null;

    /**
     * Created on the first getImgBundle call and reused afterwards.
     */
    private ImageBundle m_imgBundle = null;
   
    //for role editability
    private boolean m_editable = true; 

    // ***********
    // Constuctors
    // ***********

    /**
     * Constructor - used for a standalone job information page
     * 
     * @param rbName
     * @param obj
     */
    public VtonImportWizardJobInfoPage(String rbName, VbonImport obj) {
        // Leaves the wizard object null and the page editable.
        super(m_msgBundle.getMessage("3013", false), obj);
        _obj = obj;
        sqlList = new VtonImportSQLList();
        setShowOverride(true);
    }


    //Constructor 
    public VtonImportWizardJobInfoPage(VbonImport obj, VtonImportWizardObject pObj) {
        super(m_msgBundle.getMessage("3013", false), obj);
        vtoObj = pObj;
        _obj = obj;
        sqlList = new VtonImportSQLList();
        //for role editability
        m_editable = !vtoObj.isWizardReadOnly();

        setShowOverride(true);

    }


    //Constructor 
    public VtonImportWizardJobInfoPage(VbonImport obj, VtonImportWizardObject pObj, boolean rolechk) {
        super(m_msgBundle.getMessage("3013", false), obj);
        vtoObj = pObj;
        _obj = obj;
        sqlList = new VtonImportSQLList();
        //for role editability
        m_editable = rolechk;

        setShowOverride(true);

    }

    // ************
    // Image Labels
    // ************
    protected ImageBundle getImgBundle() {
        // lazily load image bundle
        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
        }
        return m_imgBundle;
    }

    public Image getImage()
    {
        Image img = null;

        //get the image bundle
		ImageBundle retImageBundle = getImgBundle();

        if (retImageBundle != null)
        {
            img = retImageBundle.getImage("2049");
        }

        return img;
    }

    public String getTitle()
    {
        String retValue = "";

        if (m_msgBundle != null)
        {
            retValue = m_msgBundle.getMessage("3014", false);
        }

        return retValue;

    }

    public String getIntroText()
    {
        String retValue = "";

        if (m_msgBundle != null)
        {
            // The intro text is empty whether or not the message bundle loaded.
            retValue = "";
        }

        return retValue;

    }

    public void setObject(VboObject vboo)
    {


        // get the Import Wrapper Object
        _obj = VbonImportHelper.narrow(vboo);
    }


    protected VboObject getObject()
    {
        return _obj;
    }

    protected void initializePage()
    {
        // The base setup runs first, so the credential values written below are the last ones set
        // on the entries.
        super.initializePage(); 
    	
        //for role editability
        if(!m_editable)
            setEditable(m_editable);

         if (vtoObj != null && vtoObj.getOverride()) {
            setUsernameEntry(vtoObj.getUsername());
            setPasswordEntry(vtoObj.getPassword());
            setRoleEntry(vtoObj.getRole());
            // Override is true here, so the entry becomes the string "true", which is the value
            // wizardValidatePage tests for.
            setOverrideEntry(String.valueOf(vtoObj.getOverride()));
         }

    }



    //**************************
    //Validate and Save the Page
    //**************************
    public void wizardValidatePage(WizardEvent pageEvent)
    {     

		super.wizardValidatePage(pageEvent);
    
		// Any override value other than "true" resets the stored credentials to empty strings, so
		// switching override off drops values entered earlier.
		if(this.getOverrideEntry().equals("true") && vtoObj != null) {	
			 vtoObj.setOverrideCred(true, getUsernameEntry(), getPasswordEntry(), getRoleEntry());
		} else if (vtoObj != null)
			 vtoObj.setOverrideCred(false, "", "", "");		
    }   	

    public int getNextPageIndex() {
        int currIdx = this.getIndex();
        // The next page is fixed at 11, whatever was entered on this page.
        int actionIdx = 11;

        // The following page's back step pops this saved index to return here.
        vtoObj.saveCurrentPageIndex(currIdx);
        return actionIdx;
    }

    //Go back one page
    public int getPreviousPageIndex() {
        // Reads the last saved index, then removes it so that repeated back steps walk further
        // back through the history.
        int actionIdx = vtoObj.getPreviousPageIndex();
        vtoObj.removePreviousPageIndex();
        return actionIdx;

    }

    // Context-sensitive help
    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("VtonImportWizardJobInformationPage");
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
