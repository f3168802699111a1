/*
 * The job-information step of the database export wizard. It keeps the export backend object and
 * passes job-run credentials to and from the shared VtonExportWizardObject. initializePage fills
 * the username, password, role and override fields from that object, and wizardValidatePage writes
 * them back. Page navigation uses the object's stack of visited page indexes. When the page is
 * built without a wizard object, credential syncing and index saving are skipped.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoDBWizardJobInfoPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This page is used to set export job parameters
 */
public class VtonExportWizardJobInfoPage extends VtoDBWizardJobInfoPage
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

  private VbonExport _obj = null;
  private VtonExportWizardObject vtoObj = null;
  private VtonExportSQLList    sqlList = null;
  private ImageBundle  m_imgBundle = null;
  /**
   * When false, initializePage turns the page read-only; the first constructor leaves it true.
   */
  private boolean      m_editable = true;

  /**
   * Creates a new Export Wizard job information page.
   */
  public VtonExportWizardJobInfoPage(String title, VbonExport obj)
  {
    super(m_msgBundle.getMessage("3013", false), obj);

    _obj = obj;
    sqlList = new VtonExportSQLList();

    setShowOverride(true);
  }

  /**
   * Creates a new Export Wizard job information page.
   */
  public VtonExportWizardJobInfoPage(VbonExport obj, VtonExportWizardObject vtoObj)
  {
    super(m_msgBundle.getMessage("3013", false), obj);

    this.vtoObj = vtoObj;
    _obj = obj;
    sqlList = new VtonExportSQLList();
    // The page stays editable unless the wizard object was created read-only.
    m_editable = !this.vtoObj.isWizardReadOnly();

    setShowOverride(true);
  }

  /**
   * Creates a new Export Wizard job information page.
   */
  public VtonExportWizardJobInfoPage(VbonExport obj, VtonExportWizardObject vtoObj, boolean editable)
  {
    super(m_msgBundle.getMessage("3013", false), obj);

    this.vtoObj = vtoObj;
    _obj = obj;
    sqlList = new VtonExportSQLList();
    m_editable = editable;

    setShowOverride(true);
  }

  protected ImageBundle getImgBundle()
  {
    // The bundle is built on the first request and reused after that.
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
    return m_imgBundle;
  }

  public Image getImage()
  {
    Image img = null;
    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null)
    {
      img = imgBundle.getImage("2008");
    }
    return(img);
  }

  public String getTitle()
  {
    String body = "";
    if (m_msgBundle != null)
    {
      body = m_msgBundle.getMessage("3014",false);
    }
    return(body);
  }

  public String getIntroText()
  {
    String body = "";
    if (m_msgBundle != null)
    {
      body = "";
    }
    return(body);
  }

  public void setObject(VboObject obj)
  {
    _obj = VbonExportHelper.narrow(obj);
  }

  protected VboObject getObject()
  {
    return(_obj);
  }


  protected void initializePage()
  {
    super.initializePage();

    // setEditable is called only to make the page read-only, so the base page's default applies
    // otherwise.
    if (!m_editable)
      setEditable(m_editable);

    // Fields are pre-filled only when the wizard object already has override set, and the override
    // entry then becomes the string "true".
    if(vtoObj != null && vtoObj.getOverride())
    {
      setUsernameEntry(vtoObj.getUsername());
      setPasswordEntry(vtoObj.getPassword());
      setRoleEntry(vtoObj.getRole());
      setOverrideEntry(String.valueOf(vtoObj.getOverride()));
    }
  }

  public void wizardValidatePage(WizardEvent evt)
  {
    super.wizardValidatePage(evt);

    // Any override entry other than "true" clears the stored credentials to empty strings.
    if(getOverrideEntry().equals("true") && vtoObj != null)
    {
      vtoObj.setOverrideCred(true, getUsernameEntry(), getPasswordEntry(),getRoleEntry());
    }
  else if (vtoObj != null)
    {
      vtoObj.setOverrideCred(false,"","","");
    }
  }

  public int getNextPageIndex()
  {
    int pageIndex = getIndex();
    int nextPageIndex = -1;

    // Pushes this page's index onto the visited list so Back can return to it; the method returns
    // -1 in every case.
    if (vtoObj != null)
      vtoObj.saveCurrentPageIndex(pageIndex);

    return nextPageIndex;
  }

  public int getPreviousPageIndex()
  {
    // Reads the top of the visited list and then pops it. For example, visited indexes [1, 2, 9]
    // give 9 and leave [1, 2].
    int pageIndex = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();
    return pageIndex;
  }

  /**
   * Sets the help book and topic for this page.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtonExportWizardJobInformationPage");
  }

  private void _debug(String arg)
  {
    VxxtTRACE.out(arg);
  }
}
