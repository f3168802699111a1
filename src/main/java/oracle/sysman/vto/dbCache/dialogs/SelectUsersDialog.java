package oracle.sysman.vto.dbCache.dialogs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vto.dbCache.pages.CacheGroupDefinitionObjectsPage;
import oracle.sysman.vtx.dbCache.BaseDialog;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * The SelectUsersDialog allows the user to select the users included
 * in the subsetting operation.
 */
public class SelectUsersDialog extends BaseDialog
{
  // Private variables ------------------------------------------------------

  private ListShuttle m_shuttle;
  private IasTemplate m_obj;

  // Constructor ------------------------------------------------------------

  /**
   * Creates a new dialog with a panel for selecting the users.
   *
   * @param obj the subsetting object
   */
  public SelectUsersDialog( BufferedFrame parentFrame, IasTemplate obj)
  {
    // Unlike SelectObjectsDialog, m_obj is assigned after the components are built. ListShuttle
    // does not use it, and it is first read in selectUsers.
    super( parentFrame, DbCacheMisc.getMessage( "0061"), "master", "SelectUsersDialog");
    insertComponent(generateComponent());
    Dimension packSize = getPreferredSize();

    // Grows the minimum size by at most 50 by 100 pixels, capped at the preferred size. Example: a
    // 300x200 minimum with a 320x350 preferred size gives 320x300.
    int packWidth = Math.min(m_minSize.width + 50, packSize.width);
    int packHeight = Math.min(m_minSize.height + 100, packSize.height);
    m_minSize.width = packWidth;
    m_minSize.height = packHeight;

    m_obj = obj;
  }

  // Private methods --------------------------------------------------------

  /**
   * Sets the focus in this dialog. If the possible users list has items, set
   * the focus to that list. Otherwise, set the focus to the selected users
   * list. The shuttle buttons are refreshed afterwards.
   */
  private void setInitialFocus()
  {
    // Reads the list contents, so it must run after the shuttle lists are filled.
    LWList possibleUsersList = m_shuttle.m_fromPicker.getList();
    if (possibleUsersList.getItemCount() > 0)
    {
      possibleUsersList.requestFocus();
    }
    else
    {
      LWList selectedUsersList = m_shuttle.m_toPicker.getList();
      selectedUsersList.requestFocus();
    }
    // Refreshes the shuttle buttons after the lists were filled directly.
    m_shuttle.forceButtonRefresh();
  }

  protected LWComponent generateComponent()
  {
    LWComponent backPanel = new LWComponent();
    backPanel.setLayout(new BorderLayout());

    // --- START North area ---

    LWContainer northPanel = new LWContainer(new BorderLayout());

    // Create the note
    LWLabel label = new LWLabel(DbCacheMisc.getMessage( "0062"));

    // Insert the description
    MultiLineLabel description = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                    DbCacheMisc.getMessage( "0065"));
    description.setPreferredAspectRatio(12.0f);
    northPanel.add(description, BorderLayout.CENTER);

    // Insert the note
    northPanel.add(label, BorderLayout.SOUTH);

    // Insert the north panel into the back panel
    backPanel.add(northPanel, BorderLayout.NORTH);

    // --- END North area ---

    // --- START Shuttle area ---

    // Create the shuttle
    m_shuttle = new ListShuttle( this);

    // The from list label
    LWLabel fromListLabel = new LWLabel(DbCacheMisc.getMessage( "0063"));
    m_shuttle.setFromHeader(fromListLabel);

    // The to list label
    LWLabel toListLabel = new LWLabel(DbCacheMisc.getMessage( "0064"));
    m_shuttle.setToHeader(toListLabel);

    // make the from label be the label for the from list
    fromListLabel.setLabelFor( m_shuttle.m_fromPicker.getList());

    // make the to label be the label for the to list
    toListLabel.setLabelFor( m_shuttle.m_toPicker.getList());

    MnemonicUtils.processMnemonic( fromListLabel);

    MnemonicUtils.processMnemonic( toListLabel);

    // Insert the shuttle component
    backPanel.add(m_shuttle);

    // --- END Shuttle area ---

    return backPanel;
  }

  /**
   * Same rule as in SelectObjectsDialog: keeps the users of list not equal to any in
   * listToExclude, in order. Matching is exact String.equals; a null entry in list throws.
   */
  private String[] filterUsers(String[] listToExclude, String[] list)
  {
    Vector newUsers = new Vector();

    for (int i=0; i<list.length; i++)
    {
      boolean found = false;

      for (int j=0; (found == false) && (j<listToExclude.length); j++)
      {
        if (list[i].equals(listToExclude[j]) == true)
          found = true;
      }

      if (found == false)
        newUsers.addElement(list[i]);
    }

    //
    // convert down to an array
    //
    return (String[])DbCacheMisc.convertToArray (newUsers,
                                                 stringClass == null
                                                 ? (stringClass = classForName("java.lang.String"))
                                                 : stringClass);
  }

  protected void doOK()
  {
    try
    {
      // Removed users are the template's current users missing from the to list. Only those who
      // own an object in the template trigger a prompt.
      boolean exitDialog = true;

      // first determine if any of the removed users is the owner of an object
      // in the current subset definition
      String userList[] = filterUsers(m_shuttle.getToList(), m_obj.getUserList());
      Vector usersWithExistingObjects = new Vector();
      IasTemplateObjectInfo list[] = m_obj.getObjectList();

      // if any of the removed users is the owner of an object in the current subset definition
      // display a warning message asking if the users really must be removed
      for (int i=0; i<userList.length; i++)
      {
        for (int j=0; j<list.length; j++)
        {
          // Each removed user is recorded once; the inner loop stops at the first object that user
          // owns.
          if (userList[i].equals(list[j].schema) == true)
          {
            usersWithExistingObjects.addElement(userList[i]);
            break;
          }
        } // for j which loops of objects which are part of the subsetting object
      } // for i which loops over the remaining users (after the exclude filtering)

      if( usersWithExistingObjects.size() > 0)
      {
        // Prompt the user; any answer other than 1 keeps the dialog open
        if( CacheGroupDefinitionObjectsPage.issueRemoveUserObjectsPrompt(usersWithExistingObjects) != 1)
        {
          // in this case, go back to the dialog
          exitDialog = false;
        }
      }

      // if the above check passed, exit the ok button
      if( exitDialog == true)
      {
        super.doOK();
      }
    }
    catch (Throwable e)
    {
      // On any error the dialog stays open, because super.doOK is not reached.
      DbCacheUtil.handleException(e);
    }
  }

  // Public methods ---------------------------------------------------------

  /** 
   * Displays a dialog with two separate lists of user. Those lists contain
   * all the possible users, and the selected users.
   *
   * @return the users selected after the dialog was closed
   */
  public String[] selectUsers()
    throws TemplateMethodFailedException, VboInsufficientInitException, VboInitFailureException
  {
    // Retrieve the list of selected users associated with the subsetting object
    String userList[] = m_obj.getUserList();

    // Calculate the list of possible users
    String possibleList[] = filterUsers(userList, m_obj.getPossibleUsersList());

    // Set the lists
    m_shuttle.setToList(userList);
    // The from side gets the possible users minus those already selected, so no user appears on
    // both sides.
    m_shuttle.setFromList(possibleList);

    // Set the initial focus on the dialog
    setInitialFocus();

    // Display the dialog
    setVisible( true);

    // Change the selected users according to the user input
    return changeSelectedUsers(userList);
  }

  /**
   * Changes the selected users based on the users in the user interface.
   * If changes are detected, the changes are made in the subsetting object.
   *
   * @param originalUsers the users originally selected before the user interface
   * was displayed
   * @return the users selected after the user interface was displayed
   * @exception TemplateMethodFailedException
   * @exception VboInsufficientInitException
   * @exception VboInitFailureException
   */
  private String[] changeSelectedUsers(String[] originalUsers)
    throws TemplateMethodFailedException, VboInsufficientInitException, VboInitFailureException
  {
    String[] newUsers;

    // if the user cancelled, return the originally selected users - no change
    if (userCancelled() == true)
    {
      newUsers = originalUsers;
    }
    else
    {
      // retrieve the selected users
      newUsers = m_shuttle.getToList();

      // Removals run before additions, and both are differences, so unchanged users are not
      // touched. On these two exceptions the originals are returned, but removals already applied
      // are not undone here.
      try
      {
        // remove the originally selected users which are not part
        // of the new user list
        m_obj.removeUsersFromList(filterUsers(newUsers, originalUsers));
        // add only the users which were not in the original list
        m_obj.addUsersToList(filterUsers(originalUsers, newUsers));
      }
      catch (ObjectNotFound e)
      {
        newUsers = originalUsers;
        DbCacheUtil.handleException(e);
      }
      catch (ObjectAlreadyInList e)
      {
        newUsers = originalUsers;
        DbCacheUtil.handleException(e);
      }
    } // user did not cancel

    return newUsers;
  }

  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // Private classes --------------------------------------------------------

  /**
   * A Shuttle which contains available users on one side and
   * the selected users on the other side.
   */
  private static class ListShuttle extends Shuttle
  {
    // Private variables ----------------------------------------------------

    private ListPicker m_fromPicker;
    private ListPicker m_toPicker;
    /**
     * Both lists show 10 rows and allow multiple selection.
     */
    private final int NUM_VISIBLE_ITEMS;
    private final SelectUsersDialog owner;

    // Constructor ----------------------------------------------------------
    
    public ListShuttle( SelectUsersDialog in_owner)
    {
      owner = in_owner;
      
      // Parameters to be passed to the ListPicker
      NUM_VISIBLE_ITEMS = 10;
      boolean multipleSubsetsAllowed = true;

      // Set the from picker
      LWList fromList = new LWList(NUM_VISIBLE_ITEMS, multipleSubsetsAllowed);
      m_fromPicker = new ListPicker(fromList);

      // Set the to picker
      LWList toList = new LWList(NUM_VISIBLE_ITEMS, multipleSubsetsAllowed);
      m_toPicker = new ListPicker(toList);

      // Methods from the super class
      setFromPicker(m_fromPicker);
      setToPicker(m_toPicker);
      // The order of the selected users cannot be changed; move-all stays at the shuttle default.
      setReorderingAllowed(false);
    }

    // Public methods -------------------------------------------------------

    /** 
     * Retrieves the list of users placed in the 'selected' list.
     *
     * @return the list of selected users
     */
    public String[] getToList()
    {
      return m_toPicker.getList().getItems();
    }

    /** 
     * Sets the list of users placed in the 'selected' list.
     *
     * @param set the list of selected users
     */
    public void setToList(String[] set)
    {
      LWList toList = m_toPicker.getList();
      // Replaces the list contents, keeping the order of the given array; an empty array leaves
      // the list empty.
      toList.removeAll();
      for (int i=0; i<set.length; i++)
        toList.addItem(set[i]);
    }

    /**
     * Sets the list of users placed in the 'possible users' list.
     *
     * @param set the list of possible users.
     */
    public void setFromList(String[] set)
    {
      LWList fromList = m_fromPicker.getList();
      fromList.removeAll();
      for (int i=0; i<set.length; i++)
        fromList.addItem(set[i]);
    }

    // Overriden Shuttle methods --------------------------------------------

    private static final int PAD = 5;

    /**
     * Instead of getting a empty border, uses a fixed border painter
     * with a 10 pixel inset on one side.
     *
     * @return a fixed border painter
     */
    public BorderPainter getBorderPainter()
    {
      // Gives PAD+PAD = 10 pixels on the first inset argument and 0 on the others.
      return new FixedBorderPainter(PAD+PAD, 0, 0, 0);
    }
  }

  /**
   * Filled lazily by filterUsers on first use and reused afterwards.
   */
  static Class stringClass;
}
