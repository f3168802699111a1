package oracle.sysman.vto.vtoy;

import java.awt.Component;
import java.awt.Dimension;
import java.util.StringTokenizer;

import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.vtty.VttySelectionParentInfo;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Property sheet object for a database user. It chooses its pages from ASM mode, read-only mode,
 * database version and XDB support, and it grants dropped roles, system privileges and object
 * privileges to the user.
 */
public class VtoyUser extends VtoDBObject
{
private static MessageBundle msgBundle = new MessageBundle("Vtoy");
/**
 * Set only by setDBVersion. It stays false when there is no backend object or the version query
 * fails, and false hides the Consumer Group, Proxy and XDB pages.
 */
protected boolean dbVer815OrUp;

// The username
private String _name = null;

/**
 * Read once per construction in setDBVersion. When true, the XDB privilege page is added at index
 * 5, which moves Consumer Group and Proxy to 6 and 7 in getPageAt.
 */
private boolean m_bIsXDBSupported = false;

/**
*  Creates a new VtoyUser instance.
*
*  @param   strIDName       object name.
*  @param   vxxCredentials  VXX credentials.
*  @param   nParentZoneID   parent zone ID.
*  @param   vboDatabase     VBO database.
*/
public VtoyUser(String strIDName, VxxTargetCredentials vxxCredentials,
                int nParentZoneID, VboDBServer vboDatabase)
    throws VtoCreationFailureException
{
    // Only this constructor and the named session constructor record _name. The others leave it
    // null, so setVisiblePages then never hides a page.
    super("oracle.sysman.vbo.vboy.VboyUser",
           strIDName, vxxCredentials, nParentZoneID, vboDatabase);

    //  cache the version info
    setDBVersion();
    
    //  Set the user's name
    _name = strIDName;
}

/**
*  Creates a new VtoyUser instance.
*
*  @param   vxxCredentials  VXX credentials.
*  @param   vboDatabase     VBO database.
*/
public VtoyUser(VxxTargetCredentials vxxCredentials, VboDBServer vboDatabase)
    throws VtoCreationFailureException
{
    super("oracle.sysman.vbo.vboy.VboyUser", vxxCredentials, vboDatabase);

    //  cache the version info
    setDBVersion();
}

/**
*  Creates a new VtoyUser instance.
*
*  @param   vtoParent       parent object.
*  @param   vxxCredentials  VXX credentials.
*  @param   vboDatabase     VBO database.
*/
public VtoyUser(VtoObject vtoParent, VxxTargetCredentials vxxCredentials,
                VboDBServer vboDatabase)
    throws VtoCreationFailureException
{
    super("oracle.sysman.vbo.vboy.VboyUser",
           vtoParent, vxxCredentials, vboDatabase);

    //  cache the version info
    setDBVersion();
}

/**
*  Creates a new VtoyUser instance.
*
*  @param   strIDName       object name.
*  @param   vdbSession      database session.
*  @param   nParentZoneID   parent zone ID.
*  @param   vboDatabase     VBO database.
*/
public VtoyUser(String strIDName, VdbIDLSession vdbSession,
                int nParentZoneID, VboDBServer vboDatabase)
    throws VtoCreationFailureException
{
    super("oracle.sysman.vbo.vboy.VboyUser",
           strIDName, vdbSession, nParentZoneID, vboDatabase);

    //  cache the version info
    setDBVersion();
    
    //  Set the user's name
    _name = strIDName;
}

/**
*  Creates a new VtoyUser instance.
*
*  @param   vdbSession      database session.
*  @param   vboDatabase     VBO database.
*/
public VtoyUser(VdbIDLSession vdbSession, VboDBServer vboDatabase)
    throws VtoCreationFailureException
{
    super("oracle.sysman.vbo.vboy.VboyUser", vdbSession, vboDatabase);

    //  cache the version info
    setDBVersion();
}

/**
*  Creates a new VtoyUser instance.
*
*  @param   vtoParent       parent object.
*  @param   vdbSession      database session.
*  @param   vboDatabase     VBO database.
*/
public VtoyUser(VtoObject vtoParent, VdbIDLSession vdbSession,
                VboDBServer vboDatabase)
    throws VtoCreationFailureException
{
    super("oracle.sysman.vbo.vboy.VboyUser",
           vtoParent, vdbSession, vboDatabase);

    //  cache the version info
    setDBVersion();
}

/**
*  Creates a new VtoyUser instance.
*
*  @param   vboDatabase     VBO database.
*/
public VtoyUser(VboDBServer vboDatabase)
    throws VtoCreationFailureException
{
    super(vboDatabase);

    //  cache the version info
    setDBVersion();
}

/**
*  Hides the consumer group, quota and proxy pages for PUBLIC.
*/
public void setVisiblePages()
{
    // The loop condition checks tabPanel, so a missing panel skips the loop. Pages other than
    // consumer group, quota and proxy keep their visibility.
    TabPanel tabPanel = getPS().getTabPanel();
    for (int i = 0; (tabPanel != null) && (i < tabPanel.getPageCount()); i++)
    {
        TabPanelPage paney = tabPanel.getPage(i);
        Component content = paney.getContent();
        if (content != null)
        if ( (content instanceof VtoyConsumerGroupPage) ||
             (content instanceof VtoyUserQuotaPage) ||
             (content instanceof VtoyUsersProxyPage) )
            paney.setVisible(! "PUBLIC".equals(_name) );
    }
}

/**
 * Called by every constructor after super, so the page counts can use the cached flags.
 */
void setDBVersion()
{
    VboyUser user = VboyUserHelper.narrow(getBackendObj());
    if (user != null)
    {
        try
        {
            m_bIsXDBSupported = isXDBSupported();
            // XDB support is read first. If the version query then throws, m_bIsXDBSupported may
            // be true while dbVer815OrUp stays false, and getNumAdvancedPages then returns 5.
            dbVer815OrUp = user.compareDBVersionTo("8.1.5") >= 0;
        }
        catch ( VdbLostConnectionException e )
        {
        }
        catch ( VdbSQLException e )
        {
        }
    }
}

public String getType()
{
    return ("oracle_sysman_user");
}

/**
 * Must match getPageAt. ASM read-only mode gives General and Quota; otherwise indices 0 to 2 give
 * General, Role and System Privileges.
 */
public int getNumBasicPages()
{
    // Only the General and Quota pages when showing in ASM ro mode
    
    return (isASMMode() && isReadOnlyMode() ? 2 : 3);
}

/**
 * The counts include the basic pages. 5 is General, Role, System, Object and Quota; 7 adds
 * Consumer Group and Proxy; 8 also adds XDB Privileges.
 */
public int getNumAdvancedPages()
{
    // Only the General and Quota pages when showing in ASM ro mode
    if (isASMMode() && isReadOnlyMode())
        return 2;

    if (!dbVer815OrUp || isASMMode())
        return 5; //missing Consumer Group, Proxy, XDB-Privilege pages

    return (m_bIsXDBSupported) ? 8 : 7; //XDB-Privilege page only when XDB is supported
}

public String getDisplayName()
{
        return msgBundle.getMessage("3001", false);
}

public boolean arePagesResizable()
{
     return true;
}

public Dimension getPreferredPageSize()
{
     return new Dimension(475, 550);
}

public Dimension getMinimumPageSize()
{
     return new Dimension(430, 450);
}

/**
 * The index order must match the page counts. 0 is General; 1 is Role, or Quota in ASM read-only
 * mode; 2 is System; 3 is Object; 4 is Quota. With XDB, 5 to 7 are XDB, Consumer Group and Proxy;
 * without XDB, 5 and 6 are Consumer Group and Proxy. Any other index returns null.
 */
public VtoPropertyPage getPageAt(int i)
{
    VboyUser user = VboyUserHelper.narrow(getBackendObj());
    switch (i)
        {
            // Basic Pages
            case 0:
                return new VtoyUserGenPage(user);

            case 1:
                // When showing in ASM ro mode, the Quota page follows the General page
                if (isASMMode() && isReadOnlyMode())
                    return new VtoyUserQuotaPage(user);
                else
                return new VtoyRolePage(user);

            // For users in ASM ro mode, skip System Privileges Page
            case 2:
                if (isASMMode() && isReadOnlyMode())
                    break;

                return new VtoySysPrivPage(user);

            case 3:
                // For users in ASM ro mode, skip Object Privileges Page
                if (isASMMode() && isReadOnlyMode())
                    break;

                 return new VtoyObjPrivPage(user);

            // Advanced Page
            case 4:
                // For users in ASM ro mode, skip Quota Page
                if (isASMMode() && isReadOnlyMode())
                    break;

                return new VtoyUserQuotaPage(user);

            case 5:

                // xdb privileges, consumer groups, and users proxy pages on 8.1.5 and Higher version only
                if (!(isASMMode() && isReadOnlyMode()) && (dbVer815OrUp && !isASMMode()))
                {
                    return (m_bIsXDBSupported) ? (VtoPropertyPage) new VtoyXDBPrivPage(user) :
                          (VtoPropertyPage) new VtoyConsumerGroupPage(user);
                }
                // FALL-THROUGH

            case 6:
                if (!(isASMMode() && isReadOnlyMode()))
                {
                    return (m_bIsXDBSupported) ? (VtoPropertyPage) new VtoyConsumerGroupPage(user) :
                          (VtoPropertyPage) new VtoyUsersProxyPage(user);
                }
                // FALL-THROUGH
            case 7:
                // Index 7 exists only when XDB is supported, so without XDB this falls out to
                // null.
                if (m_bIsXDBSupported && !(isASMMode() && isReadOnlyMode()))
                    return new VtoyUsersProxyPage(user);
                // FALL-THROUGH

        }
    return null;
}

/**
 * A lost connection or SQL error reports false, as if the database were older than the tested
 * version.
 */
private boolean dbVer902OrUp()
{
    VboyUser user = VboyUserHelper.narrow(getBackendObj());

    try
    {
        return (user.compareDBVersionTo("9.0.2") >= 0);
    }
    catch ( VdbLostConnectionException e )
    {
    }
    catch ( VdbSQLException e )
    {
    }

    return false;
}

/** Returns true if drop of selection is allowed on this object. */
public static boolean isDropAllowed(String strType, VtaDragDropSelection vtaSelection)
{
    
    // Only the dragged type is checked; the selection argument is not used. The accepted types are
    // the ones drop handles.
    if (strType.equals("oracle_sysman_role") || strType.equals("oracle_sysman_syspriv") ||
         strType.equals("oracle_sysman_objpriv"))
    {
        return true;
    }
    
    return false;
}

/** Returns true if drop of selection is allowed on this object. */
public static boolean isDropAllowed(VtaDragDropSelection vtaSelectionDragee,
                                    VtaDragDropSelection vtaSelectionTarget)
{
    if (VtoyUser.isDropAllowed(vtaSelectionDragee.getType(), vtaSelectionTarget))
    {
        return true;
    }
    
    return false;
}

/** Escapes a value for use inside a quoted SQL string literal. */
private static String quote(Object value)
{
    // Doubles each single quote, so O'BRIEN becomes O''BRIEN. A null value becomes the text "null"
    // through String.valueOf.
    return String.valueOf(value).replace("'", "''");
}

/**
 * Grants the dragged role, system privilege or object privilege to this user and writes the change
 * back. Any Vbo failure or an unknown type returns false. The admin or grant option is copied from
 * the source grantee only when the parent info has the checked type index. If that lookup fails,
 * the grant goes ahead without the option.
 */
public boolean drop(VtaDragDropSelection vtaSelection, VtaDragDropSelection vtaSelectionTarget)
{
    String strType = vtaSelection.getType();

    if (strType.equals("oracle_sysman_role"))
    {
        VboyUser user = VboyUserHelper.narrow(getBackendObj());

        VttySelectionParentInfo tpi = (VttySelectionParentInfo)vtaSelection.getSelection().getData();

        try
        {
        // A dropped role is always granted as a default role.
        boolean default_role = true;
        boolean admin_option = false;
        // Get "admin_option" info
        if (null != tpi && tpi.typeIndex == 16) {
        String sql =
        "SELECT admin_option " +
        "FROM dba_role_privs " +
        "WHERE grantee = '" + quote(tpi.id) + "' " +
                "AND granted_role = '" + quote(vtaSelection.getLabel())+"'";
        try
        {
                VdbStringResultSet rs = new VdbStringResultSet(user.executeQuery(sql));

                // No row, or any value other than "YES", leaves the option off.
                if (rs.getNumRows() > 0 && rs.getItem(0, 0).equals("YES"))
                {
                    admin_option = true;
                }
        }
        catch (VdbLostConnectionException vlce)
        {
        }
        catch (VdbSQLException vse)
        {
        }
        catch (SystemException ex)
        {
        }
        }

        VboyRoleItem vboyroleitem = new VboyRoleItem(vtaSelection.getLabel(),
                                                     default_role,
                                                     admin_option);

        // The backend user is initialised before the grant. The argument differs for each
        // privilege kind.
        user.init(17);

        user.grantRoleItem(vboyroleitem);
        updateDataSource(false);
        } 
        catch (VboInitFailureException vboinitfailexe)
        {
        VxxtTRACE.out(vboinitfailexe.getMessage());
        return false;
        }
        catch (VboDataSourceUpdateException ve)
        {
        VxxtTRACE.out(ve.getMessage());
        return false;
        }
        catch (VboValidateException vboe)
        {
        VxxtTRACE.out(vboe.getMessage());
        return false;
        }
        catch (VboInsufficientInitException viie)
        {
        VxxtTRACE.out(viie.getMessage());
        return false;
        }

        return true;
    }
    else if (strType.equals("oracle_sysman_syspriv"))
    {
        VboyUser user = VboyUserHelper.narrow(getBackendObj());

        VttySelectionParentInfo tpi = (VttySelectionParentInfo)vtaSelection.getSelection().getData();

        try
        {
        boolean admin_option = false;
        // Get "admin_option" info
        if (null != tpi && tpi.typeIndex == 16) {
        String sql =
                "SELECT admin_option " +
                "FROM dba_sys_privs " +
                "WHERE grantee = '" + quote(tpi.id) + "' " +
                "AND privilege = '" + quote(vtaSelection.getLabel())+"'";

        try
        {
                VdbStringResultSet rs = new VdbStringResultSet(user.executeQuery(sql));

                if (rs.getNumRows() > 0 && rs.getItem(0, 0).equals("YES"))
                {
                    admin_option = true;
                }
        }
        catch (VdbLostConnectionException vlce)
        {
        }
        catch (VdbSQLException vse)
        {
        }
        catch (SystemException ex)
        {
        }
        }

        VboySysPriv vboyroleitem = new VboySysPriv(vtaSelection.getLabel(),
                                                   admin_option);

        user.init(33);

        user.grantSysPriv(vboyroleitem);

        updateDataSource(false);

        }
        catch (VboInitFailureException vboinitfailexe)
        {
        VxxtTRACE.out(vboinitfailexe.getMessage());
        return false;
        }
        catch (VboDataSourceUpdateException ve)
        {
        VxxtTRACE.out(ve.getMessage());
        return false;
        }
        catch (VboValidateException vboe)
        {
        VxxtTRACE.out(vboe.getMessage());
        return false;
        }
        catch (VboInsufficientInitException viie)
        {
        VxxtTRACE.out(viie.getMessage());
        return false;
        }
        return true;
    }
    else if (strType.equals("oracle_sysman_objpriv"))
    {
        // The label is split on spaces and dots. The first token is the privilege, the second is
        // skipped, then come owner and table, e.g. "SELECT ON SCOTT.EMP" gives SELECT, SCOTT, EMP.
        // A label with fewer than four tokens throws NoSuchElementException, which is not caught
        // here.
        StringTokenizer st = new StringTokenizer(vtaSelection.getLabel(),
                                                 " .",
                                                 false);
        String strOwner = null;
        String strTableName = null;
        String strPrivilege = st.nextToken();

        st.nextToken();
        strOwner = st.nextToken();
        strTableName = st.nextToken();

        VboyUser user = VboyUserHelper.narrow(getBackendObj());
        
        VttySelectionParentInfo tpi = (VttySelectionParentInfo)vtaSelection.getSelection().getData();
        
        try
        {
        // Get "grant_option" info
        boolean grant_option = false;
        if (null != tpi && tpi.typeIndex == 16) {

        String sql =
                "SELECT grantable " +
                "FROM dba_tab_privs " +
                "WHERE grantee = '" + quote(tpi.id) + "' " +
                "AND privilege = '" + quote(strPrivilege) + "'" +
                " AND owner = '" + quote(strOwner) + "'" +
                " AND table_name = '" + quote(strTableName)+"'";

        try
        {
                VdbStringResultSet rs = new VdbStringResultSet(user.executeQuery(sql));

                // No row, or any value other than "YES", leaves grant_option off.
                if (rs.getNumRows() > 0 && rs.getItem(0, 0).equals("YES"))
                  grant_option = true;
        }
        catch (VdbLostConnectionException vlce)
        {
        }
        catch (VdbSQLException vse)
        {
        }
        catch (SystemException ex)
        {
        }
        }

        VboyObjPriv vboyroleitem = new VboyObjPriv(strPrivilege,
                                                   strOwner,
                                                   strTableName,
                                                   grant_option);

        user.init(65);

        user.grantObjPriv(vboyroleitem);

        updateDataSource(false);

        }
        catch (VboInitFailureException vboinitfailexe)
        {
        VxxtTRACE.out(vboinitfailexe.getMessage());
        return false;
        }
        catch (VboDataSourceUpdateException ve)
        {
        VxxtTRACE.out(ve.getMessage());
        return false;
        }
        catch (VboValidateException vboe)
        {
        VxxtTRACE.out(vboe.getMessage());
        return false;
        }
        catch (VboInsufficientInitException viie)
        {
        VxxtTRACE.out(viie.getMessage());
        return false;          
        }

        return true;
    }
    return false;
}

//    This method returns the PS class name used by the core objects.
//    If the object is in ASM mode, it will return VtozDefaultPropertySheet,
//    otherwise the default class name is returned.
public String getPropertySheetClassName()
{
    return (isASMMode()) ? "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet" : super.getPropertySheetClassName();
}    

private boolean isXDBSupported()
{
    // Any query error is reported as not supported.
    boolean bSupported = false;

    try
    {
        // option item 22 is XDB
        bSupported = isOptionSupported((short) 22);
    }
    catch (VdbLostConnectionException ex)
    {
    }
    catch (VdbSQLException ex1)
    {
    }
    
    return bSupported;
}
}
