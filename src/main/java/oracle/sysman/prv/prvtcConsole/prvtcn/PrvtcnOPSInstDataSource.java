/*
 * Builds the fixed set of child folders shown under one target node in a data-driven database
 * tree. populateItemList first finds a database session, then adds (label, key) items according to
 * whether a repository session exists, whether the diagnostics palette is installed, and the
 * database version. internal_createStaticItem turns each key into a proxy and data-source pair,
 * wrapped in a parent node that shares the same session. getImage picks an icon per key, and
 * nodeExpanding decides whether the node may open. _target is filled lazily from the node ID, and
 * m_81orHigher is only set during populateItemList, so population must run before items are
 * created.
 */
package oracle.sysman.prv.prvtcConsole.prvtcn;

import java.awt.Image;
import java.util.Locale;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vtti.VttiInitParamStoConfigProxy;
import oracle.sysman.vtt.vtti.VttiInitParamStoConfigSource;
import oracle.sysman.vtt.vtti.VttiInitParametersProxy;
import oracle.sysman.vtt.vtti.VttiLockProxy;
import oracle.sysman.vtt.vtti.VttiResourcePlanScheduleProxy;
import oracle.sysman.vtt.vtti.VttiResourcePlansProxy;
import oracle.sysman.vtt.vtti.VttiResourcePlansSource;
import oracle.sysman.vtt.vtti.VttiSessionsProxy;
import oracle.sysman.vtt.vtti.VttiSessionsSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvtcnOPSInstDataSource extends VttDbStaticItemSource
{

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Prvtc", Locale.getDefault(), "oracle.sysman.prv.resources");
    private static MessageBundle m_msgBundleVtti = MessageBundle.getMessageBundle("Vtti");
    private static MessageBundle m_msgBundleVtty = MessageBundle.getMessageBundle("Vtty");
    private static MessageBundle m_msgBundleVttg = MessageBundle.getMessageBundle("Vttg");

    DataDrivenTree m_tree;
    /**
     * Target name; the no-argument constructor leaves it null, and populateItemList or
     * nodeExpanding then fills it from the node's ID.
     */
    private String _target;
    /**
     * Becomes true once populateItemList sees a database version of 8.1 or later, and is handed to
     * the sessions proxy; it stays false if a version check throws first.
     */
    private boolean m_81orHigher = false;

    /**
     * Delegates with a null tree and target, so the target is resolved later from the node.
     */
    public PrvtcnOPSInstDataSource() {
        this(null, null);
        VxxtTRACE.out("PrvtcnOPSInstDataSource () - in CTor");
    }

    public PrvtcnOPSInstDataSource(DataDrivenTree paramDataDrivenTree, String target) {
        super(paramDataDrivenTree, null);
        _target = target;
        m_tree = paramDataDrivenTree;

        // Unsorted, so folders appear in the order populateItemList adds them.
        setSorted(false);
    }


    /**
     * Adds nothing when no session can be found, leaving the node without children.
     */
    protected void populateItemList() {
        VdbIDLSession vdbIDLSession = null;
        DataDrivenTree localObject1 = null;
        VdbIDLSession repositorySession = null;

        if (_target == null) {
            _target = getNode().getID();
        }

        localObject1 = getTree();
        vdbIDLSession = getSession();

        // The session is looked up in order: this source, then the node, then the tree's session
        // for the target name.
        if (vdbIDLSession == null) {
            vdbIDLSession = ((VtaEmTreeSQLNode)getNode()).getSession();
            if (vdbIDLSession == null) {
                if (localObject1 instanceof VtaEmTree) {
                    // Fall back to the tree's session for this target
                    vdbIDLSession = ((VtaEmTree)localObject1).getTargetSession(_target);
                }
            }

            ((VtaEmTreeSQLNode)getNode()).setSession(vdbIDLSession);
            // The result, possibly null, is cached on both the node and this source;
            // internal_createStaticItem reads the node's copy.
            setSession(vdbIDLSession);
        }

        if (vdbIDLSession == null) {
            return;
        }

        // The repository session only decides whether the storage configuration folder is listed.
        repositorySession = ((VtaEmTree)getTree()).getDbSessionManager().getRepositorySession();

        if (vdbIDLSession != null) {
            // Each item pairs a localized label with a key, and internal_createStaticItem and
            // getImage match on that key.
            addItem(m_msgBundleVtti.getMessage("3007", false), "oracle_sysman_database_state");
            if (repositorySession != null)
                addItem(m_msgBundleVtti.getMessage("3028", false), VxxTypes.getStorageFolder("oracle_sysman_store_config"));
            addItem(m_msgBundleVtti.getMessage("3029", false), VxxTypes.getStorageFolder("oracle_sysman_session"));
            // The lock folder is listed only when the diagnostics palette is installed.
            if (Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
                addItem(m_msgBundleVtti.getMessage("3047", false), "oracle_sysman_lock");

            // For a 8.1.5 database, for example, the flag becomes true and the resource plan
            // folder is added, but the schedule folder is not, because that needs 8.1.6.
            try {
                if (vdbIDLSession.compareDatabaseProductVersionTo("8.1") >= 0) {
                    m_81orHigher = true;
                }
                if (vdbIDLSession.compareDatabaseProductVersionTo("8.1.5") >= 0) {
                    addItem(m_msgBundleVtti.getMessage("3040", false), "oracle_sysman_rsrc_plan");
                }

                if (vdbIDLSession.compareDatabaseProductVersionTo("8.1.6") >= 0) {
                    addItem(m_msgBundleVtti.getMessage("3044", false), "oracle_sysman_rsrc_plan_schedule");
                }
            }
            catch (VdbLostConnectionException localError_Vdb) {
                // On a lost connection or SQL error the error is traced, folders added earlier
                // stay listed and the remaining version-dependent folders are skipped.
                VxxtTRACE.out(localError_Vdb);
                return;
            }
            catch (VdbSQLException localSQLException) {
                VxxtTRACE.out(localSQLException);
                return;
            }
        }
    }

    /**
     * paramString2 is the key stored by populateItemList. Returns null when the node has no
     * session or the key matches no folder.
     */
    protected DTreeItem internal_createStaticItem(String paramString1, String paramString2) {
        VdbIDLSession localVdbIDLSession = ((VtaEmTreeSQLNode)getNode()).getSession();
        if (localVdbIDLSession == null) {
            VxxtTRACE.out("targetSess null\n");
            return null;
        }

        // The service name is passed only to the storage configuration proxy.
        String strSvc = localVdbIDLSession.getService();

        TreeProxy localTreeProxy;
        TreeDataSource localTreeDataSource;
        // Storage-folder keys are built with the same VxxTypes.getStorageFolder call used in
        // populateItemList, so the equals checks line up.
        if (paramString2.equals(VxxTypes.getStorageFolder("oracle_sysman_store_config"))) {
            localTreeProxy = new VttiInitParamStoConfigProxy(getTree(), strSvc, localVdbIDLSession);
            localTreeDataSource = new VttiInitParamStoConfigSource(getTree(), localVdbIDLSession);
        }
        else if (paramString2.equals(VxxTypes.getStorageFolder("oracle_sysman_session"))) {
            localTreeProxy = new VttiSessionsProxy(getTree());
            ((VttiSessionsProxy)localTreeProxy).setDBVersion(m_81orHigher ? true : false);
            localTreeDataSource = new VttiSessionsSource(getTree(), localVdbIDLSession);
        }
        else if (paramString2.equals("oracle_sysman_database_state")) {
            localTreeProxy = new VttiInitParametersProxy(getTree());
            // The database state, schedule and lock folders get an EmptyDataSource, so no child
            // data is supplied for them here.
            localTreeDataSource = new EmptyDataSource(getTree());
        }
        else if (paramString2.equals("oracle_sysman_rsrc_plan")) {
            localTreeProxy = new VttiResourcePlansProxy(getTree());
            localTreeDataSource = new VttiResourcePlansSource(getTree(), localVdbIDLSession);
        }
        else if (paramString2.equals("oracle_sysman_rsrc_plan_schedule")) {
            localTreeProxy = new VttiResourcePlanScheduleProxy(getTree());
            localTreeDataSource = new EmptyDataSource(getTree());
        }
        else if (paramString2.equals("oracle_sysman_lock")) {
            localTreeProxy = new VttiLockProxy(getTree());
            localTreeDataSource = new EmptyDataSource(getTree());
        } else {
            return null;
        }

        // The key and the same session go into the new parent node, so the folder's children use
        // this target's connection.
        return new VtaEmTreeSQLParentNode(localTreeDataSource, localTreeProxy, paramString2, localVdbIDLSession);
    }

    /**
     * Looks up the key of the item at paramInt and compares it without regard to case. The lock
     * icon comes from the Vti bundle and the others from Vta; the storage configuration and
     * sessions folders share one image, and any other key yields null.
     */
    protected Image getImage(int paramInt) {
        Image localImage = null;
        // Each m_items entry is a String array whose second element is the item's key.
        String paramString = ((String[])m_items.elementAt(paramInt))[1];

        ImageBundle ibImg = null;

        ibImg = ImageBundle.getImageBundle("Vta");
        ImageBundle ibImg1 = ImageBundle.getImageBundle("Vti");

        if (paramString.equalsIgnoreCase("oracle_sysman_database_state")) {
            localImage = ibImg.getImage("2262");
            return localImage;
        }

        if (paramString.equalsIgnoreCase(VxxTypes.getStorageFolder("oracle_sysman_store_config"))) {
            localImage = ibImg.getImage("2000");
            return localImage;
        }

        if (paramString.equalsIgnoreCase(VxxTypes.getStorageFolder("oracle_sysman_session"))) {
            localImage = ibImg.getImage("2000");
            return localImage;
        }

        if (paramString.equalsIgnoreCase("oracle_sysman_lock")) {
            localImage = ibImg1.getImage("1002");
            return localImage;
        }

        if (paramString.equalsIgnoreCase("oracle_sysman_rsrc_plan_schedule")) {
            localImage = ibImg.getImage("2162");
            return localImage;
        }

        return null;
    }

    /**
     * Returns false only when neither this source nor the node holds a session, a client runtime
     * exists, the target is known, and the session manager has no session for that target;
     * otherwise it returns true. paramBoolean is not read.
     */
    public boolean nodeExpanding(boolean paramBoolean) {
        boolean bValid = true;
        // Make sure the Target name exists.
        if (_target == null)
            _target = getNode().getID();

        getTree();

        // Only when there is no Target Session,
        // check to see if there is a valid Session to this Target
        if ((getSession() == null) && (((VtaEmTreeSQLNode)getNode()).getSession() == null)) {
            ClientRuntime localClientRuntime = getTree().getClientRuntime();
            if ((localClientRuntime != null) && (_target != null)
                && (VtaDbSessionManager.getInstance(localClientRuntime).getTargetSession(_target) == null)) {
                bValid = false;
            }
        }
        return bValid;
    }
}
