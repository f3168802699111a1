/*
 * Serves as the model behind a two-page dependency property sheet. It holds an object's qualified
 * name, split into schema and name, along with its type code and SQL session. It also holds the
 * selection manager, command adapter and app that each page uses. getPageAt creates a new
 * CtxwDependencyPage for index 0 or 1, and that index becomes the page's direction. Each page
 * calls back here for the session, type, name, selection manager and command adapter when it
 * builds its tree and list. getIconAt supplies the icon for the same two indexes.
 */
package oracle.sysman.vt.conText;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//-----------------------------------------------------------------------
// CLASS

public class CtxwDependency extends VtoObject
                            implements ActionListener {

    /**
     * Built on the first getIconAt call and reused after that, so it keeps whatever image loader
     * was set at that moment; a later setImageLoader does not change it.
     */
    private VxxnImage                  m_imgBundle;
    private ImageLoader                m_imageLoader;
    /**
     * Used for both the basic and the advanced page counts, and it matches the two cases handled
     * in getPageAt and getIconAt.
     */
    private static final int           NUM_DEPENDENCY_PAGES = 2;

    /**
     * Type code that each page passes to its root CtxwDependNode, and also uses to choose that
     * node's image.
     */
    private int                        m_type;
    private String                     m_qualifiedName;
    private String                     m_schema;
    private String                     m_name;
    private VdbIDLSession              m_session;
    /**
     * Never reassigned in this class, so getReason returns the empty string.
     */
    private String                     m_reason = "";
    /**
     * The short constructor creates a private manager; the full constructor replaces it with the
     * caller's shared one.
     */
    private EMSelectionManager         m_selectionManager;
    private ApplicationAdapter         m_commandAdapter;
    private VtoApp                     m_app;

    /**
     * qualifiedName must not be null, because setName calls indexOf on it. Without the full
     * constructor, the command adapter and app stay null, and pages check getAppComponent for null
     * before registering listeners.
     */
    public CtxwDependency(int type, String qualifiedName,
                            VdbIDLSession sess,VboDBServer dbs) throws VtoCreationFailureException {
        super(dbs);
        m_type = type;
        setName(qualifiedName);
        m_session = sess;
        m_selectionManager = new EMSelectionManager();
        setReleaseOnCleanup(false);
    }

    public CtxwDependency(int type, String qualifiedName,
                            VdbIDLSession sess,VboDBServer dbs,
                            ApplicationAdapter commandAdapter,
                            VtoApp app,
                            EMSelectionManager selMan) throws VtoCreationFailureException {
        // Chaining first creates a private selection manager, which is then overwritten with
        // selMan.
        this(type, qualifiedName, sess, dbs);
        m_commandAdapter = commandAdapter;
        m_app = app;
        m_selectionManager = selMan;
    }

    public String getPropertySheetClassName()
    {
        return "oracle.sysman.vto.vtox.VtoxDependencySheet";
    }

    public boolean isCreating()
    {
        return false;
    }

    public boolean sameBaseObject(VtoObject obj)
    {
        return false;
    }

    public void setImageLoader(ImageLoader imageLoader)
    {
        m_imageLoader = imageLoader;
    }

    public int getNumBasicPages()
    {
        return(NUM_DEPENDENCY_PAGES);
    }

    public int getNumAdvancedPages()
    {
        return(NUM_DEPENDENCY_PAGES);
    }

    public String getDisplayName()
    {
        return"Dependencies";
    }

    /**
     * The index becomes the page's direction (0 or 1); any other index yields null.
     */
    public VtoPropertyPage getPageAt(int index)
    {
        switch(index)
        {
        case 0:
            return new CtxwDependencyPage(this, 0);
        case 1:
            return new CtxwDependencyPage(this, 1);
        }
        return null;
    }

    public EMSelectionManager getSelectionManager() {
        return m_selectionManager;
    }

    /**
     * Loads images from the resources package using the loader held in m_imageLoader.
     */
    private VxxnImage getImgBundle() {
        if (m_imgBundle == null) {
            m_imgBundle = new VxxnImage(m_imageLoader, "Ctxw");
            m_imgBundle.setPackage("oracle.sysman.resources");
        }
        return m_imgBundle;
    }

    /**
     * Icons follow the page order, so index 0 pairs with direction 0 and index 1 with direction 1;
     * other indexes yield null.
     */
    public Image getIconAt(int index) {
        switch (index) {
            case 0  :
                return getImgBundle().getImage("4011");
            case 1  :
                return getImgBundle().getImage("4010");
        }
        return null;
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(380,400);
    }

    public Dimension getMinimumPageSize()
    {
        return new Dimension(300,300);
    }

    public VdbIDLSession getSQLEngineSession() {
        return m_session;
    }

    public String getReason()
    {
        return m_reason;
    }

    /**
     * Splits at the first dot only. For example, "SCOTT.EMP" gives schema "SCOTT" and name "EMP",
     * "EMP" gives schema "" and name "EMP", and "A.B.C" gives schema "A" and name "B.C".
     */
    public void setName(String name) {
        m_qualifiedName = name;
        int dotIndex = m_qualifiedName.indexOf('.');
        if(dotIndex == -1) {
            m_schema = "";
            m_name = m_qualifiedName;
        } else {
            m_schema = m_qualifiedName.substring(0, dotIndex);
            m_name = m_qualifiedName.substring(dotIndex + 1);
        }
    }

    public String getQualifiedName() {
        return m_qualifiedName;
    }

    public String getSchema() {
        return m_schema;
    }

    public String getName() {
        return m_name;
    }

    public void setVxxType(int type) {
        m_type = type;
    }

    public int getVxxType() {
        return m_type;
    }

    public void actionPerformed(ActionEvent event) {
    }

    public void enableNode(CtxwDependNode node) {
    }

    public void ableButton(boolean enable) {
    }

    /**
     * Save the given selection list.
     *
     * @param selectionList
     */
    public void storeSelectionList(EMSelection[] selectionList)
    {
        m_selectionList = selectionList;
    }

    /**
     * Returns the stored selection list.
     *
     * @return EMSelection[]
     */
    public EMSelection[] getSelectionList()
    {
        return m_selectionList;
    }

    public ApplicationAdapter getCommandAdapter() {
        return m_commandAdapter;
    }

    public VtoApp getAppComponent() {
        return m_app;
    }

    /**
     * CtxwDependencyPage.cleanup calls this for the object it holds, so it can run once per page;
     * it only writes a trace line.
     */
    protected void cleanup() {
        VxxtTRACE.out("VtoxDependency.cleanup() called");
    }

    /**
     * Only written by storeSelectionList and read by getSelectionList; nothing else in this class
     * uses it.
     */
    private EMSelection[] m_selectionList = null;

} // end of class
