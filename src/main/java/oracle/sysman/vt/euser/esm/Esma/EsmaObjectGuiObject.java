package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.object.BaseObjectPropertyPage;
import oracle.sysman.vt.euser.object.ObjectGuiObject;

/**
 * Dialog holder for creating directory objects. Its messages come from the "Esmt" bundle, and it
 * opens at the inherited default width and 300 pixels high.
 */
public class EsmaObjectGuiObject extends ObjectGuiObject
{

  /**
   * Message objects are added here.
   */
  protected MessageBundle m_msgBundle = null;

  private int             m_height    = 300;

  public EsmaObjectGuiObject(String szName, ClientObject clientObject, WebApplication parentWebApp)
  {
    super(szName, clientObject, parentWebApp);
    m_msgBundle = new MessageBundle("Esmt");
    m_msgBundle.setPackage("oracle.sysman.resources");
  }

  // **************************************************************************
  // Implemented methods/functions from AdminObjGuiObject
  // **************************************************************************

  /**
   * Create, initialize, and return the property page for editing the
   * object's properties.<br>
   * <br>
   * 
   * @return the <code>BaseObjectPropertyPage</code> for this object
   */
  protected BaseObjectPropertyPage getObjectPropertyPage()
  {
    String objectName = m_msgBundle.getMessage("2542", false); // page title
    return new EsmaObjectPropertyPage(this, objectName); // general tab
  }

  /**
   * Get the default initial height of object dialogs.<br>
   * <br>
   * 
   * @return The default initial height of the dialog.
   */
  public int getDefaultLaunchHeight()
  {
    return m_height;
  }

  /**
   * Get the preferred size of the dialog housing the property pages for this
   * object.<br>
   * <br>
   * 
   * @return a dimension representing the preferred size of the dialog.
   */
  @Override
  public Dimension getPreferredPageSize()
  {
    // Goes through the overridable getters, so subclasses that override them change this size too.
    // EsmaPreferencesGuiObject gives 430x400.
    int width = getDefaultLaunchWidth();
    int height = getDefaultLaunchHeight();
    return new Dimension(width, height);
  }

  /**
   * Do object specific data validation when the apply button is
   * pressed.<br>
   * <br>
   * 
   * @return false if there's an error with the data
   */
  @Override
  public boolean verifyApplyData()
  {
    // Apply is never blocked by this class.
    return true;
  } // end verifyApplyData()

  /**
   * Clean up client object data and revert to last committed state.<br>
   * <br>
   */
  @Override
  public void onRevert()
  {
  } // end onRevert()

  public void showApplyWarningAlert()
  {
  }

  public void handleApplyException(Exception e)
  {
    // Apply failures are printed and not shown to the user.
    e.printStackTrace();
  }

  // **************************************************************************
  // New methods/functions
  // **************************************************************************
  /**
   * Called when data required by the property page that owns this data
   * object has changed. Refreshes the application component.<br>
   * <br>
   */
  public void notifyDataSourceChange()
  {
    debug("notifyDataSourceChange: enter..");
    // The cast in getAppComonent throws ClassCastException if the displayable component is not an
    // EsmoAppComponent.
    getAppComonent().refresh();
  }

  protected EsmoAppComponent getAppComonent()
  {
    return (EsmoAppComponent) getWebApplication().getDisplayableComponent();
  }

  public boolean showAlert(String msg)
  {
    // Always returns false and shows nothing.
    return false;
  }

  @Override
  public boolean showAlternateTextButtons()
  {
    return true;
  }

  @Override
  public String getCreateButtonText()
  {
    return m_msgBundle.getMessage("2547", false); // NLS
  }

  @Override
  public boolean reinitOnTabChange()
  {
    return false;
  }
}
