package oracle.sysman.vbo;

import java.util.Enumeration;
import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/******************************************************************************
 * The implementation every server object builds on. A subclass keeps two
 * attribute objects, handed out by getOriginal and getCurrent: the original
 * holds the values as last read from or written to the data source, the
 * current one the values its setters change. The parts of an object are read
 * separately: each is named by a bit of the init mask, initFromDataSource reads
 * the parts whose bits it is given and marks them with setInit, and the
 * accessors of a part check its bit with checkInit. The modifications of an
 * object are the differences internalCompare finds between original and
 * current; they travel to clients as a serialized diff collection, and
 * applyDiff applies one diff entry back to the current values.
 *
 * The object a client holds is the tie object from getTieObject, which
 * forwards every call to this implementation.
 ******************************************************************************/
public abstract class VboObjectImpl implements VboObjectOperations
{
  /**
   * What doSQL does with the SQL of an object: runs it, keeps it as the SQL
   * text, or keeps it as the definition text.
   */
  public static final short EXECUTE = 0;
  public static final short SHOW_SQL = 1;
  public static final short DEFINITION = 2;

  /**
   * The messages of the vbo family, in the object's locale.
   */
  protected MessageBundle vboMsgBundle;

  private Locale m_locale = Locale.getDefault();
  private boolean m_creating = false;
  private boolean m_savingState = false;
  private boolean m_modified = false;
  private boolean m_simpleDiff = false;
  private int m_initMask = 0;
  private VboDBServerTemp m_dbServer = null;

  public VboObjectImpl()
  {
    vboMsgBundle = new MessageBundle("Vbo", m_locale);
  }

  /**
   * An object made by the given server, which it reaches through getDBServer.
   */
  public VboObjectImpl(VboDBServerTemp server)
  {
    this();
    m_dbServer = server;
  }

  //---------------------------------------------------------------------------
  // What a subclass provides
  //---------------------------------------------------------------------------

  /**
   * A new tie object forwarding to this implementation.
   */
  public abstract VboObject getTieObject();

  /**
   * The implementation behind a tie object of the same kind as this one: the
   * object its _delegate() returns.
   */
  protected VboObjectImpl getImplObject(VboObject obj)
  {
    try
    {
      return (VboObjectImpl) obj.getClass().getMethod("_delegate").invoke(obj);
    }
    catch (Exception e)
    {
      // a reference across the ORB to an object of this one's server
      VboObjectImpl impl = (getDBServer() == null) ? null : getDBServer().implOf(obj);
      if (impl == null)
        throw new IllegalArgumentException("not a tie of an implementation: " + obj);
      return impl;
    }
  }

  protected abstract VboAttributesObject getCurrent();

  protected abstract VboAttributesObject getOriginal();

  protected abstract void setCurrent(VboAttributesObject attrs);

  protected abstract void setOriginal(VboAttributesObject attrs);

  /**
   * Reads the parts named by the bits of mask from the data source into the
   * current values, and marks each part read with setInit.
   */
  protected abstract void initFromDataSource(int mask) throws VboInitFailureException;

  /**
   * Called when an object to be created was initialized from an existing one:
   * clears what must differ, such as the name.
   */
  protected void createLikeInit() throws VboInitFailureException
  {
  }

  /**
   * Checks the current values before they are written.
   */
  protected void validate() throws VboValidateException
  {
  }

  /**
   * Adds to diffs the differences between the two attribute objects.
   */
  protected void internalCompare(VboAttributesObject oldAttrs, VboAttributesObject newAttrs,
                                 VbzuDiffCollection diffs)
  {
  }

  /**
   * Applies one diff entry to the current values. Returns false when the entry
   * is not one of this class's.
   */
  public boolean applyDiff(VbzuDiffEntry diffEntry)
      throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    return false;
  }

  /**
   * Applies the schema name mapping to the schema names of the current values.
   */
  public void mapSchemaNames(VbzuSchemaMap schemaMap)
  {
  }

  //---------------------------------------------------------------------------
  // Initialization
  //---------------------------------------------------------------------------

  /**
   * Makes this an object to be created, with the attribute defaults.
   */
  public void initCreating(Locale locale) throws VboInitFailureException
  {
    setLocale(locale);
    m_creating = true;
    saveState();
    // a subclass's saveState may end in updateState (the cube's), which ends creating
    m_creating = true;
  }

  /**
   * Makes this an object to be created like likeObject, an object of the same
   * kind (its tie).
   */
  public void initCreating(Locale locale, VboObject likeObject) throws VboInitFailureException
  {
    initCreating(locale, (likeObject == null) ? null : getImplObject(likeObject));
  }

  /**
   * Makes this an object to be created with the current values of likeImpl, an
   * object of the same kind; createLikeInit then clears what must differ.
   */
  public void initCreating(Locale locale, VboObjectImpl likeImpl) throws VboInitFailureException
  {
    if (likeImpl == null || likeImpl.getCurrent() == null)
    {
      initCreating(locale);
      return;
    }
    setLocale(locale);
    m_creating = true;
    setCurrent(copy(likeImpl.getCurrent()));
    createLikeInit();
    saveState();
    m_creating = true;
  }

  /**
   * Makes this the existing object name, and reads the parts in initMask.
   */
  public void initExisting(Locale locale, String name, int initMask) throws VboInitFailureException
  {
    setLocale(locale);
    m_creating = false;
    m_initMask = 0;
    if (getCurrent() != null && getCurrent().name.length() == 0)
      getCurrent().name = name;
    init(initMask);
  }

  /**
   * Reads the parts in mask unless all of them are read already (their changes are kept; reinit
   * reads again; a mask of 0 reads what the object reads by default) or the object is being created.
   */
  public void init(int mask) throws VboInitFailureException
  {
    if (m_creating)
    {
      // An object being created holds its parts: the data source has none of them.
      setInit(mask);
      return;
    }
    if (mask != 0 && (m_initMask & mask) == mask)
      return;
    initFromDataSource(mask);
    saveSelectiveState(mask);
  }

  public void reinit() throws VboInitFailureException
  {
    int mask = m_initMask;
    m_initMask = 0;
    init(mask);
  }

  protected void setInit(int mask)
  {
    m_initMask |= mask;
  }

  /**
   * True when every part in mask has been read. An object being created
   * holds all its parts.
   */
  protected boolean isInitialized(int mask)
  {
    return m_creating || (m_initMask & mask) == mask;
  }

  /**
   * Throws unless every part in mask has been read.
   */
  protected void checkInit(int mask) throws VboInsufficientInitException
  {
    if (!isInitialized(mask))
      throw new VboInsufficientInitException(mask);
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  protected void setLocale(Locale locale)
  {
    if (locale != null && !locale.equals(m_locale))
    {
      m_locale = locale;
      vboMsgBundle = new MessageBundle("Vbo", locale);
    }
  }

  public VboDBServerTemp getDBServer()
  {
    return m_dbServer;
  }

  /**
   * An object this one hands to its client (a part of it, such as a partition): on the ORB of
   * the object server this one was made by, as this one is.
   */
  public org.omg.CORBA.Object handOut(org.omg.CORBA.Object tie)
  {
    return (getDBServer() == null) ? tie : getDBServer().handOut(tie);
  }

  public void setDBServer(VboDBServerTemp server)
  {
    m_dbServer = server;
  }

  //---------------------------------------------------------------------------
  // State
  //---------------------------------------------------------------------------

  public boolean isCreating()
  {
    return m_creating;
  }

  protected void setCreating(boolean creating)
  {
    m_creating = creating;
  }

  protected void setModified(boolean modified)
  {
    m_modified = modified;
  }

  /**
   * An object is modified when it is to be created, was marked so, or its
   * current values differ from the original ones.
   */
  public boolean isModified()
  {
    if (m_creating || m_modified)
      return true;
    if (m_simpleDiff)
      return simpleDiff();
    VbzuDiffCollection diffs = getModifications();
    return diffs != null && !diffs.isEmpty();
  }

  /**
   * Makes the current values the original ones.
   */
  protected void saveState()
  {
    VboAttributesObject current = getCurrent();
    if (current == null)
      return;
    setOriginal(copy(current));
    m_modified = false;
  }

  /**
   * Makes the current values of the parts in mask the original ones. A
   * subclass copies the fields of its parts; the name belongs to every part.
   */
  protected void saveSelectiveState(int mask)
  {
    VboAttributesObject current = getCurrent();
    VboAttributesObject original = getOriginal();
    if (current == null)
      return;
    if (original == null)
      setOriginal(copy(current));
    else
      original.name = current.name;
  }

  /**
   * After the object was written: it now exists, and what was written is the
   * original. An object that was created holds all its parts.
   */
  protected void updateState()
  {
    if (m_creating)
      setInit(-1);
    m_creating = false;
    // a subclass's saveState may end in updateState (the cube's): its state is saved then
    if (m_savingState)
      return;
    m_savingState = true;
    try
    {
      saveState();
    }
    finally
    {
      m_savingState = false;
    }
  }

  public void revert()
  {
    VboAttributesObject original = getOriginal();
    if (original != null)
      setCurrent(copy(original));
    m_modified = false;
  }

  private VboAttributesObject copy(VboAttributesObject attrs)
  {
    try
    {
      return (VboAttributesObject) attrs.clone();
    }
    catch (CloneNotSupportedException e)
    {
      VxxtTRACE.out("VboObjectImpl.copy: " + e);
      return attrs;
    }
  }

  //---------------------------------------------------------------------------
  // Diffs
  //---------------------------------------------------------------------------

  /**
   * The differences from the original values to the current ones.
   */
  protected VbzuDiffCollection getModifications()
  {
    VbzuDiffCollection diffs = new VbzuDiffCollection();
    VboAttributesObject original = getOriginal();
    VboAttributesObject current = getCurrent();
    if (original != null && current != null)
      internalCompare(original, current, diffs);
    return diffs;
  }

  /**
   * Whether the current values differ from the original ones, for an object that compares them
   * itself (useSimpleDiff) rather than through internalCompare.
   */
  protected boolean simpleDiff()
  {
    return false;
  }

  public void useSimpleDiff(boolean setting)
  {
    m_simpleDiff = setting;
  }

  protected boolean isSimpleDiff()
  {
    return m_simpleDiff;
  }

  public byte[] getObjectMods()
  {
    return getModifications().toByteArray();
  }

  public byte[] applyDiffs(byte[] objDiff) throws VboInsufficientInitException
  {
    VbzuDiffCollection diffs = VbzuDiffCollection.fromByteArray(objDiff);
    VbzuDiffCollection notApplied = new VbzuDiffCollection();
    for (Enumeration e = diffs.elements(); e.hasMoreElements(); )
    {
      VbzuDiffEntry entry = (VbzuDiffEntry) e.nextElement();
      try
      {
        if (!applyDiff(entry))
          keep(notApplied, entry);
      }
      catch (VboDiffNotAppliedException ex)
      {
        if (ex.errorCode != VboDiffNotAppliedException.ALREADY_APPLIED)
          keep(notApplied, entry);
      }
    }
    return notApplied.toByteArray();
  }

  private static void keep(VbzuDiffCollection diffs, VbzuDiffEntry entry)
  {
    diffs.insertNonScalarEntry(entry.getAttributeType(), entry.getSubObjectType(), entry.getSubObjectId(),
                               entry.getOldValue(), entry.getNewValue());
  }

  public boolean sameBaseObject(VboObject other)
  {
    if (other == null)
      return false;
    VboObjectImpl impl;
    try
    {
      impl = getImplObject(other);
    }
    catch (ClassCastException e)
    {
      // a reference across the ORB, which the subclasses' casts to their ties refuse
      impl = (getDBServer() == null) ? null : getDBServer().implOf(other);
    }
    catch (IllegalArgumentException e)
    {
      // a reference this object's server does not know
      impl = null;
    }
    if (impl == this)
      return true;
    return impl != null && impl.getClass() == getClass()
      && String.valueOf(getName()).equals(String.valueOf(impl.getName()));
  }

  //---------------------------------------------------------------------------
  // ServerObject
  //---------------------------------------------------------------------------

  public void initialize(int mode) throws InitFailureException
  {
    try
    {
      init(mode);
    }
    catch (VboInitFailureException e)
    {
      throw new InitFailureException(e.errorCode, e.reason, e.data);
    }
  }

  public void reinitialize() throws InitFailureException
  {
    try
    {
      reinit();
    }
    catch (VboInitFailureException e)
    {
      throw new InitFailureException(e.errorCode, e.reason, e.data);
    }
  }

  public void commit(boolean force)
      throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    try
    {
      updateDataSource(force);
    }
    catch (VboValidateException e)
    {
      throw new ValidateException(e.reason);
    }
    catch (VboDataSourceUpdateException e)
    {
      throw new DataSourceUpdateException(e.errorCode, e.reason, e.data);
    }
    catch (VboInsufficientInitException e)
    {
      throw new InsufficientInitException();
    }
  }

  public void remove() throws DataSourceUpdateException
  {
    try
    {
      removeFromDataSource();
    }
    catch (VboDataSourceUpdateException e)
    {
      throw new DataSourceUpdateException(e.errorCode, e.reason, e.data);
    }
  }

  public String getRemoveWarning()
  {
    return "";
  }

  public void setName(String name)
  {
    VboAttributesObject current = getCurrent();
    if (current != null)
      current.name = name;
  }

  public String getName()
  {
    VboAttributesObject current = getCurrent();
    return (current != null) ? current.name : null;
  }

  public boolean sameDataSourceObject(ServerObject other)
  {
    return (other instanceof VboObject) && sameBaseObject((VboObject) other);
  }

  public void cleanUp()
  {
  }
}
