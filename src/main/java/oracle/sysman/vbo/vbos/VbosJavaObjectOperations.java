package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;

/**
 * The interface for the DBOBJ Java object
 *
 */
public interface VbosJavaObjectOperations extends VbosSchemaObjectOperations
{
  /**
   * Returns the javaObjectType attribute. Unlike most accessors here, it declares no
   * VboInsufficientInitException.
   */
  public int
  getJavaObjectType();
    
  /** Return the value of 'replace' field
   *  @return the 'replace' flag of the java object  
   */
  public boolean
  isReplaced() throws VboInsufficientInitException;
  
  /** Set the value of 'replace' field
   *   @param replace
   */
  public void
  setReplace(boolean replace) throws VboInsufficientInitException;

  // the compiling status of the java object
  public boolean
  isCompiled() throws VboInsufficientInitException;
  /**
   * Counterpart of isCompiled. The attribute defaults to true in VbosJavaObjectAttributes.
   */
  public void
  setCompile(boolean compile) throws VboInsufficientInitException;

  /**
   * Reads the noForce flag, which defaults to false; setNoForce is its counterpart.
   */
  public boolean
  noForced() throws VboInsufficientInitException;
  public void
  setNoForce(boolean noForce) throws VboInsufficientInitException;

  // the status of the java Object
  public String
  getStatus() throws VboInsufficientInitException;

	// Resolvers handling
	public short
	getNextResolverOrdinal() throws VboInsufficientInitException;

  /**
   * Resolvers are returned in list order, which is their search order.
   */
  public VbosJavaResolver[] 
  getResolvers() throws VboInsufficientInitException;
  
  public void setResolverMatchName(short ordinal, String aData) 
  throws VboInsufficientInitException;

  public void setResolverSchemaName(short ordinal, String aData) 
  throws VboInsufficientInitException;

  public void 
  addResolver(VbosJavaResolver resolver)
  throws VboInsufficientInitException;
  
  public void 
  insertResolverAt(VbosJavaResolver resolver, short ordinal)
  throws VboInsufficientInitException;
  
  public void
  removeResolver(short ordinal)
  throws VboInsufficientInitException;
  
  public void
  moveResolverUp(short ordinal)
  throws VboInsufficientInitException;
  
  public void 
  moveResolverDown(short ordinal)
  throws VboInsufficientInitException;
  
  /**
   * May fail on initialization, on missing init state, or on the data-source update.
   */
  public void
  compile()
  throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;
  
  
  /** Return the collection of errors
   *  @return the Error objects
   */
  public String[]
  getErrors() throws VboInsufficientInitException;
  
  /* Set the general options */
  public void
  setGeneralOptions(String options) throws VboInsufficientInitException;

  /* Set the resolver options */
  public void
  setResolverOptions(String options) throws VboInsufficientInitException;

  /**
   * The mode setters and queries declare no exceptions, unlike the attribute accessors above.
   */
  public void
  setDropMode(boolean dropMode);
  
  public void
  setLoadMode(boolean loadMode);
  
  public boolean
  isDropMode();
  
  public boolean
  isLoadMode();
  
}
