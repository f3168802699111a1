package oracle.sysman.vto.vtor;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vto.VtoDBWizardSchedulePage;

public class VtorCatalogWizardSchedulePage extends VtoDBWizardSchedulePage
{
  private VborCatalogObject _obj;
  private VtorCatalogWizardObject vtoObj;

  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private ImageBundle m_imgBundle;

  /**
   *  Constructor
   * 
   * @param object A VborCatalogObject instance
   */

  public VtorCatalogWizardSchedulePage(VborCatalogObject object) {
    super(m_msgBundle.getMessage("4022",false), object,false);
    _obj = object;
  }

  /**
   * Constructor
   * 
   * @param object A VborCatalogObject instance
   * @param vtoObj A VtorCatalogWizardObject object
   */

  public VtorCatalogWizardSchedulePage(VborCatalogObject object,VtorCatalogWizardObject vtoObj) {
    this(object);
    this.vtoObj = vtoObj;
  }

  public Image getImage() {
    return new ImageBundle(getImageLoader(),"Vtor").getImage("1015");
  }

  /**
   * Initialization
   */

  public void onSetActive() {
    super.onSetActive();
  }

  /**
   *  Setting help text
   */

  protected void setHelp()   {
    setHelpBook("master");
    setHelpTopic("VtorCatalogWizardSchedulePage");
  }

  /**
   *  Based on the user preferences, determines the next page 
   *
   * @return nextIndex The index of the next page
   */
   public int getNextPageIndex() {
    int currentPageIndex = getIndex();
    int nextIndex        = -1;
    // The current index is saved so that the following page can step back here.
    vtoObj.saveCurrentPageIndex(currentPageIndex);
    if(vtoObj.isMultipleDBSupported()) {
      // Page 6 follows only when multiple databases are supported; otherwise -1 is returned.
      nextIndex = 6;
    }
    return nextIndex;
   }

  /**
   *  Based on the user preferences, determines the previous page 
   *
   * @return returnPage The previous page index
   */

  public int getPreviousPageIndex() {
    // This pops the saved index, so each call moves one step further back.
    int returnPage = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();
    return returnPage;
  }

  public String getIntroText() {
    // This page shows no intro text.
    return "";
  }
}
