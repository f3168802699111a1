/*
 * Makes the static tree item source reloadable: retry refetches and repopulates, and setReinit
 * drops the items and marks the source unpopulated.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;

public abstract class StandbyDataSource extends StaticItemSource
{
	public StandbyDataSource(DataDrivenTree dataDrivenTree)
	{
		super(dataDrivenTree);
	}

	public void retry()
	{
		internal_refetchData();
		super.populateData();
	}

	public void setReinit()
	{
		// Static mode is switched off while data and items are cleared and switched back on
		// afterwards, leaving the source static but unpopulated.
		setStatic(false);
		clearData();
		m_items = null;
		m_populated = false;
		setStatic(true);
	}
}
