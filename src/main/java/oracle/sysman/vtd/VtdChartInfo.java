/*
 * Holds a chart's settings: the ids of the resources to display, chart properties, collection
 * controls, collection parameter names and a parent flag. Values arrive either through
 * count-then-item calls, where a count above zero creates the container and paired name and value
 * calls add entries, or through the public add and set methods, which create containers on demand.
 * Custom serialization writes only the version, properties, collection controls, parameter names,
 * parent flag and resources, in that order.
 */
package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.Properties;
import java.util.Vector;

public class VtdChartInfo implements java.io.Serializable
{
  /**
   * this value determines if the class information 
   * serialized in stream is compatible with this version
   */
  static final long serialVersionUID = -6510639209106514888L;

  // version of the attributes in the class
  private int m_version = 92000;

  /**
   * Resource ids as Integer objects, in the order they were added; duplicates are kept.
   */
  private Vector     m_resources;        

  private Properties m_properties;
  private Properties m_collcontrols;
  private Vector     m_collparams;   // vector of parameter names

  private int        m_parentFlag;  // static to instance chart ?
  
  /**
   * Counts are kept apart from the container sizes: only setResources syncs a count with its
   * vector, and the add methods never change any count.
   */
  private int        m_resourceCount;
  private int        m_propertyCount;
  private int        m_collParamCount;
  private int        m_collControlCount;
  
  /**
   * Hold the key from setPropertyName or setCollectionControl until the matching value call adds
   * the pair, so each name call must come before its value call.
   */
  private String     m_tmpPropName;
  private String     m_tmpCollCtrl;
  
  /**
   * Prints only the properties and the collection controls, skipping either one when unset;
   * resources and parameter names are not printed.
   */
  public void dump(PrintStream os)
  {
    if(m_properties != null)
      m_properties.list(os);
    if(m_collcontrols != null)
      m_collcontrols.list(os);
  }
  
  /**
   * The order of writes must match readObject exactly, since these values carry no names in the
   * stream; counts and pending keys are not written, so a reader gets 0 and null for them.
   */
  private void writeObject(ObjectOutputStream s) throws IOException
  {
    Vtd.TRACE("VtdChartInfo.writeObject");
    
    s.writeInt(m_version);

    s.writeObject(m_properties);
    s.writeObject(m_collcontrols);
    s.writeObject(m_collparams);
    s.writeInt(m_parentFlag);
    s.writeObject(m_resources);
  }
  
  private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException
  {
    Vtd.TRACE("VtdChartInfo.readObject");

    // get object stream type
    boolean useDefaultRead;
    // The cast requires the stream to be a VtdObjectInputStream; any other ObjectInputStream
    // throws ClassCastException here.
    useDefaultRead = ((VtdObjectInputStream)s).isUseDefaultRead();
    if( useDefaultRead )
    {
      // Restores the fields from the default serialized form and skips the custom layout below.
      s.defaultReadObject();
      return;
    }
    
    // use customize read
    m_version = s.readInt();

    m_properties = (Properties) s.readObject();
    m_collcontrols = (Properties) s.readObject();
    m_collparams = (Vector) s.readObject();
    m_parentFlag = s.readInt();
    m_resources = (Vector) s.readObject();
  }
  
  ////////////////////  PTL Methods only !!!
  /**
   * @ptl
   * @param resourceCount
   */
  protected void setResourceCount(Integer resourceCount)
  {
    // A count above zero only creates an empty vector if none exists; the elements themselves come
    // from later setResource calls.
    m_resourceCount = resourceCount.intValue();
    if(m_resourceCount > 0 && m_resources == null)
      m_resources = new Vector();
  }
  
  protected int getResourceCount()
  {
    return m_resourceCount;
  }
  
  /** @sdk */
  public void setResource(Integer val)
  {
    if(m_resources == null)
      m_resources = new Vector();
    
    m_resources.addElement(val);
  }

  /** @ptl */
  public void setResources(Vector resourceIDs)
  {
    m_resources = resourceIDs;
    // The count follows the new vector's size; a null vector throws NullPointerException here.
    m_resourceCount = resourceIDs.size();
  }
  
  /**
   * returns the vector of resources that are to be displayed in the chart
   */
  public Vector getResources()
  {
    return m_resources;
  }

  //////////////////// PTL Methods ONLY ///////////////////
  /** @ptl */
  protected void setPropertyCount(Integer count)
  {
    m_propertyCount = count.intValue();
    if(m_propertyCount > 0 && m_properties == null)
      m_properties = new Properties();
  }
  
  /** @ptl */
  protected int getPropertyCount()
  {
    return m_propertyCount;
  }
  
  /** @ptl */
  protected void setPropertyName(String v)
  {
    m_tmpPropName = v;
  }
  
  /** @ptl */
  protected void setPropertyValue(String v)
  {
    // Uses the key stored by the last setPropertyName call; with none stored, the null key makes
    // Properties.put throw NullPointerException.
    addProperty(m_tmpPropName, v);
  }
  public void addProperty(String key, String value)
  {
    if(this.m_properties == null)
      this.m_properties = new Properties();
    m_properties.put(key,value);
  }
  public Properties getProperties()
  {
    return m_properties;
  }
  
  /**
   * Get chart property and has Boolean value
   */
  public boolean getBooleanProperty(String key)
  {
    // Boolean(String) is true only for the text "true" in any letter case, so a missing key or an
    // unset property table yields false.
    return new Boolean(getProperty(key)).booleanValue();      
  }
  
  /**
   * Get chart property and has String value
   */
  public String getProperty(String key)
  {
    // Returns null both when no property was ever added and when the key is absent.
    String retValue = null;
    
    if (m_properties != null)
    {
      retValue = m_properties.getProperty(key);
    }
    return retValue;
  }
  
  /** @ptl */
  protected void setCollectionParameterCount(Integer count)
  {
    m_collParamCount = count.intValue();
    if(m_collParamCount > 0 && m_collparams == null)
      m_collparams = new Vector();
  }
  
  /** @ptl */
  protected int getCollectionParameterCount()
  {
    return m_collParamCount;
  }
  
  /** 
   * @sdk
   * @param name
   */
  public void setCollectionParameter(String name)
  {
   if(m_collparams == null)
     m_collparams = new Vector();
   
   m_collparams.addElement(name);
  }
 
  /** @ptl */
  protected void setCollectionControlCount(Integer count)
  {
    m_collControlCount = count.intValue();
    if(m_collControlCount > 0 && m_collcontrols == null)
      m_collcontrols = new Properties();

  }
  
  
  /** @ptl */
  protected int getCollectionControlCount()
  {
    return m_collControlCount;
  }
  
  
  /** @ppl*/
  protected void setCollectionControl(String v)
  {
    m_tmpCollCtrl = v;
  }

  /** @ptl */
  protected void setCollectionControlData(String v)
  {
    // Adds the pair under the key stored by the last setCollectionControl call, mirroring the
    // property name and value pair.
    addCollectionControl(m_tmpCollCtrl, v);
  }
  
  /**
   * adds a collection control key/value pair
   * 
   * @sdk
   * @param key
   * @param value
   */
  public void addCollectionControl(String key, String value)
  {
    if(this.m_collcontrols == null)
      this.m_collcontrols = new Properties();
    m_collcontrols.put(key,value);
  }
  
  public Properties getCollectionControls()
  {
    return m_collcontrols;
  }
  
  public String getCollectionControl(String key)
  {
    // Returns null when no collection controls have been added.
    if (m_collcontrols == null)
      return null;
    return m_collcontrols.getProperty(key);
  }

  public Vector getCollectionParameters()
  {
    return m_collparams;
  }
  
  public int getParentFlag()
  {
    return m_parentFlag;
  }
  
  /** @ptl */
  public void setParentFlag(Integer flag)
  {
    m_parentFlag = flag.intValue();
  }
}
