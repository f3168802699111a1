package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuIntDefDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * OMS Build Object Layer: Implementation class for a class representing an
 * Oracle Advanced Queueing Queue Table.
 * <p>
 * oracle.sysman.vbo.vbos.VbosQueueTableImpl is the implementation class for
 * the class oracle.sysman.vbo.vbos.VbosQueueTable. The structure of this class
 * is public so that subclasses of VbosQueueTable may be able to extend this
 * implementation class, if needed.
 * 
 * @see     oracle.sysman.vbo.vbos.VbosQueueTableOperations
 * @see     oracle.sysman.vbo.vbos.VbosQueueTable
 * @see     oracle.sysman.vbo.VboObjectOperations
 * @see     oracle.sysman.vbo.VboSQLExecutable
 * @see     oracle.sysman.vbo.VboDataSourceObjectOperations
 * @see     oracle.sysman.vbo.VboInitializable
 * @see     oracle.sysman.vbo.VboModifiable
 * @see     oracle.sysman.vbz.vbzu.VbzuDifferenceable
 * @see     oracle.sysman.vbo.vbos.VbosQueueTableAttributes 
 * @see     oracle.sysman.vbo.vbos.VbosStorageImpl
 */
public class VbosQueueTableImpl extends VbosStorageImpl
                                implements VbosQueueTableOperations
{
   /**
    * The attribute lists of the original and current state of this object
    * @see  #getCurrent
    * @see  #getOriginal
    * @see  #setCurrent
    * @see  #setOriginal
    */
   private VbosQueueTableAttributes original;
   private VbosQueueTableAttributes current;

   /**
    * LOB-related fields
    */
   private String       m_currentLobStorageName = "";
   private VbosLobImpl m_cachedLobImpl = null;

   /**
    * 8.1-related fields
    */
   private Boolean _81rdbms = null, _82rdbms = null;

   /**
    * OPS-related fields
    */
   private Boolean _opsEnabled = null;
   
   /**
    * Constants
    */
   private static final String _81COMPATIBLE_PARAM = "8.1", _80COMPATIBLE_PARAM = "8.0";

   /**
    * Constructor for VbosQueueTableImpl.
    */
   public VbosQueueTableImpl ()
   {
      /**
       * Instantiate a VbosQueueTableAttributes object for current and
       * original state
       */
      this.original = new  VbosQueueTableAttributes();
      // Both attribute objects exist from construction on, so code that reads current and original
      // directly does not need a null check.
      this.current  = new VbosQueueTableAttributes();
   }

   /**
    * This method is used to obtain a new tie object based on this
    * implementation object.
    *
    * @return A new tie object based on this implementation
    */
   public VboObject getTieObject ()
   {
      return new oracle.sysman.vbo.vbos._tie_VbosQueueTable(this);
   }

   /**
    * This method obtains the implementation object of the specified tie
    * object.
    *
    * @param obj The tie object from which the implementation object is
    *            obtained.
    */
   protected VboObjectImpl getImplObject (VboObject obj)
   {
      // obj must be a _tie_VbosQueueTable; any other tie object fails with ClassCastException.
      return (VboObjectImpl)((oracle.sysman.vbo.vbos._tie_VbosQueueTable)obj).
                                                                   _delegate();
   }

   /**
    * This method is used to obtain the reference of the attribute list
    * holding the current state of the attributes of this fabricated object.
    *
    * @return    The reference to the attribute list (which is an object of
    *            type VbosQueueTableAttributes) holding the current state of the
    *            fabricated object or the class-specific implementation.
    */
   protected VboAttributesObject getCurrent ()
   {
      return this.current;
   }

   /**
    * This method is used to obtain the reference of the attribute list
    * holding the original state of the attributes of this fabricated object.
    *
    * @return    The reference to the attribute list (which is an object of
    *            type VbosQueueTableAttributes) holding the original state of
    *            the fabricated object or the class-specific implementation.
    */
   protected VboAttributesObject getOriginal ()
   {
      return this.original;
   }

   /**
    * This method is used to replace the reference to the attribute list
    * holding the current attributes with the one passed to it.
    *
    * @param  obj  An object of type VbosQueueTableAttributes containing the new
    *              reference to the current attributes of the fabricated
    *              object in an additional-data source notation (ADSN)
    */
   protected void setCurrent (VboAttributesObject obj)
   {
      // A non-VbosQueueTableAttributes argument fails here with ClassCastException. The same holds
      // for setOriginal.
      this.current = (VbosQueueTableAttributes)obj;
   }

   /**
    * This method is used to replace the reference to the attribute list
    * holding the original attributes with the one passed to it.
    *
    * @param  obj     An object of type VbosQueueTableAttributes containing the new
    *                 reference to the original attributes of the fabricated
    *                 object in an additional-data source notation (ADSN)
    */
   protected void setOriginal (VboAttributesObject obj)
   {
      this.original = (VbosQueueTableAttributes)obj;
   }

   /**
    * This method is called to initialize this object from the data source.
    * It first calls the initializeGeneral() method, which initializes all
    * the general or non-parametrized attributes of this object such 
    * as the storage attributes.
    *
    * <p><U>NOTE:</U> After this method is executed, the VbosQueueTableImpl
    *  object transitions into an initialized state.
    *
    * @param initType <I>optional -Initialization type</I>. An integer
    * specifying the specific info to be initialized.
    * @exception VboInitFailureException If some initialization error occurs.
    * @see        VboInitializable#initFromDataSource(int)
    */
   protected void initFromDataSource (int initType)
                               throws VboInitFailureException
   {
      // Call the initializeGeneral() method to initialize the general or not
      // parametrized attributes of this object (init bit 1).
      if (( initType & 1 ) > 0)
      {
        // Init bit 1 (the general attributes) is handled before the LOB bit, because LOB column
        // discovery reads the payload type, which requires bit 1.
        this.initializeGeneral ();
        this.setInit (1);
      } 
      // LOB attributes (init bit 0x100)
      if (( initType & 0x100 ) > 0)
      {
         // Initialize the LOB-related stuff here
         initializeLobColumns(initType);  
         // 256 is the same bit as the 0x100 tested above, and it is the bit checkInit(256) looks
         // for in the LOB methods.
         setInit(256);
      } 
      // Call the initFromDataSource method of the superclass and pass
      // the initType parameter to it.
      super.initFromDataSource (initType);
   } 
   
   void initializeLobColumns(int initType) throws VboInitFailureException
   {
      try
      {
         // Without the general attributes this throws, and the exception is swallowed, so no LOB
         // entries are added.
         Vector lobs = getLobColVector();
         for (int i=0; i<lobs.size(); i++)
           addLobStorageItem( (String) lobs.elementAt(i) );
      }
      catch (VboInsufficientInitException e)
      {
      }
   } 

   /**
    * This method is called to validate the state of the object in a created
    * or constructed state before making permanent changes to the data source.
    * At this time, it only validates whether the queue table name is valid or not
    * 
    */
   protected void validate ()
               throws VboValidateException
   {
      // Check whether this is a valid ID according the Oracle rules
      if (!VxxnStringUtil.isValidOracleID(getObjectName()))
      {
            String errorMessage = vboMsgBundle.getMessage ("1506", true);
            
            // Fails with error code 0 and an empty argument list whenever the object name is not a
            // valid Oracle identifier.
            throw new VboValidateException (0, errorMessage, new String[0]);
      } 
   }

   /**
    * This method is used to save the current state of the fabricated object
    * to its original state for the selected attribute types.
    *
    * <P><U>NOTE:</U> If this method is overriden in derived classes, it
    * is very critical that it MUST invoke the superclass version of
    * it at the very beginning of the method, i.e. before
    * anything else is done in the method.
    *
    * @param attrType <i>mandatory -Attribute type to be saved</i>.
    * It is an integer holding the mask for the attributes to be
    * updated.  
    * @see   oracle.sysman.vbo.VboDataSourceObject#saveState()
    */
   protected void saveSelectiveState (int attrType)
   {
      // First call the superclass implementation so that storage 
      // attributes are updated
      super.saveSelectiveState (attrType);

      // The saveSelectiveState() method is used to copy the current queue table
      // attributes into the original queue table attributes. It is
      // therefore expected that if a user invokes this method and
      // subsequently, calls the revert() method, the queue table will
      // forget all the changes made to it, since the saveSelectiveState()
      // method. This method will therefore copy all queue table attributes
      // from the current attributes to the original attributes.
      if ((attrType & 1)>0)
      {
        // Copy the value of all the general queue table attributes from the
        // current attributes to the original attributes.
        this.original.tablespace     = this.current.tablespace;
        this.original.payloadType = this.current.payloadType;
        this.original.userComment = this.current.userComment;
        this.original.objectType   = this.current.objectType;
        this.original.objectSchema   = this.current.objectSchema;
        this.original.multipleRecepient   = this.current.multipleRecepient;
        this.original.transactionalMessageGrouping   = this.current.transactionalMessageGrouping;
        this.original.sortOrder   = this.current.sortOrder;

        // Taken through clone() so that original does not hold the same sort-order list object as
        // current.
        this.original.columns = (VbosQTSortOrderList)this.current.columns.clone();
        this.original.compatible81 = this.current.compatible81;
        this.original.primaryOPSInstance = this.current.primaryOPSInstance;
        this.original.secondaryOPSInstance = this.current.secondaryOPSInstance;
      } 
   } 

   /**
    * This method is called to validate and execute the create SQL statement
    * to create the queue table based on the
    * attributes of the VbosQueueTableImpl object and apply it to the database
    * server to create a new queue table.
    * <p>
    * This method is called both during a <i>store</i> operation as well as
    * during a <i>showSQL</i> operation. This method builds a
    * <i>String</i> containing the SQL statements used to create the queue table.
    * <p>
    *
    * @param mode <i>mandatory -</i> mode in which the SQL statements
    * are to be obtained.  This parameter may be one of the following
    * values: VboSQLExecutable.EXECUTE, VboSQLExecutable.SHOW_SQL 
    * and VboSQLExecutable.DEFINITION. 
    * @exception VdbLostConnectionException If a connection to the database is lost.
    * @exception VdbSQLException If some sort of other SQL error occurs in executing the SQL.
    * @exception VboInsufficientInitException If insufficient inits exists to execute this method.
    * @see       VboSQLExecutable#execute()
    * @see       VboSQLExecutable#showSQL()
    * @see       VboSession#executeDDL()
    */
   protected void doSQL (short mode)
              throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
   {
      // The doSQL() method is used to execute a SQL-based operation for
      // this object. Depending on whether the object exists in a data source
      // or not, the doSQL() implementation performs the following:
      //
      //  (a) If this object is not created in a data source, it merely 
      //      assembles the appropriate create statement using the current
      //      attributes and executes against the data source.
      //
      //  (b) If the queue table already exists on the data source, it 
      //      assembles the appropriate alter statement using the current 
      //      attributes and the original attributes and executes it against
      //      the data source.

      // Create Vector to hold the various DDL statements to execute.
      // 
      Vector stmts = new Vector();

      // Check whether the general attributes are initialized
      //
      checkInit (1);
      
      // DEFINITION mode always produces the create form, even for a queue table that already
      // exists.
      boolean bCreate = isCreating() || mode == DEFINITION;

      // The items are positional substitutions for the create template, in this order: name,
      // payload, sort order, comment, multiple recipient, grouping, non-repudiation (8.2 only),
      // storage, 8.1 clause. The order must match QTableCreate or QTableCreate82.
      VdbParamList paramList = new VdbParamList();
     
      if(bCreate)  // build Create statement
      {
        // Queue Table Name
        //
        paramList.addItem(getSchemaName() + "." + getObjectName());
        
        // Payload Type
        // 
        if (getPayloadType() != null)
        {
          // An OBJECT payload is passed as schema.type, for example "APP.MSG_T". Any other payload
          // type is passed as its own name.
          if (getPayloadType().equals("OBJECT"))
            paramList.addItem( getObjectSchema() + "." + getObjectType() );
          else
            paramList.addItem(getPayloadType());
        } 

        // Sort Order
        //
        paramList.addItem(getSortOrderClause());

        // comment
        paramList.addItem( VxxString.quoteApostrophe(getUserComment()) );

        // Multiple Recepient
        //
        if (isMultipleRecepient())
          paramList.addItem("TRUE");
        else
          paramList.addItem("FALSE");

        // Message Grouping
        //
        if (isTransactionalMessageGrouping())
          paramList.addItem("DBMS_AQADM.TRANSACTIONAL");
        else
          paramList.addItem("DBMS_AQADM.NONE");

        // 8.2 features
        //    Non-repudiation
        //
        if (_is82rdbms())
        {
          // Any value other than NONE or NON_REPUDIATE_SENDER, including null, is rendered as
          // NON_REPUDIATE_SNDRCV.
          NonRepudiationType type=getNonRepudiation();
          if (type==NonRepudiationType.NONE)
            paramList.addItem("DBMS_AQADM.NONE");
          else
          if (type==NonRepudiationType.NON_REPUDIATE_SENDER)
            paramList.addItem("DBMS_AQADM.NON_REPUDIATE_SENDER");
          else
            paramList.addItem("DBMS_AQADM.NON_REPUDIATE_SNDRCV");
        } 
        
        // 
        // Storage/LOB
        String pLobDef="";
        try
        {
          if (this.isInitialized(256) && areLobColumns())
          {
            VbosLobAttributes tableLobAttributes=null;

            // All columns different
            if( current.m_bAllLobsSame == false && current.m_bNoneLobs == false )
            {
              // Per-column case: every entry with a name gets its own storage clause, concatenated
              // in list order.
              for (int i=0; i<current.m_lobAttributeList.size(); i++)
              {
                VbosLobAttributes lobAttributes  = (VbosLobAttributes) current.m_lobAttributeList.elementAt(i);
                // Entries with an empty name get no clause.
                if(lobAttributes.m_name.length() > 0)
                  pLobDef = pLobDef+createLobStorageClause(lobAttributes, false, bCreate);
              }
            }
            else
            if( current.m_bAllLobsSame && current.m_bNoneLobs == false)  // All LOB's same
            {
              // All-same case: the first entry holds the shared attributes, and the clause names
              // every LOB column. The list must have at least one entry here.
              VbosLobAttributes lobAttributes = (VbosLobAttributes) current.m_lobAttributeList.elementAt(0);
              pLobDef = pLobDef+createLobStorageClause(lobAttributes, true, bCreate);
            }
            else
            if( current.m_bAllLobsSame == false && current.m_bNoneLobs ) // None LOB's
            {
              // No-LOB case: no LOB storage clause is added.
              pLobDef = pLobDef+"";
            }
          }
        }
        catch (VboInsufficientInitException e)
        {
          // An insufficient-init failure is only traced. The create statement is still built,
          // without any LOB storage clause.
          VxxtTRACE.out("VbosQueueTableImpl.java: doSQL(): VboInsufficientInitException: " + e.necessaryInit);
          VxxtTRACE.stackTrace();
        } 
        // Tablespace, storage options and LOB clauses go into a single substitution slot as one
        // string.
        paramList.addItem(tablespaceClause(bCreate)+storageOptionsClause(bCreate)+pLobDef);

        // 8.1 features
        //    Compatible
        //    OPS attributes (primary and secondary instances)
        //
        paramList.addItem ( _rdbms81CreateClause() );

        // And then we execute the create statement now
        if (_is82rdbms())
          stmts.addElement( doShowSQLText(VbosQueueTableSQLList.sqlList.getSQLItem("QTableCreate82"), paramList ) );
        else
          stmts.addElement( doShowSQLText(VbosQueueTableSQLList.sqlList.getSQLItem("QTableCreate"), paramList ) );        
      } 
      else  // table is not being created
      {
        // Queue Table Name
        //
        paramList.addItem(getSchemaName());
        paramList.addItem(getObjectName());
        
        // Execute "alter table" operations
        String modifyClause=storageOptionsClause(bCreate);
        String pLobDef="";
        try
        {
          if (this.isInitialized(256) && areLobColumns())
          {
             VbosLob lob = null;
             VbosLobAttributes tableLobAttributes=null;

             for (int i=0; i<current.m_lobAttributeList.size(); i++)
             {
                VbosLobAttributes lobAttributes  = (VbosLobAttributes) current.m_lobAttributeList.elementAt(i);
                // Lookup is by column name, so a column with no original entry is treated as new
                // and gets a create clause instead of a modify clause.
                VbosLobAttributes origLobAttributes = this.original.getLobAttributeForLob(lobAttributes.m_name);

                // If LOB column isn't there as an original attribute, then its new.
                // Easy -- create LOB.   Else try to modify LOB
                if(origLobAttributes != null)
                {
                  // A modify clause is appended only when diffLobAttribute returns false for the
                  // pair.
                  if( !diffLobAttribute(lobAttributes, origLobAttributes) )  
                    pLobDef = pLobDef+modifyLobStorageClause(lobAttributes, origLobAttributes);
                }
                else
                {
                  pLobDef = pLobDef+createLobStorageClause(lobAttributes, false, bCreate);
                }                
             }
          } 
          String sql=modifyClause+pLobDef;
          // The ALTER is emitted only when there is storage or LOB text. An unchanged queue table
          // produces no ALTER.
          if (sql!=null && !sql.equals(""))
          {
            paramList.addItem(sql);
            stmts.addElement( doShowSQLText(VbosQueueTableSQLList.sqlList.getSQLItem("QTableAlter"), paramList ) );
          }

          // Expand with 8.1 features
          if (this._userCommentModified() || this._opsInstanceModified())
            stmts.addElement(_rdbms81AlterQueueTable());
          // The migrate statement comes after the storage ALTER and the AQ alter, and runs in that
          // order.
          if (this._compatibleModified())
            stmts.addElement(_rdbms81MigrateQueueTable());
        }
        catch (VboInsufficientInitException e)
        {
          // This try also covers the ALTER and the 8.1 statements above. An insufficient-init
          // failure skips any of them not yet added and is only traced.
          VxxtTRACE.out("VbosQueueTableImpl.java: doSQL(): VboInsufficientInitException: " + e.necessaryInit);
          VxxtTRACE.stackTrace();
        } 
      } 

      // Execute the ones the user wants
      if (mode == EXECUTE)
      {
         // Statements run one at a time in the order they were added. A failure in one stops the
         // rest, because the exception propagates.
         if (!stmts.isEmpty ())
            for (int i=0; i<stmts.size(); i++)
               this.executeDDL( (String) stmts.elementAt(i) );
      } 
      else if (mode == SHOW_SQL || mode == DEFINITION)
      {
        // In show and definition modes the statements are joined with no separator added between
        // them.
        String text="";
        for (int i=0; i<stmts.size();i++)
          text = text + stmts.elementAt(i);
        
        if( mode==SHOW_SQL )
          this.setSQLText(text);
        else
          this.setDefinitionText(text);
      } 
   } 

   /**
    * This method is called to determine the warning text that needs to
    * be given to the user before removing the queue table.
    * 
    * @see   VboDataSourceObject#getRemoveWarning()
    */
   public String getRemoveWarning ()
   {
      Object[] objArr = new Object[1];
      objArr[0] = getObjectName();
      // The object name is the single argument to message 4507.
      return vboMsgBundle.getMessage("4507", false, objArr);
   }

   /**
    * This method is not implemented.  Removing a queue table requires
    * a call to the removeQueueTable() method.
    * 
    * @exception VboDataSourceUpdateException If some data source update error occurs while accessing it.
    */
   public void removeFromDataSource ()
               throws VboDataSourceUpdateException
   {
   }
   
   public void removeQueueTable(String sDropOptions)
     throws VboDataSourceUpdateException
   {
      try
      {
         VdbParamList paramList = new VdbParamList();
         // The queue table is named as schema.name. sDropOptions is inserted unchanged as the
         // second substitution.
         paramList.addItem(getSchemaName() + "." + getObjectName() );
         paramList.addItem(sDropOptions);
         this.executeDDL( VbosQueueTableSQLList.sqlList.getSQLItem("QTableDrop"), paramList );
      }
      catch (VdbLostConnectionException e)
      {
         VxxtTRACE.out("VbosQueueTableImpl.java: removeQueueTable(): VdbLostConnectionException: " + e.reason);
         VxxtTRACE.stackTrace();
         String errorMessage = vboMsgBundle.getMessage ("4559", true) + e.reason;
         // A lost connection carries no statement, so a single empty string is passed. The
         // SQL-error case below passes the failing statement instead.
         throw new VboDataSourceUpdateException (e.oracleError, errorMessage,
                                            new String[]{""});
      }
      catch (VdbSQLException e)
      {
         VxxtTRACE.out("VbosQueueTableImpl.java: removeQueueTable(): VdbSQLException: " + e.reason);
         VxxtTRACE.stackTrace();
         String errorMessage = vboMsgBundle.getMessage ("4559", true) + e.reason;
         throw new VboDataSourceUpdateException (e.oracleError, errorMessage,
                                            new String[]{e.sqlStmt});
      }
   }
   
   // Private utility function
   //
   

   /**
    * This method is used to provide the substitution list which is
    * necessary to fabricate this object in a data source.
    *
    * @param  paramList An instance of class VdbParamList which is used to
    *               hold the list of SQL substitution values for the 
    *               SQL statement that will be used to fabricate this 
    *               object in a data source. For queue table, these are
    *               sys.dba_tables with its owner and table_name columns.
    */
   protected void
      getSubs (VdbParamList paramList)
   {
      // Insert the substitution values used to look up the table of the
      // queue table.
      //
      paramList.addItem("sys.dba_tables");
      // Substitutions are passed in pairs after the view name: the column, then its value, first
      // for owner, then for table_name.
      paramList.addItem("owner");
      paramList.addItem( this.getSchemaName() );
      paramList.addItem("table_name");
      paramList.addItem( this.getObjectName() );
   } 

   // tablespaceClause
   //
   // Assembles the TABLESPACE part of the CREATE TABLE, if needed.  For
   // the ALTER TABLE, it is only assembled when the tablespace changed.
   //
   private String tablespaceClause(boolean create)
   {
     // Tablespace may be left out of the create statement
     if ((create) && (ignoreTablespaceInCompareAndCreateSQL))
       return("");
     
     String newTS = "";
     // A create always uses the current tablespace. An alter uses it only when it differs from the
     // original, and otherwise yields "". current.tablespace must be non-null here on the alter
     // path.
     if( create || !current.tablespace.equals(original.tablespace) )
      newTS = current.tablespace;
     
     if(newTS == null)
     {
       return("");
     } 
     else if (newTS.equals(""))
     {
       return(newTS);
     } 
     // Special tablespace name which signifies the default user tablespace
     else if (newTS.equals(
                 vboMsgBundle.getMessage ( "4529", false )))
     {
       // This matches the value initializeGeneral stores when the dictionary gives no tablespace,
       // so no TABLESPACE clause is generated for it.
       return("");
     } 
     else
     {
       // The leading space lets the result be appended directly to other clause text. Example:
       // USERS gives ` TABLESPACE "USERS"`. Because the name is double-quoted, the database takes
       // it with exact letter case.
       return(" TABLESPACE \"" + newTS + "\"");
     }
   }

   /*
    *******************************************************************
    *****                                                         *****
    *****               PUBLIC Methods                            *****
    *****                                                         *****
    *******************************************************************
    */ 

   /**
    * This method is used to get the general or non-parametrized queue table
    * attributes of this object from the datasource. The initFromDataSource
    * method will call it to initialize the general or non-
    * parametrized attributes of the queue table of this object such as
    * payload type, description, and tablespace. The initFromDataSource method
    * will not get called if the object is not mirroring a data source object.
    *
    */
   private void initializeGeneral () throws VboInitFailureException
   {
      try
      {
         VdbStatement stmt = null;
         try
         {
         /**
          * Invoke the Tablespace Info Item
          * This is used to get the tablespace name of the table.
          */
          VdbParamList paramList = new VdbParamList();
          paramList.addItem( this.getSchemaName() );
          paramList.addItem( this.getObjectName() );
          stmt =
           createStatement (VbosQueueTableSQLList.sqlList.getSQLItem ("TablespaceInfo"),paramList);
          VdbResultSet rs = executeQuery (stmt);
     
          if (rs.next())
          {
            current.tablespace = rs.getString (1);
            // A null tablespace, or no row at all, is stored as the text of message 4529.
            // tablespaceClause recognises that same text and emits no TABLESPACE clause for it.
            if (current.tablespace == null)
              current.tablespace = 
                         vboMsgBundle.getMessage ("4529", false);
          }
          else
             current.tablespace = 
                         vboMsgBundle.getMessage ("4529", false);
    
          stmt.close();
          stmt = null;
         
         // Now, we execute the Queue Table Info
         //
         paramList.clearParameters();
         // The 8.1 clause is substituted into the query. It is empty before 8.1, and columns 8 to
         // 10 are only read when _is81rdbms() is true.
         paramList.addItem( this._rdbms81GetClause() );
         paramList.addItem( this.getObjectName() );
         stmt =  createStatement (VbosQueueTableSQLList.sqlList.getSQLItem ("GetAdvQueueTableInfo"),paramList);
         rs = executeQuery (stmt);
         
         // Now we loop over the table definitions found in the data 
         // source.
         // Just iterate once, but just in case
         //
         while (rs.next())
         {
           // Each row overwrites the same fields, including the schema name, so if several rows
           // come back, the last one wins.
           setSchemaName(rs.getString(1));      
           current.payloadType = rs.getString(2);
           current.sortOrder = rs.getString(3);
           current.multipleRecepient = rs.getBoolean(4);
           current.transactionalMessageGrouping = rs.getBoolean(5);

           current.userComment = rs.getString(6);
           // userComment is kept non-null. _userCommentModified, _rdbms81AlterQueueTable and
           // internalCompare call equals on it without a null check.
           if(current.userComment == null)
             current.userComment = "";

           String objectType=rs.getString(7);
           if (objectType!=null)
           {
             // Only the first dot splits the value. "APP.MSG_T" gives schema "APP" and type
             // "MSG_T". "A.B.C" gives schema "A" and type "B.C". A value without a dot gives an
             // empty schema. A null column leaves both fields unchanged.
             int pos=objectType.indexOf('.');
             if (pos==-1)
             {
               current.objectSchema="";
               current.objectType = objectType;
             }
             else
             {
               current.objectSchema=objectType.substring(0,pos);
               current.objectType = objectType.substring(pos+1);
             }
           }

           // 8.1 features
           if (_is81rdbms())
           {
               // The queue table counts as 8.1-compatible when its compatible value compares equal
               // to or above "8.1". Anything lower, such as "8.0", clears the flag.
               if (this.compareVersion(rs.getString(8),_81COMPATIBLE_PARAM)>=0)
                 current.compatible81=true;
               else
                 current.compatible81=false;
               current.primaryOPSInstance = Integer.parseInt(rs.getString(9));
               current.secondaryOPSInstance = Integer.parseInt(rs.getString(10));
           }
         }

         }
         finally
         {
            if (stmt != null)
               stmt.close();
         }
      }
      catch (VdbLostConnectionException e)
      {
         VxxtTRACE.out("VbosQueueTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
         VxxtTRACE.stackTrace();
         String errorMessage =  vboMsgBundle.getMessage ("1508", true) + e.reason;
         throw new VboInitFailureException (e.oracleError, errorMessage,
                                            new String[0]);
      }
      catch (VdbSQLException e)
      {
         VxxtTRACE.out("VbosQueueTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
         VxxtTRACE.stackTrace();
         String errorMessage =  vboMsgBundle.getMessage ("1508", true) + e.reason;
         throw new VboInitFailureException (e.oracleError, errorMessage,
                                            new String[0]);
      }
   } 

   /**
    * This is an utility function which is used to query into the
    * data source object in order to get the list of available storage
    * attributes for the queue table that can be set.
    *
    */
   public int availStorageParams ()
   {
      // Bit mask of the settable storage parameters
      return 8191;
   }

   /**
    * This is an utility function which is used to query into the
    * queue table object in order to get its tablespace.
    *
    * @return  String containing the tablespace name.
    */
   public String getTablespace () throws VboInsufficientInitException
   {
      // Check whether the general attributes are initialized
      //
      checkInit (1);

      // Return the tablespace name stored in the current attributes object
      return current.tablespace;
   }

   /**
    * This method is used to set the tablespace for the queue table.
    * 
    * @param tablespace - is the new value to be set.
    * @exception VboInsufficientInitException If general is not initialized.  
    */
   public void setTablespace (String tablespace)
          throws VboInsufficientInitException
   {
      checkInit (1);

      current.tablespace = tablespace;
   }

   /**
    * This is an utility function which is used to query into the queue table 
    * object in order to get its payload type.
    *
    * @return  String containing the payload type.
    *
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public String getPayloadType () throws VboInsufficientInitException
   {
      // Check whether the general attributes are initialized
      //
      checkInit (1);
      
      // Return the payloadType stored in the current attributes object
      return current.payloadType;
   }
   
   /**
    * This method is used to set the payload type for the queue table.
    * 
    * @param payloadType - is the new value to be set.
    * 
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public void setPayloadType (String payloadType)
          throws VboInsufficientInitException
   {
      checkInit (1);

      current.payloadType = payloadType;
      // LOB columns depend on the payload type: RAW means USER_DATA, and OBJECT means attributes
      // of the type. So changing the payload type discards all LOB entries in both current and
      // original.
      this.removeAllLobStorageItems();
   }

   /**
    * This is an utility function which is used to query into the queue table 
    * object in order to get its description.
    *
    * @return  String containing the description.
    */
   public String getUserComment () throws VboInsufficientInitException
   {
      // Check whether the general attributes are initialized
      //
      checkInit (1);
      // A null comment is reported as an empty string.
      if (current.userComment != null)
         return current.userComment;
      else
         return "";
   }
   
   /**
    * This method is used to set the user comment for the queue table.
    * 
    * @param userComment - is the new value to be set.
    * 
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public void setUserComment (String userComment)
          throws VboInsufficientInitException
   {
      checkInit (1);

      current.userComment = userComment;
   }

      /**
    * This is an utility function which is used to query into the queue table 
    * object in order to get its object type.
    *
    * @return  String containing the object type.
    *
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public String getObjectType () throws VboInsufficientInitException
   {
      // Check whether the general attributes are initialized
      //
      checkInit (1);
      
      // Return the objectType stored in the current attributes object
      return current.objectType;
   }
   
   /**
    * This method is used to set the object type for the queue table.
    * 
    * @param objectType - is the new value to be set.
    * 
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public void setObjectType (String objectType)
          throws VboInsufficientInitException
   {
      checkInit (1);

      current.objectType = objectType;
   }
   
   public String getObjectSchema() throws VboInsufficientInitException
   {
      // Check whether the general attributes are initialized
      //
      checkInit (1);
      
      // Return the objectSchema stored in the current attributes object
      return current.objectSchema;
   }

   /**
    * This method is used to set the object schema for the queue table.
    * 
    * @param objectSchema - is the new value to be set.
    * 
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public void setObjectSchema (String objectSchema)
          throws VboInsufficientInitException
   {
      checkInit (1);

      current.objectSchema = objectSchema;
   }
   

      /**
    * This is an utility function which is used to query into the queue table 
    * object in order to get its sort order.
    *
    * @return  String containing the sort order.
    *
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public String getSortOrder () throws VboInsufficientInitException
   {
      // Check whether the general attributes are initialized
      //
      checkInit (1);
      
      // Return the sortOrder stored in the current attributes object
      return current.sortOrder;
   }
   
   /**
    * This method is used to set the sort order for the queue table.
    * 
    * @param sortOrder - is the new value to be set.
    * 
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public void setSortOrder (String sortOrder)
          throws VboInsufficientInitException
   {
      checkInit (1);

      current.sortOrder = sortOrder;
   }
   
   /**
    * This method is used to get the type of non-repudiation associated with this queue table
    * 
    * @return - NonRepudiationType containing the type of non-repudiation
    * 
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public NonRepudiationType getNonRepudiation ()
                             throws VboInsufficientInitException
   {
      checkInit (1);
      return(current.nonRepudiation);
   }

   /**
    * This method is used to set the type of non-repudiation associated with this queue table
    *
    * @param nonRepudiation - is the new value to be set
    *
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public void setNonRepudiation (
        NonRepudiationType nonRepudiation)
        throws VboInsufficientInitException
   {
      checkInit (1);
      current.nonRepudiation = nonRepudiation;
   }

   /**
    * This method is used to get the value whether the queue table will be used
    * to enque messages intended for multiple consumers or not.
    *
    * @return  A boolean containing the valiue of the multiple recepient property
    *
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public boolean isMultipleRecepient () throws VboInsufficientInitException
   {
      // Check whether the general attributes are initialized
      //
      checkInit (1);
      
      return current.multipleRecepient;
   }
   
   /**
    * This method is used to specify whether the queue table will be used to enqueue
    * messages intended for multiple consumers or not
    * @param multipleRecepient - is the new value to be set.
    * 
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public void setMultipleRecepient (boolean multipleRecepient)
          throws VboInsufficientInitException
   {
      checkInit (1);

      current.multipleRecepient = multipleRecepient;
   }

   /**
    * This method is used to get the value whether the queue table should group 
    * transactions and preserve transaction order in the queue
    *
    * @return  A boolean containing the value of the transactional message 
    * grouping property
    *
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public boolean isTransactionalMessageGrouping () throws VboInsufficientInitException
   {
      // Check whether the general attributes are initialized
      //
      checkInit (1);
      
      return current.transactionalMessageGrouping;
   }
   
   /**
    * This method is used to specify whether the queue table should group transactions
    * and preserve transaction order in the queue
    * 
    * @param transactionalMessageGrouping - is the new value to be set.
    * 
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public void setTransactionalMessageGrouping (boolean transactionalMessageGrouping) throws VboInsufficientInitException
   {
      checkInit (1);

      current.transactionalMessageGrouping = transactionalMessageGrouping;
   }

   /**
    * This method is used to get the free lists options specified in
    * the database server for the table along with the number of free
    * list groups.
    *
    */
   protected void initializeFreeListOptions ()
           throws VboInitFailureException
   {
      // Run the check in a try block to catch SQLExceptions if any.
      //
      try
      {
         VdbParamList paramList = new VdbParamList();
         paramList.addItem( this.getSchemaName() );
         paramList.addItem( this.getObjectName() );
         
         VdbStatement freeListStatement = createStatement (VbosQueueTableSQLList.sqlList.getSQLItem ("TableFreeListsAndGroups"),paramList);
         try
         {

         VdbResultSet rs = executeQuery (freeListStatement);

         // Now, we get the freeLists and freeListGroups from the first row.
         //
         if (rs.next())
         {
            // Only the first row is read. With no row, the current free-list values stay
            // unchanged.
            current.freeLists = rs.getInt(1);
            current.freeListGroups = rs.getInt(2);
         } 

         }
         finally
         {
            freeListStatement.close();
         }
      }
      catch (VdbLostConnectionException e)
      {
         VxxtTRACE.out("VbosQueueTableImpl.java: initializeFreeListOptions(): VdbLostConnectionException: " + e.reason);
         VxxtTRACE.stackTrace();
         String errorMessage =  vboMsgBundle.getMessage ("1508", true) + e.reason;
         throw new VboInitFailureException (e.oracleError, errorMessage,
                                            new String[0]);
      }
      catch (VdbSQLException e)
      {
         VxxtTRACE.out("VbosQueueTableImpl.java: initializeFreeListOptions(): VdbSQLException: " + e.reason);
         VxxtTRACE.stackTrace();
         String errorMessage =  vboMsgBundle.getMessage ("1508", true) + e.reason;
         throw new VboInitFailureException (e.oracleError, errorMessage,
                                            new String[0]);
      }
   } 

   /*****************************************************************************
    ****                                                                      ***
    ****                       VbosQueueTableImpl methods                     ***
    ****                                                                      **
    *****************************************************************************/

   /**
    * Get the count of the number of sort order columns.
    * 
    * @return the count of the number of sort order.
    * 
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public short getQTSortOrderCount() throws VboInsufficientInitException
   {
      checkInit (1);
      // The count is narrowed to short, and the index loops in this class also use short, so the
      // list is expected to hold at most 32767 columns.
      return (short) (current.columns.size( ));
   }

   /**
    * Gets the sort order column for this queue table.
    * 
    * @return is a list of sort order column for this queue table.
    * 
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public VbosQTSortOrderColumn[] getQTSortOrderColumns()
   throws VboInsufficientInitException
   {
      checkInit (1);
      VbosQTSortOrderColumn[] columns=new VbosQTSortOrderColumn[current.columns.size()];
      for (short i=0;i<columns.length;i++)
        columns[i] = current.columns.columnAtIndex(i);
      return columns;
   }

   /**
    * Add a column to the sort order of the queue table.
    * 
    * @param column - is a VbosQTSortOrderColumn object.
    * 
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public void addSortOrderInQT (
       VbosQTSortOrderColumn column
   ) throws VboInsufficientInitException
   {
      checkInit (1);
      current.columns.addColumn(column);
   }

   /**
    * Remove an column  from the sort order of the queue table.
    * 
    * @param name - is the name of the column to be removed from the sort order 
    * of the queue table.
    * 
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public void removeSortOrderFromQT (String name)
       throws VboInsufficientInitException
   {
      checkInit (1);
      for (short i=0;i<current.columns.size();i++)
      {
        VbosQTSortOrderColumn column = current.columns.columnAtIndex(i);
        if (column.name.equals(name))
        {
          current.columns.removeColumn(i);
          // Stops after the first match. The loop index would be stale once the list shifts after
          // a removal.
          break;
        }
      }
   }

   /**
    * Set the order of the column in the queue table for the name passed in.
    * 
    * @param name - is a String containing the name of the column name in the 
    * queue table whose storage order needs to be set.
    * 
    * @param order - is an integer containing the order to be set.
    * 
    * @exception VboInsufficientInitException If general is not initialized.
    */
   public void setOrderInQTForSortOrder (
         String name,
         short order
        )
        throws VboInsufficientInitException
  {
      checkInit (1);
      for (short i=0;i<current.columns.size();i++)
      {
        VbosQTSortOrderColumn column = current.columns.columnAtIndex(i);
        // Only the first column with this name is changed. The other columns are not renumbered,
        // so two columns can end up with the same order value. See getSortOrderClause for how that
        // is rendered.
        if (column.name.equals(name))
        {
          column.order = order;
          break;
        }
      } 
  }

  public String getSortOrderClause()
  {
      String clause="";
      int i=0;
      // Builds the clause by ascending order value, from 1 up to the number of columns. For each
      // value, the first column (by list position) carrying it is emitted. Example: A with order 2
      // and B with order 1 give "B,A". A column whose order is 0, or larger than the column count,
      // is never emitted. When two columns share an order value, only the first one appears.
      for (short order=0;order<current.columns.size();order++)
      {
        for (short k=0;k<current.columns.size();k++)
        {
          VbosQTSortOrderColumn column = current.columns.columnAtIndex(k);
          if (column.order==order+1)
          {
            if (i!=0)
              clause=clause+",";
            // Any column whose name starts with "ENQ", in any letter case, is written as the text
            // of message 4532 instead of its own name.
            if (column.name.toUpperCase().startsWith("ENQ"))
              clause = clause + vboMsgBundle.getMessage("4532",false);
            else
              clause=clause+column.name;
            i++;
            break;
          }
        }
      }
      return clause;
  }

   /* ****************  LOB OBJECT METHODS  ************** */
   
  public Vector getLobColVector() throws VboInsufficientInitException 
  { 
     Vector lobVect = new Vector();
     
     checkInit (1);

     if(getPayloadType()==null) return lobVect;
     // A RAW payload always yields the one column USER_DATA. Payload types other than RAW and
     // OBJECT yield an empty vector.
     if(getPayloadType().equals("RAW"))
     {
        lobVect.addElement("USER_DATA");
     } 
     else if(getPayloadType().equals("OBJECT"))
     {
        // Collects the leaf attribute names found under USER_DATA for the type schema.type.
        Vector returnArr=getListOfMatchingAttributes(getObjectSchema()+"."+getObjectType(),"USER_DATA",0,getSession(),true, false);
        Vector rv=new Vector();
        VbosStorageImpl.VbosInnerLeafLevelObject obj=new VbosStorageImpl.VbosInnerLeafLevelObject();  
        for(int i=0;i<returnArr.size();i++){
          obj=(VbosStorageImpl.VbosInnerLeafLevelObject)returnArr.elementAt(i);
          rv.addElement(obj.getLeafLevelAttribute());
        }
        String[] colArr=this.generateStringArrayOfVector(rv);
        if(colArr.length > 0)
        {
          for(int j=0; j<colArr.length; j++)
            lobVect.addElement(colArr[j]);
        }
     }
     return lobVect;
  } 

  public String[] getLobColumns() throws VboInsufficientInitException 
  { 
     this.checkInit(1);
     Vector lobVect = getLobColVector(); 
     int len = lobVect.size();
     String[] returnArr = new String[len + 1];   // plus 1 for a trailing empty entry
     for(int i = 0; i < len; i++) {
       returnArr[i] = (String)lobVect.elementAt(i);
     }
     // Callers depend on this trailing empty entry. combineNameListOfAllLobCols stops at the first
     // empty name, and addLobStorageItem ignores it. With no LOB columns the result is the
     // one-element array {""}.
     returnArr[len] = "";
     return returnArr;
  }

  public String[] getLobColumnsForCM() throws VboInsufficientInitException 
  { 
    throw new IllegalStateException("unsupported function");
  }

  // Whether the payload type of the queue table has LOB columns
  //
  public boolean areLobColumns() throws VboInsufficientInitException 
  { 
    checkInit (1);  
    if(getPayloadType()==null) return false;
    // Mirrors getLobColVector: RAW always has LOB columns, OBJECT only when a matching attribute
    // is found, and anything else has none.
    if(getPayloadType().equals("RAW"))
    {
      return true;
    } 
    else if(getPayloadType().equals("OBJECT"))
    {
      Vector returnArr = getListOfMatchingAttributes(getObjectSchema()+"."+getObjectType(),
                                                     "USER_DATA",0,getSession(),true,true);
      if(returnArr.size() > 0)
        return true;
    } 
    return false;
  }

  public void addLobStorageItem(String colName) throws VboInitFailureException 
  {
     // getLobColumns always ends its array with an empty entry, and setAllLobsSame may pass an
     // empty name. Returning here keeps that empty entry out of both LOB lists.
     if (colName.equals("")) return;
     VbosLobImpl lobImpl = getLobImplForNamedColumn(colName);
     try
     {
       // In per-column mode, every real column gets its own entry, added to both current and
       // original.
       if( !current.m_bAllLobsSame ) // All LOB columns don't have same elements 
       {
         // A column that already has an entry is left unchanged, so adding the same name twice
         // does not duplicate it.
         if(lobImpl == null)  // does a lob column name match in current/orig already obtained from ds?  
         {
            VbosLobImpl cachedImpl=getCachedLobImpl();
            cachedImpl.resetAttributes(); 
            // isNewEntry ignores the name and returns isCreating(). Attributes are read from the
            // data source only for an existing queue table. While creating, only the name is set.
            if(!isNewEntry(colName)) // this is a real LOB col, i.e. not "commonName" 
            {
              // LOB obtained from the data source
              cachedImpl.initializeGeneral( getObjectName(), getSchemaName(), colName );
              current.m_lobAttributeList.addElement( cachedImpl.getCurrent() );
              // The original list receives a clone, so later edits through the current entry leave
              // the original value intact. doSQL and internalCompare compare against that original
              // value to produce the LOB changes.
              original.m_lobAttributeList.addElement( cachedImpl.getCurrent().clone() );
            } 
            else 
            {
              // dummy LOB "commonName"
              ((VbosLobAttributes) cachedImpl.getCurrent()).m_name = colName;
              current.m_lobAttributeList.addElement( cachedImpl.getCurrent() );
              original.m_lobAttributeList.addElement( cachedImpl.getCurrent().clone() );
            }
         }
       }
       else // All LOB columns have same elements 
       {
         VbosLobImpl lobImplNew;
         lobImplNew = null;
         if (lobImpl == null)
           lobImpl = getOneLobImplObject();
         // In shared mode there is one entry. If it exists, the implementation is re-bound to it.
         // While creating, the first current entry serves as both current and original.
         if (current.m_lobAttributeList.size() > 0)
         {
           if(isCreating())
             lobImpl.initializeWithAttributes (
                        (VbosLobAttributes) current.m_lobAttributeList.elementAt(0),
                        (VbosLobAttributes) current.m_lobAttributeList.elementAt(0));
           else
             lobImpl.initializeWithAttributes (
                        (VbosLobAttributes) current.m_lobAttributeList.elementAt(0),
                        (VbosLobAttributes) original.m_lobAttributeList.elementAt(0));
         }
         else
         {
           // In shared mode with no entry yet, one entry is created under the given name, for
           // example "commonName".
           lobImpl.resetAttributes();
           ( (VbosLobAttributes) lobImpl.getCurrent()).m_name = colName;
           current.m_lobAttributeList.addElement( lobImpl.getCurrent() );
         }
       }
     }
     catch (CloneNotSupportedException e)
     {
        VxxtTRACE.out("VbosTableImpl.java: initializeLobColumns(): CloneNotSupportedException: " + e.getMessage());
        VxxtTRACE.stackTrace();
        String errorMessage =  vboMsgBundle.getMessage ("1508", true) + e.getMessage();
        throw new VboInitFailureException (0, errorMessage,
                                         new String[0]);
     }
  }
 
  private VbosLobImpl getOneLobImplObject()
  {
    VbosLobImpl lobImpl = null;
    try
    {
      // Without a database server, a standalone implementation is created in creating mode.
      if (getDBServer()==null)
      {
        lobImpl = new VbosLobImpl();
        lobImpl.initCreating(getLocale(), getSession());
      }
      else
      {
        VbosLob lobTie = (VbosLob) this.getDBServer().getSessObjectForCreate(
                                getLobImplClassName(), this.getSession().getTieObject() );
        lobImpl=(VbosLobImpl)VbosLobImpl.getOneLobImplObject( lobTie );
      }
    }
    catch (VxxClassNotFoundException e)
    {
       VxxtTRACE.out("VbosTableImpl.java: getOneLobImplObject(): VxxClassNotFoundException: " + e.reason);
       VxxtTRACE.stackTrace();
    }
    catch (VxxInstantiationException e)
    {
       VxxtTRACE.out("VbosTableImpl.java: getOneLobImplObject(): VxxInstantiationException: " + e.reason);
       VxxtTRACE.stackTrace();
    }
    catch (VxxIllegalAccessException e)
    {
       VxxtTRACE.out("VbosTableImpl.java: getOneLobImplObject(): VxxIllegalAccessException: " + e.reason);
       VxxtTRACE.stackTrace();
    } 
    catch (VboInitFailureException e)
    {
       VxxtTRACE.out("VbosTableImpl.java: getOneLobImplObject(): VboInitFailureException: " + e.reason);
       VxxtTRACE.stackTrace();
    }    
    // Any creation failure is only traced, and null is returned.
    return lobImpl;
  }
  public void setLobChunk         ( String columnName, String chunk )
               throws VboInsufficientInitException
  {
    VbosLobImpl lobImpl = getLobImplForNamedColumn(columnName);
    // Setters silently ignore a column name that has no LOB entry. The matching getters throw
    // VboInsufficientInitException(256) instead.
    if(lobImpl != null)
      ((VbosLobAttributes) lobImpl.getCurrent()).m_chunk = chunk;
  }
  public void setChunkUnit        ( String columnName, short chunkUnit )
               throws VboInsufficientInitException
  {
    VbosLobImpl lobImpl = getLobImplForNamedColumn(columnName);
    if(lobImpl != null)
      ((VbosLobAttributes) lobImpl.getCurrent()).m_chunkUnit = chunkUnit;
  }
  public void setLobPctVersion    ( String columnName, String pctVersion )
               throws VboInsufficientInitException
  {
    VbosLobImpl lobImpl = getLobImplForNamedColumn(columnName);
    if(lobImpl != null)
      ((VbosLobAttributes) lobImpl.getCurrent()).m_pctVersion = pctVersion;
  }
  public void setLobCache         ( String columnName, boolean bCache )
               throws VboInsufficientInitException
  {
    VbosLobImpl lobImpl = getLobImplForNamedColumn(columnName);
    if(lobImpl != null)
      ((VbosLobAttributes) lobImpl.getCurrent()).m_bCache = bCache;
  }
  public void setLobLogging       ( String columnName, boolean bLogging )
               throws VboInsufficientInitException
  {
    VbosLobImpl lobImpl = getLobImplForNamedColumn(columnName);
    if(lobImpl != null)
      ((VbosLobAttributes) lobImpl.getCurrent()).m_bLogging = bLogging;
  }
  public void setLobEnableStorageInRow ( String columnName, boolean bEnableStorageInRow )
               throws VboInsufficientInitException
  {
    VbosLobImpl lobImpl = getLobImplForNamedColumn(columnName);
    if(lobImpl != null)
      ((VbosLobAttributes) lobImpl.getCurrent()).m_bEnableStorageInRow = bEnableStorageInRow;
  }
  public void setLobTableSpace    ( String columnName, String tsName )
               throws VboInsufficientInitException
  {
    VbosLobImpl lobImpl = getLobImplForNamedColumn(columnName);
    if(lobImpl != null)
    {
       ((VbosLobDSIXAttributes) lobImpl.getLobDataSegment().getCurrent()).tablespace = tsName;
    }
  }
  public boolean isLobNew(String columnName)  throws VboInsufficientInitException
  {
    VbosLobImpl lobImpl = getLobImplForNamedColumn(columnName);
    // An unknown column name throws VboInsufficientInitException with the LOB init bit 256.
    if( lobImpl != null )
      return ((VbosLobAttributes) lobImpl.getCurrent()).isNew;
    else
      throw new VboInsufficientInitException(256);
  } 

  public boolean getNoneLobs()
  {
    return current.m_bNoneLobs;
  }
   
  public String getLobChunk  (String colName) throws VboInsufficientInitException
  {
    VbosLobImpl lobImpl = getLobImplForNamedColumn(colName);
    if(lobImpl != null)
       return ((VbosLobAttributes) lobImpl.getCurrent()).m_chunk;
    else
       throw new VboInsufficientInitException(256);
  } 

  public short getChunkUnit( String colName) throws VboInsufficientInitException  
  {
    VbosLobImpl lobImpl = getLobImplForNamedColumn(colName);
    if(lobImpl != null)
       return ((VbosLobAttributes) lobImpl.getCurrent()).m_chunkUnit;
    else
       throw new VboInsufficientInitException(256);
  }
  public String getLobPctVersion(String colName) throws VboInsufficientInitException   
  {
    VbosLobImpl lobImpl = getLobImplForNamedColumn(colName);
    if(lobImpl != null)
       return ((VbosLobAttributes) lobImpl.getCurrent()).m_pctVersion;
    else
       throw new VboInsufficientInitException(256);
  } 
  public boolean getLobCache( String colName) throws VboInsufficientInitException   
  {
    VbosLobImpl lobImpl = getLobImplForNamedColumn(colName);
    if(lobImpl != null)
       return ((VbosLobAttributes) lobImpl.getCurrent()).m_bCache;
    else
       throw new VboInsufficientInitException(256);
  }
  public boolean getLobLogging( String colName) throws VboInsufficientInitException   
  {
    VbosLobImpl lobImpl = getLobImplForNamedColumn(colName);
    if(lobImpl != null)
       return ((VbosLobAttributes) lobImpl.getCurrent()).m_bLogging;
    else
       throw new VboInsufficientInitException(256);
  } 
  public boolean getLobEnableStorageInRow ( String colName) throws VboInsufficientInitException
  {
    VbosLobImpl lobImpl = getLobImplForNamedColumn(colName);
    if(lobImpl != null)
       return ((VbosLobAttributes) lobImpl.getCurrent()).m_bEnableStorageInRow;
    else
       throw new VboInsufficientInitException(256);
  } 

  public String getLobTableSpace (String colName) throws VboInsufficientInitException
  {
    VbosLobImpl lobImpl = getLobImplForNamedColumn(colName);
    if(lobImpl != null)
       return ((VbosLobDSIXAttributes) lobImpl.getLobDataSegment().getCurrent()).tablespace;
    else
       throw new VboInsufficientInitException(256);
  }
  
  public VbosLobDSIX getDSStorageObj  (String colName) throws VboInsufficientInitException
  {
    VbosLobImpl lobImpl = getLobImplForNamedColumn(colName);
    if(lobImpl != null)
       return (VbosLobDSIX) handOut(lobImpl.getLobDataSegment().getTieObject());
    else
       throw new VboInsufficientInitException(256);
  }
  public VbosLobDSIX getIXStorageObj  (String colName) throws VboInsufficientInitException 
  { 
    return null;
  }

  public void setNoneLobs( boolean bNone) throws VboInitFailureException
  {
    current.m_bNoneLobs = bNone;
    // Both true and false with per-column storage add an entry for every LOB column. False with
    // shared storage adds only the single "commonName" entry. The empty trailing entry from
    // getLobColumns is skipped by addLobStorageItem.
    if(bNone)
    {
      try
      {
        String[] lobs = getLobColumns();
        for(int i=0; i<lobs.length; i++)
          addLobStorageItem(lobs[i]);
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VbosTableImpl.java: setNoneLobs(): VboInsufficientInitException: " + e.necessaryInit);
        VxxtTRACE.stackTrace();
        e.printStackTrace();
      } 
    }
    else if(current.m_bAllLobsSame)
       addLobStorageItem("commonName");   
    else
    {
      try
      {
        String[] lobs = getLobColumns();
        for(int i=0; i<lobs.length; i++)
          addLobStorageItem(lobs[i]);
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VbosTableImpl.java: setNoneLobs(): VboInsufficientInitException: " + e.necessaryInit);
        VxxtTRACE.stackTrace();
      }               
    }
  }

  public void setLobOverrideDefaultLogging (boolean bOverride)
  {
    VbosLobImpl lobImpl = this.getCachedLobImpl();
    if(lobImpl != null)
      ((VbosLobAttributes) lobImpl.getCurrent()).m_bOverrideDefaultLogging = bOverride;
  }

  public boolean getLobOverrideDefaultLogging()
  {
    VbosLobImpl lobImpl = this.getCachedLobImpl();
    if(lobImpl != null)
       return ((VbosLobAttributes) lobImpl.getCurrent()).m_bOverrideDefaultLogging;      
    else    
       return false;
  }

  boolean diffLobAttribute( VbosLobAttributes lobAttr, VbosLobAttributes origLobAttr )
  {
    if(origLobAttr != null)
      return VbosLobImpl.diffLobAttribute(lobAttr, origLobAttr);
    else
      return true;
  }
  
  public String modifyLobStorageClause( VbosLobAttributes lobAttr, VbosLobAttributes origLobAttr)
  { 
    return VbosLobImpl.modifyLobStorageClause(lobAttr, origLobAttr);
  }

  private String combineNameListOfAllLobCols()
  {
    String nameList="";
    VbosLobImpl lob = null;
    String[] cols=null;
    try
    {
      cols=getLobColumns();
    } 
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VbosQueueTableImpl.java: combineNameListOfAllLobCols(): VboInsufficientInitException: " + e.necessaryInit);
      VxxtTRACE.stackTrace();
      return nameList;        
    }
    for(int i=0; i<cols.length; i++)
    {
      // The empty entry marks the end of the real column names. For {"A", "B", ""} the result is
      // "A , B".
      if(cols[i].equals("")) break;
      if(i != 0)
        nameList = nameList + " , "; // always a space before comma 
      nameList = nameList + cols[i];
    }
    return nameList;
  }

  // All lobs same --> the clause names all LOB columns
  public String createLobStorageClause( VbosLobAttributes lobAttr, boolean bAllLobsSame, boolean bCreate)
  {
    String colName="";
    // In shared mode one clause covers all LOB columns, for example "A , B", instead of the
    // entry's own name.
    if( bAllLobsSame )
       colName = combineNameListOfAllLobCols(); 
    else
       colName=lobAttr.m_name;
    return VbosLobImpl.createLobStorageClause( lobAttr, colName, bCreate);
  } 
    
  /*
   *******************************************************************
   *****                                                         *****
   *****         S T A T E    M A N A G E M E N T                *****
   *****                                                         *****
   *****                                                         *****
   *******************************************************************
   */ 

   /**
    * This method is to compare the queue table owned by the current object to
    * the queue table in the given object.
    * @param attrs1 - is the original VbosQueueTableAttributes object.
    * @param attrs2 - is the new (or to compare to) VbosQueueTableAttributes object.
    * @param collection - is a VbzuDiffCollection object which keeps track
    * of the list of differences between the two.
    */
   protected void internalCompare (
                       VboAttributesObject attrs1,
                       VboAttributesObject attrs2,
                       VbzuDiffCollection  collection
                    )
   {
      // The superclass records the storage differences first. Entries for this class are added
      // after them.
      super.internalCompare(attrs1, attrs2, collection);

      VbosQueueTableAttributes aAttr1 = (VbosQueueTableAttributes) attrs1;
      VbosQueueTableAttributes aAttr2 = (VbosQueueTableAttributes) attrs2;

      if(this.isInitialized(1))
      {
         // userComment in attrs1 must be non-null. initializeGeneral and the default of "" from
         // getUserComment keep it that way.
         if( !aAttr1.userComment.equals(aAttr2.userComment))
            collection.insertScalarEntry (
                    VbzuDiffAttribute.COMMENT,
                    new VbzuStringDiffValue ( aAttr1.userComment ),
                    new VbzuStringDiffValue ( aAttr2.userComment ));

         if( (aAttr1.primaryOPSInstance != aAttr2.primaryOPSInstance))
            collection.insertScalarEntry (
                    VbzuDiffAttribute.PRIMARY_OPS_INSTANCE,
                    new VbzuIntDefDiffValue (aAttr1.primaryOPSInstance),
                    new VbzuIntDefDiffValue (aAttr2.primaryOPSInstance));
         if( (aAttr1.secondaryOPSInstance != aAttr2.secondaryOPSInstance) )
            collection.insertScalarEntry (
                    VbzuDiffAttribute.SECONDARY_OPS_INSTANCE,
                    new VbzuIntDefDiffValue (aAttr1.secondaryOPSInstance),
                    new VbzuIntDefDiffValue (aAttr2.secondaryOPSInstance));  
         if( (aAttr1.compatible81 != aAttr2.compatible81) )
            collection.insertScalarEntry (
                    VbzuDiffAttribute.COMPATIBLE_81,
                    new VbzuBoolDiffValue (aAttr1.compatible81),
                    new VbzuBoolDiffValue (aAttr2.compatible81));              
       }     

      if(this.isInitialized(256))
      {
         try
         {
           if(this.areLobColumns())
           {
             // Iterates over the new attribute list. A column that is only in the original list
             // produces no entry here.
             for(int i=0; i<aAttr2.m_lobAttributeList.size(); i++)
             {
                VbosLobAttributes newLobAttr = 
                  (VbosLobAttributes) aAttr2.m_lobAttributeList.elementAt(i);
                short origIndex = aAttr2.columns.findColumnIndex(newLobAttr.m_name);
                // This is null for a LOB column that has no original entry. The null is passed on
                // to VbosLobImpl.internalCompare.
                VbosLobAttributes origLobAttr = 
                  aAttr1.getLobAttributeForLob(newLobAttr.m_name);
                VbosLobImpl.internalCompare(newLobAttr.m_name, origIndex, origLobAttr, newLobAttr, collection );
             }
           }
        }
         catch (VboInsufficientInitException e)
         {
            VxxtTRACE.out("VbosQueueTableImpl.java: internalCompare(): VboInsufficientInitException: " + e.necessaryInit);
            VxxtTRACE.stackTrace();
         }             
      }
   } 

   /**
    * This method is used to reverts the fabricated object to its
    * original state. Essentially, it performs the opposite of the
    * save() method.
    *
    */
   public void revert ()
   {
      // First, call the superclass implementation so that the storage
      // attributes are updated
      //
      super.revert ();

      String m_oldCurrentLobName = null;
      VbosLobImpl savedCachedImpl = getCachedLobImpl();
      if( savedCachedImpl != null )
         m_oldCurrentLobName = ((VbosLobAttributes) savedCachedImpl.getOriginal()).m_name;
     
      current.m_lobAttributeList.removeAllElements();            
      for(int i=0; i<original.m_lobAttributeList.size(); i++)
      {
         VbosLobAttributes lobAttr = (VbosLobAttributes) ((VbosLobAttributes) original.m_lobAttributeList.elementAt(i)).clone() ;
         current.m_lobAttributeList.addElement( lobAttr );
      } 
      if( m_oldCurrentLobName != null )
      {
         // Clearing the name defeats the name-match shortcut in getLobImplForNamedColumn. The
         // lookup below then re-binds the cached implementation to the freshly cloned entries in
         // current.m_lobAttributeList, instead of keeping the entries that were just discarded.
         savedCachedImpl.current.m_name = "";   // init cached lob attributes again!
         this.getLobImplForNamedColumn(m_oldCurrentLobName);
      } 
      return;
   } 

   /**
    * This method is used to update queue table and the queue table structure of the
    * fabricated object. It is used for updating the current attributes
    * such as those obtained from a wizard. This method is only used
    * when the object is not mirroring a data source object.
    *
    */
   protected void updateState ()
   {
      super.updateState();
      return;
   } 

   /**
    * This method is used to save the current state of the fabricated object
    * to its original state, i.e. replacing the information in the
    * original attributes with the information in the current attributes.
    *
    */
   protected void saveState ()
   {
      // The superclass must save the storage attributes before the LOB lists are copied.
      super.saveState();   // we must do this first!

      // Get deep copy of current attributes into original
      original.m_lobAttributeList.removeAllElements();
      for(int i=0; i<current.m_lobAttributeList.size(); i++)
      {
        // The original list is rebuilt from clones of the current entries, so the two lists do not
        // share entries. isNew is cleared on both copies, and on the cached implementation below,
        // so the next doSQL treats these columns as existing.
        VbosLobAttributes lobAttr = (VbosLobAttributes) ((VbosLobAttributes) current.m_lobAttributeList.elementAt(i)).clone() ;
        // Init for subsequent alters
        ((VbosLobAttributes)current.m_lobAttributeList.elementAt(i)).isNew = false;
        lobAttr.isNew = false;       
        original.m_lobAttributeList.addElement( lobAttr );
      } 
      // Init for subsequent alters
      getCachedLobImpl().current.isNew = false;     
      return;
   }

   /**
    * This method is used to get the boolean flag which indicates if all
    * lob columns can be assigned the same storage clause once
    * initialized in a <i>createImage</i>  or <i>getImage</i>-like method.
    *
    * @return boolean  If true, all lob columns have the same storage
    * attributes and can be modified in the same action. If false, lob
    * columns must be set independently to modify storage attributes.
    */
   public boolean getAllLobsSame()
   {
     return current.m_bAllLobsSame;
   } 
   public void setAllLobsSame( boolean bAll ) throws VboInitFailureException
   {
     current.m_bAllLobsSame = bAll;
     // True switches to the single shared "commonName" entry. False adds an entry for
     // m_currentLobStorageName, which addLobStorageItem skips when it is empty.
     if(bAll)
       addLobStorageItem("commonName");   
     else     
       addLobStorageItem(this.m_currentLobStorageName);
   } 
   public void lobSelectionChanged(String newLobStorageName) throws VboInsufficientInitException
   {
   }
   public boolean setCurrentLobName(String newLobStorageName) throws VboInsufficientInitException, VboInitFailureException
   {
     addLobStorageItem(newLobStorageName);
     return false;
   }
   void updateLobAttributes( String lobStorageName)
   {
   }
   void removeAllLobStorageItems()
   {
       // Both lists are cleared together, which keeps current and original index-aligned.
       current.m_lobAttributeList.removeAllElements();
       original.m_lobAttributeList.removeAllElements();
       current.m_alllobAttributeList.removeAllElements();
       original.m_alllobAttributeList.removeAllElements();
   }

   public String getLobImplClassName()
   { 
     return "oracle.sysman.vbo.vbos.VbosLob"; 
   }

   //
   // 8.1 features
   // 
   //   Compatible     Primary Instance            Secondary Instance
   //
   public boolean is81Compatible() throws VboInsufficientInitException
   {
      checkInit (1);
      return current.compatible81;
   }
   public void set81Compatible(boolean c) throws VboInsufficientInitException
   {
      checkInit (1);
      current.compatible81=c;
   }
   public int getPrimaryOPSInstance() throws VboInsufficientInitException
   {
      checkInit (1);
      return current.primaryOPSInstance;    
   }
   public void setPrimaryOPSInstance(int i) throws VboInsufficientInitException
   {
      checkInit (1);
      current.primaryOPSInstance = i;
   }
   public int getSecondaryOPSInstance() throws VboInsufficientInitException
   {
      checkInit (1);
      return current.secondaryOPSInstance;   
   }
   public void setSecondaryOPSInstance(int i) throws VboInsufficientInitException
   {
      checkInit (1);
      current.secondaryOPSInstance = i;
   }
   public boolean isOPSEnabled()
   {
     boolean enabled=false;
     if (_opsEnabled!=null)
       enabled=_opsEnabled.booleanValue();
     else
     {
       String value=null;
       try
       {
         // From 8.2 on, the parameter read is cluster_database. Before that it is parallel_server.
         if (_is82rdbms())
           value=getDatabaseParameter("cluster_database");
         else
           value=getDatabaseParameter("parallel_server");
       }
       catch (VdbSQLException e)
       {
         VxxtTRACE.stackTrace();
         e.printStackTrace();
       }
       catch (VdbLostConnectionException e)
       {
         VxxtTRACE.stackTrace();
         e.printStackTrace();
       }
       if (value!=null)
       {
         // Boolean.valueOf gives true only for "true" in any letter case. Every other value counts
         // as disabled. The result is cached only when the parameter was read. A null value or a
         // failed query is not cached, so it is retried on the next call.
         _opsEnabled=Boolean.valueOf(value);
         enabled=_opsEnabled.booleanValue();
       }
     }
     return enabled;
   }
   private final String _rdbms81CreateClause()
     throws VdbLostConnectionException, VdbSQLException, VboInsufficientInitException
   {
     String stmt="";
     if (_is81rdbms())
     {
       VdbSQLItem sqlItem=VbosQueueTableSQLList.sqlList.getSQLItem("81CreateParameter");
       VdbParamList paramList = new VdbParamList();
       if (is81Compatible())
       {
         paramList.addItem(_81COMPATIBLE_PARAM);
         // Example: with instances 1 and 2, the create text carries ", primary_instance=> '1',
         // secondary_instance=> '2'". Here, unlike the alter, the instance numbers are quoted.
         // When not 8.1-compatible, only "8.0" is passed and the instances are left out.
         paramList.addItem(", primary_instance=> '"+Integer.toString(getPrimaryOPSInstance())+"'"+
                            ", secondary_instance=> '"+Integer.toString(getSecondaryOPSInstance())+"'");
       }
       else
         paramList.addItem(_80COMPATIBLE_PARAM);
       stmt=sqlItem.doSubs(paramList);
     }
     return stmt;
   }
   private final String _rdbms81GetClause()
     throws VdbLostConnectionException, VdbSQLException
   {
     String stmt="";
     // Before 8.1 this returns "", so the queue table query gets no 8.1 columns.
     if (_is81rdbms())
       stmt=VbosQueueTableSQLList.sqlList.getSQLItem("81TableInfo").getStatement();
     return stmt;
   }
   private final String _rdbms81AlterQueueTable()
     throws VdbLostConnectionException, VdbSQLException, VboInsufficientInitException
   {
     String operation="";
     if (_is81rdbms())
     {
       // Get the SQL item
       VdbSQLItem sqlItem=VbosQueueTableSQLList.sqlList.getSQLItem("AlterQueueTable");
       
       // Build the Params
       VdbParamList paramList = new VdbParamList();
       paramList.addItem(getSchemaName()+"."+getObjectName());

       // Alter the updatable values
       String params="";
       if (_userCommentModified())
       {
         // An empty comment is sent as a single space, not as an empty literal.
         if(current.userComment.equals(""))
           params = params + "comment=> ' '";
         else
           params = params + "comment=> '" + VxxString.quoteApostrophe(current.userComment) + "'";
       }
       if (_primaryInstanceModified())
       {
         if (!params.equals(""))
           params=params+", ";
         // Instance numbers are unquoted here, for example "comment=> 'x', primary_instance=> 2".
         // Parameters are separated by ", ".
         params=params+"primary_instance=> "+Integer.toString(getPrimaryOPSInstance());
       }
       if (_secondaryInstanceModified())
       {
         if (!params.equals(""))
           params=params+", ";         
         params=params+"secondary_instance=> "+Integer.toString(getSecondaryOPSInstance());
       }
       paramList.addItem(params);
     
       // Generate the statement
       operation=doShowSQLText(sqlItem,paramList);
     }
     return operation;     
   }
   private final String _rdbms81MigrateQueueTable()
     throws VdbLostConnectionException, VdbSQLException, VboInsufficientInitException
   {
     String operation="";
     // This rechecks the change, so the method returns an empty string when compatible81 is
     // unchanged or the database is older than 8.1.
     if (_is81rdbms() && _compatibleModified())
     {
       // Get the SQL item
       VdbSQLItem sqlItem=VbosQueueTableSQLList.sqlList.getSQLItem("MigrateQueueTable");
       
       // Build the Params
       VdbParamList paramList = new VdbParamList();
       paramList.addItem(getSchemaName()+"."+getObjectName());

       if (is81Compatible())
         paramList.addItem(_81COMPATIBLE_PARAM);
       else
         paramList.addItem(_80COMPATIBLE_PARAM);
     
       // Generate the statement
       operation=doShowSQLText(sqlItem,paramList);
     }
     return operation;     
   }   
   private final boolean _is81rdbms()
   {
     boolean match=false;
     if (_81rdbms!=null)
       match=_81rdbms.booleanValue();
     else
     {
       try
       {
         // The result is cached only when the version check succeeds. After a lost connection or
         // SQL error the method returns false and asks the database again on the next call.
         match=compareDBVersionTo(_81COMPATIBLE_PARAM)>=0;
         _81rdbms=new Boolean(match);
       }
       catch (VdbLostConnectionException e)
       {
         VxxtTRACE.out("VbosQueueTableImpl.java: _is81rdbms(): VdbLostConnectionException: " + e.reason);
         VxxtTRACE.stackTrace();
       }
       catch (VdbSQLException e)
       {
         VxxtTRACE.out("VbosQueueTableImpl.java: _is81rdbms(): VdbSQLException: " + e.reason);
         VxxtTRACE.stackTrace();
       }
     }
     return match;
   }
   private final boolean _is82rdbms()
   {
     boolean match=false;
     if (_82rdbms!=null)
       match=_82rdbms.booleanValue();
     else
     {
       try
       {
         // Same caching rule as _is81rdbms, against version "8.2".
         match=compareDBVersionTo("8.2")>=0;
         _82rdbms=new Boolean(match);
       }
       catch (VdbLostConnectionException e)
       {
         VxxtTRACE.out("VbosQueueTableImpl.java: _is82rdbms(): VdbLostConnectionException: " + e.reason);
         VxxtTRACE.stackTrace();
       }
       catch (VdbSQLException e)
       {
         VxxtTRACE.out("VbosQueueTableImpl.java: _is82rdbms(): VdbSQLException: " + e.reason);
         VxxtTRACE.stackTrace();
       }
     }
     return match;
   }     
   private final boolean _userCommentModified()
   {
     // Requires a non-null userComment in current. initializeGeneral keeps it non-null for loaded
     // objects.
     return !current.userComment.equals(original.userComment);
   }
   private final boolean _opsInstanceModified()
   {
     return _primaryInstanceModified() || _secondaryInstanceModified();
   }
   private final boolean _primaryInstanceModified()
   {
     return current.primaryOPSInstance!=original.primaryOPSInstance;
   }
   private final boolean _secondaryInstanceModified()
   {
     return current.secondaryOPSInstance!=original.secondaryOPSInstance;
   }
   private final boolean _compatibleModified()
   {
     return current.compatible81!=original.compatible81;
   }

   // Cache the LOB implementation object
   //
   public VbosLobImpl getCachedLobImpl()
   {
      // A null result is not cached, so the next call tries to create the object again.
      if( m_cachedLobImpl == null )
         m_cachedLobImpl = getOneLobImplObject();
      return m_cachedLobImpl;
   }
   public VbosLobImpl getLobImplForNamedColumn(String colName)
   {
      VbosLobAttributes lobAttr = null;
      VbosLobImpl cachedImpl, lobImpl = null;
      int i=0;
      
      cachedImpl = getCachedLobImpl();
      // Every LOB column shares this one cached implementation object. If its current entry
      // already has the requested name, it is returned as it stands, without being re-bound to the
      // list entries. For that reason revert() blanks the name before calling here again.
      if( cachedImpl.current.m_name.equals(colName) )
        return cachedImpl;

      if(isCreating())
      {
         for(i=0; i<current.m_lobAttributeList.size(); i++)
         {
           lobAttr = (VbosLobAttributes) current.m_lobAttributeList.elementAt(i);
           if( lobAttr.m_name.equals(colName) ) 
           {
              cachedImpl.initializeWithAttributes(lobAttr, lobAttr);
              return cachedImpl;
           }
        }
      }
      else      
        for(int j=0; j<current.m_lobAttributeList.size(); j++)
        {
           lobAttr = (VbosLobAttributes) current.m_lobAttributeList.elementAt(j);
           if( lobAttr.m_name.equals(colName) )       
           { 
              // When the object exists in the data source, this pairs current entry j with
              // original entry j. The two LOB attribute lists must therefore stay index-aligned:
              // entry j in both refers to the same column. addLobStorageItem,
              // removeAllLobStorageItems, saveState and revert all add, clear or rebuild both
              // lists together.
              cachedImpl.initializeWithAttributes(
                                 lobAttr,
                                 (VbosLobAttributes) original.m_lobAttributeList.elementAt(j));
              return cachedImpl;
           }
        }
      return null;
   } 
   public boolean isNewEntry( String lobColName )
   {
     return this.isCreating();
   } 

   // Lob storage methods
   public StorageAttribute getLobStorageAttribute(String lobStorageColumn) throws VboInsufficientInitException
   {
     checkInit (256);
     VbosLobAttributes la = null;
  
     // When LOB storage is shared, the first entry holds the attributes for every column, whatever
     // name is asked for.
     if( !current.m_bNoneLobs && current.m_bAllLobsSame)
       return getStorageAttribute(
                ((VbosLobAttributes) current.m_lobAttributeList.elementAt(0)).m_dsStorageAttributes
                                  );
     for(int i=0; i<current.m_lobAttributeList.size(); i++)
     {
       la = (VbosLobAttributes) current.m_lobAttributeList.elementAt(i);
       if( la.m_name.equals(lobStorageColumn)) break;
       la = null;
     }
     if(la != null)
       return getStorageAttribute(la.m_dsStorageAttributes);
     else
       throw new VboInsufficientInitException(256);
   }
     public void setLobStorageAttributes( StorageAttribute newAttrs, String lobStorageColumn) throws VboInsufficientInitException
     {
       checkInit (256);

       if( !current.m_bNoneLobs && current.m_bAllLobsSame)
         this.setStorageAttribute(
                      newAttrs,
                      ( (VbosLobAttributes) current.m_lobAttributeList.elementAt(0)).m_dsStorageAttributes
                                );
       for(int i=0; i<current.m_lobAttributeList.size(); i++)
         if( ((VbosLobAttributes) current.m_lobAttributeList.elementAt(i)).m_name.equals(lobStorageColumn))
         {               
           this.setStorageAttribute(
                        newAttrs,
                        ( (VbosLobAttributes) current.m_lobAttributeList.elementAt(i)).m_dsStorageAttributes
                                  );
           break;
         } 
     } 
     public int availableLobColumnStorageParams()
     {
       // Bit mask of the settable LOB column storage parameters
       return 2032; 
     } 

   private StorageAttribute getStorageAttribute( VbosStorageAttributes dsStorageAttr)
   { 
     StorageAttribute attr = new StorageAttribute();
     // The result is a field-by-field copy. Editing it changes nothing stored until it is passed
     // to setLobStorageAttributes.
     attr.iniExtent = dsStorageAttr.iniExtent;
     attr.iniExtentUnit = dsStorageAttr.iniExtentUnit;
     attr.nextExtent = dsStorageAttr.nextExtent;
     attr.nextExtentUnit = dsStorageAttr.nextExtentUnit;
     attr.pctIncrease = dsStorageAttr.pctIncrease;
     attr.minExtent = dsStorageAttr.minExtent;
     attr.maxExtentUnlimited = dsStorageAttr.maxExtentUnlimited;
     attr.maxExtent = dsStorageAttr.maxExtent;
     attr.pctFree = dsStorageAttr.pctFree;
     attr.pctUsed = dsStorageAttr.pctUsed;                    
     attr.iniTrans = dsStorageAttr.iniTrans;
     attr.maxTrans = dsStorageAttr.maxTrans;
     attr.freeLists = dsStorageAttr.freeLists;
     attr.freeListGroups = dsStorageAttr.freeListGroups;
     return attr;
   } 
   private void setStorageAttribute( StorageAttribute newAttrs, VbosStorageAttributes dsStorageAttr)
   { 
     // The values are copied into the existing storage attributes object. The newAttrs object
     // itself is not kept.
     dsStorageAttr.iniExtent = newAttrs.iniExtent;
     dsStorageAttr.iniExtentUnit = newAttrs.iniExtentUnit;
     dsStorageAttr.nextExtent = newAttrs.nextExtent;
     dsStorageAttr.nextExtentUnit = newAttrs.nextExtentUnit;
     dsStorageAttr.pctIncrease = newAttrs.pctIncrease;
     dsStorageAttr.minExtent = newAttrs.minExtent;
     dsStorageAttr.maxExtentUnlimited= newAttrs.maxExtentUnlimited;
     dsStorageAttr.maxExtent = newAttrs.maxExtent;
     dsStorageAttr.pctFree = newAttrs.pctFree;
     dsStorageAttr.pctUsed = newAttrs.pctUsed;
     dsStorageAttr.iniTrans = newAttrs.iniTrans;
     dsStorageAttr.maxTrans = newAttrs.maxTrans;
     dsStorageAttr.freeLists = newAttrs.freeLists;
     dsStorageAttr.freeListGroups = newAttrs.freeListGroups;
   }
}
