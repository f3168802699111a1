/*
 * Supplies popup menus and per-selection command items for event and job views, and keeps an
 * existing menu's items in step with the current selection. getMenuIDs and getOwnedTypes decide
 * which menus and selection types are offered from the connected client's job and event access.
 * getMenu builds a fixed menu for a name, and getMenuCommandItems builds context-menu entries for
 * one or more selections. updateMenu walks an already built menu and enables, disables, relabels
 * or swaps the command IDs of its items. Each method maps the selection's type string to a flag
 * and reads the context from a ContextSelection cast. The array overloads delegate to the
 * single-selection overloads for one selection and require all selections to share a type.
 */
package oracle.sysman.vt.console.omsCommon;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CommonMenuFactory extends MenuFactory {

	/**
	 * Loaded once for the class and shared by all instances; nearly every label comes from this
	 * bundle, looked up by key with the false flag on each call.
	 */
	private static MessageBundle vtcMsg = MessageBundle.getMessageBundle("Vtc");
	/**
	 * Used only for the label of command 930 in the two selection-specific branches of
	 * getMenuCommandItems.
	 */
	private static MessageBundle vtoMsg = MessageBundle.getMessageBundle("Vto");

	/**
	 * Returns the menu names getMenu can build, filtered by client access: both kinds of access
	 * give {"Event", "Job"}, only events gives {"Event"}, only jobs gives {"Job"}. No access or no
	 * OMS connection gives null.
	 */
	public String[] getMenuIDs()
	{
		ClientRuntime crunt = ClientRuntime.getDefault();
		// The connection check runs before the resource lookup, so getResource is only reached
		// while connected.
		if (!crunt.isConnectedToOMS())
		{
			return null;
		}
		// The cast requires the resource under this key to be an EMClient; any other type throws
		// ClassCastException.
		EMClient client  = (EMClient)crunt.getResource("EMSDK_CLIENT_RSC");

		if(client.hasAccessToJobs() && client.hasAccessToEvents())
		{
			return new String[] {"Event", "Job"};
		}
		else if (client.hasAccessToEvents())
		{
			return new String[] {"Event"};
		}
		else if (client.hasAccessToJobs())
		{
			return new String[] {"Job"};
		}

		return null;
	}

	/**
	 * Follows the same access branches as getMenuIDs but returns selection type strings. These are
	 * the strings getMenuCommandItems and updateMenu compare against, so a type added here needs
	 * matching branches there. For example, event access alone yields the three event strings.
	 */
	public String[] getOwnedTypes()
	{
		ClientRuntime crunt = ClientRuntime.getDefault();
		if (!crunt.isConnectedToOMS())
		{
			return null;
		}
		EMClient client  = (EMClient)crunt.getResource("EMSDK_CLIENT_RSC");

		if(client.hasAccessToJobs() && client.hasAccessToEvents())
		{
			return new String[]
			{
					"JOB",
					"EVENT",
					"EVENT_OCCURRENCE",
					"oracle_sysman_event",
					"oracle_sysman_job"
			};

		}
		else if (client.hasAccessToEvents())
		{
			return new String[]
			{
					"EVENT",
					"EVENT_OCCURRENCE",
					"oracle_sysman_event"
			};
		}
		else if (client.hasAccessToJobs())
		{
			return new String[]
			{
					"JOB",
					"oracle_sysman_job"
			};
		}

		return null;
	}

	/**
	 * No types beyond the owned ones are declared.
	 */
	public String[] getOtherTypes()
	{
		return null;
	}

	/**
	 * Builds a new popup for "Event" or "Job". Each item pairs a command ID with a Vtc label, and
	 * separators group the items. updateMenu finds items later by these IDs, so an ID changed here
	 * must also be changed in its switch cases.
	 */
	public LWPopupMenu getMenu(String menuName)
	{
		final LWPopupMenu popupMenu = new LWPopupMenu();
		MenuCommandItem menuCmd = null;
		LWMenuSeparator menuSep = null;

		// A null or empty name gives an empty menu, and so does an unknown name, but a missing OMS
		// connection gives null; callers must handle both results.
		if (menuName == null || menuName.length() == 0)
		{
			return popupMenu;
		}

		ClientRuntime crunt = ClientRuntime.getDefault();
		if (!crunt.isConnectedToOMS())
		{
			return null;
		}

		// The Event menu holds ten command items in four groups split by three separators. Some
		// IDs, such as 1001 and 1004, are only starting values that updateMenu may rewrite.
		if (menuName.equals("Event"))
		{
			String label = vtcMsg.getMessage("4601", false);
			menuCmd = new MenuCommandItem(1000, label);
			popupMenu.add(menuCmd);
			label = vtcMsg.getMessage("5501", false);
			menuCmd = new MenuCommandItem(1013, label);
			popupMenu.add(menuCmd);
			label = vtcMsg.getMessage("4602", false);
			menuCmd = new MenuCommandItem(1001, label);
			popupMenu.add(menuCmd);
			label = vtcMsg.getMessage("4618", false);
			menuCmd = new MenuCommandItem(1014, label);
			popupMenu.add(menuCmd);
			menuSep = new LWMenuSeparator();
			popupMenu.add(menuSep);

			label = vtcMsg.getMessage("4609", false);
			menuCmd = new MenuCommandItem(1007, label);
			popupMenu.add(menuCmd);
			menuSep = new LWMenuSeparator();
			popupMenu.add(menuSep);

			label = vtcMsg.getMessage("4605", false);
			menuCmd = new MenuCommandItem(1004, label);
			popupMenu.add(menuCmd);

			label = vtcMsg.getMessage("4611", false);
			menuCmd = new MenuCommandItem(1009, label);
			popupMenu.add(menuCmd);

			label = vtcMsg.getMessage("4614", false);
			menuCmd = new MenuCommandItem(1012, label);
			popupMenu.add(menuCmd);

			label = vtcMsg.getMessage("4638", false);
			menuCmd = new MenuCommandItem(1023, label);
			popupMenu.add(menuCmd);

			menuSep = new LWMenuSeparator();
			popupMenu.add(menuSep);

			label = vtcMsg.getMessage("4603", false);
			menuCmd = new MenuCommandItem(1002, label);
			popupMenu.add(menuCmd);

		}
		else if (menuName.equals("Job"))
		{
			String label = vtcMsg.getMessage("6100", false);
			menuCmd = new MenuCommandItem(1100, label);
			popupMenu.add(menuCmd);
			label = vtcMsg.getMessage("6101", false);
			menuCmd = new MenuCommandItem(1112, label);
			popupMenu.add(menuCmd);
			label = vtcMsg.getMessage("6102", false);
			menuCmd = new MenuCommandItem(1101, label);
			popupMenu.add(menuCmd);
			label = vtcMsg.getMessage("6104", false);
			menuCmd = new MenuCommandItem(1103, label);
			popupMenu.add(menuCmd);
			menuSep = new LWMenuSeparator();
			popupMenu.add(menuSep);

			label = vtcMsg.getMessage("6115", false);
			menuCmd = new MenuCommandItem(1105, label);
			popupMenu.add(menuCmd);
			label = vtcMsg.getMessage("6120", false);
			menuCmd = new MenuCommandItem(1108, label);
			popupMenu.add(menuCmd);

			label = vtcMsg.getMessage("6132", false);
			menuCmd = new MenuCommandItem(1116, label);
			popupMenu.add(menuCmd);

			menuSep = new LWMenuSeparator();
			popupMenu.add(menuSep);

			label = vtcMsg.getMessage("6103", false);
			menuCmd = new MenuCommandItem(1102, label);
			popupMenu.add(menuCmd);
		}

		return popupMenu;
	}

	/**
	 * Returns the command items for one selection, chosen by its type and context. A null
	 * selection, an unknown type, or a context that no case handles gives an empty Vector. The
	 * oracle_sysman types ignore context altogether.
	 */
	public Vector getMenuCommandItems( Selection selection )
	{
		String seln_type = null;
		Vector cmdItems = new Vector();

		if (selection == null)
		{
			return cmdItems;
		}

		VxxtTRACE.out("getMenuCommandItems", 2);
		VxxtTRACE.out("Selection: " + selection, 2);

		boolean isJob=false, isEventOccurrence=false,
		isEvent = false, isEMSysmanJob=false;

		// getType must not return null, since equals is called on it below.
		seln_type = selection.getType();

		// The context stays -1 when the selection is not a ContextSelection, because the failed
		// cast is swallowed. JOB and EVENT types then fall to their default cases and add nothing.
		int context = -1;
		try
		{
			ContextSelection cselection = (ContextSelection)selection;
			context = cselection.getContext();
		}
		catch(ClassCastException e) {}

		// "EVENT" and "EVENT_OCCURRENCE" share one flag, while "oracle_sysman_event" gets its own.
		// The checks run in order, so at most one flag is set.
		if ( seln_type.equals("JOB"))
		{
			isJob = true;
		}
		else if ( seln_type.equals("EVENT") ||
				seln_type.equals("EVENT_OCCURRENCE"))
		{
			isEventOccurrence = true;
		}
		else if (seln_type.equals("oracle_sysman_event"))
		{
			isEvent = true;
		}
		else if (seln_type.equals("oracle_sysman_job"))
		{
			isEMSysmanJob = true;
		}

		String label;
		PopupMenuCommandItem menuCommand = null;
		PopupMenuCommandItem menuCommand1 = null;

		if (isJob)
		{
			// Both job contexts fill the same four slots. Context 1 differs only in the first
			// label key ("6121" instead of "6102") and the last command ID (1110 instead of 1105).
			switch(context)
			{
			case 0: // all context

				menuCommand = new PopupMenuCommandItem(1101,
						vtcMsg.getMessage("6102", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);
				menuCommand = new PopupMenuCommandItem(1112,
						vtcMsg.getMessage("6101", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);
				menuCommand = new PopupMenuCommandItem(1103,
						vtcMsg.getMessage("6104", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);
				menuCommand = new PopupMenuCommandItem(1105,
						vtcMsg.getMessage("6115", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);

				break;

			case 1: // ack context

				menuCommand = new PopupMenuCommandItem(1101,
						vtcMsg.getMessage("6121", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);
				menuCommand = new PopupMenuCommandItem(1112,
						vtcMsg.getMessage("6101", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);
				menuCommand = new PopupMenuCommandItem(1103,
						vtcMsg.getMessage("6104", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);
				menuCommand = new PopupMenuCommandItem(1110,
						vtcMsg.getMessage("6115", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);

				break;

			default :

				break;
			}
		}
		else if (isEventOccurrence)
		{
			// Event items depend on context: 0 gives three items, 1 gives four, and 2 gives three.
			switch(context)
			{
			case 0: // all context

				menuCommand = new PopupMenuCommandItem(1017,
						vtcMsg.getMessage("4616", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);
				menuCommand = new PopupMenuCommandItem(1009,
						vtcMsg.getMessage("4611", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);
				menuCommand = new PopupMenuCommandItem(1007,
						vtcMsg.getMessage("5504", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);

				break;

			case 1: // ack context

				menuCommand = new PopupMenuCommandItem(1001,
						vtcMsg.getMessage("5500", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);
				menuCommand = new PopupMenuCommandItem(1014,
						vtcMsg.getMessage("5502", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);

				menuCommand = new PopupMenuCommandItem(1013,
						vtcMsg.getMessage("5501", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);
				menuCommand = new PopupMenuCommandItem(1004,
						vtcMsg.getMessage("5503", false),
						seln_type, 2);

				// disabled for statuses 207 and 209
				VtcxSelectionData selectionData = (VtcxSelectionData)selection.getData();

				// The cast requires the selection data to be a VtcxSelectionData. For status 207
				// or 209 the item is still added to the list and is only disabled.
				switch(selectionData.status)
				{
				case 207:
				case 209:
					menuCommand.setEnabled(false);
					break;
				default:
					break;
				}
				cmdItems.addElement(menuCommand);

				break;

			case 2: // copy context

				menuCommand = new PopupMenuCommandItem(1013,
						vtcMsg.getMessage("5501", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);
				menuCommand = new PopupMenuCommandItem(1017,
						vtcMsg.getMessage("4616", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);
				menuCommand = new PopupMenuCommandItem(1016,
						vtcMsg.getMessage("5507", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);

				break;

			default :

				break;
			}
		}
		else if (isEvent)
		{
			// Context is not read here. The list is 930 with a Vto label, then 914 with label
			// "4651" when EventPane is floating or 913 with "4650" otherwise, then a separator and
			// three event commands.
			boolean isFloatingPane = EventPane.isFloating();
			int commandId = -1;

			menuCommand1 = new PopupMenuCommandItem(930, vtoMsg.getMessage("10034", false),
					seln_type, 2);
			cmdItems.addElement(menuCommand1);

			if(isFloatingPane)
			{
				label = vtcMsg.getMessage("4651", false);
				commandId = 914;
			}else
			{
				label = vtcMsg.getMessage("4650", false);
				commandId = 913;
			}

			menuCommand = new PopupMenuCommandItem(commandId, label, seln_type, 2);
			cmdItems.addElement(menuCommand);

			// The separator object goes into the same Vector as the command items, so consumers
			// must accept elements that are not PopupMenuCommandItem.
			cmdItems.addElement(VtxSeperator.getSeperator());
			menuCommand = new PopupMenuCommandItem(1000,
					vtcMsg.getMessage("4601", false),
					seln_type, 2);
			cmdItems.addElement(menuCommand);
			menuCommand = new PopupMenuCommandItem(1012,
					vtcMsg.getMessage("4614", false),
					seln_type, 2);
			cmdItems.addElement(menuCommand);
			menuCommand = new PopupMenuCommandItem(1002,
					vtcMsg.getMessage("4603", false),
					seln_type, 2);
			cmdItems.addElement(menuCommand);
		}
		else if (isEMSysmanJob)
		{
			// Same layout as the event branch, but the floating state comes from JobPane and the
			// three trailing commands are job IDs.
			boolean isFloatingPane = JobPane.isFloating();
			int commandId = -1;

			menuCommand1 = new PopupMenuCommandItem(930, vtoMsg.getMessage("10034", false),
					seln_type, 2);
			cmdItems.addElement(menuCommand1);

			if(isFloatingPane)
			{
				label = vtcMsg.getMessage("4651", false);
				commandId = 914;
			}else
			{
				label = vtcMsg.getMessage("4650", false);
				commandId = 913;
			}

			menuCommand = new PopupMenuCommandItem(commandId, label, seln_type, 2);
			cmdItems.addElement(menuCommand);

			cmdItems.addElement(VtxSeperator.getSeperator());
			menuCommand = new PopupMenuCommandItem(1100,
					vtcMsg.getMessage("6100", false),
					seln_type, 2);
			cmdItems.addElement(menuCommand);
			menuCommand = new PopupMenuCommandItem(1108,
					vtcMsg.getMessage("6120", false),
					seln_type, 2);
			cmdItems.addElement(menuCommand);
			menuCommand = new PopupMenuCommandItem(1102,
					vtcMsg.getMessage("6103", false),
					seln_type, 2);
			cmdItems.addElement(menuCommand);
		}


		return cmdItems;
	}

	/**
	 * Multi-selection version. Null or empty input gives an empty Vector, one selection delegates,
	 * and mixed types give an empty Vector. Otherwise the first selection's type and context stand
	 * for all of them. Only JOB and event types produce items, so two oracle_sysman_job selections
	 * give an empty Vector.
	 */
	public Vector getMenuCommandItems( Selection[] selections)
	{
		Vector cmdItems = new Vector();

		if (selections==null || selections.length ==0)
		{
			return cmdItems;
		}
		if (selections.length == 1)
		{
			return getMenuCommandItems(selections[0]);
		}
		else if (!isSameTypeMultiSelections(selections))
		{
			return cmdItems;
		}

		VxxtTRACE.out("getMenuCommandItems", 2);
		VxxtTRACE.out("Selection: " + selections[0], 2);

		boolean isJob=false, isEventOccurrence=false;

		String seln_type = selections[0].getType();

		int context = -1;
		try
		{
			ContextSelection cselection = (ContextSelection)selections[0];
			context = cselection.getContext();
		}
		catch(ClassCastException e) {}

		if ( seln_type.equals("JOB"))
		{
			isJob = true;
		}
		else if ( seln_type.equals("EVENT") ||
				seln_type.equals("EVENT_OCCURRENCE"))
		{
			isEventOccurrence = true;
		}

		PopupMenuCommandItem menuCommand = null;

		// Each context keeps a smaller set than the single-selection version. For example, JOB in
		// context 0 yields only 1105.
		if (isJob)
		{
			switch(context)
			{
			case 0: // all context

				menuCommand = new PopupMenuCommandItem(1105,
						vtcMsg.getMessage("6115", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);
				break;
			case 1: // ack context

				menuCommand = new PopupMenuCommandItem(1110,
						vtcMsg.getMessage("6115", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);
				break;

			default :

				break;
			}
		}
		else if (isEventOccurrence)
		{
			switch(context)
			{
			case 0: // all context

				menuCommand = new PopupMenuCommandItem(1009,
						vtcMsg.getMessage("4611", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);
				menuCommand = new PopupMenuCommandItem(1007,
						vtcMsg.getMessage("5504", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);

				break;

			case 1: // ack context
				menuCommand = new PopupMenuCommandItem(1004,
						vtcMsg.getMessage("5503", false),
						seln_type, 2);
				// disabled for statuses 207 and 209
				VtcxSelectionData selectionData = (VtcxSelectionData)selections[0].getData();

				switch(selectionData.status)
				{
				case 207:
				case 209:
					menuCommand.setEnabled(false);
					break;
				default:
					break;
				}
				cmdItems.addElement(menuCommand);
				break;

			case 2: // copy context

				menuCommand = new PopupMenuCommandItem(1016,
						vtcMsg.getMessage("5507", false),
						seln_type, 2);
				cmdItems.addElement(menuCommand);
				break;

			default :

				break;
			}
		}


		return cmdItems;
	}

	/**
	 * Loops over the menu's components and adjusts only the MenuCommandItem ones, matched by their
	 * current command ID. Some cases rewrite an item's ID and label in place, flipping it between
	 * the pairs 1001/1017, 1004/1016 and 1105/1110. Because the new ID lands in the partner case,
	 * which holds the reverse rewrite, later calls can flip it back. For example, 1001 with an
	 * event in context 0 becomes 1017 with label "4616", and a later context 1 turns it back into
	 * 1001 with "4602".
	 */
	public void updateMenu( Selection selection,
			LWPopupMenu popupMenu )
	{
		VxxtTRACE.out("updateMenu", 2);
		VxxtTRACE.out("Selection: " + selection, 2);

		boolean isJob=false, isEventOccurrence=false;

		// Both the selection and its type must be non-null, since both are dereferenced directly.
		String seln_type = selection.getType();

		int context = -1;
		try
		{
			ContextSelection cselection = (ContextSelection)selection;
			context = cselection.getContext();
		}
		catch(ClassCastException e) {}

		if ( seln_type.equals("JOB"))
		{
			isJob = true;
		}
		else if ( seln_type.equals("EVENT") ||
				seln_type.equals("EVENT_OCCURRENCE"))
		{
			isEventOccurrence = true;
		}

		Container container = popupMenu.getContent();
		// The count is read once; the loop changes items but never adds or removes components, so
		// the count stays valid.
		int componentCount = container.getComponentCount();
		Component component;
		MenuCommandItem menuItem = null;
		for (int i = 0; i < componentCount; i++)
		{
			component = container.getComponent(i);
			if (component instanceof MenuCommandItem )
			{
				menuItem = (MenuCommandItem)component;

				// IDs with no case, such as 1000, 1002, 1012, 1100, 1102 and 1108, fall to the
				// default case and keep their current state.
				switch(menuItem.getCommandId())
				{

				case 902:
					if (isEventOccurrence || isJob)
					{
						menuItem.setEnabled(true);
					}
					else
					{
						menuItem.setEnabled(false);
					}
					break;
				case 910:
					if (isEventOccurrence || isJob)
					{
						menuItem.setEnabled(true);
					}
					else
					{
						menuItem.setEnabled(false);
					}
					break;
				// Jobs enable 911 in every context, but event selections enable it only outside
				// context 0, including the no-context value -1.
				case 911:
					if (isJob)
					{
						menuItem.setEnabled(true);
					}
					else if (isEventOccurrence && context != 0)
					{
						menuItem.setEnabled(true);
					}
					else
						menuItem.setEnabled(false);
					break;
				// For a single selection, 930 is enabled whatever the type.
				case 930:
					menuItem.setEnabled(true);
					break;
				case 1001:
					if (isEventOccurrence)
					{
						if (context == 0 || context == 2)
						{
							menuItem.setCommandId(1017);
							menuItem.setLabel(vtcMsg.getMessage("4616", false));
						}
						menuItem.setEnabled(true);
					}
					else
						menuItem.setEnabled(false);
					break;
				case 1004:
					if (isEventOccurrence && context == 1)
					{
						// disabled for statuses 207 and 209
						VtcxSelectionData selectionData = (VtcxSelectionData)selection.getData();

						// This applies the same status rule as getMenuCommandItems. The default
						// branch re-enables the item, since an earlier update may have disabled
						// it.
						switch(selectionData.status)
						{
						case 207:
						case 209:
							menuItem.setEnabled(false);
							break;
						default:
							menuItem.setEnabled(true);
							break;
						}
					}
					else if (isEventOccurrence && context == 2)
					{
						// In context 2 this item is relabelled and becomes 1016. The next call
						// then handles it under case 1016, which turns it back into 1004 in
						// context 1.
						menuItem.setLabel(vtcMsg.getMessage("5507", false));
						menuItem.setCommandId(1016);
						menuItem.setEnabled(true);
					}
					else
						menuItem.setEnabled(false);
					break;
				case 1007:
					if (isEventOccurrence && context == 0)
					{
						menuItem.setEnabled(true);
					}
					else
						menuItem.setEnabled(false);
					break;
				case 1009:
					if (isEventOccurrence && context == 0)
					{
						menuItem.setEnabled(true);
					}
					else
						menuItem.setEnabled(false);
					break;
				case 1013:
					if (isEventOccurrence)
					{
						menuItem.setEnabled(true);
					}
					else
						menuItem.setEnabled(false);
					break;
				case 1014:
					if (isEventOccurrence)
					{
						menuItem.setEnabled(true);
					}
					else
						menuItem.setEnabled(false);
					break;
				case 1016:
					if (isEventOccurrence)
					{
						if (context == 2)
						{
							menuItem.setEnabled(true);
						}
						else if (context == 1)
						{
							menuItem.setLabel(vtcMsg.getMessage("4605", false));
							menuItem.setCommandId(1004);
							menuItem.setEnabled(true);
						}
						else
							menuItem.setEnabled(false);
					}
					else
						menuItem.setEnabled(false);
					break;
				case 1017:
					if (isEventOccurrence)
					{
						if (context == 1)
						{
							menuItem.setCommandId(1001);
							menuItem.setLabel(vtcMsg.getMessage("4602", false));
						}
						menuItem.setEnabled(true);
					}
					else
						menuItem.setEnabled(false);
					break;
				// Only event selections in context 2 qualify, and only while the event pane's
				// history panel exists and reports it has been initialized.
				case 1023:
					if (isEventOccurrence && context == 2)
					{
						EventPane evtPane = EventPane.getPane();
						if ((evtPane.m_eventHistoryPanel != null) &&
								evtPane.m_eventHistoryPanel.hasBeenInitialized() )
						{
							menuItem.setEnabled(true);
						}
					}
					else
					{
						menuItem.setEnabled(false);
					}
					break;
				// In contexts 0 and 1 the label is reset to "6102". Any other context keeps the
				// current label but still enables the item for jobs.
				case 1101:
					if (isJob)
					{
						if (context == 0 ||
								context == 1)
						{
							menuItem.setLabel(vtcMsg.getMessage("6102", false));
						}
						menuItem.setEnabled(true);
					}
					else
					{
						menuItem.setEnabled(false);
					}
					break;
				case 1103:
					if (isJob)
					{
						menuItem.setEnabled(true);
					}
					else
					{
						menuItem.setEnabled(false);
					}
					break;
				// In context 1 this becomes 1110 with label "6116". Case 1110 turns it back into
				// 1105 with "6115" when the context returns to 0.
				case 1105:
					if (isJob && context == 1)
					{
						menuItem.setCommandId(1110);
						menuItem.setLabel(vtcMsg.getMessage("6116", false));
						menuItem.setEnabled(true);
					}
					else if (isJob && context == 0)
					{
						menuItem.setEnabled(true);
					}
					else
						menuItem.setEnabled(false);
					break;
				case 1110:
					if (isJob && context == 0)
					{
						menuItem.setCommandId(1105);
						menuItem.setLabel(vtcMsg.getMessage("6115", false));
						menuItem.setEnabled(true);
					}
					else if (isJob && context == 1)
					{
						menuItem.setEnabled(true);
					}
					else
						menuItem.setEnabled(false);
					break;
				case 1112:
					if (isJob)
					{
						menuItem.setEnabled(true);
					}
					else
						menuItem.setEnabled(false);
					break;
				// Requires a job selection in context 1 and JobPane's log view to exist and have
				// been initialized.
				case 1116:
					if (isJob && context == 1)
					{
						JobPane evtPane = JobPane.getPane();
						if ((evtPane.m_jobLogView != null) &&
								evtPane.m_jobLogView.hasBeenInitialized() )
						{
							menuItem.setEnabled(true);
						}
					}
					else
					{
						menuItem.setEnabled(false);
					}
					break;
				default:
					break;

				}
			}
		}
	}

	/**
	 * Sorts the input into zero selections, mixed types, or same-type multiple selections; a
	 * single selection is handed to the other overload. It then walks the menu like the single
	 * version, but commands that work on one item (902, 910, 1001, 1013, 1014, 1017, 1101, 1103,
	 * 1112) are always disabled here.
	 */
	public void updateMenu( Selection[] selections,
			LWPopupMenu popupMenu )
	{
		boolean isMultiSelections = false;
		boolean isZeroSelection = false, isMultiSelectionsMixedType = false,
		isJob=false, isEventOccurrence=false;
		int context = -1;

		if (selections==null || selections.length ==0)
		{
			VxxtTRACE.out("updateMenu: No Selection.", 2);
			isZeroSelection = true;
		}
		else
		{
			if (selections.length == 1)
			{
				updateMenu(selections[0], popupMenu);
				return;
			}
			else if (!isSameTypeMultiSelections(selections))
			{
				isMultiSelectionsMixedType = true;
			}
			else
			{
				VxxtTRACE.out("updateMenu", 2);
				VxxtTRACE.out("Selection: " + selections[0], 2);

				isMultiSelections = true;

				String seln_type = selections[0].getType();

				try
				{
					ContextSelection cselection = (ContextSelection)selections[0];
					context = cselection.getContext();
				}
				catch(ClassCastException e) {}

				if ( seln_type.equals("JOB"))
				{
					isJob = true;
				}
				else if ( seln_type.equals("EVENT") ||
						seln_type.equals("EVENT_OCCURRENCE"))
				{
					isEventOccurrence = true;
				}
				else
				{
					// A same-type multi-selection that is neither job nor event returns here and
					// leaves the menu untouched, for example two oracle_sysman_event selections.
					return;
				}

			}
		}

		// Zero and mixed-type selections also reach this loop with every type flag false, so most
		// cases below disable their items.
		Container container = popupMenu.getContent();
		int componentCount = container.getComponentCount();
		Component component;
		MenuCommandItem menuItem = null;
		for (int i = 0; i < componentCount; i++)
		{
			component = container.getComponent(i);
			if (component instanceof MenuCommandItem )
			{
				menuItem = (MenuCommandItem)component;

				switch(menuItem.getCommandId())
				{
				case 902:
					menuItem.setEnabled(false);
					break;
				case 910:
					menuItem.setEnabled(false);
					break;
				case 911:
					if (isJob && isMultiSelections)
					{
						menuItem.setEnabled(true);
					}
					else if (isEventOccurrence && isMultiSelections && context != 0)
					{
						menuItem.setEnabled(true);
					}
					else
						menuItem.setEnabled(false);
					break;
				// Enabled only for same-type multiple selections; zero or mixed selections disable
				// it.
				case 930:
					if( isMultiSelections )
					{
						menuItem.setEnabled(true);
					}
					else
						menuItem.setEnabled(false);
					break;
				case 1001:
					menuItem.setEnabled(false);
					break;
				// Follows the same 1004/1016 flip as the single version but has no status check,
				// so in context 1 the item is always enabled.
				case 1004:
					if (isZeroSelection)
					{
						menuItem.setEnabled(false);
					}
					else if (isMultiSelections && isEventOccurrence)
					{
						if (context == 1)
						{
							menuItem.setEnabled(true);
						}
						else if (context == 2)
						{
							menuItem.setLabel(vtcMsg.getMessage("5507", false));
							menuItem.setCommandId(1016);
							menuItem.setEnabled(true);
						}
						else
							menuItem.setEnabled(false);
					}
					else
						menuItem.setEnabled(false);
					break;
				case 1007:
					if (isZeroSelection)
					{
						menuItem.setEnabled(false);
					}
					else if (isMultiSelections && isEventOccurrence)
					{
						if (context == 0)
						{
							menuItem.setEnabled(true);
						}
						else
							menuItem.setEnabled(false);
					}
					else
						menuItem.setEnabled(false);
					break;
				case 1009:
					if (isMultiSelections && isEventOccurrence && context == 0)
					{
						menuItem.setEnabled(true);
					}
					else
						menuItem.setEnabled(false);
					break;
				case 1013:
					menuItem.setEnabled(false);
					break;
				case 1014:
					menuItem.setEnabled(false);
					break;
				case 1016:
					if (isZeroSelection)
					{
						menuItem.setEnabled(false);
					}
					else if (isMultiSelections && isEventOccurrence)
					{
						if (context == 2)
						{
							menuItem.setEnabled(true);
						}
						else if (context == 1)
						{
							menuItem.setLabel(vtcMsg.getMessage("4605", false));
							menuItem.setCommandId(1004);
							menuItem.setEnabled(true);
						}
						else
							menuItem.setEnabled(false);
					}
					else if (isMultiSelectionsMixedType)
						menuItem.setEnabled(false);
					break;
				case 1017:
					menuItem.setEnabled(false);
					break;
				case 1023:
					if (isEventOccurrence && context == 2)
					{
						EventPane evtPane = EventPane.getPane();
						if ((evtPane.m_eventHistoryPanel != null) &&
								evtPane.m_eventHistoryPanel.hasBeenInitialized() )
						{
							menuItem.setEnabled(true);
						}
					}
					else
					{
						menuItem.setEnabled(false);
					}
					break;
				case 1101:
					menuItem.setEnabled(false);
					break;
				case 1103:
					menuItem.setEnabled(false);
					break;
				// For multiple jobs the item is enabled in any context. Context 1 rewrites it to
				// 1110 with label "6116", and other contexts keep the current ID.
				case 1105:
					if (isMultiSelections && isJob)
					{
						if (context == 1)
						{
							menuItem.setCommandId(1110);
							menuItem.setLabel(vtcMsg.getMessage("6116", false));
						}
						menuItem.setEnabled(true);
					}
					else
						menuItem.setEnabled(false);
					break;
				// The mirror of case 1105: context 0 rewrites it back to 1105 with label "6115",
				// and the item stays enabled for multiple jobs.
				case 1110:
					if (isMultiSelections && isJob)
					{
						if (context == 0)
						{
							menuItem.setCommandId(1105);
							menuItem.setLabel(vtcMsg.getMessage("6115", false));
						}
						menuItem.setEnabled(true);
					}
					else
						menuItem.setEnabled(false);
					break;
				case 1112:
					menuItem.setEnabled(false);
					break;
				case 1116:
					if (isJob && context == 1)
					{
						JobPane evtPane = JobPane.getPane();
						if ((evtPane.m_jobLogView != null) &&
								evtPane.m_jobLogView.hasBeenInitialized() )
						{
							menuItem.setEnabled(true);
						}
					}
					else
					{
						menuItem.setEnabled(false);
					}
					break;

				default:
					break;

				}
			}
		}
		selections = null;

	}

	/**
	 * True only when there are at least two selections and every type equals the first one's. The
	 * loop stops at the first mismatch, so i then stays below the length. For example, JOB, JOB,
	 * EVENT stops at i = 2 with length 3 and gives false, while JOB, JOB reaches i = 2 = length
	 * and gives true. A null first type skips the loop, leaving i = 1, so the result is false.
	 */
	public boolean isSameTypeMultiSelections(Selection[] selections)
	{
		boolean isMultiSelections = false;
		// multi selections, but they need to be of the same type
		if (selections != null && selections.length > 1)
		{
			String firstSelType = selections[0].getType();
			int i = 1;
			while ((firstSelType != null) &&(i < selections.length))
			{
				String cmpTyp = selections[i].getType();
				if (!firstSelType.equals(cmpTyp))
				{
					break;
				}
				i++;
			}

			if (i == selections.length)
			{
				isMultiSelections = true;
			}
		}
		return isMultiSelections;
	}

}
