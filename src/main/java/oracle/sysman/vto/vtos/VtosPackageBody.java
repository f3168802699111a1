package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPLSqlObject;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A vtos object representing a PL/SQL PackageBody.
 *
 * @see      oracle.sysman.vbo.vbos.VbosPLSqlObject
 * @see      VtosPackage
 *
 */
public class VtosPackageBody extends VtosSchemaObject
{
  private static MessageBundle m_msgBundle = new MessageBundle ("Vtos");

  // default PL/SQL source text
  public static final String m_defaultSource =
    "as\n" +
    "  function <function name>\n" +
    "    (<argument name> <in out nocopy> <argument datatype> <default value>)\n" +
    "      return <return_datatype>\n" +
    "       is\n" +
    "       begin\n" +
    "         <function body>\n" +
    "       end;\n" +
    "  procedure <procedure name>\n" +
    "    (<argument name> <in out nocopy> <argument datatype> <default value>)\n" +
    "       is\n" +
    "       begin\n" +
    "         <procedure body>\n" +
    "       end;\n" +
    "end;";


  public VtosPackageBody(
                String name,
                VxxTargetCredentials vtc,
                int flag,
                VboDBServer db)
      throws VtoCreationFailureException
  {
    // Each constructor names the package body backend class for VtosSchemaObject.
    super("oracle.sysman.vbo.vbos.VbosPackageBody", name, vtc, flag, db);
  }

  public VtosPackageBody(
                VxxTargetCredentials vtc,
                VboDBServer db)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosPackageBody", vtc, db);
  }

  public VtosPackageBody(
                VtoObject back,
                VxxTargetCredentials vtc,
                VboDBServer db)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosPackageBody", back, vtc, db);
  }

  public VtosPackageBody(
                String name,
                VdbIDLSession session,
                int flag,
                VboDBServer db)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosPackageBody", name, session, flag, db);
  }

  public VtosPackageBody(
                VdbIDLSession session,
                VboDBServer db)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosPackageBody", session, db);
  }

  public VtosPackageBody(
                VtoObject back,
                VdbIDLSession session,
                VboDBServer db)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosPackageBody", back, session, db);
  }

  /**
   * Only the server is given here, and no backend class name is passed.
   */
  public VtosPackageBody(VboDBServer db)
      throws VtoCreationFailureException
  {
    super(db);
  }


  /**
   * Get the object type.
   *
   * @return java.lang.String - the object type
   */
  public String getType()
  {
    return "oracle_sysman_packageBody";
  }


  /**
   * Get the number of basic pages.
   *
   * @return int - the number of basic pages for a package body
   */
  public int getNumBasicPages()
  {
    return 1;
  }


  /**
   * Get the number of advanced pages.
   *
   * @return int - the number of advanced pages for a package body
   */
  public int getNumAdvancedPages()
  {
    return 1;
  }


  /**
   * Get the object type display name.
   *
   * @return java.lang.String - the object type display name
   */
  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3005", false);
  }


  /**
   * Checks whether the pages are resizable or not.
   *
   * @return boolean - true indicating that the pages are resizable
   */
  public boolean arePagesResizable()
  {
    return true;
  }



  /**
   * Returns the preferred size of the property pages for this object type.
   *
   * @see oracle.sysman.vto.VtoPropertyPage#getPreferredPageSize()
   */
  public Dimension getPreferredPageSize()
  {
    // The preferred width of 525 is wider than the 380 used by VtosPackage. The minimum stays at
    // 300x300.
    return new Dimension(525, 450);
  }

    /**
     * Returns the minimum size of the property pages for this object type.
     *
     * @see oracle.sysman.vto.VtoPropertyPage#getMinimumPageSize()
     */
    public Dimension getMinimumPageSize()
    {
      return new Dimension(300, 300);
    }


  /**
   * Get the individual PL/SQL Package property pages.
   *
   * @param n - the page number
   * @return VtoPropertyPage - the individual property page
   */
  public VtoPropertyPage getPageAt(int n)
  {
    // Only page 0, the general PL/SQL page, exists. Any other n gives null, and exceptions from
    // narrow() reach the caller.
    VbosPLSqlObject obj = VbosPLSqlObjectHelper.narrow(getBackendObj());
    switch(n)
    {
      case 0:
        return new VtosPLSqlObjectGenPage(obj, this);
      default:
        return null;
    }
  }


  /*
   * Returns the class name of the property sheet to be used for
   * this class. This can be overridden by subclasses to return a
   * class name which would be used by the property sheet.
   */
  public String getPropertySheetClassName() {
    // ASM mode uses the vtoz default sheet instead of the superclass choice.
    if(isASMMode())
      return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    return super.getPropertySheetClassName();
  }


  /**
   * The name is written straight to the backend object and is not kept in this object.
   */
  public void initName(String objectName) {
    VbosPLSqlObject obj =
      VbosPLSqlObjectHelper.narrow(getBackendObj());
    obj.setObjectName(objectName);
  }


  /**
   * The schema is written straight to the backend object and is not kept in this object.
   */
  public void initSchema(String schemaName) {
    VbosPLSqlObject obj =
      VbosPLSqlObjectHelper.narrow(getBackendObj());
    obj.setSchemaName(schemaName);
  }

  /**
   * Unlike initName and initSchema, setSource can throw when the backend is not initialized far
   * enough. That failure is only printed, and the caller is not told.
   */
  public void initSource(String source) {
    VbosPLSqlObject obj =
      VbosPLSqlObjectHelper.narrow(getBackendObj());
    try {
      obj.setSource(source);
    } catch(VboInsufficientInitException ve) {
      ve.printStackTrace();
    }
  }
}
