/*
 * Holds one queue schedule for a subscriber as public fields that VbosQScheduleHelper marshals
 * field by field over CORBA. The no-argument constructor leaves every string null and every flag
 * false; the full constructor sets all eleven fields.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

/** 
 * Queue schedule properties for a single subscriber.
 */
public final class VbosQSchedule implements IDLEntity
{        
  public String destinationName = null;
  public String startTime = null;
  public String nextTime = null;
  public String latency = null;
  public String duration = null;
  public boolean bScheduled = false;
  /**
   * Marks a schedule not yet applied; VbosQScheduleList.onApply clears it.
   */
  public boolean isNew = false;
  /**
   * Selects which schedules VbosQScheduleList.partialClone copies.
   */
  public boolean bToClone = false;
  public boolean enabled = false;
  public String queueName = null;
  public String schema = null;
  
  
  public VbosQSchedule()
  {
  }

  public VbosQSchedule( String destinationName, String startTime, 
    String nextTime, String latency, String duration, 
    boolean bScheduled, boolean isNew, boolean bToClone, boolean enabled, 
    String queueName, String schema )
  {
    this.destinationName = destinationName;
    this.startTime = startTime;
    this.nextTime = nextTime;
    this.latency = latency;
    this.duration = duration;
    this.bScheduled = bScheduled;
    this.isNew = isNew;
    this.bToClone = bToClone;
    this.enabled = enabled;
    this.queueName = queueName;
    this.schema = schema;
  }
}
