package oracle.sysman.emSDK.adminObj.server;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * ServerObjectImpl - the base of a server object: an object of a data source (a policy, a
 * directory entry...) that a client edits through its CORBA object. The object keeps the
 * values read from the data source (original attributes) and the values being edited (current
 * attributes); commit writes the current ones, revert goes back to the original ones.
 * Subclasses read the data source in initializeFromDataSource and write it in commit/remove.
 */
public abstract class ServerObjectImpl implements ServerObjectOperations
{
  private String m_name;
  private Locale m_locale = Locale.getDefault();
  private boolean m_creating = false;
  private int m_initLevel = 0;

  public ServerObjectImpl()
  {
  }

  /** Returns the CORBA object (tie) of the object. */
  public abstract ServerObject getIDLObject();

  protected abstract Attributes getCurrentAttributes();

  protected abstract Attributes getOriginalAttributes();

  protected abstract void setCurrentAttributes(Attributes attrs);

  protected abstract void setOriginalAttributes(Attributes attrs);

  /**
   * Reads the object of the name from the data source, to the level (-1 for all of it).
   */
  protected abstract void initializeFromDataSource(int level)
    throws InitFailureException;

  /**
   * Keeps what a reinitialization of the level must not lose; nothing by default.
   */
  protected void saveSelectiveState(int level)
  {
  }

  /**
   * Checks the current values before a commit; all are valid by default.
   */
  protected void validate()
    throws ValidateException
  {
  }

  /**
   * Returns the implementation of a CORBA object of this kind, or null when it is not in this
   * process.
   */
  protected ServerObjectImpl getImplementationObject(ServerObject obj)
  {
    return null;
  }

  /**
   * Prepares the object for a new data source object.
   */
  protected void initializeCreating(Locale locale)
    throws InitFailureException
  {
    m_locale = (locale == null) ? Locale.getDefault() : locale;
    m_creating = true;
    m_initLevel = -1;
  }

  /**
   * Prepares the object for the existing data source object of the name, read to the level; its
   * original values carry the name, which the reading of them parses.
   */
  protected void initializeExisting(Locale locale, String name, int level)
    throws InitFailureException
  {
    m_locale = (locale == null) ? Locale.getDefault() : locale;
    m_creating = false;
    m_name = name;
    getOriginalAttributes().name = name;
    initializeFromDataSource(level);
  }

  /** What the factory calls for a new object; subclasses may add to it. */
  protected void initCreating(Locale locale)
    throws InitFailureException
  {
    initializeCreating(locale);
  }

  /** What the factory calls for an existing object; subclasses may add to it. */
  protected void initExisting(Locale locale, String name, int level)
    throws InitFailureException
  {
    initializeExisting(locale, name, level);
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Records the level the object has been read to (-1: all of it).
   */
  protected void setInit(int level)
  {
    m_initLevel = level;
  }

  protected int getInit()
  {
    return m_initLevel;
  }

  /**
   * Reads the object to the level, unless it is new or was read in full.
   */
  public void initialize(int level)
    throws InitFailureException
  {
    if (m_creating || m_initLevel == -1 || (level != -1 && level <= m_initLevel))
      return;
    initializeFromDataSource(level);
  }

  /**
   * Reads the object again from the data source, to the level it was read to.
   */
  public void reinitialize()
    throws InitFailureException
  {
    if (m_creating)
      return;
    saveSelectiveState(m_initLevel);
    initializeFromDataSource(m_initLevel);
  }

  /**
   * Drops the edits: the current values become the original ones again.
   */
  public void revert()
  {
    Attributes original = getOriginalAttributes();
    if (original != null)
      setCurrentAttributes(copyAttributes(original));
  }

  /**
   * Returns a copy of the attributes (by their public clone when they have one).
   */
  static Attributes copyAttributes(Attributes attrs)
  {
    try
    {
      Method clone = attrs.getClass().getMethod("clone", new Class[0]);
      return (Attributes)clone.invoke(attrs, new Object[0]);
    }
    catch (Exception e)
    {
      return attrs;
    }
  }

  public String getRemoveWarning()
  {
    return "";
  }

  public boolean isCreating()
  {
    return m_creating;
  }

  public void setCreating(boolean creating)
  {
    m_creating = creating;
  }

  /**
   * Tells whether the current values differ from the original ones.
   */
  public boolean isModified()
  {
    Attributes current = getCurrentAttributes();
    Attributes original = getOriginalAttributes();
    if (current == original)
      return false;
    return current == null || !current.equals(original);
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  /**
   * Tells whether the object stands for the same data source object as this one: one of the
   * same kind and name.
   */
  public boolean sameDataSourceObject(ServerObject obj)
  {
    if (obj == null)
      return false;
    ServerObjectImpl impl = getImplementationObject(FactoryImpl.localObject(obj));
    if (impl != null)
      return impl.getClass() == getClass() && equal(impl.getName(), getName());
    return equal(obj.getName(), getName());
  }

  private static boolean equal(String a, String b)
  {
    return (a == null) ? b == null : a.equals(b);
  }

  /**
   * Lets the object go when its client releases it.
   */
  public void cleanUp()
  {
  }
}
