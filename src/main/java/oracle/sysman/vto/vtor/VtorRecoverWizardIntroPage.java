/*
 * Opening page of the recover wizard. It supplies a title, an image and two intro paragraphs, all
 * looked up by key in the "Vtor" bundles, and always moves on to page index 1. Building the intro
 * text turns on the shared wizard object's must-finish flag. Toggling the display-again checkbox
 * stores that preference through the recover object for the session's user.
 */
package oracle.sysman.vto.vtor;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorRecoverWizardIntroPage extends VtoDBWizardIntroPage
{
  private static MessageBundle m_msgBundle = new oracle.sysman.emSDK.common.nls.MessageBundle("Vtor");
  private VborRecoverObject _obj;

  /** @supplierCardinality 1 */
  private VtorRecoverWizardObject vtoObj;

  public VtorRecoverWizardIntroPage(VborRecoverObject obj)
  {
    super(m_msgBundle.getMessage("3094", false), obj);
    _obj = obj;
  }

  public VtorRecoverWizardIntroPage(VborRecoverObject obj, VtorRecoverWizardObject Object)
  {
    this(obj);
    vtoObj = Object;
  }

  /**
   * Creates the image bundle on first use and reuses it afterwards; it needs the page's image
   * loader to be available by then.
   */
  protected ImageBundle getImgBundle() {
    if(m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    return m_imgBundle;
  }

  public Image getImage() {
    Image image = null;

    ImageBundle bundle = getImgBundle();
    if( bundle != null)
      image = bundle.getImage("1009");

    return image;
  }

  public String getTitle() {
    String  pagename = "";

    if( m_msgBundle != null)
      pagename = m_msgBundle.getMessage("3093", false);

    return pagename;
  }

  /**
   * Has a side effect: each call sets must-finish on the shared wizard object. The blank middle
   * element separates the two paragraphs.
   */
  protected Vector getIntroText() {
      vtoObj.setMustFinish(true);
    Vector v = new Vector();
    if(m_msgBundle != null) {
      v.addElement( m_msgBundle.getMessage("3095", false));
      v.addElement( "" );
      v.addElement( m_msgBundle.getMessage("3096", false));
    }
    return v;
  }

  /**
   * Saves this page's index so that the next page's getPreviousPageIndex can return here; the next
   * page is always index 1.
   */
  public int getNextPageIndex()
  {
    int nextPageIndex;
    int currentPageIndex = getIndex();
    vtoObj.saveCurrentPageIndex(currentPageIndex);
    nextPageIndex = 1;

    return nextPageIndex;
  }

  public int getPreviousPageIndex()
  {
    int previousPageIndex = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();
    return previousPageIndex;
  }

  protected void setHelp() {
    // set the help book and topic
    setHelpBook("master");
    setHelpTopic("VtorRecoverWizardIntroPage");
  }


  /**
   * If the object is not initialized, the failure is traced and the preference is not saved; the
   * checkbox state is not rolled back.
   */
  public void onDisplayAgainChkboxStateChanged(boolean showIntroPage)
  {
    try
    {
      _obj.setShowIntroPage(m_msgBundle.getMessage("4032", false), vtoObj.getClientComponent().getSessionUsername(), showIntroPage);
    }
    catch(VboInsufficientInitException ex)
    {
      VxxtTRACE.out(
     "VboInsufficientInitException: VtorRecoverWizardIntroPage.onDisplayAgainChkboxStateChanged: " +
           ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }
  }


  private void _debug(String s)
  {
  }

    /**
     * Starts as null and is filled in by getImgBundle.
     */
    private ImageBundle      m_imgBundle = null;
}
