package oracle.sysman.vtce;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;
import oracle.sysman.vtcConsole.vtcx.VtcxTaggedTaskObject;
import oracle.sysman.vtcConsole.vtcx.VtcxTaskInitException;
import oracle.sysman.vtcConsole.vtcx.VtcxTasksPage;
import oracle.sysman.vtcConsole.vtcx.VtcxTasksSource;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Lists test definitions from the registry for an event client. The registry is the source and the
 * client's tree is the destination.
 */
public class VTCETestsPage extends VtcxTasksPage implements ValidationHandler
{

	public VTCETestsPage(String namingPrefix, VtcxClient client)
	{
		/**
		 * Call super.  Our page will inhert all the functionality of the TasksPage
		 * which is not overwritten or overridden in this subclass.
		 */
		super(namingPrefix, client);
		// The client must be a VTCEEvent, or this cast throws ClassCastException. setObject makes
		// the same cast.
		m_client = (VTCEEvent)client;

		setHelpBook("master");
		setHelpTopic("VTCETestsPage");
		setUIDeferred(true);
	}

	public void setObject(VtoObject vtoObject)
	{
		super.setObject(vtoObject);
		m_client = (VTCEEvent)vtoObject;
	}
	
	protected void cleanup()
	{
		m_client = null;
		super.cleanup();
	}

	protected void onCreatePage()
	{
		super.onCreatePage();

		/**
		 * Source for us is the Registry, Destination is the client
		 */
		setSource(new VtcxTasksSource(getEMClientRegistry(), m_client));
		setDestination(m_client.getTreeWithControls());
		setSourceLabel(VTCEEvent.messageBundle.getMessage("8200", false));
		setDestinationLabel(VTCEEvent.messageBundle.getMessage("8201", false));

		validate();
	}
	
	protected String handleSpecialCase(String aItemKey)
	{
		/**
		 * System wide tests need to be differentiated by their operating system
		 */
		return aItemKey.concat(m_client.getOS());
	}

	/**
	 * Enqueues one Selection for each test definition that initializes. A definition whose init
	 * throws goes to anExceptionQueue, so one bad entry does not stop the rest.
	 */
	protected void getTaskDefinitionObjects
	(
		String aItemKey
		, VxxqGenericQueue aQueue
		, VxxqGenericQueue anExceptionQueue
	) throws RegistryException
	{
		
		TestDefinition[] tdVector = null;
		TestDefinition[] tdSysTests = null;
		int i = 0;
		int n = 0;
		Vector vectors = new Vector();

		VdeEvent event = (VdeEvent)getServerObj();

		event.unsolicitedEventsEnabled();

		/**
		 * Load up the standard types
		 */
		 tdVector = getEMClientRegistry().getAvailableTests(aItemKey);
		 // n counts every definition, so the array can end with null slots when some fail init.
		 // For example, with 5 definitions and one failure, slots 0 to 3 are filled and slot 4
		 // stays null.
		 n += tdVector.length;
		 vectors.addElement(tdVector);
		
		/**
		 * Add the OS-specific tests, too, if the item is a node
		 */
		if ( aItemKey.equalsIgnoreCase("oracle_sysman_node") == true )
		{
			// OS-specific tests are added only for node items, matched ignoring case, and they
			// follow the standard tests.
			tdSysTests = getEMClientRegistry().getOSSpecificTests(m_client.getOS());
			
			n += tdSysTests.length;
			vectors.addElement(tdSysTests);
		}

		/**
		 * Convert all into something spportable by our UI
		 */
		VtcxCommonTaskDefinitionObject[] taskDefObjArray = new VtcxCommonTaskDefinitionObject[n];

		/**
		 * Handle each object
		 */
		int nIndex = 0;
		Enumeration vectorsEnumeration = vectors.elements();
		while(vectorsEnumeration.hasMoreElements())
		{
			TestDefinition[] tdArray = (TestDefinition[])vectorsEnumeration.nextElement();
			
			for (i = 0; i < tdArray.length; i++)
			{
				taskDefObjArray[nIndex] = new VtcxCommonTaskDefinitionObject(tdArray[i]);
				try
				{
					taskDefObjArray[nIndex].init();
				}
				catch(VtcxTaskInitException exc)
				{
					// nIndex does not advance, so the next definition reuses this slot.
					taskDefObjArray[nIndex] = null;
					anExceptionQueue.enqueue(exc);
				}
	
				if(taskDefObjArray[nIndex] != null)
				{
					/**
					 * Set the loader so we can draw our icons
					 */
					taskDefObjArray[nIndex].setImageLoader(m_client.getImageLoader());
					Selection item = new Selection("EVENT_TEST", "Tests");
					item.setData(new VtcxTaggedTaskObject(taskDefObjArray[nIndex]));
					aQueue.enqueue(item);
					nIndex++;
				}
			}
		}
	}

	/**
	 * Store the definitions away for reuse (item state has changed)
	 */
	protected void storeSelectionForType(String type, Selection[] selection)
	{
		// The table is static, so stored selections are shared by every instance of this page.
		// Hashtable rejects a null type or selection with a NullPointerException.
		m_htTaskObjects.put(type, selection);
	}

	/**
	 * Fetches the definitions for reuse (item state has changed)
	 */
	protected Selection[] getSelectionForType(String aKey)
	{
		return((Selection[])m_htTaskObjects.get(aKey));
	}

	/**
	 * For operation 1 or 4, the page is read-only in context 1 or 2 and otherwise editable only
	 * while the object is modifiable. For operation 0, it is read-only in context 4 or 5. Every
	 * other case uses the superclass behavior.
	 */
	protected void configureDisplay()
	{
		int operation = myConfiguration.operation;
		int context = myConfiguration.context;

		if ( (operation == 1) || (operation == 4) )
		{
			if ( (context == 2) || (context == 1) )
			{
				setEditable(false);
			}
			else
			{
				/**
				 * We enable/disable this depending on the object's state
				 */
				if(m_client.isObjModifiable())
				{
					setEditable(true);
				}
				else
				{
					setEditable(false);
				}
			}
		}
		else if (operation == 0)
		{
			if ( (context == 4) || (context == 5) )
			{
				setEditable(false);
			}
			else
			{
				super.configureDisplay();
			}
		}
		else
		{
			super.configureDisplay();
		}
	}

	protected void onSetActive()
	{
		super.onSetActive();

		/**
		 * Disable ourself if we're disabled in the apropos taskflow context
		 * or our object has become disabled
		 */
		if ( (myConfiguration.operation == 1) && (myConfiguration.context == 0) )
		{
			// This applies only to operation 1, context 0. Editability and the client's view mode
			// are kept opposite, with view mode on whenever the object cannot be modified.
			if(m_client.isObjModifiable())
			{
				setEditable(true);
				VxxtTRACE.out("VTCETestsPage.onSetActive setViewMode false");
				m_client.setViewMode(false);
			}
			else
			{
				/**
				 * When this happens, we become disabled
				 */
				setEditable(false);
				VxxtTRACE.out("VTCETestsPage.onSetActive setViewMode true");
				m_client.setViewMode(true);
			}
		}
	}
	
	private	VTCEEvent m_client = null;

	private	static Hashtable m_htTaskObjects = new Hashtable(4);
}
