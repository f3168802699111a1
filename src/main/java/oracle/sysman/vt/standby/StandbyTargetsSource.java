/*
 * Supplies a data-driven tree with target names from the target service, fetched on first use and
 * then cached. getTargetNameAt calls getTargets, which takes the service and key from the tree. It
 * then queries either all targets of getTargetType or only those at the location from
 * getLocationInfo, and copies the names into m_targets. m_fetchDone stops repeat queries until
 * refreshData clears it and the list. Subclasses choose the query by overriding the protected
 * hooks.
 */
package oracle.sysman.vt.standby;

import java.awt.Cursor;

import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public abstract class StandbyTargetsSource extends TreeDataSource implements OneDDataSourceListener
{
	protected String[] m_targets = null;
	protected boolean  m_fetchDone = false;

	public StandbyTargetsSource(DataDrivenTree tree)
	{
		super(tree);
		addDataSourceListener(this);
	}

	/**
	 * Returns the text "null", not a null reference; this string is the type passed to both target
	 * queries.
	 */
	protected String getTargetType() {
		return "null";
	}

	/**
	 * A null result makes getTargets query by type alone instead of by location.
	 */
	protected String[] getLocationInfo() {
		return null;
	}

	protected String getTargetNameAt(int index)
	{
		// The service is queried only on the first call after construction or refreshData; later
		// calls reuse m_targets.
		getTargets();
		if (m_targets != null) {
			return m_targets[index];
		}

		return null;
	}
	
	public void refreshData()
	{
		VxxtTRACE.out("StandbyTargetsSource.refreshData()");
		m_fetchDone = false;
		m_targets = null;
	}
	
	protected void getTargets()
	{
		if (m_fetchDone)
			return;

		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,getTree());

		Vdn vdn = null;
		VxxOEMKey k = null;
		
		DataDrivenTree tree = getTree();		
		// Only a StandbyTree provides the service and key; with any other tree vdn stays null, no
		// query runs and the fetch is still marked done.
		if ( (tree != null) && (tree instanceof StandbyTree)) {
			vdn = ((StandbyTree)tree).getTargetService();
			k = ((StandbyTree)tree).getEMKey();
		}
		 
		VdnTarget[] dbTargets = null;
		m_targets = null;
		
		if(vdn!=null) {
			try {
				if (getLocationInfo() == null) {
					dbTargets = getEquivalentTargets(vdn, k);
				}
				else {
					String[] locationInfo = getLocationInfo();
					// Returning here skips setting m_fetchDone, so the next call tries the fetch
					// again; the cursor is reset first because the reset at the end is bypassed.
					if (locationInfo[0] == null || locationInfo[1] == null) {
						VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
						return;
					}

					VdnTarget location = new VdnTarget(locationInfo[0], locationInfo[1]);
			
					dbTargets = vdn.getTargetsAtLocation(k, getTargetType(), location,false);
				}

				int l = dbTargets.length;
				m_targets = new String[l];
				for (int i=0; i<l; i++) {
					m_targets[i] = dbTargets[i].name;
				}
			}
			catch (VdnException e) {
				 VxxtTRACE.out("StandbyTargetsSource: VdnException " + e.reason);
				 VxxtTRACE.stackTrace();
			}
			catch (VxxSecurityException e) {
				 VxxtTRACE.out("VxxSecurityException" + e.reason);
			}
			catch (SystemException se) {
				// Show the alert from a separate thread so that it
				// does not block the GUI event queue.
				new AppAlertThread(this, se).start();

			}
		}
    
		// Set even after a caught exception, so a failed fetch leaves m_targets null until
		// refreshData runs.
		m_fetchDone = true;

		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,getTree());
	}
	
	static class AppAlertThread extends Thread {
		SystemException exception = null;
		private final StandbyTargetsSource owner;
	
		AppAlertThread(StandbyTargetsSource owner, SystemException e) {
			super("testThread");
			this.owner = owner;
			this.exception = e;
		}
	
		public void run() {
			// display this to the user.
		   Client.corbaExceptionEncountered(exception);
		}
	}
	
	protected VdnTarget[] getEquivalentTargets(Vdn vdn, VxxOEMKey k) throws VdnException, VxxSecurityException
	{
		return vdn.getTargets(k, getTargetType());
	}

	////////////////////
	// Implemented for OneDDataSourceListener
	///////////////////

	public void invalidateItems(OneDDataSourceEvent event) {}

	public void itemsAdded(OneDDataSourceEvent event) {}

	public void itemsRemoved(OneDDataSourceEvent event)
	{
		m_targets=null;
	}
}
