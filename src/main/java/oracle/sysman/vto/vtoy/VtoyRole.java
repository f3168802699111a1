package oracle.sysman.vto.vtoy;

import java.awt.Dimension;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyRoleHelper;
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
 * Defines the Role object.
 *
 */

public class VtoyRole extends VtoDBObject
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoy");
  protected boolean            dbVer815OrUp;
  private boolean              m_bIsXDBSupported = false;

  /**
   * Constructor.
   * @param strRoleName The role name
   * @param creds The target credentials
   * @param nBackendConnectionIndex This backend connection index
   * @param dbServer The associated DB server
   * @throws VtoCreationFailureException
  */
  public VtoyRole(String strRoleName, VxxTargetCredentials creds,
                                 int nBackendConnectionIndex, VboDBServer dbServer)
  throws VtoCreationFailureException
  {
    // Every constructor calls setDBVersion only after super, because it narrows getBackendObj(),
    // which has to be in place by then.
    super("oracle.sysman.vbo.vboy.VboyRole", strRoleName, creds, nBackendConnectionIndex, dbServer);

    setDBVersion();
  }

  /**
   * Constructor.
   * @param creds The target credentials
   * @param dbServer The associated DB server
   * @throws VtoCreationFailureException
  */
  public VtoyRole(VxxTargetCredentials creds, VboDBServer dbServer)
  throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyRole", creds, dbServer);

    setDBVersion();
  }


  /**
   * Constructor.
   * @param cloneFrom The VtoObject to clone from
   * @param creds The target credentials
   * @param dbServer The associated DB server
   * @throws VtoCreationFailureException
  */
  public VtoyRole(VtoObject cloneFrom, VxxTargetCredentials creds, VboDBServer dbServer)
  throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyRole", cloneFrom, creds, dbServer);

    setDBVersion();
  }

  /**
   * Constructor.
   * @param strUserName The user name
   * @param sess The target session
   * @param nBackendConnectionIndex This backend connection index
   * @param dbServer The associated DB server
   * @throws VtoCreationFailureException
  */
  public VtoyRole(String strUserName, VdbIDLSession sess, int nBackendConnectionIndex, VboDBServer dbServer)
  throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyRole", strUserName, sess, nBackendConnectionIndex, dbServer);

    setDBVersion();
  }

  /**
   * Constructor.
   * @param sess The target session
   * @param dbServer The associated DB server
   * @throws VtoCreationFailureException
  */
  public VtoyRole(VdbIDLSession sess, VboDBServer dbServer)
  throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyRole", sess, dbServer);

    setDBVersion();
  }

  /**
   * Constructor.
   * @param cloneFrom The VtoObject to clone from
   * @param sess The target session
   * @param dbServer The associated DB server
   * @throws VtoCreationFailureException
  */
  public VtoyRole(VtoObject cloneFrom, VdbIDLSession sess, VboDBServer dbServer)
  throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyRole", cloneFrom, sess, dbServer);

    setDBVersion();
  }

  /**
   * Constructor.
   * @param dbServer The associated DB server
   * @throws VtoCreationFailureException
  */
  public VtoyRole(VboDBServer dbServer)
  throws VtoCreationFailureException
  {
    super(dbServer);

    setDBVersion();
  }

   /**
   * Set the Database Version.
  */
  void setDBVersion()
  {
    // If the backend object does not narrow to a role, both flags stay false and the sheet falls
    // back to the smallest page set.
    VboyRole vboyRole = VboyRoleHelper.narrow(getBackendObj());
    if(null != vboyRole)
    {
      try
      {
      //Check if XDB is supported or not
        m_bIsXDBSupported = isXDBSupported();
        // The XDB flag is set before this comparison, so if the version check throws, XDB support
        // is kept and dbVer815OrUp stays false.
        dbVer815OrUp = vboyRole.compareDBVersionTo("8.1.5") >= 0;
      }
      catch (VdbLostConnectionException ex)
      {
      }
      catch (VdbSQLException ex)
      {
      }
    }
  }

  /**
   * Get the VtoObject type name.
   * @return The type name
  */
  public String getType()
  {
    return "oracle_sysman_role";
  }

  /**
   * Get the number of property sheet pages that are basic, including this one, in display order. Note that the
   * first page should always be a generic one displaying the object name and a description of the object.
   * @return The number
  */
  public int getNumBasicPages()
  {
    return 2;
  }

  /**
   * Get the number of property sheet pages that are advanced, including this one, in display order. By default, this
   * will be disabled if the total of basic and advanced pages is 2. Note that this is merely a suggestion and can be
   * overrided when the property sheet is displayed.
   * @return The number
  */
  public int getNumAdvancedPages()
  {
    // With ASM in read-only mode only the general page is shown. getPageAt returns null for every
    // index from 1 up in that case.
    if(isASMMode() && isReadOnlyMode())
      return 1;

    // These counts must match the indices that getPageAt fills. 6 covers general, role, system,
    // object, XDB and consumer group pages. 5 drops XDB so consumer group moves to index 4. 4
    // stops at the object page.
    if(m_bIsXDBSupported && !isASMMode())
      return 6;
    else if(dbVer815OrUp && !isASMMode())
      return 5;
    else
      return 4;
  }

  /**
   * Get the display name of this object.
   * @return The display name
  */
  public String getDisplayName()
  {
    return msgBundle.getMessage("3002",false);
  }

  /**
   * If this method returns true, then the page size can be changed when displayed.
   * @return true or false
  */
  public boolean arePagesResizable()
  {
    return true;
  }

  /**
   * Get the preferred page dimension of the property sheet's pages.
   * @return The preferred dimension
  */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(440,450);
  }

  /**
   * Get the minimum page dimension of the property sheet's pages.
   * @return The minimum dimension
  */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(320,320);
  }


  /**
   * Get the page at the specified index.
   * @param nIndex The index
   * @return The property sheet page
  */
  public VtoPropertyPage getPageAt(int nIndex)
  {
    VtoPropertyPage retVal = null;

    // Narrow the object
    VboyRole vboyRole = VboyRoleHelper.narrow(getBackendObj());

    // Get the appropriate page for the index
    switch (nIndex)
    {
      // Each index has to agree with getNumAdvancedPages. Indices 4 and 5 depend on the same XDB,
      // version and ASM checks, so they return null whenever the count excludes them.
      case 0:
          retVal = new VtoyRoleGenPage(vboyRole);
          break;
      case 1:
          if(!isASMMode() || !isReadOnlyMode()) {
            retVal = new VtoyRolePage(vboyRole, 2);
          }

          break;
      case 2:
          if(!isASMMode() || !isReadOnlyMode()) {
            retVal = new VtoySysPrivPage(vboyRole, 2);	// 2 basic page.
          }

          break;
      case 3:
          if(!isASMMode() || !isReadOnlyMode()) {
            retVal = new VtoyObjPrivPage(vboyRole, 3);
          }

          break;
      case 4:
          if(!isASMMode() || !isReadOnlyMode()) {
            // With XDB, index 4 is the XDB page and the consumer group page moves to index 5.
            // Without XDB but at 8.1.5 or later, the consumer group page sits here.
            if(m_bIsXDBSupported && !isASMMode()) {
              retVal = new VtoyXDBPrivPage(vboyRole);
            }
            else if(dbVer815OrUp && !isASMMode()) {
              retVal = new VtoyConsumerGroupPage(vboyRole);
            }
          }

          break;
      case 5:
        if((!isASMMode() || !isReadOnlyMode()))
        {
          if (m_bIsXDBSupported && !isASMMode()) {
              retVal = new VtoyConsumerGroupPage(vboyRole);
          }
        }
        break;
      default:
          retVal = null;
          break;
    }

    return retVal;
  }

  /**
   * Return true if the object type passed is valid for dropping on top of this VtoObject.
   * @param strType The type
   * @param dragDropInfoTarget The drag drop info
   * @return true if the drop is allowed
  */
  public static boolean isDropAllowed(String strType, VtaDragDropSelection dragDropInfoTarget)
  {
    // These are the only three types drop() handles. Any other type is refused here, and drop()
    // would return false for it anyway.
    if (strType.equals("oracle_sysman_role") || strType.equals("oracle_sysman_syspriv") || strType.equals("oracle_sysman_objpriv"))
    {
      return true;
    }

    return false;
  }

  /**
   * Return true if the object type passed is valid for dropping on top of this VtoObject.
   * @param object The object to test
   * @param dragDropInfoTarget The drag drop info
   * @return true if the drop is allowed
  */
  public static boolean isDropAllowed(VtaDragDropSelection object, VtaDragDropSelection dragDropInfoTarget)
  {
    // A null type from the selection would throw in the equals calls of the overload.
    if(isDropAllowed(object.getType(), dragDropInfoTarget))
      return true;
    else
      return false;
  }

  /**
   * Do special background processing associated with the drop.
   * @param object The object that was dragged
   * @param info The drag drop info of the target
   * @return true if dropped
  */
  public boolean drop(VtaDragDropSelection object, VtaDragDropSelection info)
  {
    String strType = object.getType();

    if (strType.equals("oracle_sysman_role"))
    {
      VboyRole vboyRole = VboyRoleHelper.narrow(getBackendObj());
      VttySelectionParentInfo parentInfo = (VttySelectionParentInfo)object.getSelection().getData();

      try
      {
        boolean isAdmin = false;
        // The admin option is looked up only when the dragged role's parent has typeIndex 16 or 9.
        // In every other case the role is granted without it.
        if (parentInfo != null && (parentInfo.typeIndex == 16 || parentInfo.typeIndex == 9))
        {
          // Get the object
          String strQuery = "SELECT ADMIN_OPTION FROM dba_role_privs WHERE grantee = '" + quoteLiteral(parentInfo.id) + "' AND granted_role = '" + quoteLiteral(object.getLabel()) + "'";

          // Query failures are caught and leave isAdmin false, so the grant still goes ahead, just
          // without the admin option.
          try
          {
            VdbStringResultSet recordSet = new VdbStringResultSet(vboyRole.executeQuery(strQuery));
            // Only the first column of the first row is read, and only the exact text "YES" turns
            // the admin option on.
            if (recordSet.getNumRows() > 0)
            {
              String strIsAdmin = recordSet.getItem(0, 0);
              if (strIsAdmin.equals("YES"))
                isAdmin = true;
            }
          }
          catch (VdbLostConnectionException ex)
          {
          }
          catch (VdbSQLException ex)
          {
          }
          catch (SystemException ex)
          {
          }
        }

        VboyRoleItem roleItem = new VboyRoleItem(object.getLabel(), true, isAdmin);

        // init, grant and updateDataSource run in this order. Any Vbo exception along the way is
        // traced and drop returns false, so true means all three steps completed.
        vboyRole.init(17);

        vboyRole.grantRoleItem(roleItem);
        updateDataSource(false);
      }
      catch (VboInitFailureException ex)
      {
        VxxtTRACE.out(ex.getMessage());
        return false;
      }
      catch (VboDataSourceUpdateException ex)
      {
        VxxtTRACE.out(ex.getMessage());
        return false;
      }
      catch (VboValidateException ex)
      {
        VxxtTRACE.out(ex.getMessage());
        return false;
      }
      catch (VboInsufficientInitException ex)
      {
        VxxtTRACE.out(ex.getMessage());
        return false;
      }

      return true;
    }
    else if (strType.equals("oracle_sysman_syspriv"))
    {
      VboyRole vboyRole = VboyRoleHelper.narrow(getBackendObj());

      VttySelectionParentInfo parentInfo = (VttySelectionParentInfo)object.getSelection().getData();

      try
      {
        boolean admin = false;
        // Unlike the role branch, only typeIndex 16 triggers the admin lookup for system
        // privileges.
        if (parentInfo != null && parentInfo.typeIndex == 16)
        {
          // Get the object
          String strQuery = "SELECT ADMIN_OPTION FROM dba_sys_privs WHERE grantee = '" + quoteLiteral(parentInfo.id) + "' AND privilege = '" + quoteLiteral(object.getLabel()) + "'";

          try
          {
            VdbStringResultSet recordSet = new VdbStringResultSet(vboyRole.executeQuery(strQuery));
            if (recordSet.getNumRows() > 0)
            {
              String strAdmin = recordSet.getItem(0, 0);
              if (strAdmin.equals("YES"))
                admin = true;
            }
          }
          catch (VdbLostConnectionException ex)
          {
          }
          catch (VdbSQLException ex)
          {
          }
          catch (SystemException ex)
          {
          }
        }

        VboySysPriv sysPriv = new VboySysPriv(object.getLabel(), admin);

        vboyRole.init(33);

        vboyRole.grantSysPriv(sysPriv);
        updateDataSource(false);
      }
      catch (VboInitFailureException ex)
      {
        VxxtTRACE.out(ex.getMessage());
        return false;
      }
      catch (VboDataSourceUpdateException ex)
      {
        VxxtTRACE.out(ex.getMessage());
        return false;
      }
      catch (VboValidateException ex)
      {
        VxxtTRACE.out(ex.getMessage());
        return false;
      }
      catch (VboInsufficientInitException ex)
      {
        VxxtTRACE.out(ex.getMessage());
        return false;
      }

      return true;
    }
    else if (strType.equals("oracle_sysman_objpriv"))
    {
      String strLabel = object.getLabel();

      // The label is split on spaces and dots and the first four tokens are read in order. For
      // example, "A.B.C D" gives owner A, type B, name C, privilege D. A label with fewer than
      // four tokens throws NoSuchElementException here, outside the try.
      StringTokenizer tokens = new StringTokenizer(strLabel, " .");
      String owner = tokens.nextToken();
      String type = tokens.nextToken();
      String name = tokens.nextToken();
      String privilege = tokens.nextToken();

      VboyRole vboyRole = VboyRoleHelper.narrow(getBackendObj());

      VttySelectionParentInfo parentInfo = (VttySelectionParentInfo)object.getSelection().getData();

      try
      {
        // Object privileges dropped here are always granted with the last argument false. No admin
        // lookup is done for this type.
        VboyObjPriv sysPriv = new VboyObjPriv(owner, name, privilege, false);

        vboyRole.init(65);

        vboyRole.grantObjPriv(sysPriv);
        updateDataSource(false);
      }
      catch (VboInitFailureException ex)
      {
        VxxtTRACE.out(ex.getMessage());
        return false;
      }
      catch (VboDataSourceUpdateException ex)
      {
        VxxtTRACE.out(ex.getMessage());
        return false;
      }
      catch (VboValidateException ex)
      {
        VxxtTRACE.out(ex.getMessage());
        return false;
      }
      catch (VboInsufficientInitException ex)
      {
        VxxtTRACE.out(ex.getMessage());
        return false;
      }

      return true;
    }

    return false;
  }

  /**
   * Get the name of the class of the VTO property sheet for this object.
   * @return The class name
  */
  public String getPropertySheetClassName()
  {
    // In ASM mode the generic default sheet is used instead of the one the superclass chooses.
    if(isASMMode())
      return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    else
      return super.getPropertySheetClassName();
  }

   /**
   * Is XDB enabled on this database?
   * @return true or false
   */
   private boolean isXDBSupported()
  {
    boolean bIsXDBSupported = false;

    try
    {
      // A lost connection or SQL error while checking the option reports XDB as unsupported.
      bIsXDBSupported = isOptionSupported((short) 22);
    }
    catch (VdbLostConnectionException ex)
    {
    }
    catch (VdbSQLException ex)
    {
    }

    return bIsXDBSupported;
  }

  /**
   * Escape a value for use inside a single-quoted SQL string literal.
   * @param value The value
   * @return The escaped text
   */
  private static String quoteLiteral(Object value)
  {
    // Doubling each single quote keeps a quote inside the value within the literal. For example,
    // O'X becomes O''X. A null value becomes the text "null".
    return String.valueOf(value).replace("'", "''");
  }
}
