/*
 * Wizard page that passes a title and backup object to its database-selection base class and adds
 * backup-wizard navigation on top. The backup object is initialised when the page is initialised.
 * The shared wizard object passed to the second constructor supplies the client component, the
 * chosen strategy type and a record of visited page indices, which the forward and back navigation
 * methods write to and read from.
 */
package oracle.sysman.vto.vtor;

import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.FocusEvent;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vto.VtoDBWizardDBSelPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupWizardMultiDBPage
   extends     VtoDBWizardDBSelPage
{
  private ImageCanvas      _image;

  private VborBackupObject _obj;
  
  private VtorBackupWizardObject vtoObj;

  private boolean m_keydown = false;

  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

  private ImageBundle m_imgBundle;

  private Image prevGif, nextGif;
  private LWLabel counterLabel;

  private EMSchedulePanel m_schedPanel = null;

  private GridBagLayout gbl = new GridBagLayout();

  
  /**
   * The title comes from message key 4066, the same key getTitle reads; vtoObj stays null with
   * this constructor, so getClientComponent and both navigation methods need the two-argument
   * form.
   */
  public VtorBackupWizardMultiDBPage(VborBackupObject obj)
  {
    super(m_msgBundle.getMessage("4066", false),obj);
    _obj = obj;
  }

  public VtorBackupWizardMultiDBPage(VborBackupObject obj,
                                     VtorBackupWizardObject vtoO){
    this(obj);
    vtoObj = vtoO;
  }

  public String getTitle() // for wizard TOC
  {
    String title = "";
    // Returns an empty title rather than failing when the static bundle is null.
    if (m_msgBundle != null)
    {
      title = m_msgBundle.getMessage("4066", false);
    }
    return title;
  }


  public Image getImage()
  {
    return getImgBundle().getImage("1016");
  }

  public Image getImageDatabase()
  {
    return getImgBundle().getImage("1011");
  }
  
  public Image getImageGroup()
  {
    return getImgBundle().getImage("1012");
  }
          
  public EMClient getClientComponent()
  {
    return vtoObj.getClientComponent();
  }

  /**
   * Built on first use and cached in m_imgBundle, so all three image getters share one bundle.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    }
    return m_imgBundle;
  }

  protected void onCreatePage()
  {
    super.onCreatePage();
  }

  public void setObject(VboObject obj)
  {
    _obj = VborBackupObjectHelper.narrow(obj);
  }

  protected VboObject getObject()
  {
    return (VboObject)_obj;
  }

  public void onSetActive() // Called when this is the Active page
  {
    super.onSetActive();
  }

  protected void initializePage()
  {
    super.initializePage();
    try
    {
      // A failing init is only traced, not rethrown, so the page is still shown.
      _obj.isCreating();
      _obj.init(1);
    }
    catch(VboInitFailureException e)
    {
       VxxtTRACE.out("VboInitFailureException: VtorBackupWizardMultiDBPage.initializePage: " +
                     e.getMessage());
       VxxtTRACE.stackTrace(e);
    }
  }

  public void focusGained(FocusEvent e)
  {
  }

  public void focusLost(FocusEvent e)
  {
  }

  protected void setHelp()
  {
     setHelpBook("master");
     setHelpTopic("VtorBackupWizardMultiDBPage");
  }

  private void _debug( String text )
  {
  }


  public int getNextPageIndex()
  {
    int pageIndex = -1;
    int myIndex = getIndex();
    // Records this page's index before choosing, so the following page's getPreviousPageIndex can
    // return here.
    vtoObj.saveCurrentPageIndex(myIndex);

    // compareTo is case-sensitive, so only the exact string "custom" yields 15; any other type
    // yields -1.
    String bkupType = vtoObj.getBackupStrategyType();
    // only the custom strategy has a following page
    if (bkupType.compareTo("custom") == 0)
      pageIndex = 15;
    else
      pageIndex = -1;

    return pageIndex;
  }

  public int getPreviousPageIndex()
  {
    // Reads the latest saved index and then removes it, so each Back step consumes one entry and
    // repeated steps walk further back.
    int previousPageIndex = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();
    return previousPageIndex;
  }


}
