/*
 * Lists the registered category folders under a target node and builds each folder's tree item
 * from the target's database session. populateData resolves and caches the session, then adds one
 * item for every registry category that accepts the session; createItem later turns the stored
 * category type back into a tree item through the same registry. When no session is found, the
 * target's session is dropped from the session manager and nothing is listed.
 */
package oracle.sysman.prv.prvtcConsole.prvtcn;

import java.util.Enumeration;
import java.util.Locale;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vth.VthCategory;
import oracle.sysman.vth.VthCategoryRegistry;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvtcnTargetOPSSource extends TreeDataSource
{
    private VdbIDLSession m_session = null;
    /**
     * Guards populateData against being re-entered while it is still running.
     */
    private boolean m_populating = false;
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Prvtc", Locale.getDefault(), "oracle.sysman.prv.resources");
    private static MessageBundle m_msgBundleVtti = MessageBundle.getMessageBundle("Vtti");
    private static MessageBundle m_msgBundleVtty = MessageBundle.getMessageBundle("Vtty");
    private static MessageBundle m_msgBundleVttg = MessageBundle.getMessageBundle("Vttg");

    /**
     * Shared by all instances and created once, from the image loader of the first tree that
     * populates.
     */
    private static ImageBundle m_imgBundle = null;

    public PrvtcnTargetOPSSource() {
        VxxtTRACE.out("PrvtcnTargetOPSSource () - in CTor");
    }

    public PrvtcnTargetOPSSource(DataDrivenTree paramDataDrivenTree) {
        super(paramDataDrivenTree);
    }

    protected void populateData() {
        DataDrivenTree localDataDrivenTree = null;
        setSorted(false);
        localDataDrivenTree = getTree();

        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(localDataDrivenTree.getImageLoader(), "Vta");
        }

        // A nested call returns at once and adds nothing.
        if (m_populating == true) {
            return;
        }

        m_populating = true;

        // The session is looked up once by node ID and then cached for later populations and
        // createItem.
        if ((m_session == null) && (localDataDrivenTree instanceof VtaEmTree)) {
            m_session = ((VtaEmTree)localDataDrivenTree).getTargetSession(getNode().getID());
        }

        if (m_session != null) {
            // Categories are only listed for a real connection
            if (m_session.isRealConnection()) {
                VthCategoryRegistry localVthCategoryRegistry = VthCategoryRegistry.getInstance();
                Enumeration localEnumeration = localVthCategoryRegistry.getCategoryTypes();
                while (localEnumeration.hasMoreElements()) {
                    VthCategory localVthCategory = null;
                    String str = (String)localEnumeration.nextElement();
                    localVthCategory = localVthCategoryRegistry.getCategory(str);
                    // Each item stores the category type as its type, the label twice, and the
                    // category's icon.
                    if (localVthCategory.shouldCreate(m_session)) {
                        addData(new TreeItemData(str, localVthCategory.getLabel(), localVthCategory.getLabel(), localVthCategory.getIcon()));
                    }
                }
            }
        } else if (localDataDrivenTree instanceof VtaEmTree) {
            ((VtaEmTree)localDataDrivenTree).getDbSessionManager().removeVdbSession(getNode().getID());
        }

        // Cleared at the end so later populations run again; this is skipped only if an exception
        // escapes.
        m_populating = false;
    }

    /**
     * Returns null until a session has been cached. Otherwise the type stored at paramInt selects
     * the registry category that builds the item.
     */
    public DTreeItem createItem(DTreeDeferringParent paramDTreeDeferringParent, int paramInt) {
        if (m_session == null) {
            return null;
        }

        String str = ((TreeItemData)getData(paramInt)).type;
        return VthCategoryRegistry.getInstance().getCategory(str).createDTreeItem(getTree(), m_session);
    }
}
