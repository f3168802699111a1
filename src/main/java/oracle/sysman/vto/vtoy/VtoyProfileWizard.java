/*
 * Drives a wizard for creating a profile object, with a page flow that depends on the connected
 * database's version. Every constructor hands the backend class name to the superclass and then
 * calls getDBVersion. That call sets m_oracle8, which getNumPages and getPageAt both read, so the
 * flag is in place before any page is requested. Each page is built around the backend object
 * narrowed to VboyProfile.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboy.VboyProfile;
import oracle.sysman.vbo.vboy.VboyProfileHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtoyProfileWizard extends VtoDBWizardObject
{
    /**
     * Stays false when the version check throws, which gives the shorter three-page flow.
     */
    boolean                        m_oracle8   = false;       // m_oracle8 <==> (majorVersion >= 8)

    // Specific Tool Initialization
    private static MessageBundle   msgBundle   = new MessageBundle("Vtoy");

    public VtoyProfileWizard(String sDatabase, VxxTargetCredentials credential, int loginMode, VboDBServer server)
    throws VtoCreationFailureException
    {
        // The class name selects the backend type; getPageAt later narrows getBackendObj() to
        // VboyProfile.
        super("oracle.sysman.vbo.vboy.VboyProfile", sDatabase, credential, loginMode, server);
        // Runs after super so that getBackendObj() already returns the object whose version is
        // compared.
        getDBVersion();
    }

    public VtoyProfileWizard(VxxTargetCredentials credential, VboDBServer server)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyProfile", credential, server);
        getDBVersion();
    }

    public VtoyProfileWizard(VtoWizardObject wizard, VxxTargetCredentials credential, VboDBServer server)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyProfile", wizard, credential, server);
        getDBVersion();
    }

    public VtoyProfileWizard(String sDatabase, VdbIDLSession s, int loginMode, VboDBServer server)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyProfile", sDatabase, s, loginMode, server);
        getDBVersion();
    }

    public VtoyProfileWizard(VdbIDLSession s, VboDBServer server)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyProfile", s, server);
        getDBVersion();
    }

    public VtoyProfileWizard(VtoWizardObject wizard, VdbIDLSession s, VboDBServer server)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyProfile", wizard, s, server);
        getDBVersion();
    }

    public int getNumPages()
    {
        // Five pages are intro, resources, password management, password security and summary;
        // three pages are intro, resources and summary.
        if(m_oracle8) return 5;
        else return 3;
    }

    // Display Name
    public String getDisplayName()
    {
        return msgBundle.getMessage("3602", false);
    }

    // Page Size
    public boolean arePagesResizable()
    {
        return true;
    }
    public Dimension getPreferredPageSize()
    {
        return new Dimension(550, 350);
    }
    public Dimension getMinimumPageSize()
    {
        return new Dimension(380, 350);
    }

    /**
     * Builds a new page object on every call, so pages hold no state across calls here. An index
     * outside 0..4 returns null.
     */
    public VtoWizardPage getPageAt(int i)
    {
        // Obtain Database Object --> Pass to other pages
        VboyProfile obj = VboyProfileHelper.narrow(getBackendObj());

        // Page by Page
        switch(i)
        {
            case 0:
                return new VtoyProfileWizIntroPage(obj);
            case 1:
                return new VtoyProfileWizResourcesPage(obj);
            case 2:
                // Before Oracle 8 the password pages are skipped
                if(m_oracle8)
                    return new VtoyProfileWizPasswdMgmtPage(obj);
                // For a pre-8 database, page 2 is the last of three pages, so the summary takes
                // the slot the password management page uses otherwise.
                return new VtoyWizSummaryPage(obj);
            case 3:
                return new VtoyProfileWizPasswdSecurityPage(obj);
            case 4:
                return new VtoyWizSummaryPage(obj);
        }
        return null;
    }

    /**
     * compareDBVersionTo("8.0") is non-negative for 8.0 and later. Version "7.3" compares negative
     * and gives false. On either exception only the stack trace is printed, and the flag keeps its
     * previous value.
     */
    private void getDBVersion()
    {
        try
        {
            // m_oracle8 <==> (majorVersion >= 8)
            m_oracle8 = (((VboDBObject)getBackendObj()).compareDBVersionTo("8.0") >= 0);
        }
        catch(VdbSQLException e)
        {
            e.printStackTrace();
        }
        catch(VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns a two-element array: the help book "master" and a topic named after this wizard.
     */
    public String[] getHelpBookNTopic()
    {
        String topic[] = new String[2];
        topic[0] = "master"; 
        topic[1] = "VtoyProfileWizard";
        return topic;
    }
}
