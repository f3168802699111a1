/*
 * Forwards each operation of a template snapshot object to a VbolTemplateSnapshotOperations
 * delegate held in one field. Each method passes its arguments, in the same order, to the delegate
 * method of the same name and returns that method's result unchanged. No checked exception is
 * caught or translated: whatever the delegate throws reaches the caller as declared. The only
 * state is the delegate reference, so any required order of calls, such as initializing before
 * reading attributes, is enforced, if at all, by the delegate.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Tie-style servant: it extends the generated implementation base and holds no logic of its own,
 * so changing behaviour means changing the delegate, not this class. Adding an operation needs a
 * matching forwarding method here.
 */
public class _tie_VbolTemplateSnapshot 
        extends _VbolTemplateSnapshotImplBase {
    //--------------------------------------------------------------------
    // Member variables
    //--------------------------------------------------------------------
    private VbolTemplateSnapshotOperations _impl;

    
    /**
     * Creates a <code>_tie_VbolTemplateSnapshot</code> object without
     * an <code>VbolTemplateSnapshotOperations</code> delegate.
     */
    public _tie_VbolTemplateSnapshot() {
        // The delegate field stays null. Every method below dereferences it and no method in this
        // class assigns it, so an instance built this way cannot serve any call.
        super();
    }
    

    /**
     * Creates a <code>_tie_VbolTemplateSnapshot</code> object with a specified
     * <code>VbolTemplateSnapshotOperations</code> delegate.  
     * 
     * @param impl A <code>VbolTemplateSnapshotOperations</code> that will handle
     * the remote requests for the <code>VbolTemplateSnapshot</code>. 
     */
    public _tie_VbolTemplateSnapshot(VbolTemplateSnapshotOperations impl) {
        super();
        
        // Only the reference is stored, not a copy. _delegate hands back this same object, so
        // changes made through either path are visible through both.
        _impl = impl;
    }


    /**
     * The original name and schema are a separate pair from the current name, schema and object
     * name further down. Each pair goes to its own delegate methods, and this class never relates
     * them.
     */
    public void setOriginalName(String name)
    {
        _impl.setOriginalName(name);
    }

  public void setOriginalSchema(String schema)
    {
        _impl.setOriginalSchema(schema);
    }

  public String getOriginalName()
    {
        return _impl.getOriginalName();
    }

    public String getOriginalSchema()
    {
        return _impl.getOriginalSchema();
    }
    
  /**
   * The array reference itself is handed over. Nothing here clones it on the way in or on the way
   * out through getColumns.
   */
  public void setColumns (String[] columns)
    {
        _impl.setColumns(columns); 
    }
  

  public String[] getColumns()
    {
        return  _impl.getColumns();

    }

  
  /**
   * Unlike getUpdateable below, which declares only VboInsufficientInitException, this declares
   * the database exceptions. The two are distinct delegate calls, and this class does not derive
   * one from the other.
   */
  public boolean isUpdateable()
            throws VdbSQLException, VdbLostConnectionException
    {
        return  _impl.isUpdateable();
    }
  /**
   * Schema and table come from the caller's arguments, not from the master owner and table stored
   * through setMasterOwner and setMasterTable.
   */
  public boolean isPrimaryKeyExist(String schema, String table)
      throws VdbSQLException, VdbLostConnectionException
    {
        return  _impl.isPrimaryKeyExist(schema, table);
    }

  
  /**
   * The whole defaults structure goes to the delegate in one call. Any attributes it holds are
   * applied there, not unpacked here.
   */
  public void setAttributes(VbolSnapshotDefaults vsd)
    {
         _impl.setAttributes(vsd);
    }
  
  /**
   * The getter and setter for this flag declare no checked exceptions, unlike most attribute
   * accessors in this class.
   */
  public boolean useMVStorageSettingForIndex()
      {
          return this._impl.useMVStorageSettingForIndex();
      }
      
  public void setUseMVStorageSettingForIndex(boolean arg)
    {
          this._impl.setUseMVStorageSettingForIndex(arg);
      }
  
  public String getTablespace()
           throws VboInsufficientInitException
  {
    return _impl.getTablespace();
  }
  
  public void setTablespace(String space)
           throws VboInsufficientInitException
  {
     _impl.setTablespace(space);
  }
  
  /**
   * Takes no argument, which sets it apart from setTablespace. Whatever value results is chosen by
   * the delegate.
   */
  public void setDefaultTableSpace()
           throws VboInsufficientInitException
  {
     _impl.setDefaultTableSpace();
  }

  public void setIndexTableSpace(String indexTableSpace)           throws 
      VboInsufficientInitException
  {
    _impl.setIndexTableSpace(indexTableSpace);
  }

  
  /**
   * The index tablespace has explicit set, clear and get operations. Clearing is a separate
   * delegate call, not setTablespace with a special argument.
   */
  public void  clearIndexTableSpace()           throws 
      VboInsufficientInitException
  {
    _impl.clearIndexTableSpace();
  }

  public  String  getIndexTableSpace()           throws 
      VboInsufficientInitException
  {
      return _impl.getIndexTableSpace();
  }

  /**
   * The refresh type travels as an unvalidated String. Any check of allowed values happens in the
   * delegate.
   */
  public void setRefreshType (String refreshType)           throws 
  VboInsufficientInitException
{
  _impl.setRefreshType(refreshType);
}
  
  public String getRefreshType()           throws 
     VboInsufficientInitException
  {
     return _impl.getRefreshType();
  }

  
  /**
   * Start, next and last refresh dates all travel as Strings. This class neither parses nor
   * formats them.
   */
  public void setStartDate (String date)           throws 
      VboInsufficientInitException
  {
    _impl.setStartDate(date); 
  }
  public String getStartDate ()            throws 
      VboInsufficientInitException
  {

       return _impl.getStartDate();
    }
  public void setNextDate (String date)         throws 
      VboInsufficientInitException
  {
  
     _impl.setNextDate(date);
  }
  public String getNextDate ()           throws 
      VboInsufficientInitException
  {
       return _impl.getNextDate();
  }

    public void setLastRefreshDate (String date)          throws 
    VboInsufficientInitException
  {
     _impl.setLastRefreshDate(date);
  }
  
  public String getLastRefreshDate ()           throws 
      VboInsufficientInitException
  {
    
       return _impl.getLastRefreshDate() ;

  }

  public void setMasterOwner(String master)            throws 
      VboInsufficientInitException
  {
     _impl.setMasterOwner(master);
  }

  public String getMasterOwner()           throws 
      VboInsufficientInitException
  {
    return _impl.getMasterOwner();
  }
  
  public void setTableName(String value)           throws 
      VboInsufficientInitException
  {
     _impl.setTableName(value) ;
  }

  /**
   * The getter is spelled getTablename while the setter is setTableName. Callers and the delegate
   * interface must use these exact spellings.
   */
  public String getTablename()           throws 
      VboInsufficientInitException
  {
     return _impl.getTablename();
  }

  public void setMasterTable (String value)            throws 
      VboInsufficientInitException
  {
     _impl.setMasterTable(value);
  }
  
  public String getMasterTable ()           throws 
      VboInsufficientInitException
  {
     return _impl.getMasterTable();
  }
  
  public void setLinkName(String value)    throws 
      VboInsufficientInitException
  {
     _impl.setLinkName(value);
  }
  
  public String getLinkName()          throws 
     VboInsufficientInitException
  {
     return _impl.getLinkName();
  }

  /**
   * Log usage, updatability and row id are boolean flags. They are stored and read only through
   * the delegate.
   */
  public void setCanUseLog(boolean flag)  throws 
      VboInsufficientInitException
  {
     _impl.setCanUseLog(flag) ;
  }

  public boolean getCanUseLog()            throws 
      VboInsufficientInitException
  {
    return _impl.getCanUseLog();
  }

  public void setRefreshGroup(String groupname)          throws 
      VboInsufficientInitException
  {
     _impl.setRefreshGroup(groupname) ;
  }

  public String getRefreshGroup()          throws 
      VboInsufficientInitException
  {
      return _impl.getRefreshGroup();
  }

  public void setUpdateable(boolean flag)   throws 
      VboInsufficientInitException
  {
    _impl.setUpdateable(flag);
  }

  public boolean getUpdateable()            throws 
      VboInsufficientInitException
  {
       return _impl.getUpdateable();
  }

  /**
   * The update log is a String name passed through as given, with no null or empty check here.
   */
  public void setUpdateLog(String logTbl)          throws 
      VboInsufficientInitException
  {
    _impl.setUpdateLog(logTbl);
  }

  public String getUpdateLog()            throws 
      VboInsufficientInitException
  {
          return _impl.getUpdateLog();
  }

  public void setSubQuery(String str)           throws 
      VboInsufficientInitException
  {
      _impl.setSubQuery(str); 
  }

  public String getSubQuery ()           throws 
      VboInsufficientInitException
  {
     return _impl.getSubQuery() ;
  }
  /**
   * Declares only VboInsufficientInitException, so a caller can ask for the generated text without
   * handling database exceptions at this level.
   */
  public String getGenShowSQLText()           throws 
      VboInsufficientInitException
  {
              return _impl.getGenShowSQLText();
  }
  
  public void setRowID(boolean flag)   throws 
      VboInsufficientInitException
  {
     _impl.setRowID(flag);  
  }

  public boolean getRowID()            throws 
      VboInsufficientInitException
  {
    return _impl.getRowID();
  
  }

  /**
   * The setter is setMasterRollback while the getter is getMasterRollbackSegment. Only the local
   * rollback has a clear operation in this class.
   */
  public void setMasterRollback(String rollback) throws 
      VboInsufficientInitException
  {
     _impl.setMasterRollback(rollback) ;
  }

  public String getMasterRollbackSegment()           throws 
      VboInsufficientInitException
  {
     return _impl.getMasterRollbackSegment();
  }


  public void setLocalRollback(String rollback) throws 
      VboInsufficientInitException
  {
     _impl.setLocalRollback(rollback) ;
  }

  
  public String getLocalRollbackSegment()            throws 
      VboInsufficientInitException
  {
   return _impl.getLocalRollbackSegment();
  }

  
  /**
   * Clearing the local rollback is its own delegate call. There is no matching clear for the
   * master rollback here.
   */
  public void clearLocalRollback ()           throws 
      VboInsufficientInitException
  {
    _impl.clearLocalRollback() ;
  }

  
  /**
   * gets the initial extents for the snapshot  index
   */                                                                                              
  public int getIndexIniExtent() throws VboInsufficientInitException
  {
    // Index storage accessors start here: each index parameter has a get and a set, passed as int
    // without range checks in this class. The same set of table-level parameters appears again
    // from getIniExtent onward.
    return _impl.getIndexIniExtent();
  }
  
  /**
   * sets the initial extent of the snapshot index
   */
  public void setIndexIniExtent(int ini) throws VboInsufficientInitException
  {
    _impl.setIndexIniExtent(ini);
  }
  
  
  /**
   * returns the units that the initial extent is in
   */
  
  public int getIndexIniExtentUnit() throws VboInsufficientInitException
  {
    // Units are plain int codes, forwarded untouched. Their meaning is defined wherever the
    // delegate interprets them.
    return _impl.getIndexIniExtentUnit();
  }
  
  /**
   * sets the units that the initial extent is in
   */
  public void setIndexIniExtentUnit(int unit) throws VboInsufficientInitException
  {
    _impl.setIndexIniExtentUnit(unit);
  }
  
  
  /**
   * gets the next extent for a snapshot index
   */
  public int getIndexNextExtent() throws VboInsufficientInitException
  {
      return _impl.getIndexNextExtent();
  }
  
  /**
   * sets next extent of the snapshot index
   */
  public void setIndexNextExtent(int next)  throws VboInsufficientInitException
  {
  _impl.setIndexNextExtent(next);
  }

/**
   * returns the units that the next extent is in
   */
  public int getIndexNextExtentUnit() throws VboInsufficientInitException
  {
      return _impl.getIndexNextExtentUnit();
  }
  
  /**
   * sets the units that the next extent is in
   */
  public void setIndexNextExtentUnit(int unit) throws VboInsufficientInitException
  {
  _impl.setIndexNextExtentUnit(unit);
  }


 
  /**
   * gets the percent increase of the snapshot index
   */
  public int getIndexPctIncrease()  throws VboInsufficientInitException
  {
    return _impl.getIndexPctIncrease();
  }

  /**
   * sets the percent increase of the snapshot index
   */
  public void setIndexPctIncrease(int pct)  throws VboInsufficientInitException
  {
  _impl.setIndexPctIncrease(pct);
  }
 
   /**
   * gets the minimum number of  extents of the snapshot index
   */
  public int getIndexMinExtent() throws VboInsufficientInitException
  {
  return _impl.getIndexMinExtent() ;
  }
 
   /**
   * sets the minimum number of  extents of the snapshot index
   */
  public void setIndexMinExtent(int min) throws VboInsufficientInitException
  {
  _impl.setIndexMinExtent(min);
  }

   /**
   * returns if the max extent of this snapshot index is unlimited
   */
  public boolean  isIndexMaxExtentUnlimited() throws VboInsufficientInitException
    {
  // The unlimited flag and the max extent count are separate values. This class does not make one
  // override the other.
  return _impl.isIndexMaxExtentUnlimited() ;
    }
     /**
   * sets the max extent of the snapshot index unlimited or not
   */
  public void setIndexMaxExtentUnlimited(boolean  unlimited) throws VboInsufficientInitException
  {
  _impl.setIndexMaxExtentUnlimited(unlimited);
  }

   /**
   * gets the max number of  extents of the snapshot index
   */
  public int getIndexMaxExtent() throws VboInsufficientInitException
  {
  return _impl.getIndexMaxExtent();
  }
 
   /**
   * sets the max number of  extents of the snapshot index
   */
  public void setIndexMaxExtent(int max) throws VboInsufficientInitException
  {
  _impl.setIndexMaxExtent(max);
  }

  
   /**
   * gets the percent free of the snapshot index
   */
  public int getIndexPctFree() throws VboInsufficientInitException
  {
  return _impl.getIndexPctFree();
  }
 
   /**
   * sets the percent free of  the snapshot index
   */
  public void setIndexPctFree(int pctfree) throws VboInsufficientInitException
  {
  _impl.setIndexPctFree(pctfree);
  }


   /**
   * gets the percent used of the snapshot index
   */
  public int getIndexPctUsed() throws VboInsufficientInitException
  {
  return _impl.getIndexPctUsed();
  }
 
   /**
   * sets the percent used of the snapshot index
   */
  public void setIndexPctUsed(int pctUsed) throws VboInsufficientInitException
  {
  _impl.setIndexPctUsed(pctUsed);
  }

   /**
   * gets the initial  trans for  of the snapshot index
   */
  public int getIndexIniTrans() throws VboInsufficientInitException
  {
  return _impl.getIndexIniTrans();
  }
 
   /**
   * sets the initial trans level of the snapshot index
   */
  public void setIndexIniTrans(int iniTrans) throws VboInsufficientInitException
  {
  _impl.setIndexIniTrans(iniTrans);
  }

   /**
   * gets the max trans level  of the snapshot index
   */
  public int getIndexMaxTrans() throws VboInsufficientInitException
  {
  return _impl.getIndexMaxTrans();
  }
 
   /**
   * sets the max trans level of the snapshot index
   */
  public void setIndexMaxTrans(int maxTrans) throws VboInsufficientInitException
  {
  _impl.setIndexMaxTrans(maxTrans);
  }


   /**
   * gets the number of freelists associated with  the snapshot index
   */
  public int getIndexFreeLists() throws VboInsufficientInitException
  {
  return _impl.getIndexFreeLists();
  }
 
   /**
   * sets the number of free lists   of the snapshot index
   */
  public void setIndexFreeLists(int freelists) throws VboInsufficientInitException
  {
  _impl.setIndexFreeLists(freelists);
  }

   /**
   * gets the  number of freelistgroups for  the snapshot index 
   */
  public int getIndexFreeListGroups() throws VboInsufficientInitException
  {
  return _impl.getIndexFreeListGroups();
  }
 
   /**
   * sets the  number of freelistgroups of the snapshot index
   */
  public void setIndexFreeListGroups(int groups) throws VboInsufficientInitException
  {
  _impl.setIndexFreeListGroups(groups );
  }


  
  /**
   * Declares no checked exception, so it can be asked before any initialization-dependent
   * accessor.
   */
  public boolean isTemplate()
  {
    return _impl.isTemplate();
  }
  
  public void refresh(String listOfTables, String method, 
                      boolean forceParallel, boolean rollback)
         throws VdbSQLException, VdbLostConnectionException
     {
        // Takes the same four arguments as getRefreshSQL. This method returns nothing and declares
        // the database exceptions, while getRefreshSQL returns a String and declares none.
        _impl.refresh(listOfTables, method, forceParallel, rollback);
     }
  
  public String getRefreshSQL(String listOfTables, String method, 
                            boolean forceParallel, boolean rollback)
      {
        return _impl.getRefreshSQL(listOfTables, method, forceParallel, rollback);
      }

  public String getUpdatedLastRefreshDate()
        throws VdbSQLException, VdbLostConnectionException
            {
               // Distinct from getLastRefreshDate. This variant declares the database exceptions,
               // whereas the stored-value getter declares only VboInsufficientInitException.
               return _impl.getUpdatedLastRefreshDate();
            }
  
  public void setBuildImmediate(boolean immediate)
          throws VboInsufficientInitException
      {
          _impl.setBuildImmediate(immediate);
      }
  
  public boolean getBuildImmediate()
          throws VboInsufficientInitException
      {
          return _impl.getBuildImmediate();
      }
  
  public void setEnableQueryRewrite (String queryStatus) 
          throws VboInsufficientInitException
      {
          // Query rewrite status is set as a String. The separate global rewrite query below
          // returns a boolean and declares database exceptions.
          _impl.setEnableQueryRewrite(queryStatus);
      }
  public String getEnableQueryRewrite()  
          throws VboInsufficientInitException
      {
          return _impl.getEnableQueryRewrite() ;
      }

  public boolean getGlobalQueryRewrite() 
           throws VboInsufficientInitException, VdbSQLException, 
          VdbLostConnectionException
  {
      return _impl.getGlobalQueryRewrite();
  }
      
  public void setRefreshMode(String refreshMode)
          throws VboInsufficientInitException
      {
          _impl.setRefreshMode(refreshMode);
      }
  public String getRefreshMode()
           throws VboInsufficientInitException
        {
            return _impl.getRefreshMode();
        }

   public void setUsePrebuiltTable(boolean pretable)
          throws VboInsufficientInitException
      {
          // The prebuilt-table flag and the build-immediate flag are independent booleans. Any
          // conflict between them is resolved, if anywhere, by the delegate.
          _impl.setUsePrebuiltTable(pretable);
      }
  
  public boolean getUsePrebuiltTable() 
            throws VboInsufficientInitException
      {
          return _impl.getUsePrebuiltTable() ;
      }
  
   
   public void setAnalyze(boolean analyze) 
          throws VboInsufficientInitException
      {
          // setAnalyze stores a flag, while getAnalyzeSQL returns text and analyze() below is the
          // operation that declares database exceptions.
          _impl.setAnalyze(analyze);
      }
   
   public String getAnalyzeSQL() 
          throws VboInsufficientInitException
           {
               return _impl.getAnalyzeSQL() ;
           }

     /**
      * Last analyze date, staleness and compile state each declare both the initialization and the
      * database exceptions.
      */
     public String getLastAnalyzeDate()
          throws VboInsufficientInitException, VdbSQLException,
                     VdbLostConnectionException 
              {
                    return _impl.getLastAnalyzeDate() ;
              }

      public String getStaleness()
          throws VboInsufficientInitException, VdbSQLException,
                VdbLostConnectionException 
        {
          return _impl.getStaleness();
        }

          public String getCompileState()
          throws VboInsufficientInitException, VdbSQLException,
                 VdbLostConnectionException 
        {
            return _impl.getCompileState();
        }

        
   public void analyze() throws VdbSQLException, VdbLostConnectionException
   {
     // This operation and the two following, compile and considerFresh, take no arguments and
     // declare only the database exceptions.
     _impl.analyze();
   }

   public void compile()  throws VdbSQLException, VdbLostConnectionException
   {
    _impl.compile() ;
   }

   public void considerFresh()  throws VdbSQLException, VdbLostConnectionException
   {
     _impl.considerFresh();
   }

   
   public String getServiceName()           throws VboInsufficientInitException
   {
       // Service name, user name, password and role are returned exactly as the delegate supplies
       // them. This class neither masks nor stores them.
       return _impl.getServiceName();
   }
   
   public String getUsername()           throws VboInsufficientInitException
   {
       return _impl.getUsername();
   }

   public String getPassword()            throws VboInsufficientInitException
   {
       return _impl.getPassword();
   }

   public String getRole()            throws VboInsufficientInitException
   {
       return _impl.getRole();
   }

   
    /**
     * The timestamp format string is passed back without interpretation.
     */
    public String getNLSTimestampFormat()  throws VboInsufficientInitException
   {
        return _impl.getNLSTimestampFormat();
   }
  public String getCreateJobScript()    throws VboInsufficientInitException
   {
       return _impl.getCreateJobScript();
   }

   public VbolSnapshotCapability[] getCapabilities() throws VdbSQLException,VdbLostConnectionException
 
   {
        // The capability array comes back as the delegate returns it. There is no copy or null
        // check here.
        return _impl.getCapabilities();
   }
   
   /**
    * setUseIndex declares VboInsufficientInitException. The three enable setters that follow
    * declare no checked exceptions.
    */
   public void setUseIndex(boolean useIndex) throws VboInsufficientInitException
    {
        _impl.setUseIndex(useIndex);
    }

   public void setRefreshTypeEnable(boolean refreshTypeEnable)
    {
        _impl.setRefreshTypeEnable(refreshTypeEnable);
    }

   public void setRefreshMethodEnable(boolean refreshMethodEnable)
    {
        _impl.setRefreshMethodEnable(refreshMethodEnable);
    }

   public void setRefreshModeEnable(boolean refreshModeEnable)
    {
        _impl.setRefreshModeEnable(refreshModeEnable);
    }

    /**
     * The int result is forwarded as is. Its encoding is defined by the delegate.
     */
    public int availStorageParams()
    {
        return this._impl.availStorageParams();
    }

    public boolean isPartitioned()
            throws VboInsufficientInitException
    {
        // Table-level storage accessors begin after this partition check. They mirror the index
        // group above, one to one, but call the delegate's non-index methods.
        return _impl.isPartitioned();
    }

    public int getIniExtent()
            throws VboInsufficientInitException
    {
        return _impl.getIniExtent();
    }

    public void setIniExtent(int iniExtent)
            throws VboInsufficientInitException
    {
        _impl.setIniExtent(iniExtent);
    }

    public int getIniExtentUnit()
            throws VboInsufficientInitException
    {
        return _impl.getIniExtentUnit();
    }

    public void setIniExtentUnit(int unit)
            throws VboInsufficientInitException
    {
        _impl.setIniExtentUnit(unit);
    }

    public int getNextExtent()
            throws VboInsufficientInitException
    {
        return _impl.getNextExtent();
    }

    public void setNextExtent(int next)
            throws VboInsufficientInitException
    {
        _impl.setNextExtent(next);
    }

    public int getNextExtentUnit()
            throws VboInsufficientInitException
    {
        return _impl.getNextExtentUnit();
    }

    public void setNextExtentUnit(int unit)
            throws VboInsufficientInitException
    {
        _impl.setNextExtentUnit(unit);
    }

    public int getPctIncrease()
            throws VboInsufficientInitException
    {
        return _impl.getPctIncrease();
    }

    public void setPctIncrease(int pct)
            throws VboInsufficientInitException
    {
        _impl.setPctIncrease(pct);
    }

    public int getMinExtent()
            throws VboInsufficientInitException
    {
        return _impl.getMinExtent();
    }

    public void setMinExtent(int min)
            throws VboInsufficientInitException
    {
        _impl.setMinExtent(min);
    }

    public boolean isMaxExtentUnlimited()
            throws VboInsufficientInitException
    {
        return _impl.isMaxExtentUnlimited();
    }

    public void setMaxExtentUnlimited(boolean unlimited)
            throws VboInsufficientInitException
    {
        _impl.setMaxExtentUnlimited(unlimited);
    }

    public int getMaxExtent()
            throws VboInsufficientInitException
    {
        return _impl.getMaxExtent();
    }

    public void setMaxExtent(int max)
            throws VboInsufficientInitException
    {
        _impl.setMaxExtent(max);
    }

    public int getPctFree()
            throws VboInsufficientInitException
    {
        return _impl.getPctFree();
    }

    public void setPctFree(int pctFree)
            throws VboInsufficientInitException
    {
        _impl.setPctFree(pctFree);
    }

    public int getPctUsed()
            throws VboInsufficientInitException
    {
        return _impl.getPctUsed();
    }

    public void setPctUsed(int pctUsed)
            throws VboInsufficientInitException
    {
        _impl.setPctUsed(pctUsed);
    }

    public int getIniTrans()
            throws VboInsufficientInitException
    {
        return _impl.getIniTrans();
    }

    public void setIniTrans(int iniTrans)
            throws VboInsufficientInitException
    {
        _impl.setIniTrans(iniTrans);
    }

    public int getMaxTrans()
            throws VboInsufficientInitException
    {
        return _impl.getMaxTrans();
    }

    public void setMaxTrans(int maxTrans)
            throws VboInsufficientInitException
    {
        _impl.setMaxTrans(maxTrans);
    }

    public int getFreeLists()
            throws VboInsufficientInitException
    {
        return _impl.getFreeLists();
    }

    public void setFreeLists(int freeLists)
            throws VboInsufficientInitException
    {
        _impl.setFreeLists(freeLists);
    }

    public int getFreeListGroups()
            throws VboInsufficientInitException
    {
        return _impl.getFreeListGroups();
    }

    public void setFreeListGroups(int groups)
            throws VboInsufficientInitException
    {
        _impl.setFreeListGroups(groups);
    }

    public String getBufferPool()
            throws VboInsufficientInitException
    {
        // The buffer pool is a String, while prefix length is an int with a separate default flag,
        // isPrefixLenDefault, further down.
        return _impl.getBufferPool();
    }

    public void setBufferPool(String bufferPool)
            throws VboInsufficientInitException
    {
        _impl.setBufferPool(bufferPool);
    }

    public int getPrefixLen()
            throws VboInsufficientInitException
    {
        return _impl.getPrefixLen();
    }

    public void setPrefixLen(int prefixLen)
            throws VboInsufficientInitException
    {
        _impl.setPrefixLen(prefixLen);
    }

    public boolean isCompressionEnabled()
            throws VboInsufficientInitException
    {
        // Compression has both an enabled flag and a changed flag. Each is set and read
        // independently through the delegate, and this class never sets one from the other.
        return _impl.isCompressionEnabled();
    }

    public void setCompressionEnabled(boolean enabled)
            throws VboInsufficientInitException
    {
        _impl.setCompressionEnabled(enabled);
    }

    public boolean isCompressionChanged()
            throws VboInsufficientInitException
    {
        return _impl.isCompressionChanged();
    }

    public void setCompressionChanged(boolean changed)
            throws VboInsufficientInitException
    {
        _impl.setCompressionChanged(changed);
    }

    public boolean isPrefixLenDefault()
            throws VboInsufficientInitException
    {
        return _impl.isPrefixLenDefault();
    }

    public void setPrefixLenDefault(boolean isDefault)
            throws VboInsufficientInitException
    {
        _impl.setPrefixLenDefault(isDefault);
    }

    public boolean isParallel()
            throws VboInsufficientInitException
    {
        // Parallel degree and instances each pair a value with an is...Default flag. This class
        // keeps the flag and the number as separate calls.
        return _impl.isParallel();
    }

    public void setParallel(boolean parallel)
            throws VboInsufficientInitException
    {
        _impl.setParallel(parallel);
    }

    public boolean isDegreeDefault()
            throws VboInsufficientInitException
    {
        return _impl.isDegreeDefault();
    }

    public void setDegreeDefault(boolean isDefault)
            throws VboInsufficientInitException
    {
        _impl.setDegreeDefault(isDefault);
    }

    public int getDegree()
            throws VboInsufficientInitException
    {
        return _impl.getDegree();
    }

    public void setDegree(int degree)
            throws VboInsufficientInitException
    {
        _impl.setDegree(degree);
    }

    public boolean isInstancesDefault()
            throws VboInsufficientInitException
    {
        return _impl.isInstancesDefault();
    }

    public void setInstancesDefault(boolean isDefault)
            throws VboInsufficientInitException
    {
        _impl.setInstancesDefault(isDefault);
    }

    public int getInstances()
            throws VboInsufficientInitException
    {
        return _impl.getInstances();
    }

    public void setInstances(int instances)
            throws VboInsufficientInitException
    {
        _impl.setInstances(instances);
    }

    public boolean getForceRebuild()
    {
        // Force rebuild is read and written without checked exceptions.
        return _impl.getForceRebuild();
    }

    public void setForceRebuild(boolean forceRebuild)
    {
        _impl.setForceRebuild(forceRebuild);
    }

    public String[] getListOfMatchingAttributesIDL(String first, String second, int kind, boolean firstOption, boolean secondOption)
    {
        // All five arguments are forwarded positionally. Swapping first and second, or the two
        // option flags, changes the request with no check here.
        return _impl.getListOfMatchingAttributesIDL(first, second, kind, firstOption, secondOption);
    }

    public boolean getOverrideDefaultLogging()
    {
        // The override flag and isLogging are separate. This class does not make the logging value
        // depend on the override.
        return _impl.getOverrideDefaultLogging();
    }

    public void setOverrideDefaultLogging(boolean override)
    {
        _impl.setOverrideDefaultLogging(override);
    }

    public boolean isLogging()
            throws VboInsufficientInitException
    {
        return _impl.isLogging();
    }

    public void setLogging(boolean logging)
            throws VboInsufficientInitException
    {
        _impl.setLogging(logging);
    }

    public boolean isCache()
            throws VboInsufficientInitException
    {
        return _impl.isCache();
    }

    public void setCache(boolean cache)
            throws VboInsufficientInitException
    {
        _impl.setCache(cache);
    }

    public int getDefaultMaxExtentValue()
            throws VboInsufficientInitException
    {
        // Returns the delegate's default max extent. It is not computed from the current max
        // extent settings here.
        return _impl.getDefaultMaxExtentValue();
    }

    public boolean isMonitoring()
            throws VboInsufficientInitException
    {
        return _impl.isMonitoring();
    }

    public void setMonitoring(boolean monitoring)
            throws VboInsufficientInitException
    {
        _impl.setMonitoring(monitoring);
    }

    public void setParallelEnable(boolean enable)
    {
        // These enable setters, for parallel, logging, cache and monitoring, declare no checked
        // exceptions, unlike the value setters they sit beside.
        _impl.setParallelEnable(enable);
    }

    public void setLoggingEnable(boolean enable)
    {
        _impl.setLoggingEnable(enable);
    }

    public void setCacheEnable(boolean enable)
    {
        _impl.setCacheEnable(enable);
    }

    public void setMonitoringEnable(boolean enable)
    {
        _impl.setMonitoringEnable(enable);
    }

    public String getSchemaName()
    {
        // Schema and object name have their own accessors, separate from getName and setName near
        // the end.
        return _impl.getSchemaName();
    }

    public void setSchemaName(String schemaName)
    {
        _impl.setSchemaName(schemaName);
    }

    public String getObjectName()
    {
        return _impl.getObjectName();
    }

    public void setObjectName(String objectName)
    {
        _impl.setObjectName(objectName);
    }

    public String getSQLText()
            throws VboInsufficientInitException
    {
        // SQL text and definition text are two distinct delegate calls. Both declare only
        // VboInsufficientInitException.
        return _impl.getSQLText();
    }

    public String getDefinitionText()
            throws VboInsufficientInitException
    {
        return _impl.getDefinitionText();
    }

    public String getDBName()
    {
        // Database name and user name declare no exceptions, while version and product option
        // queries declare the database exceptions.
        return _impl.getDBName();
    }

    public String getDBUsername()
    {
        return _impl.getDBUsername();
    }

    public String getDBVersion()
            throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.getDBVersion();
    }

    public int compareDBVersionTo(String version)
            throws VdbSQLException, VdbLostConnectionException
    {
        // The int result comes straight from the delegate. Its sign convention is whatever the
        // delegate returns.
        return _impl.compareDBVersionTo(version);
    }

    public boolean getDBProductOption(String option)
            throws VdbSQLException, VdbLostConnectionException
    {
        return _impl.getDBProductOption(option);
    }

    public void setObjectList(String[] objects)
    {
        // The object array reference is forwarded without copying.
        _impl.setObjectList(objects);
    }

    public boolean isBatchUpdateMode()
    {
        return _impl.isBatchUpdateMode();
    }

    public String[][] executeQuery(String query)
            throws VdbSQLException, VdbLostConnectionException
    {
        // The query String is passed verbatim. The result is a two-dimensional String array
        // returned without change.
        return _impl.executeQuery(query);
    }

    public String[][] executeQueryWithBinds(String query, String[] binds)
            throws VdbSQLException, VdbLostConnectionException
    {
        // Bind values go in the order given. This class does not match their count to the
        // placeholders in the query.
        return _impl.executeQueryWithBinds(query, binds);
    }

    public void doValidate()
            throws VboValidateException
    {
        // A validation failure reaches the caller as VboValidateException from the delegate.
        _impl.doValidate();
    }

    public boolean isOptionSupported(short option)
            throws VdbSQLException, VdbLostConnectionException
    {
        // The option code is a short, forwarded unchanged.
        return _impl.isOptionSupported(option);
    }

    public int userHasSYSDBAPrivilege()
    {
        // The privilege answer is an int, not a boolean, and is returned as the delegate gives it.
        return _impl.userHasSYSDBAPrivilege();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _impl.hasAdditionalDbappsPrivs();
    }

    public String generateReport(int type, int format, String name, IntHolder result)
            throws VboInitFailureException
    {
        // The IntHolder object itself is passed on, so a value the delegate writes into its public
        // value field is visible to the caller after return, alongside the String result.
        return _impl.generateReport(type, format, name, result);
    }

    public void setSession(VboServer server, VdbCORBASession session)
    {
        // Server and session are passed together in one call. getCORBASession reads back the
        // session the delegate holds.
        _impl.setSession(server, session);
    }

    public VdbCORBASession getCORBASession()
            throws SessionNotFoundException
    {
        return _impl.getCORBASession();
    }

    public void init(int mode)
            throws VboInitFailureException
    {
        // init and reinit declare VboInitFailureException, while initialize and reinitialize below
        // declare InitFailureException. Each forwards to its own delegate method, and neither pair
        // calls the other here.
        _impl.init(mode);
    }

    public void reinit()
            throws VboInitFailureException
    {
        _impl.reinit();
    }

    public void updateDataSource(boolean updateFlag)
            throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        // updateDataSource and commit further down are separate delegate calls with different
        // exception families. This class does not route one through the other.
        _impl.updateDataSource(updateFlag);
    }

    public void removeFromDataSource()
            throws VboDataSourceUpdateException
    {
        // removeFromDataSource and remove are likewise independent forwards with different
        // exception types.
        _impl.removeFromDataSource();
    }

    public boolean sameBaseObject(VboObject other)
    {
        // Compares against a VboObject, whereas sameDataSourceObject takes a ServerObject. Both
        // comparisons are done entirely by the delegate.
        return _impl.sameBaseObject(other);
    }

    public void useSimpleDiff(boolean simple)
    {
        _impl.useSimpleDiff(simple);
    }

    public byte[] getObjectMods()
    {
        // The modification bytes are returned as given. applyDiffs takes such a byte array and
        // returns the delegate's resulting bytes, with no inspection here.
        return _impl.getObjectMods();
    }

    public byte[] applyDiffs(byte[] diffs)
            throws VboInsufficientInitException
    {
        return _impl.applyDiffs(diffs);
    }

    public void initialize(int mode)
            throws InitFailureException
    {
        _impl.initialize(mode);
    }

    public void reinitialize()
            throws InitFailureException
    {
        _impl.reinitialize();
    }

    public void revert()
    {
        // Revert declares no checked exception. Its effect on the creating and modified flags is
        // determined by the delegate.
        _impl.revert();
    }

    public void commit(boolean commitFlag)
            throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _impl.commit(commitFlag);
    }

    public void remove()
            throws DataSourceUpdateException
    {
        _impl.remove();
    }

    public String getRemoveWarning()
    {
        return _impl.getRemoveWarning();
    }

    public boolean isCreating()
    {
        return _impl.isCreating();
    }

    public boolean isModified()
    {
        return _impl.isModified();
    }

    public void setName(String name)
    {
        // setName and getName are separate from setObjectName and getObjectName above. Each goes
        // to its own delegate method.
        _impl.setName(name);
    }

    public String getName()
    {
        return _impl.getName();
    }

    public boolean sameDataSourceObject(ServerObject other)
    {
        return _impl.sameDataSourceObject(other);
    }

    public void cleanUp()
    {
        // Cleanup is forwarded like every other call. The delegate reference is kept afterwards,
        // so _delegate still returns it.
        _impl.cleanUp();
    }

    public VbolTemplateSnapshotOperations _delegate()
    {
        // Returns the same object passed to the constructor, or null when the no-argument
        // constructor was used.
        return _impl;
    }

}
