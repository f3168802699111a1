package oracle.sysman.emSDK.common.registry;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * ObjectRegistry - reads and writes objects (RegistryObject) in a registry: the fields of an
 * object of a type in a context are the keys under "<context key>/<type>/<raw name>/".
 * The key operations go to the registry beneath.
 */
public class ObjectRegistry implements RegistryOperations
{
  private static ObjectRegistry s_instance;

  private RegistryOperations m_registry;

  /**
   * Makes the object registry over the registry.
   */
  public ObjectRegistry(RegistryOperations registry)
  {
    m_registry = registry;
  }

  /**
   * Returns the shared object registry of the client registry (ClientPropertiesRegistry).
   *
   * @exception RegistryException the client registry can't be read
   */
  public static synchronized ObjectRegistry getInstance()
    throws RegistryException
  {
    if (s_instance == null)
    {
      try
      {
        s_instance = new ObjectRegistry(ClientPropertiesRegistry.getInstance());
      }
      catch (IOException e)
      {
        throw new RegistryException("The client registry can't be read: " + e.getMessage());
      }
    }
    return s_instance;
  }

  /**
   * Tells whether the program runs as an applet in a browser (the Java plug-in sets the
   * "browser" property; an applet may not read the properties at all), where there is no
   * local registry file.
   */
  public static boolean inBrowser()
  {
    try
    {
      return System.getProperty("browser") != null;
    }
    catch (SecurityException e)
    {
      return true;
    }
  }

  /**
   * Returns the registry beneath.
   */
  public RegistryOperations getRegistryOperations()
  {
    return m_registry;
  }

  /**
   * Returns the objects of the type in the context, in the order of the registry (an empty
   * array when there is none).
   */
  public RegistryObject[] getObjectsOfType(ObjectContext context, String type)
    throws InvalidKeyException, RegistryException
  {
    Entry[] entries = m_registry.getSubtree(context.getKey() + "/" + type);
    Vector objects = new Vector();
    Hashtable byName = new Hashtable();
    for (int i = 0; i < entries.length; i++)
    {
      String key = entries[i].key;
      int slash = key.indexOf('/');
      if (slash <= 0 || slash == key.length() - 1)
      {
        continue;
      }
      String name = key.substring(0, slash);
      RegistryObject object = (RegistryObject)byName.get(name);
      if (object == null)
      {
        object = new RegistryObject(context, type, name);
        byName.put(name, object);
        objects.addElement(object);
      }
      object.setField(key.substring(slash + 1), entries[i].val);
    }
    RegistryObject[] result = new RegistryObject[objects.size()];
    objects.copyInto(result);
    return result;
  }

  /**
   * Returns the object of the raw name of the type in the context, or null.
   */
  public RegistryObject getObject(ObjectContext context, String type, String rawName)
    throws InvalidKeyException, RegistryException
  {
    RegistryObject object = new RegistryObject(context, type, rawName);
    Entry[] fields = m_registry.getSubtree(object.getKey());
    if (fields.length == 0)
    {
      return null;
    }
    for (int i = 0; i < fields.length; i++)
    {
      object.setField(fields[i].key, fields[i].val);
    }
    return object;
  }

  /**
   * Stores the object (replacing the fields it had).
   */
  public void putObject(RegistryObject object)
    throws InvalidKeyException, RegistryException
  {
    m_registry.removeSubtree(object.getKey());
    m_registry.putSubtree(object.getKey(), object.getObjectFields());
  }

  /**
   * Removes the object.
   *
   * @exception NotFoundException the object is not in the registry
   */
  public void removeObject(RegistryObject object)
    throws NotFoundException, InvalidKeyException, RegistryException
  {
    if (m_registry.getSubtree(object.getKey()).length == 0)
    {
      throw new NotFoundException(object.getKey());
    }
    m_registry.removeSubtree(object.getKey());
  }

  public String get(String key)
    throws NotFoundException, InvalidKeyException, RegistryException
  {
    return m_registry.get(key);
  }

  public void put(String key, String val)
    throws InvalidKeyException, RegistryException
  {
    m_registry.put(key, val);
  }

  public void removeKey(String key)
    throws NotFoundException, InvalidKeyException, RegistryException
  {
    m_registry.removeKey(key);
  }

  public Entry[] getSubtree(String key)
    throws InvalidKeyException, RegistryException
  {
    return m_registry.getSubtree(key);
  }

  public String[] getSubtreeKeys(String key)
    throws InvalidKeyException, RegistryException
  {
    return m_registry.getSubtreeKeys(key);
  }

  public void putSubtree(String key, Entry[] entries)
    throws InvalidKeyException, RegistryException
  {
    m_registry.putSubtree(key, entries);
  }

  public void removeSubtree(String key)
    throws InvalidKeyException, RegistryException
  {
    m_registry.removeSubtree(key);
  }

  public void saveRegistry()
    throws RegistryException
  {
    m_registry.saveRegistry();
  }
}
