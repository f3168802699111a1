package oracle.sysman.vto.vtoy;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <code>VtoyUsersProxyPage</code><br>
 * This class allows the user to manage the users which he may proxy for and
 *                  also the users who can proxy for him.<br>
 */

public class VtoyUsersProxyPage extends VtoDBPropertyPage
                  implements VtoyProxyUserPanelListener
{
  ///////////////////////////////////////////////////////////////////////////
  ///
  /// Global Variable Definitions
  ///
  ///////////////////////////////////////////////////////////////////////////
  private VtoyProxyUserPanel   proxyUsersPanel;
  private VtoyProxyUserPanel   usersProxiedForPanel;

  /**
   * <code> _obj  </code>  is of type <code> (VboyUser) </code><br>
   *
   */
  private VboyUser       _obj;

  /**
   * <code> msgBundle  </code>  is of type <code> (MessageBundle) </code><br>
   *
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtoy");

  /**
   * <code> m_imgBundle  </code>  is of type <code> (ImageBundle) </code><br>
   *
   */
  private ImageBundle   m_imgBundle;

  ///////////////////////////////////////////////////////////////////////////
  ///
  /// Class Construction
  ///
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Constructs a <code>VtoyUsersProxyPage</code> instance.
   *
   * @param obj is of type <code> VboyUser  </code>
   */

  public VtoyUsersProxyPage(VboyUser obj)
  {
    // Title on top of page
    super(msgBundle.getMessage("4600", false));
    _obj  = obj;
  }

  ///////////////////////////////////////////////////////////////////////////
  ///
  /// Public Methods
  ///
  ///////////////////////////////////////////////////////////////////////////

  private ImageBundle getImgBundle()
  {
    // Created on first use and then reused.
    if (m_imgBundle == null)
    m_imgBundle = new ImageBundle(getImageLoader(),"Vtoy");
    return m_imgBundle;
  }

  /**
   * Sets the object to be edited.
   *
   * @param obj is of type <code> VboObject  </code>
   * @return void
   */

  public void setObject(VboObject obj)
  {
    _obj  = VboyUserHelper.narrow(obj);
  }

  /**
   * Gets the object to be edited.
   *
   *
   * @return VboObject
   */

  protected VboObject getObject()
  {
    return _obj;
  }


  /**
   * Called when the page must create contents.
   *
   *
   * @return void
   */

  protected void onCreatePage()
  {
    this.setLayout(new GridBagLayout());

    proxyUsersPanel = new VtoyProxyUserPanel(msgBundle.getMessage("4604", false), msgBundle.getMessage("4601", false), msgBundle.getMessage("4602", false));
    usersProxiedForPanel = new VtoyProxyUserPanel(msgBundle.getMessage("4605", false), msgBundle.getMessage("4601", false), msgBundle.getMessage("4603", false));

    // The panel builds its contents before it is added to the page.
    proxyUsersPanel.onCreatePanel();
    // The arguments map to gridHeight=1 and gridWidth=0. A gridwidth of 0 equals
    // GridBagConstraints.REMAINDER, so each panel ends its row and the second one stacks below the
    // first. Equal 1.0 weights split the extra space evenly between them.
    addComponent(this, proxyUsersPanel, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 10, 0), 0, 0, 1.0, 1.0);

    usersProxiedForPanel.onCreatePanel();
    addComponent(this, usersProxiedForPanel, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 10, 0), 0, 0, 1.0, 1.0);
  }


  private void addComponent(final java.awt.Container    parent,
    final java.awt.Component    component,
    final int          anchor,
    final int          fill,
    final int          gridHeight,
    final int          gridWidth,
    final int          gridX,
    final int          gridY,
    final java.awt.Insets     insets,
    final int          iPadX,
    final int          iPadY,
    final double          weightX,
    final double          weightY)
  {
    // The parent must already use a GridBagLayout or this cast throws; onCreatePage sets one
    // before any call.
    java.awt.GridBagLayout layout  = (java.awt.GridBagLayout) parent.getLayout();

    java.awt.GridBagConstraints c = new java.awt.GridBagConstraints();

    c.anchor    = anchor;
    c.fill      = fill;
    c.gridheight  = gridHeight;
    c.gridwidth  = gridWidth;
    c.gridx    = gridX;
    c.gridy    = gridY;

    c.insets    = insets;
    c.ipadx    = iPadX;
    c.ipady    = iPadY;
    c.weightx    = weightX;
    c.weighty    = weightY;

    layout.setConstraints(component, c);

    parent.add(component);
  }

  /**
   * Called when the page must be initialized.
   *
   *
   * @return void
   */

  protected void initializePage()
  {
    try
      {
        // Must run before the two getters below. If it or they throw, neither panel is initialized
        // and the page stays empty; the failure is only traced, and the help settings below are
        // still applied.
        _obj.init(4);

        // Both panels get the same user list, which is empty rather than null when the query
        // fails.
        String users[] = getAllUsers();
        VboyProxyUsersItem proxyUsers[] = _obj.getProxyUsers();
        VboyProxyUsersItem usersProxiedFor[] = _obj.getUsersProxiedFor();

        // The true/false flag passed here comes back as the proxyUsers argument of itemsAdded and
        // itemsRemoved. It decides which list on _obj a change goes to, so the two calls must not
        // swap flags.
        proxyUsersPanel.initializePanel(users, proxyUsers, this, true);
          usersProxiedForPanel.initializePanel(users, usersProxiedFor, this, false);
      }
    catch(VboInitFailureException e)
      {
        VxxtTRACE.out("Exception: VtoyUsersProxyPage.initializePage: " + e.getMessage());
        e.printStackTrace();
      }
    catch(VboInsufficientInitException e)
      {
        VxxtTRACE.out("Exception: VtoyUsersProxyPage.initializePage: " + e.getMessage());
        e.printStackTrace();
      }


    if (!isASMMode())
      {
        setHelpBook("master");
        setHelpTopic("VtoyUsersProxyPage");
      }
  }


  ///////////////////////////////////////////////////////////////////////////
  ///
  /// Implementation of All Unimplemented Method in VtoyProxyUserPanelListener
  ///
  ///////////////////////////////////////////////////////////////////////////
  public void itemsAdded(String user, boolean proxyUsers)
  {
    try
      {
        // A new item is built from the name alone on each event. setModified is reached only if
        // the add succeeds; on VboInsufficientInitException the change is just traced.
        VboyProxyUsersItem usersItem = new VboyProxyUsersItem(user);

        if (proxyUsers)
          _obj.addProxyUser(usersItem);
        else
          _obj.addUserProxiedFor(usersItem);

        setModified(true, true);

      }
    catch(VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
        e.printStackTrace();
      }
  }

  public void itemsRemoved(String user, boolean proxyUsers)
  {
    try
      {
        // Same routing as itemsAdded. The page is marked modified only when the revoke call
        // returns normally.
        VboyProxyUsersItem usersItem = new VboyProxyUsersItem(user);

        if (proxyUsers)
          _obj.revokeProxyUser(usersItem);
        else
          _obj.revokeUserProxiedFor(usersItem);

        setModified(true, true);

      }
    catch(VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
        e.printStackTrace();
      }
  }


  /////////////////////////////////////////////////////////////////////////////
  //
  // Name:  Private Method: getAllUsers
  //
  // Description:This method calls the database to get list
  //             of all users in the db.
  //
  // Parameters: None.
  //
  // Return:     Returns String[].
  //    Exceptions:
  //           This method uses the database to determine
  //             what users exist in the db
  //
  /////////////////////////////////////////////////////////////////////////////
  private String[] getAllUsers()
  {
    // Rows come back sorted by username, and that order is kept in the returned array.
    String sql = "SELECT username FROM sys.dba_users ORDER BY username";

    String result[] = null;
    try
      {
        VdbStringResultSet rs = new VdbStringResultSet(_obj.executeQuery(sql));
        int n = rs.getNumRows();
        result = new String[n];
        for(int i=0; i<n; i++)
          {
            result[i] = rs.getItem(i, 0);
          }
      }
    catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("Exception: VtoyUsersProxyPage.getAllUsers: " + e.getMessage());
        e.printStackTrace();
      }
    catch (VdbSQLException e)
      {
        VxxtTRACE.out("Exception: VtoyUsersProxyPage.getResourcePlanList: " + e.getMessage());
        e.printStackTrace();
      }
    // Callers never get null. On a lost connection or an SQL error the result is an empty array.
    if (result == null)
      {
        result = new String[0];
      }
    return result;
  }
}
