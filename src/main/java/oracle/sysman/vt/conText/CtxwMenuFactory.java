/*
 * Builds the right-click command lists for the text-index plugin's tree nodes and refreshes the
 * enabled and visible state of existing menu items and toolbar buttons. getRMMenuCommandItems
 * turns the node type name into an index through CtxwTypeConstants. From that index, whether an
 * object is selected, whether the user may change it and the database version, it picks items from
 * the small getRMCI_ factories, each of which fixes a command id and a message key. updateMenu and
 * updateToolbar walk existing components and ask getMode per command id; getMode uses the same
 * index rules plus the component given to the constructor. m_isResume is shared state: it is
 * written when the resume item is built or evaluated and read when suspend-side commands are
 * evaluated.
 */
package oracle.sysman.vt.conText;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.conText.CtxwsPolicyViewImpl;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtx.VtxSeperator;

/**
 * A class that is a factory for menus and toolbars for the Context plugin.
 */
public class CtxwMenuFactory extends VttMenuFactory
{
  /**
   * Shared by every item factory below to resolve label keys; the static block binds it to the
   * "Ctxw" bundle before any label is built.
   */
  private static MessageBundle msgBundle;
  static
  {
    msgBundle = new MessageBundle("Ctxw");
    msgBundle.setPackage("oracle.sysman.resources");
  }
  /**
   * Gets the command items for the Right Mouse menu.
   *
   * @param nodeName type name of the selected node
   * @param objectName name of the selected object, if any
   * @param session the database session
   */
  public Vector getRMMenuCommandItems
    (String nodeName,
     String objectName,
     Object session)
         {
    // Stays null unless the caller passes a VdbIDLSession; the null is then handed on to the
    // CtxwSession helpers.
    VdbIDLSession dbiSession = (VdbIDLSession)null;
    if ( session instanceof VdbIDLSession )
    {
      dbiSession = (VdbIDLSession)session;
    }

    Vector vecCk = new Vector();

    // A missing node name yields an empty list, never null, so callers can iterate the result
    // unconditionally.
    if (nodeName == null)
    {
        return vecCk;
    }

    // True only for a non-null, non-empty name, which separates a selected object from a
    // folder-level node.
    boolean objectType = false;
    if (objectName != null && (!objectName.equals(""))) {
objectType = true;
}

    boolean alterAllowed = false;
    // The short-circuit means canChangeObject is only asked about a real object name.
    if (objectType && CtxwSession.canChangeObject(dbiSession, objectName)) {
alterAllowed = true;
}

    int nodeIdx = CtxwTypeConstants.typeNameToIndex(nodeName);
    // typeNameToIndex reports an unrecognised type name as -1.
    if (nodeIdx == -1)
    {
      // unknown node type: only the generic create item
      vecCk.addElement( new PopupMenuCommandItem
                (7500,
                 msgBundle.getMessage("6005",false),"",2) );
      return vecCk;
    }

    // The switch is a filter: 0, 5, 19, 20, 22 and 23 break out to the shared code below, 1 does
    // too unless the user type is 0, while 2, 3 and 7 build their whole list here and return. Any
    // other index returns an empty list.
    switch (nodeIdx) {
        case   0:
        case   5:
        case   19:
        case   20:
        case   22:
        case   23:      break;
        case   1:
          {
            // A user type of 0 gets no menu at all on node 1.
            if (CtxwSession.lookupUserType(dbiSession) == 0)
            {
              return vecCk;
            }
            break;
          }
        case   2:
          {
            // Node 2 always offers create; a selected object adds edit and remove when alterable,
            // then a separator and the create-phrase item.
            vecCk.addElement( getRMCI_SYS_CREATE(nodeName) );
            if (objectType)
            {
              if (alterAllowed)
              {
                vecCk.addElement( getRMCI_SYS_QUICK_EDIT(nodeName) );
                vecCk.addElement( getRMCI_SYS_REMOVE(nodeName) );
              }
              vecCk.addElement( VtxSeperator.getSeperator() );
              vecCk.addElement( getRMCI_SYS_CREATE_PHRASE(nodeName) );
            }
            return vecCk;
          }
        case   3:
          {
            if (alterAllowed)
            {
              vecCk.addElement( getRMCI_SYS_QUICK_EDIT(nodeName) );
              vecCk.addElement( getRMCI_SYS_REMOVE(nodeName) );
            }
            return vecCk;
          }
        case   7:
        {
          // Node 7 offers only the details item, enabled by getMode solely for this node.
          vecCk.addElement( getRMCI_SYS_DETAILS(nodeName) );
          return vecCk;
        }
      default:
        return vecCk;
    }

    // Nodes 22 and 23 with no object get a single sub-index create item; with an object they fall
    // through to the general path instead.
    if (nodeIdx == 22 && !objectType) {
      vecCk.addElement( getRMCI_SYS_CREATE_CONTEXT_SUBINDEX(nodeName) );
    }
    else if (nodeIdx == 23 && !objectType) {
      vecCk.addElement( getRMCI_SYS_CREATE_CTXCAT_SUBINDEX(nodeName) );
    }
    else {
      // Node 1 gets create-preference, which reuses command 901 with a different label. Node 5
      // gets the generic create. The five index nodes 0, 19, 20, 22 and 23 get the
      // version-dependent choice.
      if (nodeIdx == 1) {
        vecCk.addElement( getRMCI_SYS_CREATE_PREFERENCE(nodeName) );
      }
      else if (nodeIdx != 0 &&
               nodeIdx != 19 &&
               nodeIdx != 22 &&
               nodeIdx != 20 &&
               nodeIdx != 23) {
        vecCk.addElement( getRMCI_SYS_CREATE(nodeName) );
      }
      else if (CtxwSession.compareDBVersion(dbiSession, "8.1.7") >= 0) {
            if (nodeIdx == 0) {
               vecCk.addElement(getRMCI_SYS_CREATE_CONTEXT_INDEX(nodeName));
               vecCk.addElement(getRMCI_SYS_CREATE_CTXCAT_INDEX(nodeName));
            }
            else if (nodeIdx != 19 && nodeIdx != 22) {
               vecCk.addElement(getRMCI_SYS_CREATE_CTXCAT_INDEX(nodeName));
            }
            else {
               vecCk.addElement(getRMCI_SYS_CREATE_CONTEXT_INDEX(nodeName));
            }
      }
      else {
        vecCk.addElement( getRMCI_SYS_CREATE(nodeName) );
      }

      // Everything below applies only when a specific object is selected.
      if (objectType )
      {
        // Nodes 1 and 5 get an enabled create-like item. Index nodes get the same command 902 but
        // disabled, so the entry is shown but cannot be chosen.
        if (nodeIdx != 0 &&
            nodeIdx != 19 &&
            nodeIdx != 22 &&
            nodeIdx != 20 &&
            nodeIdx != 23) {
          vecCk.addElement( getRMCI_SYS_CREATE_LIKE(nodeName) );
        }
        else {
          PopupMenuCommandItem pmCI = new PopupMenuCommandItem
              (902,
               msgBundle.getMessage("6006",false),
               nodeName,2);
          pmCI.setEnabled(false);
          vecCk.addElement( pmCI  );
        }
        if (alterAllowed)
        {
          vecCk.addElement( getRMCI_SYS_QUICK_EDIT(nodeName) );
          vecCk.addElement( getRMCI_SYS_REMOVE(nodeName) );
        }
        // Nodes 20 and 23 add only show-dependencies. Nodes 0, 19 and 22 add the resume and
        // suspend group. Nodes 1 and 5 add nothing more.
        if (nodeIdx != 0 &&
            nodeIdx != 19 &&
            nodeIdx != 22)
        {
          if (nodeIdx == 20 || nodeIdx == 23) {
            vecCk.addElement( VtxSeperator.getSeperator() );
            vecCk.addElement( getRMCI_SHOW_DEPENDENCIES(nodeName) );
          }
        }
        else {

          vecCk.addElement( VtxSeperator.getSeperator() );
          boolean isDBA = false;
          // Only user type 2 is treated as DBA when asking for the object's status.
          if (CtxwSession.lookupUserType(dbiSession) == 2) {
            isDBA = true;
          }
          // The status is kept in m_isResume: 7003 is enabled when it is true, 7004 and 7005 when
          // it is false, so only one side of the group is usable at a time.
          m_isResume = CtxwsPolicyViewImpl.getObjectStatus(dbiSession,
                                                  objectName, isDBA);

          PopupMenuCommandItem pmCI1 = new PopupMenuCommandItem
              (7003,
               msgBundle.getMessage("2004",false),
               nodeName,2);
          pmCI1.setEnabled( m_isResume );
          vecCk.addElement( pmCI1 );

          PopupMenuCommandItem pmCI2 = new PopupMenuCommandItem
              (7004,
               msgBundle.getMessage("2005",false),
               nodeName,2);
          pmCI2.setEnabled( !m_isResume );
          vecCk.addElement( pmCI2 );

          PopupMenuCommandItem pmCI3 = new PopupMenuCommandItem
              (7005,
               msgBundle.getMessage("2006",false),
               nodeName,2);
          pmCI3.setEnabled( !m_isResume );
          vecCk.addElement( pmCI3 );


          vecCk.addElement( VtxSeperator.getSeperator() );
          vecCk.addElement( getRMCI_SHOW_DEPENDENCIES(nodeName) );
        }
      }
    }
    return vecCk;
  }

  /**
   * Command 901 is not in getMode's list of node-dependent ids, so getMode always enables it.
   */
  protected PopupMenuCommandItem getRMCI_SYS_CREATE(String nodeName)
         {
     return new PopupMenuCommandItem
                  (901,
                   msgBundle.getMessage("6005",false),
                  nodeName, 2);
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE_LIKE(String nodeName) {
      return new PopupMenuCommandItem
                  (902,
                   msgBundle.getMessage("6006",false),
                   nodeName,2);
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE_CONTEXT_INDEX(String nodeName)
  {
      return new PopupMenuCommandItem
                  (7007,
                   msgBundle.getMessage("6030", false),
                   nodeName,2);
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE_CTXCAT_INDEX(String nodeName)
  {
      return new PopupMenuCommandItem
                  (7008,
                   msgBundle.getMessage("6031", false),
                   nodeName,2);
  }

  /**
   * Both sub-index items share label key 6005 with the generic create but carry their own ids,
   * 7009 and 7010, so they can be told apart.
   */
  protected PopupMenuCommandItem getRMCI_SYS_CREATE_CONTEXT_SUBINDEX(String nodeName)
  {
      return new PopupMenuCommandItem
                  (7009,
                   msgBundle.getMessage("6005", false),
                   nodeName,2);
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE_CTXCAT_SUBINDEX(String nodeName)
  {
      return new PopupMenuCommandItem
                  (7010,
                   msgBundle.getMessage("6005", false),
                   nodeName,2);
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE_PREFERENCE(String nodeName) {
      return new PopupMenuCommandItem
                  (901,
                   msgBundle.getMessage("6029",false),
                   nodeName, 2);
  }

  /**
   * getMode enables 670013 only on node 2, and there only when the object can be changed.
   */
  protected PopupMenuCommandItem getRMCI_SYS_CREATE_PHRASE(String nodeName) {
      return new PopupMenuCommandItem (670013,
                   msgBundle.getMessage("6032", false),
                   nodeName, 2);
   }

  protected PopupMenuCommandItem getRMCI_SYS_QUICK_EDIT(String nodeName) {
      return new PopupMenuCommandItem
                  (910,
                   msgBundle.getMessage("6008",false),
                  nodeName, 10);
  }

  protected PopupMenuCommandItem getRMCI_SYS_DETAILS(String nodeName) {
      return new PopupMenuCommandItem
                  (7002,
                   msgBundle.getMessage("4620",false),
                  nodeName, 10);
  }

  protected PopupMenuCommandItem getRMCI_SYS_REMOVE(String nodeName) {
      return new PopupMenuCommandItem
                  (911,
                   msgBundle.getMessage("5197",false),
                  nodeName, 2);
  }

  protected PopupMenuCommandItem getRMCI_SHOW_DEPENDENCIES(String nodeName) {
      return new PopupMenuCommandItem
                  (7006,
                   msgBundle.getMessage("6009",false),
                   nodeName, 10);
  }

  /*
   * No menu bar items are supplied.
   */
  public Vector getMenuCommandItems(String nodeName,String objectName,Object session)
         {
    VdbIDLSession dbiSession = (VdbIDLSession)null;
    if ( session instanceof VdbIDLSession )
    {
      dbiSession = (VdbIDLSession)session;
    }

    return null;
  }


  /**
   * Walks the popup's components, recursing into each LWMenu submenu. Version-gated commands get
   * their visibility set, and every MenuCommandItem gets its enabled state from getMode.
   */
  public void updateMenu
    (String nodeName,
     String objectName,
     Object session,
     LWPopupMenu contextMenu)
         {
    VdbIDLSession dbiSession = null;
    if ( session instanceof VdbIDLSession )
    {
      dbiSession = (VdbIDLSession)session;
    }

    if (contextMenu == null) {
      return;
    }

    // The count is read once, so the loop relies on no components being added or removed while it
    // runs.
    int num = contextMenu.getContent().getComponentCount();
    for( int i=0; i<num ; i++ )
    {
      Component c = contextMenu.getContent().getComponent(i);
      if (c instanceof MenuCommandItem) {
        MenuCommandItem mci = (MenuCommandItem)c;
        // Command 670010 is hidden at 8.1.6 or later or with no session, and is shown only for an
        // older connected database.
        if (mci.getCommandId() == 670010) {
          if ((CtxwSession.compareDBVersion(dbiSession, "8.1.6") >= 0)
              || (dbiSession == null)) {
            c.setVisible(false);
          }
          else {
            c.setVisible(true);
          }
        }
        else if (mci.getCommandId() == 670014 ||
                 mci.getCommandId() == 670015) {
          // Commands 670014 and 670015 are shown only with a session at 8.1.7 or later.
          if ((CtxwSession.compareDBVersion(dbiSession, "8.1.7") >= 0) &&
              (dbiSession != null)) {
            c.setVisible(true);
          }
          else {
            c.setVisible(false);
          }
        }
        // The enabled state is set even for items that were just hidden.
        mci.setEnabled(getMode(nodeName, objectName, dbiSession,
            ((MenuCommandItem)c).getCommandId()) );
      }
      else if (c instanceof CheckboxMenuCommandItem) {
        int id=((CheckboxMenuCommandItem)c).getCommandId();

        switch(id) {
        default:
          break;
        }

      }
      else if (c instanceof LWMenu) {
        // The submenu gets the original session object, so it repeats the same type check.
        updateMenu(nodeName, objectName, session, ((LWMenu)c).getSubMenu());
      }
    }
  }

  /**
   * Items that are neither command button kind are skipped. Command 10504 is treated as a toggle
   * whose state mirrors forEM and is never passed to getMode; every other command is enabled or
   * disabled by getMode.
   */
  public void updateToolbar(
      String nodeName,
      String objectName,
      Object session,
      boolean forEM,
      ToolBar toolbar) {

    if (toolbar == null) {
      return;
    }

    VdbIDLSession dbiSession = null;
    if ( session instanceof VdbIDLSession ) {
      dbiSession = (VdbIDLSession)session;
    }

    int num = toolbar.getItemCount();
    for (int i=0; i<num; i++ ) {
      ToolBarItem tbi = toolbar.getItem(i);
      int commandID = -1;
      if(tbi instanceof ToolBarCommandButton) {
        ToolBarCommandButton tbcb = (ToolBarCommandButton)tbi;
        commandID = tbcb.getCommandId();
      }
      else {
        if(tbi instanceof ToolBarCommandToggleButton) {
          ToolBarCommandToggleButton tbctb = (ToolBarCommandToggleButton)tbi;
          commandID = tbctb.getCommandId();
        }
        else {
          continue;
        }
      }

      if (commandID == 10504) {
        // A plain button carrying 10504 is left untouched.
        if (!(tbi instanceof ToolBarCommandToggleButton)) {
          continue;
        }
        ToolBarCommandToggleButton tbct = (ToolBarCommandToggleButton)tbi;
        tbct.setState(forEM);
        continue;
      }
      tbi.setEnabled( getMode(nodeName, objectName, dbiSession, commandID) );
    }
  }


  /**
   * This overload for PopupCommandMenu returns without changing anything; only the LWPopupMenu
   * overload refreshes items.
   */
  public void updateMenu
    (String nodeName,
     String objectName,
     Object session,
     PopupCommandMenu contextMenu)
         {
    VdbIDLSession dbiSession = null;
    if ( session instanceof VdbIDLSession )
    {
      dbiSession = (VdbIDLSession)session;
    }
    return;
  }

  /**
   * Commands 670010, 670014 and 670015 defer to m_component, and the last two also need version
   * 8.1.7. Ids not in the list below are always enabled. For listed ids, the result starts true
   * and is overwritten per node index. For example, node 2 with cid 910 and user type 1 skips the
   * 670013 test, passes the user-type check in case 1, falls into default and returns
   * canChangeObject.
   */
  private boolean getMode(String nodeName,String objectName,VdbIDLSession session,int cid)
         {
    if (cid == 670010)
    {
      return m_component.isEnabledStartServerCommand();
    }
    else if (cid == 670014 ||
             cid == 670015) {
      if (CtxwSession.compareDBVersion(session, "8.1.7") >= 0)
      {
        return m_component.isEnabledThesCommand();
      }
      else
      {
        return false;
      }
    }

    // only these commands depend on the selected node
    boolean mode = ((cid == 902)     ||
                    (cid == 7006)    ||
                    (cid == 911)     ||
                    (cid == 7500)    ||
                    (cid == 7003)    ||
                    (cid == 7004)    ||
                    (cid == 7005)    ||
                    (cid == 7002)    ||
                    (cid == 670013)  ||
                    (cid == 7007)    ||
                    (cid == 7008)    ||
                    (cid == 7009)    ||
                    (cid == 7010)    ||
                    (cid == 910));

    if( !mode )
    {
      return true;
    }

    boolean rslt = true;

    boolean obj = false;
    if ((objectName != null) && (!objectName.equals("")))
    {
      obj = true;
    }

    boolean canChangeObject = (obj && CtxwSession.canChangeObject(session, objectName));
    boolean isSchemaType = false;
    int nodeIdx = -1;
    // A null or blank node name leaves the index at -1, which lands in the default branch.
    if (nodeName != null && !(nodeName.trim().equals(""))) {
      nodeIdx = CtxwTypeConstants.typeNameToIndex(nodeName);
      // isSchemaType is only true when an object is selected.
      isSchemaType = CtxwTypeConstants.isSchemaType(nodeIdx) && obj;
    }
    // The default label sits mid-switch; Java still matches cases 3, 7 and 20 by label, so only
    // unmatched indices (including -1, 5, 22 and 23) reach default.
    switch (nodeIdx) {
    case 0:
    case 19:
      {
        switch (cid) {
        case 902:
        case 7002:
        case 670013:
          {
            rslt = false;
            break;
          }
        case 910:
        case 911:
          {
            rslt = canChangeObject;
            break;
          }
        case 7003:
          {
            boolean isDBA = false;
            if (CtxwSession.lookupUserType(session) == 2) {
              isDBA = true;
            }
            // Evaluating 7003 refreshes m_isResume, so the 7004 and 7005 results below depend on
            // the status stored by the most recent 7003 evaluation or menu build.
            m_isResume = CtxwsPolicyViewImpl.getObjectStatus(session,
                                                    objectName, isDBA);
            rslt = m_isResume;
            break;
          }
        case 7004:
        case 7005:
          {
            rslt = !m_isResume && canChangeObject;
            break;
          }
        case 7006:
          {
            rslt = isSchemaType;
            break;
          }
        }
        break;
      }
    case 2:
      {
        // Node 2 decides 670013 here; any other command falls through to node 1's user-type check
        // and then to default.
        if (cid == 670013)
        {
          rslt = canChangeObject;
          break;
        }
      }
      // fall through
    case 1:
      {
        // User type 0 disables every listed command on nodes 1 and 2.
        if (CtxwSession.lookupUserType(session) == 0)
        {
          rslt = false;
          break;
        }
      }
      // fall through
    default:
      {
        switch (cid) {
        case 902:
          {
            rslt = isSchemaType;
            break;
          }
        case 910:
        case 911:
          {
            rslt = canChangeObject;
            break;
          }
        case 7002:
        case 7003:
        case 7004:
        case 7005:
        case 7006:
        case 670013:
          {
            rslt = false;
            break;
          }
        }
        break;
      }
    case 3:
      {
        switch (cid) {
        case 902:
        case 7002:
        case 7003:
        case 7004:
        case 7005:
        case 7006:
        case 670013:
          {
            rslt = false;
            break;
          }
        case 910:
        case 911:
          {
            rslt = canChangeObject;
            break;
          }
        }
        break;
      }
    // Only 7002 is set explicitly; other listed commands on node 7 keep the initial true.
    case 7: {
       switch (cid) {
          case 7002:
          {
            rslt = true;
            break;
          }
      }
      break;
    }
    case 20:
      {
        switch (cid) {
        case 902:
        case 7002:
        case 7003:
        case 7004:
        case 7005:
        case 670013:
          {
            rslt = false;
            break;
          }
        case 910:
        case 911:
          {
            rslt = canChangeObject;
            break;
          }
        case 7006:
          {
            rslt = isSchemaType;
            break;
          }
        }
        break;
      }
    }
    return rslt;
  }

  /**
   * Supplies the enabled state of the server and thesaurus commands in getMode, so it must be set
   * before any update runs.
   */
  private CtxwMgrComponent m_component;

  /**
   * Last object status read from CtxwsPolicyViewImpl, shared between menu building and getMode.
   */
  private boolean m_isResume;

  public CtxwMenuFactory(CtxwMgrComponent component)
  {
    m_component = component;
  }
}
