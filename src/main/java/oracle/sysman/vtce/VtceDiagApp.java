/*
 * Opens a threshold property sheet for a diagnostic chart's metric. setThreshold stores the given
 * context in a field that every other method reads, so it must run first. It loads console
 * integrators once for the class and scans the first metric's thresholds by their state bits. It
 * then either opens an event sheet for a matching threshold, or builds an empty diagnostic event
 * seeded with backend default values. showPropertySheet picks the sheet class and, for diagnostic
 * sheets, decides editability from backend target lookups; failures along the way are traced and
 * shown as alerts on the chart frame.
 */
package oracle.sysman.vtce;

import java.awt.Cursor;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.NodeProperty;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vde.VdeDiagMetric;
import oracle.sysman.vde.VdeDiagThreshold;
import oracle.sysman.vde.VdeInternalException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtceDiagApp 
{
	/**
	 * Set on each setThreshold call and read by every helper, including showAlert, so none of them
	 * works before the first setThreshold.
	 */
	private VtceDiagEventContext        m_vtceDiagEventContext;
	private MessageBundle               m_vtcMsgBundle = MessageBundle.getMessageBundle ("Vtc");

	/**
	 * Cached answer to whether the client can reach events; it is static, so all instances share
	 * it, and null means not yet asked or the last attempt failed.
	 */
	private static Boolean              m_bEventSystemAccessible = null;
	private static final int            UNDEFINED_INDEX = -1;
	private static final String         NODE_PROPERTY_VALUE_817 = "8.1.7.0.0";

	/**
	 * Set only after loadIntegrators returns, so a throw from it leaves the flag false and the
	 * next setThreshold tries again.
	 */
	private static boolean              m_bIntegratorsLoaded = false;

    /**
     * Lazily filled by classForName on first use and kept for later calls; only the class names
     * are read.
     */
    static Class vdeEventClass;
    static Class vdeDiagEventClass;

	public VtceDiagApp() {}

	/**
	 * Returns the same context object it was given, after it may have been changed by the sheets
	 * and by the default-threshold setters.
	 */
	public VtceDiagEventContext setThreshold (VtceDiagEventContext vtceDiagEventContext, VdeDiagMetric [] vdeNonVisibleMetric) 
		throws VtoCreationFailureException, VdeInternalException, VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdbTransactionException, SystemException
	{
		VdnTarget           target = null;
		m_vtceDiagEventContext = vtceDiagEventContext;

		// The current cursor is saved so that both the early restore after loading the integrators
		// and the finally block can put it back.
		Cursor              curr = m_vtceDiagEventContext.getChartFrame ().getCursor ();
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_vtceDiagEventContext.getChartFrame ());

		try
		{
			if (!m_bIntegratorsLoaded)
			{
				// Load the integrators just once
				ConsoleComponent.loadIntegrators(ClientRuntime.getDefault(), m_vtceDiagEventContext.getEMClient(),true);
				m_bIntegratorsLoaded = true;
			}

			// The wait cursor covers only integrator loading; the backend calls and the modal
			// sheet below run with the normal cursor.
			VtxWindowsUtil.setCursor(curr, m_vtceDiagEventContext.getChartFrame ());

			int nIndexOfVisibleThreshold = UNDEFINED_INDEX;
			int nIndexOfNonvisibleThreshold = UNDEFINED_INDEX;
			VdeDiagThreshold visibleThreshold = null;
			if (vdeNonVisibleMetric != null && vdeNonVisibleMetric.length > 0)
			{
				if (vdeNonVisibleMetric[0].thresholds != null && vdeNonVisibleMetric[0].thresholds.length > 0)
				{
					for (int i = 0; i < vdeNonVisibleMetric[0].thresholds.length; i++)
					{

						VdeDiagThreshold vdeNonVisibleThreshold1 = vdeNonVisibleMetric[0].thresholds[i];
						// A threshold matches when events are reachable, bit 0x40 is set and bits
						// 0x80 to 0x400 are clear; e.g. states {0x20, 0x60} with events reachable
						// give index 0 as non-visible, then index 1 as the match and the loop
						// stops.
						if (isEventSystemAccessible() && ((vdeNonVisibleThreshold1.nState & 0x40) > 0) && ((vdeNonVisibleThreshold1.nState & 0x80) == 0) && ((vdeNonVisibleThreshold1.nState & 0x100) == 0) && ((vdeNonVisibleThreshold1.nState & 0x200) == 0) && ((vdeNonVisibleThreshold1.nState & 0x400) == 0))
						{
							nIndexOfVisibleThreshold = i;
							// Resetting here lets a later match override any earlier 0x20 hit;
							// without a match the last threshold with bit 0x20 wins.
							nIndexOfNonvisibleThreshold = -1;
							break;
						}
						// non-visible threshold
						if ((vdeNonVisibleThreshold1.nState & 0x20) > 0)
						{
							nIndexOfNonvisibleThreshold = i;
						}
					}
				}
			}

			// If a visible event exists, treat it as visible
			// regardless of any invisible event
			if (nIndexOfVisibleThreshold >= 0)
			{
				// visible threshold
				VTCEEvent dlg = null;

				try
				{
					visibleThreshold = vdeNonVisibleMetric[0].thresholds[nIndexOfVisibleThreshold];
					// The fields VdeEvent and VdeDiagEvent pass only the class name; the
					// threshold's event ID is converted to its decimal string.
					dlg = new VTCEEvent((vdeEventClass == null ? (vdeEventClass = classForName("oracle.sysman.vde.VdeEvent")) : vdeEventClass).getName(), m_vtceDiagEventContext.getSessionKey(), m_vtceDiagEventContext.getVboEventServer(), Long.toString(visibleThreshold.nEventID), 3, visibleThreshold.strEventOwner, m_vtceDiagEventContext.getImageLoader(), m_vtceDiagEventContext.getChartFrame());

					target = new VdnTarget(m_vtceDiagEventContext.getTargetName(), m_vtceDiagEventContext.getTargetType());
					dlg.setProgressPageTarget(target);
				}
				catch (VtoCreationFailureException e)
				{
					VxxtTRACE.out(e);
					// Rethrown after tracing so the outer catch traces it again and shows its
					// reason as an alert instead of propagating it.
					throw e;
				}

				// modify, all threshold properties
				dlg.setPageConfiguration(new VtcxPageConfiguration(1, 5));

				String [] strObjNameArray = new String [1];
				strObjNameArray[0] = dlg.m_serverObj.getDisplayName ();
				// The title comes from message 8202 of the Vtc bundle, with the event's display
				// name as its single argument.
				showPropertySheet(dlg, m_vtcMsgBundle.getMessage("8202", false, strObjNameArray), m_vtceDiagEventContext);
			}
			else
			{
				// invisible threshold
				VdeDiagMetric vdeDiagMetric [] = new VdeDiagMetric [1];
				VdeDiagThreshold vdeDiagThreshold [] = new VdeDiagThreshold [1];
				
				// State for default thresholds
				vdeDiagThreshold[0] = new VdeDiagThreshold (16, 0, 0, null, "0", "0", 0);

				vdeDiagMetric [0] = new VdeDiagMetric (m_vtceDiagEventContext.getMetricID (), 
													   m_vtceDiagEventContext.getDataSourceName (), 
													   m_vtceDiagEventContext.getTargetName (), 
													   m_vtceDiagEventContext.getTargetType (), 
													   vdeDiagThreshold);

				// Get the Metric threshold defaults
				m_vtceDiagEventContext.getEMClient();
				// Asks the backend for the stored defaults of this metric and target, using a
				// request that holds one placeholder threshold.
				VdeDiagMetric[] vdeDefaultMetric = EMClient.getBackendEventManager().getThresholds(m_vtceDiagEventContext.getSessionKey(), vdeDiagMetric);

				// Use the default values if any, when getting the invisible thresholds
				if ((vdeDefaultMetric != null) 
												&& (vdeDefaultMetric.length > 0) 
													&& (vdeDefaultMetric[0].thresholds != null) 
														&& (vdeDefaultMetric[0].thresholds.length > 0))
				{
					// Only the first returned threshold is used; when none come back the context's
					// defaults are left as they were.
					m_vtceDiagEventContext.setWarningThresholdDefault(vdeDefaultMetric[0].thresholds[0].nWarning);
					m_vtceDiagEventContext.setAlertThresholdDefault(vdeDefaultMetric[0].thresholds[0].nAlert);
				}

				VtcxPageConfiguration vtcxPageCfg = null;
				// Operation 1 with context 4 edits the existing non-visible threshold, whose
				// values are copied into the context first; operation 0 creates a new one.
				if (nIndexOfNonvisibleThreshold >= 0)
				{
					// modify
					VdeDiagThreshold nonVisibleThreshold = vdeNonVisibleMetric[0].thresholds[nIndexOfNonvisibleThreshold];
					m_vtceDiagEventContext.setAlertThreshold(nonVisibleThreshold.nAlert);
					m_vtceDiagEventContext.setWarningThreshold(nonVisibleThreshold.nWarning);
					vtcxPageCfg = new VtcxPageConfiguration (1, 4);
				}
				else
				{
					// create
					vtcxPageCfg = new VtcxPageConfiguration (0, 4);
				}

				//The event object here is not filled with anything.
				//It is used because the createModal method in the VtceDiagEventPropSheet uses
				//the page configuration of the event object to display the corresponding propertysheet
				VtceDiagEvent dlg = null;
				// The event carries this app and the context, so the sheet can reach the same
				// context that setThreshold later returns.
				dlg = new VtceDiagEvent (this, (vdeDiagEventClass == null ? (vdeDiagEventClass = classForName("oracle.sysman.vde.VdeDiagEvent")) : vdeDiagEventClass).getName(),m_vtceDiagEventContext);
				dlg.setDiagChartOnlyThreshold(true);
				dlg.setPageConfiguration(vtcxPageCfg);

				// Passes an empty title; showPropertySheet sends this configuration, which is not
				// (1, 5), to the diagnostic sheet branch.
				showPropertySheet(dlg, "", m_vtceDiagEventContext);
			}
		}
		catch (VtoCreationFailureException e)
		{
			VxxtTRACE.out(e);
			showAlert(e.reason);
		}
		catch (InitException e)
		{
			VxxtTRACE.out(e);    
			showAlert(e.getMessage ());
		}
		catch (SystemException ex)
		{
		    VxxtTRACE.out(ex);
			// CORBA system failures are passed to the client's shared handler rather than to a
			// plain alert.
			showCorbaExceptionAlert (ex);
		}
		finally
		{
			// Runs on every exit, including exceptions that are declared but not caught here, so
			// the cursor is always put back.
			VtxWindowsUtil.setCursor(curr, m_vtceDiagEventContext.getChartFrame ());
		}
		return m_vtceDiagEventContext;
	}

	/**
	 * Only pages configured as (1, 5) go to the event sheet; every other page is cast to
	 * VtceDiagEvent, which holds for the events setThreshold builds.
	 */
	private void showPropertySheet(VTCEEvent dlg, String strTitle, VtceDiagEventContext vtceDiagEventCtx)
	{
		try
		{
			// modify, all threshold properties
			if((dlg.getPageConfiguration().operation == 1) &&
			   (dlg.getPageConfiguration().context == 5))
			{
				new VtceEventPropSheet(vtceDiagEventCtx, dlg.getPageConfiguration()).createModal(dlg,vtceDiagEventCtx.getChartFrame (), strTitle); 
			}
			else
			{
				// Short-circuits, so no backend target query is made when events are unreachable
				// and the sheet is then read-only.
				boolean bEditableOnAgentVersion = isEventSystemAccessible() && !isTargetManuallyConfigured((VtceDiagEvent) dlg, vtceDiagEventCtx.getTargetName (), vtceDiagEventCtx.getTargetType ());


				//DB targets monitored by agent releases prior to 9.0 are not editable
            	if(bEditableOnAgentVersion 
					&& (vtceDiagEventCtx.getTargetType ().compareTo ("oracle_sysman_database") == 0))
            	{
                	bEditableOnAgentVersion = !isTargetManagedByPre9iAgent((VtceDiagEvent) dlg, vtceDiagEventCtx.getTargetName (), vtceDiagEventCtx.getTargetType ());
            	}
				

				//Node targets monitored by agent releases prior to 8.1.7 are not editable
				if(bEditableOnAgentVersion 
					&& (vtceDiagEventCtx.getTargetType ().compareTo ("oracle_sysman_node") == 0))
				{
					bEditableOnAgentVersion = !isTargetManagedByPre817Agent((VtceDiagEvent) dlg, vtceDiagEventCtx.getTargetName (), vtceDiagEventCtx.getTargetType ());
				}

				// Modal, so this call returns only after the sheet closes.
				new VtceDiagEventPropSheet(vtceDiagEventCtx, dlg.getPageConfiguration(), bEditableOnAgentVersion).createModal(dlg, vtceDiagEventCtx.getChartFrame (), strTitle);
			}
		}
		catch (NullPointerException ex)
		{
			// A null anywhere in building or showing the sheet is traced, and the sheet is simply
			// not shown.
			VxxtTRACE.out(ex);
		}
	}

	/**
	 * Any lookup failure is shown as an alert and reported as not manually configured, which
	 * leaves the sheet editable if events are reachable.
	 */
	private boolean isTargetManuallyConfigured(VtceDiagEvent dlg, String targetName, String targetType)
	{
		boolean bIsTargetManuallyConfigured = false;
		try
		{
			VdnTarget target = new VdnTarget(targetName, targetType);
			Vdn backendTargetService = m_vtceDiagEventContext.getEMClient().getBackendTargetService();
			bIsTargetManuallyConfigured = backendTargetService.isTargetManuallyConfigured(m_vtceDiagEventContext.getSessionKey(), target);
		}
		catch (VdnException e)
		{
			VxxtTRACE.out(e);			
			showAlert(e.getMessage());
		}
		catch (InitException e)
		{
			VxxtTRACE.out(e);    
			showAlert(e.getMessage ());
		}
		catch (VxxSecurityException e)
		{
			VxxtTRACE.out(e);    
			showAlert(e.getMessage ());
		}
		return bIsTargetManuallyConfigured;
	}

    /**
     * Looks up the target, then its host by nodeName as a node target, and returns
     * NodeProperty.isPre82 for that host item; lookup failures return false, keeping the sheet
     * editable.
     */
    private boolean isTargetManagedByPre9iAgent(VtceDiagEvent dlg, String targetName, String targetType)
    {
		VdnTargetItem vdnHostTarget = null;
        try
        {
            VdnTarget vdnTarget = new VdnTarget(targetName, targetType);
			Vdn backendTargetService = m_vtceDiagEventContext.getEMClient().getBackendTargetService();

            VdnTargetItem dbTargetItem = backendTargetService.getTargetInfo(m_vtceDiagEventContext.getSessionKey(), vdnTarget);

            // A null target item would throw a NullPointerException here, which showPropertySheet
            // catches.
            VdnTarget vdnHostOfDBTarget = new VdnTarget(dbTargetItem.nodeName, "oracle_sysman_node");

            vdnHostTarget = backendTargetService.getTargetInfo(m_vtceDiagEventContext.getSessionKey(), vdnHostOfDBTarget);
        }
        catch (VdnException e)
        {
			VxxtTRACE.out(e);
            showAlert(e.getMessage());
            return false;
        }
        catch (InitException e)
        {
			VxxtTRACE.out(e);
            showAlert(e.getMessage());
            return false;
        }
        catch (VxxSecurityException e)
        {
			VxxtTRACE.out(e);
            showAlert(e.getMessage());
            return false;
        }
        return NodeProperty.isPre82(vdnHostTarget);
    }

	// True when the host's agent version is older than 8.1.7 or not reported
    private boolean isTargetManagedByPre817Agent(VtceDiagEvent dlg, String targetName, String targetType)
    {
		// For a node target the first lookup returns the node itself, and its nodeName is looked
		// up again as the host.
		VdnTargetItem vdnHostTarget = null;
        try
        {
            VdnTarget vdnTarget = new VdnTarget(targetName, targetType);
			Vdn backendTargetService = m_vtceDiagEventContext.getEMClient().getBackendTargetService();

            VdnTargetItem dbTargetItem = backendTargetService.getTargetInfo(m_vtceDiagEventContext.getSessionKey(), vdnTarget);

            VdnTarget vdnHostOfDBTarget = new VdnTarget(dbTargetItem.nodeName, "oracle_sysman_node");

            vdnHostTarget = backendTargetService.getTargetInfo(m_vtceDiagEventContext.getSessionKey(), vdnHostOfDBTarget);

			String strAgentVersionKey = "agentVersion";

			boolean bFound = false;
			// Every property named agentVersion is checked, in any letter case; e.g. a value of
			// "9.2.0.1.0" compares above "8.1.7.0.0", so the method returns false and editing
			// stays allowed.
			for (int intIndex = 0; intIndex < vdnHostTarget.nodeProperties.length; intIndex++)
			{
				if ((vdnHostTarget.nodeProperties[intIndex].name).equalsIgnoreCase(strAgentVersionKey))
				{
					bFound = true;
					String strAgentVersionValue = vdnHostTarget.nodeProperties[intIndex].value;

					// Numeric order of the dotted parts: "8.1.6.0.0" sorts below "8.1.7.0.0", while
					// "9.0.1.0.0" and "10.1.0.0.0" do not.
					if (VdbUtil.compareVersion (strAgentVersionValue, NODE_PROPERTY_VALUE_817) < 0)
					{
						return true;
					}
				}
			}

			// Reached only when every agentVersion value compared at or above 8.1.7; if none was
			// found, the method falls through to true.
			if(bFound)
			{
				return false;
			}
        }
        catch (VdnException e)
        {
			VxxtTRACE.out(e);
            showAlert(e.getMessage());
            // Backend failures return false, so the sheet stays editable instead of being locked.
            return false;
        }
        catch (InitException e)
        {
			VxxtTRACE.out(e);
            showAlert(e.getMessage());
            return false;
        }
        catch (VxxSecurityException e)
        {
			VxxtTRACE.out(e);
            showAlert(e.getMessage());
            return false;
        }
        return true;
    }

	/**
	 * Delegates to the client's shared CORBA failure handling.
	 */
	final public void showCorbaExceptionAlert (SystemException ex)
	{
		oracle.sysman.emSDK.client.omsClient.Client.corbaExceptionEncountered(ex);
	}

	/**
	 * The alert is parented to the chart frame from the current context and runs at once.
	 */
	final public void showAlert(String message)
	{
		AppAlert	alert = new AppAlert (m_vtceDiagEventContext.getChartFrame (), message, 1, 1);
		alert.runAlert ();             
	}


	/**
	 * Asks the EMClient from the current context once, then serves every instance from the static
	 * cache.
	 */
	private boolean isEventSystemAccessible ()
	{
		if (m_bEventSystemAccessible == null)
		{
			try
			{
				if (m_vtceDiagEventContext.getEMClient().hasAccessToEvents ())
				{
					m_bEventSystemAccessible = new Boolean (true);
				}
				else
				{
					m_bEventSystemAccessible = new Boolean (false);
				}
			}
			catch (InitException e)
			{
				VxxtTRACE.out(e);    
				showAlert(e.getMessage ());
				// Left null so the next call queries again, while this call reports no access.
				m_bEventSystemAccessible = null;
				return false;
			}
		}

		return m_bEventSystemAccessible.booleanValue ();
	}

	/**
	 * Turns a missing class into a NoClassDefFoundError, which the callers do not catch.
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		} catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
