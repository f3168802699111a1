/*
 * Holds queue table settings as package-visible fields on top of the storage attributes:
 * tablespace, payload type, sort order columns, LOB storage details, OPS instances, 81
 * compatibility and non-repudiation. setDefault fills every field declared here, and both the
 * constructor and deserialization run it first. clone deep-copies only the per-LOB attribute list,
 * the same list getLobAttributeForLob searches.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType;

public class VbosQueueTableAttributes extends VbosStorageAttributes implements Cloneable
{
  static final long serialVersionUID = -7843711879063143233L;

  String tablespace;
  String payloadType;
  String userComment;
  String objectType;
  String objectSchema;
  boolean multipleRecepient; 
  boolean transactionalMessageGrouping; 
  String sortOrder;
  VbosQTSortOrderList columns;                
  Vector               m_lobAttributeList;
  Vector               m_alllobAttributeList;
  boolean              m_bAllLobsSame;
  VbosLobStorage       currentLobStorage;

 int     primaryOPSInstance;
 int     secondaryOPSInstance;
 boolean  m_bNoneLobs;
 boolean  compatible81;
 NonRepudiationType nonRepudiation; 



  // constructor, set default for each attribute
  public VbosQueueTableAttributes ()
  {
    // need to set default values for all parameters
    setDefault();
  };

  // set default values for queue table attributes
  private void setDefault ()
  {
    tablespace = "";
    payloadType = "RAW";
    userComment = "";
    objectType = "";
    objectSchema = "";
    multipleRecepient = false;
    transactionalMessageGrouping = false;
    sortOrder = "";
    columns = new VbosQTSortOrderList();
     // QueueTable lob storage details.
     m_bAllLobsSame        = false;
     currentLobStorage        = null;
     m_lobAttributeList    = new Vector();
     m_alllobAttributeList = new Vector();
     compatible81 = true;
    primaryOPSInstance = 0;
    secondaryOPSInstance = 0;
    nonRepudiation = NonRepudiationType.NONE;
  }

  // for proper initialization of attributes for object being read from the saved archive
  private void readObject(ObjectInputStream out) throws ClassNotFoundException, IOException
  {
    // Defaults go in before defaultReadObject, so a field missing from the stream keeps its
    // default, such as payloadType "RAW" or compatible81 true, and not null or false.
    setDefault();
    out.defaultReadObject();
  }

  public Object clone() 
  {
    VbosQueueTableAttributes o = null;
    o = (VbosQueueTableAttributes) super.clone();

    // Duplicate the elements in the Vector also.
    o.m_lobAttributeList = new Vector();
    int iSize = m_lobAttributeList.size();
    for (int i=0; i<iSize;i++)
    {
        VbosLobAttributes lobAttr = (VbosLobAttributes)m_lobAttributeList.elementAt(i);
        lobAttr = (VbosLobAttributes)lobAttr.clone();
        o.m_lobAttributeList.addElement(lobAttr);
    }
    return o;
  }
  


    public VbosLobAttributes getLobAttributeForLob(String lobname)
    {
      // Linear scan in list order with an exact, case-sensitive match on m_name; gives the first
      // match, or null when the list is empty or nothing matches.
      VbosLobAttributes lobAttr = null;
      int iSize = m_lobAttributeList.size();
      for (int i=0; i<iSize;i++)
      {
         lobAttr = (VbosLobAttributes)m_lobAttributeList.elementAt(i);
         if (lobAttr.m_name.equals(lobname))
         {
            return lobAttr;
         }
      }
      return null;
    }



};
