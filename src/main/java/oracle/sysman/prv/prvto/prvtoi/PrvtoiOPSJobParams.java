package oracle.sysman.prv.prvto.prvtoi;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This abstract class has private data members for the collection of params
 * required for an OPS job.
 *
 * Child classes must implement the getJobScriptName() and
 * getJobScriptParamString() methods.
 *
 * Convenience methods are provided: - initial one for TCL client,
 * getTCLJobScript() returns the TCL header code for accessing global arrays
 * giving client info.
 */

abstract public class PrvtoiOPSJobParams {
   
    
    
  /**
   * ROLE_NONE means the role is not decided yet. getRole and getRoleString then look it up from
   * the preferred credentials on first use.
   */
  static final int ROLE_NONE    = 0;
    static final int ROLE_NORMAL  = 1;
    static final int ROLE_SYSDBA  = 2;
    static final int ROLE_SYSOPER = 3;
    
    private String  m_opsName           = null;
    private String  m_connectStr        = null;
    private int     m_role              = ROLE_NONE;
    private Client  m_client            = null;
    private PreferredCredential m_cred  = null;
    private BufferedFrame m_frame       = null;
    


    /**
     * Must be implemented by subclass to provide the name of the backend
     * job script.
     * @return The job script name
     */
    abstract public String getJobScriptName();

    /**
     * Must be implemented by subclass to provide the required command line 
     * parameters for its job script.
     * @return The job script parameter string
     */
    abstract public String getJobScriptParamString();

    /**
     * Constructor
     */
    public PrvtoiOPSJobParams(Client client, BufferedFrame frame)
    {
        // The client is used only for the preferred-credential lookup, and the frame is the parent
        // for error alerts.
        m_client = client;
        m_frame = frame;
    }
    
    /**
     * Set the OPS name.
     */
    public final void setOPSName(String opsName)
    { m_opsName = opsName; }
    
    /**
     * Get the OPS name.
     */
    public final String getOPSName()
    { return m_opsName; }
    
    /**
     * Set the connect string/TNS alias for target bequeath/remote DB connection.
     */
    public final void setConnectStr(String s)
    { m_connectStr = s; }
    
    /**
     * Get the connect string for identifying database instances for client 
     * connections. If never explicitly set this, then it defaults to CREDUSER/
     * CREDPASS from this user's preferred credentials for the OPS.
     */
    public final String getConnectStr()
    {
        // Derived once and cached: username u and password p give "u/p". Later changes to the
        // credential are not seen. When no credential is found, null is returned and nothing is
        // cached, so the next call looks again.
        if (m_connectStr == null)
        {
            if (m_cred == null)
                m_cred = getPreferredCred();
            if (m_cred == null)
            {
                VxxtTRACE.out(
                    "PrvtoiOPSJobParams: no preferred cred for connect string, OPS " +
                    m_opsName);
                return null;
            }
            m_connectStr = m_cred.getUsername() + "/" + m_cred.getPassword();
        }
        return m_connectStr;
    }
    
    /**
     * Set user's role for the target operation.
     */
    public final void setRole(int role)
    { m_role = role; }
    
    /**
     * Get user's role for given OPS, if not explicitly set then look at the
     * user's preferred credentials.
     */
    public final int getRole()
    {
        // getPreferredRole never returns ROLE_NONE, so the lookup happens at most once unless
        // setRole(ROLE_NONE) is called.
        if (m_role == ROLE_NONE)
            m_role = getPreferredRole();
        return m_role;
    }
    
    /**
     * Convenience method to return role as lowercase String object to
     * distinguish different user database roles.
     */
    public final String getRoleString()
    {
        String roleStr = null;
        if (m_role == ROLE_NONE)
            m_role = getPreferredRole();
        // A role set through setRole outside 0 to 3 gives null.
        switch (m_role)
        {
            case ROLE_NONE:
                roleStr = "sysdba";
                break;
            case ROLE_NORMAL:
                roleStr = "normal";
                break;
            case ROLE_SYSDBA:
                roleStr = "sysdba";
                break;
            case ROLE_SYSOPER:
                roleStr = "sysoper";
                break;
            default:
                break;
        }
        return roleStr;
    } // end getRoleString()
    
    /**
     * Get the user's role from the user's preferred credentials.
     * @returns the role constant (ROLE_SYSDBA by default)
     */
    private int getPreferredRole()
    {
        // Stays ROLE_SYSDBA when there is no credential, no target data, or target data other than
        // the three known strings.
        int role = ROLE_SYSDBA;;
        
        if (m_cred == null)
            m_cred = getPreferredCred();
        if (m_cred == null)
        {
            VxxtTRACE.out(
                "PrvtoiOPSJobParams: no preferred credentials for " +
                m_opsName);
            return role;
        }
            
        // Grab the target data field; if it is not set, the default
        // SYSDBA role is kept
        String targetData = m_cred.getTargetData();
        if (targetData != null)
        {
            VxxtTRACE.out("PrvtoiOPSJobParams: " +
                "target data is " + targetData);
            if (targetData.equals("DB_NORMAL"))
                role = ROLE_NORMAL;
            else if (targetData.equals("DB_SYSDBA"))
                role = ROLE_SYSDBA;
            else if (targetData.equals("DB_SYSOPER"))
                role = ROLE_SYSOPER;
        }
        else // empty target data
            VxxtTRACE.out("PrvtoiOPSJobParams: empty target data");
        return role;
    }
    
    /**
     * Get the user's preferred credentials for this OPS.
     * @returns The preferred credentials for this OPS.
     */
    private PreferredCredential getPreferredCred()
    {
        // Returns null when the user manager can't be obtained or the credential lookup throws.
        // Callers treat null as no credential and look again on their next call. The user is
        // released on every path that obtained one.
        PreferredCredential cred = null;
        User user = null;
        UserManager userMgr = null;
       
        // Grab the current user
        try
        { userMgr = m_client.getUserManager(); }
        catch (InitException iex)
        {
            VxxtTRACE.out("PrvtoiOPSJobParams.getPreferredCred: " +
                "InitException getting user manager");
            new ExceptionAlert(m_frame, iex, 1, 1);
            return cred;
        }
        user = userMgr.getCurrentUser();
            
        // Grab the preferred credentials objects from this User object.
        Target oracleTarget = new Target(m_opsName, "oracle_sysman_ops");
        // The target is the OPS name with type "oracle_sysman_ops", the same type used when
        // connecting in PrvtoOPSObjectCommandHandler.
        try
        { cred = user.getPreferredCredential(oracleTarget); }
        catch (BadParameterException bpex)
        {
            VxxtTRACE.out("PrvtoiOPSJobParams.getPreferredCred: " +
                "BadParameterException getting preferred credential for OPS " +
                    m_opsName);
            new ExceptionAlert(m_frame, bpex, 1, 1);
            user.release();
            return null;
        }
        catch (SecureCommException scex)
        {
            new ExceptionAlert(m_frame, scex, 1, 1);
            user.release();
            return null;
        }
        user.release();
        return cred;
    } // end getPreferredCred()
    
    /**
     * Convenience method to get the default TCL job script header with enough
     * plumbing to access the global oramsg array, ending with the orajob
     * command.
     */
    public String getTCLJobScript()
    {
        // This command excerpt permits access to global array oramsg which
        // identifies the client and its characteristics.

        String tclJobStrHdr = new String(
            "global oramsg\n" +
            "set backslashed [regsub -all {\\\\} $argv && argv]\n" +
            "set agent_cs $oramsg(agent_characterset)\n" +
            "set narg 0\n" +
            "foreach arg $argv {\n" +
            "    set argv [lreplace $argv $narg $narg [convertin $agent_cs $arg]]\n" +
            "    incr narg 1\n" +
            "}\n" +
            "orajob "
        );
            
        // The header ends with "orajob " including the trailing space, so the caller appends the
        // job command directly. The Java literal "\\\\" puts two backslashes into the Tcl text.
        return new String(tclJobStrHdr);
    }
        
}
