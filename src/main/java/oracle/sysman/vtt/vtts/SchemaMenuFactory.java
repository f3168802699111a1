/*
 * Builds the right-click command lists for schema objects and schema folders in a database tree,
 * and adjusts the items of a lightweight popup that is already built to match the current
 * selection. getMenuCommandItems reads the session, type index and folder flag from an EMSelection
 * and picks items through a switch on that type index. It then appends the schema-category items
 * and passes a PopupCommandMenu holding the same item objects to updateExtractMenu.
 * updateMenu(Selection, LWPopupMenu) walks the popup's components and dispatches on each item's
 * command id; the onUpdate helpers defined here hide their item when the object name is blank, the
 * type is not a schema type or the type is outside their own list. Spatial checks query dictionary
 * views through the session both when menus are built and when they are updated, and the
 * local-partition check queries them when a menu is built.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Component;
import java.awt.Menu;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Menu factory for schema objects such as queues, tables, views and indexes.
 */
public class SchemaMenuFactory extends DbMenuFactory {
    /**
     * Loaded once per class and shared by every instance; each label is fetched by key at the
     * moment its item is built. m_vtoMsgBundle serves the schema item, Find Database Objects, the
     * analyze wizard, both summary advisors and the bitmap submenu. m_vttsMsgBundle serves most
     * type-specific items, such as grant, synonym, compile and the partition commands.
     */
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
    private static MessageBundle m_vttsMsgBundle = new MessageBundle("Vtts");
	private static MessageBundle m_vtolMenuMsgBundle = new MessageBundle("VtolMenu");
	
	/**
    * Returns full list of types owned by this factory.
    */
	public String[] getOwnedTypes() {
		String[] types = null;
		// For almost every object type the list holds three names in a row: the raw type name, its
		// view-by name from VxxTypes.getViewByObjectType and its container name from
		// VxxTypes.getContainerType. The exceptions are the schema type, which adds only its name
		// and container; the schema category, which is a plain class name followed by three bare
		// container names; the XML schema element, which has no container; and the XDB resources
		// entry, which has no view-by name. A new array is built on each call, so a caller that
		// changes it does not affect later calls.
		types = new String[] {
            "oracle_sysman_arrayType",
            VxxTypes.getViewByObjectType("oracle_sysman_arrayType"),
            VxxTypes.getContainerType("oracle_sysman_arrayType"),
            "oracle_sysman_cluster",
            VxxTypes.getViewByObjectType("oracle_sysman_cluster"),
            VxxTypes.getContainerType("oracle_sysman_cluster"),
            "oracle_sysman_dblink",
            VxxTypes.getViewByObjectType("oracle_sysman_dblink"),
            VxxTypes.getContainerType("oracle_sysman_dblink"),
            "oracle_sysman_dimension",
            VxxTypes.getViewByObjectType("oracle_sysman_dimension"),
            VxxTypes.getContainerType("oracle_sysman_dimension"),
            "oracle_sysman_function",
            VxxTypes.getViewByObjectType("oracle_sysman_function"),
            VxxTypes.getContainerType("oracle_sysman_function"),
            "oracle_sysman_index",
            VxxTypes.getViewByObjectType("oracle_sysman_index"),
            VxxTypes.getContainerType("oracle_sysman_index"),
            "oracle_sysman_objectType",
            VxxTypes.getViewByObjectType("oracle_sysman_objectType"),
            VxxTypes.getContainerType("oracle_sysman_objectType"),
            "oracle_sysman_packageBody",
            VxxTypes.getViewByObjectType("oracle_sysman_packageBody"),
            VxxTypes.getContainerType("oracle_sysman_packageBody"),
            "oracle_sysman_package",
            VxxTypes.getViewByObjectType("oracle_sysman_package"),
            VxxTypes.getContainerType("oracle_sysman_package"),
            "oracle_sysman_procedure",
            VxxTypes.getViewByObjectType("oracle_sysman_procedure"),
            VxxTypes.getContainerType("oracle_sysman_procedure"),
            "oracle_sysman_queueTable",
            VxxTypes.getViewByObjectType("oracle_sysman_queueTable"),
            VxxTypes.getContainerType("oracle_sysman_queueTable"),
            "oracle_sysman_queue",
            VxxTypes.getViewByObjectType("oracle_sysman_queue"),
            VxxTypes.getContainerType("oracle_sysman_queue"),
            "oracle_sysman_refreshGroup",
            VxxTypes.getViewByObjectType("oracle_sysman_refreshGroup"),
            VxxTypes.getContainerType("oracle_sysman_refreshGroup"),
            "oracle_sysman_sequence",
            VxxTypes.getViewByObjectType("oracle_sysman_sequence"),
            VxxTypes.getContainerType("oracle_sysman_sequence"),
            "oracle_sysman_snapshotLog",
            VxxTypes.getViewByObjectType("oracle_sysman_snapshotLog"),
            VxxTypes.getContainerType("oracle_sysman_snapshotLog"),
            "oracle_sysman_snapshot",
            VxxTypes.getViewByObjectType("oracle_sysman_snapshot"),
            VxxTypes.getContainerType("oracle_sysman_snapshot"),
            "oracle_sysman_synonym",
            VxxTypes.getViewByObjectType("oracle_sysman_synonym"),
            VxxTypes.getContainerType("oracle_sysman_synonym"),
            "oracle_sysman_tableType",
            VxxTypes.getViewByObjectType("oracle_sysman_tableType"),
            VxxTypes.getContainerType("oracle_sysman_tableType"),
            "oracle_sysman_table",
            VxxTypes.getViewByObjectType("oracle_sysman_table"),
            VxxTypes.getContainerType("oracle_sysman_table"),
            "oracle_sysman_trigger",
            VxxTypes.getViewByObjectType("oracle_sysman_trigger"),
            VxxTypes.getContainerType("oracle_sysman_trigger"),
            "oracle_sysman_view",
            VxxTypes.getViewByObjectType("oracle_sysman_view"),
            VxxTypes.getContainerType("oracle_sysman_view"),
            "oracle_sysman_indexPartition",
			VxxTypes.getViewByObjectType("oracle_sysman_indexPartition"),
			VxxTypes.getContainerType("oracle_sysman_indexPartition"),
			"oracle_sysman_tablePartition",
			VxxTypes.getViewByObjectType("oracle_sysman_tablePartition"),
			VxxTypes.getContainerType("oracle_sysman_tablePartition"),
            "oracle_sysman_java_source",
            VxxTypes.getViewByObjectType("oracle_sysman_java_source"),
            VxxTypes.getContainerType("oracle_sysman_java_source"),
            "oracle_sysman_java_class",
            VxxTypes.getViewByObjectType("oracle_sysman_java_class"),
            VxxTypes.getContainerType("oracle_sysman_java_class"),
            "oracle_sysman_schema",
            VxxTypes.getContainerType("oracle_sysman_schema"),
            "oracle.sysman.vts.VtsSchemaCategory",
            VxxTypes.getContainerType("oracle_sysman_object_types"),
            VxxTypes.getContainerType("oracle_sysman_summary_management"),
            VxxTypes.getContainerType("oracle_sysman_source_types"),
            "oracle_sysman_xml_schema",
            VxxTypes.getViewByObjectType("oracle_sysman_xml_schema"),
            VxxTypes.getContainerType("oracle_sysman_xml_schema"),
            "oracle_sysman_xml_schema_element",
            VxxTypes.getViewByObjectType("oracle_sysman_xml_schema_element"),
		    "oracle_sysman_xdb_resources",
			VxxTypes.getContainerType("oracle_sysman_xdb_resources")
		};
		return types;
	}
    /**
    * Returns the other types handled by this factory; there are none.
    */
	public String[] getOtherTypes() {
		// Returns null rather than an empty array, so any caller that iterates over the result
		// must test for null first.
		String[] types = null;
		return (types);
	}
  	/**
  	 * Gets user options menu.
  	 * @return the menu items; empty if there is no selection.
  	 */
	public Vector getMenuCommandItems(Selection s) {  
    // Delegates with singleSelection set to true, so callers that cannot tell how many objects are
    // selected get the single-object variants, such as quick edit and compile, instead of multiple
    // edit and multiple compile.
    return getMenuCommandItems(s, true);
  }

  /**
  * Gets user options menu.
  * @return the menu items; empty if there is no selection or type.
  */
  public Vector getMenuCommandItems(Selection s, boolean singleSelection) {
    // The same vector is returned on every path, including the early exits, so callers receive an
    // empty vector and never null.
    Vector v2 = new Vector();
    
    if (s==null) {
      return v2;
    }
    String id = s.getID();
    VdbIDLSession session = null;
    int vxxType = -1;
    String type = s.getType();
    boolean isFolderType = false;
    // Only an EMSelection supplies a session, a type index and a folder flag. For any other
    // Selection the session stays null and vxxType stays -1. The switch then reaches its default,
    // and only the schema or schema-category branches can add items.
    if ( s instanceof EMSelection ) {
      session = ((EMSelection)s).getTargetSession();
      vxxType = ((EMSelection)s).getVxxType();
      // From here on the resolved name replaces the selection's own type string. The two checks on
      // s.getType() are the exception: they still compare against the raw type.
      type=VxxTypeConstants.typeIndextoName(vxxType);
      isFolderType = (((EMSelection)s).isNodeTypeFolder());       
    }//end if

        // a folder selection carries no object id, except for XDB resources
        if(isFolderType && vxxType != 164) {
            // With a blank id, the updateExtractMenu call at the end sees no object for a folder
            // node. Case 164 keeps its id because addXDBMenuItems reads its "Yes." or "No."
            // prefix.
            id="";
        }
		
    // A type index that resolves to no name, or a raw type that is empty, gives an empty menu
    // before any item is built.
    if (type==null || type.length()==0) {
      return v2;
    }

		 // A schema node gets only the 7500 item and never reaches the type switch. The test uses
		 // the raw selection type, not the name resolved from the type index.
		 if( s.getType().equals("oracle_sysman_schema") ) {
			 v2.addElement(new PopupMenuCommandItem(7500, m_vtoMsgBundle.getMessage("3302", false), "", 2));
		 }
		 else {

		// cases are VxxTypeConstants type indexes
		switch (vxxType) {

			// Order for a single non-folder selection: create, create-like, quick edit, remove,
			// the common object items, separator, the 7503 item, analyze wizard, then separator
			// and reorganize when the tuning pack is installed, then the CM items and Find. With
			// several objects selected, multiple edit replaces quick edit, and the analyze wizard
			// moves up before remove. A folder gets only create, the common items, the CM items
			// and Find.
			case 0:
        v2.addElement(getRMCI_SYS_CREATE(type));
        if(!isFolderType){
          v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
          if (singleSelection) {
			  v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
          }
          else {
	          v2.addElement(getRMCI_SYS_MULTIPLE_EDIT(type));
          }
          if (!singleSelection) {
              v2.addElement(getRMCI_ANALYZE_WIZARD(type));
          }
        }
        //end if

        if(!isFolderType){
          v2.addElement(getRMCI_SYS_REMOVE(type));
        }
        //end if
				this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES| SHOW_OBJECT_DDL| LIST_REPORT| OBJECT_REPORT, 
            isFolderType,type);  		
        if(!isFolderType){
          v2.addElement(VtxSeperator.getSeperator());
          v2.addElement(new PopupMenuCommandItem(7503, 
              m_vttsMsgBundle.getMessage("3002", false), type, 2)); 
        }
        //end if
        if(!isFolderType){
          if(singleSelection) {  
              v2.addElement(getRMCI_ANALYZE_WIZARD(type));
          }
          // The reorganize item and its separator need both a real object and the tuning pack at
          // the time the menu is built.
          if (isTuningPackInstalled()) {
            v2.addElement(VtxSeperator.getSeperator());
            v2.addElement(getRMCI_REORGANIZE(type));
          }     
        }
        // Whatever checkCMInstalled appends to v2 lands between the type-specific items and Find
        // Database Objects, because Find is added right after it.
        this.checkCMInstalled(v2,type);
		v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
		break;
            
			// Case 1 has no compile, grant or separator items. For a folder it reduces to create,
			// the dependency, DDL and list-report common items, the CM items and Find.
			case 1:
                v2.addElement(getRMCI_SYS_CREATE(type));
				if(!isFolderType){
                    v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    v2.addElement(getRMCI_SYS_REMOVE(type));
                }
                //end if
                this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES| SHOW_OBJECT_DDL| LIST_REPORT, isFolderType,type);  		
                this.checkCMInstalled(v2, type);
 				v2.addElement(getRMCI_FIND_DB_OBJECTS(type)); 
                break;

			// For a multi-object, non-folder selection, multiple compile leads the list. Single
			// compile comes after remove, and both use command id 7520. Grant and synonym follow a
			// separator only for a real object.
			case 3:
                if(!isFolderType && !singleSelection){
			    v2.addElement(getRMCI_MULTIPLE_COMPILE(type));  
                }
		v2.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolderType){
                  v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
			      v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
                  v2.addElement(getRMCI_SYS_REMOVE(type));
                  if(singleSelection){
			         v2.addElement(getRMCI_COMPILE(type)); 
                  }
                  //end if
                }
                //end if
		this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES| SHOW_OBJECT_DDL| LIST_REPORT| OBJECT_REPORT, isFolderType,type);  		
                if(!isFolderType){
		        v2.addElement(VtxSeperator.getSeperator());
                v2.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));                  
                v2.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
                }
                //end if
                this.checkCMInstalled(v2, type);
 				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));  
		break;
            
			// Unlike case 0, the multi-selection analyze wizard and the separator after the common
			// items are added for folder nodes as well. For a folder with a single selection the
			// list is create, common items, separator, analyze wizard, CM items and Find.
			case 4:
			{
		v2.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolderType){
                  v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
		  if (singleSelection) {
			v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
		  }
		  else {
			v2.addElement(getRMCI_SYS_MULTIPLE_EDIT(type));
		  }
                }
                //end if
                if (!singleSelection) {
		  v2.addElement(getRMCI_ANALYZE_WIZARD(type));
		}
                if(!isFolderType){
		  v2.addElement(getRMCI_SYS_REMOVE(type));
                }
                //end if
		this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES| SHOW_OBJECT_DDL| LIST_REPORT| OBJECT_REPORT, isFolderType,type);  		
	v2.addElement(VtxSeperator.getSeperator());
	if (singleSelection) {
	  v2.addElement(getRMCI_ANALYZE_WIZARD(type));
	}
        if(!isFolderType){
          // isSpatialAnalyzerInstalled is tested first, so the isSpatialIndex dictionary queries
          // run only when the analyzer is present. A null session makes isSpatialIndex return
          // false without a query.
          if (isSpatialAnalyzerInstalled() && isSpatialIndex(session, id)) {
                v2.addElement(getRMCI_SPATIAL_ANALYZE(type));
          }
          if (isTuningPackInstalled()) {
            v2.addElement(VtxSeperator.getSeperator());
            v2.addElement(getRMCI_REORGANIZE(type));
          } 
        } 
        this.checkCMInstalled(v2, type);
 		v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
		// Any failure while asking the session about file mapping leaves supportFileMap false, so
		// a lost connection drops only the I/O topology item instead of failing the whole menu.
		boolean supportFileMap = false;
		if (session != null) {
			try
			{
				supportFileMap = session.isFilemapSupported();
			}
			catch(VdbSQLException e){}
			catch(VdbLostConnectionException e){}
		}

		if (supportFileMap && isFolderType == false) {
			v2.addElement(VtxSeperator.getSeperator());
			v2.addElement(this.getRMCI_SHOW_IOTOPOLOGY(type));
		}          
		break;
			}

			// Cases 5 and 7 build the same list. It starts with multiple compile for
			// multi-selections of real objects, then create, then create-like, quick edit, remove
			// and single compile for real objects. All four common item groups follow, then grant
			// and synonym after a separator.
			case 5:
	    if(!isFolderType && !singleSelection){
			    v2.addElement(getRMCI_MULTIPLE_COMPILE(type));  
			}//end if
			v2.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolderType){
                  v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
				  v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
                  v2.addElement(getRMCI_SYS_REMOVE(type));
                  if(singleSelection){
					v2.addElement(getRMCI_COMPILE(type)); 
                  }//end if
                }//end if
				this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES| SHOW_OBJECT_DDL| LIST_REPORT| OBJECT_REPORT, isFolderType,type);  		
                if(!isFolderType){
				  v2.addElement(VtxSeperator.getSeperator());
                  v2.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));                  
                  v2.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
                }//end if
                this.checkCMInstalled(v2, type);
				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
				break;
            
			// Same as case 5 but without the create-synonym item. onUpdateCreateSynonymFor
			// likewise leaves type 6 out of its visible list.
			case 6:
				if(!isFolderType && !singleSelection){
			    v2.addElement(getRMCI_MULTIPLE_COMPILE(type));  
				}//end if
				v2.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolderType){
                  v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
				  v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
                  v2.addElement(getRMCI_SYS_REMOVE(type));
                  if(singleSelection){
					 v2.addElement(getRMCI_COMPILE(type));  
                   }//end if
                }//end if
				this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES| SHOW_OBJECT_DDL| LIST_REPORT| OBJECT_REPORT, isFolderType,type);  		
                if(!isFolderType){
                  v2.addElement(VtxSeperator.getSeperator());
                  v2.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));                  
                }//end if
				this.checkCMInstalled(v2, type);
				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
				break;
            
			case 7:
				if(!isFolderType && !singleSelection){
			       v2.addElement(getRMCI_MULTIPLE_COMPILE(type));  
			     }//end if
			   v2.addElement(getRMCI_SYS_CREATE(type));
			   if(!isFolderType){
                 v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
				 v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
                 v2.addElement(getRMCI_SYS_REMOVE(type));
                 if(singleSelection){
					v2.addElement(getRMCI_COMPILE(type)); 
                  }//end if
               }//end if
			   this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES| SHOW_OBJECT_DDL| LIST_REPORT| OBJECT_REPORT, isFolderType,type);  		
               if(!isFolderType){
                    v2.addElement(VtxSeperator.getSeperator());
                    v2.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));                  
                    v2.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
                }//end if
                this.checkCMInstalled(v2, type);
				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
				break;

			// Case 11 matches case 1 except that it adds grant and synonym after a separator for a
			// real object.
			case 11:
                v2.addElement(getRMCI_SYS_CREATE(type));
				if(!isFolderType){
                    v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
                    v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
                    v2.addElement(getRMCI_SYS_REMOVE(type));
                }
                //end if
                this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES| SHOW_OBJECT_DDL| LIST_REPORT, isFolderType,type);  		
                if(!isFolderType){
                  v2.addElement(VtxSeperator.getSeperator());
                  v2.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));                  
                  v2.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
                }
                //end if
                this.checkCMInstalled(v2, type);
 				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));  
				break;

			// Case 12 adds the display-contents item, which carries command id 7513, between quick
			// edit and remove. onUpdateViewContents lists type 12 among the types that keep it
			// visible.
			case 12:
                v2.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolderType){
                  v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
                  v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
                  v2.addElement(getRMCI_DISPLAY_CONTENTS_FOR(type));
                  v2.addElement(getRMCI_SYS_REMOVE(type));
                }
                //end if
		this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES| SHOW_OBJECT_DDL| LIST_REPORT, isFolderType,type);  		
                if(!isFolderType){
		  v2.addElement(VtxSeperator.getSeperator());
                  v2.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));                  
                  v2.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
                }
                //end if
                this.checkCMInstalled(v2, type);
 				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));  
				break;

            // Case 13 builds the longest list. It has create plus create-with-wizard, the edit
            // items, view contents, remove and both constraint items, then the common items, the
            // 7503 item, the optional spatial item, grant and synonym. The bitmap submenu, analyze
            // wizard, reorganize, CM items, Find and the optional I/O topology item follow.
            case 13:
            {
                v2.addElement(getRMCI_SYS_CREATE(type));
                v2.addElement(getRMCI_CREATE_WITH_WIZARD(type));
                if(!isFolderType){
                  v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
                  if (singleSelection) {
				  	v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
                  }
		  		  else {
			  		v2.addElement(getRMCI_SYS_MULTIPLE_EDIT(type));
                  }
                }//end if
                if (!singleSelection){
			    	v2.addElement(getRMCI_ANALYZE_WIZARD(type));
                }

                if(!isFolderType){
				  v2.addElement(getRMCI_VIEW_CONTENTS_FOR(type));
                  v2.addElement(getRMCI_SYS_REMOVE(type));
                  v2.addElement(getRMCI_ENABLE_CONSTRAINTS(type));
                  v2.addElement(getRMCI_DISABLE_CONSTRAINTS(type));
                }//end if

                this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES| SHOW_OBJECT_DDL| LIST_REPORT| OBJECT_REPORT, isFolderType,type);

                if(!isFolderType) {
                    v2.addElement(VtxSeperator.getSeperator());
                    v2.addElement(new PopupMenuCommandItem(7503,
                         m_vttsMsgBundle.getMessage("3002", false), type, 2));
                    // The spatial item is offered only when the analyzer is installed and
                    // isSpatialTable finds the owner and name in all_sdo_geom_metadata. An id with
                    // no owner part makes that check return false.
                    if (isSpatialAnalyzerInstalled() && isSpatialTable(session, id)) {
                        v2.addElement(this.getRMCI_SPATIAL_ANALYZE_INDEX(type));
                    }
                    v2.addElement(this.getRMCI_GRANT_PRIVILEGES_ON(type));
                    v2.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
				 }
				   // add bitmap submenu
				   v2.addElement(VtxSeperator.getSeperator());
				   // The bitmap submenu is added for folder nodes too. It is a java.awt.Menu,
				   // which extends MenuItem, so the copying loop at the end of this method puts it
				   // into the PopupCommandMenu along with the plain items.
				   Menu bitmapSubMenu = new Menu(m_vtoMsgBundle.getMessage("3317", false));
				   bitmapSubMenu.add(new PopupMenuCommandItem(10510, m_vtoMsgBundle.getMessage("3313", false), type, 2));			
				   bitmapSubMenu.add(new PopupMenuCommandItem(10511, m_vtoMsgBundle.getMessage("3314", false), type, 2));
				   bitmapSubMenu.add(new PopupMenuCommandItem(10512, m_vtoMsgBundle.getMessage("3315", false), type, 2));
				   v2.addElement(bitmapSubMenu);

				if (singleSelection) {
					v2.addElement(getRMCI_ANALYZE_WIZARD(type));
			  	}
                // Unlike in cases 0 and 4, reorganize gets no separator of its own here.
                if (!isFolderType && isTuningPackInstalled()) { 
				  v2.addElement(getRMCI_REORGANIZE(type));
				}


                this.checkCMInstalled(v2, type);
 				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));

                // The braces around this case give supportFileMap its own scope, because case 4
                // declares a variable of the same name in the same switch.
                boolean supportFileMap = false;
                if (session != null) {
                    try
                    {
                        supportFileMap = session.isFilemapSupported();
                    }
                    catch(VdbSQLException e){}
                    catch(VdbLostConnectionException e){}
                }

                if (supportFileMap && isFolderType == false) {
                    v2.addElement(VtxSeperator.getSeperator());
                    v2.addElement(this.getRMCI_SHOW_IOTOPOLOGY(type));
                }

            break;
            }

			// Case 15 has the compile items but no grant, synonym or object-report items.
			case 15:
				if (!isFolderType && !singleSelection) {
					v2.addElement(getRMCI_MULTIPLE_COMPILE(type));
				}//end if
				v2.addElement(getRMCI_SYS_CREATE(type));
				if(!isFolderType){
					v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
					v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
					v2.addElement(getRMCI_SYS_REMOVE(type));
					if (singleSelection) {
						v2.addElement(getRMCI_COMPILE(type));
					}//end if
				}//end if
				this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES| SHOW_OBJECT_DDL| LIST_REPORT, isFolderType,type);    
				this.checkCMInstalled(v2, type);
				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
				break;

			// Case 17 is the only case with both create-with-wizard and multiple compile. It also
			// adds display contents (command 7513) for a real object.
			case 17:
				if(!isFolderType && !singleSelection){
			    v2.addElement(getRMCI_MULTIPLE_COMPILE(type));  
				}//end if
				v2.addElement(getRMCI_SYS_CREATE(type));
				v2.addElement(getRMCI_CREATE_WITH_WIZARD(type));
                if(!isFolderType){
                  v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
				  v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
				  v2.addElement(getRMCI_DISPLAY_CONTENTS_FOR(type));
                  v2.addElement(getRMCI_SYS_REMOVE(type));
                  if(singleSelection){
			         v2.addElement(getRMCI_COMPILE(type));  
                  }//end if
                }//end if
				this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES| SHOW_OBJECT_DDL| LIST_REPORT| OBJECT_REPORT, isFolderType,type); 
                if(!isFolderType){
                  v2.addElement(VtxSeperator.getSeperator());
                  v2.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));                  
                  v2.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
                }//end if 
                this.checkCMInstalled(v2, type);
 				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
				break;

			// Case 26 adds display messages (command 7513) and the 7504 item, whose last
			// constructor argument is 10 rather than 2. It leaves out the dependency group and
			// makes no CM check.
			case 26:
                v2.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolderType){
                  v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
                  v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
                  v2.addElement(getRMCI_DISPLAY_MESSAGES(type));
                  v2.addElement(getRMCI_SYS_REMOVE(type));
                }//end if
				this.addCommonObjectMenus(v2, SHOW_OBJECT_DDL| LIST_REPORT, isFolderType,type); 
                if(!isFolderType){
                  v2.addElement(VtxSeperator.getSeperator());
                  v2.addElement(new PopupMenuCommandItem(7504, m_vttsMsgBundle.getMessage("3005", false), type, 10));
                }//end if
 				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
				break;

			// Case 27 uses the 7505 and 7506 pair in place of the 7504 item. onUpdateQueueStart
			// and onUpdateQueueStop show those two only for type 27.
			case 27:
                v2.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolderType){
                  v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
                  v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
                  v2.addElement(getRMCI_DISPLAY_MESSAGES(type));
                  v2.addElement(getRMCI_SYS_REMOVE(type));
                }//end if
				this.addCommonObjectMenus(v2, SHOW_OBJECT_DDL| LIST_REPORT, isFolderType,type); 
                if(!isFolderType){
                  v2.addElement(VtxSeperator.getSeperator());
                  v2.addElement(new PopupMenuCommandItem(7505, m_vttsMsgBundle.getMessage("3003", false), type, 2));
                  v2.addElement(new PopupMenuCommandItem(7506, m_vttsMsgBundle.getMessage("3004", false), type, 2));
                }//end if
 				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
				break;

			// Cases 28, 29 and 30 build identical lists. addGenerateXMLSchema asks the session
			// about an option, and it is reached only for real objects.
			case 28:
				v2.addElement(getRMCI_SYS_CREATE(type));
				if(!isFolderType){
					v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
					v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
					v2.addElement(getRMCI_SYS_REMOVE(type));
				}
				
				this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT, 
					isFolderType, type);
				
				if (!isFolderType)
				{
					v2.addElement(VtxSeperator.getSeperator());
					v2.addElement(this.getRMCI_GRANT_PRIVILEGES_ON(type));
					
					// add "Generate" menu here
					this.addGenerateXMLSchema(session, v2, type);
				}
				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
				break;
			// Same list as case 28.
			case 29:
				v2.addElement(getRMCI_SYS_CREATE(type));
				if(!isFolderType){
					v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
					v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
					v2.addElement(getRMCI_SYS_REMOVE(type));
				}
				
				this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT, 
					isFolderType, type);
				
				if (!isFolderType)
				{
					v2.addElement(VtxSeperator.getSeperator());
					v2.addElement(this.getRMCI_GRANT_PRIVILEGES_ON(type));
					
					// add "Generate" menu here
					this.addGenerateXMLSchema(session, v2, type);
				}
				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
				break;
			// Same list as case 28.
			case 30:
				v2.addElement(getRMCI_SYS_CREATE(type));
				if(!isFolderType){
					v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
					v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
					v2.addElement(getRMCI_SYS_REMOVE(type));
				}
				
				this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT, 
					isFolderType, type);
				
				if (!isFolderType)
				{
					v2.addElement(VtxSeperator.getSeperator());
					v2.addElement(this.getRMCI_GRANT_PRIVILEGES_ON(type));
					
					// add "Generate" menu here
					this.addGenerateXMLSchema(session, v2, type);
				}
				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
				break;

			// Case 31 reduces to the object edit items, the dependency, DDL and list-report
			// groups, the CM items and Find.
			case 31:
                v2.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolderType){
                  v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
                  v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
                  v2.addElement(getRMCI_SYS_REMOVE(type));
                }//end if
				this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES| SHOW_OBJECT_DDL| LIST_REPORT, isFolderType,type); 
                this.checkCMInstalled(v2, type);
 				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
				break;
            
			// Case 32 chooses its advisor from the selection data. For a real object, null data
			// gives the summary advisor and any other data gives the OLAP advisor. For a folder,
			// only data that contains a dot gives OLAP. For example, data "X" gives OLAP on an
			// object but the summary advisor on a folder.
			case 32:
                v2.addElement(getRMCI_SYS_CREATE(type));
                if(!isFolderType){
                  v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
				  if (s.getData() == null) {
					v2.addElement(getRMCI_SUMMARY_ADVISOR(type));
				  }	
				  else {
					 v2.addElement(getRMCI_OLAP_SUMMARY_ADVISOR(type));
				  }
				  if (singleSelection) {
					v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
				  }//end if
				  else {
					v2.addElement(getRMCI_SYS_MULTIPLE_EDIT(type));
				  }//end else
                  v2.addElement(new PopupMenuCommandItem(7517, m_vttsMsgBundle.getMessage("3042", false), type, 2));
				  try {
					// The compile items need the comparison against "8.1.5" to be zero or more,
					// and the 7519 item needs the same against "8.2". If the first comparison
					// throws, the second is skipped. The error is logged, and remove is still
					// added after the try block.
					if(session.compareDatabaseProductVersionTo("8.1.5") >= 0) {
						if (singleSelection) {
							v2.addElement(getRMCI_COMPILE(type));
						}//end if
						else {
							v2.addElement(getRMCI_MULTIPLE_COMPILE(type));
						}//end else
					}//end if
                    if(session.compareDatabaseProductVersionTo("8.2") >= 0) {
                        v2.addElement(new PopupMenuCommandItem(7519, m_vttsMsgBundle.getMessage("3044", false), type, 2));
					}//end if
                  }//end try
                  catch (VdbLostConnectionException lostConnect) {
					lostConnect.printStackTrace();
				  }//end catch LostConnection
				  catch(VdbSQLException sqlException) {
					VxxtTRACE.out("VdbSQLException = " + sqlException.sqlStmt);
					sqlException.printStackTrace();
				  }//end catch SqlException
                  v2.addElement(getRMCI_SYS_REMOVE(type));
                }//end if
                this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES| SHOW_OBJECT_DDL| LIST_REPORT, isFolderType,type);  
                if(!isFolderType){
                  v2.addElement(VtxSeperator.getSeperator());
                  v2.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));                  
                  v2.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
                }//end if
				else if( s.getData() != null && ((String)s.getData()).indexOf(".") >= 0) {
                  v2.addElement(getRMCI_OLAP_SUMMARY_ADVISOR(type));
				}//end else if
                else {
                  v2.addElement(getRMCI_SUMMARY_ADVISOR(type));
                }//end else
				//add Analyze Wizard here
				try {
				  // The folder test comes first, so folders never trigger the version query. An
				  // object on a server that compares below "8.1.5" gets no analyze wizard.
				  if(!isFolderType && session.compareDatabaseProductVersionTo("8.1.5") >= 0) {
					v2.addElement(VtxSeperator.getSeperator());
					v2.addElement(getRMCI_ANALYZE_WIZARD(type));
				  }
				}//end try 
				catch (VdbLostConnectionException lostConnect) {
				  lostConnect.printStackTrace();
				}//end catch LostConnection
				catch(VdbSQLException sqlException) {
				  VxxtTRACE.out("VdbSQLException = " + sqlException.sqlStmt);
				  sqlException.printStackTrace();
				}//end catch SqlException
                this.checkCMInstalled(v2, type);
 				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
				break;

			case 33:
                v2.addElement(getRMCI_SYS_CREATE(type));
				if(!isFolderType){
                  if (singleSelection) {
                    v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
                  }//end if
				  else {
                    v2.addElement(getRMCI_SYS_MULTIPLE_EDIT(type));
                  }//end else
                  v2.addElement(getRMCI_SYS_REMOVE(type));
				}//end if
                this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES| SHOW_OBJECT_DDL| LIST_REPORT, isFolderType,type);  		
                this.checkCMInstalled(v2, type);
  				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
				break;

			// Case 36 has no create items and gives an empty list for folders. Remove and the 7512
			// item are offered only when isLocalPartitionedIndex returns false. That happens when
			// the dictionary does not report the index named in the id as LOCAL, or when the
			// lookup fails.
			case 36:
				if(!isFolderType){
	               v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
				   if (!isLocalPartitionedIndex(session, id)) {
					   v2.addElement(getRMCI_SYS_REMOVE(type));
					   v2.addElement(new PopupMenuCommandItem(7512, m_vttsMsgBundle.getMessage("3026", false), type, 2));
				   }
               if (isTuningPackInstalled()) {
                  v2.addElement(VtxSeperator.getSeperator());
                  v2.addElement(getRMCI_REORGANIZE(type));
               }
					
                }
                //end if
				break;
			// For a real object, case 37 offers the six partition commands 7507 to 7512. Each has
			// an onUpdate helper that keeps it visible only for type 37; 7510 and 7512 are also
			// kept for type 36. Folders get an empty list.
			case 37:
				if(!isFolderType){
	               v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
                   v2.addElement(getRMCI_SYS_REMOVE(type));
                   v2.addElement(new PopupMenuCommandItem(7510, m_vttsMsgBundle.getMessage("3040", false), type, 2));
				   v2.addElement(new PopupMenuCommandItem(7507, m_vttsMsgBundle.getMessage("3027", false), type, 2));
				   v2.addElement(new PopupMenuCommandItem(7509, m_vttsMsgBundle.getMessage("3030", false), type, 2));
				   v2.addElement(new PopupMenuCommandItem(7511, m_vttsMsgBundle.getMessage("3033", false), type, 2));
				   v2.addElement(new PopupMenuCommandItem(7512, m_vttsMsgBundle.getMessage("3026", false), type, 2));
				   v2.addElement(new PopupMenuCommandItem(7508, m_vttsMsgBundle.getMessage("3039", false), type, 2));
					
				   if (isTuningPackInstalled()) {
					   v2.addElement(VtxSeperator.getSeperator());
					   v2.addElement(getRMCI_REORGANIZE(type));
				   }
                }
                //end if
				break;

			// The 7524 and 7525 items and both separators around them are added for folders as
			// well. Compile follows them only for a single real object.
			case 56:
				if(!isFolderType && !singleSelection){
					v2.addElement(getRMCI_MULTIPLE_COMPILE(type));
				}
				v2.addElement(getRMCI_SYS_CREATE(type));
				if(!isFolderType){
					v2.addElement(getRMCI_SYS_CREATE_LIKE(type));
					v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
					v2.addElement(getRMCI_SYS_REMOVE(type));
				}
				v2.addElement(VtxSeperator.getSeperator());
				v2.addElement(new PopupMenuCommandItem(7524, 
									  m_vtoMsgBundle.getMessage("10064", false), 
									  type, 2));  
				v2.addElement(new PopupMenuCommandItem(7525, 
									  m_vtoMsgBundle.getMessage("10065", false), 
									  type, 2)); 
				v2.addElement(VtxSeperator.getSeperator());
				if(!isFolderType && singleSelection){
					v2.addElement(getRMCI_COMPILE(type));  
				}
				this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES | SHOW_OBJECT_DDL | LIST_REPORT, isFolderType,type);
				if(!isFolderType){
					v2.addElement(VtxSeperator.getSeperator());
					v2.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));                  
				}
				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));  
				break;

			// Case 78 has no create-like item and no DDL group. updateMenu also keeps command 902
			// disabled for type 78.
			case 78:
				v2.addElement(getRMCI_SYS_CREATE(type));
				v2.addElement(this.getRMCI_CREATE_WITH_WIZARD(type));
				if(!isFolderType){
					v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
					v2.addElement(getRMCI_SYS_REMOVE(type));
				}
				this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES | LIST_REPORT, isFolderType, type);
                v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
				break;

     // These two type indexes get only the Find Database Objects item.
     case 147:
     case 149:
       v2.addElement(getRMCI_FIND_DB_OBJECTS(type));  
       break;

			// Case 156 has no create items. The 7524 and 7525 items appear for folders too, while
			// 7526 and the edit items need a real object.
			case 156: 
				if(!isFolderType){
					if(!singleSelection){
						v2.addElement(getRMCI_MULTIPLE_COMPILE(type));
					}
					v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
					v2.addElement(getRMCI_SYS_REMOVE(type));
					v2.addElement(VtxSeperator.getSeperator());
				}
				v2.addElement(new PopupMenuCommandItem(7524, 
									  m_vtoMsgBundle.getMessage("10064", false), 
									  type, 2));  
				v2.addElement(new PopupMenuCommandItem(7525, 
									  m_vtoMsgBundle.getMessage("10065", false), 
									  type, 2)); 
				if(!isFolderType){
					v2.addElement(new PopupMenuCommandItem(7526, 
									  m_vtoMsgBundle.getMessage("10067", false), 
									  type, 2)); 
				}
				v2.addElement(VtxSeperator.getSeperator());
				if(!isFolderType && singleSelection){
					v2.addElement(getRMCI_COMPILE(type));  
				}
				this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES | LIST_REPORT, isFolderType,type);  		
				if(!isFolderType){
					v2.addElement(VtxSeperator.getSeperator());
					//has grant privileges and synonym menus
					v2.addElement(getRMCI_GRANT_PRIVILEGES_ON(type));                  
					v2.addElement(getRMCI_CREATE_SYNONYM_FOR(type));
				}
				v2.addElement(getRMCI_FIND_DB_OBJECTS(type));  
				break;

			// Case 158 ends without Find Database Objects. Its 911 item has the same last
			// constructor argument, 14, as the analyze wizard item, and updateMenu enables 911
			// only for a real schema object.
			case 158:
				v2.addElement(getRMCI_SYS_CREATE(type));
				if(!isFolderType){
					v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
					v2.addElement(new PopupMenuCommandItem(911, 
									  m_vtoMsgBundle.getMessage("3304", false) + "...", 
									  type, 14));
				}
				this.addCommonObjectMenus(v2, SHOW_DEPENDENCIES | LIST_REPORT, isFolderType,type);
				break;

			// Case 159 adds its three items without looking at the folder flag.
			case 159:
				v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
				v2.addElement(new PopupMenuCommandItem(7530, m_vttsMsgBundle.getMessage("3058", false), type, 2));
				v2.addElement(new PopupMenuCommandItem(7531, m_vttsMsgBundle.getMessage("3059", false), type, 2));
				break;

			case 164:
				addXDBMenuItems(id, isFolderType, type, v2);
				break;

			// Type indexes not listed add nothing, so the result can gain only the schema-category
			// items below.
			default:
				break;
	}
		 }

		/****************************************************************************
		 * The SQL Executor menu will be the last menu item.	
		 ****************************************************************************/
		
		if (s.getType().equals("oracle.sysman.vts.VtsSchemaCategory")) { 
			// show 'Find Database Objects' on Schema
			v2.addElement(getRMCI_FIND_DB_OBJECTS(type));
    		v2.addElement(VtxSeperator.getSeperator());
			v2.addElement(getRMCI_SQL_EXECUTOR(type));
		}//end if
      
        // The null test never fails at this point. The size test skips the extract update for an
        // empty list.
        if (v2 != null && v2.size() > 0)
        {
            // update the menu first
            PopupCommandMenu menu = new PopupCommandMenu();
            // Entries that are not MenuItem instances are left out of the PopupCommandMenu, but
            // every entry stays in v2 in its original order.
            for (int i=0; i < v2.size(); i++)
            {
                if (v2.elementAt(i) instanceof MenuItem)
                {
                    menu.add( (MenuItem)v2.elementAt(i) );
                }
            }
            // The menu is local and is dropped after this call. Only changes that
            // updateExtractMenu makes to the shared item objects reach the caller through v2.
            updateMenu(type, id, session, menu);
        }

		return(v2);
	}

	/**
	 * Adds the XDB resource items. A "Yes." or "No." prefix on the id is stripped and replaced by
	 * a leading slash, and the prefix sets oracleObject. For example, "Yes.home/doc.xml" becomes
	 * "/home/doc.xml" with oracleObject true, and "No.a" becomes "/a" with oracleObject false. An
	 * id with neither prefix is used unchanged and leaves oracleObject false.
	 */
	private void addXDBMenuItems(String id, boolean isFolderType, String type, Vector v2)
	{
		PopupMenuCommandItem mci = null;
		PopupMenuCommandItem rmci = null;
		String oid = null;
		boolean oracleObject = false;
		
		if (id.startsWith("Yes.")) 
		{
			oid = id.substring(4);
			id = "/".concat(oid);
			
			oracleObject = true;
		}
		else if (id.startsWith("No."))
		{
			oid = id.substring(3);
			id = "/".concat(oid);
			
			oracleObject = false;
		}
		
		// The 7528 item always comes first, whatever the id.
		mci = new PopupMenuCommandItem(7528, m_vtoMsgBundle.getMessage("3302", false), type, 2);
		v2.addElement(mci);
		
		// When the id equals the text of key 3002 in the VtXDB bundle, the list stops after the
		// first item. Otherwise quick edit, remove, a separator, grant and the 7532 item follow. A
		// new bundle object is created on every call.
		if (!id.equals((new MessageBundle("VtXDB")).getMessage("3002", false))){
			v2.addElement(getRMCI_SYS_QUICK_EDIT(type));
			v2.addElement(getRMCI_SYS_REMOVE(type));
			v2.addElement(VtxSeperator.getSeperator());
			rmci = getRMCI_GRANT_PRIVILEGES_ON(type);
			v2.addElement(rmci);
			
			// The 7529 item needs both a non-folder node and an id that did not carry the "Yes."
			// prefix.
			if (!isFolderType && (oracleObject == false) )
			{
				rmci = new PopupMenuCommandItem(7529, m_vttsMsgBundle.getMessage("3101", false), type, 2);
				v2.addElement(rmci);
			}
			
			rmci = new PopupMenuCommandItem(7532, m_vttsMsgBundle.getMessage("3100", false), type, 2);
			v2.addElement(rmci);
			
		}
	}
	
  /** Updates the context menu. */
  public void updateMenu(Selection s, LWPopupMenu popupMenu)
	{
    
    // A null popup is ignored. The selection itself must not be null, because its id and type are
    // read straight away.
    if (popupMenu == null) return;

    String id = s.getID();
    VdbIDLSession session = null;
    int vxxType = -1;
    String type = s.getType();
    boolean isFolderType = false;
		if ( s instanceof EMSelection ) {
			session = ((EMSelection)s).getTargetSession();
      vxxType = ((EMSelection)s).getVxxType();
      type=VxxTypeConstants.typeIndextoName(vxxType);
			isFolderType	 = ((EMSelection)s).isNodeTypeFolder();       
		}//end if

		// The component count is read once. The loop only changes flags on the components and
		// never adds or removes any.
		int iMax = popupMenu.getContent().getComponentCount();
		// isNewTypeMenu is true for a folder whose type index resolves to no name or a blank one.
		// It is computed before isFolderType may be overridden below, so it reflects only the
		// selection's own folder flag.
		boolean isNewTypeMenu = (isFolderType && (type == null || type.trim().equals("")));
		if (!VxxTypeConstants.isSchemaType(vxxType))
		{
		    // Any type that isSchemaType rejects is treated as a folder from here on. For such
		    // nodes this disables 902 and 911 and hides 10519.
		    isFolderType = true;
		}

		for (int i=0; i < iMax; i++)
		{
		  Component ci = popupMenu.getContent().getComponent(i);
			if ( ci instanceof MenuCommandItem) {
				MenuCommandItem mc = (MenuCommandItem)ci;
				switch(mc.getCommandId()) {
					case 902:
						// 902 is enabled only for a real schema object, and never for type 78.
						if (!isNewTypeMenu && !isFolderType && vxxType != 78)
						{
							mc.setEnabled(true);
						}
						else
						{
							mc.setEnabled(false);
						}
					break;		

				case 911:
						if (!isNewTypeMenu && !isFolderType)
						{
							mc.setEnabled(true);
						}
						else
						{
							mc.setEnabled(false);
						}
					break;		

				// For a new-type menu the item is disabled here; in every other case
				// onUpdateSaveList decides.
				case 936:
					if (isNewTypeMenu)
					{
						mc.setEnabled(false);
					}
					else
					{
						onUpdateSaveList(vxxType, id, session, mc);
					}
				break;

				// 7000, 7001 and 7500 are simply enabled unless the menu is for a new type. 7500
				// is the item added for schema nodes and as the first XDB item label.
				case 7000:
				case 7001:
				case 7500:
					if (isNewTypeMenu)
					{
						mc.setEnabled(false);
					}
					else
					{
						mc.setEnabled(true);
					}
				break;

				// From 7501 to 7515 the handling switches from enabling to visibility. A new-type
				// menu hides the item; otherwise a helper decides. Each of those helpers also
				// hides its item when the id is null or blank, or when the type is not a schema
				// type.
				case 7501:
					if (isNewTypeMenu == true)
					{
						mc.setVisible(false);
					}
					else
					{	onUpdateGrantPrivilegesOn(vxxType, id, session, mc);}
				break;
				
				case 7502:
					if (isNewTypeMenu == true)
					{
						mc.setVisible(false);
					}
					else
					{	onUpdateCreateSynonymFor(vxxType, id, session, mc);}
				break;
                
				case 7503:
					if (isNewTypeMenu == true)
					{
						mc.setVisible(false);
					}
					else
					{	
						onUpdateCreateIndexOn(vxxType, id, session,  mc);  
					}
				break;
				case 7504:
					if (isNewTypeMenu == true)
					{
						mc.setVisible(false);
					}
					else
					{
						onUpdateCreateQueue(vxxType, id, session, mc);
					}
				break;
				case 7505:
					if (isNewTypeMenu == true)
					{
						mc.setVisible(false);
					}
					else
					{
						onUpdateQueueStart(vxxType, id, session, mc);
					}
				break;
				case 7506:
					if (isNewTypeMenu == true)
					{
						mc.setVisible(false);
					}
					else
					{
						onUpdateQueueStop(vxxType, id, session, mc);
					}
				break;
				case 7507:
					if (isNewTypeMenu == true)
					{
						mc.setVisible(false);
					}
					else
					{
						onUpdatePartitionTruncate(vxxType, id, session, mc);
					}
				break;
				case 7508:
					if (isNewTypeMenu == true)
					{
						mc.setVisible(false);
					}
					else
					{
						onUpdatePartitionMerge(vxxType, id, session, mc);
					}
				break;
				case 7509:
					if (isNewTypeMenu == true)
					{
						mc.setVisible(false);
					}
					else
					{
						onUpdatePartitionLocalIndex(vxxType, id, session, mc);
					}
				break;
				case 7510:
					if (isNewTypeMenu == true)
					{
						mc.setVisible(false);
					}
					else
					{
						onUpdatePartitionMove(vxxType, id, session, mc);
					}
				break;
				case 7511:
					if (isNewTypeMenu == true)
					{
						mc.setVisible(false);
					}
					else
					{
						onUpdatePartitionExchange(vxxType, id, session, mc);
					}
				break;
				case 7512:
					if (isNewTypeMenu == true)
					{
						mc.setVisible(false);
					}
					else
					{
						onUpdatePartitionSplit(vxxType, id, session, mc);
					}
				break;
				case 7513:
					if (isNewTypeMenu == true)
					{
						mc.setVisible(false);
					}
					else
					{
						// Command id 7513 is shared by the View Contents, Display Messages and
						// Display Contents items. This call therefore decides the visibility of
						// all three, and it shows them only for the types whose menus add them.
						onUpdateViewContents(vxxType, id, session, mc);
					}
				break;
				case 7514:
					if (isNewTypeMenu == true)
					{
						mc.setVisible(false);
					}
					else
					{
						onUpdateSpatialAnalyzeIndex(vxxType, id, session, mc);
					}
				break;
				case 7515:
					if (isNewTypeMenu == true)
					{
						mc.setVisible(false);
					}
					else
					{
						onUpdateSpatialAnalyze(vxxType, id, session, mc);
					}
				break;
				case 10505:
					if (isNewTypeMenu == true)
					{
						mc.setEnabled(false);
					}
					else
					{
						onUpdateShowDependencies(vxxType, id, session, mc);
					}
				break;  		
				// 10506 also needs a session object; without one it stays disabled.
				case 10506: 
					if (isNewTypeMenu == true || session == null)
					{
				    	mc.setEnabled(false); 
					}
					else
					{
						mc.setEnabled(true);
					}
				break;
                // 10518 is only ever hidden here, when the tuning pack is missing; this method
                // never makes it visible again.
                case 10518:
                    if (!isTuningPackInstalled()) {
                        mc.setVisible(false);
                    }
                    break;
                // 10519 is shown only when the tuning pack is installed and the node is a real
                // object of type 0, 4, 13, 36 or 37. Those are the same five cases of
                // getMenuCommandItems that add the reorganize item. Every other combination hides
                // it.
                case 10519:
                    if (!isTuningPackInstalled()) {
                        mc.setVisible(false);
                    } else if( isNewTypeMenu  ||  isFolderType || 
						!(vxxType == 0
                        ||vxxType == 4 
                        ||vxxType == 36
                        ||vxxType == 13
                        ||vxxType == 37
					)       							){
                            mc.setVisible(false);}
                    else                              mc.setVisible(true);
                    break;
                // 11010 is enabled only for type 25 outside a new-type menu, and 11011
                // additionally needs a session.
                case 11010:
                    if (vxxType == 25 && !isNewTypeMenu)
                    {
		                mc.setEnabled(true);
                    }
                    else
                    {
	                    mc.setEnabled(false);
                    }
                break;
                case 11011:
                    if (vxxType == 25 && !isNewTypeMenu 
                        && session != null)
                    {
                        mc.setEnabled(true);
                    }
                    else
                    {
	                    mc.setEnabled(false);
                    }
                break;
				case 11012:
					if (isNewTypeMenu)
					{
						mc.setEnabled(false);
					}
					else
					{
						mc.setEnabled(true);
					}
				break;
				// 11050 is disabled for a new-type menu and is otherwise left to onUpdateExtract.
				case 11050:
					if (isNewTypeMenu)
					{
						mc.setEnabled(false);
					}
					else
					{
						onUpdateExtract(vxxType,id,session,mc);
					}
				break;
				default:
				break;
				}
			
			}
			else if ( ci instanceof CheckboxMenuCommandItem ) {
				CheckboxMenuCommandItem cmc = (CheckboxMenuCommandItem)ci;
				switch(cmc.getCommandId()) {
				case 10504:
					onUpdateAdvance(vxxType, id, session, cmc);
					break;
				default:
					break;
				}
		}
    else if(ci instanceof LWMenu) {
	    updateMenu(s, ((LWMenu)ci).getSubMenu());
        boolean bVisible = false;
        boolean bEnable = false;
        for( int j = 0, jMax = ((LWMenu)ci).getSubMenu().getContent().getComponentCount();
                j < jMax && (!bVisible ||!bEnable ) ; j++)
         {
           Component comp = ((LWMenu)ci).getSubMenu().getContent().getComponent(j);
              if( comp instanceof MenuCommandItem && comp.isVisible()) 
                  bVisible = true;                   
              if( comp instanceof MenuCommandItem && comp.isEnabled()) 
                  bEnable = true;
         }
        if (bEnable) ci.setEnabled(true);
        else         ci.setEnabled(false);     
        if (bVisible) ci.setVisible(true);
        else         ci.setVisible(false);   			   
    }
 	}
}

	/**
	 * Forwards the copy of the items built in getMenuCommandItems to updateExtractMenu. The
	 * session is typed as Object here and is passed on as received.
	 */
	private void updateMenu(String type, String id, Object session, PopupCommandMenu popupMenu)
	{
		updateExtractMenu(type, id, session, popupMenu);
    }

  /**
   * Helper function. */
	protected PopupMenuCommandItem getRMCI_GRANT_PRIVILEGES_ON(String type) {
		// Command 7501 is handled in updateMenu by onUpdateGrantPrivilegesOn. Like the other item
		// helpers, this builds a fresh item on each call, so no vector holds the same item object
		// twice.
		return new PopupMenuCommandItem(7501, m_vttsMsgBundle.getMessage("3000", false), type, 2);
	}
	/**
   * Helper function. */
  protected PopupMenuCommandItem getRMCI_CREATE_SYNONYM_FOR(String type){
    // Command 7502 is handled in updateMenu by onUpdateCreateSynonymFor.
    return new PopupMenuCommandItem(7502 , m_vttsMsgBundle.getMessage("3001", false) , type, 2);
  }
	/**
   * Helper function. */
  protected PopupMenuCommandItem getRMCI_VIEW_CONTENTS_FOR(String type) {
		// The view-contents form of command 7513 is added only by case 13.
		return new PopupMenuCommandItem(7513, m_vttsMsgBundle.getMessage("3034", false), type, 2);
	}
	/**
	 * Helper function. */
  protected PopupMenuCommandItem getRMCI_DISPLAY_MESSAGES(String type) {
		// Only the label key differs between this item and its two 7513 neighbours. Cases 26 and
		// 27 use this form.
		return new PopupMenuCommandItem(7513, m_vttsMsgBundle.getMessage("3047", false), type, 2);
	}
	/**
	 * Helper function. */
  protected PopupMenuCommandItem getRMCI_DISPLAY_CONTENTS_FOR(String type) {
		// Cases 12 and 17 use this form of command 7513.
		return new PopupMenuCommandItem(7513, m_vttsMsgBundle.getMessage("3036", false), type, 2);
	}
	/**
	 * Helper function. */
  protected PopupMenuCommandItem getRMCI_SPATIAL_ANALYZE_INDEX(String type) {
		// Command 7514 is offered by case 13 after isSpatialTable succeeds, and
		// onUpdateSpatialAnalyzeIndex checks it again with the same test.
		return new PopupMenuCommandItem(7514, m_vttsMsgBundle.getMessage("3339", false), type, 2);
	}
	/**
	 * Helper function. */
  protected PopupMenuCommandItem getRMCI_SPATIAL_ANALYZE(String type) {
		// Command 7515 is offered by case 4 after isSpatialIndex succeeds, and
		// onUpdateSpatialAnalyze checks it again with the same test.
		return new PopupMenuCommandItem(7515, m_vttsMsgBundle.getMessage("3340", false), type, 2);
	}          
    /**
    * Adds the Generate XML Schema menu item when the option is supported.
    * @param session IDLSession 
    * @param v Vector of menu command items that is appended.
    */
    private void addGenerateXMLSchema(VdbIDLSession session, Vector v, String type)
    {
        // The item is added only when the session reports option 22 as supported. A lost
        // connection or SQL error is logged and leaves the vector unchanged.
        try {
            if (session.isOptionSupported((short) 22)) {
                v.addElement( new PopupMenuCommandItem(7533 , m_vttsMsgBundle.getMessage("3060", false), type, 2));
            }
        } catch(VdbLostConnectionException e) 
        {
            e.printStackTrace();
        }
        catch(VdbSQLException sqlException) {
            VxxtTRACE.out("VdbSQLException = " + sqlException.sqlStmt);
            sqlException.printStackTrace();
        }
    }
	
	/**
	 * Hides 7501 when the id is null or blank or the type is not a schema type. Otherwise the item
	 * is visible only for the listed type indexes, which are the switch cases of
	 * getMenuCommandItems that add a grant item directly. The session argument is not read.
	 */
	protected void onUpdateGrantPrivilegesOn(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	switch(type) {
				case 3:
				case 5:
				case 6:
				case 7:
				case 11:
				case 12:
				case 13:
				case 17:
				case 28:
				case 29:
				case 30:
				case 32:
				case 56:
				case 156:
					mc.setVisible(true);
				break;
				default:
					mc.setVisible(false);
				break;
			}
		}
	}
	/**
	 * Applies the same gate to 7502. Type 6 is absent from the list, matching case 6, which adds
	 * grant but no synonym.
	 */
	protected void onUpdateCreateSynonymFor(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	switch(type) {
				case 3:
				case 5:
				case 7:
				case 11:
				case 12:
				case 13:
				case 17:
				case 32:
				case 156:
					mc.setVisible(true);
				break;
				default:
					mc.setVisible(false);
				break;
			}
		}
	}
	/**
	 * 7503 stays visible only for types 0 and 13, the two cases that add it.
	 */
	protected void onUpdateCreateIndexOn(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	switch(type) {
				case 0:
				case 13:
					mc.setVisible(true);
				break;
				default:
					mc.setVisible(false);
				break;
			}
		}
	}
	/**
	 * 7504 stays visible only for type 26, the case that adds it.
	 */
	protected void onUpdateCreateQueue(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	switch(type) {
				case 26:
					mc.setVisible(true);
				break;
				default:
					mc.setVisible(false);
				break;
			}
		}
	}
	/**
	 * 7505 stays visible only for type 27.
	 */
	protected void onUpdateQueueStart(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	switch(type) {
				case 27:
					mc.setVisible(true);
				break;
				default:
					mc.setVisible(false);
				break;
			}
		}
	}
	/**
	 * 7506 stays visible only for type 27.
	 */
	protected void onUpdateQueueStop(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
			disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	
			switch(type) {
				case 27:
					mc.setVisible(true);
				break;
		
				default:
					mc.setVisible(false);
				break;
			}
		}
	}
	/**
	 * Decides for all three 7513 labels at once. Types 12, 13 and 17 add view or display contents,
	 * and types 26 and 27 add display messages.
	 */
	protected void onUpdateViewContents(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	switch(type) {
				case 12:
				case 13:
				case 17:
				case 26:
				case 27:
					mc.setVisible(true);
				break;
				default:
					mc.setVisible(false);
				break;
			}
		}
	}

	protected void onUpdatePartitionTruncateDropStorage(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	switch(type) {
				case 37:
					mc.setVisible(true);
				break;
				default:
					mc.setVisible(false);
				break;
			}
		}

	}

	/**
	 * 7507 stays visible only for type 37.
	 */
	protected void onUpdatePartitionTruncate(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	switch(type) {
				case 37:
					mc.setVisible(true);
				break;
				default:
					mc.setVisible(false);
				break;
			}
		}
	}

	/**
	 * 7508 stays visible only for type 37.
	 */
	protected void onUpdatePartitionMerge(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	switch(type) {
				case 37:
					mc.setVisible(true);
				break;
				default:
					mc.setVisible(false);
				break;
			}
		}
	}

	/**
	 * 7511 stays visible only for type 37.
	 */
	protected void onUpdatePartitionExchange(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	switch(type) {
				case 37:
					mc.setVisible(true);
				break;
				default:
					mc.setVisible(false);
				break;
			}
		}
	}
	protected void onUpdatePartitionTruncateReuseStorage(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	switch(type) {
				case 37:
					mc.setVisible(true);
				break;
				default:
					mc.setVisible(false);
				break;
			}
		}
	}
	/**
	 * 7509 stays visible only for type 37.
	 */
	protected void onUpdatePartitionLocalIndex(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	switch(type) {
				case 37:
					mc.setVisible(true);
				break;
				default:
					mc.setVisible(false);
				break;
			}
		}
	}
	protected void onUpdatePartitionLocalIndexMakeUnusable(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	switch(type) {
				case 37:
					mc.setVisible(true);
				break;
				default:
					mc.setVisible(false);
				break;
			}
		}
	}
	protected void onUpdatePartitionLocalIndexRebuildUnusable(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	switch(type) {
				case 37:
					mc.setVisible(true);
				break;
				default:
					mc.setVisible(false);
				break;
			}
		}
	}
	/**
	 * 7512 stays visible for types 36 and 37. Case 36 adds the item only for an index that is not
	 * local, so for type 36 this decides nothing when the item was never added.
	 */
	protected void onUpdatePartitionSplit(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	switch(type) {
				case 36:
				case 37:
					mc.setVisible(true);
				break;
				default:
					mc.setVisible(false);
				break;
			}
		}
	}
	/**
	 * 7510 stays visible for types 36 and 37, although only case 37 adds it.
	 */
	protected void onUpdatePartitionMove(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true)
		{
			mc.setVisible(false);
		}
		else
		{	switch(type) {
				case 36:
				case 37:
					mc.setVisible(true);
				break;
				default:
					mc.setVisible(false);
				break;
			}
		}
	}

	/**
	 * Besides the shared gate, this hides 7514 when there is no session. For type 13 it repeats
	 * the analyzer and spatial-table checks, so each menu update can query the database again.
	 */
	protected void onUpdateSpatialAnalyzeIndex(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true || session == null)
		{
			mc.setVisible(false);
		}
		else
		{
			switch(type) {
				case 13:
					if (isSpatialAnalyzerInstalled() && isSpatialTable(session, name))
						mc.setVisible(true);
					else
						mc.setVisible(false);
					break;
				default:
					mc.setVisible(false);
					break;
			}
		}
	}
	/**
	 * Same as onUpdateSpatialAnalyzeIndex, but for command 7515, type 4 and isSpatialIndex.
	 */
	protected void onUpdateSpatialAnalyze(int type, String name, VdbIDLSession session, MenuCommandItem mc) {
		boolean disable = false;
		if ((name == null) || name.trim().equals("")) {
			disable = true;
		}
		
		if (!VxxTypeConstants.isSchemaType(type))
		{
		    disable = true;
		}
		
		if (disable == true || session == null)
		{
			mc.setVisible(false);
		}
		else
		{
			switch(type) {
				case 4:
					if (isSpatialAnalyzerInstalled() && isSpatialIndex(session, name))
						mc.setVisible(true);
					else
						mc.setVisible(false);
					break;
				default:
					mc.setVisible(false);
					break;
			}
		}
	}

	/**
	 * Reports whether the session supports option 18. A null session, a lost connection or an SQL
	 * error all count as unsupported.
	 */
	private boolean isSpatialOptionSupported(VdbIDLSession session)
	{
	    if (session == null) return false;
	    
		boolean supported = false;

		try {
			if (session.isOptionSupported((short) 18) == true) supported = true;
		} catch (VdbLostConnectionException lose_ex) {
            supported = false;
        } catch (VdbSQLException sql_ex) {
            supported = false;
        }
        return supported;
	}

	/** Escapes single quotes so the value can be used inside a SQL string literal. */
	private static String escapeSqlLiteral(String value) {
		// Doubling each quote keeps the value inside one literal; for example, O'NEIL becomes
		// O''NEIL.
		return value.replace("'", "''");
	}
	
	/**
	 * Expects an id of the form owner.name. Returns true when all_sdo_geom_metadata has at least
	 * one row for that exact owner and table name. It first checks the session and the spatial
	 * option, so one call can make two round trips.
	 */
	private boolean isSpatialTable(VdbIDLSession session, String name) {
	    
	    if (session == null) 
	        return false;

		boolean ret = false;

		if (isSpatialOptionSupported(session) == false) 
		    return false;

		int dotPos = name.indexOf('.');
		// The owner must be non-empty and something must follow the first dot, so ".T", "T" and
		// "S." all return false. Only the first dot splits the id, so "S.A.B" looks up the table
		// "A.B".
		if (dotPos < 1 || dotPos == name.length()-1) 
		    return false;

		String owner = name.substring(0, dotPos);
		String tableName = name.substring(dotPos + 1);
		try {
			String query = "SELECT DISTINCT table_name FROM all_sdo_geom_metadata WHERE owner = " + "'" + escapeSqlLiteral(owner) + "' ";
			query += "AND table_name = " + "'" + escapeSqlLiteral(tableName) + "' ";
			// Query failures are logged and treated as not spatial.
			VdbStringResultSet rs = new VdbStringResultSet(session.executeQuery(query));
			if (rs != null)
			  if (rs.getNumRows() > 0)
			      ret = true;
        } catch (VdbLostConnectionException lose_ex) {
            lose_ex.printStackTrace();
            ret = false;
        } catch (VdbSQLException sql_ex) {
            VxxtTRACE.out("isSpatialTable: VdbSQLException = " + sql_ex.sqlStmt);
            sql_ex.printStackTrace();
            ret = false;
        }
        return ret;
    }
    
	/**
	 * Same rules and splitting as isSpatialTable, checked against all_sdo_index_metadata by index
	 * owner and index name.
	 */
	private boolean isSpatialIndex(VdbIDLSession session, String name) {
	    
	    if (session == null) 
	        return false;

		boolean ret = false;

		if (isSpatialOptionSupported(session) == false) 
		    return false;

		int dotPos = name.indexOf('.');
		if (dotPos < 1 || dotPos == name.length()-1) 
		    return false;

		String owner = name.substring(0, dotPos);
		String indexName = name.substring(dotPos + 1);
		try {
			String query = "SELECT DISTINCT SDO_INDEX_NAME FROM all_sdo_index_metadata WHERE SDO_INDEX_OWNER = " + "'" + escapeSqlLiteral(owner) + "' ";
			query += "AND SDO_INDEX_NAME = " + "'" + escapeSqlLiteral(indexName) + "' ";
			VdbStringResultSet rs = new VdbStringResultSet(session.executeQuery(query));
			if (rs != null)
			  if (rs.getNumRows() > 0)
			      ret = true;
        } catch (VdbLostConnectionException lose_ex) {
            lose_ex.printStackTrace();
            ret = false;
        } catch (VdbSQLException sql_ex) {
            VxxtTRACE.out("isSpatialIndex:VdbSQLException = " + sql_ex.sqlStmt);
            sql_ex.printStackTrace();
            ret = false;
        }
        return ret;
	}
	
    /************************************************************************************************ 
    * Returns true if the type is a container type.
    *
    */
    protected static boolean isContainerType(int iVtsType) {
        // A container is anything isSchemaType rejects, so this is the exact negation of that
        // test.
        if (!VxxTypeConstants.isSchemaType(iVtsType)) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the spatial checks, this tests no database option first. It reads the locality column
     * of sys.dba_part_indexes for the owner and index, and returns true only when the first cell
     * equals LOCAL, ignoring case.
     */
    private boolean isLocalPartitionedIndex(VdbIDLSession session, String name) {
	    
	    if (session == null) 
	        return false;

		boolean ret = false;

		int dotPos = name.indexOf('.');
		if (dotPos < 1 || dotPos == name.length()-1) 
		    return false;

		String owner = name.substring(0, dotPos);
		// The index name is the text between the first and second dots; for example, "S.IDX.P1"
		// gives owner "S" and index "IDX".
		String indexName = name.substring(dotPos + 1, dotPos + 1 + name.substring(dotPos + 1).indexOf('.'));
		try {
			String query = "SELECT locality FROM sys.dba_part_indexes WHERE owner = " ;
			query += "'" + escapeSqlLiteral(owner) + "' ";
			query += "AND index_name = " + "'" + escapeSqlLiteral(indexName) + "' ";
			VdbStringResultSet rs = new VdbStringResultSet(session.executeQuery(query));
			// Only the first row and first column of the result are read.
			String str = rs.getItem(0, 0);
			if (str != null && str.toUpperCase().equals("LOCAL")) {
			    ret = true;
			} else {
			    ret = false;
			}
        } catch (VdbLostConnectionException lose_ex) {
            lose_ex.printStackTrace();
            ret = false;
        } catch (VdbSQLException sql_ex) {
            VxxtTRACE.out("isSpatialTable: VdbSQLException = " + sql_ex.sqlStmt);
            sql_ex.printStackTrace();
            ret = false;
        }
        return ret;
    }

    /**
     * Find Database Objects, command 10527, ends most cases of getMenuCommandItems and is also
     * added for schema-category nodes.
     */
    protected PopupMenuCommandItem getRMCI_FIND_DB_OBJECTS(String type) {
        return new PopupMenuCommandItem(10527, m_vtoMsgBundle.getMessage("10033", false), type, 2);
    }
	/**
	 * Single compile and multiple compile share command 7520. They differ in label and in the last
	 * constructor argument, 2 against 12.
	 */
	protected PopupMenuCommandItem getRMCI_COMPILE(String type) {
		String s= m_vttsMsgBundle.getMessage("3048", false);
		return new PopupMenuCommandItem(7520, s, type, 2);
	}
    /**
     * The analyze wizard is command 10520 with a last constructor argument of 14.
     */
    protected PopupMenuCommandItem getRMCI_ANALYZE_WIZARD(String type) {
		String s= m_vtoMsgBundle.getMessage("3319", false);
		return new PopupMenuCommandItem(10520, s, type, 14);
	}
	protected PopupMenuCommandItem getRMCI_MULTIPLE_COMPILE(String type) {
		String s= m_vttsMsgBundle.getMessage("3052", false);
		return new PopupMenuCommandItem(7520, s, type, 12);
	}

	/**
	 * The summary and OLAP advisors share command 10521. Case 32 adds exactly one of them in each
	 * branch, chosen from the selection data.
	 */
	protected PopupMenuCommandItem getRMCI_SUMMARY_ADVISOR(String type) {
		String s= m_vtoMsgBundle.getMessage("3320", false);
		return new PopupMenuCommandItem(10521, s, type, 2);
	}
	
	protected PopupMenuCommandItem getRMCI_OLAP_SUMMARY_ADVISOR(String type) {
		String s= m_vtoMsgBundle.getMessage("10088", false);
		return new PopupMenuCommandItem(10521, s, type, 2);
	}

	/**
	 * Enable and disable constraints (7522 and 7523) are added only by case 13.
	 */
	protected PopupMenuCommandItem getRMCI_ENABLE_CONSTRAINTS(String type) {
	return new PopupMenuCommandItem(7522, m_vttsMsgBundle.getMessage("3050", false), type, 2);
	}	

	protected PopupMenuCommandItem getRMCI_DISABLE_CONSTRAINTS(String type) {
		 return new PopupMenuCommandItem(7523, m_vttsMsgBundle.getMessage("3051", false), type, 2);
	}

	/**
	 * The I/O topology item, command 7527, is added only by cases 4 and 13, and only for a real
	 * object when file mapping is supported.
	 */
	protected PopupMenuCommandItem getRMCI_SHOW_IOTOPOLOGY(String type) {
		return new PopupMenuCommandItem(7527, m_vttsMsgBundle.getMessage("3056", false), type, 2);
	}
        
}
