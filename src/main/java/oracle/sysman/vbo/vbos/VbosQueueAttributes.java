package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serializable attribute holder for one queue; serialVersionUID must stay fixed or archived
 * instances no longer deserialize.
 */
public class VbosQueueAttributes extends VbosSchemaAttributes implements Cloneable
{
  static final long serialVersionUID = -6470463454408290301L;
  
  // queue specific
  String queueTable;
  String maxRetries;
  String retryDelay;
  String retention;
  String userComment;
  String queueType;
  boolean enqueueEnabled;
  boolean dequeueEnabled;
  VbosQSubscriberList subscribers;

  // propogation parameters
  VbosQScheduleList schedules;
  VbosQSchedule currentSchedule;
  String destination = "";
  String globalName = "";

  // transformations for the queue
  VbosQTransformationList transformations;

  // constructor, set default for each attribute
  public VbosQueueAttributes ()
  {
    // need to set default values for all parameters
    setDefault();
  };

  // set default values for queue attributes
  private void setDefault ()
  {
    // Numeric settings are kept as strings: maxRetries defaults to "5", and retryDelay and
    // retention to "0". The lists start empty but non-null so clone can copy them, and
    // currentSchedule starts unset.
    queueTable = "";
    maxRetries = "5";
    retryDelay = "0";
    retention = "0";
    userComment = "";
    queueType = "NORMAL_QUEUE";    
    enqueueEnabled = true;
    dequeueEnabled = true;
    subscribers = new VbosQSubscriberList();
    schedules = new VbosQScheduleList();
    transformations = new VbosQTransformationList();
    currentSchedule = null;
  }

  // for proper initialization of attributes for object being read from the saved archive
  private void readObject(ObjectInputStream out) throws ClassNotFoundException, IOException
  {
    // Defaults first, so fields missing from an older archive keep them; defaultReadObject then
    // overwrites every field present in the stream.
    setDefault();
    out.defaultReadObject();
  }

  // copies the subscriber, schedule and transformation lists as well
  public Object clone() 
  {
    Object o = null;
    try 
    {
      // Field copy first; the three lists are replaced below so the copy never shares them.
      // currentSchedule is not copied and stays shared.
      o = super.clone();
      ((VbosQueueAttributes) o).subscribers = (VbosQSubscriberList) subscribers.clone();
      ((VbosQueueAttributes) o).schedules = (VbosQScheduleList) schedules.clone();
      ((VbosQueueAttributes) o).transformations = (VbosQTransformationList) transformations.clone();
    }
    catch (CloneNotSupportedException e) 
    {
      VxxtTRACE.out (e.getMessage());
      VxxtTRACE.stackTrace();
      // this should never be reached
      return null;
    }
    return o;
  }

  // clone using partial copies of the subscriber and schedule lists
  public Object partialClone() 
  {
    Object o = null;
    try 
    {
      // Like clone, but subscribers and schedules use partialClone, while transformations are
      // still fully cloned.
      o = super.clone();
      ((VbosQueueAttributes) o).subscribers = (VbosQSubscriberList) subscribers.partialClone();
      ((VbosQueueAttributes) o).schedules = (VbosQScheduleList) schedules.partialClone();
      ((VbosQueueAttributes) o).transformations = (VbosQTransformationList) transformations.clone();
    }
    catch (CloneNotSupportedException e) 
    {
      VxxtTRACE.out (e.getMessage());
      VxxtTRACE.stackTrace();
      // this should never be reached
      return null;
    }
    return o;
  }

};
