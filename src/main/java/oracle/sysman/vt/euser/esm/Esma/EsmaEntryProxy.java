/*
 * Tree proxy for entry nodes that turns a selected item's label into a DN through the data
 * source's label hash, then handles it one of two ways. In dialog-driven trees,
 * treeSelectionChanging stores the DN on the top data source as its last selection. In standalone
 * trees, onTreeSelectionChanged builds an EsmaEntryGuiObject for the DN and asks the app to show
 * it, keeping the result for nodeOpened. m_selectedDN is shared state, so getSelectedEntryDN
 * reports whatever the last refreshSelection stored.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDNDataSource;

public class EsmaEntryProxy extends EsmoTreeProxy
{
	private boolean	m_topNodeOpened 	= false;
	/**
	 * Starts empty, so a call to getSelectedEntryDN before any selection prints a trace and
	 * returns "".
	 */
	private String  m_selectedDN		= "";

	private EsmtDNDataSource m_dataSource = null;
	private EsmaEntriesDataSource m_topDataSource = null;

	protected boolean m_dialogDrivenTree = false;

	public EsmaEntryProxy() {
	}

	public EsmaEntryProxy(EsmaEntriesDataSource topDataSource, DataDrivenTree tree, EsmtDNDataSource dataSource, boolean isDialog)
	{
		super(tree);

		m_dialogDrivenTree 	= isDialog;
		m_dataSource 		= dataSource;
             m_topDataSource     = topDataSource;
	}

	protected String getBaseDN(String label)
	{
		// A label missing from the hash yields a null DN, which then becomes m_selectedDN.
		String s = (String)m_dataSource.getLabelHash().get(label);

		debug("getBaseDN: " + label + " : " + s);

		return s;
	}

	public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem treeItem)
	{
		super.treeSelectionChanging(e, treeItem);

		try
		{
			// Passing a null app is allowed here because the dialog branch of refreshSelection
			// never uses the app.
			if (m_dialogDrivenTree)
				refreshSelection(treeItem, m_dialogDrivenTree, null);
			else
				debug("treeSelectionChanging: no dialog for selection");
                }
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public void onTreeSelectionChanged(DTreeSelectionEvent e, TreeItem treeItem)
	{
		Object app = getTree().getAppComponent();

		// Only standalone trees build a GUI object; other cases are just logged.
		if (standAlone())
		{
			if ( app instanceof EsmoAppComponent)
			{
				EsmoAppComponent esmApp = (EsmoAppComponent)app;

				try
				{
					refreshSelection(treeItem, m_dialogDrivenTree, esmApp);
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}
			}
			else debug("treeSelectionChanged: bad app type!");
		}
		else debug("onTreeSelectionChenged: improper call!");
	}

	protected void refreshSelection(TreeItem treeItem, boolean dialog, EsmoAppComponent app)
		throws Exception
	{
		EsmcEdClient client = (EsmcEdClient)getClientForExisting();

		String label = treeItem.getID();

		m_selectedDN = getBaseDN(label);

		debug("refreshSelection :: treeSelectionChanged: " + label);
		debug("refreshSelection :: " + m_selectedDN);

		// This branch dereferences app, so it needs a non-null EsmoAppComponent, which
		// onTreeSelectionChanged ensures with its instanceof check.
		if (!dialog) {
                   debug("refreshSelection: selection requires a gui object..");
                   client.setName(treeItem.getID());
                   if (!m_dialogDrivenTree)	 
                     client.clearActions();

                   EsmaEntryGuiObject guiObj = new EsmaEntryGuiObject(client, app, treeItem, m_selectedDN);

                   // The result is kept so nodeOpened can report whether the GUI object was shown.
                   m_topNodeOpened = app.testShowGuiObject(guiObj);
               }
		else if (m_topDataSource != null) {
                     debug("refreshSelection: selection set for dialogs");
                     m_topDataSource.setLastSelection(m_selectedDN);
                   }
                else debug("refreshSelection: no top datasource!");
	}

	public boolean nodeOpened()
	{
		return m_topNodeOpened;
	}

  public int getMenuSelectionType() {

    int retInt = -1;

    try {

      EsmcEdClient client = (EsmcEdClient) getClientForExisting();

      // Returns the admin-context type when the logon is connected and the nothing type otherwise;
      // if getting the client throws, -1 is returned.
      if (client.getLogon().connected())
        retInt = EsmoAppComponent.SELECTION_TYPE_ADMIN_CONTEXT;
      else
        retInt = EsmoAppComponent.SELECTION_TYPE_NOTHING;

    }
    catch (Exception ex) {

      ex.printStackTrace();
    }

    return retInt;
  }

	public String getSelectedEntryDN() {

          String retString = m_selectedDN;

          debug("getSelectedEntryDN: " + retString);

          // A null or empty DN only prints a stack trace; the value is still returned unchanged.
          if (retString == null || retString.length() == 0) {
            try {
              throw new Exception("getSelectedEntryDN: lost value!");
            }
            catch (Exception ex) {
              ex.printStackTrace();
            }
          }

	  return retString;
	}

	public String getSelectedOracleContext()
	{
		return getSelectedEntryDN();
	}

	protected void setClientSelectedOracleContext(String ctx)
		throws Exception
	{
	}

	protected void clearClientActions()
		throws Exception
	{
		// Dialog-driven trees leave the client's actions alone; only the standalone tree clears
		// them.
		if (m_dialogDrivenTree == false)
		{
			EsmcEdClient client = (EsmcEdClient)getClientForExisting();

			client.clearActions();
		}
	}

	protected ClientObject getClientForExisting()
		throws Exception
	{
		return (EsmcEdClient)getAppComponent().getClientForExisting();
	}

	protected ClientObject getClientForCreate(String name)
		throws Exception
	{
		return null;
	}

	protected boolean testShowGuiObject(EsmaRootGuiObject obj)
	{
		return false;
	}
}
