/*
 * Supplies a tree node's children: one entry per resource of a standby site, with the site's
 * database resource given its own icon. populateData reloads the site through a ConfigManager that
 * is created once and reused, fills parallel name and type arrays, and adds one display item per
 * entry. createItem later indexes those same arrays to build the DBResourceNode for an entry.
 * Session and target name come from the owning node, so getNode() must return a StandbyTreeNode
 * whenever either method runs.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.StandbyClientComponent;
import oracle.sysman.vt.standby.StandbyTreeNode;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;

public class SiteDataSource extends TreeDataSource {


        /**
         * Parallel arrays: m_types[i] is the kind of the resource named m_items[i], and _populate
         * rebuilds both.
         */
        private String[] m_items;
        private String[] m_types;
        private ImageBundle imgBundle = null;
        private String siteName;
        private StandbyClientComponent omsClient;
        private ConfigManager configManager = null;
        private VdbIDLSession configSess;
        private SiteInfo site;
	    /**
	     * icons[0] marks the database resource and icons[1] every other resource.
	     */
	    private Image[] icons;

        
        /**
         * Images are loaded once here; the resource list is not read until populateData.
         */
        public SiteDataSource(DataDrivenTree tree, StandbyClientComponent omsClient_,String siteName_,SiteInfo site_) {

                super(tree);
                this.omsClient = omsClient_;
                this.siteName = siteName_;
                this.site = site_;
                imgBundle = new ImageBundle(StandbyUtil.getImageLoader(), "Standby");
                initImages();
                setSorted(false);
        }

	    private void initImages()
	    {
		    icons = new Image[2];
		    icons[0] = imgBundle.getImage("2030");
		    icons[1] = imgBundle.getImage("2031");
	    }

        
        protected void populateData() {
                _populate();
                int len;
                // m_items stays null only if _populate failed before its first rebuild, which is
                // treated as no resources.
                if (m_items == null) {
                   len = 0;
                }
                else {
                   len = m_items.length;
                }
                for (int i = 0; i < len; i++) {
		    // The reference comparison matches because _populate stores this same string literal
		    // and Java interns literals; a type string built any other way would get the second
		    // icon.
		    if (m_types[i] == "oracle_sysman_hotstandby_dbresource")
		    {
                                addData(new TreeItemData(null, null, m_items[i], icons[0]));
		    }
		    else
		    {
                                addData(new TreeItemData(null, null, m_items[i], icons[1]));
		    }
                }
        }
        
        private void _populate() {
                configSess = ((StandbyTreeNode)getNode()).getSession();
                try {
                        // Built on first use and kept, so later refreshes reuse the same manager.
                        if (configManager == null)
                                configManager = new ConfigManager(configSess, StandbyClientComponent.getBackendVboDBServer());
                        
                        // Replaces the cached site with a fresh copy, so createItem resolves names
                        // against this latest list.
                        site = configManager.getSiteEnumWithEnabled(site);
                                VboEnumInfo[] res = site.getVboResourceList();
                                m_items = new String[res == null ? 0 : res.length];
                                m_types = new String[res == null ? 0 : res.length];
                                String type, name;
                                int index = 0;
                                if (res != null) {
                                        for (int i = 0; i < res.length; i++) {
                                                name = res[i].name;
                                                // A resource whose name equals the site's database
                                                // resource name gets the database type; with dbName
                                                // "sales", resources "sales" and "listener" get the
                                                // database and plain resource types.
                                                if (site.getDBResName().equals(name)) {
                                                        type = "oracle_sysman_hotstandby_dbresource";
                                                } else {
                                                        type = "oracle_sysman_hotstandby_resource";
                                                }
                                                m_items[index] = name;
                                                m_types[index] = type;
                                                index++;
                                        }
                                }
                } catch (VxxStandbyException ex) {
                        // Errors are reported, not thrown; arrays not yet rebuilt keep their
                        // previous contents.
                        VxxUtil.reportError(ex);
                }
        }

        public DTreeItem createItem( DTreeDeferringParent root, int index) {

                DBResourceProxy nodeProxy = null;
                // Looks the resource up by name in the site refreshed by _populate; the result is
                // null if the name is absent.
                VboEnumInfo res = site.getResourceEnum(m_items[index]);

                StandbyContext context = new StandbyContext(site, res);
                EmptyDataSource dataSource = new EmptyDataSource(getTree());

                // Only the database resource gets a proxy; every other node gets a null proxy.
                if (m_types[index].equals("oracle_sysman_hotstandby_dbresource")) {
                        nodeProxy = new DBResourceProxy(getTree(), context);
                }
                DBResourceNode node = new DBResourceNode(dataSource, nodeProxy, m_types[index], null);

                // The new node inherits target name and session from the parent node.
                node.setTargetName(((StandbyTreeNode)getNode()).getTargetName());
                node.setSession(((StandbyTreeNode)getNode()).getSession());

                return node;
        }

}
