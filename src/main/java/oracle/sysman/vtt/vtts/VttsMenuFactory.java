/*
 * Builds right-click menus for database objects, then adjusts an existing popup menu's items
 * before it is shown. getRMMenuCommandItems maps a type name to a type index and fills a new
 * Vector with items for that index. These are create, edit and remove items, the shared items from
 * addCommonObjectMenus, and extras that depend on installed packs, the database version or spatial
 * metadata; most cases end with a find item. updateMenu walks a built LWPopupMenu and uses each
 * item's command id to enable, disable, show or hide it, leaving most per-item rules to the
 * onUpdate methods. Pack presence is looked up once and kept in static fields, while the spatial
 * and partition checks run a SQL query on the session every time they are asked.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Component;
import java.awt.Menu;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * getRMCI_SYS_CREATE, addCommonObjectMenus, the SHOW_ and REPORT flag constants and the other
 * unqualified factories used below are not defined in this class, so they come from VttMenuFactory
 * or one of its superclasses.
 */
public class VttsMenuFactory extends VttMenuFactory {

  /**
   * Item labels are looked up by key in these three bundles each time a menu is built or an item
   * factory runs, so nothing here keeps a label text.
   */
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_vttsMsgBundle = new MessageBundle("Vtts");
  private static MessageBundle m_vtolMenuMsgBundle = new MessageBundle("VtolMenu");

  /**
   * Becomes true only after all three pack flags below are filled in, and is read and written only
   * under m_packInitLock. Once true, the flags never change while the class stays loaded.
   */
  private static boolean m_packsInstChecked = false;
  private static Object m_packInitLock = new Object();

  /**
   * Read these only through the is...Installed methods, which run the one-time lookup first; read
   * directly, they may still hold their false defaults.
   */
  private static boolean m_bDBDiffInstalled = false;
  private static boolean m_bSpatialAnalyzerInstalled = false;
  private static boolean m_bTuningPackInstalled = false;

  /**
   * True when either of the two change-manager application ids is installed. The first call of any
   * of these three methods pays for the lookups of all three packs.
   */
  private static final boolean isDBDiffInstalled() {
    checkPackInstalled();
    return m_bDBDiffInstalled;
  }

  private static final boolean isTuningPackInstalled() {
    checkPackInstalled();
    return m_bTuningPackInstalled;
  }

  private static final boolean isSpatialAnalyzerInstalled() {
    checkPackInstalled();
    return m_bSpatialAnalyzerInstalled;
  }

  // Looks up the installed packs once and caches the result.
  private static final void checkPackInstalled() {
    // The test and the writes both happen under the lock, so callers arriving together cause only
    // one round of lookups and all see the finished flags. The cached values stay fixed, so a pack
    // installed later is not noticed while the class stays loaded.
    synchronized (m_packInitLock) {
      if (!m_packsInstChecked) {
        m_bDBDiffInstalled =
          PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr") ||
          PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr_mp");
        m_bTuningPackInstalled = Palette.isPaletteInstalled("oracle_sysman_tuning_pack");
        m_bSpatialAnalyzerInstalled =
          PaletteApplication.isApplicationInstalled("sdoadvisor");
        // Set last, after all three lookups have returned. If a lookup throws, this flag stays
        // false and the next call tries again.
        m_packsInstChecked = true;
      }
    }
  }

  public VttsMenuFactory() {
  }

  /**
   * Returns a new Vector of menu elements for a right click on an object of the given type name. A
   * null type gives an empty Vector, a type that maps to -1 gives only the 7500 item, and a known
   * index with no case gives an empty Vector. If sessionObject is not a VdbIDLSession, session
   * stays null: spatial and version-gated items are left out, but isLocalPartitionedIndex answers
   * false, so type 36 still gets remove and 7512.
   */
  public Vector getRMMenuCommandItems(String type,
                                      String name,
                                      Object sessionObject) {
    VdbIDLSession session = null;

    // Downcasting to VdbIDLSession.
    if (sessionObject instanceof VdbIDLSession) {
      session = (VdbIDLSession)sessionObject;
    }

    Vector menuItems = new Vector();

    if (type == null)
      return menuItems;

    // Not trimmed here, unlike in updateMenu, so a name of " " counts as named. A null or empty
    // name drops every item that needs a specific object.
    boolean nameIsEmpty = name == null || name.equals("");

    // A result of -1 skips the switch and falls through to the single fallback item at the end.
    int typeIndex = VxxTypeConstants.typeNameToIndex(type);

    if (typeIndex != -1) {

      // Most cases follow one pattern: create; then create-like, quick edit and remove when named;
      // then addCommonObjectMenus with a per-type flag set; then type extras, checkCMInstalled, a
      // separator and find. The menu order is exactly the order of the addElement calls.
      switch (typeIndex) {

      // A named object of type index 0 also gets 7503, 10520 and, when the tuning pack is
      // installed, a reorganize item, each set off by a separator. Unnamed, it gets only create,
      // the common menus, the change-manager submenu and find.
      case 0:

        menuItems.addElement(getRMCI_SYS_CREATE(type));

        if (!nameIsEmpty) {

            menuItems.addElement(getRMCI_SYS_CREATE_LIKE(type));  
            menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));
            menuItems.addElement(getRMCI_SYS_REMOVE(type));
        }

        addCommonObjectMenus(menuItems,
                             SHOW_DEPENDENCIES |
                             SHOW_OBJECT_DDL |
                             LIST_REPORT |
                             OBJECT_REPORT, 
                             nameIsEmpty, type);

        if (!nameIsEmpty) {

          menuItems.addElement(VtxSeperator.getSeperator());

          // 7503 is the id that onUpdateCreateIndexOn later shows only for type indices 0 and 13,
          // the two cases that add it here.
          menuItems.addElement(new PopupMenuCommandItem(7503,
                                                        m_vttsMsgBundle.getMessage("3002", false),
                                                        type,
                                                        2));

          menuItems.addElement(VtxSeperator.getSeperator());

          menuItems.addElement(new PopupMenuCommandItem(10520,
                                                        m_vtoMsgBundle.getMessage("3319", false),
                                                        type,
                                                        2));

          if (isTuningPackInstalled()) {
            menuItems.addElement(VtxSeperator.getSeperator());

            menuItems.addElement(getRMCI_REORGANIZE(type));
          }

        }

        // Placed after the type extras and before the closing separator and find item, so the
        // change-manager submenu, when present, sits between them.
        checkCMInstalled(menuItems, type);  

        menuItems.addElement(VtxSeperator.getSeperator());
        menuItems.addElement(getRMCI_FIND_DB_OBJECTS(type));

        break;

      // These four indices share one menu: no OBJECT_REPORT flag and no grant or synonym items.
      case 1:
      case 15:
      case 31:
      case 33:

        menuItems.addElement(getRMCI_SYS_CREATE(type));

        if (!nameIsEmpty) {

            menuItems.addElement(getRMCI_SYS_CREATE_LIKE(type)); 
            menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));
            menuItems.addElement(getRMCI_SYS_REMOVE(type));
        }

        addCommonObjectMenus(menuItems,
                             SHOW_DEPENDENCIES |
                             SHOW_OBJECT_DDL |
                             LIST_REPORT, 
                             nameIsEmpty, type);

        checkCMInstalled(menuItems, type);  

        menuItems.addElement(VtxSeperator.getSeperator());
        menuItems.addElement(getRMCI_FIND_DB_OBJECTS(type));

        break;

      // Same as case 1, plus the OBJECT_REPORT flag and, when named, the grant and synonym items
      // after a separator.
      case 3:
      case 5:
      case 7:

        menuItems.addElement(getRMCI_SYS_CREATE(type));

        if (!nameIsEmpty) {

            menuItems.addElement(getRMCI_SYS_CREATE_LIKE(type)); 
            menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));
            menuItems.addElement(getRMCI_SYS_REMOVE(type));
        }

        addCommonObjectMenus(menuItems,
                             SHOW_DEPENDENCIES |
                             SHOW_OBJECT_DDL |
                             LIST_REPORT | OBJECT_REPORT, 
                             nameIsEmpty, type);

        if (!nameIsEmpty) {

          menuItems.addElement(VtxSeperator.getSeperator());

          menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));
          menuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
        }

        checkCMInstalled(menuItems, type);  

        menuItems.addElement(VtxSeperator.getSeperator());
        menuItems.addElement(getRMCI_FIND_DB_OBJECTS(type));

        break;

      // For type index 4, 10520 is added for both named and unnamed objects. The spatial analyze
      // item also needs the analyzer installed and a metadata row for this index name.
      case 4:

        menuItems.addElement(getRMCI_SYS_CREATE(type));

        if (!nameIsEmpty) {

            menuItems.addElement(getRMCI_SYS_CREATE_LIKE(type)); 
            menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));
            menuItems.addElement(getRMCI_SYS_REMOVE(type));
        }

        addCommonObjectMenus(menuItems,
                             SHOW_DEPENDENCIES |
                             SHOW_OBJECT_DDL |
                             LIST_REPORT | OBJECT_REPORT, 
                             nameIsEmpty, type);

        menuItems.addElement(VtxSeperator.getSeperator());

        menuItems.addElement(new PopupMenuCommandItem(10520,
                                                      m_vtoMsgBundle.getMessage("3319", false),
                                                      type,
                                                      2));

        if (!nameIsEmpty) {

          // The installed check runs first, so isSpatialIndex and its query run only when the
          // analyzer is present.
          if (isSpatialAnalyzerInstalled() && isSpatialIndex(session, name)) {
             menuItems.addElement(getRMCI_SPATIAL_ANALYZE(type));
          }

          if (isTuningPackInstalled()) {
            menuItems.addElement(VtxSeperator.getSeperator());

            menuItems.addElement(getRMCI_REORGANIZE(type));
          }
        }

        checkCMInstalled(menuItems, type);  

        menuItems.addElement(VtxSeperator.getSeperator());
        menuItems.addElement(getRMCI_FIND_DB_OBJECTS(type));

        break;

      // Like 3, 5 and 7 but without the synonym item.
      case 6:

        menuItems.addElement(getRMCI_SYS_CREATE(type));

        if (!nameIsEmpty) {

          menuItems.addElement(getRMCI_SYS_CREATE_LIKE(type));  
          menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));
          menuItems.addElement(getRMCI_SYS_REMOVE(type));
        }

        addCommonObjectMenus(menuItems,
                             SHOW_DEPENDENCIES |
                             SHOW_OBJECT_DDL |
                             LIST_REPORT |
                             OBJECT_REPORT, 
                             nameIsEmpty, type);

        if (!nameIsEmpty) {

          menuItems.addElement(VtxSeperator.getSeperator());

          menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));
        }

        checkCMInstalled(menuItems, type);  

        menuItems.addElement(VtxSeperator.getSeperator());
        menuItems.addElement(getRMCI_FIND_DB_OBJECTS(type));

        break;

      // Like 3, 5 and 7 but without the OBJECT_REPORT flag.
      case 11:

        menuItems.addElement(getRMCI_SYS_CREATE(type));

        if (!nameIsEmpty) {

          menuItems.addElement(getRMCI_SYS_CREATE_LIKE(type));  
          menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));
          menuItems.addElement(getRMCI_SYS_REMOVE(type));
        }

        addCommonObjectMenus(menuItems,
                             SHOW_DEPENDENCIES |
                             SHOW_OBJECT_DDL |
                             LIST_REPORT, 
                             nameIsEmpty, type);

        if (!nameIsEmpty) {

          menuItems.addElement(VtxSeperator.getSeperator());

          menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));

          menuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
        }

        checkCMInstalled(menuItems, type);  

        menuItems.addElement(VtxSeperator.getSeperator());
        menuItems.addElement(getRMCI_FIND_DB_OBJECTS(type));

        break;

      // Same as case 11, plus a 7513 display-contents item placed before remove.
      case 12:

        menuItems.addElement(getRMCI_SYS_CREATE(type));

        if (!nameIsEmpty) {

          menuItems.addElement(getRMCI_SYS_CREATE_LIKE(type)); 
          menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));
          menuItems.addElement(getRMCI_DISPLAY_CONTENTS_FOR(type));
          menuItems.addElement(getRMCI_SYS_REMOVE(type));
        }

        addCommonObjectMenus(menuItems,
                             SHOW_DEPENDENCIES |
                             SHOW_OBJECT_DDL |
                             LIST_REPORT, 
                             nameIsEmpty, type);

        if (!nameIsEmpty) {

          menuItems.addElement(VtxSeperator.getSeperator());

          menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));

          menuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
        }

        checkCMInstalled(menuItems, type);  

        menuItems.addElement(VtxSeperator.getSeperator());
        menuItems.addElement(getRMCI_FIND_DB_OBJECTS(type));

        break;

      // The fullest menu of all. Beyond the usual items it adds a wizard create item, view
      // contents and 7503, an optional spatial analyze item, grant and synonym, a three-item trace
      // submenu, 10520 and, when named and the tuning pack is present, reorganize.
      case 13:

        menuItems.addElement(getRMCI_SYS_CREATE(type));
        menuItems.addElement(getRMCI_CREATE_WITH_WIZARD(type));

        if (!nameIsEmpty) {

          menuItems.addElement(getRMCI_SYS_CREATE_LIKE(type)); 
          menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));
          menuItems.addElement(getRMCI_VIEW_CONTENTS_FOR(type));
          menuItems.addElement(getRMCI_SYS_REMOVE(type));
        }

        addCommonObjectMenus(menuItems,
                             SHOW_DEPENDENCIES |
                             SHOW_OBJECT_DDL |
                             LIST_REPORT |
                             OBJECT_REPORT, 
                             nameIsEmpty, type);

        if (!nameIsEmpty) {

          menuItems.addElement(VtxSeperator.getSeperator());

          menuItems.addElement(new PopupMenuCommandItem(7503,
                                                        m_vttsMsgBundle.getMessage("3002", false),
                                                        type,
                                                        2));

          if (isSpatialAnalyzerInstalled() && isSpatialTable(session, name)) {
             menuItems.addElement(getRMCI_SPATIAL_ANALYZE_INDEX(type));
          }

          menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));

          menuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
        }

        menuItems.addElement(VtxSeperator.getSeperator());

        // This AWT Menu is added to the Vector as a single element, beside command items and
        // separators, just as checkCMInstalled does with its submenu.
        Menu traceMenu = new Menu(m_vtoMsgBundle.getMessage("3317", false));

        traceMenu.add(new PopupMenuCommandItem(10510,
                                               m_vtoMsgBundle.getMessage("3313", false),
                                               type,
                                               2));

        traceMenu.add(new PopupMenuCommandItem(10511,
                                               m_vtoMsgBundle.getMessage("3314", false),
                                               type,
                                               2));

        traceMenu.add(new PopupMenuCommandItem(10512,
                                               m_vtoMsgBundle.getMessage("3315", false),
                                               type,
                                               2));

        menuItems.addElement(traceMenu);

        menuItems.addElement(new PopupMenuCommandItem(10520,
                                                      m_vtoMsgBundle.getMessage("3319", false),
                                                      type,
                                                      2));

        // Unlike case 0, no separator comes before reorganize here; it follows 10520 directly.
        if (!nameIsEmpty && isTuningPackInstalled()) {
           menuItems.addElement(getRMCI_REORGANIZE(type));
        }

        checkCMInstalled(menuItems, type);  

        menuItems.addElement(VtxSeperator.getSeperator());
        menuItems.addElement(getRMCI_FIND_DB_OBJECTS(type));

        break;

      // Same create block as 13 but with display contents (7513) instead of view contents; its
      // only extras are grant and synonym.
      case 17:

         menuItems.addElement(getRMCI_SYS_CREATE(type));
         menuItems.addElement(getRMCI_CREATE_WITH_WIZARD(type));

         if (!nameIsEmpty) {

            menuItems.addElement(getRMCI_SYS_CREATE_LIKE(type)); 
            menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));
            menuItems.addElement(getRMCI_DISPLAY_CONTENTS_FOR(type));
            menuItems.addElement(getRMCI_SYS_REMOVE(type));
         }

        addCommonObjectMenus(menuItems, 
                             SHOW_DEPENDENCIES |
                             SHOW_OBJECT_DDL |
                             LIST_REPORT |
                             OBJECT_REPORT, 
                             nameIsEmpty, type);

        if (!nameIsEmpty) {

          menuItems.addElement(VtxSeperator.getSeperator());

          menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));
          menuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
        }

        checkCMInstalled(menuItems, type);  

        menuItems.addElement(VtxSeperator.getSeperator());
        menuItems.addElement(getRMCI_FIND_DB_OBJECTS(type));

        break;

      // No SHOW_DEPENDENCIES flag and no checkCMInstalled call. The named-only extra 7504 is built
      // with 10 as its last argument, where the other items here use 2.
      case 26:

        menuItems.addElement(getRMCI_SYS_CREATE(type));

        if (!nameIsEmpty) {

          menuItems.addElement(getRMCI_SYS_CREATE_LIKE(type)); 
          menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));
          menuItems.addElement(getRMCI_DISPLAY_MESSAGES(type));
          menuItems.addElement(getRMCI_SYS_REMOVE(type));
        }

        addCommonObjectMenus(menuItems,
                             SHOW_OBJECT_DDL |
                             LIST_REPORT,   
                             nameIsEmpty, type);

        if (!nameIsEmpty) {

          menuItems.addElement(VtxSeperator.getSeperator());

          menuItems.addElement(new PopupMenuCommandItem(7504,
                                                        m_vttsMsgBundle.getMessage("3005", false),
                                                        type,
                                                        10));
        }

        menuItems.addElement(VtxSeperator.getSeperator());
        menuItems.addElement(getRMCI_FIND_DB_OBJECTS(type));

        break;

      // A named object gets 7505 and 7506, which updateMenu later shows only for index 27, through
      // onUpdateQueueStart and onUpdateQueueStop.
      case 27:

        menuItems.addElement(getRMCI_SYS_CREATE(type));

        if (!nameIsEmpty) {

          menuItems.addElement(getRMCI_SYS_CREATE_LIKE(type)); 
          menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));
          menuItems.addElement(getRMCI_DISPLAY_MESSAGES(type));
          menuItems.addElement(getRMCI_SYS_REMOVE(type));
        }

        addCommonObjectMenus(menuItems,
                             SHOW_OBJECT_DDL |
                             LIST_REPORT,   
                             nameIsEmpty, type);

        if (!nameIsEmpty) {

          menuItems.addElement(VtxSeperator.getSeperator());

          menuItems.addElement(new PopupMenuCommandItem(7505,
                                                        m_vttsMsgBundle.getMessage("3003", false),
                                                        type,
                                                        2));

          menuItems.addElement(new PopupMenuCommandItem(7506,
                                                        m_vttsMsgBundle.getMessage("3004", false),
                                                        type,
                                                        2));
        }

        menuItems.addElement(VtxSeperator.getSeperator());
        menuItems.addElement(getRMCI_FIND_DB_OBJECTS(type));

        break;

      // Grant is the only extra, and there is no change-manager submenu.
      case 28:
      case 29:
      case 30:

        menuItems.addElement(getRMCI_SYS_CREATE(type));

        if (!nameIsEmpty) {

          menuItems.addElement(getRMCI_SYS_CREATE_LIKE(type));  
          menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));
          menuItems.addElement(getRMCI_SYS_REMOVE(type));
        }

        addCommonObjectMenus(menuItems,
                             SHOW_DEPENDENCIES |
                             SHOW_OBJECT_DDL |
                             LIST_REPORT, 
                             nameIsEmpty, type);

        if (!nameIsEmpty) {

          menuItems.addElement(VtxSeperator.getSeperator());

          menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));
        }

        menuItems.addElement(VtxSeperator.getSeperator());
        menuItems.addElement(getRMCI_FIND_DB_OBJECTS(type));

        break;

      // Several items here depend on the version reported by the session. Each version check sits
      // in its own try, so a failed lookup drops only the items of that block, and the rest of the
      // menu is still built.
      case 32:

        menuItems.addElement(getRMCI_SYS_CREATE(type));

        if (!nameIsEmpty)  { 
           
          menuItems.addElement(getRMCI_SYS_CREATE_LIKE(type));

          try{
            // Prints the database version to standard output on every menu build for a named node
            // that has a session.
            if (session != null)
              System.out.println("VttsMenuFactory: database version = " + session.getDatabaseProductVersion());
            // Type 32 offers the summary advisor only on databases older than 9.0.2, while case 78
            // offers it from 9.0.2 on, so the item moves from one type to the other at that
            // version.
            if (session != null && session.compareDatabaseProductVersionTo("9.0.2") < 0){
              menuItems.addElement(getRMCI_SUMMARY_ADVISOR(type));
            }
          } catch (VdbLostConnectionException ex) {
            ex.printStackTrace();
          } catch (VdbSQLException ex) {
            VxxtTRACE.out("VdbSQLException = " + ex.sqlStmt);
            ex.printStackTrace();
          }

          menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));
 
          menuItems.addElement(new PopupMenuCommandItem(7517,
                                                        m_vttsMsgBundle.getMessage("3042", false),
                                                        type,
                                                        2));

          try{

            // Each item needs a version at or above its own threshold: 7518 needs 8.1.5 and 7519
            // needs 8.2. A version between the two gets 7518 only.
            if (session != null && (session.compareDatabaseProductVersionTo("8.1.5") >= 0)){

              menuItems.addElement(new PopupMenuCommandItem(7518,
                                                            m_vttsMsgBundle.getMessage("3043", false),
                                                            type,
                                                            2));
            }

            if (session != null && (session.compareDatabaseProductVersionTo("8.2") >= 0)){

              menuItems.addElement(new PopupMenuCommandItem(7519,
                                                          m_vttsMsgBundle.getMessage("3044", false),
                                                          type,
                                                          2));
            }
          } catch (VdbLostConnectionException ex) {
            ex.printStackTrace();
          } catch (VdbSQLException ex) {
            VxxtTRACE.out("VdbSQLException = " + ex.sqlStmt);
            ex.printStackTrace();
          }

          menuItems.addElement(getRMCI_SYS_REMOVE(type));
        }

        addCommonObjectMenus(menuItems,
                             SHOW_DEPENDENCIES |
                             SHOW_OBJECT_DDL |
                             LIST_REPORT, 
                             nameIsEmpty, type);

        // When unnamed, the advisor check runs here instead, after the common menus, so unnamed
        // pre-9.0.2 sessions still get the item, just later in the list.
        if (!nameIsEmpty) {

          menuItems.addElement(VtxSeperator.getSeperator());

          menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));

          menuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
        } else {

          try{
            if (session != null)
              System.out.println("VttsMenuFactory: database version = " + session.getDatabaseProductVersion());
            if (session != null && session.compareDatabaseProductVersionTo("9.0.2") < 0){
              menuItems.addElement(getRMCI_SUMMARY_ADVISOR(type));
            }
          } catch (VdbLostConnectionException ex) {
            ex.printStackTrace();
          } catch (VdbSQLException ex) {
            VxxtTRACE.out("VdbSQLException = " + ex.sqlStmt);
            ex.printStackTrace();
          }

        }

        try{

          // nameIsEmpty is tested first, so unnamed clicks never make the version call. The
          // separator and 10520 need a named object and 8.1.5 or later.
          if (!nameIsEmpty && session != null && (session.compareDatabaseProductVersionTo("8.1.5") >= 0)) {

            menuItems.addElement(VtxSeperator.getSeperator());

            menuItems.addElement(new PopupMenuCommandItem(10520,
                                                          m_vtoMsgBundle.getMessage("3319", false),
                                                          type,
                                                          2));
          }
        } catch (VdbLostConnectionException ex) {
          ex.printStackTrace();
        } catch (VdbSQLException ex) {
          VxxtTRACE.out("VdbSQLException = " + ex.sqlStmt);
          ex.printStackTrace();
        }

        checkCMInstalled(menuItems, type);  

        menuItems.addElement(VtxSeperator.getSeperator());
        menuItems.addElement(getRMCI_FIND_DB_OBJECTS(type));

        break;

      // No create item, and nothing at all when unnamed. Remove and 7512 are left out when the
      // index reports LOCAL locality; with no session, isLocalPartitionedIndex answers false, so
      // they are shown.
      case 36:

        if (!nameIsEmpty) {

          menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));

          if (!isLocalPartitionedIndex(session, name)) {
            menuItems.addElement(getRMCI_SYS_REMOVE(type));
            menuItems.addElement(new PopupMenuCommandItem(7512,
                                                          m_vttsMsgBundle.getMessage("3026", false),
                                                          type,
                                                          2));
          }

          if (isTuningPackInstalled()) {
            menuItems.addElement(VtxSeperator.getSeperator());
            menuItems.addElement(getRMCI_REORGANIZE(type));
          }
        }

        break;

      // Nothing when unnamed. A named object gets quick edit, remove and the six partition items
      // 7510, 7507, 7509, 7511, 7512 and 7508; the onUpdatePartition methods later show these for
      // 37, and 7510 and 7512 also for 36.
      case 37:

        if (!nameIsEmpty) {

          menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));
          menuItems.addElement(getRMCI_SYS_REMOVE(type));

          menuItems.addElement(new PopupMenuCommandItem(7510,
                                                        m_vttsMsgBundle.getMessage("3040", false),
                                                        type,
                                                        2));
          menuItems.addElement(new PopupMenuCommandItem(7507,
                                                        m_vttsMsgBundle.getMessage("3027", false),
                                                        type,
                                                        2));
          menuItems.addElement(new PopupMenuCommandItem(7509,
                                                        m_vttsMsgBundle.getMessage("3030", false),
                                                        type,
                                                        2));
          menuItems.addElement(new PopupMenuCommandItem(7511,
                                                        m_vttsMsgBundle.getMessage("3033", false),
                                                        type,
                                                        2));
          menuItems.addElement(new PopupMenuCommandItem(7512,
                                                        m_vttsMsgBundle.getMessage("3026", false),
                                                        type,
                                                        2));
          menuItems.addElement(new PopupMenuCommandItem(7508,
                                                        m_vttsMsgBundle.getMessage("3039", false),
                                                        type,
                                                        2));

          if (isTuningPackInstalled()) {
            menuItems.addElement(VtxSeperator.getSeperator());
            menuItems.addElement(getRMCI_REORGANIZE(type));
          }
        }

        break;

      // Same as case 11 but without the change-manager submenu.
      case 56:

        menuItems.addElement(getRMCI_SYS_CREATE(type));

        if (!nameIsEmpty) {
            menuItems.addElement(getRMCI_SYS_CREATE_LIKE(type));  
            menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));
            menuItems.addElement(getRMCI_SYS_REMOVE(type));
        }

        addCommonObjectMenus(menuItems,
                             SHOW_DEPENDENCIES |
                             SHOW_OBJECT_DDL |
                             LIST_REPORT, 
                             nameIsEmpty, type);

        if (!nameIsEmpty) {

          menuItems.addElement(VtxSeperator.getSeperator());

          menuItems.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));

          menuItems.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
        }

        menuItems.addElement(VtxSeperator.getSeperator());
        menuItems.addElement(getRMCI_FIND_DB_OBJECTS(type));

        break;

      // Create and 10522 appear even when unnamed. There is no create-like item, no
      // SHOW_OBJECT_DDL flag and no find item, and the advisor needs version 9.0.2 or later.
      case 78:

        menuItems.addElement(getRMCI_SYS_CREATE(type));

        menuItems.addElement(new PopupMenuCommandItem(10522,
                                                      m_vtoMsgBundle.getMessage("3321", false),
                                                      type,
                                                      2));

        if (!nameIsEmpty) {

          menuItems.addElement(getRMCI_SYS_QUICK_EDIT(type));
          menuItems.addElement(getRMCI_SYS_REMOVE(type));

          try{
            if (session != null)
              System.out.println("VttsMenuFactory: database version = " + session.getDatabaseProductVersion());
            if (session != null && session.compareDatabaseProductVersionTo("9.0.2") >= 0){
              menuItems.addElement(getRMCI_SUMMARY_ADVISOR(type));
            }
          } catch (VdbLostConnectionException ex) {
            ex.printStackTrace();
          } catch (VdbSQLException ex) {
            VxxtTRACE.out("VdbSQLException = " + ex.sqlStmt);
            ex.printStackTrace();
          }
        }

        addCommonObjectMenus(menuItems,
                             SHOW_DEPENDENCIES |
                             LIST_REPORT, 
                             nameIsEmpty, type);

        checkCMInstalled(menuItems, type);  

        break;

      // Known indices with no case here get an empty Vector.
      default:
        break;
    }

    } else {

       // Reached only for a type name that maps to -1; the item carries an empty type string
       // instead of the type.
       menuItems.addElement(new PopupMenuCommandItem(7500,
                                              m_vtoMsgBundle.getMessage("3302", false),
                                              "",
                                              2));
    }

    return menuItems;
  }

  /**
   * Adds a separator and a submenu with the quick diff and quick capture items, only when a
   * change-manager application is installed. Otherwise nothing is added, not even the separator.
   */
  public void checkCMInstalled(Vector menuItems, String type /*right click node*/) {

    if (isDBDiffInstalled()) {

      Menu quickDiffMenu = new Menu(m_vtoMsgBundle.getMessage("3352", false));

      quickDiffMenu.add(getRMCI_QUICK_DIFF(type));
      quickDiffMenu.add(getRMCI_QUICK_CAPTURE(type));
      menuItems.addElement(VtxSeperator.getSeperator());
      menuItems.addElement(quickDiffMenu);
    }
  }

   public Vector getMenuCommandItems(String type,
                                     String name,
                                     Object sessionObject)
   {
     VdbIDLSession session = null;

     // Downcasting to VdbIDLSession.
     if (sessionObject instanceof VdbIDLSession) {
       session = (VdbIDLSession)sessionObject;
     }

     return null;
   }

  /**
   * Walks the direct children of the popup's content. Each MenuCommandItem is reset to enabled
   * before its rule runs, so an enabled state from an earlier call never carries over, but
   * visibility changes only where a rule sets it. Checkbox items go to onUpdateAdvance, and LWMenu
   * children are handled by recursion. A null menu returns at once.
   */
  public void updateMenu(String type,
                         String name,
                         Object sessionObject,
                         LWPopupMenu menu) {

    VdbIDLSession session = null;

    // Downcasting to VdbIDLSession.
    if (sessionObject instanceof VdbIDLSession) {
      session = (VdbIDLSession)sessionObject;
    }

    if (menu == null) {
      return;
    }

    int componentCount = menu.getContent().getComponentCount();

    boolean afterCreate = false;

    // Starts true for a blank name, trimmed here, and is forced true below for any type index that
    // is not a schema type.
    if (name == null || name.trim().equals(""))
      afterCreate = true;

    // Both name and type are blank; most items are then disabled or hidden.
    boolean isRightClickOnSchema = false;
    if (afterCreate && (type == null || type.trim().equals("")))
      isRightClickOnSchema = true;

    int typeIndex = VxxTypeConstants.typeNameToIndex(type);

    // A non-schema index counts as a blank name for the rules that read afterCreate: 902, 911 and
    // 10519.
    if (!VxxTypeConstants.isSchemaType(typeIndex))
      afterCreate = true;

    for (int i = 0; i < componentCount; i++) {

      Component c = menu.getContent().getComponent(i);

      if (c instanceof MenuCommandItem) {

        MenuCommandItem mci = (MenuCommandItem)c;

        // set default status to enabled
        mci.setEnabled(true);

        switch (mci.getCommandId()) {

          // 902 and 911 need a named object of a schema type.
          case 902:
          case 911:

                 if (isRightClickOnSchema || afterCreate)
                    mci.setEnabled(false);
                 break;

          // These stay enabled for a blank name on a non-schema type; only the fully blank schema
          // click disables them.
          case 7000:
          case 7001:
          case 7500:

                 if (isRightClickOnSchema)
                    mci.setEnabled(false);
                 break;

           // For 7501 through 7515, a schema right click hides the item rather than disabling it.
           // Otherwise the matching onUpdate method below sets visibility from the type index and
           // name.
           case 7501:

                  if (isRightClickOnSchema)
                     mci.setVisible(false);
                  else
                    onUpdateGrantPrivilegesOn(typeIndex,name,session,mci);

                  break;

          case 7502:

                  if (isRightClickOnSchema)
                     mci.setVisible(false);
                  else
                    onUpdateCreateSynonymFor(typeIndex,name,session,mci);
	          break;

           case 7503:

                  if (isRightClickOnSchema)
                     mci.setVisible(false);
                  else
                     onUpdateCreateIndexOn(typeIndex,name,session,mci);

                  break;

          case 7504: 

                  if (isRightClickOnSchema)
                     mci.setVisible(false);
                  else
                    onUpdateCreateQueue(typeIndex,name,session,mci);
	          break;

           case 7505:

                  if (isRightClickOnSchema)
                     mci.setVisible(false);
                  else
                    onUpdateQueueStart(typeIndex,name,session,mci);

                  break;

           case 7506:

                  if (isRightClickOnSchema)
                     mci.setVisible(false);
                  else
                    onUpdateQueueStop(typeIndex,name,session,mci);

                  break;

          case 7507:

                 if (isRightClickOnSchema)
                    mci.setVisible(false);
                 else
                    onUpdatePartitionTruncate(typeIndex,name,session,mci);

                 break;

          case 7508:

                 if (isRightClickOnSchema)
                    mci.setVisible(false);
                 else
                    onUpdatePartitionMerge(typeIndex,name,session,mci);

                 break;

        case 7509:

                 if (isRightClickOnSchema)
                    mci.setVisible(false);
                 else
                   onUpdatePartitionLocalIndex(typeIndex,name,session,mci);

                 break;

          case 7510:

                 if (isRightClickOnSchema)
                    mci.setVisible(false);
                 else
                   onUpdatePartitionMove(typeIndex,name,session,mci);

                 break;

          case 7511:

                 if (isRightClickOnSchema)
                    mci.setVisible(false);
                 else
                    onUpdatePartitionExchange(typeIndex,name,session,mci);

                 break;

          case 7512:

                 if (isRightClickOnSchema)
                    mci.setVisible(false);
                 else
                    onUpdatePartitionSplit(typeIndex,name,session,mci);

                 break;

           case 7513:

                  if (isRightClickOnSchema) 
                     mci.setVisible(false);
                  else
                     onUpdateViewContents(typeIndex,name,session,mci);

                  break;

          case 7514:

                  if (isRightClickOnSchema)
                     mci.setVisible(false);
                  else
                     onUpdateSpatialAnalyzeIndex(typeIndex,name,session,mci);
                  break;

          case 7515:

                  if (isRightClickOnSchema)
                     mci.setVisible(false);
                  else
                     onUpdateSpatialAnalyze(typeIndex,name,session,mci);
                  break;

          // Named cases go to the inherited onUpdateShowDependencies, just as 11050 goes to
          // onUpdateExtract; a schema right click only disables the item.
          case 10505:

                  if (isRightClickOnSchema)
                    mci.setEnabled(false);
                  else
                    onUpdateShowDependencies(typeIndex,name,session,mci);
	          break;

          // Also disabled when sessionObject was not a VdbIDLSession.
          case 10506:

                 if (isRightClickOnSchema || session == null)
                    mci.setEnabled(false);
	          break;

          // Nothing here sets 10518 visible again once it is hidden. That stays consistent because
          // the cached pack flag never changes.
          case 10518:

             if (!isTuningPackInstalled())
                mci.setVisible(false);
             break;

          // Shown only with the tuning pack, for a named schema object whose type index is one of
          // the five (0, 4, 13, 36, 37) that get getRMCI_REORGANIZE in getRMMenuCommandItems.
          case 10519:

             if (!isTuningPackInstalled())
                mci.setVisible(false);
             else {

              if (!isRightClickOnSchema && !afterCreate &&
                  (typeIndex == 0 ||
                   typeIndex == 4 ||
                   typeIndex == 36 ||
                   typeIndex == 13 ||
                   typeIndex == 37)) {

                 mci.setVisible(true);
              } else {
                 mci.setVisible(false);
              }
             }
	     break;

          // 11010 is enabled only for type index 25; 11011 also needs a session.
          case 11010:

                 if (typeIndex != 25 || isRightClickOnSchema)
                    mci.setEnabled(false);
                 break;

          case 11011:

                 if (typeIndex != 25 || isRightClickOnSchema || session == null)
                    mci.setEnabled(false);
                 break;

          case 11012:

                 if (isRightClickOnSchema) 
                   mci.setEnabled(false);
	         break;

          case 11050:

                  if (isRightClickOnSchema)
                     mci.setEnabled(false);
                  else
                    onUpdateExtract(typeIndex,name,session,mci);

                  break;

          default:
                  break;
     }
    }

    /* Statements for supporting menus */
    else if (c instanceof CheckboxMenuCommandItem) {

         // Only id 10504 gets a rule. Other checkbox ids are left untouched and, unlike command
         // items, are not reset to enabled.
         CheckboxMenuCommandItem cmci = (CheckboxMenuCommandItem)c;

         switch(cmci.getCommandId()) {

           case 10504:

             onUpdateAdvance(typeIndex,name,session,cmci);
             break;

           default:
             break;

         } // end of switch on CheckBoxCommandItem Id
    } // end of else if Checkbox
    else if (c instanceof LWMenu) {

          // The submenu is updated first, so its children's states are final before this pass
          // reads them. Example: a submenu holding one hidden but enabled item and one visible but
          // disabled item ends up visible and enabled, because each flag needs only one child.
          updateMenu(type,name,sessionObject, ((LWMenu)c).getSubMenu());
          boolean isMenuChildEnabled = false;
          boolean isMenuChildVisible = false;
          // Only MenuCommandItem children count, so a submenu holding only checkbox items or
          // nested menus ends up disabled and hidden.
          int mcc = ((LWMenu)c).getSubMenu().getContent().getComponentCount();
          for (int j=0; j<mcc; j++) {
            Component sc = ((LWMenu)c).getSubMenu().getContent().getComponent(j);
            if (sc instanceof MenuCommandItem && sc.isVisible())
              isMenuChildVisible = true;
            if (sc instanceof MenuCommandItem && sc.isEnabled())
              isMenuChildEnabled = true;
            // Stops scanning once both flags are set, since neither can turn false again.
            if (isMenuChildVisible && isMenuChildEnabled)
              break;
          }

          if (isMenuChildEnabled)
            c.setEnabled(true);
          else
            c.setEnabled(false);
          if (isMenuChildVisible)
            c.setVisible(true);
          else 
            c.setVisible(false);
    } 
  }
}  // end of updateMenu

  /**
   * This overload is chosen when the menu argument is a PopupCommandMenu rather than an
   * LWPopupMenu. It only forwards to the inherited updateExtractMenu, passing the second argument
   * as the schema.
   */
  public void updateMenu(String type,
                         String schema,
                         Object sessionObject,
                         PopupCommandMenu parent) {
    updateExtractMenu(type,schema, sessionObject, parent);
  }
  
  /**
   * Each call builds a new item. updateMenu uses id 7501 to send the item to
   * onUpdateGrantPrivilegesOn.
   */
  protected PopupMenuCommandItem getRMCI_GRANT_PRIVILEGES_ON(String type /* right click object type */) {
    return new PopupMenuCommandItem(7501,
                                    m_vttsMsgBundle.getMessage("3000", false),
                                    type,
                                    2);
  }

  /**
   * updateMenu sends id 7502 to onUpdateCreateSynonymFor.
   */
  protected PopupMenuCommandItem getRMCI_CREATE_SYNONYM_FOR(String type /* right click object type */) {
    return new PopupMenuCommandItem(7502,
                                    m_vttsMsgBundle.getMessage("3001", false),
                                    type,
                                    2);
  }

  /**
   * updateMenu sends id 7513 to onUpdateViewContents.
   */
  protected PopupMenuCommandItem getRMCI_VIEW_CONTENTS_FOR(String type /* right click object type */) {
    return new PopupMenuCommandItem(7513,
                                    m_vttsMsgBundle.getMessage("3034", false),
                                    type,
                                    2);
  }

  /**
   * Shares id 7513 with the view-contents and display-contents items and differs only in label, so
   * updateMenu applies the same onUpdateViewContents rule to all three.
   */
  protected PopupMenuCommandItem getRMCI_DISPLAY_MESSAGES(String type /* right click object type */) {
    return new PopupMenuCommandItem(7513,
                                    m_vttsMsgBundle.getMessage("3047", false),
                                    type,
                                    2);
  }

  protected PopupMenuCommandItem getRMCI_DISPLAY_CONTENTS_FOR(String type /* right click object type */) {
    return new PopupMenuCommandItem(7513,
                                    m_vttsMsgBundle.getMessage("3036", false),
                                    type,
                                    2);
  }

  /**
   * updateMenu sends id 7514 to onUpdateSpatialAnalyzeIndex, which checks the analyzer and the
   * table metadata again.
   */
  protected PopupMenuCommandItem getRMCI_SPATIAL_ANALYZE_INDEX(String type /* right click object type */) {
    return new PopupMenuCommandItem(7514,
                                    m_vttsMsgBundle.getMessage("3339", false),
                                    type,
                                    2);
  }

  /**
   * updateMenu sends id 7515 to onUpdateSpatialAnalyze, which checks for type index 4 and the
   * index metadata again.
   */
  protected PopupMenuCommandItem getRMCI_SPATIAL_ANALYZE(String type /* right click object type */) {
    return new PopupMenuCommandItem(7515,
                                    m_vttsMsgBundle.getMessage("3340", false),
                                    type,
                                    2);
  }

  /**
   * Labelled from the Vto bundle, unlike its neighbours. Id 10521 has no rule in updateMenu, so
   * there it is only reset to enabled.
   */
  protected PopupMenuCommandItem getRMCI_SUMMARY_ADVISOR(String type /* right click object type */) {
    return new PopupMenuCommandItem(10521,
                                    m_vtoMsgBundle.getMessage("3320", false),
                                    type,
                                    2);
  }

  /**
   * Hidden when the name is blank or the type is not a schema type. Otherwise it is visible only
   * for 3, 5, 6, 7, 11, 12, 13, 17, 28, 29, 30, 32 and 56, the types that getRMMenuCommandItems
   * gives a grant item.
   */
  protected void onUpdateGrantPrivilegesOn(int typeIndex,String name,VdbIDLSession session,MenuCommandItem mci) {

    boolean afterCreate = false;

    if (name == null || name.trim().equals(""))
      afterCreate = true;

   
    if (!VxxTypeConstants.isSchemaType(typeIndex))
      afterCreate = true;

    if (afterCreate)  {

         mci.setVisible(false);
    } else {                

      switch (typeIndex) {

        case 3 :
        case 5 :
        case 6 :
        case 7 :
        case 11 :
        case 12 :
        case 13 :
        case 17 :
        case 28 :
        case 29 :
        case 30 :
        case 32 :
        case 56 :
             // Every index not listed, including 0 and 4, takes the default and hides the item.
             mci.setVisible(true);
             break;
        default : 
             mci.setVisible(false);
         }
     }
  }

  /**
   * Uses the same blank-name and schema-type rule; visible only for 3, 5, 7, 11, 12, 13, 17, 32
   * and 56.
   */
  protected void onUpdateCreateSynonymFor(int typeIndex,String name,VdbIDLSession session,MenuCommandItem mci){

       boolean afterCreate = false;

       if (name == null || name.trim().equals(""))
           afterCreate = true;

       if (!VxxTypeConstants.isSchemaType(typeIndex))
          afterCreate = true;

        if (afterCreate)  {

          mci.setVisible(false);
       } else {

          switch (typeIndex) {

              case 3 :
              case 5 :
              case 7 :
              case 11 :
              case 12 :
              case 13 :
              case 17 :
              case 32 :
              case 56 :
                      mci.setVisible(true);
                      break;
               default :
                      // 6 and 28 to 30 get grant but not synonym in getRMMenuCommandItems, so the
                      // default hides synonym for them.
                      mci.setVisible(false);
          }
       }
  }

  /**
   * Visible only for a named object of type index 0 or 13. Any other index, a blank name or a
   * non-schema type hides it.
   */
  protected void onUpdateCreateIndexOn(int typeIndex,String name,VdbIDLSession session,MenuCommandItem mci){

       boolean afterCreate = false;

       if (name == null || name.trim().equals(""))
           afterCreate = true;

       if (!VxxTypeConstants.isSchemaType(typeIndex))
          afterCreate = true;

       if (afterCreate)  {

          mci.setVisible(false);
       } else {

         switch (typeIndex) {

            case 0 :
            case 13 :
                    mci.setVisible(true);
                    break;
            default :
                    mci.setVisible(false);
          }
        }
  }

 /**
  * Visible only for a named object of type index 26, the case that adds 7504.
  */
 protected void onUpdateCreateQueue(int typeIndex,String name,VdbIDLSession session,MenuCommandItem mci){

       boolean afterCreate = false;

       if (name == null || name.trim().equals(""))
           afterCreate = true;

       if (!VxxTypeConstants.isSchemaType(typeIndex))
          afterCreate = true;

       if (afterCreate)  {

          mci.setVisible(false);
       } else {

         switch (typeIndex) {

            case 26 :
                    mci.setVisible(true);
                    break;
            default :
                    mci.setVisible(false);
                    break;
          }
       }
  }

   /**
    * Visible only for a named object of type index 27; onUpdateQueueStop applies the same rule to
    * 7506.
    */
   protected void onUpdateQueueStart(int typeIndex,String name,VdbIDLSession session,MenuCommandItem mci){

       boolean afterCreate = false;

       if (name == null || name.trim().equals(""))
           afterCreate = true;

       if (!VxxTypeConstants.isSchemaType(typeIndex))
          afterCreate = true;

       if (afterCreate)  {

          mci.setVisible(false);
       } else { 

          switch (typeIndex) {

             case 27 :
                  mci.setVisible(true);
                  break;
 
             default :
                  mci.setVisible(false);
                  break; 
         }
       }
  }

  protected void onUpdateQueueStop(int typeIndex,String name,VdbIDLSession session,MenuCommandItem mci){

       boolean afterCreate = false;

       if (name == null || name.trim().equals(""))
           afterCreate = true;

       if (!VxxTypeConstants.isSchemaType(typeIndex))
          afterCreate = true;

       if (afterCreate)  {

          mci.setVisible(false);
       } else {

         switch (typeIndex) {

            case 27:
                    mci.setVisible(true);
                    break;

            default:
                    mci.setVisible(false);
                    break;
         }
       }
  }

  /**
   * Visible only for a named object of type index 13; every other index hides any item routed
   * here.
   */
  protected void onUpdateViewContents(int typeIndex,String name,VdbIDLSession session,MenuCommandItem mci){

       boolean afterCreate = false;

       if (name == null || name.trim().equals(""))
           afterCreate = true;

       if (!VxxTypeConstants.isSchemaType(typeIndex))
          afterCreate = true;

       if (afterCreate)  {

          mci.setVisible(false);
       } else {

          switch (typeIndex) {

            case 13:
                    mci.setVisible(true);
                    break;
 
            default:
                    mci.setVisible(false);
                    break;
                   
         }
       }
  }

   /**
    * Visible only for a named object of type index 37, the same rule as onUpdatePartitionTruncate.
    */
   protected void onUpdatePartitionTruncateDropStorage(int typeIndex,String name,VdbIDLSession session,MenuCommandItem mci) {

    boolean afterCreate = false;

       if (name == null || name.trim().equals(""))
           afterCreate = true;

       if (!VxxTypeConstants.isSchemaType(typeIndex))
          afterCreate = true;

       if (afterCreate)  {

          mci.setVisible(false);
       } else {

         switch (typeIndex) {

              case 37:

                          mci.setVisible(true);
                          break;

              default :
                        
                          mci.setVisible(false);
                          break;

         }
      }
    }

    /**
     * Rule for 7507: visible only for a named object of type index 37. The session plays no part
     * in the decision.
     */
    protected void onUpdatePartitionTruncate(int typeIndex,String name, VdbIDLSession session, MenuCommandItem mci) {

        boolean afterCreate = false;

       if (name == null || name.trim().equals(""))
           afterCreate = true;

       if (!VxxTypeConstants.isSchemaType(typeIndex))
          afterCreate = true;

       if (afterCreate)  {

          mci.setVisible(false);
       } else {

          switch (typeIndex) {

              case 37:

                          mci.setVisible(true);
                          break;

              default :
                        
                          mci.setVisible(false);
                          break;

         }
       }

    }

  /**
   * Rule for 7508: visible only for a named object of type index 37.
   */
  protected void onUpdatePartitionMerge(int typeIndex,String name, VdbIDLSession session, MenuCommandItem mci) {

        boolean afterCreate = false;

       if (name == null || name.trim().equals(""))
           afterCreate = true;

       if (!VxxTypeConstants.isSchemaType(typeIndex))
          afterCreate = true;

       if (afterCreate)  {

          mci.setVisible(false);
       } else {

          switch (typeIndex) {

              case 37:

                          mci.setVisible(true);
                          break;

              default :
                        
                          mci.setVisible(false);
                          break;

         }
       }
  
  }

  /**
   * Rule for 7511: visible only for a named object of type index 37.
   */
  protected void onUpdatePartitionExchange(int typeIndex,String name, VdbIDLSession session, MenuCommandItem mci) {

        boolean afterCreate = false;

       if (name == null || name.trim().equals(""))
           afterCreate = true;

       if (!VxxTypeConstants.isSchemaType(typeIndex))
          afterCreate = true;

       if (afterCreate)  {

          mci.setVisible(false);
       } else {

          switch (typeIndex) {

              case 37:

                          mci.setVisible(true);
                          break;

              default :
                        
                          mci.setVisible(false);
                          break;

         }
       }
  }


  /**
   * Visible only for a named object of type index 37.
   */
  protected void onUpdatePartitionTruncateReuseStorage(int typeIndex,String name, VdbIDLSession session, MenuCommandItem mci) {

        boolean afterCreate = false;

       if (name == null || name.trim().equals(""))
           afterCreate = true;

       if (!VxxTypeConstants.isSchemaType(typeIndex))
          afterCreate = true;

       if (afterCreate)  {

          mci.setVisible(false);
       } else {

          switch (typeIndex) {

              case 37:

                          mci.setVisible(true);
                          break;

              default :
                        
                          mci.setVisible(false);
                          break;

         }
       }


  }

  /**
   * Rule for 7509: visible only for a named object of type index 37.
   */
  protected void onUpdatePartitionLocalIndex(int typeIndex, String name, VdbIDLSession session, MenuCommandItem mci) {

        boolean afterCreate = false;

       if (name == null || name.trim().equals(""))
           afterCreate = true;

       if (!VxxTypeConstants.isSchemaType(typeIndex))
          afterCreate = true;

       if (afterCreate)  {

          mci.setVisible(false);
       } else {

          switch (typeIndex) {

              case 37:

                          mci.setVisible(true);
                          break;

              default :
                        
                          mci.setVisible(false);
                          break;

         }
       }

  }

  /**
   * Visible only for a named object of type index 37.
   */
  protected void onUpdatePartitionLocalIndexMakeUnusable(int typeIndex, String name, VdbIDLSession session, MenuCommandItem mci) {

        boolean afterCreate = false;

       if (name == null || name.trim().equals(""))
           afterCreate = true;

       if (!VxxTypeConstants.isSchemaType(typeIndex))
          afterCreate = true;

       if (afterCreate)  {

          mci.setVisible(false);
       } else {

          switch (typeIndex) {

              case 37:

                          mci.setVisible(true);
                          break;

              default :
                        
                          mci.setVisible(false);
                          break;

         }
       }

  }

  /**
   * Visible only for a named object of type index 37.
   */
  protected void onUpdatePartitionLocalIndexRebuildUnusable(int typeIndex, String name, VdbIDLSession session, MenuCommandItem mci) {

        boolean afterCreate = false;

      if (name == null || name.trim().equals(""))
           afterCreate = true;

      if (!VxxTypeConstants.isSchemaType(typeIndex))
         afterCreate = true;

      if (afterCreate)  {

         mci.setVisible(false);
      } else {

         switch (typeIndex) {

              case 37:
                          mci.setVisible(true);
                          break;

              default :
                          mci.setVisible(false);
                          break;

         } 
      } 

  } 
   

 /**
  * Rule for 7512. Also visible for 36, where getRMMenuCommandItems adds 7512 only when the index
  * is not local.
  */
 protected void onUpdatePartitionSplit(int typeIndex,String name, VdbIDLSession session, MenuCommandItem mci) {

       boolean afterCreate = false;

       if (name == null || name.trim().equals(""))
          afterCreate = true;

       if (!VxxTypeConstants.isSchemaType(typeIndex))
          afterCreate = true;

       if (afterCreate)  {

          mci.setVisible(false);
       } else {

          switch (typeIndex) {

             case 36:
             case 37:
                  mci.setVisible(true);
                  break;
             default :
                  mci.setVisible(false);
                  break;
              
          }
       }
  }

  /**
   * Rule for 7510: visible for a named object of type index 36 or 37.
   */
  protected void onUpdatePartitionMove(int typeIndex, String name, VdbIDLSession session, MenuCommandItem mci) {

       boolean afterCreate = false;

      if (name == null || name.trim().equals(""))
          afterCreate = true;

      if (!VxxTypeConstants.isSchemaType(typeIndex))
         afterCreate = true;

      if (afterCreate)  {

         mci.setVisible(false);
      } else {

          switch (typeIndex) {

             case 36: 
             case 37:
                  mci.setVisible(true);
                  break;

             default :
                  mci.setVisible(false);
                  break;
          }
      }
  }   

  /**
   * Also hidden when there is no session. For type index 13 it runs the analyzer check and the
   * spatial table query again on each update, so visibility follows the current metadata rather
   * than what held when the menu was built.
   */
  protected void onUpdateSpatialAnalyzeIndex(int typeIndex, String name, VdbIDLSession session, MenuCommandItem mci) {

       boolean afterCreate = false;

       if (name == null || name.trim().equals(""))
          afterCreate = true;

       if (!VxxTypeConstants.isSchemaType(typeIndex))
          afterCreate = true;

       if (afterCreate || session == null)  {

          mci.setVisible(false);
       } else {
          switch(typeIndex) {

          case 13:

               if (isSpatialAnalyzerInstalled() && isSpatialTable(session, name))
                  mci.setVisible(true);
               else
                  mci.setVisible(false);
               break;
         default :
               mci.setVisible(false);
               break;
         }
       }
  }

  /**
   * Same pattern as onUpdateSpatialAnalyzeIndex, but for type index 4, checked against the spatial
   * index metadata through isSpatialIndex.
   */
  protected void onUpdateSpatialAnalyze(int typeIndex, String name, VdbIDLSession session, MenuCommandItem mci) {

       boolean afterCreate = false;

       if (name == null || name.trim().equals(""))
          afterCreate = true;

       if (!VxxTypeConstants.isSchemaType(typeIndex))
          afterCreate = true;

       if (afterCreate || session == null)  {

          mci.setVisible(false);
       } else {
          switch(typeIndex) {

          case 4:

               if (isSpatialAnalyzerInstalled() && isSpatialIndex(session, name))
                  mci.setVisible(true);
               else
                  mci.setVisible(false);
               break;
         default :
               mci.setVisible(false);
               break;
         }
       }
  }

  /**
   * Asks the session whether option 18 is supported. A lost connection or an SQL error both count
   * as unsupported, and neither is printed.
   */
  private boolean isSpatialOptionSupported(VdbIDLSession session) {

	if (session == null)
	  return false;

	try {
	   if (session.isOptionSupported((short) 18))
	      return true;
	   else 
              return false;
	} catch (VdbLostConnectionException ex){
	   return false;
	} catch (VdbSQLException ex){
  	   return false;
	}
  }

  // Doubles single quotes so a name can be embedded in a SQL string literal.
  private static String quoteLiteral(String value) {
        // Example: O'NEIL becomes O''NEIL. A null value would throw; the callers pass substrings
        // of a name they have already split.
        return value.replace("'", "''");
  }

  /**
   * True when the schema and table parsed from the name have at least one row in
   * all_sdo_geom_metadata. Without a session or the spatial option it answers false before any
   * query runs.
   */
  private boolean isSpatialTable(VdbIDLSession session, String name) {
        
        if (session == null)
           return false;

	if (!isSpatialOptionSupported(session))
	   return false;

        String schema = null;
        String objectName = null;
        // Splits at the first dot: "S.T" gives S and T, and "S.T.U" gives S and "T.U". ".T", "S."
        // and a name with no dot are rejected without a query.
        int dotIndex = name.indexOf('.');
        if ((dotIndex < 1) || (dotIndex == name.length() - 1))
           return false;
        schema = name.substring(0,dotIndex);
        objectName = name.substring(dotIndex + 1);
        String query;
        query = "SELECT DISTINCT table_name FROM all_sdo_geom_metadata WHERE owner = '" +
                     quoteLiteral(schema) + "' " + "AND table_name = '" + quoteLiteral(objectName) + "' ";
        try {
           VdbStringResultSet vsr = new VdbStringResultSet(session.executeQuery(query));
           if (vsr != null){
              // Any matching row makes the answer true.
              if (vsr.getNumRows() > 0)
                 return true;
              else
                 return false;
           }
        } catch (VdbLostConnectionException ex){
          ex.printStackTrace();
          return false;
	} catch (VdbSQLException ex){
          VxxtTRACE.out("isSpatialTable: VdbSQLException = " + ex.sqlStmt);
          ex.printStackTrace();
  	  return false;
        }
        return false;
  }

  /**
   * Uses the same session, option and name-split rules as isSpatialTable, but looks for the index
   * owner and index name in all_sdo_index_metadata.
   */
  private boolean isSpatialIndex(VdbIDLSession session, String name) {

       if (session == null)
           return false;

	if (!isSpatialOptionSupported(session))
	   return false;

        String schema = null;
        String objectName = null;
        int dotIndex = name.indexOf('.');
        if ((dotIndex < 1) || (dotIndex == name.length() - 1))
           return false;
        schema = name.substring(0,dotIndex);
        objectName = name.substring(dotIndex + 1);
        String query;
        query = "SELECT DISTINCT SDO_INDEX_NAME FROM all_sdo_index_metadata WHERE SDO_INDEX_OWNER = '" +
                     quoteLiteral(schema) + "' " +
                  "AND SDO_INDEX_NAME = '" + quoteLiteral(objectName) + "' ";
        try {
           VdbStringResultSet vsr = new VdbStringResultSet(session.executeQuery(query));
           if (vsr != null){
              if (vsr.getNumRows() > 0)
                 return true;
              else
                 return false;
           }
        } catch (VdbLostConnectionException ex){
           ex.printStackTrace();
           return false;
        } catch (VdbSQLException ex){
           VxxtTRACE.out("isSpatialIndex:VdbSQLException = " + ex.sqlStmt);
           ex.printStackTrace();
           return false;
	}
        return false;
  }

  /**
   * The exact inverse of VxxTypeConstants.isSchemaType.
   */
  protected static boolean isContainerType(int typeIndex) {
     boolean bContainer = true;

     if (VxxTypeConstants.isSchemaType(typeIndex))
       bContainer = false;

     return bContainer;
  }

  /**
   * Reads the index's locality from sys.dba_part_indexes and answers true only for LOCAL in any
   * letter case. A null session, or a name whose first dot is at index 0 or at the end, answers
   * false without a query.
   */
  private boolean isLocalPartitionedIndex(VdbIDLSession session,String name) {

        if (session == null)
           return false;

        String schema = null;
        String objectName = null;
        int dotIndex1 = name.indexOf('.');
        if ((dotIndex1 < 1) || (dotIndex1 == name.length() - 1))
           return false;
        schema = name.substring(0,dotIndex1);
        // objectName is the text between the first and second dots. Example: for "HR.IDX.P1",
        // dotIndex1 = 2, "IDX.P1".indexOf('.') = 3 and the end is 2 + 3 + 1 = 6, so substring(3,
        // 6) is "IDX".
        objectName = name.substring(dotIndex1 + 1,dotIndex1 + name.substring(dotIndex1 + 1).indexOf('.') + 1);
        String query;
        query = "SELECT locality FROM sys.dba_part_indexes WHERE owner = '" +
                     quoteLiteral(schema) + "' " +
                  "AND index_name = '" + quoteLiteral(objectName) + "' ";
        try {
           VdbStringResultSet vsr = new VdbStringResultSet(session.executeQuery(query));
           // Takes the first column of the first row; a null value answers false.
           String loc = vsr.getItem(0,0);
           if (loc != null && loc.toUpperCase().equals("LOCAL"))
              return true;
           else
              return false;
        } catch (VdbLostConnectionException ex){
           ex.printStackTrace();
           return false;
        } catch (VdbSQLException ex){
           VxxtTRACE.out("isSpatialTable: VdbSQLException = " + ex.sqlStmt);
           ex.printStackTrace();
           return false;
        }
  }
}
