/*
 * Holds the repository manager's working state: source and target credentials, the auto-commit
 * sessions opened from them through one shared session factory, the product and product-group
 * lists, selected object names, the management option, the control version, and the OMS parameter
 * settings. A connect method first closes any session already held for that side, then opens a new
 * one, and ends the process with exit status 1 on failure. Products and groups are found by
 * case-insensitive name scans, and the isProductSelected and isProductGroupSelected checks also
 * mark the matching entry as user selected. The dump methods print this state to standard output
 * for debugging.
 */
package oracle.sysman.vbo.vboe;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

/********************************************************************************\
Purpose:

    This class stores the *state* for the repository manager. That is, the
    configuration data about what products are installed, upgraded, etc.

\********************************************************************************/
                        
class 
VboeRepositoryManagerAttributes
    extends VboAttributesObject
    implements Cloneable
{  
    
    /********************************************************************************\
    Purpose: Connect to the database*/

    void connectSource ()
    {
        // Closing the old session first means a repeated call replaces the source session rather
        // than keeping two open. The credentials used are whatever setSourceCredentials last
        // stored, null if it was never called.
        disconnectSource();
        try
        {
            m_sourceSession = m_sessionFactory.getAutoCommitSession (m_sourceCredentials);
        }
        catch (VdbSQLException e_sql)
        {
            System.out.println (">>>Failed to connect");
            System.out.println (">>> Reason:     " + e_sql.reason);
            System.out.println (">>> Oracle error: " + e_sql.oracleError);
            System.out.println (">>> Error code  : " + e_sql.errorCode);
            System.out.println (">>> SQL statement: ");
            System.out.println ("<" + e_sql.sqlStmt + ">");
            // Any connection failure prints the details to standard output and ends the whole
            // process with exit status 1. This method never returns without a session, and callers
            // get no exception to handle.
            System.exit(1);
        }
        catch (VdbLostConnectionException e_connect)
        {
            // A lost connection prints its message only when one exists, then exits with the same
            // status as an SQL failure.
            System.out.println (">>>Lost connection");
            String 
            msg = e_connect.getMessage ();
            if (msg != null)
                System.out.println (">>>" + msg);
            System.exit(1);
        }
    }

    void connectTarget ()
    {
        // Same sequence as connectSource but for the target side: close the previous target
        // session, open one with the target credentials, and exit the process on either failure
        // type.
        disconnectTarget();
        try
        {
            m_targetSession = m_sessionFactory.getAutoCommitSession (m_targetCredentials);
        }
        catch (VdbSQLException e_sql)
        {
            System.out.println (">>>Failed to connect");
            System.out.println (">>> Reason:     " + e_sql.reason);
            System.out.println (">>> Oracle error: " + e_sql.oracleError);
            System.out.println (">>> Error code  : " + e_sql.errorCode);
            System.out.println (">>> SQL statement: ");
            System.out.println ("<" + e_sql.sqlStmt + ">");
            System.exit(1);
        }
        catch (VdbLostConnectionException e_connect)
        {
            System.out.println (">>>Lost connection");
            String 
            msg = e_connect.getMessage ();
            if (msg != null)
                System.out.println (">>>" + msg);
            System.exit(1);
        }
    }
    

    /********************************************************************************\
    Purpose: Disconnect from the database*/

    void disconnectSource ()
    {
        if (m_sourceSession != null)
        {
            // Errors from close are ignored so the field is always reset to null afterwards, which
            // lets the connect methods call this without checking first.
            try {m_sourceSession.close ();}
            catch (VdbSQLException e_sql){}
            catch (VdbLostConnectionException e_connect){}
            m_sourceSession = null;
        }
    }

    void disconnectTarget ()
    {
        if (m_targetSession != null)
        {
            // As with the source session, a failed close is ignored and the field is still
            // cleared.
            try {m_targetSession.close ();}
            catch (VdbSQLException e_sql){}
            catch (VdbLostConnectionException e_connect){}
            m_targetSession = null;
        }
    }
    
    void setSourceCredentials (VxxTargetCredentials creds){m_sourceCredentials = creds;}
    void setTargetCredentials (VxxTargetCredentials creds){m_targetCredentials = creds;}
    
    /********************************************************************************\
    Purpose: Set the management option.*/
    
    void    
    setManagementOption (String str)
    {
        // Stores the int code returned by getOperation for the given text. Until this runs, the
        // option keeps the -1 set by the constructor.
        m_managementOption = VboeRepositoryAction.getOperation (str);
    }

    int     
    getManagementOption ()
    {
        return m_managementOption;
    }

    
    /********************************************************************************\
    Purpose: Accessor methods for session data members.*/

    VdbAutoCommitSession getRepositorySession (){return m_sourceSession;}
    /**
     * These accessors share the source session field, so a session set here is what
     * getSourceRepositorySession returns and what disconnectSource later closes.
     */
    void setRepositorySession (VdbAutoCommitSession session){m_sourceSession = session;}
    VdbAutoCommitSession getSourceRepositorySession (){return m_sourceSession;}
    VdbAutoCommitSession getTargetRepositorySession (){return m_targetSession;}

    int     getControlVersion () { return m_controlVersion; }

    
    /********************************************************************************\
    Purpose: Set the OMS control version number.*/

    void    setControlVersion (int version){m_controlVersion = version;}

    /********************************************************************************\
    Purpose: Add information to the product and group vectors.*/
    
    void
    addProductGroup (VboeRepositoryProductGroup data)
    {
        m_productGroups.addElement (data);
    }
    
    void 
    addProduct (VboeRepositoryProduct data)
    {
        m_products.addElement (data);
    }
    
    void 
    addSelectedObject (String obj)
    {
        m_selectedObjects.addElement (obj);
    }

    /**
     * The current product is the most recently added one. With no product added yet, lastElement
     * throws NoSuchElementException.
     */
    VboeRepositoryProduct     getCurrentProduct (){return (VboeRepositoryProduct) m_products.lastElement ();}
    /**
     * These return the live vectors, not copies, so changes made through them show up in this
     * object and in dump output.
     */
    Vector          getProductGroups (){return m_productGroups;}
    Vector          getProducts (){return m_products;}
    Enumeration     getProductGroupEnum (){return m_productGroups.elements ();}
    Enumeration     getProductEnum (){return m_products.elements ();}
    Enumeration     getSelectedObjectEnum (){return m_selectedObjects.elements ();}
    
    
    /********************************************************************************\
    Purpose: Access methods*/

    VboeRepositoryProduct getProduct (String productName)
    {
        // Linear scan in insertion order, comparing names without regard to case. The first match
        // wins when names repeat, null comes back when none match, and a null productName throws
        // NullPointerException.
        VboeRepositoryProduct p = null;
        Enumeration enumer = getProductEnum ();
        while (enumer.hasMoreElements ())
        {
            p = (VboeRepositoryProduct) enumer.nextElement ();
            if (productName.equalsIgnoreCase (p.getName ()))
               return p;
        }
        return null;
    }

    
    /********************************************************************************\
    Purpose: Returns true false depending on whether the specified group
      is selected.*/

    boolean isProductGroupSelected (String productGroup)
    {
        // Answering the question has a side effect: the first group whose name matches, ignoring
        // case, is marked user selected. Later groups with the same name are left unmarked.
        VboeRepositoryProductGroup pgd = null;
        Enumeration enumer = getProductGroupEnum ();
        while (enumer.hasMoreElements ())
        {
            pgd = (VboeRepositoryProductGroup) enumer.nextElement ();
            if (productGroup.equalsIgnoreCase (pgd.getName ()))
            {
               pgd.setUserSelected (true);
               return true;
            }
        }
        return false;
    }

    /********************************************************************************\
    Purpose: Returns true false depending on whether the specified product
      is selected.*/
    
    boolean isProductSelected (String product)
    {
        // Works like isProductGroupSelected but over products, marking only the first
        // case-insensitive match as user selected.
        VboeRepositoryProduct pd = null;
        Enumeration enumer = getProductEnum ();
        while (enumer.hasMoreElements ())
        {
            pd = (VboeRepositoryProduct) enumer.nextElement ();
            if (product.equalsIgnoreCase (pd.getName ()))
            {
               pd.setUserSelected (true);
               return true;
            }
        }
        return false;
    }
    
    /********************************************************************************\
    Purpose: Accessor methods for the OMS parameters file options.*/

    boolean isWriteOMSConfigParameters (){return m_writeOMSConfigParameters;}
    void setWriteOMSConfigParameters (boolean writeOMSConfigParameters){m_writeOMSConfigParameters = writeOMSConfigParameters;}
    String getDbaUsername (){return m_dbaUsername;}
    void setDbaUsername (String dbaUsername){m_dbaUsername = dbaUsername;}
    String getDbaPassword (){return m_dbaPassword;}
    void setDbaPassword (String dbaPassword){m_dbaPassword = dbaPassword;}
    String getService (){return m_service;}
    void setService (String service){m_service = service;}
    String getDomainName (){return m_domainName;}
    
    void setDomainName (String domainName)
    {
        // A null name is stored as null with no normalisation.
        String dN = domainName;
        if (domainName != null)
        {
            String dNtrimmed = domainName.trim ();
            /***********************************************
             * If the domain name value begins with a 
             * quote mark then leave it in its current 
             * form. If the value is not in quotes then 
             * uppercase it.
             * A quoted repository owner can be mixed case
             * 1) remove preceding " if it exists
             * 2) remove trailing " if it exists
             **********************************************/
            if (dNtrimmed.startsWith ("\""))
            {
                // A value starting with a quote keeps its case and loses the surrounding quotes.
                // For example, the input  "MyOwner"  trims to "MyOwner" and is stored as MyOwner,
                // and "Abc with no closing quote becomes Abc. Unquoted input is trimmed and
                // uppercased, so  scott  becomes SCOTT.
                dN = dNtrimmed.substring (1);
                if (dN.endsWith ("\""))
                    dN = dN.substring (0, dN.length () - 1);
            }
            else
                dN = dNtrimmed.toUpperCase ();
        }
        // Only the domain name is normalised. The other string setters, including the original
        // domain name, store their values as given.
        m_domainName = dN;
    }

    String getDomainPassword (){return m_domainPassword;}
    void setDomainPassword (String domainPassword){m_domainPassword = domainPassword;}
    String getOriginalDomainName (){return m_origDomainName;}
    void setOriginalDomainName (String origDomainName){m_origDomainName = origDomainName;}
    String getOriginalDomainPassword (){return m_origDomainPassword;}
    void setOriginalDomainPassword (String origDomainPassword){m_origDomainPassword = origDomainPassword;}
    String getOriginalService (){return m_origService;}
    void setOriginalService (String origService){m_origService = origService;}
    boolean isCreateRepositoryUser(){return m_createRepositoryUser;}
    void setCreateRepositoryUser (boolean createRepositoryUser){m_createRepositoryUser = createRepositoryUser;}
    String getDefaultTablespace (){return m_defaultTablespace;}
    void setDefaultTablespace (String defaultTablespace){m_defaultTablespace = defaultTablespace;}
    String getTemporaryTablespace (){return m_temporaryTablespace;}
    void setTemporaryTablespace (String temporaryTablespace){m_temporaryTablespace = temporaryTablespace;}
    boolean isPartialRepository(){return m_remnantsExist;}
    void setPartialRepository (boolean remnantsExist){m_remnantsExist = remnantsExist;}
    
    
    /********************************************************************************\
    Purpose: Dump content for debugging*/

    void dump ()
    {
        // Output order is control version, management option, groups, products, then selected
        // objects, each list in insertion order.
        System.out.println ("Control Version = " + m_controlVersion);
        System.out.println ("Management Option = " + m_managementOption);
        dumpGroups ();
        dumpProducts ();
        dumpSelectedObjects ();
    }

    void dumpGroups ()
    {
        System.out.println ("Groups:");
        Enumeration enumer = getProductGroupEnum ();
        while (enumer.hasMoreElements ())
        {
            VboeRepositoryProductGroup pgd = (VboeRepositoryProductGroup) enumer.nextElement ();
            pgd.dump (false, " ");
        }
    }
    
    void dumpProducts ()
    {
        System.out.println ("Products:");
        Enumeration enumer = getProductEnum ();
        while (enumer.hasMoreElements ())
        {
            VboeRepositoryProduct pd = (VboeRepositoryProduct) enumer.nextElement ();
            pd.dump (true, " ");
        }
    }
    
    void dumpSelectedObjects ()
    {
        System.out.println ("Selected Objects:");
        Enumeration enumer = getSelectedObjectEnum ();
        while (enumer.hasMoreElements ())
        {
            String obj = (String) enumer.nextElement ();
            System.out.println (" " + obj);
        }
    }
    
    /**
     * Starts at 0 and changes only through setControlVersion.
     */
    private int                 
    m_controlVersion;
    
    /**
     * Both lists keep insertion order, and getCurrentProduct depends on that order to return the
     * last product added.
     */
    private Vector                  
    m_products, 
    m_productGroups;
    
    private String                  
    m_sourceConnect, 
    m_targetConnect;
    
    /**
     * Filled by addSelectedObject, which does not check for duplicates, so a repeated name is
     * stored and printed again.
     */
    private Vector                  
    m_selectedObjects;
    
    /**
     * -1 means setManagementOption has not been called yet.
     */
    private int                 
    m_managementOption;
    
    /**
     * One factory serves both connectSource and connectTarget.
     */
    private VdbSessionFactory 
    m_sessionFactory;

    private VxxTargetCredentials
    m_sourceCredentials,
    m_targetCredentials;
    
    /**
     * Null before the first connect and again after each disconnect. Only the connect, disconnect
     * and setRepositorySession methods change them.
     */
    private VdbAutoCommitSession
    m_sourceSession,
    m_targetSession;
    
    
    /***********************************************
    Store oms parameters to file and objects related
    to this.
    ***********************************************/
    private boolean
    m_writeOMSConfigParameters;
    
    /**
     * Plain storage for the OMS parameter settings. Only m_domainName passes through the
     * normalisation in setDomainName.
     */
    private String 
    m_dbaUsername, 
    m_dbaPassword, 
    m_service, 
    m_domainName, 
    m_domainPassword,
    m_origDomainName, 
    m_origDomainPassword,
    m_origService;

    private boolean
    m_createRepositoryUser;
    private String 
    m_defaultTablespace, 
    m_temporaryTablespace;
    /**
     * Backs isPartialRepository and setPartialRepository, and starts false.
     */
    private boolean
    m_remnantsExist;

    /***********************************************
    CONSTRUCTOR
    Initialize all members to their defaults
    ***********************************************/
    VboeRepositoryManagerAttributes ()
    {
        // Products start with room for 15 entries and groups with room for 10, and each vector
        // grows by 5 slots when full, so the 16th product raises capacity to 20.
        m_products                      = new Vector (15, 5);
        m_productGroups                 = new Vector (10, 5);
        m_sourceConnect                 = new String ();
        m_targetConnect                 = new String ();
        m_selectedObjects               = new Vector (15, 5);
        // The -1 here is what getManagementOption returns until a setter supplies a real code.
        m_managementOption              = -1;
        m_controlVersion                = 0;
        m_sessionFactory                = new VdbSessionFactory (false, false);
        m_sourceCredentials             = null;
        m_targetCredentials             = null;
        m_sourceSession                 = null;
        m_targetSession                 = null;
        m_writeOMSConfigParameters      = false;
        m_dbaUsername                   = null; 
        m_dbaPassword                   = null; 
        m_service                       = null; 
        m_domainName                    = null; 
        m_domainPassword                = null; 
        m_origDomainName                = null; 
        m_origDomainPassword            = null; 
        m_origService                   = null; 
        // Unlike the other flags, creating the repository user defaults to true, so callers must
        // clear it to skip that step.
        m_createRepositoryUser          = true;
        m_defaultTablespace             = null; 
        m_temporaryTablespace           = null;
        m_remnantsExist                 = false;
    }

}
