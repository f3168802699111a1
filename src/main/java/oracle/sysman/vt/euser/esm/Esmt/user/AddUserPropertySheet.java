/*
 * A property sheet that picks its buttons from the owning AddUserGuiObject's isCreating flag. In
 * create mode only the OK button is added, and in edit mode only the Apply button. The add method
 * for the other button returns null.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.base.BasePropertySheet;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class AddUserPropertySheet extends BasePropertySheet {
  private String m_createLabel = null;
  private boolean m_okPressed = false;
  private boolean m_createButtons = false;
  private boolean m_editButtons = false;

  public AddUserPropertySheet(ImageLoader imageLoader) {
        super(imageLoader);
    }

   public void setCreateButtons(boolean b) {
    m_createButtons = b;
   }

   public void setEditButtons(boolean b) {
    m_editButtons = b;
   }  

   protected PushButton addOKButton() {
    PushButton okButton = null;

    if (buttonsForCreate()) {
      debug("addOKButton: add button in create mode..");
      okButton = super.addOKButton();
    } else {
      debug("addOKButton: non-create mode no button..");
    }

    return okButton;
  }
  
  protected PushButton addApplyButton() {
    PushButton applyButton = null;
    // only one button each for add and edit
    if (!buttonsForCreate()) {
      applyButton = super.addApplyButton();
    }
    return applyButton;
  }
  

  protected boolean buttonsForCreate() {
     // getObj() must be an AddUserGuiObject, or this cast throws ClassCastException.
     return ((AddUserGuiObject)getObj()).isCreating();
  }


  protected void debug(String msg) {
    AdminTRACE.out("AddUserPropertySheet: " + msg);
  }
}
