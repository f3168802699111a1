/*
 * Lets the user choose which database objects belong to a template object by using a shuttle
 * between two trees. The left tree lists the objects available from the template and the right
 * tree lists the chosen ones. A caller passes the current list to selectObjects, which loads it
 * into the right tree and shows the dialog. After setVisible returns, changeSelectedObjects
 * compares the original list with the final one. It removes dropped objects from the template,
 * adds new ones, and adds any missing schema of an added object to the template's user list,
 * recording that in m_newUserAdded. After each move, the shuttle listener focuses the first
 * selected item of the destination tree.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * This dialog allows the user to choose which objects are part of the OracleAS Installation Template.
 */

public class VtolIasSelectObjectsDialog extends VtolIasBaseDialog implements ShuttleListener
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

  private DBObjectsShuttle      m_shuttle;
  private VbolIasTemplate       m_obj;              // the IasTemplate bean object passed by the caller
  /**
   * Set only in the constructor and when a schema is added to the user list, so once true it stays
   * true for later selectObjects calls on the same dialog.
   */
  private boolean               m_newUserAdded;
   
  public boolean wasNewUserAdded() {
	return(m_newUserAdded);
  }

  /**
   * m_obj must be assigned before generateComponent, because DBObjectsShuttle reads d.m_obj to
   * build the available-objects picker.
   */
  public VtolIasSelectObjectsDialog(BufferedFrame parent,
                                    VbolIasTemplate obj)
                                    throws VbolTemplateMethodFailedException,
                                           VboInitFailureException
  {
    super(parent, s_msgBundle.getMessage("5680"), null /* helpID */, null /* default button */);

    m_obj = obj;
    m_newUserAdded = false;

    LWComponent content = generateComponent();

    insertComponent(content);

    // set the initial keyboard focus
    setInitialFocus();
  }

  protected LWComponent generateComponent() throws VbolTemplateMethodFailedException,
                                                   VboInitFailureException
  {
    LWComponent comp = new LWComponent();
    comp.setLayout(new BorderLayout());

    comp.add(new LWLabel(s_msgBundle.getMessage("5681")), BorderLayout.NORTH);

    m_shuttle = new DBObjectsShuttle(this);
    LWLabel fromLabel = new LWLabel(s_msgBundle.getMessage("5682"));
    m_shuttle.setFromHeader(fromLabel);
    LWLabel toLabel = new LWLabel(s_msgBundle.getMessage("5683"));
    m_shuttle.setToHeader(toLabel);

    // Binding each header label to its tree lets the label's mnemonic focus that tree.
    fromLabel.setLabelFor(m_shuttle.getFromTree());
    toLabel.setLabelFor(m_shuttle.getToTree());
    oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(fromLabel);
    oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(toLabel);

    comp.add(m_shuttle, BorderLayout.CENTER);

    m_shuttle.addShuttleListener(this);
    return comp;
  }

  private void setInitialFocus()
  {
    m_shuttle.getFromTree().requestFocus();
  }

  private VtolIasTreeDBObject[] convertToArray(Vector v)
  {
    // Each element must be a VtolIasTreeDBObject; any other type fails the cast.
    VtolIasTreeDBObject[] objs = new VtolIasTreeDBObject[v.size()];

    for (int i = 0; i < objs.length; i++) {
      objs[i] = (VtolIasTreeDBObject)v.elementAt(i);
    }

    return objs;
  }

  /**
   * Returns the elements of filter that have no equal element in toFilter, in filter order. For
   * example, toFilter {A, B} and filter {A, C, D} give {C, D}. Duplicates in filter are kept.
   */
  private VtolIasTreeDBObject[] filterObjects(VtolIasTreeDBObject[] toFilter,
                                               VtolIasTreeDBObject[] filter)
  {
    Vector objs = new Vector();

    for (int testIndex = 0; testIndex < filter.length; testIndex++) {
      boolean found = false;

      testLoop: for (int existStartObjsIndex = 0; existStartObjsIndex < toFilter.length; existStartObjsIndex++) {
        if (filter[testIndex].equals(toFilter[existStartObjsIndex]) == true) {
          found = true;
          break testLoop;
        }
      }

      if (found == false) {
        objs.addElement(filter[testIndex]);
      }
    }

    return convertToArray(objs);
  }

  /**
   * Copies the type code, schema and name of each tree object into a new IasTemplateObjectInfo,
   * keeping the array order.
   */
  private IasTemplateObjectInfo[] convertToIasTemplateObjectInfo(VtolIasTreeDBObject[] objs)
  {
    IasTemplateObjectInfo[] objInfo = new IasTemplateObjectInfo[objs.length];

    for (int i = 0; i < objs.length; i++) {
      objInfo[i] = new IasTemplateObjectInfo();
      objInfo[i].objectType = objs[i].getTypeAsInt();
      objInfo[i].schema = objs[i].getSchema();
      objInfo[i].name = objs[i].getName();
    }

    return objInfo;
  }

  private void removeObjectsFromList(VtolIasTreeDBObject[] objs)
                                                   throws VbolTemplateMethodFailedException,
                                                          VboInsufficientInitException,
                                                          VboInitFailureException,
                                                          VbolUnknownObjectType,
                                                          VbolObjectNotFound,
                                                          VbolObjectAlreadyInList
  {
    m_obj.removeObjectsFromList(convertToIasTemplateObjectInfo(objs));
  }

  private void addObjectsFromList(VtolIasTreeDBObject[] objs)
      throws VbolTemplateMethodFailedException,
             VboInsufficientInitException,
             VboInitFailureException,
             VbolUnknownObjectType,
             VbolObjectAlreadyInList
  {
    m_obj.addObjectsToList(convertToIasTemplateObjectInfo(objs));
  }

  /**
   * On cancel, returns the original list and leaves the template unchanged. Otherwise it applies
   * removals and then additions, and returns the list that matches what actually reached m_obj.
   */
  private VtolIasTreeDBObject[] changeSelectedObjects(VtolIasTreeDBObject[] defaultObjs)
                                                                   throws VbolTemplateMethodFailedException,
                                                                          VboInsufficientInitException,
                                                                          VboInitFailureException
  {
     if (userCancelled() == true) {
       return defaultObjs;
     }

    VtolIasTreeDBObject[] existingObjs = this.m_shuttle.getSelectedObjects();
    VtolIasTreeDBObject[] keptObjs = defaultObjs;

    try {
      // objects that were originally selected but are no longer selected are removed
      VtolIasTreeDBObject[] removeObjs = filterObjects(existingObjs, defaultObjs);
      // If this throws one of the caught errors, keptObjs is still defaultObjs, which is correct
      // because nothing has been removed yet.
      removeObjectsFromList(removeObjs);
      // Gives the list as it stands after the removals. For example, default {A, B} and final {B,
      // C} give removals {A}, kept {B}, and additions {C}; kept {B} is returned if adding {C}
      // fails.
      keptObjs = filterObjects(removeObjs, defaultObjs);

      // newly selected objects are added
      VtolIasTreeDBObject[] addObjs = filterObjects(defaultObjs, existingObjs);
      addObjectsFromList(addObjs);
      // The additions succeeded, so the template now matches the final shuttle list.
      keptObjs = existingObjs;

      if (addObjs.length > 0) { // at least one new object has been added to the list
        // verify that all the schemas for the new objects are in the User List
        String[] userList = m_obj.getUserList();

        for (int i = 0; i < addObjs.length; i++) {
          String schema = addObjs[i].getSchema();

          boolean schemaFound = false;
          for (int k = 0; k < userList.length; k++) {
            // Uses an exact, case-sensitive comparison of the schema against each user-list entry.
            if (schema.equals(userList[k]) == true) {
              schemaFound = true;
              break;
            }
          }

          if (schemaFound == false) {
            m_obj.addUserToList(schema);
            // Refreshes the list so that a later added object with the same schema does not add
            // that user a second time.
            userList = m_obj.getUserList();
            m_newUserAdded = true;
          }
        }
      }

    }
    catch (VbolObjectNotFound e) {
      // On these three errors the list matching the changes already applied to m_obj is returned.
      VxxUtil.reportError(e);
      return keptObjs;
    }
    catch (VbolObjectAlreadyInList e) {
      VxxUtil.reportError(e);
      return keptObjs;
    }
    catch (VbolUnknownObjectType e) {
      VxxUtil.reportError(e);
      return keptObjs;
    }

    return existingObjs;
  }

  /**
   * Loads the given list into the right tree, shows the dialog, and then applies and returns the
   * resulting selection.
   */
  public VtolIasTreeDBObject[] selectObjects(VtolIasTreeDBObject[] defaultObjs) throws
              VbolTemplateMethodFailedException,
              VboInsufficientInitException,
              VboInitFailureException
  {
    m_shuttle.setOriginalObjects(defaultObjs);
    setVisible(true);

    return changeSelectedObjects(defaultObjs);
  }

  /**
   * Move-all and reordering are turned off, so items can only be moved one selection at a time and
   * reorder events are not expected.
   */
  private static class DBObjectsShuttle extends Shuttle
  {
    private VtolIasAvailableDBObjectsTreePicker          m_fromPicker;
    private VtolIasSelectedDBObjectsTreePicker           m_toPicker;
    private final VtolIasSelectObjectsDialog dialog;

    public DBObjectsShuttle(VtolIasSelectObjectsDialog d)
    throws VbolTemplateMethodFailedException,
           VboInitFailureException
    {
      super();
      this.dialog = d;

      VtolIasTreeDBObjectFactory factory = new VtolIasTreeDBObjectFactory();

      m_fromPicker = new VtolIasAvailableDBObjectsTreePicker(d.m_obj, factory);
      m_toPicker = new VtolIasSelectedDBObjectsTreePicker(factory);

      setFromPicker(m_fromPicker);
      setToPicker(m_toPicker);
      setMoveAllAllowed(false);
      setReorderingAllowed(false);
    }

    private DTree getFromTree()
    {
      return(m_fromPicker.getTree());
    }

    private DTree getToTree()
    {
      return(m_toPicker.getTree());
    }

    /**
     * Seeds the right tree with the caller's current selection.
     */
    void setOriginalObjects(VtolIasTreeDBObject[] selObjs)
    {
      m_toPicker.setObjectList(selObjs);
    }

    /**
     * The right tree's contents at this point are what changeSelectedObjects compares against the
     * original list.
     */
    VtolIasTreeDBObject[] getSelectedObjects()
    {
      return(m_toPicker.getObjectList());
    }
  }

  /**
   * Focuses the tree and, if anything is selected, makes the first selected item the focused item
   * and scrolls it into view.
   */
  private void setFocusToFirstSelectedItem(DTree tree)
  {
    tree.requestFocus();
    DTreeItem[] selectedItems = tree.getSelection().getSelectionRanges().getItems();
    if ((selectedItems != null) && (selectedItems.length > 0)) {
      DTreeItem itemToFocus = selectedItems[0];
      tree.setFocusedItem(itemToFocus);
      tree.makeVisible(itemToFocus);
    }
  }

  /**
   * Moved items arrive in the right tree, so focus follows them there.
   */
  public void shuttleItemsMoved(ShuttleEvent event)
  {
    setFocusToFirstSelectedItem(m_shuttle.getToTree());
  }

  /**
   * Removed items return to the left tree, so focus follows them there.
   */
  public void shuttleItemsRemoved(ShuttleEvent event)
  {
    setFocusToFirstSelectedItem(m_shuttle.getFromTree());
  }

  /**
   * Left empty because the shuttle disables reordering.
   */
  public void shuttleItemsReordered(ShuttleEvent event) {}
}
