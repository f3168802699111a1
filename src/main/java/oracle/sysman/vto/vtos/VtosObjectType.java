package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosObjectType;
import oracle.sysman.vbo.vbos.VbosObjectTypeHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the class for PLSQL Object Type.  
 */

public class VtosObjectType extends VtosSchemaObject
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private static boolean bGrEq80 = false; // v8.0 or greater?
  private static boolean bGrEq81 = false; // v8.1 or greater?

  public VtosObjectType(String schemaName, VxxTargetCredentials cred, int mode, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosObjectType", schemaName, cred, mode, dbServer);
  }
  public VtosObjectType(VxxTargetCredentials creds, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosObjectType", creds, dbServer);
  }
  public VtosObjectType(VtoObject parent, VxxTargetCredentials creds, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosObjectType", parent, creds, dbServer);
  }

  public VtosObjectType(String schemaName, VdbIDLSession session, int mode, VboDBServer dbServer)  throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosObjectType", schemaName, session, mode, dbServer);
  }

  public VtosObjectType(VdbIDLSession session, VboDBServer dbs) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosObjectType", session, dbs);
  }

  public VtosObjectType(VtoObject parent, VdbIDLSession session, VboDBServer dbs) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosObjectType", parent, session, dbs);
  }

  public VtosObjectType(VboDBServer dbs) throws VtoCreationFailureException
  {
    super(dbs);
  }

  public VtosObjectType(VdbIDLSession session, VboDBServer dbs, int credType, String schemaName, String longName) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosObjectType", session, dbs);
  }

  public String getType()
  {
    return "oracle_sysman_objectType";
  }

  public int getNumBasicPages()
  {
    return 1;
  }

  public int getNumAdvancedPages()
  {
    return 1;
  }

  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3125", false);
  }
  
  public boolean arePagesResizable()
  {
    return true;
  }

  public boolean isModifiable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(380, 450);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(280, 280);
  }

  /**
   * Only index 0 yields a page. Every other index returns null, which matches one basic and one
   * advanced page.
   */
  public VtoPropertyPage getPageAt(int index)
  {
    VtoPropertyPage propPage = null;
    VbosObjectType vbosObj = VbosObjectTypeHelper.narrow(getBackendObj());

    switch (index) {
    case 0:  //Object Type
      VxxtTRACE.out("TRYING TO CREATE OBJECTTYPE PAGE");
      propPage = new VtosObjectTypeGenPage(vbosObj, this);
      return propPage;

    default:
      break;
    }

    return null;
  }

  /**
   * Returns whether the database type specified by the argument is a
   * "precision" type, meaning that it can have a precision qualifier
   * in its declaration.
   * @param theType a string representing the SQL type to check, for
   * example "NUMBER".
   * @return <tt>true</tt> if the type can have a precision qualifier,
   * <tt>false</tt> if it cannot, or the type is unknown.
   */
 
  public static boolean 
    isPrecisionType(String theType)
  {
    // The match is exact and case-sensitive, so "number" returns false. A null argument throws
    // NullPointerException. Every type listed here is also accepted by isLengthType.
    if ( 
	theType.equals("NUMBER")
	|| theType.equals("NUMERIC")
	|| theType.equals("DECIMAL")
	|| theType.equals("DEC")
	)
      {
	return true;
      }
    else
      return false;
  }
  
  /**
   * Returns whether the database type specified by the argument is a
   * "length" type, meaning that it can have a length qualifier
   * in its declaration.
   * @param theType a string representing the SQL type to check, for
   * example "CHAR".
   * @return <tt>true</tt> if the type can have a length qualifier,
   * <tt>false</tt> if it cannot, or the type is unknown.
   */
 
  public static boolean 
    isLengthType(String theType)
  {
    if ( 
	theType.equals("VARCHAR2")
	|| theType.equals("NUMBER")
	|| theType.equals("RAW")
	|| theType.equals("CHAR")
	|| theType.equals("CHARACTER")
	|| theType.equals("CHARACTER VARYING")
	|| theType.equals("CHAR VARYING")
	|| theType.equals("NUMERIC")
	|| theType.equals("DECIMAL")
	|| theType.equals("DEC")
        || theType.equals("FLOAT")
	)
      {
	return true;
      }
    else
      return false;
  }

  /**
   * Applies the pending change through the backend object, then reports the object as created or
   * modified. Failures are always rethrown after any page and state handling.
   */
  public void updateDataSource(boolean askBeforeApply)
    throws VboValidateException, VboInsufficientInitException, 
	   VboDataSourceUpdateException
  {
    // Taken before the update runs, so both the failure and success branches act on the state the
    // update started from.
    boolean isCreating = isCreating();

    try 
    {  
      getBackendObj().updateDataSource(askBeforeApply);
    }
    catch (VboDataSourceUpdateException sue)
    {   
      /* For a failed SQL call, refresh the 'show errors' button. */

      String errMsg= null;

      // The message is upper-cased so the ORA-01031 match below also catches a lower-case
      // "ora-01031".
      if (sue.toString() != null)
      {
        errMsg = sue.toString().toUpperCase();
      }
      
      if (errMsg != null && errMsg.indexOf("ORA-01031") != -1)
       /* Insufficient privilege: rethrow without touching the page. */ 
      {
        throw sue;
      }

      // Assumes page 0 of the property sheet is a VtosObjectTypeGenPage, as getPageAt(0) builds
      // it. Changing page 0 makes this cast throw ClassCastException.
      VtosObjectTypeGenPage vtoPropPage = (VtosObjectTypeGenPage)super.getPS().getPageAt(0); 
      
      vtoPropPage.refreshShowErrorsButton();                   
      
      // A failed create leaves the backend no longer marked as creating. A failed modify is still
      // reported through objectModified().
      if (isCreating)
      {
        VbosObjectTypeHelper.narrow(getBackendObj()).setCreating(false);
      }
      else
      {
        objectModified();
      }                                  
      throw sue;
    }
    catch (VboValidateException ve)
    {
      throw ve;
    }
    
    // Reached only when the backend update threw nothing.
    if (isCreating)
    {
      objectCreated();
    }
    else
    {
      objectModified();
    }
  }

  /**
   * ASM mode always uses the default property sheet and skips the superclass choice.
   */
  public String getPropertySheetClassName()
  {
    if (isASMMode())
    {
      return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    }
    else
    {
      return super.getPropertySheetClassName();
    }
  }
}
