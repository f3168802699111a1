/*
 * Exposes a VbosJavaClassOperations delegate, held in _impl, through a CORBA tie class. Every
 * method other than the constructors and _delegate makes one call to _impl with its arguments
 * unchanged and returns the result, and declared exceptions propagate untouched. The Java-class
 * group covers export, replace, compile and no-force flags, an ordered resolver list addressed by
 * short ordinal, compilation with error retrieval, option strings, and drop and load modes. The
 * remaining general object operations match _tie_VbosDimension. No state is kept besides the
 * delegate reference.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosJavaClass extends _VbosJavaClassImplBase
{
  /**
   * This is the only delegate. It is assigned solely by the one-argument constructor, and it is
   * read without a null check by every forwarding method.
   */
  private VbosJavaClassOperations _impl;

  /**
   * Leaves _impl null, so any forwarding call on this instance throws NullPointerException.
   */
  public _tie_VbosJavaClass()
  {
  }

  /**
   * Stores the delegate as is. A null argument fails only at the first forwarded call.
   */
  public _tie_VbosJavaClass(VbosJavaClassOperations operations)
  {
    this._impl = operations;
  }

  /**
   * This is the only method in the class that declares VboNotModifyableException.
   */
  public void exportJavaClass(String fileName)
    throws VboNotModifyableException
  {
    this._impl.exportJavaClass(fileName);
  }

  public int getJavaObjectType()
  {
    return this._impl.getJavaObjectType();
  }

  /**
   * Getter and setter names differ for each flag: isReplaced and setReplace, isCompiled and
   * setCompile, noForced and setNoForce. Search for both names when tracing a flag.
   */
  public boolean isReplaced()
    throws VboInsufficientInitException
  {
    return this._impl.isReplaced();
  }

  public void setReplace(boolean replace)
    throws VboInsufficientInitException
  {
    this._impl.setReplace(replace);
  }

  public boolean isCompiled()
    throws VboInsufficientInitException
  {
    return this._impl.isCompiled();
  }

  public void setCompile(boolean compile)
    throws VboInsufficientInitException
  {
    this._impl.setCompile(compile);
  }

  public boolean noForced()
    throws VboInsufficientInitException
  {
    return this._impl.noForced();
  }

  public void setNoForce(boolean noForce)
    throws VboInsufficientInitException
  {
    this._impl.setNoForce(noForce);
  }

  public String getStatus()
    throws VboInsufficientInitException
  {
    return this._impl.getStatus();
  }

  /**
   * Resolvers are addressed by a short ordinal. This method, the setters keyed by ordinal,
   * insertResolverAt, removeResolver and the two move methods all pass that short through with no
   * range check here.
   */
  public short getNextResolverOrdinal()
    throws VboInsufficientInitException
  {
    return this._impl.getNextResolverOrdinal();
  }

  /**
   * The array is returned exactly as the delegate gives it, with no copy made in this method.
   */
  public VbosJavaResolver[] getResolvers()
    throws VboInsufficientInitException
  {
    return this._impl.getResolvers();
  }

  public void setResolverMatchName(short ordinal, String matchName)
    throws VboInsufficientInitException
  {
    this._impl.setResolverMatchName(ordinal, matchName);
  }

  public void setResolverSchemaName(short ordinal, String schemaName)
    throws VboInsufficientInitException
  {
    this._impl.setResolverSchemaName(ordinal, schemaName);
  }

  public void addResolver(VbosJavaResolver resolver)
    throws VboInsufficientInitException
  {
    this._impl.addResolver(resolver);
  }

  public void insertResolverAt(VbosJavaResolver resolver, short ordinal)
    throws VboInsufficientInitException
  {
    this._impl.insertResolverAt(resolver, ordinal);
  }

  public void removeResolver(short ordinal)
    throws VboInsufficientInitException
  {
    this._impl.removeResolver(ordinal);
  }

  public void moveResolverUp(short ordinal)
    throws VboInsufficientInitException
  {
    this._impl.moveResolverUp(ordinal);
  }

  public void moveResolverDown(short ordinal)
    throws VboInsufficientInitException
  {
    this._impl.moveResolverDown(ordinal);
  }

  /**
   * Declares the widest throws clause in the Java-class group: VboInsufficientInitException,
   * VboDataSourceUpdateException and VboInitFailureException, all from the delegate.
   */
  public void compile()
    throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
  {
    this._impl.compile();
  }

  /**
   * Returns the delegate's error array as is. Nothing here ties it to a particular compile call.
   */
  public String[] getErrors()
    throws VboInsufficientInitException
  {
    return this._impl.getErrors();
  }

  /**
   * Both option setters take a single raw String. No parsing or splitting happens in this class.
   */
  public void setGeneralOptions(String options)
    throws VboInsufficientInitException
  {
    this._impl.setGeneralOptions(options);
  }

  public void setResolverOptions(String options)
    throws VboInsufficientInitException
  {
    this._impl.setResolverOptions(options);
  }

  /**
   * The drop and load mode accessors declare no checked exception, unlike the resolver and option
   * methods above.
   */
  public void setDropMode(boolean dropMode)
  {
    this._impl.setDropMode(dropMode);
  }

  public void setLoadMode(boolean loadMode)
  {
    this._impl.setLoadMode(loadMode);
  }

  public boolean isDropMode()
  {
    return this._impl.isDropMode();
  }

  public boolean isLoadMode()
  {
    return this._impl.isLoadMode();
  }

  /**
   * From here to cleanUp the signatures repeat those of _tie_VbosDimension.
   */
  public String getSchemaName()
  {
    return this._impl.getSchemaName();
  }

  public void setSchemaName(String schemaName)
  {
    this._impl.setSchemaName(schemaName);
  }

  public String getObjectName()
  {
    return this._impl.getObjectName();
  }

  public void setObjectName(String objectName)
  {
    this._impl.setObjectName(objectName);
  }

  public String getSQLText()
    throws VboInsufficientInitException
  {
    return this._impl.getSQLText();
  }

  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    return this._impl.getDefinitionText();
  }

  public String getDBName()
  {
    return this._impl.getDBName();
  }

  public String getDBUsername()
  {
    return this._impl.getDBUsername();
  }

  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.getDBVersion();
  }

  public int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.compareDBVersionTo(version);
  }

  public boolean getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.getDBProductOption(option);
  }

  public void setObjectList(String[] objects)
  {
    this._impl.setObjectList(objects);
  }

  public boolean isBatchUpdateMode()
  {
    return this._impl.isBatchUpdateMode();
  }

  public String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.executeQuery(query);
  }

  /**
   * The query, the binds array and the String[][] result all pass through uncopied and unchecked.
   */
  public String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.executeQueryWithBinds(query, binds);
  }

  public void doValidate()
    throws VboValidateException
  {
    this._impl.doValidate();
  }

  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.isOptionSupported(option);
  }

  public int userHasSYSDBAPrivilege()
  {
    return this._impl.userHasSYSDBAPrivilege();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return this._impl.hasAdditionalDbappsPrivs();
  }

  /**
   * The IntHolder acts as an out-parameter: the delegate can set its value field for the caller to
   * read after the call returns.
   */
  public String generateReport(int reportType, int format, String parameter, IntHolder result)
    throws VboInitFailureException
  {
    return this._impl.generateReport(reportType, format, parameter, result);
  }

  public void setSession(VboServer server, VdbCORBASession session)
  {
    this._impl.setSession(server, session);
  }

  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return this._impl.getCORBASession();
  }

  /**
   * init, reinit, updateDataSource and removeFromDataSource declare Vbo exceptions, while
   * initialize, reinitialize, commit and remove declare emSDK ones. Each is forwarded to its own
   * delegate method.
   */
  public void init(int mode)
    throws VboInitFailureException
  {
    this._impl.init(mode);
  }

  public void reinit()
    throws VboInitFailureException
  {
    this._impl.reinit();
  }

  public void updateDataSource(boolean validate)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._impl.updateDataSource(validate);
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    this._impl.removeFromDataSource();
  }

  public boolean sameBaseObject(VboObject object)
  {
    return this._impl.sameBaseObject(object);
  }

  public void useSimpleDiff(boolean simpleDiff)
  {
    this._impl.useSimpleDiff(simpleDiff);
  }

  public byte[] getObjectMods()
  {
    return this._impl.getObjectMods();
  }

  /**
   * The diff bytes go in and the delegate's byte[] comes out unread by the tie.
   */
  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
  {
    return this._impl.applyDiffs(diffs);
  }

  public void initialize(int mode)
    throws InitFailureException
  {
    this._impl.initialize(mode);
  }

  public void reinitialize()
    throws InitFailureException
  {
    this._impl.reinitialize();
  }

  public void revert()
  {
    this._impl.revert();
  }

  public void commit(boolean validate)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._impl.commit(validate);
  }

  public void remove()
    throws DataSourceUpdateException
  {
    this._impl.remove();
  }

  public String getRemoveWarning()
  {
    return this._impl.getRemoveWarning();
  }

  public boolean isCreating()
  {
    return this._impl.isCreating();
  }

  public boolean isModified()
  {
    return this._impl.isModified();
  }

  public void setName(String name)
  {
    this._impl.setName(name);
  }

  public String getName()
  {
    return this._impl.getName();
  }

  public boolean sameDataSourceObject(ServerObject object)
  {
    return this._impl.sameDataSourceObject(object);
  }

  public void cleanUp()
  {
    this._impl.cleanUp();
  }

  /**
   * Returns the forwarding target itself, which is null after the no-argument constructor. Calls
   * on it skip this wrapper.
   */
  public VbosJavaClassOperations _delegate()
  {
    return this._impl;
  }
}
