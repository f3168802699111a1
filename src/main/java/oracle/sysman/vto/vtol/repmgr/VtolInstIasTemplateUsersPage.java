package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplateHelper;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
  *  Shows the user list of the template.
  */

public class VtolInstIasTemplateUsersPage extends VtolRMPropertyPage
{
  private static final int PAD = 10;
  private LWList m_usersList;
  private VbolInstantiatedIasTemplate m_obj;

  /**
  * @hidden
  */
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");
   
  /**
   *  Constructor. Performs necessary initialization step like getting
   *  instance of VbolInstantiatedIasTemplate for the VboObject
   *  for which PropertySheet is to be instantiated.
   *
   *  @param obj Backend object corresponding to this page
   */

  public VtolInstIasTemplateUsersPage(VbolInstantiatedIasTemplate obj)
  {
    super(s_msgBundle.getMessage("3910"), obj);
    m_obj = obj;
  }


  /** 
    * Sets the bean backend for this property page.
    * @param obj Backend object corresponding to this bean.
    */

  public void setObject(VboObject obj)
  {
    super.setObject(obj);
    m_obj = VbolInstantiatedIasTemplateHelper.narrow(obj);
  }     

  /**
    *  Gets called when property page is selected.
    */
  protected void onSetActive() 
  {
    super.onSetActive();
    setHelpBook("master");
    setHelpTopic("VtolInstIasTemplateUsersPage");   
  }     
   
  /**
    *  Invoked the first time the property page is being displayed.
    */
  protected void onCreatePage() 
  {
     // Created here because layoutComponents labels and places this list.
     m_usersList = new LWList(3, true);
     layoutComponents();
  }     

  /**
   *  Layout the users page.
   */
                                                              
  private void layoutComponents()
  {
    Insets insets;

    setLayout(new GridBagLayout());
                                                              
    // Label for list
    String listString = s_msgBundle.getMessage("5670");
    LWLabel listCategoryLabel = new LWLabel(listString);
    listCategoryLabel.setLabelFor(m_usersList);
    MnemonicUtils.processMnemonic(listCategoryLabel);

    // Place the label in the page
    insets = new Insets(PAD, PAD, PAD, PAD);
    // The label is in row 0, and the list is in row 1, filling both ways with weight 1 so it takes
    // the rest of the page.
    _addComponent(this, listCategoryLabel, GridBagConstraints.WEST,
                  GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, 0,
                  0, insets, 0, 0, 0, 0);

    // Place the list in the page
    _addComponent(this, m_usersList, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, 1, 0, 0, 1,
                new Insets(0, PAD, PAD, PAD), 0, 0, 1.d, 1.d);

  }

  /**
   *  Initialize the page. Invoked immediately before the page was made visible
   *  for the first time.
   */
  protected void initializePage()
  {
    try
    {
      String[] users;

      // The backend is initialized at level 3, the same as the objects page. The users are fetched
      // before freezing, so a backend failure never leaves repaints frozen.
      m_obj.init(3);
      users = m_obj.getUserList();

      try
      { 
        //  freeze the component till all the strings
        //  are added to the list

        freezeRepaints();
        // Emptied first so a repeated call does not duplicate entries. An empty user array leaves
        // the list empty.
        m_usersList.removeAll();

        for (int idx=0; idx < users.length; idx++)
          m_usersList.addItem(users[idx]);
      }
      finally
      {
        // unfreeze the repainting on the list
        unfreezeRepaints();
      }
    }
    catch (VboInsufficientInitException insex)
    {
      // Backend failures are shown in a dialog, and the list keeps whatever it held before.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
        s_msgBundle.getMessage("2003", false));
    }
    catch (VbolTemplateMethodFailedException tmex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
        tmex.reason);
    }
    catch (VboInitFailureException ifex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
        ifex.reason);
    }
    catch (Throwable exp)
    {
      // Any other failure is reported instead of escaping page setup.
      VxxUtil.reportError(exp);
    } 
  }

}
