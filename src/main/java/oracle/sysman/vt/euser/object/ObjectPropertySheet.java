/*
 * Property sheet whose OK button carries a caller-given label and starts disabled;
 * enableCreateButton turns it on or off from outside, and okPressed reports whether OK has been
 * handled.
 */
package oracle.sysman.vt.euser.object;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.base.BasePropertySheet;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class ObjectPropertySheet extends BasePropertySheet
{
  private String    m_createLabel = null;
  private boolean   m_okPressed = false;
  private PushButton m_loginOKButton = null;

  
  /**
   * The second argument is used as the OK button label.
   */
  public ObjectPropertySheet(ImageLoader loader, String enable)
  {
    super(loader);
    debug("ObjectPropertySheet constructed for [" + enable + "]..");
    m_createLabel = enable;
  }

  public void onOK()
  {
    debug("onOK: enter..");
    super.onOK();
    // Set only after the superclass OK handling returns.
    m_okPressed = true;
  }

  public boolean okPressed()
  {
    return m_okPressed;
  }

  public void enableCreateButton(boolean enable)
  {
    // Needs addButtons to have run first, since that is where this button is assigned.
    m_loginOKButton.setEnabled(enable);
  }
  
  protected void addButtons()
  {
    debug("addButtons: enter..");
    m_loginOKButton  = addLoginOKButton();
    addCancelButton();
    addHelpButton();         
  }
  
  protected void enableButtons()
  {
    debug("enableButtons: enter..");
    super.enableButtons();
    // Runs after the superclass enabling, so the create button starts disabled until a non-empty
    // name turns it on.
    m_loginOKButton.setEnabled(false);
  }

  protected PushButton addLoginOKButton()
  {
    debug("addLoginOKButton: label [" + m_createLabel + "]..");
    return super.addOKButton(m_createLabel);
  }

  protected void debug(String msg)
  {
    AdminTRACE.out("ObjectPropertySheet: " + msg);
  }
}
