/*
 * Builds the list of popup menu command items for a tree node, chosen by a numeric container id
 * and, for user and role containers, by a selection mode. getPopupMenuItems hands off to one
 * private builder. Each builder appends PopupMenuCommandItem entries (a numeric id, a label looked
 * up in the shared Esmt message bundle, a command string and the constant 2), and some add
 * separators, to the single Vector created in the constructor. That Vector is never cleared, so
 * repeated calls on one factory append to the items of earlier calls and return the same object.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminMenuItemSeperator;

/**
*        This factory object knows how to determine the menu items
*  appropriate for appearing in a given tree node popup menu as a function
*  of the current tree node type.....
*/
public class EsmoPopupMenuFactory
{
   //---------------------------------------------------------------
   // Member variables
   //---------------------------------------------------------------
   private  static MessageBundle  esmtMsgBundle = new MessageBundle("Esmt");
   /**
    * Resource package applied to the static message bundle each time a factory is constructed.
    */
   protected String               m_sPackage = "oracle.sysman.resources";
   private  Vector                m_menuItemList = null;

   //---------------------------------------------------------------
   // Construction / initialization operations
   //---------------------------------------------------------------
   public EsmoPopupMenuFactory()
   {
      // Starts empty; this is the only place the list is created, so every builder below appends
      // to this one instance.
      m_menuItemList = new Vector(0);

      // The bundle is static, so this call sets the package for all factories, not only this one.
      esmtMsgBundle.setPackage(m_sPackage);
   }

   //----------------------------------------------------------------
   // Public operations
   //----------------------------------------------------------------
   public Vector getPopupMenuItems(
         int   nContainerId,
         int   nSelectionType
   )
   {
      // Ids 2 to 7 each select one builder; any other id adds nothing, and the list comes back as
      // it was, which is empty for a fresh factory.
      switch(nContainerId)
      {
         case 2:
            getEnterpriseDomainMenu();
            break;

         // nSelectionType is passed on only for user and role containers; the other builders take
         // no mode.
         case 3:
            getEnterpriseUserMenu(nSelectionType);
            break;

         case 4:
            getEnterpriseRoleMenu(nSelectionType);
            break;

         case 5:
            getEnterpriseUsersGrantedMenu();
            break;

         case 6:
            getEnterpriseRolesGrantedMenu();
           break;

         case 7:
            getDirectoryServerMenu();
            break;
      }

      // Returns the member list itself, not a copy, so later calls on this factory change what the
      // caller already holds.
      return m_menuItemList;
   }

   //----------------------------------------------------------------
   // Private operations
   //----------------------------------------------------------------
   private void getDirectoryServerMenu()
   {
       // The directory server container yields a single connect command.
       m_menuItemList.addElement(new PopupMenuCommandItem(
          9500,
          esmtMsgBundle.getMessage("2406", false),
          "DIR_CONNECT", 2));
   }

   /**
    * Nine entries: four create and edit commands, a separator, three show commands, another
    * separator, then the filter command.
    */
   private void getEnterpriseDomainMenu()
   {
      m_menuItemList.addElement(new PopupMenuCommandItem(
          9510,
          esmtMsgBundle.getMessage("2407", false),
          "ED_CREATE", 2));

      m_menuItemList.addElement(new PopupMenuCommandItem(
          9511,
          esmtMsgBundle.getMessage("2408", false),
          "ED_CREATE_LIKE", 2));

      m_menuItemList.addElement(new PopupMenuCommandItem(
          9512,
          esmtMsgBundle.getMessage("2409", false),
          "ED_EDIT", 2));

      m_menuItemList.addElement(new PopupMenuCommandItem(
          9513,
          esmtMsgBundle.getMessage("2410", false),
          "ED_REMOVE", 2));

      m_menuItemList.addElement(AdminMenuItemSeperator.getSeperator());

      m_menuItemList.addElement(new PopupMenuCommandItem(
          9514,
          esmtMsgBundle.getMessage("2411", false),
          "ED_SHOW_USERS", 2));

      m_menuItemList.addElement(new PopupMenuCommandItem(
          9515,
          esmtMsgBundle.getMessage("2412", false),
          "ED_SHOW_ROLES", 2));

       m_menuItemList.addElement(new PopupMenuCommandItem(
          9516,
          esmtMsgBundle.getMessage("2413", false),
          "ED_SHOW_DB", 2));

       m_menuItemList.addElement(AdminMenuItemSeperator.getSeperator());

       // Filter item id 9501 with command ESM_FILTER_STRING is shared with the user and role
       // menus.
       m_menuItemList.addElement(new PopupMenuCommandItem(
          9501,
          esmtMsgBundle.getMessage("2414", false),
          "ESM_FILTER_STRING", 2));

   }

   /**
    * Example: mode 0 gives seven entries (create, create like, edit, remove, show roles,
    * separator, filter), and any other mode gives four (create, create like, separator, filter).
    */
   private void getEnterpriseUserMenu(int mode)
   {
      m_menuItemList.addElement(new PopupMenuCommandItem(
          9530,
          esmtMsgBundle.getMessage("2407", false),
          "EU_CREATE", 2));

      m_menuItemList.addElement(new PopupMenuCommandItem(
          9531,
          esmtMsgBundle.getMessage("2408", false),
          "EU_CREATE_LIKE", 2));

      // Edit, remove and show commands are added only when mode is exactly 0; every other value
      // skips them.
      if (mode == 0)
      {
          m_menuItemList.addElement(new PopupMenuCommandItem(
          9532,
          esmtMsgBundle.getMessage("2409", false),
          "EU_EDIT", 2));

          m_menuItemList.addElement(new PopupMenuCommandItem(
          9533,
          esmtMsgBundle.getMessage("2410", false),
          "EU_REMOVE", 2));

           m_menuItemList.addElement(new PopupMenuCommandItem(
           9534,
           esmtMsgBundle.getMessage("2412", false),
           "EU_SHOW_ROLES", 2));
      }
      // The separator and filter entry close the menu in both modes.
      m_menuItemList.addElement(AdminMenuItemSeperator.getSeperator());
      m_menuItemList.addElement(new PopupMenuCommandItem(
          9501,
          esmtMsgBundle.getMessage("2414", false),
        "ESM_FILTER_STRING", 2));

   }

   /**
    * Same layout as the user menu, with the 2413 show item (ER_SHOW_DB) in place of show roles:
    * seven entries for mode 0 and four otherwise.
    */
   private void getEnterpriseRoleMenu(int mode)
   {
      m_menuItemList.addElement(new PopupMenuCommandItem(
          9520,
          esmtMsgBundle.getMessage("2407", false),
          "ER_CREATE", 2));

      m_menuItemList.addElement(new PopupMenuCommandItem(
          9521,
          esmtMsgBundle.getMessage("2408", false),
          "ER_CREATE_LIKE", 2));

     if (mode == 0)
     {
          m_menuItemList.addElement(new PopupMenuCommandItem(
          9522,
          esmtMsgBundle.getMessage("2409", false),
          "ER_EDIT", 2));

          m_menuItemList.addElement(new PopupMenuCommandItem(
          9523,
          esmtMsgBundle.getMessage("2410", false),
          "ER_REMOVE", 2));

           m_menuItemList.addElement(new PopupMenuCommandItem(
           9524,
           esmtMsgBundle.getMessage("2413", false),
           "ER_SHOW_DB", 2));
      }
      m_menuItemList.addElement(AdminMenuItemSeperator.getSeperator());
      m_menuItemList.addElement(new PopupMenuCommandItem(
          9501,
          esmtMsgBundle.getMessage("2414", false),
          "ESM_FILTER_STRING", 2));

   }

   /**
    * Three commands and no separator or filter entry; the two create items reuse the ids and
    * command strings of the granted roles menu.
    */
   private void getEnterpriseUsersGrantedMenu()
   {
      m_menuItemList.addElement(new PopupMenuCommandItem(
          9550,
          esmtMsgBundle.getMessage("2407", false),
          "ERG_CREAT", 2));

      m_menuItemList.addElement(new PopupMenuCommandItem(
          9551,
          esmtMsgBundle.getMessage("2408", false),
          "ERG_CREATE_LIKE", 2));

      m_menuItemList.addElement(new PopupMenuCommandItem(
          9543,
          esmtMsgBundle.getMessage("2410", false),
          "EUG_REMOVE", 2));

   }
   /**
    * Differs from the granted users menu only in its remove item, which has id 9553 and command
    * ERG_REMOVE.
    */
   private void getEnterpriseRolesGrantedMenu()
   {
      m_menuItemList.addElement(new PopupMenuCommandItem(
          9550,
          esmtMsgBundle.getMessage("2407", false),
          "ERG_CREAT", 2));

      m_menuItemList.addElement(new PopupMenuCommandItem(
          9551,
          esmtMsgBundle.getMessage("2408", false),
          "ERG_CREATE_LIKE", 2));

      m_menuItemList.addElement(new PopupMenuCommandItem(
          9553,
          esmtMsgBundle.getMessage("2410", false),
          "ERG_REMOVE", 2));

   }


}
