/*
 * Builds an eight-page wizard around a template-script backend object, whose class name each
 * constructor passes to the superclass. The host asks for the page count, then for each page by
 * index, and getPageAt narrows the backend object and builds a fresh page bound to it and to this
 * wizard. Committing the wizard writes nothing to a data source here; it only tells the registered
 * listeners that the object changed.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.Dimension;
import java.util.Enumeration;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolTemScriptWizard extends VtoDBWizardObject {
    /**
     * Page indexes, in the order the wizard shows them; each one must match a case in getPageAt.
     */
    public static final int WELCOME_PAGE = 0;
    public static final int OFFLINEINFO_PAGE = 1;
    public static final int SUUSERS_PAGE = 2;
    public static final int OFFLINEUSERS_PAGE = 3;
    public static final int OFFLINEPARAMS_PAGE = 4;
    public static final int SUSCHEDULE_PAGE = 5;
    public static final int SUSCHEMAS_PAGE = 6;
    public static final int SUMMARY_PAGE = 7;
    /**
     * One more than the last index, SUMMARY_PAGE (7), so the host asks for pages 0 through 7.
     */
    private static final int NUM_PAGES = 8;
    /**
     * Stays null unless the constructor taking a template name is used; it is handed only to the
     * offline-info page.
     */
    private String m_templateName;
    public boolean m_bParams = true;

    public boolean m_hasSnapshot = true;


    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    public VtolTemScriptWizard(String classname, VxxTargetCredentials targetcredentials, int i, VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript", classname, targetcredentials, i, vbodbserver);
    }

    public VtolTemScriptWizard(VxxTargetCredentials targetcredentials, VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript", targetcredentials, vbodbserver);
    }

    public VtolTemScriptWizard(VtoWizardObject vtowizardobject, VxxTargetCredentials targetcredentials, VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript", vtowizardobject, targetcredentials, vbodbserver);
    }

    public VtolTemScriptWizard(String classname, VdbIDLSession vdbidlsession, int i, VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript", classname, vdbidlsession, i, vbodbserver);
    }

    /**
     * Only constructor that records a template name; with the others, the offline-info page gets
     * null.
     */
    public VtolTemScriptWizard(VdbIDLSession vdbidlsession, VboDBServer vbodbserver, String templateName) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript", vdbidlsession, vbodbserver);
        m_templateName = templateName;
    }

    public VtolTemScriptWizard(VtoWizardObject vtowizardobject, VdbIDLSession vdbidlsession, VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript", vtowizardobject, vdbidlsession, vbodbserver);
    }

    public int getNumPages() {
        return NUM_PAGES;
    }

    public String getDisplayName() {
        return msgBundle.getMessage("8700", false);
    }

    public boolean isCreating() {
        return getBackendObj().isCreating();
    }

    public boolean arePagesResizable() {
        return true;
    }

    public Dimension getPreferredPageSize() {
        return new Dimension(580, 370);
    }

    /**
     * Each call builds a new page object rather than reusing one, so state kept on a page lasts
     * only as long as the caller holds it. An index outside 0 to 7 matches no case and returns
     * null.
     */
    public VtoWizardPage getPageAt(int i) {
        // Narrowing turns the generic backend object into the template-script type that every page
        // constructor takes.
        VbolTemplateScript vbol = VbolTemplateScriptHelper.narrow(getBackendObj());
        VtolRMWizardPage page = null;
        switch (i) {
        case WELCOME_PAGE:
            page = new VtolTemScriptWizWelcomePage(vbol, this);
            break;
        case OFFLINEINFO_PAGE:
             page = new VtolTemScriptWizOfflineInfoPage(vbol, this, m_templateName);
             break;
        case SUUSERS_PAGE:
             page = new VtolTemScriptWizSUUsersPage(vbol, this);
             break;
        case OFFLINEUSERS_PAGE:
             page = new VtolTemScriptWizOfflineUsersPage(vbol, this);
             break;
        case OFFLINEPARAMS_PAGE:
             page = new VtolTemScriptWizOfflineParamsPage(vbol, this);
             break;
        case SUSCHEDULE_PAGE:
             page = new VtolTemScriptWizSUSchedulePage(vbol, this);
             break;
        case SUSCHEMAS_PAGE:
             page = new VtolTemScriptWizSUSchemasPage(vbol, this);
             break;
        case SUMMARY_PAGE:
             page = new VtolTemScriptWizSummaryPage(vbol, this);
             break;
        }
        return page;
    }

    /**
     * Only fires the modification notice; none of the declared exceptions is raised by this body.
     */
    public void updateDataSource() throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException {
        objectModified();
    }

    /**
     * Tells every listener the wizard's object changed. If the listener manager returns no
     * enumeration, nobody is notified.
     */
    protected void objectModified() {
        System.out.println("   objectModified ");
        Enumeration enumeration = getListenerManager().getListeners();
        if (enumeration == null) {
            return;
        }
        // A single event, with type code 1, is built once and handed to each listener in turn, so
        // a listener that changes it affects the ones after it.
        VtoAdminObjectEvent vtoadminobjectevent = new VtoAdminObjectEvent(this, 1);
        while (enumeration.hasMoreElements())  {
            // Each element is cast to the listener type, so a non-listener entry would throw
            // ClassCastException and stop the loop.
            VtoAdminObjectListener vtoadminobjectlistener = (VtoAdminObjectListener)enumeration.nextElement();
            vtoadminobjectlistener.objectModified(vtoadminobjectevent);
        }

    }
}
