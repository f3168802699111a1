/*
 * Database-selection step of the analyze wizard; most of the behaviour comes from the superclass,
 * and this class supplies the title, intro text, icons and help topic from the "Vtos" bundles.
 * Next always goes to page 7. When a wizard object was given, Next saves the current page index in
 * it and Back takes that index back off; without one, Back uses the superclass.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vto.VtoDBWizardDBSelPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A class for selecting database(s) in VTO. This is a DB selection page.
 *
 */
public class VtosAnalyzeWizardDBSelPage extends VtoDBWizardDBSelPage {

    // Declare constants
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
    // Instance variables
    private VbosAnalyze _obj = null;
    /**
     * This stays null with the title-only constructor, so the navigation methods skip the wizard
     * object's page bookkeeping.
     */
    private VtosAnalyzeWizardObject vtoObj = null;
    /**
     * Created on first use by getImgBundle and reused by the three image getters.
     */
    private ImageBundle m_imgBundle = null;
    /**
     * Set only by the three-argument constructor; otherwise getClientComponent returns null.
     */
    private EMClient m_clientComponent = null;

    // Constructors
    public VtosAnalyzeWizardDBSelPage(String title, VbosAnalyze obj) {

        // The title parameter is not used; the page title always comes from the message bundle.
        super(m_msgBundle.getMessage("5432", false),
                obj);

        _obj = obj;
    }

    public VtosAnalyzeWizardDBSelPage(VbosAnalyze obj, VtosAnalyzeWizardObject vtoObj, EMClient client) {
        super(m_msgBundle.getMessage("5432", false),
                obj);
        this.vtoObj = vtoObj;
        _obj = obj;
        m_clientComponent = client;
    }

    public EMClient getClientComponent() {
        return m_clientComponent;
    }

    protected ImageBundle getImgBundle() {
        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        }

        return m_imgBundle;
    }

    /**
     * gets the image
     */
    public Image getImage() {
        Image img = null;
        ImageBundle ib = getImgBundle();

        if (ib != null) {
            img = ib.getImage("1307");
        }

        return img;
    }

    public Image getImageDatabase() {
        Image img = null;
        ImageBundle ib = getImgBundle();

        if (ib != null) {
            img = ib.getImage("1302");
        }
        return img;
    }

    public Image getImageGroup() {
        Image img = null;
        ImageBundle ib = getImgBundle();

        if (ib != null) {
            img = ib.getImage("1311");
        }
        return img;
    }

    public String getTitle() {
        String title = "";

        if (m_msgBundle != null) {
            title = m_msgBundle.getMessage("5432", false);
        }

        return title;
    }

    public String getIntroText() {

        String introText = "";

        if (m_msgBundle != null) {
            introText = m_msgBundle.getMessage("5439", false);
        }

        return introText;
    }

    public void setObject(VboObject obj) {
        _obj = VbosAnalyzeHelper.narrow(obj);
    }

    /**
     * Only delegates, so validation is the superclass's.
     */
    public void wizardValidatePage(WizardEvent event) {
        super.wizardValidatePage(event);
    }

    public int getNextPageIndex() {

        int nextPageIndex = getIndex();

        // The target is fixed at 7 whatever the current index; the index is saved only when a
        // wizard object exists.
        nextPageIndex = 7;

        if (vtoObj != null) {
            vtoObj.saveCurrentPageIndex(getIndex());
        }
        return nextPageIndex;
    }

    public int getPreviousPageIndex() {
        //return the page that was saved
        if (vtoObj == null) {
            return super.getPreviousPageIndex();
        }
        // Removing the entry after reading it means repeated Back presses walk down the saved
        // indices one at a time.
        int backIndex = vtoObj.getPreviousPageIndex();
        vtoObj.removePreviousPageIndex();
        return backIndex;
    }

    protected void setHelp() {

        // Now set the help
        setHelpBook("master");
        setHelpTopic("VtosAnalyzeWizardDBSelPage");
    }

    private void _debug(String msg) {
        VxxtTRACE.out(msg);
    }
}
