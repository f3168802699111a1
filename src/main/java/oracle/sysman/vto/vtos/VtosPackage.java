package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosPLSqlObject;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A vtos object representing a PL/SQL Package.
 *
 * @see      oracle.sysman.vbo.vbos.VbosPLSqlObject
 *
 */
public class VtosPackage extends VtosSchemaObject
{
  private static MessageBundle m_msgBundle = new MessageBundle ("Vtos");

  // default PL/SQL source text
  public static final String m_defaultSource =
    "as\n" +
    "  function <function name>(<argument name> <in out nocopy> <argument datatype> <default value>)\n" +
    "    return <return_datatype>;\n" +
    "  procedure <procedure name>(<argument name> <in out nocopy> <argument datatype> <default value>);\n" +
    "end;";


  /**
   * Each constructor names the package backend class for VtosSchemaObject.
   */
  public VtosPackage(
                String name,
                VxxTargetCredentials vtc,
                int flag,
                VboDBServer db)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosPackage", name, vtc, flag, db);
  }

  public VtosPackage(
                VxxTargetCredentials vtc,
                VboDBServer db)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosPackage", vtc, db);
  }

  public VtosPackage(
                VtoObject back,
                VxxTargetCredentials vtc,
                VboDBServer db)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosPackage", back, vtc, db);
  }

  public VtosPackage(
                String name,
                VdbIDLSession session,
                int flag,
                VboDBServer db)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosPackage", name, session, flag, db);
  }

  public VtosPackage(
                VdbIDLSession session,
                VboDBServer db)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosPackage", session, db);
  }

  public VtosPackage(
                VtoObject back,
                VdbIDLSession session,
                VboDBServer db)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosPackage", back, session, db);
  }

  /**
   * Only the server is given here, and no backend class name is passed.
   */
  public VtosPackage(VboDBServer db)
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
    return "oracle_sysman_package";
  }


  /**
   * Get the number of basic pages.
   *
   * @return int - the number of basic pages for a package
   */
  public int getNumBasicPages()
  {
    // There is one basic page and one advanced page. getPageAt builds only page 0, the general
    // PL/SQL page, and returns null for any other n.
    return 1;
  }


  /**
   * Get the number of advanced pages.
   *
   * @return int - the number of advanced pages for a package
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
    return m_msgBundle.getMessage("3006", false);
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
    // These sizes match a table partition, except for a minimum height of 300.
    return new Dimension(380, 450);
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
   * Get the individual Package property pages.
   *
   * @param n - the page number
   * @return VtoPropertyPage - the individual property page
   */
  public VtoPropertyPage getPageAt(int n)
  {
    // There is no catch here, so exceptions from narrow() reach the caller.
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

}
