/*
 * Runs the summary advisor wizard over a VbosSummaryManager backend, whose class name every
 * constructor passes to the superclass. The page count and page order depend on nodeType, so
 * setNodeType must be called before getNumPages or getPageAt, or nodeType.equals throws a
 * NullPointerException. Each page gets the backend manager, narrowed from getBackendObj on each
 * call, and most pages also get the session and this wizard. The name setters keep a local copy
 * for the getters and forward the same value to the backend.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosSummaryManager;
import oracle.sysman.vbo.vbos.VbosSummaryManagerHelper;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtosSMWizard extends VtosSchemaWizardObject
{
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private VdbIDLSession sess;
    protected EMClient client;
    private boolean connectToOMS;
    private String nodeType;
    /**
     * The four refresh flags are public, start true and are not read in this class.
     */
    public boolean dimListRefreshNeeded = true;
    public boolean levelListRefreshNeeded = true;
    public boolean levelTupleListRefreshNeeded = true;
    public boolean recommRefreshNeeded = true;
    /**
     * Both names start empty, so the getters never return null unless null is passed to a setter.
     */
    private String schemaName = "";
    private String cubeName = "";

    public VtosSMWizard(String s, VxxTargetCredentials credentials, int i, VboDBServer server)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSummaryManager", s,
              credentials,
              i, server);
    }

    /**
     * The credential-based constructors leave sess null, so pages built later receive a null
     * session.
     */
    public VtosSMWizard(VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSummaryManager",
              credentials,
              server);
    }

    public VtosSMWizard(VtoWizardObject object, VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSummaryManager", object,
              credentials, server);
    }

    public VtosSMWizard(String s, VdbIDLSession sess, int i, VboDBServer server)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSummaryManager", s, sess,
              i, server);

        this.sess = sess;
    }

    public VtosSMWizard(VdbIDLSession sess, VboDBServer server)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSummaryManager",
              sess, server);

        this.sess = sess;
    }

    public VtosSMWizard(VdbIDLSession sess, VboDBServer server, EMClient client)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSummaryManager",
              sess, server);

        this.sess = sess;
        this.client = client;
        // client must be non-null here; the other constructors leave client null and connectToOMS
        // false.
        this.connectToOMS = client.hasAccessToJobs();
        System.out.println("VtosSMWizard : connectToOMS = " + this.connectToOMS);
    }

    public VtosSMWizard(VtoWizardObject object, VdbIDLSession sess, VboDBServer server)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSummaryManager", object,
              sess, server);

        this.sess = sess;
    }

    public String getDisplayName()
    {
        return m_msgBundle.getMessage("5502", false);
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    /**
     * Index 0 holds the help book and index 1 the topic, the layout callers expect.
     */
    public String[] getHelpBookNTopic()
    {
        String[] bookAndTopic = new String[2];
        bookAndTopic[0] = "master";

        bookAndTopic[1] = "VtosSummaryAdvisorWizard";

        return bookAndTopic;
    }

    /**
     * Width and height in pixels, smaller than the preferred 600 by 400.
     */
    public Dimension getMinimumPageSize()
    {
        return new Dimension(450, 380);
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(600, 400);
    }

    public int getNumPages()
    {
        // Must match the cases in getPageAt: "oracle_sysman_cube" gives 5,
        // "oracle_sysman_dimension" gives 2, any other type gives 6.
        return this.nodeType.equals("oracle_sysman_cube") ? 5 : this.nodeType.equals("oracle_sysman_dimension") ? 2 : 6;
    }

    public VtoWizardPage getPageAt(int index)
    {
        // Each call builds a new page instance, so calling twice with the same index yields two
        // separate pages sharing one manager.
        VbosSummaryManager manager = VbosSummaryManagerHelper.narrow(getBackendObj());
        // A cube node skips the cube page, so the dimension page moves to index 1 and the summary
        // page ends at index 4.
        if (this.nodeType.equals("oracle_sysman_cube"))
        {
            switch (index)
            {
                case 0:
                    return new VtosSMWelcomePage(manager);
                case 1:
                    return new VtosSMDimensionPage(manager, this.sess, this);
                case 2:
                    return new VtosSMLevelPage(manager, this.sess, this);
                case 3:
                    return new VtosSMLevelTuplePage(manager, this);
                case 4:
                    return new VtosSMSummaryPage(manager, this.sess, this);
            }return null;
        }
        // A dimension node shows only the welcome page at 0 and the summary page at 1.
        if (this.nodeType.equals("oracle_sysman_dimension"))
        {
            switch (index)
            {
                case 0:
                    return new VtosSMWelcomePage(manager);
                case 1:
                    return new VtosSMSummaryPage(manager, this.sess, this);
            }return null;
        }

        // For any other node type the cube page comes right after the welcome page, giving six
        // pages from 0 to 5.
        switch (index)
        {
            case 0:
                return new VtosSMWelcomePage(manager);

            case 1:
                return new VtosSMCubePage(manager, this.sess, this);

            case 2:
                return new VtosSMDimensionPage(manager, this.sess, this);
            case 3:
                return new VtosSMLevelPage(manager, this.sess, this);
            case 4:
                return new VtosSMLevelTuplePage(manager, this);
            case 5:
                return new VtosSMSummaryPage(manager, this.sess, this);

        }

        // Indexes outside 0 to 5 fall through the switch and return null.
        return null;
    }

    public void setCubeName(String cubeName)
    {
        VbosSummaryManager manager = VbosSummaryManagerHelper.narrow(getBackendObj());

        this.cubeName = cubeName;
        manager.setCubeName(cubeName);
    }

    public String getCubeName()
    {
        return this.cubeName;
    }

    /**
     * Replaces the backend's selected dimensions with a single entry, so an earlier selection is
     * not kept.
     */
    public void addDimName(String schemaName, String dimName)
    {
        VbosSummaryManager manager = VbosSummaryManagerHelper.narrow(getBackendObj());
        VbosDimObject[] dimObjects = new VbosDimObject[1];
        dimObjects[0] = new VbosDimObject();
        dimObjects[0].schemaName = schemaName;
        dimObjects[0].dimName = dimName;
        manager.setSelectedDims(dimObjects);
        // Clears only the backend cube name; the local cubeName field is left as it was, so
        // getCubeName can still return an earlier cube.
        manager.setCubeName("");
    }

    public void setSchemaName(String schemaName)
    {
        VbosSummaryManager manager = VbosSummaryManagerHelper.narrow(getBackendObj());

        this.schemaName = schemaName;
        manager.setSchemaName(schemaName);
    }

    public String getSchemaName()
    {
        return this.schemaName;
    }

    /**
     * Sets the schema before the cube, both locally and in the backend.
     */
    public void setSchemaAndCubeName(String schemaName, String cubeName)
    {
        VbosSummaryManager manager = VbosSummaryManagerHelper.narrow(getBackendObj());

        this.schemaName = schemaName;
        manager.setSchemaName(schemaName);

        this.cubeName = cubeName;
        manager.setCubeName(cubeName);
    }

    public void setNodeType(String nodeType)
    {
        this.nodeType = nodeType;
    }

    public boolean isConnectToOMS()
    {
        return this.connectToOMS;
    }

    public EMClient getClient()
    {
        return this.client;
    }
}
