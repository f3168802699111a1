package oracle.sysman.vdo;

import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;

/**
 * Answers console-version and preferred-credential queries for a single OMS user.
 */
public class BridgeConsole
{
    private User user;
    private static MessageBundle m_VtxmsgBundle = MessageBundle.getMessageBundle("Vtx");

    /**
     * Constructor
     *
     * @param user The OMS User
     */
    public BridgeConsole(User user)
    {
        this.user = user;
    }

    protected void finalize()
    {
        this.user = null;
    }

    /**
     * Get console version information
     *
     * @return A <code>String</code> array containing the name and version of the console product
     */
    public String[] getConsoleVersion()
    {
        String strTmp0 = m_VtxmsgBundle.getMessage("3002", false);
        String strTmp1 = m_VtxmsgBundle.getMessage("3003", false);

        // Keeps the text after the first space, e.g. "A B C" gives "B C"; with no space indexOf is
        // -1 and the whole string is kept.
        int idx = strTmp0.indexOf(" ",0);
        String[] ret = new String[2];
        ret[0] = strTmp0.substring(idx+1); // skip the first word
        ret[1] = strTmp1;
        return ret;
    }

    /**
     * Get the preferred credentials for a given target
     *
     * @param targetType The OMS Target Type
     * @param targetName The OMS Target Name
     * @return A <code>String</code> array containing the username, password and target data of the target
     * @throws BadParameterException when target type and/or target name are invalid
     * @throws SecureCommException on security errors
     */
    public String[] getPreferredCredentials(String targetType, String targetName)
            throws BadParameterException, SecureCommException
    {
        Target target = new Target(targetName, targetType);
        PreferredCredential prefCred = null;

        // Null fields become "", so callers always get three non-null strings in the order
        // username, password, target data.
        String[] ret = new String[3];
        prefCred = user.getPreferredCredential(target);
        String tmp = prefCred.getUsername();
        ret[0] = new String( tmp!=null ? tmp : "" );
        tmp = prefCred.getPassword();
        ret[1] = new String(tmp!=null ? tmp : "");
        tmp = prefCred.getTargetData();
        ret[2] = new String(tmp!=null ? tmp : "");
        return ret;
    }
}
