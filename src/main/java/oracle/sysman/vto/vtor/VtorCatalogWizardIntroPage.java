/*
 * Supplies the catalog wizard's introductory page, taking its title, image and text from the Vtor
 * message and image bundles. Asking for the intro text also marks the wizard as one that must be
 * finished. The display-again checkbox stores the user's choice on the catalog object under the
 * session user name. Moving forward records this page's index in the shared wizard object and
 * always leads to index 1. Moving back reads and removes the saved index.
 */
package oracle.sysman.vto.vtor;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorCatalogWizardIntroPage extends VtoDBWizardIntroPage {
    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
    private VborCatalogObject _obj;
    /**
     * Set only by the two-argument constructor; getIntroText, both navigation methods and the
     * checkbox handler dereference it.
     */
    private VtorCatalogWizardObject vtoObj;
    private ImageBundle m_imgBundle = null;

    public VtorCatalogWizardIntroPage(VborCatalogObject catalogObject) {
        super(m_msgBundle.getMessage("4011", false), catalogObject);
        _obj = catalogObject;
    }

    public VtorCatalogWizardIntroPage(VborCatalogObject catalogObject, VtorCatalogWizardObject inVtoObj) {
        // Chaining to the one-argument constructor sets the title and catalog object before the
        // wizard object is stored.
        this(catalogObject);
        vtoObj = inVtoObj;
    }

    protected ImageBundle getImgBundle() {
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
        return m_imgBundle;
    }

    public Image getImage() {
        Image image = null;
        ImageBundle imgBundle = getImgBundle();
        if (imgBundle != null)
            image = imgBundle.getImage("1017");
        return image;
    }

    public String getTitle() {
        String tmpTitle = "";
        if (m_msgBundle != null)
            tmpTitle = m_msgBundle.getMessage("4010", false);
        return tmpTitle;
    }

    protected Vector getIntroText() {
        // Fetching the intro text has a side effect: it sets the wizard's must-finish flag each
        // time it is called.
        vtoObj.getWizard().setMustFinish(true);
        Vector text = new Vector();
        if (m_msgBundle != null) {
            text.addElement(m_msgBundle.getMessage("4012", false));
            // Empty strings separate the three messages, giving five entries in all.
            text.addElement("");
            text.addElement(m_msgBundle.getMessage("4133", false));
            text.addElement("");
            text.addElement(m_msgBundle.getMessage("4013", false));
        }
        return text;
    }

    public int getNextPageIndex() {
        int currentIndex = getIndex();
        int nextIndex = 1;
        // The index is saved before returning 1, so the next page can navigate back here.
        vtoObj.saveCurrentPageIndex(currentIndex);
        return (nextIndex);
    }

    public int getPreviousPageIndex() {
        int previousIndex = vtoObj.getPreviousPageIndex();
        vtoObj.removePreviousPageIndex();
        return (previousIndex);
    }

    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("VtorCatalogWizardIntroPage");
    }

    public void onDisplayAgainChkboxStateChanged(boolean inState) {
        try {
            // The preference is stored per session user, keyed by a message from the bundle, with
            // the new checkbox state.
            _obj.setShowIntroPage(m_msgBundle.getMessage("4034", false), vtoObj.getClientComponent().getSessionUsername(), inState);
        } catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("VboInsufficientInitException: VtorCatalogWizardIntroPage.onDisplayAgainChkboxStateChanged: " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
        }
    }

    private void _debug(String tmp) {
    }
}
