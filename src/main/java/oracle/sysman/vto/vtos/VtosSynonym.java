package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSynonym;
import oracle.sysman.vbo.vbos.VbosSynonymHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Synonym object.
 * Also defines ObjectType and Synonym On filter schemas.
 *
 */
public class VtosSynonym extends VtosSchemaObject
{
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    /**
     * Set only by the constructor that takes the base object's type, schema and name. While it is
     * false, those three fields are never read.
     */
    boolean m_fillObjDetails = false;

    int m_synOnObjTypeId = -1;
    String m_synOnObjSchema = "";
    String m_synOnObjName = "";

    /**
     *  Returns a new instance of the synonym, using the specified
     *  target credentials for authentication.
     *  @param s oid this object has in persistent storage
     *  @param cre target credentials
     *  @param i priv...read-only, read-write, save-as and init-only
     *     mode after creation
     *  @param vdbs requested network object
     */
    public VtosSynonym(String s, VxxTargetCredentials cre,
        int i, VboDBServer vdbs) throws VtoCreationFailureException
    {
       super("oracle.sysman.vbo.vbos.VbosSynonym", s, cre, i, vdbs);
    }

    /**
     *  Returns a new instance of the Synonym, using the specified
     *  target credentials for authentication.
     *  @param cre target credentials
     *  @param vdbs requested network object
     */
    public VtosSynonym(VxxTargetCredentials cre,
        VboDBServer vdbs) throws VtoCreationFailureException
    {
       super("oracle.sysman.vbo.vbos.VbosSynonym", cre, vdbs);
    }

    /*
     *  Use this when authentication is established (bypass dlg)
     *  @param vto Wizard object handed to this
     *  @param cre Credentials
     *  @param vdbs Server object
     */
    public VtosSynonym(VtoObject vto, VxxTargetCredentials cre,
        VboDBServer vdbs) throws VtoCreationFailureException
    {
       super("oracle.sysman.vbo.vbos.VbosSynonym", vto, cre, vdbs);
    }

    /**
     *  Returns a new instance of the Synonym, using an existing 
     *  tracked VDB session for authentication.
     *  @param s oid this object has in persistent storage
     *  @param iss already existing tracked IDL session
     *  @param i priv...read-only, read-write, save-as and init-only
     *     mode after creation
     *  @param vdbs requested network object
     */
    public VtosSynonym(String s, VdbIDLSession iss, int i, VboDBServer vdbs) 
                                           throws VtoCreationFailureException
    {
       super("oracle.sysman.vbo.vbos.VbosSynonym", s, iss, i, vdbs);
    }

    /*
     *  For use when the db connection is already open.
     *  @param iss Session for the opened connection
     *  @param vdbs Server Object
     */
    public VtosSynonym(VdbIDLSession iss,VboDBServer vdbs) throws VtoCreationFailureException
    {
       super("oracle.sysman.vbo.vbos.VbosSynonym",iss,vdbs);
    }

    /**
     *  Use this when authentication is established (bypass dlg)
     *  @param vto Wizard object handed to this
     *  @param iss already existing tracked IDL session
     *  @param vdbs Server object
     */
    public VtosSynonym(VtoObject vto, VdbIDLSession iss,
        VboDBServer vdbs) throws VtoCreationFailureException
    {
       super("oracle.sysman.vbo.vbos.VbosSynonym", vto, iss, vdbs);
    }

    public VtosSynonym(VboDBServer vdbs) throws VtoCreationFailureException
    {
       super(vdbs);
    }


    /*
     *  This constructor takes 3 extra paramters to fill in the Synonym On object details
     *  and hence the ObjectType and SynOnSchema filters.
     *  @param iss already existing tracked IDL session
     *  @param vdbs requested network object
     *  @param synOnObjType The Object Type Id that requested this synonym creation.
     *  @param synOnObjSchema The parent Object's Schema name
     *  @param synOnObjName The parent Object's Name
     */
     public VtosSynonym(VdbIDLSession iss, VboDBServer vdbs, int synOnObjType,
                         String synOnObjSchema, String synOnObjName) throws VtoCreationFailureException
     {
        super("oracle.sysman.vbo.vbos.VbosSynonym", iss, vdbs);
        m_fillObjDetails = true;
        // The type id stays an index here and is converted to a type name only when a page is
        // built.
        m_synOnObjTypeId = synOnObjType;
        m_synOnObjSchema = synOnObjSchema;
        m_synOnObjName = synOnObjName;
     }


    /**
     * Synonym VTOBJ.TYPE value
     */
    public String getType()
    {
      return "oracle_sysman_synonym";
    }

    /**
     * Returns the number of Basic pages.
     */
    public int getNumBasicPages()
    {
       return 1;
    }

    /**
     * Returns the number of advanced pages.
     */
    public int getNumAdvancedPages()
    {
       return 1;
    }

    /**
     * Returns the name to use for display.
     */
    public String getDisplayName()
    {
       return m_msgBundle.getMessage("3012", false);
    }

    /**
     * Returns true if the pages within this Wizard can be resized.
     */
    public boolean arePagesResizable()
    {
       return true;
    }

    /**
     * @return Synonym is always not modifiable
     */
    public boolean isModifiable()
    {
        return false;
    }

    /**
     * Returns the preferred size for the Synonym property page.
     */
    public Dimension getPreferredPageSize()
    {
       return new Dimension(450,450);
    }

    /**
     * Returns the minimum size for the Synonym property page.
     */
    public Dimension getMinimumPageSize()
    {
       return new Dimension(280,280);
    }

   /**
    * Returns the Page at the specified index.
    *
    * @param pageIndex int
    */
    public VtoPropertyPage getPageAt(int pageIndex) 
    {
      VbosSynonym vbosSYN = VbosSynonymHelper.narrow(getBackendObj());

      // if needed fill in base object details so VBO can query on the filters
      if( m_fillObjDetails == true)
      {
        // Repeated on every call, so each page built gets the base object filters.
        try
        {
          // The backend object expects the type name, not the numeric type id.
          vbosSYN.setSynObjectType(VxxTypeConstants.typeIndextoName(m_synOnObjTypeId));
          vbosSYN.setSynSchemaName(m_synOnObjSchema);
          vbosSYN.setSynObjectName(m_synOnObjName);
        }
        catch(VboInsufficientInitException e)
        {
          // A failure is only traced, and the page is still created without the filters.
          VxxtTRACE.out("VtosSynonym exception: " + e.getMessage());
          e.printStackTrace();
        }
      }

      VtoPropertyPage retPage = null;

        // Only index 0 yields a page, the general page. Any other index returns null, even though
        // one advanced page is reported.
        switch (pageIndex)
        {
          case 0: retPage = new VtosSynGenPage(vbosSYN, this);
            break;
         default: ;
        }
      return retPage;
    }

    /**
     * Returns the class name for the particular implementation to use
     * @return property sheet classname
     */
   public String getPropertySheetClassName()
   {
      // change to default if in ASM mode
      if (isASMMode())
        return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";

    // Outside ASM mode the inherited property sheet is used.
    return super.getPropertySheetClassName();
   }

}  // end VtosSynonym
