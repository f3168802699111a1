/*
 * Holds the settings for one domain operation: the operation type, DBA and domain credentials,
 * tablespace names and files, and flags for what to drop or write. Every accessor except toString
 * and clone is package-private, so only classes in this package can read or change the values.
 * Most setters store their argument unchanged, but setDomainName normalizes the name. The setters
 * for the master and boot-host values ignore their argument, so those fields keep their initial
 * values.
 */
package oracle.sysman.vbo.vboe;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vboe.VboeDomainPackage.OperationType;

/**
 *  Class for representing the attributes of a domain.
 */
public class VboeDomainAttributes extends VboAttributesObject implements Cloneable
{
    /**
     * Covers only part of the state: the operation type, the original values and the drop and
     * write flags are left out. Both passwords are always printed as asterisks, whether or not
     * they are set.
     */
    public String toString()
    {
        return
            "CreateDomainNow: " + m_createDomainNow + "\n" +

            "DBA Username: "    + m_dbaUsername + "\n"   +
            "    Password: "    + "********"    + "\n"   +
            "    Service : "    + m_service     + "\n"   +

            "Domain Name : "   + m_domainName     + "\n" +
            "    Password: "   + "********"       + "\n" +

            "CreateNewTablespaces: " + m_createNewTablespaces + "\n" +

            "Default   Tablespace: " + m_defaultTablespace      + "\n" +
            "            Filename: " + m_defaultTablespaceFile  + "\n" +

            "Temporary Tablespace: " + m_temporaryTablespace     + "\n" +
            "            Filename: " + m_temporaryTablespaceFile + "\n";
    }

    /**
     * Delegates to the superclass clone, so what gets copied depends on that implementation; if it
     * throws CloneNotSupportedException, null is returned instead.
     */
    public Object clone()
    {
        try
        {
            VboAttributesObject attributes
                = (VboAttributesObject) super.clone();

            return attributes;
        }
        catch(CloneNotSupportedException cnse)
        {
            return null;
        }
    }

    /*
     * Package methods.
     */
    OperationType getOperationType()
    {
        return m_operationType;
    }

    void setOperationType(OperationType operationType)
    {
        m_operationType = operationType;
    }

    boolean isInstallTime()
    {
        return m_installTime;
    }

    void setInstallTime(boolean installTime)
    {
        m_installTime = installTime;
    }

    boolean isCreateDomainNow()
    {
        return m_createDomainNow;
    }

    void setCreateDomainNow(boolean createNow)
    {
        m_createDomainNow = createNow;
    }

    String getDbaUsername()
    {
        return m_dbaUsername;
    }

    void setDbaUsername(String dbaUsername)
    {
        m_dbaUsername = dbaUsername;
    }

    String getDbaPassword()
    {
        return m_dbaPassword;
    }

    void setDbaPassword(String dbaPassword)
    {
        m_dbaPassword = dbaPassword;
    }

    String getService()
    {
        return m_service;
    }

    void setService(String service)
    {
        m_service = service;
    }

    String getDomainName()
    {
        return m_domainName;
    }

    /**
     * After trimming, a name that starts with a double quote keeps its case and loses the quotes,
     * so "MyDom" in quotes, with or without a closing quote, becomes MyDom. Any other name is
     * upper-cased, so " myDom " becomes MYDOM. Null is stored as null.
     */
    void setDomainName(String domainName)
    {
        String adjustedName = domainName;

        if (domainName != null)
        {
            String trimmedName = domainName.trim();

            /*
             * A leading quote means the name is used as is;
             * otherwise it is upper-cased.
             */
            if (trimmedName.startsWith("\""))
            {
                adjustedName = trimmedName.substring(1);

                // Only one trailing quote is removed, and only when one is present.
                if (adjustedName.endsWith("\""))
                {
                    adjustedName = adjustedName.substring(0,
                        adjustedName.length()-1);
                }
            }
            else
            {
                adjustedName = trimmedName.toUpperCase();
            }
        }

        m_domainName = adjustedName;
    }

    String getDomainPassword()
    {
        return m_domainPassword;
    }

    void setDomainPassword(String domainPassword)
    {
        m_domainPassword = domainPassword;
    }

    /**
     * Always returns true, because the field starts true and setMaster never assigns it.
     */
    boolean isMaster()
    {
        return m_isMaster;
    }

    void setMaster(boolean master)
    {
        // value is fixed; ignored
    }

    /**
     * Always returns "localhost", because setBootHost never assigns the field.
     */
    String getBootHost()
    {
        return m_bootHost;
    }

    void setBootHost(String bootHost)
    {
        // value is fixed; ignored
    }

    String getOriginalDomainName()
    {
        return m_origDomainName;
    }

    /**
     * Unlike setDomainName, stores the value without trimming or changing case.
     */
    void setOriginalDomainName(String origDomainName)
    {
        m_origDomainName = origDomainName;
    }

    String getOriginalDomainPassword()
    {
        return m_origDomainPassword;
    }

    void setOriginalDomainPassword(String origDomainPassword)
    {
        m_origDomainPassword = origDomainPassword;
    }

    String getOriginalService()
    {
        return m_origService;
    }

    void setOriginalService(String origService)
    {
        m_origService = origService;
    }

    /**
     * Always returns true, because setOriginalIsMaster never assigns the field.
     */
    boolean getOriginalIsMaster()
    {
        return m_origIsMaster;
    }

    void setOriginalIsMaster(boolean origIsMaster)
    {
        // value is fixed; ignored
    }

    /**
     * Always returns "localhost", because setOriginalBootHost never assigns the field.
     */
    String getOriginalBootHost()
    {
        return m_origBootHost;
    }

    void setOriginalBootHost(String origBootHost)
    {
        // value is fixed; ignored
    }

    boolean isCreateNewTablespaces()
    {
        return m_createNewTablespaces;
    }

    void setCreateNewTablespaces(boolean createNewTablespaces)
    {
        m_createNewTablespaces = createNewTablespaces;
    }

    String getDefaultTablespace()
    {
        return m_defaultTablespace;
    }

    void setDefaultTablespace(String defaultTablespace)
    {
        m_defaultTablespace = defaultTablespace;
    }

    String getTemporaryTablespace()
    {
        return m_temporaryTablespace;
    }

    void setTemporaryTablespace(String temporaryTablespace)
    {
        m_temporaryTablespace = temporaryTablespace;
    }

    String getDefaultTablespaceFile()
    {
        return m_defaultTablespaceFile;
    }

    void setDefaultTablespaceFile(String defaultTablespaceFile)
    {
        m_defaultTablespaceFile = defaultTablespaceFile;
    }

    String getTemporaryTablespaceFile()
    {
        return m_temporaryTablespaceFile;
    }

    void setTemporaryTablespaceFile(String temporaryTablespaceFile)
    {
        m_temporaryTablespaceFile = temporaryTablespaceFile;
    }

    boolean isDropDomainRepository()
    {
        return m_dropDomainRepository;
    }

    void setDropDomainRepository(boolean dropDomainRepository)
    {
        m_dropDomainRepository = dropDomainRepository;
    }

    boolean isDropDomainUser()
    {
        return m_dropDomainUser;
    }

    void setDropDomainUser(boolean dropDomainUser)
    {
        m_dropDomainUser = dropDomainUser;
    }

    boolean isDropDomainTablespaces()
    {
        return m_dropDomainTablespaces;
    }

    void setDropDomainTablespaces(boolean dropDomainTablespaces)
    {
        m_dropDomainTablespaces = dropDomainTablespaces;
    }

    boolean isWriteOMSConfigParameters()
    {
        return m_writeOMSConfigParameters;
    }

    void setWriteOMSConfigParameters(boolean writeOMSParams)
    {
        m_writeOMSConfigParameters = writeOMSParams;
    }

    boolean isWriteClientRegistry()
    {
        return m_writeClientRegistry;
    }

    void setWriteClientRegistry(boolean writeClientRegistry)
    {
        m_writeClientRegistry = writeClientRegistry;
    }

    /**
     * Both flags default to false until they are set.
     */
    private boolean  m_installTime = false;
    private boolean  m_createDomainNow = false;

    private String   m_dbaUsername;
    private String   m_dbaPassword;
    private String   m_service;

    private String   m_domainName;
    private String   m_domainPassword;

    // fixed values; their setters ignore changes
    private static final String LOCALHOST = "localhost";
    private boolean m_isMaster = true;
    private String  m_bootHost = LOCALHOST;

    /*
     * Original values.
     */
    private String  m_origDomainName;
    private String  m_origDomainPassword;
    private String  m_origService;
    /**
     * Like the current values, the original master flag and boot host stay fixed at true and
     * "localhost".
     */
    private boolean m_origIsMaster = true;
    private String  m_origBootHost = LOCALHOST;

    /**
     * Null until setOperationType is called.
     */
    private OperationType  m_operationType;

    private boolean m_createNewTablespaces   = false;
    private String  m_defaultTablespace;
    private String  m_temporaryTablespace;
    private String  m_defaultTablespaceFile;
    private String  m_temporaryTablespaceFile;

    /**
     * Both write flags default to true, unlike the drop flags below, which default to false.
     */
    private boolean m_writeOMSConfigParameters = true;

    private boolean m_writeClientRegistry = true;

    // if this flag is false, the Domain Repository is not dropped
    private boolean m_dropDomainRepository = false;

    // if this flag is false, the Domain User is not dropped
    private boolean m_dropDomainUser = false;

    // if this flag is false, the Domain Tablespaces are not dropped
    private boolean m_dropDomainTablespaces = false;
}
