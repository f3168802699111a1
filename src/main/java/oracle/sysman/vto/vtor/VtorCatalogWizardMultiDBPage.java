/*
 * Adapts the generic database-selection wizard page to a catalog object, supplying its title,
 * images and client component from the Vtor bundles and the shared wizard object. initializePage
 * lets the base page set up first and then initializes the catalog object. Moving forward records
 * this page's index and always returns -1. Moving back returns the index saved in the shared
 * wizard object and removes it.
 */
package oracle.sysman.vto.vtor;

import java.awt.GridBagLayout;
import java.awt.Image;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vbo.vbor.VborCatalogObjectHelper;
import oracle.sysman.vto.VtoDBWizardDBSelPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorCatalogWizardMultiDBPage extends VtoDBWizardDBSelPage {
    private boolean m_keydown = false;
    private Image prevGif, nextGif;
    private LWLabel counterLabel;
    private EMSchedulePanel m_schedPanel = null;
    private GridBagLayout gbl = new GridBagLayout();
    private ImageCanvas _image;
    private VborCatalogObject _obj;
    /**
     * Set only by the two-argument constructor; getClientComponent and both navigation methods
     * dereference it.
     */
    private VtorCatalogWizardObject vtoObj;
    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
    private ImageBundle m_imgBundle;

    public VtorCatalogWizardMultiDBPage(VborCatalogObject catalogObject) {
        // The same message serves as the base page's title here and as the value getTitle returns.
        super(m_msgBundle.getMessage("4066", false), catalogObject);
        _obj = catalogObject;
    }

    public VtorCatalogWizardMultiDBPage(VborCatalogObject catalogObject, VtorCatalogWizardObject inVtoObj) {
        this(catalogObject);
        vtoObj = inVtoObj;
    }

    public String getTitle() {
        String tmpTitle = "";
        if (m_msgBundle != null)
            tmpTitle = m_msgBundle.getMessage("4066", false);
        return tmpTitle;
    }

    public Image getImage() {
        // The image bundle is created lazily on first request, so these getters can be called
        // before onCreatePage.
        return getImgBundle().getImage("1016");
    }

    public Image getImageDatabase() {
        return getImgBundle().getImage("1011");
    }

    public Image getImageGroup() {
        return getImgBundle().getImage("1012");
    }

    public EMClient getClientComponent() {
        // The client component comes from the shared wizard object instead of being held by the
        // page.
        return vtoObj.getClientComponent();
    }

    private ImageBundle getImgBundle() {
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
        return m_imgBundle;
    }

    protected void onCreatePage() {
        super.onCreatePage();
    }

    public void setObject(VboObject vboObject) {
        // narrow converts the generic object to a catalog object, replacing the one given at
        // construction.
        _obj = VborCatalogObjectHelper.narrow(vboObject);
    }

    protected VboObject getObject() {
        return _obj;
    }

    public void onSetActive() {
        super.onSetActive();
    }

    protected void initializePage() {
        // The base page is initialized first, and the catalog object is initialized after it.
        super.initializePage();
        try {
            _obj.isCreating();
            _obj.init(1);
        } catch (VboInitFailureException ex) {
            VxxtTRACE.out("VboInitFailureException: VtorCatalogWizardMultiDBPage.initializePage: " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
        }
    }

    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("VtorCatalogWizardMultiDBPage");
    }

    private void _debug(String tmp) {
    }

    public int getNextPageIndex() {
        int nextIndex = -1;
        int currentIndex = getIndex();
        // The index is recorded even though -1 is always returned, so a later backward step can
        // return to this page.
        vtoObj.saveCurrentPageIndex(currentIndex);
        return (nextIndex);
    }

    public int getPreviousPageIndex() {
        // Reading then removing the saved index means each backward step uses up one recorded
        // entry.
        int previousIndex = vtoObj.getPreviousPageIndex();
        vtoObj.removePreviousPageIndex();
        return (previousIndex);
    }
}
