/*
 * Tree data source that fills one standby configuration node with one child item per site, primary
 * first. populateData calls _populate, which finds a database session for the node and loads the
 * configuration through a ConfigManager. On first load, or after setReinit, it also rebuilds this
 * UID's site entries in the repository and carries over each site's stored log directory.
 * createItem later turns each name in m_items into a site tree node that shares the
 * configuration's session and SiteInfo and gets a new StandbyContext.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.StandbyClientComponent;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyTreeNode;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;

public class ConfigDataSource extends TreeDataSource
{
	private ImageBundle imgBundle = null;

	private String[] m_items;

	private String  configName;

	private StandbyClientComponent omsClient;
	private ConfigInfo             configInfo;
	private String                 Primary;
	private VdbIDLSession          configSess;
	private boolean                reposRefreshed = false;
	private boolean                initDone = false;
	private StandbyRepository      repository;
	private ConfigManager          configManager = null;
	private Image[]                icons;
	/**
	 * Key under which this configuration's sites are read, purged and re-added in the repository.
	 */
	private int                    UID;


	/**
	 * The tree must be a StandbyTree, since its client is read through that cast.
	 */
	public ConfigDataSource(DataDrivenTree tree,String configName, int UID)
	{
		super(tree);

		omsClient = (StandbyClientComponent)((StandbyTree)tree).getClient();

		this.configName = configName;

		this.UID = UID;

		imgBundle = new ImageBundle(StandbyUtil.getImageLoader(), "Standby");

		_loadIcons();

		// Left unsorted so the primary, placed at index 0, stays first.
		setSorted(false);

		setCheckRegistry(false);
	}

	private void _loadIcons()
  {
		// Index 0 is the primary site's icon; index 1 is used for every other site.
		icons   = new Image[2];
		icons[0] = imgBundle.getImage("2028");
		icons[1] = imgBundle.getImage("2029");
	}

	protected void populateData()
	{
		_populate();

		int nitems = 0;

		// A null list, which is set when no session can be found, yields no children.
		if (m_items == null)
			 nitems = 0;
		else
			 nitems = m_items.length;

		for (int i=0; i < nitems; i++)
		{
			// Reference comparison: only the entry holding the same String object as Primary gets
			// the primary icon.
			if (Primary == m_items[i])
			{
				  addData(new TreeItemData(null,null,m_items[i],icons[0]));
			}
			else
			{
				  addData(new TreeItemData(null,null,m_items[i],icons[1]));
			}
		}
	}

	private void _populate()
	{
    // Prefers the session already stored on the node, otherwise asks the tree for one by the
    // node's target name; with neither, the node gets no children.
    configSess = ((StandbyTreeNode)getNode()).getSession();

		DataDrivenTree db = getTree();

    if (configSess == null)
    {
        configSess = ((StandbyTree)db).getStandbyTargetSession(((StandbyTreeNode)getNode()).getTargetName(),0);
    }

    if (configSess == null)
    {
			m_items = null;
			return;
    }

		ConfigManager configManager = new ConfigManager(configSess,omsClient.getBackendVboDBServer());

		// Fetched lazily because it is set to null at the end of each successful run.
		if (repository == null)
    		repository = ((StandbyTree)getTree()).getRepository();

    	try
    	{
      	configInfo = configManager.getConfigInfo(configName);

	  		initDone = true;
      }
      catch (VxxStandbyException ex)
      {
        // If the configuration cannot be read, the error is shown, m_items keeps its previous
        // contents and the repository is not touched.
        VxxUtil.displayExceptionBox(omsClient.getFrame(),ex);
        return;
      }
      ((StandbyTreeNode)getNode()).setSession(configSess);

    	//Populate the repository
			Enumeration siteList;

			SiteInfo site;

			int nsites = configInfo.getSiteSize();

			String siteName;
			String siteLogDirectory;

			Hashtable locationList = new Hashtable(nsites);

			// Log directories are saved by site name before the purge, so the re-added entries
			// keep them.
			if (!reposRefreshed)
			{
				//Populate the hashtable with site name vs directory from old repository
				siteList = configInfo.getSiteList();

				while(siteList.hasMoreElements())
				{
        	site = (SiteInfo)siteList.nextElement();
					siteLogDirectory = repository.getSiteLogDirectory(UID,site.getName());
					locationList.put(site.getName(),siteLogDirectory);
				}

				//Purge all sites information from the repository
				repository.purgeSites(UID);
			}

    	Primary = "";
    	// Slot 0 is kept for the primary, if any; standbys fill the rest in list order. Example:
    	// standby A, primary, standby B gives [primary, A, B].
    	m_items = new String[configInfo.getSiteSize()];

    	// Slot 0 is reserved only when the configuration has a primary; otherwise standbys start
    	// at 0.
    	int i = (configInfo.getPrimary() != null) ? 1 : 0;

      siteList = configInfo.getSiteList();

      while(siteList.hasMoreElements())
      {
        site = (SiteInfo)siteList.nextElement();

				if (site.isPrimary())
        {
            Primary = site.getName();
            m_items[0] = Primary;
        }
        else
            m_items[i++] = site.getName();

				// Each site is re-added right after it is listed; a failed add is shown and the
				// loop continues with the next site.
				if (!reposRefreshed)
				{
					//Create the repository entry for the site
					try
					{
						siteLogDirectory = (String)locationList.get(site.getName());
						repository.addSite(UID,site,siteLogDirectory);
					}
					catch (VxxStandbyException ex)
      		{
        		VxxUtil.displayExceptionBox(omsClient.getFrame(),ex);
      		}
      	}
      }

			// Later populates skip the repository work until setReinit clears this flag.
			reposRefreshed = true;

			repository = null;
	}

	/**
	 * Makes the next populate rebuild the repository entries.
	 */
	public void setReinit()
	{
		reposRefreshed = false;
	}

  public DTreeItem createItem(DTreeDeferringParent db, int j)
  {
        // An index past the list or a missing session gives no item.
        if ((j >= m_items.length) || (configSess == null))
            return null;

        SiteInfo site = configInfo.getSite(m_items[j]);

				if (site == null)
						return null;

        // Attaches the site to this configuration if it has no parent yet.
        if (site.getParent() == null)
          site.setParent(configInfo);

				StandbyContext ctx = new StandbyContext(site);

        SiteProxy proxy = new SiteProxy(getTree(), m_items[j], ctx);

        SiteDataSource ds = new SiteDataSource(getTree(),

																											 omsClient,
																											 m_items[j],
																											 site);

				// The node shares configSess, and its target name is then set to the session's
				// service rather than the site name.
				DTreeItem ti = new StandbyTreeNode(ds, proxy,
																	"oracle_sysman_hotstandby_site",
																	configSess);

        ((StandbyTreeNode)ti).setTargetName(configSess.getService());

        return ti;
    }
}
