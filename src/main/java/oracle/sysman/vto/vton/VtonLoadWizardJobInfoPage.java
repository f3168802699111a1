package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vto.VtoDBWizardJobInfoPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Job information page of the Load wizard.
 */
public class VtonLoadWizardJobInfoPage extends VtoDBWizardJobInfoPage
{
  /**
   * default constructor.
   * @param string title
   * @param comp the VbonLoad obj wrapped by this class
   */
  public VtonLoadWizardJobInfoPage(String string, VbonLoad comp)
  {
    // The title always comes from message "3013"; the string argument is not passed on. The bundle
    // is static, so it can be read before super() runs.
    super(m_msgBundle.getMessage("3013", /*i18nSafe=*/false), comp);

    // This constructor leaves vtoObj null, so initializePage and wizardValidatePage skip all
    // credential handling.
    _obj = comp;
    sqlList = new VtonLoadSQLList();
    
    // show the credential override option
    setShowOverride(true);
  }

  /**
   * constructor.
   * @param VbonLoad comp the VbonLoad obj wrapped by this class
   * @param object the Vton wrapped by this class
   */
  public VtonLoadWizardJobInfoPage(VbonLoad comp, VtonLoadWizardObject object)
  {
    super(m_msgBundle.getMessage("3013", /*i18nSafe=*/false), comp); 

    vtoObj = object;
    _obj = comp;
    sqlList = new VtonLoadSQLList();
    // Requires a non-null object. The page is editable exactly when the wizard is not read-only.
    m_editable = !vtoObj.isWizardReadOnly();

    // show the credential override option
    setShowOverride(true);
  }

  /**
   * constructor.
   * @param VbonLoad comp the VbonLoad obj wrapped by this class
   * @param object the Vton wrapped by this class
   * @param boolean editable
   */
  public VtonLoadWizardJobInfoPage(VbonLoad comp, VtonLoadWizardObject object, boolean editable)
  {
    super(m_msgBundle.getMessage("3013", /*i18nSafe=*/false), comp); 

    vtoObj = object;
    _obj = comp;
    sqlList = new VtonLoadSQLList();
    m_editable = editable;

    // show the credential override option
    setShowOverride(true);
  }

  /**
   * Return the image bundle for Vton
   * @return the image bundle resource
   */
  protected ImageBundle getImgBundle()
  {    
    // Built lazily on first use, then reused for the life of the page.
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vton");

    return m_imgBundle;
  }

  /**
   * Obtains the Job information page's image from the images resource file.
   * @return the page image
   */
  public Image getImage()
  {
    Image ret = null;

    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null)
      ret = imgBundle.getImage("2085");

    return ret;
  }


  /**
   * Obtains the Job information page's title text.
   * @return the title
   */
  public String getTitle()
  {
    String title = "";

    if (m_msgBundle != null)
    {
      title = m_msgBundle.getMessage("3014", /*i18nSafe=*/false);
    }

    return title;
  }

  /**
   * Obtains the Job information page's intro text.
   * @return the intro text
   */
  public String getIntroText()
  {
    String introText = "";

    if (m_msgBundle != null)
    {
        introText = "";
    }
    return introText;
  }
  
  /**
   * Sets the load object.
   * @param obj the Load obj wrapped by this class
   */
  public void setObject(VboObject obj)
  {
    _obj = VbonLoadHelper.narrow(obj);
  }

  /**
   * Get the load object.
   * @return the object the VbonLoad obj wrapped by this class
   */
  protected VboObject getObject()
  {
    return _obj;
  }
  
  /**
   * Initializes the job information page.
   */
  protected void initializePage()
  {
    super.initializePage();

    // Only a read-only page calls setEditable, so an editable page keeps whatever state the base
    // class set up.
    if (!m_editable)
      setEditable(m_editable);

    // restore the previously entered override credentials
    if (vtoObj != null && vtoObj.getOverride() == true)
    {
      setUsernameEntry(vtoObj.getUsername());
      setPasswordEntry(vtoObj.getPassword());
      setRoleEntry(vtoObj.getRole());
      setOverrideEntry(String.valueOf(vtoObj.getOverride()));
    }
  }

  /**
   * Validates the page and stores the override credentials.
   */
  public void wizardValidatePage(WizardEvent wizardEvent)
  {
    // The override entry is compared with the literal "true", the same form
    // String.valueOf(boolean) writes in initializePage. With no override, the credentials are
    // reset to empty strings so earlier values do not carry over.
    super.wizardValidatePage(wizardEvent);

    // set Override stuffs
    if (getOverrideEntry().equals("true") && vtoObj != null)
      vtoObj.setOverrideCred(true, getUsernameEntry(), getPasswordEntry(), getRoleEntry());
    else if (vtoObj != null)
      vtoObj.setOverrideCred(false, "", "", "");
  }

  /**
   * Obtains the page to switch to if the Next button is pressed.
   * @return the index of the next page
   */
  public int getNextPageIndex()
  {
    // The current index is recorded before jumping so Back can return here. The target is always
    // 6, whatever the current index.
    int currIndex = getIndex();
    int nextIndex = 6;
   
    vtoObj.saveCurrentPageIndex(currIndex);

    return nextIndex;
  }
    
  /**
   * Obtains the page to switch to if the Back button is pressed.
   * @return the index of the previous page
   */
  public int getPreviousPageIndex()
  {
    // Pops the index pushed by saveCurrentPageIndex, so each Back press consumes one saved entry.
    int previousIndex = vtoObj.getPreviousPageIndex();

    vtoObj.removePreviousPageIndex();

    return previousIndex;
  }

  /**
   * Sets up the help topic for this wizard page.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtonLoadWizardJobInformationPage");  
  }

  /**
   * Print out the debug trace line.
   */
  private void _debug(String message)
  {
    VxxtTRACE.out(message);
  }
  
  private VbonLoad _obj = null;
  private VtonLoadWizardObject vtoObj = null;
  private VtonLoadSQLList sqlList = null;

  /** the imagebundle for Vton */
  private ImageBundle m_imgBundle = null;

  // obtain messages used in this file.
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

  // determines whether components on the page should be editable
  private boolean m_editable = true;
}
