/*
 * Wraps a backend array-type object for a property-sheet UI: every constructor that names a
 * backend class hands the superclass the array-type backend class name, and one general page is
 * built over the narrowed backend object. updateDataSource pushes edits to the backend, then
 * reports the object as created or modified. On an update failure it refreshes that page's error
 * button and rethrows.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosArrayType;
import oracle.sysman.vbo.vbos.VbosArrayTypeHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosArrayType extends VtosSchemaObject
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  /**
   * Set to true only by the constructor that takes an owner and a name; every other constructor
   * leaves it false.
   */
  boolean m_fillObjDetails = false;


  public VtosArrayType(String databaseId, VxxTargetCredentials targetCred, int opMode, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosArrayType", databaseId, targetCred, opMode, dbServer);
  }

  public VtosArrayType(VxxTargetCredentials targetCred, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosArrayType", targetCred, dbServer);
  }

  public VtosArrayType(VtoObject rootObj, VxxTargetCredentials targetCred, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosArrayType", rootObj, targetCred, dbServer);
  }


  public VtosArrayType(String databaseId, VdbIDLSession dbSession, int opMode, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosArrayType", databaseId, dbSession, opMode, dbServer);
  }

  public VtosArrayType(VdbIDLSession dbSession, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosArrayType", dbSession, dbServer);
  }

  public VtosArrayType(VtoObject rootObj, VdbIDLSession dbSession, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosArrayType", rootObj, dbSession, dbServer);
  }

  public VtosArrayType(VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    // Unlike the other constructors, this one passes only the server and no backend class name.
    super(dbServer);
  }

  public VtosArrayType(VdbIDLSession dbSession, VboDBServer dbServer, int opMode, String arrayOwner, String arrayName)
     throws VtoCreationFailureException
  {
     super("oracle.sysman.vbo.vbos.VbosArrayType", dbSession, dbServer);
     m_fillObjDetails = true;
  }


  public String getType()
  {
    return "oracle_sysman_arrayType";
  }


  /**
   * One basic and one advanced page are reported, but getPageAt builds a page only for index 0.
   */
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
    return m_msgBundle.getMessage("3123", false);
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


  public VtoPropertyPage getPageAt(int pageIndex)
  {
    // Narrowed to the array-type interface so the page can work with array-specific properties.
    VbosArrayType backendObj = VbosArrayTypeHelper.narrow(getBackendObj());

    switch (pageIndex)
    {
      case 0:
      {
        VxxtTRACE.out("TRYING TO CREATE ARRAYTYPE PAGE");
        return new VtosArrayTypeGenPage(backendObj, this);
      }
    }

    // Any index other than 0 yields null.
    return null;
  }


  public String getPropertySheetClassName()
  {
    // In ASM mode a default property sheet class is used; otherwise the inherited choice applies.
    if (isASMMode())
    {
      return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    }
    else
    {
      return super.getPropertySheetClassName();
    }
  }


  public void updateDataSource(boolean useStub) throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
  {
    // Read before the backend call, so one value decides both the failure and the success
    // notifications.
    boolean isCreating = isCreating();
    try
    {
      getBackendObj().updateDataSource(useStub);
    }
    catch(VboDataSourceUpdateException ex)
    {
      // Relies on page 0 of the sheet being the general page that getPageAt creates for index 0.
      VtosArrayTypeGenPage tsPage = (VtosArrayTypeGenPage)getPS().getPageAt(0);
      tsPage.refreshShowErrorsButton();
      // Even when the update fails, an existing object is still reported as modified before
      // rethrowing; a new one is not.
      if (!isCreating)
        objectModified();
      throw ex;
    }
    catch(VboValidateException ex)
    {
      // Validation errors pass through without refreshing the page or sending any notification.
      throw ex;
    }

    // A successful update reports a new object as created and an existing one as modified.
    if (isCreating)
    {
      objectCreated();
    }
    else
    {
      objectModified();
    }
  }
}
