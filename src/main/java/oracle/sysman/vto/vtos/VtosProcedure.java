/*
 * Wraps a backend procedure object for the property-sheet framework: the constructors pass the
 * superclass a backend class name together with a name, credentials or session, and a server. The
 * remaining methods report a type string, a localized display name, page counts and page sizes.
 * The single property page is built by getPageAt from the backend object narrowed to a PL/SQL
 * object, and in ASM mode a property sheet class from another package is named instead.
 */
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

public class VtosProcedure extends VtosSchemaObject
{
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
   * Template source for a procedure: the angle-bracket placeholders mark where the arguments,
   * their modes, datatypes and defaults, and the body go, joined with newlines into one string.
   */
  static public final String m_defaultSource =
    "(\n <argument name> <in out> <argument datatype> <default value>\n)\n" +
    "as\n" +
    "begin\n <procedure body>\nend;";

  //--------------------------------------------------------------
  // Constructors
  //--------------------------------------------------------------

  public VtosProcedure(String name, VxxTargetCredentials credentials, int referenceID,
                       VboDBServer dbServer)
        throws VtoCreationFailureException
  {
    // Every constructor except the server-only one passes this same backend class name, so the
    // superclass is told which backend class this wrapper stands for.
    super("oracle.sysman.vbo.vbos.VbosProcedure", name, credentials, referenceID, dbServer);
  }

  public VtosProcedure(VxxTargetCredentials credentials, VboDBServer dbServer)
       throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosProcedure", credentials, dbServer);
  }

  public VtosProcedure(VtoObject ParentObj, VxxTargetCredentials credentials,
                       VboDBServer dbServer)
        throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosProcedure", ParentObj, credentials, dbServer);
  }

  public VtosProcedure(String name, VdbIDLSession m_session, int referenceID,
           VboDBServer dbServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosProcedure", name, m_session, referenceID, dbServer);
  }

  public VtosProcedure(VdbIDLSession m_session,  VboDBServer dbServer)
           throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosProcedure", m_session, dbServer);
  }

  public VtosProcedure(VtoObject ParentObj, VdbIDLSession m_session ,
           VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosProcedure", ParentObj, m_session, dbServer);
  }

  public VtosProcedure(VboDBServer dbServer) throws VtoCreationFailureException
  {
    // Only the server is given here; no backend class name reaches the superclass.
    super(dbServer);
  }

  //--------------------------------------------------------------
  // Public methods
  //--------------------------------------------------------------

  public String getType() { return "oracle_sysman_procedure";    }
  /**
   * Both counts are 1, which matches getPageAt, since it yields a page only for index 0.
   */
  public int getNumBasicPages()     { return 1;                  }
  public int getNumAdvancedPages()  { return 1;                  }
  public String getDisplayName() { return m_msgBundle.getMessage("3007", false); }
  /**
   * The convention for this function is similar to getNumPages where if true, the
   * property page will call the getPreferredPageSize() method. Normally if this
   * function returns true, the VtoPropertyPage should call the setSize() method every
   * time the page tab is clicked.
   */
  public boolean arePagesResizable() { return true; }
  /**
   * Will be called if arePagesResizable() returns true.
   */
  public Dimension getPreferredPageSize() {
      // Width 380 by height 450; the minimum below is 300 by 300, so the page may shrink by 80 and
      // 150 pixels.
      return new Dimension(380, 450);
  }

  /**
   * Minimum page size.
   */
  public Dimension getMinimumPageSize() {
    return new Dimension(300,300);
  }

  public VtoPropertyPage getPageAt(int i)
  {
    // The backend object is narrowed again on every call, and each call builds a new general page
    // over it.
    VbosPLSqlObject obj = VbosPLSqlObjectHelper.narrow(getBackendObj());
    switch (i)
    {
      case 0:
        return new VtosPLSqlObjectGenPage(obj,this);
      // Any index other than 0, including negatives, yields null.
      default:
        return null;
    }
  }

  public String getPropertySheetClassName()
  {
    // In ASM mode the default property sheet of another package is used instead of the inherited
    // choice.
    if(isASMMode())
      return("oracle.sysman.vto.vtoz.VtozDefaultPropertySheet");
    else
      return super.getPropertySheetClassName();
  }
}
