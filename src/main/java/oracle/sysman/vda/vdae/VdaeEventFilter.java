package oracle.sysman.vda.vdae;

import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;

/**
 * VdaeEventFilter - the filter of an event handler template, read from the template's registry
 * object: its entries that name a criterion (eventname, node, owner, severity, targetname,
 * targettype) are the conditions a notification must all meet; the others (message, logfile,
 * command...) are the template's own entries.
 */
class VdaeEventFilter
{
  private RegistryObject m_object;
  private VdaeEventFilterComponent[] m_components;

  VdaeEventFilter(RegistryObject fObj)
  {
    m_object = fObj;
    Vector components = new Vector();
    Entry[] fields = fObj.getObjectFields();
    for (int i = 0; i < fields.length; i++)
    {
      VdaeEventFilterComponent c = component(fields[i].key, fields[i].val);
      if (c != null)
      {
        components.addElement(c);
      }
    }
    m_components = new VdaeEventFilterComponent[components.size()];
    components.copyInto(m_components);
  }

  private static VdaeEventFilterComponent component(String criterion, String value)
  {
    String c = criterion.toLowerCase();
    if (c.equals("eventname"))
      return new VdaeNameFilterComponent(criterion, value);
    if (c.equals("node"))
      return new VdaeNodeFilterComponent(criterion, value);
    if (c.equals("owner"))
      return new VdaeOwnerFilterComponent(criterion, value);
    if (c.equals("severity"))
      return new VdaeSeverityFilterComponent(criterion, value);
    if (c.equals("targetname"))
      return new VdaeTargetNameFilterComponent(criterion, value);
    if (c.equals("targettype"))
      return new VdaeTargetTypeFilterComponent(criterion, value);
    return null;
  }

  /**
   * Whether the notification meets every condition of the filter.
   */
  boolean apply(EventNotification n)
  {
    for (int i = 0; i < m_components.length; i++)
    {
      if (!m_components[i].applyCriterion(n))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * The template's entry of the name, or null.
   */
  String getEntry(String entryName)
  {
    return m_object.getField(entryName);
  }

  /**
   * Writes the conditions under the template's key in the path.
   */
  void write(RegistryOperations registry, String path) throws RegistryException, InvalidKeyException
  {
    for (int i = 0; i < m_components.length; i++)
    {
      registry.put(path + "/" + m_object.getRawName() + "/" + m_components[i].criterion, m_components[i].value);
    }
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    if (m_components.length == 0)
    {
      sb.append("\n  (every event)");
    }
    for (int i = 0; i < m_components.length; i++)
    {
      sb.append("\n  ").append(m_components[i].toString());
    }
    return sb.append("\n").toString();
  }
}
