/*
 * Builds the right-click menu for replication tree nodes. getMenuCommandItems reads the
 * selection's numeric type, session and folder flag, then picks entries with a switch on that
 * number, or by the plain type string when no number is set. It copies the AWT MenuItem entries
 * into a PopupCommandMenu and passes that to updateMenu, which hands it to the inherited
 * extract-menu update. getOwnedTypes names the object and container types this factory answers
 * for. Each entry is built from a command id, a label from one of the two static bundles, the node
 * type and the value 2.
 */
package oracle.sysman.vtt.vttl;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Menu factory for replication nodes; it holds no per-instance state, so one instance can serve
 * many selections.
 */
public class ReplicatMenuFactory extends DbMenuFactory
{

	/**
	 * Bundle for the labels of most replication entries in the switch below.
	 */
	private static MessageBundle    m_vtolMenuMsgBundle = MessageBundle.getMessageBundle("VtolMenu");
	/**
	 * Second bundle, used only for the labels of commands 10510, 10511 and 10527.
	 */
	private static MessageBundle    m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

	//override to implement menu creation
	public Vector getMenuCommandItems(Selection oSelection)
	{

		// The vector holds menu entries and separators in display order. It is returned in every
		// case, never null, and an empty vector means no menu.
		Vector oMenuCommadItems = new Vector();		//popup menu container

		if (oSelection == null) return oMenuCommadItems;

		// The selection ID is the default object name; folders blank it further down.
		String szObjectName = oSelection.getID();			//get current selected node's name (actually its the "key" used for storage)
		VdbIDLSession oDbSession = null;
		// -1 means no numeric type. Only an EMSelection can replace it, and a value other than -1
		// sends control into the switch instead of the string check.
		int iVxxType = -1;
		String szNodeType = oSelection.getType();
		boolean bIsCategory = false;	//node could be a folder, container or child object

		if (oSelection instanceof EMSelection)
		{
			oDbSession = ((EMSelection)oSelection).getTargetSession();
			iVxxType = ((EMSelection)oSelection).getVxxType();
			// For an EMSelection the type string comes from the numeric index and replaces
			// getType(). If the lookup gives null or an empty string, the check below returns an
			// empty menu.
			szNodeType = VxxTypeConstants.typeIndextoName(iVxxType);
			bIsCategory = ((EMSelection)oSelection).isNodeTypeFolder();
		}

		String szTargetName = null;
		String szTargetType = null;

		// A folder stands for no single object, so an empty name is what reaches updateMenu.
		if (bIsCategory) szObjectName = "";


		if ((szNodeType == null) || (szNodeType.length() == 0)) return oMenuCommadItems;				//unidentified, return empty menu
		else 
		{
			if(iVxxType != -1)//vxx type takes priority if present
			{
				//cases are vxx type indices
				switch (iVxxType)
				{
					// Every 110 node gets command 6120. Quick edit and remove go only to objects,
					// and the shared list/report entries from the superclass follow for both.
					case 110:
						oMenuCommadItems.addElement(
						new PopupMenuCommandItem(6120
																			, m_vtolMenuMsgBundle.getMessage("3011",false)
																			, szNodeType
																			, 2) );

						if (!bIsCategory)	//objects only, not containers
						{
							oMenuCommadItems.addElement(getRMCI_SYS_QUICK_EDIT(szNodeType));
							oMenuCommadItems.addElement(getRMCI_SYS_REMOVE(szNodeType));
						}

						addCommonObjectMenus(oMenuCommadItems, LIST_REPORT, bIsCategory, szNodeType);
						break;

					// Folders and objects both get 6130, 6132, 6133 and 6137. For an object the
					// full order is 6130, quick edit, 6132, 6133, 6137, remove, then the shared
					// entries.
					case 111:
						oMenuCommadItems.addElement(
						new PopupMenuCommandItem(6130
																			, m_vtolMenuMsgBundle.getMessage("3021",false)
																			, szNodeType
																			, 2) );
						if (bIsCategory)
						{
							oMenuCommadItems.addElement(
								new PopupMenuCommandItem(6132
																					, m_vtolMenuMsgBundle.getMessage("3022",false)
																					, szNodeType
																					, 2) );

							oMenuCommadItems.addElement(
									new PopupMenuCommandItem(6133
																						, m_vtolMenuMsgBundle.getMessage("3023",false)
																						, szNodeType
																						, 2) );

							oMenuCommadItems.addElement(
									new PopupMenuCommandItem(6137
																						, m_vtolMenuMsgBundle.getMessage("3017",false)
																						, szNodeType
																						, 2) );
						}
						else
						{
							oMenuCommadItems.addElement(getRMCI_SYS_QUICK_EDIT(szNodeType));

							oMenuCommadItems.addElement(
								new PopupMenuCommandItem(6132
																					, m_vtolMenuMsgBundle.getMessage("3022",false)
																					, szNodeType
																					, 2) );

							oMenuCommadItems.addElement(
									new PopupMenuCommandItem(6133
																						, m_vtolMenuMsgBundle.getMessage("3023",false)
																						, szNodeType
																						, 2) );

							oMenuCommadItems.addElement(
									new PopupMenuCommandItem(6137
																						, m_vtolMenuMsgBundle.getMessage("3017",false)
																						, szNodeType
																						, 2) );

							oMenuCommadItems.addElement(getRMCI_SYS_REMOVE(szNodeType));
						}

						addCommonObjectMenus(oMenuCommadItems, LIST_REPORT, bIsCategory, szNodeType);
						break;

					// Same shape as case 110, but with command 6123 under label 3021, the label
					// 6130 uses in case 111.
					case 112:
						oMenuCommadItems.addElement(
						new PopupMenuCommandItem(6123
																			, m_vtolMenuMsgBundle.getMessage("3021",false)
																			, szNodeType
																			, 2) );

						if (!bIsCategory)	//objects only, not containers
						{
							oMenuCommadItems.addElement(getRMCI_SYS_QUICK_EDIT(szNodeType));
							oMenuCommadItems.addElement(getRMCI_SYS_REMOVE(szNodeType));
						}

						addCommonObjectMenus(oMenuCommadItems, LIST_REPORT, bIsCategory, szNodeType);
						break;

					// Cases 126 to 129 each add one entry whether or not the node is a folder.
					// Cases 126 and 128 give the same 6180 entry that VttlMasterSiteProxy returns.
					case 126:
						oMenuCommadItems.addElement(
								new PopupMenuCommandItem(6180
																				, m_vtolMenuMsgBundle.getMessage("3019",false)
																				, szNodeType
																				, 2) );

						break;

					case 127:
						oMenuCommadItems.addElement(
								new PopupMenuCommandItem(6181
																				, m_vtolMenuMsgBundle.getMessage("3020",false)
																				, szNodeType
																				, 2) );

						break;

					case 128:
						oMenuCommadItems.addElement(
								new PopupMenuCommandItem(6180
																				, m_vtolMenuMsgBundle.getMessage("3019",false)
																				, szNodeType
																				, 2) );

						break;

					case 129:
						oMenuCommadItems.addElement(
								new PopupMenuCommandItem(6014
																				, m_vtolMenuMsgBundle.getMessage("3018",false)
																				, szNodeType
																				, 2) );

						break;

					// Create is offered to folders too. Objects also get create-like, quick edit,
					// a separator, commands 6201, 10510 and 6202, and remove. No shared entries
					// are added here.
					case 135:
						oMenuCommadItems.addElement(getRMCI_SYS_CREATE(szNodeType));
						if (!bIsCategory)	//objects only, not containers
						{
							oMenuCommadItems.addElement(getRMCI_SYS_CREATE_LIKE(szNodeType));
							oMenuCommadItems.addElement(getRMCI_SYS_QUICK_EDIT(szNodeType));
							oMenuCommadItems.addElement(VtxSeperator.getSeperator());

							oMenuCommadItems.addElement(new PopupMenuCommandItem(
									6201, 
									m_vtolMenuMsgBundle.getMessage("3024", false), 
									szNodeType, 2));

			                oMenuCommadItems.addElement(new PopupMenuCommandItem(
			                        10510, 
			                        m_vtoMsgBundle.getMessage("3313", false), 
			                        szNodeType, 2));
							
							oMenuCommadItems.addElement(new PopupMenuCommandItem(
							                                                    6202
							                                                      , m_vtolMenuMsgBundle.getMessage("3025",false)
							                                                      , szNodeType
							                                                      , 2));

							oMenuCommadItems.addElement(getRMCI_SYS_REMOVE(szNodeType));
							
						}
						break;

					// A folder gets only command 10511. An object shows it after quick edit and a
					// separator, followed by 6203 and remove.
					case 136:
						if(bIsCategory)
						{
							oMenuCommadItems.addElement(
								new PopupMenuCommandItem(10511
																							, m_vtoMsgBundle.getMessage("3314",false)
																							, szNodeType
																							, 2) );
							
						}
						else
						{
							oMenuCommadItems.addElement(getRMCI_SYS_QUICK_EDIT(szNodeType));

							oMenuCommadItems.addElement(VtxSeperator.getSeperator());

							oMenuCommadItems.addElement(
								new PopupMenuCommandItem(10511
																							, m_vtoMsgBundle.getMessage("3314",false)
																							, szNodeType
																							, 2) );

							oMenuCommadItems.addElement(new PopupMenuCommandItem(6203
							                                                       , m_vtolMenuMsgBundle.getMessage("3026",false)
							                                                       , szNodeType
							                                                       , 2));

							oMenuCommadItems.addElement(getRMCI_SYS_REMOVE(szNodeType));
						}
						break;

					// The three indices share one menu: 6204 for all, plus quick edit and remove
					// for objects.
					case 161:
					case 162:
					case 163:
						oMenuCommadItems.addElement(
									new PopupMenuCommandItem(6204
																						, m_vtolMenuMsgBundle.getMessage("3027",false)
																						, szNodeType
																						, 2) );

						if (!bIsCategory)	//objects only, not containers
						{
							oMenuCommadItems.addElement(getRMCI_SYS_QUICK_EDIT(szNodeType));
							oMenuCommadItems.addElement(getRMCI_SYS_REMOVE(szNodeType));
						}

						break;

					// Any other index adds nothing, so the menu-building step below is skipped and
					// the empty vector is returned.
					default:
						break;
				}
			}
			else //no vxx type, fall to old type
			{
				// This test reads the selection's own getType(), not szNodeType. Only this
				// category string gets find, a separator and the SQL executor.
				if(oSelection.getType().equals("oracle.sysman.vtl.DistributedCategory"))
				{
					oMenuCommadItems.addElement(getRMCI_FIND_DB_OBJECTS(szNodeType));
					oMenuCommadItems.addElement(VtxSeperator.getSeperator());
					oMenuCommadItems.addElement(getRMCI_SQL_EXECUTOR(szNodeType));
				}
			}
			// The popup is built only when there are entries. Elements that are not MenuItem
			// instances are left out of it, but the returned vector keeps them all.
			if(oMenuCommadItems != null && oMenuCommadItems.size()>0)
			{
				PopupCommandMenu oContextMenu = new PopupCommandMenu();
				int iMenuItemsCount = oMenuCommadItems.size();
				for (int i=0; i<iMenuItemsCount; i++)
				{
					if (oMenuCommadItems.elementAt(i) instanceof MenuItem)
						oContextMenu.add((MenuItem)oMenuCommadItems.elementAt(i));
				}

				updateMenu(szNodeType, szObjectName, oDbSession, oContextMenu);
			}

			return oMenuCommadItems;
		}
	}

	/**
	 * Delegates straight to the inherited updateExtractMenu, passing the session as a plain
	 * Object.
	 */
	private void updateMenu(String szType, String szObjName, Object oDbSession, PopupCommandMenu oMenu)
	{
		//update the extract menu
		updateExtractMenu(szType, szObjName, oDbSession, oMenu);
	}

	/**
	 * Find-objects entry, used only in the string-type branch of getMenuCommandItems.
	 */
	protected PopupMenuCommandItem getRMCI_FIND_DB_OBJECTS(String szType)
	{
		return(new PopupMenuCommandItem(10527
																		, m_vtoMsgBundle.getMessage("10033",false)
																		, szType
																		, 2) );
	}

	/**
	 * Returns true when there is no session or when the query fails, and otherwise true only when
	 * the first row has at least one column. The name is quoted into the SQL text, so O'X is sent
	 * as 'O''X'.
	 */
	private boolean isInstantiated(VdbIDLSession oDbSession, String szObjName)
	{

		if (oDbSession == null) return true;

		boolean bRet = false;

		StringBuffer sbQ = new StringBuffer("select 1 from sys.dba_repcat_template_sites where refresh_template_name = '");
		//quotes doubled so the name stays inside the SQL literal
		sbQ.append(szObjName == null ? null : szObjName.replace("'", "''"));
		sbQ.append("'");

		String szQ = sbQ.toString();

		String rsl[][];

		try
		{
			// The result is a row-by-column string array; it may be null or empty when nothing
			// matches.
			rsl = oDbSession.executeQuery(szQ);

			if (rsl != null &&
			    rsl.length > 0 &&
			    rsl[0] != null &&
			    rsl[0].length > 0 &&
			    rsl[0].length > 0) bRet = true;

		}catch(VdbSQLException e)
		{
			VxxtTRACE.out(e);
			VxxtTRACE.stackTrace();
			return true;//to be safe
		}catch(VdbLostConnectionException e)
		{
			VxxtTRACE.out(e);
			VxxtTRACE.stackTrace();
			return true;//to be safe
		}
		return bRet;
	}

	/**
	 * Returns false without a session. Otherwise a comparison result of zero or more, meaning the
	 * same or a later version, gives true, and a negative result gives false. On either database
	 * error it only logs and keeps the default of true.
	 */
	public static boolean isOracleVersion(VdbIDLSession dbSession, String szVer)
	{
		if (dbSession == null) return false;

		boolean bRet = true;
		try{
			int iVer = dbSession.compareDatabaseProductVersionTo(szVer);
			bRet = iVer >= 0;
		}
		catch(VdbLostConnectionException e)
		{
			VxxtTRACE.out(e.toString());
		}
		catch(VdbSQLException e)
		{
			VxxtTRACE.out(e.toString());
		}
		return bRet;
	}

	/**
	 * Each of the 18 object types is followed by its container type from VxxTypes, and the
	 * category string checked in getMenuCommandItems comes last, for 37 names in all.
	 */
	public String[] getOwnedTypes()
	{
		String[] astrReturn = null;
		return(new String[]{	"oracle_sysman_masterGroup"
							, VxxTypes.getContainerType("oracle_sysman_masterGroup")

		                   ,	"oracle_sysman_template"						//template
		                   ,	VxxTypes.getContainerType("oracle_sysman_template")

		                   ,	"oracle_sysman_snapshotGroup"
		                   ,	VxxTypes.getContainerType("oracle_sysman_snapshotGroup")

		                   ,	"oracle_sysman_masterGroupObject"
		                   ,	VxxTypes.getContainerType("oracle_sysman_masterGroupObject")

		                   ,	"oracle_sysman_masterSite"
		                   ,	VxxTypes.getContainerType("oracle_sysman_masterSite")

		                   ,	"oracle_sysman_administration"
		                   ,	VxxTypes.getContainerType("oracle_sysman_administration")

		                   ,	"oracle_sysman_multimasterRep"
		                   ,	VxxTypes.getContainerType("oracle_sysman_multimasterRep")

		                   ,	"oracle_sysman_snapshotRep"
		                   ,	VxxTypes.getContainerType("oracle_sysman_snapshotRep")

		                   ,	"oracle_sysman_snapshotGroupObject"
		                   ,	VxxTypes.getContainerType("oracle_sysman_snapshotGroupObject")

		                   ,	"oracle_sysman_snapshotSite"
		                   ,	VxxTypes.getContainerType("oracle_sysman_snapshotSite")

		                   , "oracle_sysman_refreshGroup"
		                   ,	VxxTypes.getContainerType("oracle_sysman_refreshGroup")

		                   ,	"oracle_sysman_snapshot"
		                   ,	VxxTypes.getContainerType("oracle_sysman_snapshot")

		                   , "oracle_sysman_snapshotLog"
		                   ,	VxxTypes.getContainerType("oracle_sysman_snapshotLog")

		                   ,	"oracle_sysman_ias_template"
		                   ,	VxxTypes.getContainerType("oracle_sysman_ias_template")

		                   ,	"oracle_sysman_inst_ias_template"
		                   ,	VxxTypes.getContainerType("oracle_sysman_inst_ias_template")

						   ,    "oracle_sysman_stream_capture"
						   ,    VxxTypes.getContainerType("oracle_sysman_stream_capture")

						   ,    "oracle_sysman_stream_propagate"
						   ,    VxxTypes.getContainerType("oracle_sysman_stream_propagate")

						   ,    "oracle_sysman_stream_apply"
		                   ,	VxxTypes.getContainerType("oracle_sysman_stream_apply")
						
			               ,	"oracle.sysman.vtl.DistributedCategory"
						 }
		        );
	}
}
