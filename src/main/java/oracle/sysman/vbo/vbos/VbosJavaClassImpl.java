package oracle.sysman.vbo.vbos;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

import oracle.sql.BLOB;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

/**
 * Java server side DBOBJ Java Class implementation class
 * 
 */
public class VbosJavaClassImpl extends VbosJavaObjectImpl implements VbosJavaClassOperations
{
  // Data Members ===============================================================
  /** Holds the original values */
  private VbosJavaClassAttributes original = null;
  /** Holds the (generally modified) current values */
  private VbosJavaClassAttributes current = null;
  
  // Constructors ===============================================================
  /** 
   * Constructor.
  */
  public VbosJavaClassImpl()
  {
    // Both states start empty. Only current is tagged with javaObjectType 156, so original keeps
    // the int default of 0.
    original = new VbosJavaClassAttributes();
    current  = new VbosJavaClassAttributes();
    // Java class object type
    current.javaObjectType = 156;
  }
  
  // VbosObjectImpl Methods =====================================================
  
  /** Return a tie object instantiated to this delegate
   *  @return the tie object
   */
  public VboObject
  getTieObject()
  {
    return new _tie_VbosJavaClass(this);
  }
  
  /** Return the delegate from a tie object
   *  @return the delegate
   */
  protected VboObjectImpl
  getImplObject(VboObject voo)
  {
    // Throws ClassCastException unless voo is a _tie_VbosJavaClass.
    return (VboObjectImpl)((_tie_VbosJavaClass) voo)._delegate();
  }
  
  /** Return the current attributes object
   *  @return the current attributes object
   */
  protected VboAttributesObject
  getCurrent()
  {
    return (VboAttributesObject)current;
  }
  
  /** Return the original attributes object
   *  @return the original attributes object
   */
  protected VboAttributesObject
  getOriginal()
  {
    return (VboAttributesObject)original;
  }
  
  /** Set the current attributes object
   *  @param vao  the new current attributes object
   */
  protected void
  setCurrent(VboAttributesObject vao)
  {
    // Any attributes object that is not a VbosJavaClassAttributes throws ClassCastException here.
    current = (VbosJavaClassAttributes)vao;
  }
  
  /** Set the original attributes object
   *  @param vao  the new original attributes object
   */
  protected void
  setOriginal(VboAttributesObject vao)
  {
    original = (VbosJavaClassAttributes)vao;
  }
  
  // VbosJavaObjectImpl Methods=========================================================
  
  
  /** Initialize from the database
   *  @param flags  flags to indicate what to initialize
   */
  protected void
  initFromDataSource(int flags) throws VboInitFailureException
  {
    // Flags are a bit mask. Each requested part loads, then marks itself initialized. Passing
    // GENERAL_INIT | RESOLVER_INIT (3) does both, general first.
    if((flags & VbosJavaObject.GENERAL_INIT) > 0)
    {
      initializeTypeStatusAndTime();
      initializeErrors();
      setInit(VbosJavaObject.GENERAL_INIT);
    }
    if((flags & VbosJavaObject.RESOLVER_INIT) > 0)
    {
      initializeResolvers();
      setInit(VbosJavaObject.RESOLVER_INIT);
    }
  }
  
  /** Validate the class
   */
  protected void
  validate() throws VboValidateException
  {
  }
  
  /** Set the Init field pieces of current and original resulting from either an
   *  internal Creation or initXXXX() call.
   *  @param flags
   */
  protected void
  saveSelectiveState(int flags)
  {
    super.saveSelectiveState(flags);
  }
  
  /** Perform SQL on the class
   *  @param opcode
   */
  protected void
  doSQL(short opcode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // SQL can only be produced after the GENERAL_INIT part has been loaded.
    checkInit(VbosJavaObject.GENERAL_INIT);
    // DEFINITION counts as creating, so it never yields an alter. The later check against
    // isCreating() ignores the opcode.
    boolean isCreating = isCreating() || opcode == DEFINITION;
    
    // Load and drop are handled entirely by the superclass. The rest of this method only produces
    // the resolver alter.
    if (isLoadMode() || isDropMode())
    {
      super.doSQL(opcode);
      return;
    }
    
    VdbParamList ddlParams = new VdbParamList();
    
    // executeDDL and doShowSQLText expect params in this order:
    // 0. schemaname
    // 1. object name
    // *. any additional properties
    VdbParamList propertyParams = new VdbParamList();
    
    boolean isResolversChanged = isResolversChanged();
    
    // Filled only for an existing class whose resolvers changed. The order is schema, name,
    // resolver clause, as executeDDL and doShowSQLText expect.
    if( (!isCreating()) && isResolversChanged)
    {
      propertyParams.addItem( getSchemaName() );
      propertyParams.addItem( getObjectName() );
      propertyParams.addItem( resolverClause() );
    }
    
    // EXECUTE runs the alter, and SHOW_SQL returns the same statement as text. Both do nothing
    // while creating or when resolvers are unchanged.
    if(opcode == EXECUTE)
    {
      if( (!isCreating) && isResolversChanged)
        executeDDL( VbosJavaClassSQLList.sqlList.getSQLItem("JavaClassAlter"), propertyParams);
    }
    else if(opcode == SHOW_SQL)
    {
      // Stays empty when no alter applies, so any earlier SQL text is replaced with an empty
      // string.
      String sql = "";
      if( (!isCreating) && isResolversChanged)
        sql += doShowSQLText( VbosJavaClassSQLList.sqlList.getSQLItem("JavaClassAlter"), propertyParams);
      
      setSQLText(sql);
    }
    else if(opcode == DEFINITION)
      setDefinitionText("");
  }
  
  // ========================================================================================================
  
  public VdbSQLItem
  getCompileSql()
  {
    return VbosJavaClassSQLList.sqlList.getSQLItem("JavaClassAlterCompile");      
  }
  
  public VdbSQLItem
  getErrorSql()
  {
    return VbosJavaClassSQLList.sqlList.getSQLItem("JavaClassErrors");      
  }
  
  /**
   *  Determine whether the Java Class is in load or select mode.
   *  Normal select or load modes are handled in super class
   *  @return boolean true for load mode else false
   */
  public boolean
  isLoadMode()
  {
    // Drop mode wins over creating. A class being created is always in load mode unless it is
    // being dropped.
    if(isDropMode()) return false;
    else if(isCreating()) return true;
    else return super.isLoadMode();
  }
  /**
   * Export the Java class from the database into a .class file
   * below the given directory.
   * @param puDirectoryName the target directory
   */
  public void exportJavaClass(String puDirectoryName) throws VboNotModifyableException
  { 
    String sFullFileName,sJustFileName;
    // Exports into a temporary BLOB returned through bind 3. The temporary LOB is freed by a
    // second call after the file is written.
    String scall = "declare lob BLOB; begin "+
    "  dbms_lob.createtemporary(lob, TRUE); "+
    " dbms_java.export_class(?, ?, lob);   "+
    "? := lob; end; ";
    VdbCallableStatement cstmt   = null;
    int nLen;
    sJustFileName=getObjectName();
    sFullFileName=null;
    BLOB blob = null;
    String sFree="call dbms_lob.freetemporary(?)";
    try
    {
      nLen=sJustFileName.length();
      // Strips a trailing ".class" in any case, e.g. "Foo.class" (9 chars) becomes "Foo". A name
      // of exactly ".class" is kept.
      if (sJustFileName.toLowerCase().endsWith(".class") && nLen>6)
        sJustFileName=sJustFileName.substring(0, nLen-6);
      
      cstmt = getSession().createCallableStatement(scall);
      // Bind order must match the block: class name, schema, then the BLOB out parameter at
      // position 3.
      cstmt.bindParameter(sJustFileName);
      cstmt.bindParameter(getSchemaName());
      cstmt.registerOutParameter(3, oracle.jdbc.OracleTypes.BLOB);
      getSession().executeQuery(cstmt);
      blob = cstmt.getBlob(3);
      DataInputStream dis = new DataInputStream(blob.getBinaryStream());
      // The array is sized to the whole BLOB, cast to int. getBytes starts at offset 1 because LOB
      // offsets are 1-based.
      byte[] ba = new byte[(int) blob.length()];
      ba = blob.getBytes(1, ba.length);
      VbosJavaClassImpl.BinaryResource _br = new VbosJavaClassImpl.BinaryResource(ba);
      try {
        dis.close();
        // Slashes in the name become directories. Directory "out" and name "pkg/Foo" give
        // "out/pkg/Foo.class" on Unix, with "out/pkg" created first.
        sFullFileName=puDirectoryName+File.separator+sJustFileName.replace('/', File.separatorChar);
        String sFile=sFullFileName;
        String sDirectory = null;
        int ni=sFullFileName.lastIndexOf(File.separator);
        if (ni==-1) sDirectory=sFullFileName;
        else sDirectory=sFullFileName.substring(0, ni);
        new File(sDirectory).mkdirs();
        try (FileOutputStream fo = new FileOutputStream(sFile+".class")) {
          fo.write(_br.getBytes());
        }
      }
      catch (IOException ioe) {
        // File-system failures surface as VboNotModifyableException with the IO message.
        throw new VboNotModifyableException(ioe.getMessage());
      }
      cstmt.close();
      
      cstmt = null;
      // free the temporary LOB
      cstmt = getSession().createCallableStatement(sFree);
      // Frees the temporary LOB created by the export block on the same session.
      cstmt.bindParameter(blob);
      getSession().executeQuery(cstmt);
      blob = null;
      cstmt.close();
      cstmt = null;
    }
    catch (VdbSQLException sqle) {
      // Every database failure is reported as VboNotModifyableException carrying the reason text.
      throw new VboNotModifyableException(sqle.reason);}
    catch (VdbLostConnectionException eLost){
      throw new VboNotModifyableException(eLost.reason);}
    catch (SQLException se){
      throw new VboNotModifyableException(se.getMessage());}
    finally {
      // Release the statement and the temporary LOB when the export did not complete.
      closeStatement(cstmt);
      if (blob != null) {
        VdbCallableStatement fstmt = null;
        try {
          fstmt = getSession().createCallableStatement(sFree);
          fstmt.bindParameter(blob);
          getSession().executeQuery(fstmt);
        }
        catch (Exception e) {}
        finally {
          closeStatement(fstmt);
        }
      }
    }
  }
  
  /** Compare two states of the class
   *  @param voaOriginal  the orignal state
   *  @param voaCurrent   the modified state
   *  @param vdc diff collection
   */
  protected void
  internalCompare(VboAttributesObject voaOriginal,
  VboAttributesObject voaCurrent,
  VbzuDiffCollection vdc)
  {
    // A Java class adds no attributes of its own to compare, so only inherited differences are
    // recorded.
    super.internalCompare(voaOriginal, voaCurrent, vdc);
    VbosJavaClassAttributes csao = (VbosJavaClassAttributes)voaOriginal,
    csac = (VbosJavaClassAttributes)voaCurrent;
    
  }
  
  /** Applies the difference to the VBO
   *  @param dde diff entry
   *  @return whether the diff was applied
   */
  public boolean applyDiff(VbzuDiffEntry dde) throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // Only inherited attributes can be applied. Any other entry returns false.
    if( super.applyDiff(dde) ) return true;
    
    Object oValue = dde.getNewValue();
    
    return false;
  }
  
  /**
   *  Compares two byte arrays
   *
   *  @param  ba1        is byte array one
   *  @param  ba2        is byte array two
   *  @return   boolean  true if the two byte arrays are identical
   */
  private boolean
  compareBytes(byte[] ba1, byte[] ba2)
  {
    // Null equals only null. Otherwise the arrays must have equal length and equal bytes at every
    // position.
    boolean retval = true;
    
    if(ba1 == null && ba2 == null) return true;
    else if(ba1 == null && ba2 != null) return false;
    else if(ba1 != null && ba2 == null) return false;
    else
    {
      if(ba1.length != ba2.length) return false;
      
      for(int i = 0; i < ba1.length; i++)
      {
        if(ba1[i] != ba2[i])
        {
          retval = false;
          break;
        }
      }
    }
    return retval;
  }
  // Private Class Methods ======================================================
  
  /////////////////////////////////////////////////////////////////////////////////////////////////
  // Class: BinaryResource
  // Purpose: maintains a byte array and provides direct and input stream access
  // Notes: the internal byte array is not copied
  /////////////////////////////////////////////////////////////////////////////////////////////////
  final class BinaryResource
  {
    
    private byte[] bytes;
    
    BinaryResource(byte[] bytes)
    {
      this.bytes = bytes;
    }
    
    public byte[] getBytes()
    {
      return bytes;
    }
    
    /**
     *  Returns an input stream wrapped around the raw data.
     */
    public InputStream getInputStream()
    {
      return new ByteArrayInputStream(bytes);
    }
    
    public String toString()
    {
      // Decodes the bytes with the platform default charset.
      return new String(bytes);
    }
  }
}
