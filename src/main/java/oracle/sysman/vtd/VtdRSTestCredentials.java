package oracle.sysman.vtd;

import java.awt.Image;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * Service type for test services, registered under TEST_TYPE. It has no credentials panel of its
 * own and prompts for a single field, the host name.
 */
public class VtdRSTestCredentials extends VtdServiceType
{
    public VtdRSTestCredentials()
    {
        super(TEST_TYPE, null, VtdMsgStr.getMessage("5400"));
    }

    /**
     * Supplies the label used to identify services in the navigator.
     * @return a <code>java.lang.String</code> representing the label to use
     * for this service.
     */
    public String getLabel()
    {
        return new String("Test");
    }

    /**
     * This method is used to fetch the 'plural' label that is to be used
     * for this service type. For instance, this method could return
     * "Computers" for an entire collection of computers in the navigator.
     * @return a <code>java.lang.String</code> representing the label to use.
     */
    public String getPluralLabel()
    {
        return new String("Tests");
    }

    /**
     * Returns an icon for this service.
     * @return an <code>java.awt.Image</code> object representing the icon to
     * use for this service.
     */
    public Image getIcon()
    {
        // The live icon and the dead icon are the same image, so the navigator shows no difference
        // between active and inactive test services.
        return super.getIcon("/oracle/sysman/vtd/images/VtdDeadHost.gif");
    }

    /**
     * Returns an icon for this service. The icon should indicate that the
     * service is inactive.
     * @return an <code>java.awt.Image</code> object representing the icon to
     * use for this service.
     */
    public Image getDeadIcon()
    {
        return super.getIcon("/oracle/sysman/vtd/images/VtdDeadHost.gif");
    }

    /**
     * Determines if this service provides a credentials panel.
     * @return a boolean value of true if this service type provides a credentials
     * panel, false otherwise.
     */
    public boolean hasCredentialsPanel()
    {
        return false;
    }

    /**
     * This service type provides no credentials panel of its own.
     * @param service the service for which credentials are to be supplied.
     * @return always null.
     */
    public Object getCredentialsPanel(VtdService service)
    {
        return null;
    }

    /**
     * Specifies the fields that should be used to prompt for credentials,
     * using <code>addCredentialsField</code> (one or more times).
     *
     * @see oracle.sysman.vtd.VtdServiceType#addCredentialsField
     */
    public void getCredentialsFields()
    {
        // This is field index 0, which getDGHost reads. Adding a field ahead of this one would
        // make getDGHost read the wrong value.
        addCredentialsField("Hostname", 13);
    }

    /**
     * Determines if the service type should allow the user the opportunity
     * to specify the location of the DataGuard Agent.
     * @return a boolean value indicating whether or not to prompt the user for the
     * DG Agent Location.
     */
    public boolean mayPromptForDGLocation()
    {
        return false;
    }

    /**
     * Fetches the default DG Agent location to use when the user is prompted.
     * @return a java.lang.String indicating the default DG Agent location.
     */
    public String getDefaultDGLocation()
    {
        return null;
    }

    /**
     * Does the initialization required before the credentials are requested.
     * This method returns a value of false if the options dialog for this
     * service should not be shown.
     *
     * @param service the service for which credentials are to be supplied.
     * @return a value of false if the options dialog should not be shown,
     * and a value of true otherwise.
     */
    public boolean initializeCredentials(VtdService service)
    {
        // The null test must come before length() or an unlabelled service throws. When the
        // service has a label and port debugging is off, the label becomes the DG host and the
        // dialog is skipped. Otherwise the user is asked.
        if ((service.getLabel() == null) ||
                (service.getLabel().length() == 0) ||
                (Vtd.DEBUG_PORT == true))
        {
            return true;
        }
        else
        {
            // Set the DGHOST to be the same as the Service name...
            service.getConnectInfo().setDGHost(service.getLabel());
            return false;
        }
    }

    /**
     * Obtain the DataGuard Agent host for the service.
     *
     * The mnemonic version of the DG Agent host is returned, in upper case,
     * not the fully qualified version.
     *
     * @param service the service for which credentials are to be supplied.
     * @return a <code>java.lang.String</code> indicating where the DataGuard
     * Agent resides.
     */
    public String getDGHost(VtdService service)
    {
        Vtd.TRACE("VtdRSTestCredentials.getDGHost: " + service.getLabel());
        // Fall back to the connect info's DG host when no host was entered
        if (getCredentialsFieldText(0).length() == 0)
        {
            // When the field is empty, the connect info must already hold a DG host, or this
            // throws. Either way the result is upper-cased, so "node1" becomes "NODE1".
            return service.getConnectInfo().getDGHost().toUpperCase();
        }
        else
        {
            return getCredentialsFieldText(0).toUpperCase();
        }
    }

    // Constants
    private static final String TEST_TYPE = "oracle_sysman_test";
}
