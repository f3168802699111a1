/*
 * Declares the operations on a single queue on top of the schema object and queue topology
 * operations: string-valued settings such as queue table, retries, delay, retention and type,
 * enqueue and dequeue switches, a subscriber list, per-link propagation schedules, and statistics.
 * Most calls declare VboInsufficientInitException; getStatistics and getPropStats declare only
 * VboInitFailureException, setUserComment declares both, and saveSelectiveState and
 * getTransformationsList declare none.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;

public interface VbosQueueOperations extends VbosSchemaObjectOperations, VbosQueueTopologyInterfaceOperations
{
  public String getQueueTable()
    throws VboInsufficientInitException;

  public void setQueueTable(String value)
    throws VboInsufficientInitException;

  /**
   * Numeric settings travel as strings; VbosQueueAttributes starts maxRetries at "5" and
   * retryDelay and retention at "0".
   */
  public String getMaxRetries()
    throws VboInsufficientInitException;

  public void setMaxRetries(String value)
    throws VboInsufficientInitException;

  public String getUserComment()
    throws VboInsufficientInitException;

  public void setUserComment(String value)
    throws VboInsufficientInitException, VboInitFailureException;

  public String getRetryDelay()
    throws VboInsufficientInitException;

  public void setRetryDelay(String value)
    throws VboInsufficientInitException;

  public String getRetention()
    throws VboInsufficientInitException;

  public void setRetention(String value)
    throws VboInsufficientInitException;

  /**
   * VbosQueueAttributes starts the queue type at "NORMAL_QUEUE".
   */
  public String getQueueType()
    throws VboInsufficientInitException;

  public void setQueueType(String value)
    throws VboInsufficientInitException;

  /**
   * VbosQueueAttributes starts with both enqueue and dequeue enabled.
   */
  public boolean isEnqueueEnabled()
    throws VboInsufficientInitException;

  public void setEnqueueEnabled(boolean value)
    throws VboInsufficientInitException;

  public boolean isDequeueEnabled()
    throws VboInsufficientInitException;

  public void setDequeueEnabled(boolean value)
    throws VboInsufficientInitException;

  /**
   * Subscribers are added as whole VbosQSubscriber values but removed and edited through a short
   * ordinal, the same type getNextSubscriberOrdinal returns.
   */
  public void addSubscriber(VbosQSubscriber subscriber)
    throws VboInsufficientInitException;

  public void removeSubscriber(short num)
    throws VboInsufficientInitException;

  public short getNextSubscriberOrdinal()
    throws VboInsufficientInitException;

  public VbosQSubscriber[] getSubscribers()
    throws VboInsufficientInitException;

  public void setSubscriberName(short num, String newValue)
    throws VboInsufficientInitException;

  public void setSubscriberAddress(short num, String newValue)
    throws VboInsufficientInitException;
    
  public void setSubscriberDBLink(short num, String newValue)
    throws VboInsufficientInitException;
    
  public void setSubscriberRule(short num, String newValue)
    throws VboInsufficientInitException;
    
  public void setSubscriberTransformation(short num, String newValue)
    throws VboInsufficientInitException;
    
  /**
   * The start, next, latency and duration setters below and their getters take no link name;
   * setCurrentDBLink and getCurrentDBLinkName deal with a current link, while addSchedule,
   * getIsScheduled and isInScheduleList name one explicitly.
   */
  public void setCurrentDBLink(String sNewLink)
    throws VboInsufficientInitException;
    
  /**
   * Times, latency and duration are passed as strings, like the other settings here.
   */
  public void setPropagationStartTime(String sStart)
    throws VboInsufficientInitException;
    
  public void setPropagationNextTime(String sNext)
    throws VboInsufficientInitException;
    
  public void setPropagationLatency(String sLatency)
    throws VboInsufficientInitException;

  public void setPropagationDuration(String sDuration)
    throws VboInsufficientInitException;
    
  public void setPropagationSchedule(boolean val)
    throws VboInsufficientInitException;

  public VbosQSchedule getCurrentScheduleInformation()
    throws VboInsufficientInitException;

  public boolean getIsScheduled(String sSched)
    throws VboInsufficientInitException;

  public String[] getScheduleLinkNames()
    throws VboInsufficientInitException;

  public String getCurrentDBLinkName()
    throws VboInsufficientInitException;

  public void addSchedule(String sLinkname)
    throws VboInsufficientInitException;

  public String getPropagationStartTime()
    throws VboInsufficientInitException;

  public String getPropagationNextTime()
    throws VboInsufficientInitException;

  public String getPropagationLatency()
    throws VboInsufficientInitException;

  public String getPropagationDuration()
    throws VboInsufficientInitException;

  public boolean isPropagationEnabled()
    throws VboInsufficientInitException;

  public void setPropagationEnabled(boolean enable)
    throws VboInsufficientInitException;

  public boolean getSupportsMultiSubscribers()
    throws VboInsufficientInitException;

  /**
   * Statistics come back as string arrays; getPropStats takes a string argument st.
   */
  public String[] getStatistics()
    throws VboInitFailureException;

  public boolean isInScheduleList(String name)
    throws VboInsufficientInitException;

  public String[] getPropStats(String st)
     throws VboInitFailureException;

  /**
   * isQueueTable81Compatible and isNPQueue can only be read here; no matching setter is declared.
   */
  public boolean isQueueTable81Compatible()
    throws VboInsufficientInitException;

  public boolean isNPQueue()
    throws VboInsufficientInitException;

   public void saveSelectiveState(int i);

   public String[] getTransformationsList();
};
