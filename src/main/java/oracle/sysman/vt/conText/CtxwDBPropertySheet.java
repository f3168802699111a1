package oracle.sysman.vt.conText;

import java.awt.event.ActionListener;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertySheet;

/**
 * <b>ePM Extension-writer's note:</b><br>
 * CTX PropertySheet dialog has only 1 purpose: To prepare db objects for the DB specific PropertySheet Dialog class:<b>
 */
public class CtxwDBPropertySheet extends VtoDBPropertySheet
  implements ActionListener
{

  /**
   * @param imgLd ImageLoader
   */
  public CtxwDBPropertySheet(ImageLoader imgLd)
  {
    // The image loader is passed straight to VtoDBPropertySheet; this class only changes which
    // buttons appear and how OK behaves.
    super(imgLd);
  }

  /**
   * Adds the dialog buttons depending on the object state and dialog mode
   */
  protected void addButtons()
  {
    boolean dbobj = getObject() instanceof VtoDBObject;

    boolean creating = getObject().isCreating();
    boolean modifiable = getObject().isModifiable();
    m_mode = getDialogMode();

    // An object that is neither being created nor modifiable is read-only here. It gets a Cancel
    // button only outside mode 2, and then Help.
    if ((creating || modifiable))
    {

      if (creating)
      {
        /* add OK and Cancel buttons ***************************************** */
        addOKButton(msgBundle.getMessage("3008", false));
        addCancelButton();
      }
      // Property Sheet mode
      else if (m_mode == 2)
      {
        // Creation takes precedence over mode 2. In mode 2 an existing object gets Apply and
        // Revert instead of OK and Cancel.
        addApplyButton();
        addRevertButton();
      }
      else
      {
        addOKButton();
        addCancelButton();
        // Policy view: add Apply button unless one of the menus 7003, 7004 or 7005 was selected.
        if (getObject() instanceof CtxwPolicyView)
        {
          if (((CtxwPolicyView) getObject()).getMenuSelection() != 7003 &&
              ((CtxwPolicyView) getObject()).getMenuSelection() != 7004 &&
              ((CtxwPolicyView) getObject()).getMenuSelection() != 7005)
          {
            addApplyButton();
          }
        }
      }

      // add Show Sql button from the DBObject
      if (dbobj)
      {
        addShowSQLButton();
      }
    }
    else
    {
      // cancel button
      if (m_mode != 2)
      {
        addCancelButton(msgBundle.getMessage("3002", false));
      }
    }

    // Help is added in every state and mode.
    addHelpButton();
  }

  /**
   * OK button was selected
   */
  public void onOK()
  {
    //Check for Unique object name for preferences if Creating
    CtxwPreferenceViewGenPage genPage;
    // When a preference is being created, OK is refused while the name on the general page is not
    // unique. The dialog stays open because super.onOK() is skipped.
    if (getObject() instanceof CtxwPreferenceView)
    {
      if (getObject().isCreating())
      {
        // Page 0's content is cast to CtxwPreferenceViewGenPage, so the general page must remain
        // the first tab.
        genPage = (CtxwPreferenceViewGenPage) this.getTabPanel().getPage(0).getContent();
        if (!genPage.isNameUnique())
          return;
      }
    }
    super.onOK();
  }

  private int              m_mode;

  private static MessageBundle msgBundle  = new MessageBundle("Vto");

}
