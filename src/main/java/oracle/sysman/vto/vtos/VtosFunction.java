/*
 * Represents a database function as a schema object for the property sheet framework. Every
 * constructor except the one taking only a server passes the backend function class name to the
 * superclass; they differ in taking credentials or a session and an optional existing object. The
 * remaining methods answer fixed questions: type key, page counts, page sizes and the single
 * general page. getPageAt narrows the backend object to a PL/SQL object for that page, and ASM
 * mode swaps in a different property sheet class.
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

/**
 * It reports one basic and one advanced page, yet getPageAt builds a page only for id 0 and
 * returns null for any other id.
 */
public class VtosFunction extends VtosSchemaObject
{

    /**
     *  DBA Studio Function Object.
     *
     */

    
    /** Messages handle for this Class */

    private static MessageBundle m_msgBundle = new MessageBundle ("Vtos");


    /**
     *  Function Skeleton.
     */
    public static final String m_defaultSource = 
                                   "(\n"
                                 + " <argument name> <in out nocopy> <argument datatype> <default value>\n"
                                 + ")\n"
                                 + "return <return_datatype>\n"
                                 + "as\n"
                                 + "begin\n"
                                 + " <function body>\n"
                                 + "end;";


    /**
     * Standard Vto constructor.
     *
     */
    public VtosFunction(String objectName, VxxTargetCredentials targetId,
                        int associationType, VboDBServer db)
       throws VtoCreationFailureException
    {
       // Passes the fully qualified backend function class name, the same string used by the
       // constructors below.
       super("oracle.sysman.vbo.vbos.VbosFunction",
             objectName, targetId, associationType, db);
    }


    /**
     * Alternate Standard Vto constructor.
     *
     */
    public VtosFunction(VxxTargetCredentials targetId, VboDBServer db)
       throws VtoCreationFailureException
    {
       super("oracle.sysman.vbo.vbos.VbosFunction", 
             targetId, db); 
    }

    /**
     * Alternate Standard Vto constructor.
     *
     */
    public VtosFunction(VtoObject obj, VxxTargetCredentials targetId, VboDBServer db)
       throws VtoCreationFailureException
    {
       super("oracle.sysman.vbo.vbos.VbosFunction", 
             obj, targetId, db); 
    }

    public VtosFunction(String objectName, VdbIDLSession sess,
                        int associationType, VboDBServer db)
       throws VtoCreationFailureException
    {
       super("oracle.sysman.vbo.vbos.VbosFunction",
             objectName, sess, associationType, db);
    }


    public VtosFunction(VdbIDLSession sess, VboDBServer db)
       throws VtoCreationFailureException
    {
       super("oracle.sysman.vbo.vbos.VbosFunction", sess, db); 
    }

    public VtosFunction(VtoObject obj, VdbIDLSession sess, VboDBServer db)
       throws VtoCreationFailureException
    {
       super("oracle.sysman.vbo.vbos.VbosFunction", obj, sess, db); 
    }
    /**
     * The only constructor that passes no backend class name, leaving that choice to the
     * superclass.
     */
    public VtosFunction(VboDBServer db)
       throws VtoCreationFailureException
    {
       super(db); 
    }

    /**
     *  Return the type of Object.
     */
    public String getType()
    {
       // A fixed type key that doesn't depend on the instance.
       return "oracle_sysman_function";
    }
    
    
    /**
     * Return the number of Basic Property Pages defined.
     *
     */
    public int getNumBasicPages ()
    {
       return 1;
    }
    
    
    /**
     * Return the number of Advanced Property Pages defined.
     *
     */
    public int getNumAdvancedPages ()
    {
       return 1;
    }
    
    
    public String getDisplayName(){
		return m_msgBundle.getMessage("3003", false);
    }
    
   /**
     * Indicates whether or not the property pages are resizable. 
     *
     */

    public boolean arePagesResizable ()
    {
       return true;
    }


   /**
     * Return the dimensions to be used when creating the notebook for this
     * VtoObject. 
     *
     */

    public Dimension getPreferredPageSize ()
    {
       // Preferred size 460 by 500, with getMinimumPageSize giving 300 by 300 as the floor; each
       // call returns a new Dimension, so a caller may change it freely.
       return new Dimension (460, 500);
    }

   /**
     * Return the dimensions to be used when creating the notebook for this
     * VtoObject. 
     *
     */

    public Dimension getMinimumPageSize ()
    {
       return new Dimension (300, 300);
    }



    /**
     * Returns the Property Page associated with the pageId.
     *
     */
    public VtoPropertyPage getPageAt (int pageId)
    {
       // narrow turns the generic backend object into the PL/SQL object type the general page
       // needs.
       VbosPLSqlObject obj = VbosPLSqlObjectHelper.narrow (this.getBackendObj());
       
       VtoPropertyPage page = null;

       // Only page 0 exists; any other id falls through and leaves page null.
       switch (pageId)
       {
          case 0:
          {
             page = new VtosPLSqlObjectGenPage (obj,this);
             break;
          }
          
       }
       
       return page;
    }

    public String getPropertySheetClassName()
    {
       // In ASM mode a fixed sheet class name is returned; otherwise the superclass chooses.
       if (isASMMode() == true)
          return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
       else
          return super.getPropertySheetClassName();       
    }

}
