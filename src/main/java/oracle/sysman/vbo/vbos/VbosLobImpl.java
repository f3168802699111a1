package oracle.sysman.vbo.vbos;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
<DT><B>Description</B>
<DD>
    This class represents Implimentation of all SQL, Attributes operations
for  LOBs.
<DT><B> Keywords </B>
<DD>
    VBO LOB
**/
public class VbosLobImpl extends VbosSchemaObjectImpl 
      implements VbosLobOperations
{

    /**
     *  The object holding the Original state of DS, Original Tablespace info
     */
    protected VbosLobAttributes  original;

    /**
     *  The object holding the Current state of DS, Current Tablespace info
     */
    protected VbosLobAttributes  current;


    /**
     * Each instance has its own data segment, unlike the static m_tempSegmentImpl.
     */
    private VbosLobDSIXImpl m_dataSegmentImpl    = new VbosLobDSIXImpl();

    /**
     * This is static, so it is shared by every instance and by all the static clause builders.
     * Each builder sets its current and original before calling tablespaceClause or storageClause.
     * The output therefore depends only on that call's arguments, as long as those setters come
     * first. initCreating on any instance reinitialises it.
     */
    public static VbosLobDSIXImpl m_tempSegmentImpl    = new VbosLobDSIXImpl();

    public VbosLobImpl()
    {
        super();
        original  = new VbosLobAttributes();
        current   = new VbosLobAttributes();
    }
    
    /**
     * The superclass is initialised first, then both segment helpers. That includes the shared
     * static one.
     */
    public void initCreating(Locale locale, VdbAutoCommitSession session)
            throws VboInitFailureException
    {
        //VboObjectImpl first
        super.initCreating(locale, session);
        m_dataSegmentImpl.initCreating(locale, session);
        m_tempSegmentImpl.initCreating(locale, session);
    }
    
    VbosLobDSIXImpl getLobDataSegment()
    {
        return m_dataSegmentImpl;
    }

    /**
     *  Returns the tie object wrapping this implementation.
     */
    public VboObject getTieObject()
    {
        // A new tie wraps this object on every call.
        return(new _tie_VbosLob(this));
    }
    /**
     *  Returns the implementation object behind the given tie object.
     */
    protected VboObjectImpl getImplObject(VboObject tieobj)
    {
        return((VboObjectImpl) ((_tie_VbosLob) tieobj)._delegate());
    }

    /**
     * This is the same unwrap as getImplObject, usable without an instance. A tie that is not a
     * _tie_VbosLob throws ClassCastException.
     */
    protected static VboObjectImpl getOneLobImplObject(VboObject tieobj)
    {
        return((VboObjectImpl) ((_tie_VbosLob) tieobj)._delegate());
    }

    protected VboAttributesObject getCurrent()
    {
        return (VboAttributesObject) current;
    }

    protected VboAttributesObject getOriginal()
    {
        return (VboAttributesObject) original;
    }

    protected void setCurrent(VboAttributesObject obj)
    {
        current = (VbosLobAttributes) obj;
    }

    protected void setOriginal(VboAttributesObject obj)
    {
        original = (VbosLobAttributes) obj;
    }


    /**
     * We will not use this group of methods for this VBO.
     * However VboObjectImpl requires that we implement these methods.
     */
    protected void validate() throws
              VboValidateException
    {

    }

    protected void initFromDataSource(int initflag) throws
              VboInitFailureException
    {

    }


    void initializeGeneral(String userName, String tableName, String lobColName)
            throws VboInitFailureException
    {
        VdbParamList paramList = new VdbParamList();

        paramList.addItem(userName);
        paramList.addItem(tableName);
        paramList.addItem(lobColName);
        VdbStatement stmt = null;

        try
        {
            stmt
                        = createStatement(VbosLobSQLList.sqlList.getSQLItem("GetLobDetails"), paramList);
            VdbResultSet  lobdet = executeQuery(stmt);

            // With no row, current keeps its earlier values. Only m_name is set, and the data
            // segment is still initialised.
            if(lobdet.next())
            {
               current.m_dataSegmentName    =   lobdet.getString(1);
               current.m_chunk              =   lobdet.getString(3);
               // Unit 1 gets no K or M suffix when the clause is built.
               current.m_chunkUnit          =   1;
               current.m_pctVersion         =   lobdet.getString(4);
               current.m_bCache             =   lobdet.getBoolean(5);
               current.m_bLogging           =   lobdet.getBoolean(6);
               current.m_bEnableStorageInRow=   lobdet.getBoolean(7);
               current.isNew                =   false;

               // "0" becomes "", and "8192" is kept. A non-numeric chunk throws
               // NumberFormatException, which neither catch below handles.
               if(!current.m_chunk.equals("") &&
                   Integer.valueOf(current.m_chunk).intValue() == 0)
               {
                   // a zero chunk is treated as unspecified
                   current.m_chunk = "";
               }
            }

            current.m_name                  =   lobColName;

            //Set it for Data segment!!

            m_dataSegmentImpl.setCreatingMode(false);
            m_dataSegmentImpl.initStorageInfoForDS(getSession(), current);
            m_dataSegmentImpl.saveSelectiveState(64);

            stmt.close();
            stmt = null;
        }
        catch(VdbLostConnectionException ex)
        {
            VxxtTRACE.out("VbosLobImpl.java: initializeGeneral(): VdbLostConnectionException: "+ex.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(ex.oracleError,
                                              vboMsgBundle.getMessage("1508", true)+
                                              ex.reason,new String[0]);
        }
        catch(VdbSQLException ex)
        {
            VxxtTRACE.out("VbosLobImpl.java: initializeGeneral(): VdbSQLException: "+ex.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(ex.oracleError,
                                              vboMsgBundle.getMessage("1508", true)+
                                              ex.reason,new String[0]);
        }
        finally
        {
            closeStatement(stmt);
        }

    }

    public void setCurrentDSStorageAttributes( VbosLobDSIXAttributes lDS)
    {
        // A clone is stored, so later changes to lDS do not reach current.
        current.m_dsStorageAttributes = (VbosLobDSIXAttributes) lDS.clone();
    }

    public void saveSelectiveState( int bits)
    {
        super.saveSelectiveState(bits);
    }


    protected void doSQL(short _operation)
                  throws VdbSQLException, VdbLostConnectionException,
                         VboInsufficientInitException
    {
        //Nothing needs to be done here. Dont call VboSchemaObject version.
    }


    public void removeFromDataSource() throws
              VboDataSourceUpdateException
    {
    }

    protected void internalCompare(VboAttributesObject attr1,
                                   VboAttributesObject attr2,
                                   VbzuDiffCollection diff)
    {
    }

    public boolean applyDiff(VbzuDiffEntry diffEntry) throws VboDiffNotAppliedException, 
                                                         VboInsufficientInitException
    {
        // The superclass gets the first chance at every entry. Only entries it rejects reach the
        // LOB-specific branches below.
        if( super.applyDiff(diffEntry) == true )
        {
            return true;
        }

        else
        {
            VbosLobDSIXAttributes lobDS = (VbosLobDSIXAttributes)getLobDataSegment().getCurrent();
            VbosLobAttributes lobDSIXComp = (VbosLobAttributes)getCurrent();
            VbosLobDSIXAttributes dsAttrs = lobDSIXComp.m_dsStorageAttributes;

            if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
            {

                String newTablespace = ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue();

                if(!newTablespace.equals(lobDS.tablespace))
                {
                    // Tablespace changes go to the data segment's current attributes, not to
                    // m_dsStorageAttributes of the LOB attributes.
                    lobDS.tablespace = newTablespace;
                    return true;
                }
                else
                {
                    // Every branch below throws when the new value already equals the held one.
                    // Applying the same entry twice therefore fails the second time instead of
                    // returning false.
                    throw new VboDiffNotAppliedException(0);
                }
            }

            else if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.CHUNK))
            {
                  // The same value must pass both casts. internalCompare builds CHUNK entries as
                  // VbzuIntKOrMDiffValue. A value of 8 with scale 2 stores m_chunk "8" and unit 2,
                  // which createLobStorageClause writes as "CHUNK 8K".
                  String newChunk       = Integer.toString(((VbzuIntegerDiffValue)diffEntry.getNewValue()).intValue());
                  short newChunkUnit    = (short)((VbzuIntKOrMDiffValue)diffEntry.getNewValue()).getScale();

                   if(!newChunk.equals(lobDSIXComp.m_chunk) || newChunkUnit != lobDSIXComp.m_chunkUnit)
                  {
                    lobDSIXComp.m_chunk     = newChunk;
                    lobDSIXComp.m_chunkUnit = newChunkUnit;
                    return true;
                }

                else
                {
                    throw new VboDiffNotAppliedException(0);
                }

            }

            else if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.PCTVERSION))
            {
                 String newPctVersion = ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue();
                if(!newPctVersion.equals(lobDSIXComp.m_pctVersion))
                {
                    lobDSIXComp.m_pctVersion = newPctVersion;
                    return true;
                }
                else
                {
                    throw new VboDiffNotAppliedException(0);
                }

            }

            else if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.LOGGING))
            {
                 boolean newLogging = ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();
                if(newLogging != lobDSIXComp.m_bLogging)
                {
                    lobDSIXComp.m_bLogging = newLogging;
                    return true;
                }
                else
                {
                    throw new VboDiffNotAppliedException(0);
                }

            }

            else if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.CACHE))
            {
                boolean newCache = ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();
                if(newCache != lobDSIXComp.m_bCache)
                {
                    lobDSIXComp.m_bCache = newCache;
                    return true;
                }

                else
                {
                    throw new VboDiffNotAppliedException(0);
                }
            }

         else if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.ENABLE_IN_ROW))
         {
            boolean newEnableInRow = ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();
            if(newEnableInRow != lobDSIXComp.m_bEnableStorageInRow)
            {
                lobDSIXComp.m_bEnableStorageInRow = newEnableInRow;
                return true;
            }

            else
            {
                throw new VboDiffNotAppliedException(0);
             }
          }
          else if(VbosStorageImpl.applyDiff(diffEntry, dsAttrs)==true)
          {
               return true;
          }
          else
          {
               return false;
          }
        }
   }

  private void _debug(String s)
  {
  }  

      /**
       * The given objects are shared, not copied. The data segment works directly on their
       * m_dsStorageAttributes.
       */
      void initializeWithAttributes(VbosLobAttributes current, VbosLobAttributes original)
      {
        this.current   =   current;
        this.original  =   original;
        //Set the same object for LOBDS
        m_dataSegmentImpl.setDSIXInit(64);
        m_dataSegmentImpl.setCurrent(this.current.m_dsStorageAttributes);
        m_dataSegmentImpl.setOriginal(this.original.m_dsStorageAttributes);
      }

      /**
       * Only current is replaced; original stays as it was. The data segment is put back into
       * creating mode.
       */
      void resetAttributes()
      {
        current   =   new VbosLobAttributes();
        m_dataSegmentImpl.setCurrent(current.m_dsStorageAttributes);
        m_dataSegmentImpl.saveSelectiveState(64);
        m_dataSegmentImpl.setDSIXInit(64);
        m_dataSegmentImpl.setCreatingMode(true);
      }

   /**
    * Returns a String representing the Storage Clause for creation.
    *
    * @param VbosLobAttributes lobAttributes the LOB attributes
    * @param String lobColName the name of the LOB column
    * 
    * @return the LOB storage clause
    *
    */
   public static String createLobStorageClause(VbosLobAttributes lobAttributes,
                                                               String lobColName,
                                                               boolean isCreate)
   {
      // This defaults to includeStoreAs true, with enableRowMovement and skipStoreAsClause false.
      return createLobStorageClause(lobAttributes, lobColName, isCreate, 
                                    true, false, false);
   }

   /**
     * Returns a String representing the Storage Clause for creation.
     *
     *@param VbosLobAttributes lobAttributes the LOB attributes
     *@param String lobColName the name of the LOB column
     *@param boolean isCreate if it is creation of lob
     *@param boolean enableRowMovement if row movement is enabled
     *
     *@return the LOB storage clause
     */
   public static String createLobStorageClause(VbosLobAttributes lobAttributes,
                                               String lobColName,
                                               boolean isCreate,
                                               boolean enableRowMovement,
                                               boolean skipStoreAsClause)
   {
      // This always includes the LOB( ) STORE AS prefix.
      return createLobStorageClause(lobAttributes, lobColName, isCreate, 
                                    true, enableRowMovement, skipStoreAsClause);
   }

   /**
     * Returns a String representing the Storage Clause for creation.
     *
     *@param VbosLobAttributes lobAttributes the LOB attributes
     *@param String lobColName the name of the LOB column
     *@param boolean isCreate if it is creation of lob
     *@param boolean includeStoreAs if the LOB( ..) STORE AS clause needs to
     *                              be generated, => false would always generate 'LOB('
     *
     *@return the LOB storage clause
     */
   public static String createLobStorageClause(VbosLobAttributes lobAttributes,
                                               String lobColName,
                                               boolean isCreate,
                                               boolean includeStoreAs)
   {
      return createLobStorageClause(lobAttributes, lobColName, isCreate, 
                                    includeStoreAs, false, false);
   }

   /**
    * Returns a String representing the Storage Clause for creation.
    *
    *@param VbosLobAttributes lobAttributes the LOB attributes
    *@param String lobColName the name of the LOB column
    *@param boolean isCreate if it is creation of lob
    *@param boolean includeStoreAs if the LOB( ..) STORE AS clause needs to
    *                              be generated, => false would always generate 'LOB('
    *@param boolean enableRowMovement if row movement is enabled
    *
    *@return the LOB storage clause
    */
   public static String createLobStorageClause(VbosLobAttributes lobAttributes,
                                               String lobColName,
                                               boolean isCreate,
                                               boolean includeStoreAs,
                                               boolean enableRowMovement,
                                               boolean skipStoreAsClause)
   {
      // The shared builder gets a clone, so it never holds the caller's own data-segment
      // attributes.
      m_tempSegmentImpl.setCurrent((VbosLobDSIXAttributes)lobAttributes.m_dsStorageAttributes.clone());
      //create the original with default values!
      m_tempSegmentImpl.setOriginal(new VbosLobDSIXAttributes());


      // With includeStoreAs false the text begins with " (" and carries no LOB( ) prefix.
      String lobStorage = "";

      if(includeStoreAs)
      {
         lobStorage = " LOB(" + lobColName + ") " + "STORE AS";
      }
      lobStorage += " (";

      // Check if we need to skip the tablespace clause
      if(!isCreate || !enableRowMovement)
      {
         // The tablespace is left out only when creating with row movement enabled. Every modify
         // includes it.
         lobStorage += m_tempSegmentImpl.tablespaceClause(lobAttributes.isNew) + " ";
      }

      // Check if we need to skip the storage clause
      if(!isCreate || !skipStoreAsClause)
      {
         //storage clause
         lobStorage += m_tempSegmentImpl.storageClause(lobAttributes.isNew);
      }

      String miscAttrClause = "";

      if (lobAttributes.m_bEnableStorageInRow)
         miscAttrClause += " ENABLE STORAGE IN ROW";
      else
         miscAttrClause += " DISABLE STORAGE IN ROW";

      if(lobAttributes.m_bCache == true)
         miscAttrClause += " CACHE";

      // Exactly one of CACHE or NOCACHE is always written. LOGGING or NOLOGGING follows only after
      // NOCACHE, and only when m_bOverrideDefaultLogging is set.
      if(lobAttributes.m_bCache == false)
      {
         miscAttrClause += " NOCACHE";
         // logging is only specified together with NOCACHE
         if(lobAttributes.m_bOverrideDefaultLogging)
         {
            if (lobAttributes.m_bLogging)
            miscAttrClause += " LOGGING";
            else
            miscAttrClause += " NOLOGGING";
         }
      }

      // chunk clause
      String chunk = lobAttributes.m_chunk ;

      // make sure unit information will be specified
      if (isCreate)
      {
         // always specify the chunk info
         if (lobAttributes.m_chunkUnit == 2)
            chunk = chunk + "K";
         else if (lobAttributes.m_chunkUnit == 4)
            chunk = chunk + "M";
      }
      // modifying LOBs
      else
      {
         // only specify unit if chunk size is non-zero
         if ( ! lobAttributes.m_chunk.equals("" ) )
         {
            if (lobAttributes.m_chunkUnit == 2)
               chunk = chunk + "K";
            else if (lobAttributes.m_chunkUnit == 4)
               chunk = chunk + "M";
         }

      }

      // m_chunk and m_pctVersion must be non-null. An empty string drops the clause, for example
      // giving " ENABLE STORAGE IN ROW NOCACHE)" with no CHUNK or PCTVERSION.
      if (!chunk.equals(""))
         miscAttrClause += " CHUNK " + chunk ;

      // pctversion clause
      String pctversion = lobAttributes.m_pctVersion ;

      if (!pctversion.equals(""))
         miscAttrClause += " PCTVERSION " + pctversion ;

      // final Lob storage clause
      lobStorage += miscAttrClause;
      lobStorage += ")";

      return lobStorage;
   }//createLobStorageClause

   /**
   This method diffs two attributes of lob columns, return true
   if they're equal. Since DB does not support Ddl to change Lob column
   attributes, I just check what can be modified.
   */
   static boolean
   diffLobAttribute(VbosLobAttributes origAttr,
                    VbosLobAttributes newAttr)
   {
       return diffLobAttribute(origAttr, newAttr, false);
   }
   /**
   This method diffs two attributes of lob columns, return true
   if they're equal. Since DB does not support Ddl to change Lob column
   attributes, I just check what can be modified.
   @param isNew boolean true if lob to be added otherwise modified.
   */
   static boolean
   diffLobAttribute(VbosLobAttributes origAttr,
                    VbosLobAttributes newAttr, boolean isNew)
   {
      // This returns true when the two are equal. The first check is whether the storage clause
      // between them comes out non-empty.
      boolean isEqual = true;

      //Set for src DS
      m_tempSegmentImpl.setCurrent((VbosLobDSIXAttributes)origAttr.m_dsStorageAttributes.clone());
      //Set for targ DS
      m_tempSegmentImpl.setOriginal((VbosLobDSIXAttributes)newAttr.m_dsStorageAttributes.clone());


      String segmentStorageClause = m_tempSegmentImpl.storageClause(isNew);

      if(segmentStorageClause != null && !segmentStorageClause.equals(""))
         isEqual = false;

      // A null source tablespace never counts as a difference, whatever the target holds.
      if( origAttr.m_dsStorageAttributes.tablespace != null &&
           !origAttr.m_dsStorageAttributes.tablespace.equals(newAttr.m_dsStorageAttributes.tablespace))
         isEqual = false;

      // if isEqual flag is false, we don't need to continue.
      if (isEqual==false )
      {
         return false;
      }

      //chunks check
      if ((!origAttr.m_chunk.equals(newAttr.m_chunk)) ||
          (origAttr.m_chunkUnit != newAttr.m_chunkUnit) ||
           !origAttr.m_pctVersion.equals(newAttr.m_pctVersion) ||
          (origAttr.m_bLogging != newAttr.m_bLogging) ||
          (origAttr.m_bCache != newAttr.m_bCache) || 
          (origAttr.m_bEnableStorageInRow != newAttr.m_bEnableStorageInRow))
      {

         isEqual = false;
      }

      return isEqual;
   }


   public static String  modifyLobStorageClause(VbosLobAttributes newLobDSIXInfo ,
                                                VbosLobAttributes oldLobDSIXInfo)
   {

      return modifyLobStorageClause(newLobDSIXInfo, oldLobDSIXInfo, false);
   }


   public static String  modifyLobStorageClause(VbosLobAttributes newLobDSIXInfo ,
                                                VbosLobAttributes oldLobDSIXInfo, boolean isCreate)
   {
      m_tempSegmentImpl.setCurrent((VbosLobDSIXAttributes)newLobDSIXInfo.m_dsStorageAttributes.clone());
      m_tempSegmentImpl.setOriginal((VbosLobDSIXAttributes)oldLobDSIXInfo.m_dsStorageAttributes.clone());

      //if create then it is add column hence no modify is required.
      String strmodify = isCreate ? "" : " MODIFY";
      String strstore  = isCreate ? " STORE AS" : "";
      String extraStr = "";
      // enableStorageInRow
      if(isCreate)
      {
      if (newLobDSIXInfo.m_bEnableStorageInRow ^ oldLobDSIXInfo.m_bEnableStorageInRow)
      {
          if (newLobDSIXInfo.m_bEnableStorageInRow)
             extraStr += " ENABLE STORAGE IN ROW";
          else
             extraStr += " DISABLE STORAGE IN ROW";
      }
      }
      //chunk check before storage chunk clause
          // chunk clause
      String chunk_clause = "";
      if(isCreate)
      {
          if (  (!newLobDSIXInfo.m_chunk.equals(oldLobDSIXInfo.m_chunk)) ||
          (newLobDSIXInfo.m_chunkUnit != oldLobDSIXInfo.m_chunkUnit) )
          {
        String chunkUnitUsed = "";
      if (newLobDSIXInfo.m_chunkUnit == 2)
         chunkUnitUsed += "K";
      else if (newLobDSIXInfo.m_chunkUnit == 4)
         chunkUnitUsed += "M";

          chunk_clause += " CHUNK " + newLobDSIXInfo.m_chunk + chunkUnitUsed;

          }
      }
      String lobDSIXString;

        String lobColCorrolName = "";

        // A name without a dot is double-quoted so its case is kept as written. For example, DOC
        // becomes "DOC". A dotted name is passed through unquoted.
        if (newLobDSIXInfo.m_name.indexOf(".") < 0)
        {
              lobColCorrolName = "\"" + newLobDSIXInfo.m_name + "\"";
              lobDSIXString = strmodify  + " LOB("+  lobColCorrolName  + ")" + strstore  + " ( " +
                     m_tempSegmentImpl.tablespaceClause(newLobDSIXInfo.isNew) + extraStr + chunk_clause + m_tempSegmentImpl.storageClause(newLobDSIXInfo.isNew);
        }
        else
        {
              lobColCorrolName = newLobDSIXInfo.m_name ;
              lobDSIXString = strmodify  + " LOB("+  lobColCorrolName  + ")" + strstore  + " ( " +
                     m_tempSegmentImpl.tablespaceClause(newLobDSIXInfo.isNew) + extraStr + chunk_clause + m_tempSegmentImpl.storageClause(newLobDSIXInfo.isNew);
        }

       // miscellaneous attrs clause
       String miscAttrClause = "";

       if (newLobDSIXInfo.m_bCache != oldLobDSIXInfo.m_bCache)
       {
         if (newLobDSIXInfo.m_bCache)
         {
            miscAttrClause += " CACHE";
         }
         else
         {
            miscAttrClause += " NOCACHE";
            // An existing LOB that switches to NOCACHE always gets a logging keyword. A new LOB
            // gets one only when it overrides the default logging.
            if (!newLobDSIXInfo.isNew)
            {
                if (newLobDSIXInfo.m_bLogging)
                   miscAttrClause += " LOGGING";
                else
                   miscAttrClause += " NOLOGGING";
            }
            else if(newLobDSIXInfo.m_bOverrideDefaultLogging)
            {
                if (newLobDSIXInfo.m_bLogging)
                   miscAttrClause += " LOGGING";
                else
                   miscAttrClause += " NOLOGGING";
            }
         }
       }
       else
       {
            if (newLobDSIXInfo.isNew)
            {
            // a new lob only gets a logging clause when it overrides the default
                if (newLobDSIXInfo.m_bOverrideDefaultLogging)
                {
                   if (newLobDSIXInfo.m_bLogging ^ oldLobDSIXInfo.m_bLogging)
                   {
                      miscAttrClause += " NOCACHE";

                      //If logging newVal=nologging then oldVal=logging
                      if (newLobDSIXInfo.m_bLogging)
                         miscAttrClause += " LOGGING";
                      else
                         miscAttrClause += " NOLOGGING";
                   }
                }
            }
            else
            {
            // when modify lob and only logging clause is specified
                if (newLobDSIXInfo.m_bLogging ^ oldLobDSIXInfo.m_bLogging)
                {
                   miscAttrClause += " NOCACHE";

                   //If logging newVal=nologging then oldVal=logging
                   if (newLobDSIXInfo.m_bLogging)
                      miscAttrClause += " LOGGING";
                   else
                      miscAttrClause += " NOLOGGING";
                }
            }
       }

       // PCTVERSION is written only when its value changed.
       if (!newLobDSIXInfo.m_pctVersion.equals(oldLobDSIXInfo.m_pctVersion))
          miscAttrClause += " PCTVERSION " + newLobDSIXInfo.m_pctVersion ;
        lobDSIXString += miscAttrClause;
        // The closing parenthesis is always appended, even when no attribute clause was added.
        lobDSIXString +=  ")" ;

        return lobDSIXString;

 }

   /**
    * Returns true if rows need to be moved, false otherwise
    */
   static boolean moveNeeded(VbosLobAttributes origAttr,
                             VbosLobAttributes newAttr)
   {
      String origTablespace = origAttr.m_dsStorageAttributes.tablespace;
      String newTablespace = newAttr.m_dsStorageAttributes.tablespace;
      // A null tablespace is treated as "", so null against "" needs no move.
      if(origTablespace == null)
         origTablespace = "";
      if(newTablespace == null)
         newTablespace = "";
      // Any difference in tablespace, initial extent or its unit, minExtent, freelists, freelist
      // groups, storage in row or chunk returns true.
      if(origTablespace.equals(newTablespace) &&
         origAttr.m_dsStorageAttributes.iniExtent == newAttr.m_dsStorageAttributes.iniExtent &&
         origAttr.m_dsStorageAttributes.iniExtentUnit == newAttr.m_dsStorageAttributes.iniExtentUnit &&
         origAttr.m_dsStorageAttributes.minExtent == newAttr.m_dsStorageAttributes.minExtent &&
         origAttr.m_dsStorageAttributes.freeLists == newAttr.m_dsStorageAttributes.freeLists &&
         origAttr.m_dsStorageAttributes.freeListGroups == newAttr.m_dsStorageAttributes.freeListGroups &&
         //For LOBs the row movement clause, is the safest way to get the storage into/out of ROW.
         origAttr.m_bEnableStorageInRow == newAttr.m_bEnableStorageInRow &&
         //we also need to alter the chunk size if it has been modified.
         origAttr.m_chunk.equals(newAttr.m_chunk) &&
         origAttr.m_chunkUnit == newAttr.m_chunkUnit
        )
         return false;
      else
         return true;
   }
   // Takes 2 versions of same LOB column
   // and uses them to determine if these 2 instances of the
   // LOB are different or not, and add this difference into the
   // VbzuDiffCollection object if they are different.
   static void
   internalCompare( String              objectName,      // col name to refer to
         int              objectType,     // COLUMN, PROPERTY
         VbosLobAttributes lobDSIXInfoSrc, // src
         VbosLobAttributes lobDSIXInfoTarg,// targ
         VbzuDiffCollection diff)
  {
    internalCompare(objectName, objectType, lobDSIXInfoSrc, lobDSIXInfoTarg,
       diff, false, false);
  }



   /**
    * As for internalCompare() above, except with the added ability
    * to ignore the tablespace and storage clauses.
    *
    *@param skipTablespace a boolean that controls the disregarding of
    *tablespace differences
    *@param skipStorage a boolean than controls the disregarding of
    *storage differences
    */
   static void
   internalCompare( String              objectName,      // col name to refer to
         int              objectType,     // COLUMN, PROPERTY
         VbosLobAttributes lobDSIXInfoSrc, // src
         VbosLobAttributes lobDSIXInfoTarg,// targ
         VbzuDiffCollection diff,
         boolean skipTablespace,
         boolean skipStorage)
   {
     VbzuDiffEntry diffEntry   = null;
     Integer objectTypeInteger = null;
     Integer attrCode          = null;


     // A null source is compared as freshly built attributes, so every target value that differs
     // from those defaults becomes an entry. The target must never be null.
     if(lobDSIXInfoSrc==null)
     {
        lobDSIXInfoSrc = new VbosLobAttributes();
     }


      if (!skipTablespace)
      {
          // The source tablespace must not be null here, or equals throws. A null target
          // tablespace just counts as a difference.
          if( !lobDSIXInfoSrc.m_dsStorageAttributes.tablespace.
            equals(lobDSIXInfoTarg.m_dsStorageAttributes.tablespace) )
          {
             diffEntry = new VbzuDiffEntry( VbzuDiffAttribute.TABLESPACE,
                                               VbzuDiffSubobject.COLUMN,
                                               new VbzuDiffSubobjectId(objectName,objectType),
                                               new VbzuStringDiffValue(lobDSIXInfoSrc.m_dsStorageAttributes.tablespace),
                                               new VbzuStringDiffValue(lobDSIXInfoTarg.m_dsStorageAttributes.tablespace));
             try
             {
                // A duplicate entry is only traced. Comparison goes on with the next attribute.
                diff.insert(diffEntry);
             }
             catch (VbzuUniquenessException ue)
             {
                VxxtTRACE.out(ue.getMessage());
             }
          }
      }


      // A unit difference alone counts only when the target has a chunk value. Source "" unit 2
      // against target "" unit 1 adds no entry.
      if( !lobDSIXInfoSrc.m_chunk.equals(lobDSIXInfoTarg.m_chunk) ||
          (lobDSIXInfoSrc.m_chunkUnit != lobDSIXInfoTarg.m_chunkUnit &&
           !lobDSIXInfoTarg.m_chunk.equals("")))
     {

        try
        {
           // chunk values are held as strings, convert to int first
           int origChunk=0, targChunk = 0;
           short origUnits =  1, targUnits = 1;
           // The target is parsed first. If it is not a number, the source parse is skipped and
           // both stay 0. For example, a target chunk of "" gives an entry of 0 against 0 with
           // only the units differing.
           try
           {
              targChunk   = Integer.valueOf(lobDSIXInfoTarg.m_chunk  ).intValue() ;
              origChunk   = Integer.valueOf(lobDSIXInfoSrc.m_chunk   ).intValue() ;
           }
           catch(NumberFormatException ne)
           {
              VxxtTRACE.stackTrace(ne);
           }


           origUnits   = lobDSIXInfoSrc.m_chunkUnit ;
           targUnits   = lobDSIXInfoTarg.m_chunkUnit ;
           diffEntry = new VbzuDiffEntry( VbzuDiffAttribute.CHUNK,
                                               VbzuDiffSubobject.COLUMN,
                                               new VbzuDiffSubobjectId(objectName,objectType),
                                               new VbzuIntKOrMDiffValue(origChunk, origUnits),
                                               new VbzuIntKOrMDiffValue(targChunk, targUnits));
        }
        catch(VbzuAssertionException e)
        {
           VxxtTRACE.out("Exception from VbzuIntKOrMDiffValue during internal compare : "+e.getMessage());
        }

         try
         {
            diff.insert(diffEntry);
         }
         catch (VbzuUniquenessException ue)
         {
            VxxtTRACE.out(ue.getMessage());
         }

     }


      if( !lobDSIXInfoSrc.m_pctVersion.equals(lobDSIXInfoTarg.m_pctVersion) )
      {
         diffEntry = new VbzuDiffEntry( VbzuDiffAttribute.PCTVERSION,
                                               VbzuDiffSubobject.COLUMN,
                                               new VbzuDiffSubobjectId(objectName,objectType),
                                               new VbzuStringDiffValue(lobDSIXInfoSrc.m_pctVersion),
                                               new VbzuStringDiffValue(lobDSIXInfoTarg.m_pctVersion));
         try
         {
            diff.insert(diffEntry);
         }
         catch (VbzuUniquenessException ue)
         {
            VxxtTRACE.out(ue.getMessage());
         }

      }

      if( lobDSIXInfoSrc.m_bLogging ^ lobDSIXInfoTarg.m_bLogging )
      {
         diffEntry = new VbzuDiffEntry( VbzuDiffAttribute.LOGGING,
                                               VbzuDiffSubobject.COLUMN,
                                               new VbzuDiffSubobjectId(objectName,objectType),
                                               new VbzuBoolDiffValue(lobDSIXInfoSrc.m_bLogging),
                                               new VbzuBoolDiffValue(lobDSIXInfoTarg.m_bLogging));

         try
         {
            diff.insert(diffEntry);
         }
         catch (VbzuUniquenessException ue)
         {
            VxxtTRACE.out(ue.getMessage());
         }
      }

      if( lobDSIXInfoSrc.m_bCache ^ lobDSIXInfoTarg.m_bCache )
      {
         diffEntry = new VbzuDiffEntry( VbzuDiffAttribute.CACHE,
                                               VbzuDiffSubobject.COLUMN,
                                               new VbzuDiffSubobjectId(objectName,objectType),
                                               new VbzuBoolDiffValue(lobDSIXInfoSrc.m_bCache),
                                               new VbzuBoolDiffValue(lobDSIXInfoTarg.m_bCache));
         try
         {
            diff.insert(diffEntry);
         }
         catch (VbzuUniquenessException ue)
         {
            VxxtTRACE.out(ue.getMessage());
         }

      }

        if( lobDSIXInfoSrc.m_bEnableStorageInRow ^ lobDSIXInfoTarg.m_bEnableStorageInRow )
        {
             diffEntry = new VbzuDiffEntry( VbzuDiffAttribute.ENABLE_IN_ROW,
                                               VbzuDiffSubobject.COLUMN,
                                               new VbzuDiffSubobjectId(objectName,objectType),
                                               new VbzuBoolDiffValue(lobDSIXInfoSrc.m_bEnableStorageInRow),
                                               new VbzuBoolDiffValue(lobDSIXInfoTarg.m_bEnableStorageInRow));
             try
             {
                  diff.insert(diffEntry);
             }
             catch (VbzuUniquenessException ue)
             {
                  VxxtTRACE.out(ue.getMessage());
             }
        }


    // Storage attributes are compared last, by VbosStorageImpl, under the same subobject id.
    if (!skipStorage)
    {
        VbosStorageImpl.compareStorageAttrs(VbzuDiffSubobject.COLUMN,
            new VbzuDiffSubobjectId(objectName,objectType),
            lobDSIXInfoSrc.m_dsStorageAttributes,
            lobDSIXInfoTarg.m_dsStorageAttributes,
            diff);
    }


   }


   public VbosLobAttributes getCloneOfAttributes()
   {
      VbosLobAttributes clone;

      try
      {
         // The clone's data-segment attributes are replaced by a clone of the data segment's
         // current. The result therefore reflects the segment object rather than
         // current.m_dsStorageAttributes.
         clone = (VbosLobAttributes) current.clone();

         if (clone != null)
         {
            clone.m_dsStorageAttributes  =
               (VbosLobDSIXAttributes)m_dataSegmentImpl.getCurrent().clone();
         }
      }
      catch(CloneNotSupportedException e)
      {
         VxxtTRACE.out(e.getMessage());
         VxxtTRACE.stackTrace();
         // null is returned when cloning is refused, so callers must check for it.
         clone = null;
      }

      return clone;
   }

   // applies the PMO to the storage attributes of every lob of the table
   public static void applyPMO(VbozPMOAttributes pmoAttr,
                               VbosTableAttributes tblImplAttrs)
   {
      // Every element must be a VbosLobAttributes. An empty list changes nothing.
      for( int i=0 ; i<tblImplAttrs.m_lobAttributeList.size() ; i++ )
      {
         VbosLobAttributes lobAttrs = (VbosLobAttributes) tblImplAttrs.m_lobAttributeList.elementAt(i);

         VbosStorageImpl.applyPMO(pmoAttr, lobAttrs.m_dsStorageAttributes);
      }
   }

   // applies the PMO to the storage attributes of every lob of the table
   public static void applyPMO(int pmoAttr,
                               VbosTableAttributes tblImplAttrs)
   {
     // This does the same as the version above for an int PMO value.
     for( int i=0 ; i<tblImplAttrs.m_lobAttributeList.size() ; i++ )
      {
          VbosLobAttributes lobAttrs = (VbosLobAttributes) tblImplAttrs.m_lobAttributeList.elementAt(i);

          VbosStorageImpl.applyPMO(pmoAttr, lobAttrs.m_dsStorageAttributes);
      }
   }

/**
** Initializes the XMLType internal lobs of a table in one query.
** Works like initializeGeneral except for the query used.
** Each attribute list represents an xmltype lob in this case
** Not all attribute fields are applicable for xmltypes. Make use of them as applicable!!
*/
   Vector initXMLTypeLobColumns(String userName, String tableName)
      throws VboInitFailureException
   {
     VdbParamList paramList = new VdbParamList();
     paramList.addItem(userName) ;
     paramList.addItem(tableName) ;

     Vector xmlTypeColAttrs = new Vector();
     VdbStatement stmt = null;

     try
     {
       stmt = createStatement(VbosLobSQLList.sqlList.getSQLItem("GetAllXMLColsDetails"),paramList);
       VdbResultSet  xmllobdet = executeQuery(stmt);

       while(xmllobdet.next())
       {
           // resetAttributes makes a new current for each row, so every vector element is a
           // separate object. It is added before filling because only the reference is stored.
           resetAttributes();
           xmlTypeColAttrs.addElement(current);
           //Now fill it up
           current.m_dataSegmentName    =   xmllobdet.getString(1);
           current.m_chunk              =   xmllobdet.getString(3);
           current.m_chunkUnit          =   1;
           current.m_pctVersion         =   xmllobdet.getString(4);
           current.m_bCache             =   xmllobdet.getBoolean(5);
           current.m_bLogging           =   xmllobdet.getBoolean(6);
           current.m_bEnableStorageInRow=   xmllobdet.getBoolean(7);
           // Column 8 carries the LOB name. The single-column query sets the name from the
           // argument instead.
           current.m_name               =   xmllobdet.getString(8);
           current.isNew                =   false;

           if(!current.m_chunk.equals("") &&
              Integer.valueOf(current.m_chunk).intValue() == 0)
           {
              // a zero chunk is treated as unspecified
              current.m_chunk = "";
           }
       }
       //Get and set storage clause!!
       m_dataSegmentImpl.setCreatingMode(false);
       // Storage for all collected LOBs is read in one call. An empty result still makes this call
       // with an empty vector.
       m_dataSegmentImpl.initXMLTypeStorageInfoForDS(getSession(), xmlTypeColAttrs);

       stmt.close();
       stmt = null;
     }
     catch(VdbLostConnectionException ex)
     {
      VxxtTRACE.out("VbosLobImpl.java: initXMLTypeLobColumns(): VdbLostConnectionException: "+ex.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(ex.oracleError,
                                        vboMsgBundle.getMessage("1508", true)+
                                        ex.reason,new String[0]);
     }
     catch(VdbSQLException ex)
     {
      VxxtTRACE.out("VbosLobImpl.java: initXMLTypeLobColumns(): VdbSQLException: "+ex.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(ex.oracleError,
                                        vboMsgBundle.getMessage("1508", true)+
                                        ex.reason,new String[0]);
     }
     finally
     {
       closeStatement(stmt);
     }
    // After the loop, current is the attributes of the last row, or unchanged if there were none.
    return xmlTypeColAttrs;
   }
}
