/*
 * Supplies the load wizard's opening page: its image, its title and two intro paragraphs taken
 * from the Vton bundles. Moving forward records this page's index on the wizard object and leads
 * to page 1. Moving back reads and removes the last saved index. A change to the display-again
 * checkbox is passed to the load object together with the session user name.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonLoadWizardIntroPage extends VtoDBWizardIntroPage {

  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
  private VbonLoad _obj;
  /**
   * Only the two-argument constructor sets this field, and the paging and checkbox methods read it
   * with no null check; pages built with the first constructor must not reach those methods.
   */
  private VtonLoadWizardObject vtoObj; 
  private ImageBundle m_imgBundle=null;

  public VtonLoadWizardIntroPage(String title, VbonLoad object) {
    super(m_msgBundle.getMessage
	  ("3751",false), object);
    _obj = object;

  }
  
  /**
   * Constructs an instance using the specified <code>VbonLoad</code> object.
   * 
   * @param object
   *            a <code>VbonLoad</code> object
   */
  public VtonLoadWizardIntroPage(VbonLoad object,VtonLoadWizardObject vto) {
	  
    super(m_msgBundle.getMessage
	  ("3751",false), object);
    vtoObj = vto;
    _obj = object;
  }

  protected ImageBundle getImgBundle()
  {
    // The bundle is built on the first request and reused by every later call.
    if (m_imgBundle == null){
      m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
    }
    return m_imgBundle;
  }

  /**
   * Gets the image to be displayed on this wizard page.
   * 
   * @return the image
   */
  protected Image getImage() {
    Image image = null;
    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null){
      image = imgBundle.getImage ("2080");
    }
    return image;
  }

  /**
   * Gets this wizard page's title label.
   * 
   * @return the page title
   */
  public String getTitle() {
    String title = "";
    if (m_msgBundle != null)
      title = m_msgBundle.getMessage("3752",false);
    return title;
  }

  public void setObject (VboObject obj) {
    _obj = VbonLoadHelper.narrow(obj);
  }
  
  /**
   * Gets this wizard page's introductory text.
   * 
   * @return the introductory text paragraphs
   */
  protected Vector getIntroText() {
    // Returns an empty vector when the bundle is missing; otherwise it returns messages 3753 and
    // 3754 in that order.
    Vector msgs = new Vector();
    if ( m_msgBundle != null ) {
      msgs.addElement (m_msgBundle.getMessage("3753", false ));
      msgs.addElement (m_msgBundle.getMessage("3754", false ));  
    }
    return msgs;
  }
  

  public void onDisplayAgainChkboxStateChanged(boolean b){
   try {
    // Passes the checkbox state b together with message 3750 and the client session's user name.
    _obj.setShowIntroPage(  m_msgBundle.getMessage("3750",false),
			    vtoObj.
			    getClientComponent().getSessionUsername(),
			    b);
   }
   catch (VboInsufficientInitException e) {
    // The failure is traced with its necessaryInit value, and the setting is not stored.
    VxxtTRACE.out("VtonLoadWizardIntroPage InsufficientInitException  " + e.necessaryInit);
    e.printStackTrace();
   }
  }

  public int getNextPageIndex() {
    int index = getIndex();
    int nextPageIndex= 1;
    // The current index is recorded before the move, so a later getPreviousPageIndex on the next
    // page can read it.
    vtoObj.saveCurrentPageIndex(index);
   
    return nextPageIndex;
  }
  

  public int getPreviousPageIndex() {
   
    // Reads the last saved index and then removes it, so each back step uses up one entry recorded
    // by a getNextPageIndex call.
    int previousPageIndex= vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();
   return previousPageIndex;
  }
  
  protected void setHelp() {
    setHelpBook("master");
    setHelpTopic("VtonLoadWizardIntroPage");
  }
  
  private void _debug( String msg ) {
    VxxtTRACE.out( msg );
  }
}
